/*
 * A JPA entity mapped to table DND_CHARGE_SUMMARY, one row per charge record: equipment, start and
 * end dates, day counts, amounts and currency, payer, and voyage codes. The mapping annotations
 * sit on the getters, so the persistence provider reads and writes state through the getter/setter
 * pairs rather than the fields. The ID is generated as a hex UUID on persist, and VERSION drives
 * optimistic locking. Each row links lazily to a DndEventPair and a DndShipmentInfo through
 * foreign-key columns it owns. It also exposes the inverse side of DndChargeDetail rows, whose own
 * dndChargeSummary property holds the link.
 */
package com.welrolio.equipsuite.service.model.idds;

import com.welrolio.model.UniversalEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "DND_CHARGE_SUMMARY")
public class DndChargeSummary extends UniversalEntity implements Serializable {

	/**
	 * Stays null on a new instance until the persistence provider assigns the generated value at
	 * persist time.
	 */
	private String id;
	/**
	 * Managed by the provider, which increments it on each update. An update carrying a stale
	 * value is rejected with an optimistic-lock failure instead of overwriting another
	 * transaction's change.
	 */
	private Integer version;

	/**
	 * Loaded lazily. With Hibernate, reading its contents after the session has closed can throw a
	 * LazyInitializationException.
	 */
	private DndEventPair dndEventPair;

	private DndShipmentInfo dndShipmentInfo;

	private String bound;

	private String blRefCde;

	private String trckgGrpRefCde;

	private String chargeType;

	private String eqpType;

	private String eqpNum;

	private String sizeType;

	private Date startDt;

	private Date endDt;

	private Integer totalDays;

	private Integer overDays;

	private BigDecimal discountAmount;

	private BigDecimal settledAmount;

	private String paymentStatus;

	private String agreementNo;

	private String ratenoNormal;

	private String approvalNo;

	private String calculateInd;

	private String carrierId;

	private String releaseFacility;

	private String returnFacility;

	private String invoiceNo;

	private String currency;

	private String currencyNormal;

	private BigDecimal exchangeRate;

	private String payerType;

	private String payerCode;

	private String payerName;

	private String carrierHaulage;

	private String recUpdBy;

	private Date recUpdDt;

	private String available;

	private String chargeStatus;

	private BigDecimal normalAmount;

	private BigDecimal specialAmount;

	private BigDecimal actualAmount;

	private BigDecimal taxAmount;

	private BigDecimal finalAmount;

	private String gspOfceCde;

	private String gspRegCde;

	private String svcCde;

	private String vslCde;

	private String voyNum;

	private String dirBound;

	private String checkDigit;

	private String coverFirstDayInd;

	private String initChargeStatus;

	private String agreementItemIds;

	/**
	 * Starts as an empty set, so the getter on a freshly built instance returns a set rather than
	 * null. The full constructor and the setter can still replace it with null.
	 */
	private Set<DndChargeDetail> dndChargeDetails = new HashSet<>(0);

	/**
	 * The no-argument constructor JPA needs to instantiate the entity when loading rows.
	 */
	public DndChargeSummary() {
	}

	/**
	 * Sets exactly the seven columns declared nullable = false, leaving out the generated ID. It
	 * does not check for nulls, so a null argument only fails when the row is written.
	 */
	public DndChargeSummary(String bound, String chargeType, String eqpType, String eqpNum, String sizeType,
			Date startDt, Date endDt) {
		super();
		this.bound = bound;
		this.chargeType = chargeType;
		this.eqpType = eqpType;
		this.eqpNum = eqpNum;
		this.sizeType = sizeType;
		this.startDt = startDt;
		this.endDt = endDt;
	}

