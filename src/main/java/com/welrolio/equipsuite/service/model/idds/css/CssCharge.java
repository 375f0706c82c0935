/*
 * Holds one charge record as a mutable bean together with the set of its detail lines. Every field
 * is read and written through a plain getter and setter with no checks, so nulls, negative values
 * and mismatched date ranges pass through unchanged. The identifier string is worked out again on
 * each read from the summary UUID. The detail set is never null, so items can be added without
 * first creating a collection.
 */
package com.welrolio.equipsuite.service.model.idds.css;

import com.welrolio.model.UniversalEntity;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class CssCharge extends UniversalEntity {
	/**
	 * Numeric key of the charge; getId builds the string id from it, and CssChargeItem carries a
	 * field of the same name, which this class never sets on its items.
	 */
	private Long chargeSummaryUuid;

	private Long shipmentInfoUuid;

	private String docRef;

	private String docType;

	private String chargeType;

	private String eqptype;

	private String eqpNum;

	private String sizeType;

	/**
	 * Dates are stored and returned as the same mutable Date objects the caller passes, so
	 * changing one outside this class also changes the charge.
	 */
	private Date startDate;

	private Date endDate;

	/**
	 * Neither day count is computed from startDate and endDate here; whatever the caller sets is
	 * kept, even if it disagrees with the date range.
	 */
	private Integer totalDays;

	private Integer overDays;

	/**
	 * Money values are boxed Doubles that may be null; no field here is derived from another, so
	 * amount, discountAmount, gstamount, ar and settledAmount must be kept consistent by the code
	 * that fills them.
	 */
	private Double amount;

	/**
	 * amountNormal, rateNoNormal and currencyNormal sit beside amount, rateNo and currency as
	 * separate values; exchangeRate is stored alongside them but no amount in this class is
	 * converted with it.
	 */
	private Double amountNormal;

	private Double discountAmount;

	private Double gstamount;

	private Double ar;

	private Double settledAmount;

	private String paymentStatus;

	private Date statusChangeTime;

	private String rateNo;

	private String rateNoNormal;

	private String approvalNo;

	private String recalculate;

	private String carrierId;

	private String releaseFacility;

	private String returnFacility;

	private String invoiceNo;

	private String currency;

	private String currencyNormal;

	private Double exchangeRate;

	private String payerType;

	private String payerCode;

	private String payerName;

	private String carrierHaulage;

	private Date createDate;

	private String creator;

	private Date updateDate;

	private String updator;

	private String available;
	
	private String checkDigit;
	
	public String getCheckDigit() {
		return checkDigit;
	}

	public void setCheckDigit(String checkDigit) {
		this.checkDigit = checkDigit;
	}

	
	public Long getChargeSummaryUuid() {
		return chargeSummaryUuid;
	}

	public void setChargeSummaryUuid(Long chargeSummaryUuid) {
		this.chargeSummaryUuid = chargeSummaryUuid;
	}

	public Long getShipmentInfoUuid() {
		return shipmentInfoUuid;
	}

	public void setShipmentInfoUuid(Long shipmentInfoUuid) {
		this.shipmentInfoUuid = shipmentInfoUuid;
	}

	public String getDocRef() {
		return docRef;
	}

	public void setDocRef(String docRef) {
		this.docRef = docRef;
	}

	public String getDocType() {
		return docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public String getChargeType() {
		return chargeType;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public String getEqptype() {
		return eqptype;
	}

	public void setEqptype(String eqptype) {
		this.eqptype = eqptype;
	}

	public String getEqpNum() {
		return eqpNum;
	}

	public void setEqpNum(String eqpNum) {
		this.eqpNum = eqpNum;
	}

	public String getSizeType() {
		return sizeType;
	}

	public void setSizeType(String sizeType) {
		this.sizeType = sizeType;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Integer getTotalDays() {
		return totalDays;
	}

	public void setTotalDays(Integer totalDays) {
		this.totalDays = totalDays;
	}

	public Integer getOverDays() {
		return overDays;
	}

	public void setOverDays(Integer overDays) {
		this.overDays = overDays;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public Double getAmountNormal() {
		return amountNormal;
	}

	public void setAmountNormal(Double amountNormal) {
		this.amountNormal = amountNormal;
	}

	public Double getDiscountAmount() {
		return discountAmount;
	}

	public void setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
	}

	public Double getGstamount() {
		return gstamount;
	}

	public void setGstamount(Double gstamount) {
		this.gstamount = gstamount;
	}

	public Double getAr() {
		return ar;
	}

	public void setAr(Double ar) {
		this.ar = ar;
	}

	public Double getSettledAmount() {
		return settledAmount;
	}

	public void setSettledAmount(Double settledAmount) {
		this.settledAmount = settledAmount;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public Date getStatusChangeTime() {
		return statusChangeTime;
	}

	public void setStatusChangeTime(Date statusChangeTime) {
		this.statusChangeTime = statusChangeTime;
	}

	public String getRateNo() {
		return rateNo;
	}

	public void setRateNo(String rateNo) {
		this.rateNo = rateNo;
	}

	public String getRateNoNormal() {
		return rateNoNormal;
	}

	public void setRateNoNormal(String rateNoNormal) {
		this.rateNoNormal = rateNoNormal;
	}

	public String getApprovalNo() {
		return approvalNo;
	}

	public void setApprovalNo(String approvalNo) {
		this.approvalNo = approvalNo;
	}

	public String getRecalculate() {
		return recalculate;
	}

	public void setRecalculate(String recalculate) {
		this.recalculate = recalculate;
	}

	public String getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(String carrierId) {
		this.carrierId = carrierId;
	}

	public String getReleaseFacility() {
		return releaseFacility;
	}

	public void setReleaseFacility(String releaseFacility) {
		this.releaseFacility = releaseFacility;
	}

	public String getReturnFacility() {
		return returnFacility;
	}

	public void setReturnFacility(String returnFacility) {
		this.returnFacility = returnFacility;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getCurrencyNormal() {
		return currencyNormal;
	}

	public void setCurrencyNormal(String currencyNormal) {
		this.currencyNormal = currencyNormal;
	}

	public Double getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(Double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public String getPayerType() {
		return payerType;
	}

	public void setPayerType(String payerType) {
		this.payerType = payerType;
	}

	public String getPayerCode() {
		return payerCode;
	}

	public void setPayerCode(String payerCode) {
		this.payerCode = payerCode;
	}

	public String getPayerName() {
		return payerName;
	}

	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}

	public String getCarrierHaulage() {
		return carrierHaulage;
	}

	public void setCarrierHaulage(String carrierHaulage) {
		this.carrierHaulage = carrierHaulage;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdator() {
		return updator;
	}

	public void setUpdator(String updator) {
		this.updator = updator;
	}

	public String getAvailable() {
		return available;
	}

	public void setAvailable(String available) {
		this.available = available;
	}

	/**
	 * Version number checked by Java serialization when a saved charge is read back, so changing
	 * it makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 8669361812117261106L;

	/**
	 * Holds the string form of chargeSummaryUuid; getId overwrites it on each call that finds a
	 * UUID, and this class has no setter for it.
	 */
	private String id;

	/**
	 * Rebuilds the id from chargeSummaryUuid on every call, so it follows later changes to the
	 * UUID: a UUID of 42 gives "42", while a null UUID returns null and leaves the stored id as it
	 * was.
	 */
	public String getId() {
		if (this.chargeSummaryUuid == null) {
			return null;
		}
		this.id = this.chargeSummaryUuid.toString();
		return this.id;
	}

	/**
	 * Starts as an empty HashSet, and the setter swaps null for a new empty set, so the getter
	 * never returns null.
	 */
	private Set<CssChargeItem> cssChargeItems = new HashSet<CssChargeItem>(0);

	/**
	 * A non-null set is kept as the very object the caller passed, so later edits to it by either
	 * side are seen by both.
	 */
	public void setCssChargeItems(Set<CssChargeItem> cssChargeItems) {
		if (cssChargeItems == null) {
			this.cssChargeItems = new HashSet<>();
		} else {
			this.cssChargeItems = cssChargeItems;
		}
	}

	public Set<CssChargeItem> getCssChargeItems() {
		return cssChargeItems;
	}

	/**
	 * Adds to whichever set is currently held; an item equal to one already present leaves the set
	 * unchanged, and this call does not set the item's own cssCharge or chargeSummaryUuid.
	 */
	public void addCssChargeItem(CssChargeItem item) {
		getCssChargeItems().add(item);
	}

}
