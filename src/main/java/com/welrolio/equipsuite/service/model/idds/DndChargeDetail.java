/*
 * A Hibernate entity for table DND_CHARGE_DETAIL, where each row is one line of a charge. A line
 * holds a fromDt to toDt period, a day count, a per-day amount and a line total, and is linked
 * many-to-one to its DndChargeSummary. Each field is stored exactly as set, and detailAmount is
 * not computed here. Callers therefore keep the figures consistent, for example 3 days at 12.50
 * per day gives 37.50. A @Version column gives optimistic locking.
 */
package com.welrolio.equipsuite.service.model.idds;

import com.welrolio.model.UniversalEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.hibernate.annotations.GenericGenerator;

/**
 * DndChargeDetail entity.
 */
@Entity
@Table(name = "DND_CHARGE_DETAIL")
public class DndChargeDetail extends UniversalEntity implements Serializable {

    // Fields
    private String id;
    private Integer version;
    /**
     * The owning summary is joined through CHARGE_SUMMARY_GUID and may be null, since the minimal
     * constructor leaves it unset.
     */
    private DndChargeSummary dndChargeSummary;
    private Date fromDt;
    private Date toDt;
    /**
     * The day count is not derived from fromDt and toDt here, so whether a period counts both end
     * days is decided by the code that sets it.
     */
    private Integer days;
    /**
     * Both amounts have precision 24 and scale 6, which allows up to 18 digits before the decimal
     * point and 6 after it.
     */
    private BigDecimal amountPerDay;
    private BigDecimal detailAmount;
    /**
     * dayType is optional, with up to 20 characters, and is a plain String not bound to
     * EquipmentChargeDayTypeEnum.
     */
    private String dayType;

    // Constructors

    /** default constructor */
    public DndChargeDetail() {
    }

    /** minimal constructor */
    public DndChargeDetail(Date fromDt, Date toDt, Integer days, BigDecimal amountPerDay, BigDecimal detailAmount) {
        // Covers the five not-null columns, leaving the summary link and dayType null.
        this.fromDt = fromDt;
        this.toDt = toDt;
        this.days = days;
        this.amountPerDay = amountPerDay;
        this.detailAmount = detailAmount;
    }

    /** full constructor */
    public DndChargeDetail(DndChargeSummary dndChargeSummary, Date fromDt, Date toDt, Integer days,
            BigDecimal amountPerDay, BigDecimal detailAmount, String dayType) {
        this.dndChargeSummary = dndChargeSummary;
        this.fromDt = fromDt;
        this.toDt = toDt;
        this.days = days;
        this.amountPerDay = amountPerDay;
        this.detailAmount = detailAmount;
        this.dayType = dayType;
    }

    // Property accessors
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
     * Hibernate sets and increases this version on save and on each update, and rejects an update
     * whose version is stale.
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
     * The lazy fetch returns a proxy whose fields load on first access, which needs the session
     * that loaded this detail to still be open.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CHARGE_SUMMARY_GUID")
    public DndChargeSummary getDndChargeSummary() {
        return this.dndChargeSummary;
    }

    public void setDndChargeSummary(DndChargeSummary dndChargeSummary) {
        this.dndChargeSummary = dndChargeSummary;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "FROM_DT", nullable = false, length = 11)

    public Date getFromDt() {
        return this.fromDt;
    }

    public void setFromDt(Date fromDt) {
        this.fromDt = fromDt;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "TO_DT", nullable = false, length = 11)

    public Date getToDt() {
        return this.toDt;
    }

    public void setToDt(Date toDt) {
        this.toDt = toDt;
    }

    @Column(name = "DAYS", nullable = false, precision = 8, scale = 0)

    public Integer getDays() {
        return this.days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    @Column(name = "AMOUNT_PER_DAY", nullable = false, precision = 24, scale = 6)

    public BigDecimal getAmountPerDay() {
        return this.amountPerDay;
    }

    public void setAmountPerDay(BigDecimal amountPerDay) {
        this.amountPerDay = amountPerDay;
    }

    /**
     * Nothing here checks detailAmount against days multiplied by amountPerDay; it holds whatever
     * total the caller computed.
     */
    @Column(name = "DETAIL_AMOUNT", nullable = false, precision = 24, scale = 6)

    public BigDecimal getDetailAmount() {
        return this.detailAmount;
    }

    public void setDetailAmount(BigDecimal detailAmount) {
        this.detailAmount = detailAmount;
    }

    @Column(name = "DAY_TYPE", length = 20)

    public String getDayType() {
        return this.dayType;
    }

    /**
     * As with the other setters, the value is stored unchecked; the 20-character limit is only met
     * at the database.
     */
    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

}
