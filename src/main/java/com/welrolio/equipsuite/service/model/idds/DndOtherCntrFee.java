/*
 * Maps one row of the DND_OTHER_CNTR_FEE table to a JPA entity holding a per-container fee. It
 * covers container and voyage identifiers, facilities, the charge period, rate and amount, payer,
 * charge and payment status, refund and invoice data, and audit fields. The mapping annotations
 * sit on the getters, so the persistence provider uses property access and moves state through
 * these getters and setters rather than the fields. Hibernate generates the id and maintains the
 * version column, and the class holds no logic beyond storing values.
 */
package com.welrolio.equipsuite.service.model.idds;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "DND_OTHER_CNTR_FEE")
public class DndOtherCntrFee implements Serializable {

	// Fields

	private String id;
	private Integer version;
	private String cntrNum;
	private String cntrType;
	private String svvd;
	private String bound;
	private String releaseFacility;
	private String returnFacility;
	private String checkDigit;
	private String calculateInd;
	private String ratenoNormal;
	private String chargeType;
	/**
	 * Start and end of the charge period; both are mapped as TemporalType.TIMESTAMP, so the time
	 * of day is stored along with the date.
	 */
	private Date startDt;
	private Date endDt;
	private Integer totalDays;
	private Integer basis;
	private BigDecimal rate;
	private String currencyCde;
	private BigDecimal amount;
	private String payerRole;
	private String payerUuid;
	private String chargeStatus;
	private String paymentStatus;
	/**
	 * Mapped with precision 1 and scale 0, so the column holds a single whole digit.
	 */
	private Integer refundInd;
	private Date refundDate;
	private String invoiceNo;
	private String remark;
	private String office;
	/**
	 * Audit columns recording who created and last updated the row and when; the user id columns
	 * allow 16 characters.
	 */
	private Date recCreDt;
	private String recCreUserId;
	private Date recUpdDt;
	private String recUpdUserId;

	// Constructors

	/** default constructor */
	public DndOtherCntrFee() {
	}

	/** minimal constructor */
	public DndOtherCntrFee(String id) {
		// Every other field, version included, stays null.
		this.id = id;
	}

	/** full constructor */
	public DndOtherCntrFee(String id, String cntrNum, String cntrType,
			String svvd, String bound, String releaseFacility,
			String returnFacility, String checkDigit, String calculateInd,
			String ratenoNormal, String chargeType, Date startDt, Date endDt,
			Integer totalDays, Integer basis, BigDecimal rate,
			String currencyCde, BigDecimal amount, String payerRole,
			String payerUuid, String chargeStatus, String paymentStatus,
			Integer refundInd, Date refundDate, String invoiceNo,
			String remark, String office, Date recCreDt, String recCreUserId,
			Date recUpdDt, String recUpdUserId) {
		// version is not a parameter, so it stays null until the provider sets it when the entity
		// is first persisted.
		this.id = id;
		this.cntrNum = cntrNum;
		this.cntrType = cntrType;
		this.svvd = svvd;
		this.bound = bound;
		this.releaseFacility = releaseFacility;
		this.returnFacility = returnFacility;
		this.checkDigit = checkDigit;
		this.calculateInd = calculateInd;
		this.ratenoNormal = ratenoNormal;
		this.chargeType = chargeType;
		this.startDt = startDt;
		this.endDt = endDt;
		this.totalDays = totalDays;
		this.basis = basis;
		this.rate = rate;
		this.currencyCde = currencyCde;
		this.amount = amount;
		this.payerRole = payerRole;
		this.payerUuid = payerUuid;
		this.chargeStatus = chargeStatus;
		this.paymentStatus = paymentStatus;
		this.refundInd = refundInd;
		this.refundDate = refundDate;
		this.invoiceNo = invoiceNo;
		this.remark = remark;
		this.office = office;
		this.recCreDt = recCreDt;
		this.recCreUserId = recCreUserId;
		this.recUpdDt = recUpdDt;
		this.recUpdUserId = recUpdUserId;
	}

