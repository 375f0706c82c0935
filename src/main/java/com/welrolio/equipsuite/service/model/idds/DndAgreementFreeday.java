/*
 * A Hibernate entity over V_DND_AGREEMENT_FREEDAY that stores one agreement-level row. The row
 * holds the agreement number and version, the container sizes and types and the origin and
 * destination locations it applies to, a bound and route type, a dayType with a dayCount, and an
 * effective window from effFm to effTo. Several columns are plural-named text fields that the
 * entity keeps as single strings without splitting or checking them. The mapping is by getter, and
 * the id is generated on save.
 */
package com.welrolio.equipsuite.service.model.idds;

import com.welrolio.model.UniversalEntity;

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

import org.hibernate.annotations.GenericGenerator;

/**
 * DndAgreementFreeday entity.
 */
@Entity
@Table(name = "V_DND_AGREEMENT_FREEDAY")
public class DndAgreementFreeday extends UniversalEntity implements Serializable {

    // Fields
    private String id;
    /**
     * agreementNo and agreementNoVer are separate 35-character columns; nothing here links a row
     * to other rows of the same agreement beyond these two strings.
     */
    private String agreementNo;
    /**
     * These plural-named columns are single strings: 200 characters for sizes and types, 2000 for
     * location codes and 4000 for location ids. Any list format inside them is set by whatever
     * code writes them.
     */
    private String cntrSizes;
    private String cntrTypes;
    private String origLocCdes;
    private String destLocCdes;
    /**
     * The BOUND column is one character wide.
     */
    private String bound;
    /**
     * A plain String of up to 20 characters, not bound to EquipmentChargeDayTypeEnum by the
     * entity, although that enum's strings "CalendarDay" and "WorkingDay" fit within the width.
     */
    private String dayType;
    /**
     * A BigDecimal with precision 12 and no scale given, so the entity does not prevent fractional
     * day counts.
     */
    private BigDecimal dayCount;
    private String origLocIds;
    private String destLocIds;
    private String note;
    private String routeType;
    private String commodityDesc;
    /**
     * Both ends are java.util.Date values mapped as TIMESTAMP, so the time of day is kept. Either
     * end may be null, and nothing checks that effFm precedes effTo.
     */
    private Date effFm;
    private Date effTo;
    private String agreementNoVer;

    // Constructors

    /** default constructor */
    public DndAgreementFreeday() {
    }

    /** full constructor */
    public DndAgreementFreeday(String agreementNo, String cntrSizes, String cntrTypes, String origLocCdes,
            String destLocCdes, String bound, String dayType, BigDecimal dayCount, String origLocIds, String destLocIds,
            String note, String routeType, String commodityDesc, Date effFm, Date effTo, String agreementNoVer) {
        // The full constructor sets every column except id, which Hibernate generates on save.
        this.agreementNo = agreementNo;
        this.cntrSizes = cntrSizes;
        this.cntrTypes = cntrTypes;
        this.origLocCdes = origLocCdes;
        this.destLocCdes = destLocCdes;
        this.bound = bound;
        this.dayType = dayType;
        this.dayCount = dayCount;
        this.origLocIds = origLocIds;
        this.destLocIds = destLocIds;
        this.note = note;
        this.routeType = routeType;
        this.commodityDesc = commodityDesc;
        this.effFm = effFm;
        this.effTo = effTo;
        this.agreementNoVer = agreementNoVer;
    }

    // Property accessors
    @GenericGenerator(name = "generator", strategy = "uuid.hex")
    @Id
    @GeneratedValue(generator = "generator")

    @Column(name = "ID", unique = true, nullable = false, length = 32)

    public String getId() {
        // The id is a 32-character hex string from the uuid.hex generator, and it is null until
        // the entity is first saved.
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Column(name = "AGREEMENT_NO", length = 35)

    public String getAgreementNo() {
        return this.agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    @Column(name = "CNTR_SIZES", length = 200)

    public String getCntrSizes() {
        return this.cntrSizes;
    }

    public void setCntrSizes(String cntrSizes) {
        this.cntrSizes = cntrSizes;
    }

    @Column(name = "CNTR_TYPES", length = 200)

    public String getCntrTypes() {
        return this.cntrTypes;
    }

    public void setCntrTypes(String cntrTypes) {
        this.cntrTypes = cntrTypes;
    }

    @Column(name = "ORIG_LOC_CDES", length = 2000)

    public String getOrigLocCdes() {
        return this.origLocCdes;
    }

    public void setOrigLocCdes(String origLocCdes) {
        this.origLocCdes = origLocCdes;
    }

    @Column(name = "DEST_LOC_CDES", length = 2000)

    public String getDestLocCdes() {
        return this.destLocCdes;
    }

    public void setDestLocCdes(String destLocCdes) {
        this.destLocCdes = destLocCdes;
    }

    @Column(name = "BOUND", length = 1)

    public String getBound() {
        return this.bound;
    }

    public void setBound(String bound) {
        this.bound = bound;
    }

    @Column(name = "DAY_TYPE", length = 20)

    public String getDayType() {
        return this.dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    @Column(name = "DAY_COUNT", precision = 12)

    public BigDecimal getDayCount() {
        return this.dayCount;
    }

    public void setDayCount(BigDecimal dayCount) {
        this.dayCount = dayCount;
    }

    @Column(name = "ORIG_LOC_IDS", length = 4000)

    public String getOrigLocIds() {
        return this.origLocIds;
    }

    public void setOrigLocIds(String origLocIds) {
        this.origLocIds = origLocIds;
    }

    @Column(name = "DEST_LOC_IDS", length = 4000)

    public String getDestLocIds() {
        return this.destLocIds;
    }

    public void setDestLocIds(String destLocIds) {
        this.destLocIds = destLocIds;
    }

    /**
     * No length is given, so the JPA default column length of 255 applies wherever the schema is
     * generated from this mapping.
     */
    @Column(name = "NOTE")

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Column(name = "ROUTE_TYPE", length = 20)

    public String getRouteType() {
        return this.routeType;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    @Column(name = "COMMODITY_DESC", length = 2000)

    public String getCommodityDesc() {
        return this.commodityDesc;
    }

    public void setCommodityDesc(String commodityDesc) {
        this.commodityDesc = commodityDesc;
    }

    /**
     * Because this is a TIMESTAMP, comparisons include the time of day. For example, an effTo of
     * midnight on a given day ends the window before any later hour of that same day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "EFF_FM", length = 7)

    public Date getEffFm() {
        return this.effFm;
    }

    public void setEffFm(Date effFm) {
        this.effFm = effFm;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "EFF_TO", length = 7)

    public Date getEffTo() {
        return this.effTo;
    }

    public void setEffTo(Date effTo) {
        this.effTo = effTo;
    }

    @Column(name = "AGREEMENT_NO_VER", length = 35)

    public String getAgreementNoVer() {
        return this.agreementNoVer;
    }

    /**
     * Like every setter here, it stores the argument as given, with no trimming or length check;
     * an over-long value only fails at the database.
     */
    public void setAgreementNoVer(String agreementNoVer) {
        this.agreementNoVer = agreementNoVer;
    }

}
