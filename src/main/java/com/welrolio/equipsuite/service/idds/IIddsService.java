/*
 * Declares a service contract over the records named DndBasicProfile, DndRate, DndPayerPriority,
 * DndDiscount, DndChargeSummary, DndShipmentInfo and DndOtherCntrFee: adding, loading, updating,
 * deleting and listing them, plus charge reports, locking, invoice and payer updates and inventory
 * generation. Every method wraps its result in IResponse. Each query that ends in int varargs
 * pageInfo returns a PaginationSupport page; the others return a plain List or single object.
 * Implementations must also satisfy IService, IRootService and DndInterface, which this interface
 * extends.
 */
package com.welrolio.equipsuite.service.idds;

import com.welrolio.equipsuite.service.model.idds.DndBasicProfile;
import com.welrolio.equipsuite.service.model.idds.DndChargeSummary;
import com.welrolio.equipsuite.service.model.idds.DndDiscount;
import com.welrolio.equipsuite.service.model.idds.DndInterface;
import com.welrolio.equipsuite.service.model.idds.DndInventoryInfo;
import com.welrolio.equipsuite.service.model.idds.DndInventoryKey;
import com.welrolio.equipsuite.service.model.idds.DndOtherCntrFee;
import com.welrolio.equipsuite.service.model.idds.DndPayerPriority;
import com.welrolio.equipsuite.service.model.idds.DndRate;
import com.welrolio.equipsuite.service.model.idds.DndShipmentInfo;
import com.welrolio.equipsuite.service.model.idds.DndShipmentInfo2;
import com.welrolio.equipsuite.service.util.PaginationSupport;
import com.welrolio.services.IResponse;
import com.welrolio.services.IService;
import com.welrolio.shipsuite.common.service.IRootService;

import java.util.Date;
import java.util.List;

public interface IIddsService extends IService, IRootService, DndInterface {
    /**
     * The basic-profile methods follow the same add, load, update, delete and list pattern as the
     * rate, payer-priority and discount groups below; load and delete take the record id as a
     * String, and delete reports its outcome as a Boolean.
     */
    public IResponse<DndBasicProfile> addDndBasicProfile(DndBasicProfile basicProfile);

    public IResponse<DndBasicProfile> loadDndBasicProfile(String id);

    public IResponse<DndBasicProfile> updateDndBasicProfile(DndBasicProfile basicProfile);

    public IResponse<Boolean> deleteDndBasicProfile(String id);

    /**
     * pageInfo is an int varargs parameter, so callers may pass zero or more page values; the
     * result is a PaginationSupport page rather than a full List.
     */
    public IResponse<PaginationSupport<DndBasicProfile>> listDndBasicProfile(String gspRegCde, String gspOfceCde,
            String trade, final int... pageInfo);

    public IResponse<DndRate> addDndRate(DndRate rate);

    public IResponse<DndRate> loadDndRate(String id);

    public IResponse<DndRate> updateDndRate(DndRate rate);

    public IResponse<Boolean> deleteDndRate(String id);

    public IResponse<PaginationSupport<DndRate>> listDndRate(String gspRegCde, String gspOfceCde, String trade,
            String tradeLane, String svcCode, String vslCode, String chargeType, final int... pageInfo);

    public IResponse<DndPayerPriority> addDndPayerPriority(DndPayerPriority payerPriority);

    public IResponse<DndPayerPriority> loadDndPayerPriority(String id);

    public IResponse<DndPayerPriority> updateDndPayerPriority(DndPayerPriority payerPriority);

    public IResponse<Boolean> deleteDndPayerPriority(String id);

    public IResponse<PaginationSupport<DndPayerPriority>> listDndPayerPriority(String gspRegCde, String gspOfceCde,
            String trade, final int... pageInfo);

    public IResponse<DndDiscount> addDndDiscount(DndDiscount discount);

    public IResponse<DndDiscount> loadDndDiscount(String id);

    /**
     * Second lookup for discounts, by approvalNo instead of id; it returns a single DndDiscount,
     * not a list.
     */
    public IResponse<DndDiscount> loadDndDiscountByApprovalNo(String approvalNo);

    public IResponse<DndDiscount> updateDndDiscount(DndDiscount discount);

    public IResponse<Boolean> deleteDndDiscount(String id);

    /**
     * effectiveFrom and effectiveTo are typed as Strings here, whereas the charge-summary queries
     * below take Date bounds.
     */
    public IResponse<PaginationSupport<DndDiscount>> listDndDiscount(String gspRegCde, String gspOfceCde, String trade,
            String tradeLane, String svcCode, String vslCode, String payerCode, String chargeType, String approvalNo,
            String effectiveFrom, String effectiveTo, final int... pageInfo);

    /**
     * Five overloads share this name, and Java picks one by argument count and types. This one and
     * the next both take the seventeen leading filters; the next replaces retiredFlag with optCde,
     * payStCde and notSubmit, and adds the selectedIds and cntNoIds arrays.
     */
    public IResponse<PaginationSupport<DndChargeSummary>> listDndChargeSummary(String blRefCde, String trckgGrpRefCde,
            String bound, String gspRegCde, String gspOfceCde, String releaseFacility, String trade, String tradeLane,
            String svcCde, String vslCde, String chargeStatus, Date fromDate, Date toDate, String eqpNum,
            String voyNum, String dirBound, String dateType, boolean retiredFlag,
            boolean isExport, final int... pageInfo);