	/**
	 * Assigns every field except id and version, which the provider fills. The passed set is kept
	 * by reference, so later changes by the caller show up here. Dozens of consecutive String
	 * parameters mean a misordered call compiles without warning.
	 */
	public DndChargeSummary(DndEventPair dndEventPair, DndShipmentInfo dndShipmentInfo, String bound, String blRefCde,
			String trckgGrpRefCde, String chargeType, String eqpType, String eqpNum, String sizeType, Date startDt,
			Date endDt, Integer totalDays, Integer overDays, BigDecimal discountAmount, BigDecimal settledAmount,
			String paymentStatus, String agreementNo, String ratenoNormal, String approvalNo, String calculateInd,
			String carrierId, String releaseFacility, String returnFacility, String invoiceNo, String currency,
			String currencyNormal, BigDecimal exchangeRate, String payerType, String payerCode, String payerName,
			String carrierHaulage, String recUpdBy, Date recUpdDt, String available, String chargeStatus,
			BigDecimal normalAmount, BigDecimal specialAmount, BigDecimal actualAmount, BigDecimal taxAmount,
			BigDecimal finalAmount, String gspOfceCde, String gspRegCde, String svcCde, String vslCde, String voyNum,
			String dirBound, String checkDigit, String coverFirstDayInd, String initChargeStatus,
			String agreementItemIds, Set<DndChargeDetail> dndChargeDetails) {
		super();
		this.dndEventPair = dndEventPair;
		this.dndShipmentInfo = dndShipmentInfo;
		this.bound = bound;
		this.blRefCde = blRefCde;
		this.trckgGrpRefCde = trckgGrpRefCde;
		this.chargeType = chargeType;
		this.eqpType = eqpType;
		this.eqpNum = eqpNum;
		this.sizeType = sizeType;
		this.startDt = startDt;
		this.endDt = endDt;
		this.totalDays = totalDays;
		this.overDays = overDays;
		this.discountAmount = discountAmount;
		this.settledAmount = settledAmount;
		this.paymentStatus = paymentStatus;
		this.agreementNo = agreementNo;
		this.ratenoNormal = ratenoNormal;
		this.approvalNo = approvalNo;
		this.calculateInd = calculateInd;
		this.carrierId = carrierId;
		this.releaseFacility = releaseFacility;
		this.returnFacility = returnFacility;
		this.invoiceNo = invoiceNo;
		this.currency = currency;
		this.currencyNormal = currencyNormal;
		this.exchangeRate = exchangeRate;
		this.payerType = payerType;
		this.payerCode = payerCode;
		this.payerName = payerName;
		this.carrierHaulage = carrierHaulage;
		this.recUpdBy = recUpdBy;
		this.recUpdDt = recUpdDt;
		this.available = available;
		this.chargeStatus = chargeStatus;
		this.normalAmount = normalAmount;
		this.specialAmount = specialAmount;
		this.actualAmount = actualAmount;
		this.taxAmount = taxAmount;
		this.finalAmount = finalAmount;
		this.gspOfceCde = gspOfceCde;
		this.gspRegCde = gspRegCde;
		this.svcCde = svcCde;
		this.vslCde = vslCde;
		this.voyNum = voyNum;
		this.dirBound = dirBound;
		this.checkDigit = checkDigit;
		this.coverFirstDayInd = coverFirstDayInd;
		this.initChargeStatus = initChargeStatus;
		this.agreementItemIds = agreementItemIds;
		this.dndChargeDetails = dndChargeDetails;
	}

