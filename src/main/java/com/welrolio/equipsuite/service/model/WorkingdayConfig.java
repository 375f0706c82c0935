/*
 * Maps one row of V_WORKINGDAY_CONFIG to a Hibernate entity. Each row pairs country, region,
 * gspOfce and gspTermFaci keys with seven Boolean flags, incSun through incSat, one for each
 * weekday. The mapping annotations sit on the getters, so Hibernate reads and writes state through
 * the getter/setter pairs rather than the fields, and queries refer to the getter property names.
 * The identifier is generated when the row is saved, and neither constructor assigns it.
 */
package com.welrolio.equipsuite.service.model;

import com.welrolio.model.UniversalEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "V_WORKINGDAY_CONFIG")
public class WorkingdayConfig extends UniversalEntity implements Serializable {

    // Fields

    private String id;
    /**
     * The country is held twice, as a UUID of up to 32 characters and as a code of up to 35;
     * nothing in the entity keeps the two in step, so whoever sets one must set the matching
     * other.
     */
    private String gspCountryUuid;
    private String gspCountryCde;
    /**
     * The region code column allows only 3 characters, unlike the 35 of the country code; the
     * setter does not check length, so a longer value only fails when the database rejects the
     * insert or update.
     */
    private String gspRegionUuid;
    private String gspRegionCde;
    /**
     * The same UUID/code pair as country and region, with the code again limited to 3 characters.
     */
    private String gspOfceUuid;
    private String gspOfceCde;
    /**
     * This key has only a code (35 characters) and no UUID column beside it.
     */
    private String gspTermFaciCde;
    /**
     * Boxed Booleans give each day three states: true, false, or null when the column is empty;
     * unboxing a null flag into a primitive boolean throws NullPointerException, so readers must
     * handle null.
     */
    private Boolean incSun;
    private Boolean incMon;
    private Boolean incTue;
    private Boolean incWed;
    private Boolean incThu;
    private Boolean incFri;
    private Boolean incSat;

    // Constructors

    /**
     * default constructor
     */
    public WorkingdayConfig() {
    }

    /**
     * full constructor
     */
    public WorkingdayConfig(String gspCountryUuid, String gspCountryCde, String gspRegionUuid, String gspRegionCde,
            String gspOfceUuid, String gspOfceCde, String gspTermFaciCde, Boolean incSun, Boolean incMon,
            Boolean incTue, Boolean incWed, Boolean incThu, Boolean incFri, Boolean incSat) {
        // Only the fourteen data columns are assigned here; id stays null so Hibernate's uuid.hex
        // generator fills it on the first save.
        this.gspCountryUuid = gspCountryUuid;
        this.gspCountryCde = gspCountryCde;
        this.gspRegionUuid = gspRegionUuid;
        this.gspRegionCde = gspRegionCde;
        this.gspOfceUuid = gspOfceUuid;
        this.gspOfceCde = gspOfceCde;
        this.gspTermFaciCde = gspTermFaciCde;
        this.incSun = incSun;
        this.incMon = incMon;
        this.incTue = incTue;
        this.incWed = incWed;
        this.incThu = incThu;
        this.incFri = incFri;
        this.incSat = incSat;
    }

    // Property accessors
    @GenericGenerator(name = "generator", strategy = "uuid.hex")
    @Id
    @GeneratedValue(generator = "generator")

    @Column(name = "ID", unique = true, nullable = false, length = 32)

    public String getId() {
        // The id is a 32-character hex string from the uuid.hex generator, which matches the
        // column length of 32; on a new, unsaved instance it is null.
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Column(name = "GSP_COUNTRY_UUID", length = 32)

    public String getGspCountryUuid() {
        return this.gspCountryUuid;
    }

    public void setGspCountryUuid(String gspCountryUuid) {
        this.gspCountryUuid = gspCountryUuid;
    }

    @Column(name = "GSP_COUNTRY_CDE", length = 35)

    public String getGspCountryCde() {
        return this.gspCountryCde;
    }

    public void setGspCountryCde(String gspCountryCde) {
        this.gspCountryCde = gspCountryCde;
    }

    @Column(name = "GSP_REGION_UUID", length = 32)

    public String getGspRegionUuid() {
        return this.gspRegionUuid;
    }

    public void setGspRegionUuid(String gspRegionUuid) {
        this.gspRegionUuid = gspRegionUuid;
    }

    @Column(name = "GSP_REGION_CDE", length = 3)

    public String getGspRegionCde() {
        return this.gspRegionCde;
    }

    public void setGspRegionCde(String gspRegionCde) {
        this.gspRegionCde = gspRegionCde;
    }

    @Column(name = "GSP_OFCE_UUID", length = 32)

    public String getGspOfceUuid() {
        return this.gspOfceUuid;
    }

    public void setGspOfceUuid(String gspOfceUuid) {
        this.gspOfceUuid = gspOfceUuid;
    }

    @Column(name = "GSP_OFCE_CDE", length = 3)

    public String getGspOfceCde() {
        return this.gspOfceCde;
    }

    public void setGspOfceCde(String gspOfceCde) {
        this.gspOfceCde = gspOfceCde;
    }

    @Column(name = "GSP_TERM_FACI_CDE", length = 35)

    public String getGspTermFaciCde() {
        return this.gspTermFaciCde;
    }

    public void setGspTermFaciCde(String gspTermFaciCde) {
        this.gspTermFaciCde = gspTermFaciCde;
    }

    /**
     * Each day flag is declared as a one-digit numeric column with scale 0; Hibernate's Boolean
     * type mapping decides which digit is written for true and for false.
     */
    @Column(name = "INC_SUN", precision = 1, scale = 0)

    public Boolean getIncSun() {
        return this.incSun;
    }

    public void setIncSun(Boolean incSun) {
        this.incSun = incSun;
    }

    @Column(name = "INC_MON", precision = 1, scale = 0)

    public Boolean getIncMon() {
        return this.incMon;
    }

    public void setIncMon(Boolean incMon) {
        this.incMon = incMon;
    }

    @Column(name = "INC_TUE", precision = 1, scale = 0)

    public Boolean getIncTue() {
        return this.incTue;
    }

    public void setIncTue(Boolean incTue) {
        this.incTue = incTue;
    }

    @Column(name = "INC_WED", precision = 1, scale = 0)

    public Boolean getIncWed() {
        return this.incWed;
    }

    public void setIncWed(Boolean incWed) {
        this.incWed = incWed;
    }

    @Column(name = "INC_THU", precision = 1, scale = 0)

    public Boolean getIncThu() {
        return this.incThu;
    }

    public void setIncThu(Boolean incThu) {
        this.incThu = incThu;
    }

    @Column(name = "INC_FRI", precision = 1, scale = 0)

    public Boolean getIncFri() {
        return this.incFri;
    }

    public void setIncFri(Boolean incFri) {
        this.incFri = incFri;
    }

    @Column(name = "INC_SAT", precision = 1, scale = 0)

    public Boolean getIncSat() {
        return this.incSat;
    }

    /**
     * No setter validates anything, so any mix of the seven flags is accepted, including all false
     * or all null.
     */
    public void setIncSat(Boolean incSat) {
        this.incSat = incSat;
    }

}
