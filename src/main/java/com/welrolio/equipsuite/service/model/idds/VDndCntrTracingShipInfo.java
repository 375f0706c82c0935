/*
 * Maps one row of the V_DND_CNTR_TRACING_SHIP_INFO table to a Serializable JPA entity. The row
 * holds a CNTR number, check digit and type, a voyage reference, six location-and-timestamp pairs,
 * a BL and agreement number, and four party groups. Because @Id is on getId, the provider uses
 * property access and reads and writes every column through the annotated getters and their
 * setters. No method contains logic. Callers build an instance with the no-argument constructor
 * plus setters, with the id-only constructor, or with the positional all-fields constructor.
 */
package com.welrolio.equipsuite.service.model.idds;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Unlike VChargeType, none of the columns here declares nullable = false, ID included, so the
 * mapping places no non-null rule on any value.
 */
@Entity
@Table(name = "V_DND_CNTR_TRACING_SHIP_INFO")
public class VDndCntrTracingShipInfo implements Serializable {
	
	/**
	 * The fields carry no annotations and the mappings live on the getters, so a new column is
	 * persisted only if it has both an annotated getter and a setter.
	 */
	private String id;
	private String cntrNum;
	private String checkDigit;
	private String cntrType;
	private String svvd;
	private String itsVoyageUuid;
	private String bound;
	private String emptyDsptchLoc;
	/**
	 * Each location field is paired with a Date mapped as TIMESTAMP, so the time of day is kept
	 * and not cut down to the date.
	 */
	private Date emptyDsptchDt;
	private String fullReturnLoc;
	private Date fullReturnDt;
	private String polTerminalCde;
	private Date polDt;
	private String podTerminalCde;
	private Date podDt;
	private String fullDsptchLoc;
	private Date fullDsptchDt;
	private String emptyReturnLoc;
	private Date emptyReturnDt;
	private String blNum;
	private String agreementNum;
	/**
	 * Four party groups follow, prefixed SH, CO, FW and NF. Each has a 32-character UUID, an
	 * 8-character ID and a 200-character name, and nothing in this class keeps the three in
	 * agreement.
	 */
	private String shCpfUuid;
	private String shCpfId;
	private String shCpfNme;
	private String coCpfUuid;
	private String coCpfId;
	private String coCpfNme;
	private String fwCpfUuid;
	private String fwCpfId;
	private String fwCpfNme;
	private String nfCpfUuid;
	private String nfCpfId;
	private String nfCpfNme;

	/**
	 * JPA needs this constructor so the provider can create an instance before it fills it through
	 * the setters.
	 */
	public VDndCntrTracingShipInfo() {
	}

	/**
	 * Sets only id and leaves every other field null, which suits an instance that carries just
	 * its key.
	 */
	public VDndCntrTracingShipInfo(String id) {
		this.id = id;
	}

	/**
	 * All 33 parameters are positional and almost all are Strings. Swapping two of them, for
	 * example shCpfId and shCpfNme, still compiles and stores values in the wrong columns. The
	 * assignments below follow the order of the field declarations.
	 */
	public VDndCntrTracingShipInfo(String id, String cntrNum,
			String checkDigit, String cntrType, String svvd,
			String itsVoyageUuid, String bound, String emptyDsptchLoc,
			Date emptyDsptchDt, String fullReturnLoc, Date fullReturnDt,
			String polTerminalCde, Date polDt, String podTerminalCde,
			Date podDt, String fullDsptchLoc, Date fullDsptchDt,
			String emptyReturnLoc, Date emptyReturnDt, String blNum,
			String agreementNum, String shCpfUuid, String shCpfId,
			String shCpfNme, String coCpfUuid, String coCpfId, String coCpfNme,
			String fwCpfUuid, String fwCpfId, String fwCpfNme, String nfCpfUuid,
			String nfCpfId, String nfCpfNme) {
		this.id = id;
		this.cntrNum = cntrNum;
		this.checkDigit = checkDigit;
		this.cntrType = cntrType;
		this.svvd = svvd;
		this.itsVoyageUuid = itsVoyageUuid;
		this.bound = bound;
		this.emptyDsptchLoc = emptyDsptchLoc;
		this.emptyDsptchDt = emptyDsptchDt;
		this.fullReturnLoc = fullReturnLoc;
		this.fullReturnDt = fullReturnDt;
		this.polTerminalCde = polTerminalCde;
		this.polDt = polDt;
		this.podTerminalCde = podTerminalCde;
		this.podDt = podDt;
		this.fullDsptchLoc = fullDsptchLoc;
		this.fullDsptchDt = fullDsptchDt;
		this.emptyReturnLoc = emptyReturnLoc;
		this.emptyReturnDt = emptyReturnDt;
		this.blNum = blNum;
		this.agreementNum = agreementNum;
		this.shCpfUuid = shCpfUuid;
		this.shCpfId = shCpfId;
		this.shCpfNme = shCpfNme;
		this.coCpfUuid = coCpfUuid;
		this.coCpfId = coCpfId;
		this.coCpfNme = coCpfNme;
		this.fwCpfUuid = fwCpfUuid;
		this.fwCpfId = fwCpfId;
		this.fwCpfNme = fwCpfNme;
		this.nfCpfUuid = nfCpfUuid;
		this.nfCpfId = nfCpfId;
		this.nfCpfNme = nfCpfNme;
	}

