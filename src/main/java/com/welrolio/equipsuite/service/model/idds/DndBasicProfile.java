/*
 * A Hibernate entity for table DND_BASIC_PROFILE. Each row keys a profile by a required gspReg
 * code and optional gspOfce and gspFcil codes, and holds a chargeType, an effective window, a
 * completeDschInd flag, ib and ob rate switch types, and creation and update audit columns. A
 * @Version column gives optimistic locking, so concurrent updates to the same row cannot silently
 * overwrite each other. The minimal constructor fills exactly the five columns marked not-null, so
 * an instance built with it can be inserted once the id is generated.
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
 * DndBasicProfile entity.
 */
@Entity
@Table(name = "DND_BASIC_PROFILE")
public class DndBasicProfile extends UniversalEntity implements Serializable {

    // Fields

    private String id;
    private Integer version;
    /**
     * gspRegCde is the only one of the three location codes that is required; all three are 20
     * characters wide.
     */
    private String gspRegCde;
    private String gspOfceCde;
    private String gspFcilCde;
    /**
     * chargeType is required, but it is a free String of up to 20 characters that no enum
     * constrains here.
     */
    private String chargeType;
    /**
     * Both dates are required and stored as timestamps, so time of day counts. Nothing in the
     * entity checks that effectiveDt comes before expireDt.
     */
    private Date effectiveDt;
    private Date expireDt;
    /**
     * A required one-character column; the entity does not restrict which letter is stored, though
     * the Y/N enums' values fit the width.
     */
    private String completeDschInd;
    private String ibRateSwitchType;
    private String obRateSwitchType;
    /**
     * The audit columns are not filled by the entity itself, so each caller that creates or
     * updates a row must set them.
     */
    private String recCreBy;
    private Date recCreDt;
    private String recUpdBy;
    private Date recUpdDt;

    // Constructors

    /** default constructor */
    public DndBasicProfile() {
    }

    /** minimal constructor */
    public DndBasicProfile(String gspRegCde, String chargeType, Date effectiveDt, Date expireDt,
            String completeDschInd) {
        // Sets exactly the five columns declared nullable = false; id and version are left for
        // Hibernate to fill.
        this.gspRegCde = gspRegCde;
        this.chargeType = chargeType;
        this.effectiveDt = effectiveDt;
        this.expireDt = expireDt;
        this.completeDschInd = completeDschInd;
    }

    /** full constructor */
    public DndBasicProfile(String gspRegCde, String gspOfceCde, String gspFcilCde, String chargeType, Date effectiveDt,
            Date expireDt, String completeDschInd, String ibRateSwitchType, String obRateSwitchType, String recCreBy,
            Date recCreDt, String recUpdBy, Date recUpdDt) {
        // Sets every column except id and version, both of which Hibernate manages.
        this.gspRegCde = gspRegCde;
        this.gspOfceCde = gspOfceCde;
        this.gspFcilCde = gspFcilCde;
        this.chargeType = chargeType;
        this.effectiveDt = effectiveDt;
        this.expireDt = expireDt;
        this.completeDschInd = completeDschInd;
        this.ibRateSwitchType = ibRateSwitchType;
        this.obRateSwitchType = obRateSwitchType;
        this.recCreBy = recCreBy;
        this.recCreDt = recCreDt;
        this.recUpdBy = recUpdBy;
        this.recUpdDt = recUpdDt;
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
     * Application code should not change this value on an attached instance; Hibernate compares it
     * with the row's current value in the WHERE clause of each update.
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
     * The nullable = false setting is enforced by the database when the row is flushed, not by
     * this setter, so a null value is accepted here and only fails at insert or update.
     */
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

    @Column(name = "GSP_FCIL_CDE", length = 20)

    public String getGspFcilCde() {
        return this.gspFcilCde;
    }

    public void setGspFcilCde(String gspFcilCde) {
        this.gspFcilCde = gspFcilCde;
    }

    @Column(name = "CHARGE_TYPE", nullable = false, length = 20)

    public String getChargeType() {
        return this.chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "EFFECTIVE_DT", nullable = false, length = 7)

    public Date getEffectiveDt() {
        return this.effectiveDt;
    }

    public void setEffectiveDt(Date effectiveDt) {
        this.effectiveDt = effectiveDt;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "EXPIRE_DT", nullable = false, length = 7)

    public Date getExpireDt() {
        return this.expireDt;
    }

    public void setExpireDt(Date expireDt) {
        this.expireDt = expireDt;
    }

    @Column(name = "COMPLETE_DSCH_IND", nullable = false, length = 1)

    public String getCompleteDschInd() {
        return this.completeDschInd;
    }

    public void setCompleteDschInd(String completeDschInd) {
        this.completeDschInd = completeDschInd;
    }

    @Column(name = "IB_RATE_SWITCH_TYPE", length = 20)

    public String getIbRateSwitchType() {
        return this.ibRateSwitchType;
    }

    public void setIbRateSwitchType(String ibRateSwitchType) {
        this.ibRateSwitchType = ibRateSwitchType;
    }

    @Column(name = "OB_RATE_SWITCH_TYPE", length = 20)

    public String getObRateSwitchType() {
        return this.obRateSwitchType;
    }

    public void setObRateSwitchType(String obRateSwitchType) {
        this.obRateSwitchType = obRateSwitchType;
    }

    @Column(name = "REC_CRE_BY", length = 36)

    public String getRecCreBy() {
        return this.recCreBy;
    }

    public void setRecCreBy(String recCreBy) {
        this.recCreBy = recCreBy;
    }

    /**
     * The created and updated times are stored as timestamps, keeping the time of day as well as
     * the date.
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

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "REC_UPD_DT", length = 11)

    public Date getRecUpdDt() {
        return this.recUpdDt;
    }

    /**
     * Like the other setters, this stores the value as given; nothing here stamps the time
     * automatically on update.
     */
    public void setRecUpdDt(Date recUpdDt) {
        this.recUpdDt = recUpdDt;
    }

}
