package com.welrolio.equipsuite.service.idds;

import com.welrolio.equipsuite.service.IFeeService;
import com.welrolio.equipsuite.service.model.idds.DndChargeSummary;
import com.welrolio.model.UniversalEntity;
import com.welrolio.services.IResponse;

import java.util.Date;
import java.util.List;

/**
 * Fee calculation API. Implementors see the status codes below unqualified, because interface
 * fields are implicitly public static final.
 */
public interface IIddsFeeService extends IFeeService {
    /**
     * Status codes are not contiguous: 0 to 3, 9, 10 (0xA), 11 (0xB), 20 (0x14) and 90 (0x5A).
     * Match them by value; never loop over or range-check them.
     */
    public final static byte UNPROCESSED = 0x0;
    public final static byte PROCESSED = 0x1;
    public final static byte EXPIRED = 0x2;
    public final static byte OVERRIDED = 0x3;
    public final static byte CHARGE_READONLY = 0x9;
    public final static byte PROFILE_UNDEFINED = 0xA;
    public final static byte PAY_UNDEFINED = 0xB;
    public final static byte RATE_UNDEFINED = 0x14;
    /**
     * 0x5A is 90. A Java byte tops out at 127, so any new code must stay below 128 or the constant
     * will not compile without a cast.
     */
    public final static byte PROCESSING = 0x5A;

    /**
     * 
     * calc fee with entity objects
     * 
     * 
     * @param <T>
     * @param <V>
     * @param rc
     * @param entitys
     * @param productCode
     * @return
     */
    public <T extends UniversalEntity, V extends UniversalEntity> IResponse<List<V>> calcFee(Class<V> rc, T[] entitys,
            String productCode);

    /**
     * 
     * 
     * @param <T>
     * @param <V>
     * @param claz
     * @param entities
     * @param productCode
     * @param saveToDb
     *            whether save to Db or not
     * @param contId
     * @return
     */
    public <T extends UniversalEntity, V extends UniversalEntity> IResponse<List<V>> calcFee(Class<V> claz,
            T[] entities, String productCode, boolean saveToDb, String contId);

    /**
     * process cached charge-condition
     * 
     * @return
     */
    public IResponse calcFee();

    /**
     * @param blRefCde
     *            bl ref number
     * @param bound
     *            Bound
     * @param trckgGrpRefCde
     *            Tracking Group Ref
     * @param gspRegCde
     *            GSP Registration Code
     * @param gspOfceCde
     * @param frDate
     */
    public IResponse<List<DndChargeSummary>> preCalcAndNoSaveDndCharge(String blRefCde, String bound,
            String trckgGrpRefCde, String gspRegCde, String gspOfceCde, Date frDate);

    /**
     * @param lstChargeSsum
     *            DndChargeSummary list
     * @return
     */
    public IResponse<List<DndChargeSummary>> savePreCalcDndCharge(List<DndChargeSummary> lstChargeSsum);

    /**
     * @param blRefCde
     *            bl ref number
     * @param bound
     *            Bound
     * @param trckgGrpRefCde
     *            Tracking Group Ref
     * @param gspRegCde
     *            GSP Registration Code
     * @param gspOfceCde
     * @param freeDate
     */
    public IResponse<List<DndChargeSummary>> preCalcAndSaveDndCharge(String blRefCde, String bound,
            String trckgGrpRefCde, String gspRegCde, String gspOfceCde, Date freeDate);

    /**
     * 
     * remove existed charges which corresponding to specified trackingGrpSeqNo,
     * and recalc fees
     * 
     * @param blNo
     * @param trackingGrpSeqNo
     * @param bound
     * @param gspRegCde
     * @param gspOfceCde
     * @return
     */
    public IResponse<List<DndChargeSummary>> reCalcDndCharge(String blNo, String trackingGrpSeqNo, String bound,
            String gspRegCde, String gspOfceCde);

    /**
     * 
     * remove existed charges which corresponding to specified trackingGrpSeqNo,
     * and recalc fees,not save into DB
     * 
     * @param blNo
     * @param trackingGrpSeqNo
     * @param bound
     * @param gspRegCde
     * @param gspOfceCde
     * @param saveToDb
     * @param contNumber
     * @return
     */
    public IResponse<List<DndChargeSummary>> reCalcDndCharge(String blNo, String trackingGrpSeqNo, String bound,
            String gspRegCde, String gspOfceCde, boolean saveToDb, String contNumber);

    /**
     * 
     * remove existed charges which corresponding to specified charge ids,
     * and recalc fees
     * 
     * @param chargeIds
     * @return
     */
    public IResponse<List<DndChargeSummary>> reCalcDndCharge(String[] chargeIds);

    /**
     * 
     * remove existed charges which corresponding to specified charge ids,
     * and recalc fees if isSave than just preview if isNot
     * 
     * @param chargeIds
     * @param saveToDb
     * @param contNumber
     * @return
     */
    public IResponse<List<DndChargeSummary>> reCalcDndCharge(String[] chargeIds, boolean saveToDb, String contNumber);

    /**
     * Takes the same arguments as reCalcDndCharge(String[], boolean, String). When either
     * signature changes, check the other.
     */
    public IResponse<List<DndChargeSummary>> previewDndCharge(String[] chargeIds, boolean saveToDb, String contNumber);

}