    public IResponse<PaginationSupport<DndChargeSummary>> listDndChargeSummary(String blRefCde, String trckgGrpRefCde,
            String bound, String gspRegCde, String gspOfceCde, String releaseFacility, String trade, String tradeLane,
            String svcCde, String vslCde, String chargeStatus, Date fromDate, Date toDate, String eqpNum,
            String voyNum, String dirBound, String dateType, String optCde, String payStCde, boolean notSubmit,
            boolean isExport, String[] selectedIds, String[] cntNoIds, final int... pageInfo);

    /**
     * A call with four Strings and optional ints resolves here, because the next overload needs
     * nine Strings before pageInfo.
     */
    public IResponse<PaginationSupport<DndChargeSummary>> listDndChargeSummary(String gspRegCde, String gspOfceCde,
            String trade, String tradeLane, final int... pageInfo);

    public IResponse<PaginationSupport<DndChargeSummary>> listDndChargeSummary(String gspRegCde, String gspOfceCde,
            String trade, String tradeLane, String svcCode, String vslCode, String status, String cntrId,
            String ensureId, final int... pageInfo);

    public IResponse<DndChargeSummary> loadDndChargeSummary(String id);

    /**
     * reportType is a primitive int and chargeOnly a primitive boolean, so callers must supply
     * real values for both; neither can be null.
     */
    public IResponse<List<DndChargeSummary>> generateDndChargeReport(String blRefCde, String trckgGrpRefCde,
            String bound, String gspRegCde, String gspOfceCde, String releaseFacility, String trade, String tradeLane,
            String svcCde, String vslCde, String status, String cntrId, int reportType, Date fromDate, Date toDate,
            String voyNum, String dirBound, String dateType, String optCde, String payStCde, boolean chargeOnly);

    /**
     * optCode is a boxed Integer, so a caller can pass null; lock and unlock take the same id and
     * optCode pair.
     */
    public IResponse<Boolean> lockDndCharge(String id, Integer optCode);

    public IResponse<Boolean> unlockDndCharge(String id, Integer optCode);

    public IResponse<DndShipmentInfo> addDndShipmentInfo(DndShipmentInfo shipmentInfo);

    public IResponse<List<DndChargeSummary>> listDndChargesByInvoiceNo(String[] invoiceNos);

    /**
     * Takes the charges as an array plus the new invoice number and reports success as a Boolean
     * instead of returning the updated charges.
     */
    public IResponse<Boolean> updateDndChargeInvoice(DndChargeSummary[] charges, String newInvoiceNo,
            String refOptCont);

    public IResponse<Boolean> updateInvoiceStatus(String[] invoiceNo, String invoiceStatus);

    /**
     * Unlike updateDndChargeInvoice, this returns the charges as a List; updateAllDndChargePayer
     * below picks charges by code filters instead of an explicit array.
     */
    public IResponse<List<DndChargeSummary>> updateDndChargePayer(DndChargeSummary[] charges, String payCompCde,
            String optCde, String optMode, String strRemark);

    public IResponse<List<DndChargeSummary>> updateAllDndChargePayer(String gspReg, String gspOffCde, String ldTrdCde,
            String trdLnCde, String svcRotCde, String vslCde, String payCompCde, String optCde);

    public IResponse<DndShipmentInfo2> loadDndShipmentInfo2(String id);

    /**
     * One of two overloads: this one also narrows by vslCode and an array of DndInventoryKey,
     * while the other takes only the first five String filters.
     */
    public IResponse<List<DndInventoryInfo>> generateInventoryInfo(String gspRegCde, String gspOfceCde, String trade,
            String tradeLane, String svcCde, String vslCode, DndInventoryKey[] invKeys);

    public IResponse<List<DndInventoryInfo>> generateInventoryInfo(String gspRegCde, String gspOfceCde, String trade,
            String tradeLane, String svcCde);

    public IResponse<DndOtherCntrFee> addDndOtherCntrFee(DndOtherCntrFee otherCntrFee);

    public IResponse<Boolean> deleteDndOtherCntrFee(String id);

    /**
     * Updates a batch passed as an array and returns a List, whereas add and delete work on one
     * record at a time.
     */
    public IResponse<List<DndOtherCntrFee>> updateDndOtherCntrFee(DndOtherCntrFee[] cntFees);

    /**
     * Takes several blRefCdes as a List, has no pageInfo and returns a plain List; recordType is a
     * boxed Integer, so null can be passed.
     */
    public IResponse<List<DndOtherCntrFee>> listDndOtherCntrFee(List<String> blRefCdes, String gspRegCde,
            String gspOfceCde, String trade, String tradeLane, String svcCode, String vslCode, String status,
            String cntrId, Integer recordType, Date fromDate, Date toDate, Date createFrom, Date createTo);

    /**
     * The only listDndChargeSummary overload without pageInfo; it returns a full List and also
     * filters by createFrom and createTo besides fromDate and toDate.
     */
    public IResponse<List<DndChargeSummary>> listDndChargeSummary(List<String> blRefCdes, String gspRegCde,
            String gspOfceCde, String trade, String tradeLane, String svcCode, String vslCode, String status,
            String cntrId, Date fromDate, Date toDate, Date createFrom, Date createTo);
}