	/**
	 * This is the key property and has no generation strategy. The application must therefore set
	 * it before the instance is persisted or merged, because entity identity in the persistence
	 * context rests on this value.
	 */
	@Id
	@Column(name = "ID", length = 32)
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "CNTR_NUM", length = 35)
	public String getCntrNum() {
		return this.cntrNum;
	}

	public void setCntrNum(String cntrNum) {
		this.cntrNum = cntrNum;
	}

	/**
	 * CHECK_DIGIT is stored as a String of up to 2 characters, not as a number, so a leading zero
	 * or a non-digit character is kept exactly as written.
	 */
	@Column(name = "CHECK_DIGIT", length = 2)
	public String getCheckDigit() {
		return this.checkDigit;
	}

	public void setCheckDigit(String checkDigit) {
		this.checkDigit = checkDigit;
	}

	@Column(name = "CNTR_TYPE", length = 35)
	public String getCntrType() {
		return this.cntrType;
	}

	public void setCntrType(String cntrType) {
		this.cntrType = cntrType;
	}

	@Column(name = "SVVD", length = 20)
	public String getSvvd() {
		return this.svvd;
	}

	public void setSvvd(String svvd) {
		this.svvd = svvd;
	}

	@Column(name = "ITS_VOYAGE_UUID", length = 32)
	public String getItsVoyageUuid() {
		return this.itsVoyageUuid;
	}

	public void setItsVoyageUuid(String itsVoyageUuid) {
		this.itsVoyageUuid = itsVoyageUuid;
	}

	/**
	 * BOUND is a single-character column, and the class does not restrict which character is
	 * stored.
	 */
	@Column(name = "BOUND", length = 1)
	public String getBound() {
		return this.bound;
	}

	public void setBound(String bound) {
		this.bound = bound;
	}

	@Column(name = "EMPTY_DSPTCH_LOC", length = 35)
	public String getEmptyDsptchLoc() {
		return this.emptyDsptchLoc;
	}

	public void setEmptyDsptchLoc(String emptyDsptchLoc) {
		this.emptyDsptchLoc = emptyDsptchLoc;
	}

	/**
	 * The length of 7 on this and the other Date columns has no effect in JPA, where length
	 * applies only to string-valued columns. TemporalType.TIMESTAMP controls how the value is
	 * mapped.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "EMPTY_DSPTCH_DT", length = 7)
	public Date getEmptyDsptchDt() {
		return this.emptyDsptchDt;
	}

	public void setEmptyDsptchDt(Date emptyDsptchDt) {
		this.emptyDsptchDt = emptyDsptchDt;
	}

	@Column(name = "FULL_RETURN_LOC", length = 35)
	public String getFullReturnLoc() {
		return this.fullReturnLoc;
	}

	public void setFullReturnLoc(String fullReturnLoc) {
		this.fullReturnLoc = fullReturnLoc;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FULL_RETURN_DT", length = 7)
	public Date getFullReturnDt() {
		return this.fullReturnDt;
	}

	public void setFullReturnDt(Date fullReturnDt) {
		this.fullReturnDt = fullReturnDt;
	}

	@Column(name = "POL_TERMINAL_CDE", length = 35)
	public String getPolTerminalCde() {
		return this.polTerminalCde;
	}

	public void setPolTerminalCde(String polTerminalCde) {
		this.polTerminalCde = polTerminalCde;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "POL_DT", length = 7)
	public Date getPolDt() {
		return this.polDt;
	}

	public void setPolDt(Date polDt) {
		this.polDt = polDt;
	}

	@Column(name = "POD_TERMINAL_CDE", length = 35)
	public String getPodTerminalCde() {
		return this.podTerminalCde;
	}

	public void setPodTerminalCde(String podTerminalCde) {
		this.podTerminalCde = podTerminalCde;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "POD_DT", length = 7)
	public Date getPodDt() {
		return this.podDt;
	}

	public void setPodDt(Date podDt) {
		this.podDt = podDt;
	}

	@Column(name = "FULL_DSPTCH_LOC", length = 35)
	public String getFullDsptchLoc() {
		return this.fullDsptchLoc;
	}

	public void setFullDsptchLoc(String fullDsptchLoc) {
		this.fullDsptchLoc = fullDsptchLoc;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FULL_DSPTCH_DT", length = 7)
	public Date getFullDsptchDt() {
		return this.fullDsptchDt;
	}

	public void setFullDsptchDt(Date fullDsptchDt) {
		this.fullDsptchDt = fullDsptchDt;
	}

	@Column(name = "EMPTY_RETURN_LOC", length = 35)
	public String getEmptyReturnLoc() {
		return this.emptyReturnLoc;
	}

	public void setEmptyReturnLoc(String emptyReturnLoc) {
		this.emptyReturnLoc = emptyReturnLoc;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "EMPTY_RETURN_DT", length = 7)
	public Date getEmptyReturnDt() {
		return this.emptyReturnDt;
	}

	public void setEmptyReturnDt(Date emptyReturnDt) {
		this.emptyReturnDt = emptyReturnDt;
	}

	/**
	 * BL_NUM allows 30 characters, five fewer than the 35 used for CNTR_NUM and AGREEMENT_NUM. No
	 * length is checked in Java, so only the database enforces these limits.
	 */
	@Column(name = "BL_NUM", length = 30)
	public String getBlNum() {
		return this.blNum;
	}

	public void setBlNum(String blNum) {
		this.blNum = blNum;
	}

	@Column(name = "AGREEMENT_NUM", length = 35)
	public String getAgreementNum() {
		return this.agreementNum;
	}

	public void setAgreementNum(String agreementNum) {
		this.agreementNum = agreementNum;
	}

	@Column(name = "SH_CPF_UUID", length = 32)
	public String getShCpfUuid() {
		return this.shCpfUuid;
	}

	public void setShCpfUuid(String shCpfUuid) {
		this.shCpfUuid = shCpfUuid;
	}

	@Column(name = "SH_CPF_ID", length = 8)
	public String getShCpfId() {
		return this.shCpfId;
	}

	public void setShCpfId(String shCpfId) {
		this.shCpfId = shCpfId;
	}

	@Column(name = "SH_CPF_NME", length = 200)
	public String getShCpfNme() {
		return this.shCpfNme;
	}

	public void setShCpfNme(String shCpfNme) {
		this.shCpfNme = shCpfNme;
	}

	@Column(name = "CO_CPF_UUID", length = 32)
	public String getCoCpfUuid() {
		return this.coCpfUuid;
	}

	public void setCoCpfUuid(String coCpfUuid) {
		this.coCpfUuid = coCpfUuid;
	}

	@Column(name = "CO_CPF_ID", length = 8)
	public String getCoCpfId() {
		return this.coCpfId;
	}

	public void setCoCpfId(String coCpfId) {
		this.coCpfId = coCpfId;
	}

	@Column(name = "CO_CPF_NME", length = 200)
	public String getCoCpfNme() {
		return this.coCpfNme;
	}

	public void setCoCpfNme(String coCpfNme) {
		this.coCpfNme = coCpfNme;
	}

	@Column(name = "FW_CPF_UUID", length = 32)
	public String getFwCpfUuid() {
		return this.fwCpfUuid;
	}

	public void setFwCpfUuid(String fwCpfUuid) {
		this.fwCpfUuid = fwCpfUuid;
	}

	@Column(name = "FW_CPF_ID", length = 8)
	public String getFwCpfId() {
		return this.fwCpfId;
	}

	public void setFwCpfId(String fwCpfId) {
		this.fwCpfId = fwCpfId;
	}

	@Column(name = "FW_CPF_NME", length = 200)
	public String getFwCpfNme() {
		return this.fwCpfNme;
	}

	public void setFwCpfNme(String fwCpfNme) {
		this.fwCpfNme = fwCpfNme;
	}

	@Column(name = "NF_CPF_UUID", length = 32)
	public String getNfCpfUuid() {
		return this.nfCpfUuid;
	}

	public void setNfCpfUuid(String nfCpfUuid) {
		this.nfCpfUuid = nfCpfUuid;
	}

	@Column(name = "NF_CPF_ID", length = 8)
	public String getNfCpfId() {
		return this.nfCpfId;
	}

	public void setNfCpfId(String nfCpfId) {
		this.nfCpfId = nfCpfId;
	}

	/**
	 * This is the last party group; like the others, its name allows 200 characters while its UUID
	 * and ID columns hold 32 and 8.
	 */
	@Column(name = "NF_CPF_NME", length = 200)
	public String getNfCpfNme() {
		return this.nfCpfNme;
	}

	public void setNfCpfNme(String nfCpfNme) {
		this.nfCpfNme = nfCpfNme;
	}

}
