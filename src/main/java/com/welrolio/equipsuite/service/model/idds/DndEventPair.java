/*
 * JPA entity mapped to the DND_EVENT_PAIR table. Each row holds one container's number and type, a
 * bound, a charge type and document and route codes. It also holds two parallel groups of columns,
 * prefixed S_ and E_, which record the same set of event attributes for two events. Hibernate
 * generates the 32-character hex UUID key and maintains the VERSION column for optimistic locking.
 * The lazily loaded DndChargeSummary set is the inverse side of a one-to-many link whose owning
 * property, dndEventPair, lives on DndChargeSummary.
 */
package com.welrolio.equipsuite.service.model.idds;

import com.welrolio.model.UniversalEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.hibernate.annotations.GenericGenerator;

/**
 * DndEventPair entity.
 */
@Entity
@Table(name = "DND_EVENT_PAIR")
public class DndEventPair extends UniversalEntity implements Serializable {

	// Fields

	private String id;
	private Integer version;
	/**
	 * One of the four values, with bound and chargeType, that the short constructor sets; their
	 * columns are mapped nullable=false, as is ID.
	 */
	private String cntrNum;
	private String cntrTypeOoclCde;
	private String blRefCde;
	private String trckgGrpRefCde;
	private String bound;
	private String chargeType;
	/**
	 * First of the S-prefixed group. The E-prefixed group starting at EEventId repeats the same
	 * attributes with the same column lengths, so a change to one group usually needs the matching
	 * change in the other.
	 */
	private String SEventId;
	/**
	 * Held as a String and mapped without a length, unlike the Date-typed event times below, so
	 * any timestamp format is stored exactly as given.
	 */
	private String SEventTimestamp;
	private String SEventType;
	private Date SEventDtLoc;
	private Date SEventDtGmt;
	private Date SEventCreDt;
	private String SBlRefCde;
	private String STrckgGrpRefCde;
	private String SFcilCde;
	private String SSvcCde;
	private String SVslCde;
	private String SVoyNum;
	private String SDirBound;
	private String SCarrierId;
	private String SLoadEmptyInd;
	private String SNature;
	private String SPosAtRoute;
	private String SContraAction;
	private String SChassisNum;
	private String SChassisTypeGrpCde;
	private String SGensetNum;
	private String SGensetTypeCde;
	private Date SRecUpdDt;
	/**
	 * E-prefixed counterpart of the S group; field order, types and column lengths match it one
	 * for one.
	 */
	private String EEventId;
	private String EEventTimestamp;
	private String EEventType;
	private Date EEventDtLoc;
	private Date EEventDtGmt;
	private Date EEventCreDt;
	private String EBlRefCde;
	private String ETrckgGrpRefCde;
	private String EFcilCde;
	private String ESvcCde;
	private String EVslCde;
	private String EVoyNum;
	private String EDirBound;
	private String ECarrierId;
	private String ELoadEmptyInd;
	private String ENature;
	private String EPosAtRoute;
	private String EContraAction;
	private String EChassisNum;
	private String EChassisTypeGrpCde;
	private String EGensetNum;
	private String EGensetTypeCde;
	private Date ERecUpdDt;
	/**
	 * A Byte, so its range is -128 to 127, while the column is declared with precision 2 and scale
	 * 0, allowing at most two digits such as 99.
	 */
	private Byte processedInd;
	private Date recUpdDt;
	private String docRef;
	private String docType;
	/**
	 * Stores the key of a shipment-info row as a plain 32-character string, not as a mapped
	 * association, so nothing here loads or checks that row.
	 */
	private String dndShipmentInfoId;
	private String gspPortCde;
	private String por;
	private String fnd;
	private String FPol;
	private String LPod;
	private String checkDigit;
	/**
	 * Starts as an empty HashSet with initial capacity 0, so instances built by the no-argument or
	 * short constructor return a non-null, empty collection before any load.
	 */
	private Set<DndChargeSummary> dndChargeSummaries = new HashSet<DndChargeSummary>(0);


