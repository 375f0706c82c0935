/*
 * Mutable holder of string values, a fromDate/toDate pair and a chargeOnly flag, each reached
 * through a plain getter and setter with no validation or conversion. Seventeen of its fields
 * share names and types with the parameters of the first listDndChargeSummary overload in
 * IIddsService, so one instance can carry that whole argument set. Fields never set stay null, and
 * chargeOnly stays false.
 */
package com.welrolio.equipsuite.service.idds;

import com.welrolio.model.UniversalEntity;

import java.util.Date;

public class DndChargeContitions extends UniversalEntity {
    private static final long serialVersionUID = -8588481197085419906L;

    private String blRefCde;
    private String trckgGrpRefCde;
    private String bound;
    private String gspRegCde;
    private String gspOfceCde;
    private String releaseFacility;
    private String trade;
    private String tradeLane;
    private String svcCde;
    private String vslCde;
    private String chargeStatus;
    private String eqpNum;
    private String voyNum;
    private String dirBound;
    private String dateType;
    /**
     * fromDate and toDate are independent fields; nothing here checks that either is set or that
     * fromDate comes before toDate.
     */
    private Date fromDate;
    private Date toDate;
    private String chargeType;
    private String payerCode;
    private String paymentStatus;
    private String invoiceNo;
    private String commoditySpecialIndicator;
    /**
     * Primitive flag, so it starts as false and can never be null, unlike every other field in the
     * class.
     */
    private boolean chargeOnly;

    /*
     * (non-Javadoc)
     * 
     * @see com.welrolio.model.UniversalEntity#getId()
     */
    @Override
    public String getId() {
        // Returns null for every instance; no field in this class is used as an identifier.
        return null;
    }

    public String getEqpNum() {
        return eqpNum;
    }

    public void setEqpNum(String eqpNum) {
        this.eqpNum = eqpNum;
    }

    public String getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(String chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public String getBlRefCde() {
        return blRefCde;
    }

    public void setBlRefCde(String blRefCde) {
        this.blRefCde = blRefCde;
    }

    public String getTrckgGrpRefCde() {
        return trckgGrpRefCde;
    }

    public void setTrckgGrpRefCde(String trckgGrpRefCde) {
        this.trckgGrpRefCde = trckgGrpRefCde;
    }

    public String getBound() {
        return bound;
    }

    public void setBound(String bound) {
        this.bound = bound;
    }

    public String getGspRegCde() {
        return gspRegCde;
    }

    public void setGspRegCde(String gspRegCde) {
        this.gspRegCde = gspRegCde;
    }

    public String getGspOfceCde() {
        return gspOfceCde;
    }

    public void setGspOfceCde(String gspOfceCde) {
        this.gspOfceCde = gspOfceCde;
    }

    public String getReleaseFacility() {
        return releaseFacility;
    }

    public void setReleaseFacility(String releaseFacility) {
        this.releaseFacility = releaseFacility;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getTradeLane() {
        return tradeLane;
    }

    public void setTradeLane(String tradeLane) {
        this.tradeLane = tradeLane;
    }

    public String getSvcCde() {
        return svcCde;
    }

    public void setSvcCde(String svcCde) {
        this.svcCde = svcCde;
    }

    public String getVslCde() {
        return vslCde;
    }

    public void setVslCde(String vslCde) {
        this.vslCde = vslCde;
    }

    public String getVoyNum() {
        return voyNum;
    }

    public void setVoyNum(String voyNum) {
        this.voyNum = voyNum;
    }

    public String getDirBound() {
        return dirBound;
    }

    public void setDirBound(String dirBound) {
        this.dirBound = dirBound;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public Date getFromDate() {
        return fromDate;
    }

    /**
     * Keeps the caller's Date object itself, not a copy, so changing that Date later also changes
     * what getFromDate returns.
     */
    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    /**
     * Same as setFromDate: the Date reference is kept as given.
     */
    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getPayerCode() {
        return payerCode;
    }

    /**
     * The parameter is named payerCde, unlike the field, so the assignment needs no this qualifier
     * and stores exactly the argument.
     */
    public void setPayerCode(String payerCde) {
        payerCode = payerCde;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getCommoditySpecialIndicator() {
        return commoditySpecialIndicator;
    }

    public void setCommoditySpecialIndicator(String commoditySpecialIndicator) {
        this.commoditySpecialIndicator = commoditySpecialIndicator;
    }

    public boolean isChargeOnly() {
        return chargeOnly;
    }

    public void setChargeOnly(boolean chargeOnly) {
        this.chargeOnly = chargeOnly;
    }

}
