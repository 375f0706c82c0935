/*
 * Maps a DND_PAYER_PRIORITY row to an entity that Hibernate reads and writes through the annotated
 * getters. Each row ties a required region code and optional office, trade, bound and charge type
 * to a required payer type and a rank. The version column gives optimistic locking, and four audit
 * columns record who created and last changed the row and when. None of the setters here validate
 * or default anything, so the limits come only from the column mappings.
 */
package com.welrolio.equipsuite.service.model.idds;

import com.welrolio.model.UniversalEntity;

import java.io.Serializable;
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

/**
 * DndPayerPriority entity: which party pays a charge of a region (office, bound and charge type
 * where set). payerType is a DndPayerTypeEnums type; the lowest priority is tried first.
 */
@Entity
@Table(name = "DND_PAYER_PRIORITY")
public class DndPayerPriority extends UniversalEntity implements Serializable {

    // Fields
    private String id;
    /**
     * Optimistic-lock counter: Hibernate raises it on each update, and an update carrying an older
     * value fails, which HibernateServiceSupport reports as OBJECT_INCONSISTENT.
     */
    private Integer version;
    /**
     * Required, up to 20 characters; the only key column that cannot be null.
     */
    private String gspRegCde;
    /**
     * The office, trade, bound and charge type columns are all nullable, so a row may leave any of
     * them unset.
     */
    private String gspOfceCde;
    private String trade;
    /**
     * Column holds a single character.
     */
    private String bound;
    private String chargeType;
    /**
     * Required; it holds the payer type that this row assigns.
     */
    private String payerType;
    /**
     * Nullable in the mapping, so a row may carry no rank at all.
     */
    private Integer priority;
    /**
     * The audit fields are never filled in by this class; whoever saves the row must set them.
     */
    private String recCreBy;
    private Date recCreDt;
    private String recUpdBy;
    private Date recUpdDt;

    /** default constructor */
    public DndPayerPriority() {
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
     * Stored as a whole number of at most eight digits.
     */
    @Version
    @Column(name = "VERSION", precision = 8, scale = 0)
    public Integer getVersion() {
        return this.version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    @Column(name = "GSP_REG_CDE", nullable = false, length = 20)
    public String getGspRegCde() {
        return this.gspRegCde;
    }

    public void setGspRegCde(String gspRegCde) {
        this.gspRegCde = gspRegCde;
    }

    @Column(name = "GSP_OFCE_CDE", length = 20)
    public String getGspOfceCde() {
        return this.gspOfceCde;
    }

    public void setGspOfceCde(String gspOfceCde) {
        this.gspOfceCde = gspOfceCde;
    }

    @Column(name = "TRADE", length = 20)
    public String getTrade() {
        return this.trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    @Column(name = "BOUND", length = 1)
    public String getBound() {
        return this.bound;
    }

    public void setBound(String bound) {
        this.bound = bound;
    }

    @Column(name = "CHARGE_TYPE", length = 20)
    public String getChargeType() {
        return this.chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    @Column(name = "PAYER_TYPE", nullable = false, length = 20)
    public String getPayerType() {
        return this.payerType;
    }

    public void setPayerType(String payerType) {
        this.payerType = payerType;
    }

    @Column(name = "PRIORITY", precision = 8, scale = 0)
    public Integer getPriority() {
        return this.priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    @Column(name = "REC_CRE_BY", length = 36)
    public String getRecCreBy() {
        return this.recCreBy;
    }

    public void setRecCreBy(String recCreBy) {
        this.recCreBy = recCreBy;
    }

    /**
     * Stored with both date and time, not just the day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "REC_CRE_DT", length = 11)
    public Date getRecCreDt() {
        return this.recCreDt;
    }

    public void setRecCreDt(Date recCreDt) {
        this.recCreDt = recCreDt;
    }

    @Column(name = "REC_UPD_BY", length = 36)
    public String getRecUpdBy() {
        return this.recUpdBy;
    }

    public void setRecUpdBy(String recUpdBy) {
        this.recUpdBy = recUpdBy;
    }

    /**
     * Also stored with both date and time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "REC_UPD_DT", length = 11)
    public Date getRecUpdDt() {
        return this.recUpdDt;
    }

    public void setRecUpdDt(Date recUpdDt) {
        this.recUpdDt = recUpdDt;
    }
}