	/**
	 * 默认构造函数
	 */
	public DndEventPair() {
	}

	/**
	 * 必须字段 构造函数
	 * 
	 * @param cntrNum
	 * @param cntrTypeOoclCde
	 * @param bound
	 * @param chargeType
	 */
	public DndEventPair(String cntrNum, String cntrTypeOoclCde, String bound, String chargeType) {
		// Sets only the columns mapped nullable=false, other than ID, which the generator fills on
		// persist. Every other field stays null, and dndChargeSummaries keeps its empty set.
		this.cntrNum = cntrNum;
		this.cntrTypeOoclCde = cntrTypeOoclCde;
		this.bound = bound;
		this.chargeType = chargeType;
	}

	/**
	 * 完全字段 构造函数
	 * 
	 * @param cntrNum
	 * @param cntrTypeOoclCde
	 * @param blRefCde
	 * @param trckgGrpRefCde
	 * @param bound
	 * @param chargeType
	 * @param SEventId
	 * @param SEventTimestamp
	 * @param SEventType
	 * @param SEventDtLoc
	 * @param SEventDtGmt
	 * @param SEventCreDt
	 * @param SBlRefCde
	 * @param STrckgGrpRefCde
	 * @param SFcilCde
	 * @param SSvcCde
	 * @param SVslCde
	 * @param SVoyNum
	 * @param SDirBound
	 * @param SCarrierId
	 * @param SLoadEmptyInd
	 * @param SNature
	 * @param SPosAtRoute
	 * @param SContraAction
	 * @param SChassisNum
	 * @param SChassisTypeGrpCde
	 * @param SGensetNum
	 * @param SGensetTypeCde
	 * @param SRecUpdDt
	 * @param EEventId
	 * @param EEventTimestamp
	 * @param EEventType
	 * @param EEventDtLoc
	 * @param EEventDtGmt
	 * @param EEventCreDt
	 * @param EBlRefCde
	 * @param ETrckgGrpRefCde
	 * @param EFcilCde
	 * @param ESvcCde
	 * @param EVslCde
	 * @param EVoyNum
	 * @param EDirBound
	 * @param ECarrierId
	 * @param ELoadEmptyInd
	 * @param ENature
	 * @param EPosAtRoute
	 * @param EContraAction
	 * @param EChassisNum
	 * @param EChassisTypeGrpCde
	 * @param EGensetNum
	 * @param EGensetTypeCde
	 * @param ERecUpdDt
	 * @param processedInd
	 * @param recUpdDt
	 * @param docRef
	 * @param docType
	 * @param dndShipmentInfoId
	 * @param gspPortCde
	 * @param por
	 * @param fnd
	 * @param FPol
	 * @param LPod
	 * @param checkDigit
	 * @param dndChargeSummaries
	 */
	public DndEventPair(String cntrNum, String cntrTypeOoclCde, String blRefCde, String trckgGrpRefCde, String bound,
			String chargeType, String SEventId, String SEventTimestamp, String SEventType, Date SEventDtLoc,
			Date SEventDtGmt, Date SEventCreDt, String SBlRefCde, String STrckgGrpRefCde, String SFcilCde,
			String SSvcCde, String SVslCde, String SVoyNum, String SDirBound, String SCarrierId, String SLoadEmptyInd,
			String SNature, String SPosAtRoute, String SContraAction, String SChassisNum, String SChassisTypeGrpCde,
			String SGensetNum, String SGensetTypeCde, Date SRecUpdDt, String EEventId, String EEventTimestamp,
			String EEventType, Date EEventDtLoc, Date EEventDtGmt, Date EEventCreDt, String EBlRefCde,
			String ETrckgGrpRefCde, String EFcilCde, String ESvcCde, String EVslCde, String EVoyNum, String EDirBound,
			String ECarrierId, String ELoadEmptyInd, String ENature, String EPosAtRoute, String EContraAction,
			String EChassisNum, String EChassisTypeGrpCde, String EGensetNum, String EGensetTypeCde, Date ERecUpdDt,
			Byte processedInd, Date recUpdDt, String docRef, String docType, String dndShipmentInfoId,
			String gspPortCde, String por, String fnd, String FPol, String LPod, String checkDigit,
			Set<DndChargeSummary> dndChargeSummaries) {
		// Assigns every mapped property except id and version, which are left for Hibernate to
		// generate on persist and to manage on update.
		this.cntrNum = cntrNum;
		this.cntrTypeOoclCde = cntrTypeOoclCde;
		this.blRefCde = blRefCde;
		this.trckgGrpRefCde = trckgGrpRefCde;
		this.bound = bound;
		this.chargeType = chargeType;
		this.SEventId = SEventId;
		this.SEventTimestamp = SEventTimestamp;
		this.SEventType = SEventType;
		this.SEventDtLoc = SEventDtLoc;
		this.SEventDtGmt = SEventDtGmt;
		this.SEventCreDt = SEventCreDt;
		this.SBlRefCde = SBlRefCde;
		this.STrckgGrpRefCde = STrckgGrpRefCde;
		this.SFcilCde = SFcilCde;
		this.SSvcCde = SSvcCde;
		this.SVslCde = SVslCde;
		this.SVoyNum = SVoyNum;
		this.SDirBound = SDirBound;
		this.SCarrierId = SCarrierId;
		this.SLoadEmptyInd = SLoadEmptyInd;
		this.SNature = SNature;
		this.SPosAtRoute = SPosAtRoute;
		this.SContraAction = SContraAction;
		this.SChassisNum = SChassisNum;
		this.SChassisTypeGrpCde = SChassisTypeGrpCde;
		this.SGensetNum = SGensetNum;
		this.SGensetTypeCde = SGensetTypeCde;
		this.SRecUpdDt = SRecUpdDt;
		this.EEventId = EEventId;
		this.EEventTimestamp = EEventTimestamp;
		this.EEventType = EEventType;
		this.EEventDtLoc = EEventDtLoc;
		this.EEventDtGmt = EEventDtGmt;
		this.EEventCreDt = EEventCreDt;
		this.EBlRefCde = EBlRefCde;
		this.ETrckgGrpRefCde = ETrckgGrpRefCde;
		this.EFcilCde = EFcilCde;
		this.ESvcCde = ESvcCde;
		this.EVslCde = EVslCde;
		this.EVoyNum = EVoyNum;
		this.EDirBound = EDirBound;
		this.ECarrierId = ECarrierId;
		this.ELoadEmptyInd = ELoadEmptyInd;
		this.ENature = ENature;
		this.EPosAtRoute = EPosAtRoute;
		this.EContraAction = EContraAction;
		this.EChassisNum = EChassisNum;
		this.EChassisTypeGrpCde = EChassisTypeGrpCde;
		this.EGensetNum = EGensetNum;
		this.EGensetTypeCde = EGensetTypeCde;
		this.ERecUpdDt = ERecUpdDt;
		this.processedInd = processedInd;
		this.recUpdDt = recUpdDt;
		this.docRef = docRef;
		this.docType = docType;
		this.dndShipmentInfoId = dndShipmentInfoId;
		this.gspPortCde = gspPortCde;
		this.por = por;
		this.fnd = fnd;
		this.FPol = FPol;
		this.LPod = LPod;
		this.checkDigit = checkDigit;
		// Stores the caller's set reference as is, replacing the default empty set. Passing null
		// leaves getDndChargeSummaries returning null, and later changes to the caller's set are
		// seen by this entity.
		this.dndChargeSummaries = dndChargeSummaries;
	}