	// Property accessors
	@GenericGenerator(name = "generator", strategy = "uuid.hex")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "ID", unique = true, nullable = false, length = 32)
	public String getId() {
		return this.id;
	}

	/**
	 * The uuid.hex generator declared on getId fills the id with 32 hexadecimal characters when a
	 * new entity is persisted, which matches the column length of 32.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The provider increments this value on each update and checks it in the update's condition. A
	 * row changed by another transaction since it was read therefore fails to update instead of
	 * being silently overwritten, so callers should leave it alone.
	 */
	@Version
	@Column(name = "VERSION", precision = 8, scale = 0)
	public Integer getVersion() {
		return this.version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	@Column(name = "CNTR_NUM", length = 35)
	public String getCntrNum() {
		return this.cntrNum;
	}

	public void setCntrNum(String cntrNum) {
		this.cntrNum = cntrNum;
	}

	@Column(name = "CNTR_TYPE", length = 35)
	public String getCntrType() {
		return this.cntrType;
	}

	public void setCntrType(String cntrType) {
		this.cntrType = cntrType;
	}

	@Column(name = "SVVD", length = 35)
	public String getSvvd() {
		return this.svvd;
	}

	public void setSvvd(String svvd) {
		this.svvd = svvd;
	}

	@Column(name = "BOUND", length = 20)
	public String getBound() {
		return this.bound;
	}

	public void setBound(String bound) {
		this.bound = bound;
	}

	@Column(name = "RELEASE_FACILITY", length = 35)
	public String getReleaseFacility() {
		return this.releaseFacility;
	}

	public void setReleaseFacility(String releaseFacility) {
		this.releaseFacility = releaseFacility;
	}

	@Column(name = "RETURN_FACILITY", length = 35)
	public String getReturnFacility() {
		return this.returnFacility;
	}

	public void setReturnFacility(String returnFacility) {
		this.returnFacility = returnFacility;
	}

	/**
	 * The column allows only 2 characters.
	 */
	@Column(name = "CHECK_DIGIT", length = 2)
	public String getCheckDigit() {
		return this.checkDigit;
	}

	public void setCheckDigit(String checkDigit) {
		this.checkDigit = checkDigit;
	}

	@Column(name = "CALCULATE_IND", length = 20)
	public String getCalculateInd() {
		return this.calculateInd;
	}

	public void setCalculateInd(String calculateInd) {
		this.calculateInd = calculateInd;
	}

	@Column(name = "RATENO_NORMAL", length = 20)
	public String getRatenoNormal() {
		return this.ratenoNormal;
	}

	public void setRatenoNormal(String ratenoNormal) {
		this.ratenoNormal = ratenoNormal;
	}

	@Column(name = "CHARGE_TYPE", length = 20)
	public String getChargeType() {
		return this.chargeType;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "START_DT", length = 7)
	public Date getStartDt() {
		return this.startDt;
	}

	public void setStartDt(Date startDt) {
		this.startDt = startDt;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "END_DT", length = 7)
	public Date getEndDt() {
		return this.endDt;
	}

	public void setEndDt(Date endDt) {
		this.endDt = endDt;
	}

	@Column(name = "TOTAL_DAYS", precision = 8, scale = 0)
	public Integer getTotalDays() {
		return this.totalDays;
	}

	public void setTotalDays(Integer totalDays) {
		this.totalDays = totalDays;
	}

	@Column(name = "BASIS", precision = 8, scale = 0)
	public Integer getBasis() {
		return this.basis;
	}

	public void setBasis(Integer basis) {
		this.basis = basis;
	}

	/**
	 * Precision 12 with scale 6 leaves six digits before the decimal point and six after, so the
	 * largest rate it can hold is 999999.999999.
	 */
	@Column(name = "RATE", precision = 12, scale = 6)
	public BigDecimal getRate() {
		return this.rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	@Column(name = "CURRENCY_CDE", length = 35)
	public String getCurrencyCde() {
		return this.currencyCde;
	}

	public void setCurrencyCde(String currencyCde) {
		this.currencyCde = currencyCde;
	}

	@Column(name = "AMOUNT", precision = 15)
	public BigDecimal getAmount() {
		return this.amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "PAYER_ROLE", length = 20)
	public String getPayerRole() {
		return this.payerRole;
	}

	public void setPayerRole(String payerRole) {
		this.payerRole = payerRole;
	}

	@Column(name = "PAYER_UUID", length = 35)
	public String getPayerUuid() {
		return this.payerUuid;
	}

	public void setPayerUuid(String payerUuid) {
		this.payerUuid = payerUuid;
	}

	/**
	 * The length of 20 fits the CHARGE_STATUS_* strings in DndInterface, whose longest value has 8
	 * characters.
	 */
	@Column(name = "CHARGE_STATUS", length = 20)
	public String getChargeStatus() {
		return this.chargeStatus;
	}

	public void setChargeStatus(String chargeStatus) {
		this.chargeStatus = chargeStatus;
	}

	/**
	 * The length of 10 fits the PAYMENT_* strings in DndInterface, whose longest value, "Partial",
	 * has 7 characters.
	 */
	@Column(name = "PAYMENT_STATUS", length = 10)
	public String getPaymentStatus() {
		return this.paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	@Column(name = "REFUND_IND", precision = 1, scale = 0)
	public Integer getRefundInd() {
		return this.refundInd;
	}

	public void setRefundInd(Integer refundInd) {
		this.refundInd = refundInd;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "REFUND_DATE", length = 7)
	public Date getRefundDate() {
		return this.refundDate;
	}

	public void setRefundDate(Date refundDate) {
		this.refundDate = refundDate;
	}

	@Column(name = "INVOICE_NO", length = 35)
	public String getInvoiceNo() {
		return this.invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	/**
	 * Up to 400 characters. Nothing in this class checks the length limit on this or any other
	 * column, so an over-long value is only caught by the database when the row is written.
	 */
	@Column(name = "REMARK", length = 400)
	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Column(name = "OFFICE", length = 35)
	public String getOffice() {
		return this.office;
	}

	public void setOffice(String office) {
		this.office = office;
	}

	@Column(name = "REC_CRE_DT")
	public Date getRecCreDt() {
		return this.recCreDt;
	}

	public void setRecCreDt(Date recCreDt) {
		this.recCreDt = recCreDt;
	}

	@Column(name = "REC_CRE_USER_ID", length = 16)
	public String getRecCreUserId() {
		return this.recCreUserId;
	}

	public void setRecCreUserId(String recCreUserId) {
		this.recCreUserId = recCreUserId;
	}

	@Column(name = "REC_UPD_DT")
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

}