	/**
	 * With Hibernate's uuid.hex strategy the ID is 32 hex characters, which matches the column
	 * length of 32.
	 */
	@GenericGenerator(name = "generator", strategy = "uuid.hex")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "ID", unique = true, nullable = false, length = 32)
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Precision 8, scale 0 means the database stores at most eight digits for the counter.
	 */
	@Version
	@Column(name = "VERSION", precision = 8, scale = 0)
	public Integer getVersion() {
		return this.version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	/**
	 * This side owns the EVENT_PAIR_ID foreign key, so setting dndEventPair and flushing is what
	 * writes the link.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "EVENT_PAIR_ID")
	public DndEventPair getDndEventPair() {
		return this.dndEventPair;
	}

	public void setDndEventPair(DndEventPair dndEventPair) {
		this.dndEventPair = dndEventPair;
	}

	/**
	 * Owns the SHIPMENT_INFO_GUID foreign key. It is fetched lazily like the event pair, so the
	 * related row loads only on first access within a session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SHIPMENT_INFO_GUID")
	public DndShipmentInfo getDndShipmentInfo() {
		return this.dndShipmentInfo;
	}

	public void setDndShipmentInfo(DndShipmentInfo dndShipmentInfo) {
		this.dndShipmentInfo = dndShipmentInfo;
	}

	/**
	 * The column holds a single character and cannot be null, so values must be one character
	 * long.
	 */
	@Column(name = "BOUND", nullable = false, length = 1)
	public String getBound() {
		return this.bound;
	}

	public void setBound(String bound) {
		this.bound = bound;
	}

	@Column(name = "BL_REF_CDE", length = 20)
	public String getBlRefCde() {
		return this.blRefCde;
	}

	public void setBlRefCde(String blRefCde) {
		this.blRefCde = blRefCde;
	}

	/**
	 * The field is named trckgGrpRefCde here, whereas DndChargeIdentifier calls the same value
	 * trckgGrpRef.
	 */
	@Column(name = "TRCKG_GRP_REF_CDE", length = 20)
	public String getTrckgGrpRefCde() {
		return this.trckgGrpRefCde;
	}

	public void setTrckgGrpRefCde(String trckgGrpRefCde) {
		this.trckgGrpRefCde = trckgGrpRefCde;
	}

	/**
	 * One of the seven not-null columns, along with EQP_TYPE, EQP_NUM, SIZE_TYPE, START_DT and
	 * END_DT below.
	 */
	@Column(name = "CHARGE_TYPE", nullable = false, length = 20)
	public String getChargeType() {
		return this.chargeType;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	@Column(name = "EQP_TYPE", nullable = false, length = 20)
	public String getEqpType() {
		return this.eqpType;
	}

	public void setEqpType(String eqpType) {
		this.eqpType = eqpType;
	}

	@Column(name = "EQP_NUM", nullable = false, length = 20)
	public String getEqpNum() {
		return this.eqpNum;
	}

	public void setEqpNum(String eqpNum) {
		this.eqpNum = eqpNum;
	}

	@Column(name = "SIZE_TYPE", nullable = false, length = 20)
	public String getSizeType() {
		return this.sizeType;
	}

	public void setSizeType(String sizeType) {
		this.sizeType = sizeType;
	}

	/**
	 * Mapped as TIMESTAMP, so the time of day is stored as well as the date. Comparisons against
	 * date-only values must allow for that.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "START_DT", nullable = false, length = 11)
	public Date getStartDt() {
		return this.startDt;
	}

	public void setStartDt(Date startDt) {
		this.startDt = startDt;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "END_DT", nullable = false, length = 11)
	public Date getEndDt() {
		return this.endDt;
	}

	public void setEndDt(Date endDt) {
		this.endDt = endDt;
	}

	/**
	 * A whole number of up to eight digits. The entity does not derive it from startDt and endDt,
	 * so callers must set it.
	 */
	@Column(name = "TOTAL_DAYS", precision = 8, scale = 0)
	public Integer getTotalDays() {
		return this.totalDays;
	}

	public void setTotalDays(Integer totalDays) {
		this.totalDays = totalDays;
	}

	@Column(name = "OVER_DAYS", precision = 8, scale = 0)
	public Integer getOverDays() {
		return this.overDays;
	}

	public void setOverDays(Integer overDays) {
		this.overDays = overDays;
	}

	/**
	 * Every monetary column in this entity uses precision 24 and scale 6, allowing up to 18 digits
	 * before the decimal point and six after.
	 */
	@Column(name = "DISCOUNT_AMOUNT", precision = 24, scale = 6)
	public BigDecimal getDiscountAmount() {
		return this.discountAmount;
	}

	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

	@Column(name = "SETTLED_AMOUNT", precision = 24, scale = 6)
	public BigDecimal getSettledAmount() {
		return this.settledAmount;
	}

	public void setSettledAmount(BigDecimal settledAmount) {
		this.settledAmount = settledAmount;
	}

	@Column(name = "PAYMENT_STATUS", length = 10)
	public String getPaymentStatus() {
		return this.paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	@Column(name = "AGREEMENT_NO", length = 20)
	public String getAgreementNo() {
		return this.agreementNo;
	}

	public void setAgreementNo(String agreementNo) {
		this.agreementNo = agreementNo;
	}

	@Column(name = "RATENO_NORMAL", length = 20)
	public String getRatenoNormal() {
		return this.ratenoNormal;
	}

	public void setRatenoNormal(String ratenoNormal) {
		this.ratenoNormal = ratenoNormal;
	}

	@Column(name = "APPROVAL_NO", length = 30)
	public String getApprovalNo() {
		return this.approvalNo;
	}

	public void setApprovalNo(String approvalNo) {
		this.approvalNo = approvalNo;
	}

	@Column(name = "CALCULATE_IND", length = 20)
	public String getCalculateInd() {
		return this.calculateInd;
	}

	public void setCalculateInd(String calculateInd) {
		this.calculateInd = calculateInd;
	}

	@Column(name = "CARRIER_ID", length = 10)
	public String getCarrierId() {
		return this.carrierId;
	}

	public void setCarrierId(String carrierId) {
		this.carrierId = carrierId;
	}

	@Column(name = "RELEASE_FACILITY", length = 20)
	public String getReleaseFacility() {
		return this.releaseFacility;
	}

	public void setReleaseFacility(String releaseFacility) {
		this.releaseFacility = releaseFacility;
	}

	@Column(name = "RETURN_FACILITY", length = 20)
	public String getReturnFacility() {
		return this.returnFacility;
	}

	public void setReturnFacility(String returnFacility) {
		this.returnFacility = returnFacility;
	}

	@Column(name = "INVOICE_NO", length = 35)
	public String getInvoiceNo() {
		return this.invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	/**
	 * Three characters, as is CURRENCY_NORMAL below, and kept separately from it, so an amount's
	 * currency is recorded on its own.
	 */
	@Column(name = "CURRENCY", length = 3)
	public String getCurrency() {
		return this.currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	@Column(name = "CURRENCY_NORMAL", length = 3)
	public String getCurrencyNormal() {
		return this.currencyNormal;
	}

	public void setCurrencyNormal(String currencyNormal) {
		this.currencyNormal = currencyNormal;
	}

	/**
	 * Stored with scale 6, like the amounts. The entity applies no conversion between the two
	 * currency fields itself.
	 */
	@Column(name = "EXCHANGE_RATE", precision = 24, scale = 6)
	public BigDecimal getExchangeRate() {
		return this.exchangeRate;
	}

	public void setExchangeRate(BigDecimal exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	@Column(name = "PAYER_TYPE", length = 20)
	public String getPayerType() {
		return this.payerType;
	}

	public void setPayerType(String payerType) {
		this.payerType = payerType;
	}

	@Column(name = "PAYER_CODE", length = 15)
	public String getPayerCode() {
		return this.payerCode;
	}

	public void setPayerCode(String payerCode) {
		this.payerCode = payerCode;
	}

	@Column(name = "PAYER_NAME", length = 70)
	public String getPayerName() {
		return this.payerName;
	}

	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}

	/**
	 * Single-character column, like AVAILABLE and COVER_FIRST_DAY_IND below.
	 */
	@Column(name = "CARRIER_HAULAGE", length = 1)
	public String getCarrierHaulage() {
		return this.carrierHaulage;
	}

	public void setCarrierHaulage(String carrierHaulage) {
		this.carrierHaulage = carrierHaulage;
	}

	@Column(name = "REC_UPD_BY", length = 36)
	public String getRecUpdBy() {
		return this.recUpdBy;
	}

	public void setRecUpdBy(String recUpdBy) {
		this.recUpdBy = recUpdBy;
	}

	/**
	 * Unlike the start and end dates, this timestamp is nullable and is never set automatically by
	 * this class.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "REC_UPD_DT", length = 11)
	public Date getRecUpdDt() {
		return this.recUpdDt;
	}

	public void setRecUpdDt(Date recUpdDt) {
		this.recUpdDt = recUpdDt;
	}

	@Column(name = "AVAILABLE", length = 1)
	public String getAvailable() {
		return this.available;
	}

	public void setAvailable(String available) {
		this.available = available;
	}

	@Column(name = "CHARGE_STATUS", length = 20)
	public String getChargeStatus() {
		return this.chargeStatus;
	}

	public void setChargeStatus(String chargeStatus) {
		this.chargeStatus = chargeStatus;
	}

	@Column(name = "NORMAL_AMOUNT", precision = 24, scale = 6)
	public BigDecimal getNormalAmount() {
		return this.normalAmount;
	}

	public void setNormalAmount(BigDecimal normalAmount) {
		this.normalAmount = normalAmount;
	}

	@Column(name = "SPECIAL_AMOUNT", precision = 24, scale = 6)
	public BigDecimal getSpecialAmount() {
		return this.specialAmount;
	}

	public void setSpecialAmount(BigDecimal specialAmount) {
		this.specialAmount = specialAmount;
	}

	@Column(name = "ACTUAL_AMOUNT", precision = 24, scale = 6)
	public BigDecimal getActualAmount() {
		return this.actualAmount;
	}

	public void setActualAmount(BigDecimal actualAmount) {
		this.actualAmount = actualAmount;
	}

	@Column(name = "TAX_AMOUNT", precision = 24, scale = 6)
	public BigDecimal getTaxAmount() {
		return this.taxAmount;
	}

	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}

	@Column(name = "FINAL_AMOUNT", precision = 24, scale = 6)
	public BigDecimal getFinalAmount() {
		return this.finalAmount;
	}

	public void setFinalAmount(BigDecimal finalAmount) {
		this.finalAmount = finalAmount;
	}

	@Column(name = "GSP_OFCE_CDE", length = 30)
	public String getGspOfceCde() {
		return this.gspOfceCde;
	}

	public void setGspOfceCde(String gspOfceCde) {
		this.gspOfceCde = gspOfceCde;
	}

	@Column(name = "GSP_REG_CDE", length = 20)
	public String getGspRegCde() {
		return this.gspRegCde;
	}

	public void setGspRegCde(String gspRegCde) {
		this.gspRegCde = gspRegCde;
	}

	@Column(name = "SVC_CDE", length = 35)
	public String getSvcCde() {
		return this.svcCde;
	}

	public void setSvcCde(String svcCde) {
		this.svcCde = svcCde;
	}

	@Column(name = "VSL_CDE", length = 35)
	public String getVslCde() {
		return this.vslCde;
	}

	public void setVslCde(String vslCde) {
		this.vslCde = vslCde;
	}

	@Column(name = "VOY_NUM", length = 35)
	public String getVoyNum() {
		return this.voyNum;
	}

	public void setVoyNum(String voyNum) {
		this.voyNum = voyNum;
	}

	@Column(name = "DIR_BOUND", length = 35)
	public String getDirBound() {
		return this.dirBound;
	}

	public void setDirBound(String dirBound) {
		this.dirBound = dirBound;
	}

	/**
	 * Stored separately from EQP_NUM in a two-character column.
	 */
	@Column(name = "CHECK_DIGIT", length = 2)
	public String getCheckDigit() {
		return this.checkDigit;
	}

	public void setCheckDigit(String checkDigit) {
		this.checkDigit = checkDigit;
	}

	@Column(name = "COVER_FIRST_DAY_IND", length = 1)
	public String getCoverFirstDayInd() {
		return this.coverFirstDayInd;
	}

	public void setCoverFirstDayInd(String coverFirstDayInd) {
		this.coverFirstDayInd = coverFirstDayInd;
	}

	/**
	 * A separate column from CHARGE_STATUS with the same length of 20. The entity never copies one
	 * into the other.
	 */
	@Column(name = "INIT_CHARGE_STATUS", length = 20)
	public String getInitChargeStatus() {
		return this.initChargeStatus;
	}

	public void setInitChargeStatus(String initChargeStatus) {
		this.initChargeStatus = initChargeStatus;
	}

	/**
	 * A single string column of up to 2000 characters. Any structure inside it is up to the code
	 * that reads and writes it.
	 */
	@Column(name = "AGREEMENT_ITEM_IDS", length = 2000)
	public String getAgreementItemIds() {
		return this.agreementItemIds;
	}

	public void setAgreementItemIds(String agreementItemIds) {
		this.agreementItemIds = agreementItemIds;
	}

	/**
	 * The inverse side: mappedBy names the dndChargeSummary property of DndChargeDetail as owner
	 * of the foreign key. Adding a detail only to this set writes nothing. The detail's own
	 * dndChargeSummary must be set for the link to be stored.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dndChargeSummary")
	public Set<DndChargeDetail> getDndChargeDetails() {
		return this.dndChargeDetails;
	}

	/**
	 * Replacing the set changes only the in-memory view. The owning property on each
	 * DndChargeDetail still decides what is stored.
	 */
	public void setDndChargeDetails(Set<DndChargeDetail> dndChargeDetails) {
		this.dndChargeDetails = dndChargeDetails;
	}

}