	// Property accessors
	@GenericGenerator(name = "generator", strategy = "uuid.hex")
	@Id
	@GeneratedValue(generator = "generator")

	@Column(name = "ID", unique = true, nullable = false, length = 32)
	public String getId() {
		// Null until the entity is persisted. The uuid.hex generator then yields 32 hexadecimal
		// characters, which fits the column length of 32.
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Hibernate increments this value on each update and includes the old value in the update's
	 * WHERE clause. An update based on a stale copy matches no row and fails with an
	 * optimistic-lock error instead of overwriting newer data.
	 */
	@Version
	@Column(name = "VERSION", precision = 8, scale = 0)
	public Integer getVersion() {
		return this.version;
	}

	/**
	 * Hibernate calls this when loading a row. Setting it by hand on a managed entity can cause a
	 * false optimistic-lock conflict or hide a real one.
	 */
	public void setVersion(Integer version) {
		this.version = version;
	}

	/**
	 * nullable=false shapes the column definition; the setter does no null or length check, so a
	 * bad value is only rejected, if at all, by the database.
	 */
	@Column(name = "CNTR_NUM", nullable = false, length = 20)
	public String getCntrNum() {
		return this.cntrNum;
	}

	public void setCntrNum(String cntrNum) {
		this.cntrNum = cntrNum;
	}

	/**
	 * Four characters, the same width as the chassis and genset type-code columns.
	 */
	@Column(name = "CNTR_TYPE_OOCL_CDE", nullable = false, length = 4)
	public String getCntrTypeOoclCde() {
		return this.cntrTypeOoclCde;
	}

	public void setCntrTypeOoclCde(String cntrTypeOoclCde) {
		this.cntrTypeOoclCde = cntrTypeOoclCde;
	}

	/**
	 * Optional here, unlike the container fields above. The S_ and E_ groups carry their own
	 * copies of this reference and of the tracking-group reference.
	 */
	@Column(name = "BL_REF_CDE", length = 20)
	public String getBlRefCde() {
		return this.blRefCde;
	}

	public void setBlRefCde(String blRefCde) {
		this.blRefCde = blRefCde;
	}

	@Column(name = "TRCKG_GRP_REF_CDE", length = 20)
	public String getTrckgGrpRefCde() {
		return this.trckgGrpRefCde;
	}

	public void setTrckgGrpRefCde(String trckgGrpRefCde) {
		this.trckgGrpRefCde = trckgGrpRefCde;
	}

	/**
	 * Required column, and one of the values the short constructor takes. It is a free String of
	 * up to 20 characters, so no set of allowed values is enforced here.
	 */
	@Column(name = "BOUND", nullable = false, length = 20)
	public String getBound() {
		return this.bound;
	}

	public void setBound(String bound) {
		this.bound = bound;
	}

	/**
	 * Required like bound and set by the same short constructor. Its meaning depends on callers,
	 * as this entity only stores it.
	 */
	@Column(name = "CHARGE_TYPE", nullable = false, length = 20)
	public String getChargeType() {
		return this.chargeType;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	/**
	 * Length 32 matches the width of this table's own generated ID.
	 */
	@Column(name = "S_EVENT_ID", length = 32)
	public String getSEventId() {
		return this.SEventId;
	}

	public void setSEventId(String SEventId) {
		this.SEventId = SEventId;
	}

	/**
	 * With no length given, JPA uses its default String column length of 255.
	 */
	@Column(name = "S_EVENT_TIMESTAMP")
	public String getSEventTimestamp() {
		return this.SEventTimestamp;
	}

	public void setSEventTimestamp(String SEventTimestamp) {
		this.SEventTimestamp = SEventTimestamp;
	}

	/**
	 * Two-character code column. The nature and route-position columns use the same width.
	 */
	@Column(name = "S_EVENT_TYPE", length = 2)
	public String getSEventType() {
		return this.SEventType;
	}

	public void setSEventType(String SEventType) {
		this.SEventType = SEventType;
	}

    /**
     * TIMESTAMP keeps both date and time of day in the column; the field is a java.util.Date
     * holding that full instant.
     */
    @Temporal(TemporalType.TIMESTAMP)
	@Column(name = "S_EVENT_DT_LOC", length = 11)
	public Date getSEventDtLoc() {
		return this.SEventDtLoc;
	}

	public void setSEventDtLoc(Date SEventDtLoc) {
		this.SEventDtLoc = SEventDtLoc;
	}

    @Temporal(TemporalType.TIMESTAMP)
	@Column(name = "S_EVENT_DT_GMT", length = 11)
	public Date getSEventDtGmt() {
		return this.SEventDtGmt;
	}

	public void setSEventDtGmt(Date SEventDtGmt) {
		this.SEventDtGmt = SEventDtGmt;
	}

    @Temporal(TemporalType.TIMESTAMP)
	@Column(name = "S_EVENT_CRE_DT", length = 11)
	public Date getSEventCreDt() {
		return this.SEventCreDt;
	}

	public void setSEventCreDt(Date SEventCreDt) {
		this.SEventCreDt = SEventCreDt;
	}

	/**
	 * The event-level copies of the reference codes are mapped separately from BL_REF_CDE and
	 * TRCKG_GRP_REF_CDE, so the pair and each of its two events can carry different values.
	 */
	@Column(name = "S_BL_REF_CDE", length = 20)
	public String getSBlRefCde() {
		return this.SBlRefCde;
	}

	public void setSBlRefCde(String SBlRefCde) {
		this.SBlRefCde = SBlRefCde;
	}

	@Column(name = "S_TRCKG_GRP_REF_CDE", length = 20)
	public String getSTrckgGrpRefCde() {
		return this.STrckgGrpRefCde;
	}

	public void setSTrckgGrpRefCde(String STrckgGrpRefCde) {
		this.STrckgGrpRefCde = STrckgGrpRefCde;
	}

	@Column(name = "S_FCIL_CDE", length = 20)
	public String getSFcilCde() {
		return this.SFcilCde;
	}

	public void setSFcilCde(String SFcilCde) {
		this.SFcilCde = SFcilCde;
	}

	@Column(name = "S_SVC_CDE", length = 30)
	public String getSSvcCde() {
		return this.SSvcCde;
	}

	public void setSSvcCde(String SSvcCde) {
		this.SSvcCde = SSvcCde;
	}

	@Column(name = "S_VSL_CDE", length = 30)
	public String getSVslCde() {
		return this.SVslCde;
	}

	public void setSVslCde(String SVslCde) {
		this.SVslCde = SVslCde;
	}

	@Column(name = "S_VOY_NUM", length = 30)
	public String getSVoyNum() {
		return this.SVoyNum;
	}

	public void setSVoyNum(String SVoyNum) {
		this.SVoyNum = SVoyNum;
	}

	@Column(name = "S_DIR_BOUND", length = 20)
	public String getSDirBound() {
		return this.SDirBound;
	}

	public void setSDirBound(String SDirBound) {
		this.SDirBound = SDirBound;
	}

	/**
	 * Ten characters, the narrowest of the identifier columns in this group.
	 */
	@Column(name = "S_CARRIER_ID", length = 10)
	public String getSCarrierId() {
		return this.SCarrierId;
	}

	public void setSCarrierId(String SCarrierId) {
		this.SCarrierId = SCarrierId;
	}

	/**
	 * A one-character indicator column, like the contra-action column below; longer strings are
	 * not trimmed by this class.
	 */
	@Column(name = "S_LOAD_EMPTY_IND", length = 1)
	public String getSLoadEmptyInd() {
		return this.SLoadEmptyInd;
	}

	public void setSLoadEmptyInd(String SLoadEmptyInd) {
		this.SLoadEmptyInd = SLoadEmptyInd;
	}

	@Column(name = "S_NATURE", length = 2)
	public String getSNature() {
		return this.SNature;
	}

	public void setSNature(String SNature) {
		this.SNature = SNature;
	}

	@Column(name = "S_POS_AT_ROUTE", length = 2)
	public String getSPosAtRoute() {
		return this.SPosAtRoute;
	}

	public void setSPosAtRoute(String SPosAtRoute) {
		this.SPosAtRoute = SPosAtRoute;
	}

	@Column(name = "S_CONTRA_ACTION", length = 1)
	public String getSContraAction() {
		return this.SContraAction;
	}

	public void setSContraAction(String SContraAction) {
		this.SContraAction = SContraAction;
	}

	@Column(name = "S_CHASSIS_NUM", length = 20)
	public String getSChassisNum() {
		return this.SChassisNum;
	}

	public void setSChassisNum(String SChassisNum) {
		this.SChassisNum = SChassisNum;
	}

	@Column(name = "S_CHASSIS_TYPE_GRP_CDE", length = 4)
	public String getSChassisTypeGrpCde() {
		return this.SChassisTypeGrpCde;
	}

	public void setSChassisTypeGrpCde(String SChassisTypeGrpCde) {
		this.SChassisTypeGrpCde = SChassisTypeGrpCde;
	}

	@Column(name = "S_GENSET_NUM", length = 20)
	public String getSGensetNum() {
		return this.SGensetNum;
	}

	public void setSGensetNum(String SGensetNum) {
		this.SGensetNum = SGensetNum;
	}

	@Column(name = "S_GENSET_TYPE_CDE", length = 4)
	public String getSGensetTypeCde() {
		return this.SGensetTypeCde;
	}

	public void setSGensetTypeCde(String SGensetTypeCde) {
		this.SGensetTypeCde = SGensetTypeCde;
	}

    /**
     * Belongs to the S group and is distinct from the row-level REC_UPD_DT mapped further down;
     * each of the three update timestamps is stored separately.
     */
    @Temporal(TemporalType.TIMESTAMP)
	@Column(name = "S_REC_UPD_DT", length = 11)
	public Date getSRecUpdDt() {
		return this.SRecUpdDt;
	}

	public void setSRecUpdDt(Date SRecUpdDt) {
		this.SRecUpdDt = SRecUpdDt;
	}

	/**
	 * Start of the E group's accessors, mirroring the S group's mapping column for column.
	 */
	@Column(name = "E_EVENT_ID", length = 32)
	public String getEEventId() {
		return this.EEventId;
	}

	public void setEEventId(String EEventId) {
		this.EEventId = EEventId;
	}

	/**
	 * Like its S counterpart, this has no explicit length and so takes the 255-character default.
	 */
	@Column(name = "E_EVENT_TIMESTAMP")
	public String getEEventTimestamp() {
		return this.EEventTimestamp;
	}

	public void setEEventTimestamp(String EEventTimestamp) {
		this.EEventTimestamp = EEventTimestamp;
	}

	@Column(name = "E_EVENT_TYPE", length = 2)
	public String getEEventType() {
		return this.EEventType;
	}

	public void setEEventType(String EEventType) {
		this.EEventType = EEventType;
	}

    @Temporal(TemporalType.TIMESTAMP)
	@Column(name = "E_EVENT_DT_LOC", length = 11)
	public Date getEEventDtLoc() {
		return this.EEventDtLoc;
	}

	public void setEEventDtLoc(Date EEventDtLoc) {
		this.EEventDtLoc = EEventDtLoc;
	}

    @Temporal(TemporalType.TIMESTAMP)
	@Column(name = "E_EVENT_DT_GMT", length = 11)
	public Date getEEventDtGmt() {
		return this.EEventDtGmt;
	}

	public void setEEventDtGmt(Date EEventDtGmt) {
		this.EEventDtGmt = EEventDtGmt;
	}

    @Temporal(TemporalType.TIMESTAMP)
	@Column(name = "E_EVENT_CRE_DT", length = 11)
	public Date getEEventCreDt() {
		return this.EEventCreDt;
	}

	public void setEEventCreDt(Date EEventCreDt) {
		this.EEventCreDt = EEventCreDt;
	}

	@Column(name = "E_BL_REF_CDE", length = 20)
	public String getEBlRefCde() {
		return this.EBlRefCde;
	}

	public void setEBlRefCde(String EBlRefCde) {
		this.EBlRefCde = EBlRefCde;
	}

	@Column(name = "E_TRCKG_GRP_REF_CDE", length = 20)
	public String getETrckgGrpRefCde() {
		return this.ETrckgGrpRefCde;
	}

	public void setETrckgGrpRefCde(String ETrckgGrpRefCde) {
		this.ETrckgGrpRefCde = ETrckgGrpRefCde;
	}

	@Column(name = "E_FCIL_CDE", length = 20)
	public String getEFcilCde() {
		return this.EFcilCde;
	}

	public void setEFcilCde(String EFcilCde) {
		this.EFcilCde = EFcilCde;
	}

	@Column(name = "E_SVC_CDE", length = 30)
	public String getESvcCde() {
		return this.ESvcCde;
	}

	public void setESvcCde(String ESvcCde) {
		this.ESvcCde = ESvcCde;
	}

	@Column(name = "E_VSL_CDE", length = 30)
	public String getEVslCde() {
		return this.EVslCde;
	}

	public void setEVslCde(String EVslCde) {
		this.EVslCde = EVslCde;
	}

	@Column(name = "E_VOY_NUM", length = 30)
	public String getEVoyNum() {
		return this.EVoyNum;
	}

	public void setEVoyNum(String EVoyNum) {
		this.EVoyNum = EVoyNum;
	}

	@Column(name = "E_DIR_BOUND", length = 20)
	public String getEDirBound() {
		return this.EDirBound;
	}

	public void setEDirBound(String EDirBound) {
		this.EDirBound = EDirBound;
	}

	@Column(name = "E_CARRIER_ID", length = 10)
	public String getECarrierId() {
		return this.ECarrierId;
	}

	public void setECarrierId(String ECarrierId) {
		this.ECarrierId = ECarrierId;
	}

	@Column(name = "E_LOAD_EMPTY_IND", length = 1)
	public String getELoadEmptyInd() {
		return this.ELoadEmptyInd;
	}

	public void setELoadEmptyInd(String ELoadEmptyInd) {
		this.ELoadEmptyInd = ELoadEmptyInd;
	}

	@Column(name = "E_NATURE", length = 2)
	public String getENature() {
		return this.ENature;
	}

	public void setENature(String ENature) {
		this.ENature = ENature;
	}

	@Column(name = "E_POS_AT_ROUTE", length = 2)
	public String getEPosAtRoute() {
		return this.EPosAtRoute;
	}

	public void setEPosAtRoute(String EPosAtRoute) {
		this.EPosAtRoute = EPosAtRoute;
	}

	@Column(name = "E_CONTRA_ACTION", length = 1)
	public String getEContraAction() {
		return this.EContraAction;
	}

	public void setEContraAction(String EContraAction) {
		this.EContraAction = EContraAction;
	}

	@Column(name = "E_CHASSIS_NUM", length = 20)
	public String getEChassisNum() {
		return this.EChassisNum;
	}

	public void setEChassisNum(String EChassisNum) {
		this.EChassisNum = EChassisNum;
	}

	@Column(name = "E_CHASSIS_TYPE_GRP_CDE", length = 4)
	public String getEChassisTypeGrpCde() {
		return this.EChassisTypeGrpCde;
	}

	public void setEChassisTypeGrpCde(String EChassisTypeGrpCde) {
		this.EChassisTypeGrpCde = EChassisTypeGrpCde;
	}

	@Column(name = "E_GENSET_NUM", length = 20)
	public String getEGensetNum() {
		return this.EGensetNum;
	}

	public void setEGensetNum(String EGensetNum) {
		this.EGensetNum = EGensetNum;
	}

	@Column(name = "E_GENSET_TYPE_CDE", length = 4)
	public String getEGensetTypeCde() {
		return this.EGensetTypeCde;
	}

	public void setEGensetTypeCde(String EGensetTypeCde) {
		this.EGensetTypeCde = EGensetTypeCde;
	}

    /**
     * Last E-group column; with SRecUpdDt and recUpdDt it makes three separately stored update
     * times per row.
     */
    @Temporal(TemporalType.TIMESTAMP)
	@Column(name = "E_REC_UPD_DT", length = 11)
	public Date getERecUpdDt() {
		return this.ERecUpdDt;
	}

	public void setERecUpdDt(Date ERecUpdDt) {
		this.ERecUpdDt = ERecUpdDt;
	}

	/**
	 * Nullable Byte wrapper, so a null column value loads as null, not zero; callers unboxing it
	 * must handle that case.
	 */
	@Column(name = "PROCESSED_IND", precision = 2, scale = 0)
	public Byte getProcessedInd() {
		return this.processedInd;
	}

	public void setProcessedInd(Byte processedInd) {
		this.processedInd = processedInd;
	}

    /**
     * Row-level update time, separate from the S and E groups' update columns; nothing in this
     * class sets it automatically.
     */
    @Temporal(TemporalType.TIMESTAMP)
	@Column(name = "REC_UPD_DT", length = 11)
	public Date getRecUpdDt() {
		return this.recUpdDt;
	}

	public void setRecUpdDt(Date recUpdDt) {
		this.recUpdDt = recUpdDt;
	}

	@Column(name = "DOC_REF", length = 20)
	public String getDocRef() {
		return this.docRef;
	}

	public void setDocRef(String docRef) {
		this.docRef = docRef;
	}

	@Column(name = "DOC_TYPE", length = 20)
	public String getDocType() {
		return this.docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	/**
	 * Plain column mapping, so changing the value only rewrites this string and never cascades to
	 * or validates another entity.
	 */
	@Column(name = "DND_SHIPMENT_INFO_ID", length = 32)
	public String getDndShipmentInfoId() {
		return this.dndShipmentInfoId;
	}

	public void setDndShipmentInfoId(String dndShipmentInfoId) {
		this.dndShipmentInfoId = dndShipmentInfoId;
	}

	@Column(name = "GSP_PORT_CDE", length = 20)
	public String getGspPortCde() {
		return this.gspPortCde;
	}

	public void setGspPortCde(String gspPortCde) {
		this.gspPortCde = gspPortCde;
	}

	/**
	 * POR and FND allow 32 characters, while F_POL and L_POD below allow 20.
	 */
	@Column(name = "POR", length = 32)
	public String getPor() {
		return this.por;
	}

	public void setPor(String por) {
		this.por = por;
	}

	@Column(name = "FND", length = 32)
	public String getFnd() {
		return this.fnd;
	}

	public void setFnd(String fnd) {
		this.fnd = fnd;
	}

	@Column(name = "F_POL", length = 20)
	public String getFPol() {
		return this.FPol;
	}

	public void setFPol(String FPol) {
		this.FPol = FPol;
	}

	@Column(name = "L_POD", length = 20)
	public String getLPod() {
		return this.LPod;
	}

	public void setLPod(String LPod) {
		this.LPod = LPod;
	}

	/**
	 * Stored as a string of up to two characters; this class computes or checks nothing against
	 * the container number.
	 */
	@Column(name = "CHECK_DIGIT", length = 2)
	public String getCheckDigit() {
		return this.checkDigit;
	}

	public void setCheckDigit(String checkDigit) {
		this.checkDigit = checkDigit;
	}

	/**
	 * Loaded lazily on first access, so touching it after the Hibernate session has closed raises
	 * a lazy-initialization error. Because of mappedBy, adding to this set alone persists no link;
	 * each DndChargeSummary's dndEventPair must also be set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "dndEventPair")
	public Set<DndChargeSummary> getDndChargeSummaries() {
		return this.dndChargeSummaries;
	}

	/**
	 * Hibernate calls this when loading, passing its own tracking collection. Replacing that
	 * managed collection with a new set on a loaded entity discards Hibernate's tracking of it.
	 */
	public void setDndChargeSummaries(Set<DndChargeSummary> dndChargeSummaries) {
		this.dndChargeSummaries = dndChargeSummaries;
	}


}
