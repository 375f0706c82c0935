/*
 * Maps one row of the V_CHARGE_TYPE table to a Serializable JPA entity whose values live in
 * private fields and move only through getter/setter pairs. Because @Id sits on getId, the JPA
 * provider uses property access: it reads and writes each column through the annotated getters and
 * their matching setters, so every mapped getter needs its setter. There are three constructors:
 * an empty one for the provider, one that fills the columns declared non-nullable, and one that
 * fills every field.
 */
package com.welrolio.equipsuite.service.model.idds;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "V_CHARGE_TYPE")
public class VChargeType implements Serializable {
	
	private String id;
	private String chargeCde;
	private String description;
	private String printLabel;
	/**
	 * The indicator columns are boxed Integers mapped with precision 1 and scale 0, so each holds
	 * a single digit or null, and a row with no value comes back as null rather than 0.
	 */
	private Integer blInd;
	private Integer containerInd;
	private Integer cargoInd;
	private Date recUpdDt;
	private String recUpdUserId;
	private String chargeOwner;
	private Integer isTelexRelated;
	/**
	 * This is a primitive short, so it can never be null and is 0 after the no-argument
	 * constructor. The column is non-nullable with precision 3, so values up to 999 fit well
	 * within short's range.
	 */
	private short arRatio;
	private String invPrtType;
	private BigDecimal taxRate;
	private String arPrtBelongToUuid;
	private Integer dndInd;
	private Integer depositInd;

	/**
	 * JPA needs this constructor so the provider can create the instance before it fills it
	 * through the setters.
	 */
	public VChargeType() {
	}

	/**
	 * Sets exactly the four columns marked nullable = false (ID, REC_UPD_DT, CHARGE_OWNER,
	 * AR_RATIO) and leaves every other field null.
	 */
	public VChargeType(String id, Date recUpdDt, String chargeOwner,
			short arRatio) {
		this.id = id;
		this.recUpdDt = recUpdDt;
		this.chargeOwner = chargeOwner;
		this.arRatio = arRatio;
	}

	/**
	 * The arguments are positional and many share a type, so swapping two adjacent Strings or
	 * Integers still compiles and quietly stores values in the wrong columns.
	 */
	public VChargeType(String id, String chargeCde, String description,
			String printLabel, Integer blInd, Integer containerInd,
			Integer cargoInd, Date recUpdDt, String recUpdUserId,
			String chargeOwner, Integer isTelexRelated, short arRatio,
			String invPrtType, BigDecimal taxRate, String arPrtBelongToUuid,
			Integer dndInd, Integer depositInd) {
		this.id = id;
		this.chargeCde = chargeCde;
		this.description = description;
		this.printLabel = printLabel;
		this.blInd = blInd;
		this.containerInd = containerInd;
		this.cargoInd = cargoInd;
		this.recUpdDt = recUpdDt;
		this.recUpdUserId = recUpdUserId;
		this.chargeOwner = chargeOwner;
		this.isTelexRelated = isTelexRelated;
		this.arRatio = arRatio;
		this.invPrtType = invPrtType;
		this.taxRate = taxRate;
		this.arPrtBelongToUuid = arPrtBelongToUuid;
		this.dndInd = dndInd;
		this.depositInd = depositInd;
	}

	@Id
	@Column(name = "ID", nullable = false, length = 32)
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "CHARGE_CDE", length = 35)
	public String getChargeCde() {
		return this.chargeCde;
	}

	public void setChargeCde(String chargeCde) {
		this.chargeCde = chargeCde;
	}

	@Column(name = "DESCRIPTION", length = 1000)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "PRINT_LABEL", length = 100)
	public String getPrintLabel() {
		return this.printLabel;
	}

	public void setPrintLabel(String printLabel) {
		this.printLabel = printLabel;
	}

	@Column(name = "BL_IND", precision = 1, scale = 0)
	public Integer getBlInd() {
		return this.blInd;
	}

	public void setBlInd(Integer blInd) {
		this.blInd = blInd;
	}

	@Column(name = "CONTAINER_IND", precision = 1, scale = 0)
	public Integer getContainerInd() {
		return this.containerInd;
	}

	public void setContainerInd(Integer containerInd) {
		this.containerInd = containerInd;
	}

	@Column(name = "CARGO_IND", precision = 1, scale = 0)
	public Integer getCargoInd() {
		return this.cargoInd;
	}

	public void setCargoInd(Integer cargoInd) {
		this.cargoInd = cargoInd;
	}

	@Column(name = "REC_UPD_DT", nullable = false)
	public Date getRecUpdDt() {
		return this.recUpdDt;
	}

	public void setRecUpdDt(Date recUpdDt) {
		this.recUpdDt = recUpdDt;
	}

	@Column(name = "REC_UPD_USER_ID", length = 16)
	public String getRecUpdUserId() {
		return this.recUpdUserId;
	}

	public void setRecUpdUserId(String recUpdUserId) {
		this.recUpdUserId = recUpdUserId;
	}

	@Column(name = "CHARGE_OWNER", nullable = false, length = 60)
	public String getChargeOwner() {
		return this.chargeOwner;
	}

	public void setChargeOwner(String chargeOwner) {
		this.chargeOwner = chargeOwner;
	}

	@Column(name = "IS_TELEX_RELATED", precision = 1, scale = 0)
	public Integer getIsTelexRelated() {
		return this.isTelexRelated;
	}

	public void setIsTelexRelated(Integer isTelexRelated) {
		this.isTelexRelated = isTelexRelated;
	}

	@Column(name = "AR_RATIO", nullable = false, precision = 3, scale = 0)
	public short getArRatio() {
		return this.arRatio;
	}

	public void setArRatio(short arRatio) {
		this.arRatio = arRatio;
	}

	@Column(name = "INV_PRT_TYPE", length = 20)
	public String getInvPrtType() {
		return this.invPrtType;
	}

	public void setInvPrtType(String invPrtType) {
		this.invPrtType = invPrtType;
	}

	@Column(name = "TAX_RATE", precision = 12)
	public BigDecimal getTaxRate() {
		return this.taxRate;
	}

	public void setTaxRate(BigDecimal taxRate) {
		this.taxRate = taxRate;
	}

	/**
	 * This column has the same 32-character length as ID and, like the other optional columns, may
	 * be null.
	 */
	@Column(name = "AR_PRT_BELONG_TO_UUID", length = 32)
	public String getArPrtBelongToUuid() {
		return this.arPrtBelongToUuid;
	}

	public void setArPrtBelongToUuid(String arPrtBelongToUuid) {
		this.arPrtBelongToUuid = arPrtBelongToUuid;
	}

	@Column(name = "DND_IND", precision = 1, scale = 0)
	public Integer getDndInd() {
		return this.dndInd;
	}

	public void setDndInd(Integer dndInd) {
		this.dndInd = dndInd;
	}

	@Column(name = "DEPOSIT_IND", precision = 1, scale = 0)
	public Integer getDepositInd() {
		return this.depositInd;
	}

	public void setDepositInd(Integer depositInd) {
		this.depositInd = depositInd;
	}

}
