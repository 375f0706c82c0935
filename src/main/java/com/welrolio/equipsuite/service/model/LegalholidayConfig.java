/*
 * Maps a row of V_LEGALHOLIDAY_CONFIG: a target date with a holiday flag, tied to a location given
 * at four levels. The levels are country, region, office and terminal facility, and the first
 * three each come as both a uuid and a code. Only ID and TARGET_DT are declared non-null, so any
 * location level and the flag itself may be absent. The id is generated on first save.
 */
package com.welrolio.equipsuite.service.model;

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

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "V_LEGALHOLIDAY_CONFIG")
public class LegalholidayConfig extends UniversalEntity implements Serializable {
	
	private String id;
	/**
	 * Each uuid/code pair is set independently, and nothing in this class keeps the two values of
	 * a level consistent.
	 */
	private String gspCountryUuid;
	private String gspCountryCde;
	private String gspRegionUuid;
	private String gspRegionCde;
	private String gspOfceUuid;
	private String gspOfceCde;
	private String gspTermFaciCde;
	private Date targetDt;
	private Boolean isHoliday;
	
	public LegalholidayConfig() {
		
	}
	
	/**
	 * Fills only the target date, the one required column besides the generated id, so every
	 * location field and the flag stay null.
	 */
	public LegalholidayConfig(Date targetDt) {
		this.targetDt = targetDt;
	}

	public LegalholidayConfig(String gspCountryUuid, String gspCountryCde,
			String gspRegionUuid, String gspRegionCde, String gspOfceUuid,
			String gspOfceCde, String gspTermFaciCde, Date targetDt,
			Boolean isHoliday) {
		this.gspCountryUuid = gspCountryUuid;
		this.gspCountryCde = gspCountryCde;
		this.gspRegionUuid = gspRegionUuid;
		this.gspRegionCde = gspRegionCde;
		this.gspOfceUuid = gspOfceUuid;
		this.gspOfceCde = gspOfceCde;
		this.gspTermFaciCde = gspTermFaciCde;
		this.targetDt = targetDt;
		this.isHoliday = isHoliday;
	}

	/**
	 * uuid.hex yields a 32-character hex id, which fits the declared ID length.
	 */
	@GenericGenerator(name = "generator", strategy = "uuid.hex")
	@Id
	@GeneratedValue(generator = "generator")

    @Column(name="ID", unique=true, nullable=false, length=32)
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

    @Column(name="GSP_COUNTRY_UUID", length=32)
	public String getGspCountryUuid() {
		return gspCountryUuid;
	}

	public void setGspCountryUuid(String gspCountryUuid) {
		this.gspCountryUuid = gspCountryUuid;
	}

    @Column(name="GSP_COUNTRY_CDE", length=35)
	public String getGspCountryCde() {
		return gspCountryCde;
	}

	public void setGspCountryCde(String gspCountryCde) {
		this.gspCountryCde = gspCountryCde;
	}

    @Column(name="GSP_REGION_UUID", length=32)
	public String getGspRegionUuid() {
		return gspRegionUuid;
	}

	public void setGspRegionUuid(String gspRegionUuid) {
		this.gspRegionUuid = gspRegionUuid;
	}

    /**
     * Region and office codes are declared three characters long, against 35 for the country and
     * facility codes.
     */
    @Column(name="GSP_REGION_CDE", length=3)
	public String getGspRegionCde() {
		return gspRegionCde;
	}

	public void setGspRegionCde(String gspRegionCde) {
		this.gspRegionCde = gspRegionCde;
	}

    @Column(name="GSP_OFCE_UUID", length=32)
	public String getGspOfceUuid() {
		return gspOfceUuid;
	}

	public void setGspOfceUuid(String gspOfceUuid) {
		this.gspOfceUuid = gspOfceUuid;
	}

    @Column(name="GSP_OFCE_CDE", length=3)
	public String getGspOfceCde() {
		return gspOfceCde;
	}

	public void setGspOfceCde(String gspOfceCde) {
		this.gspOfceCde = gspOfceCde;
	}

    @Column(name="GSP_TERM_FACI_CDE", length=35)
	public String getGspTermFaciCde() {
		return gspTermFaciCde;
	}

	public void setGspTermFaciCde(String gspTermFaciCde) {
		this.gspTermFaciCde = gspTermFaciCde;
	}

    /**
     * TIMESTAMP keeps the time of day, so two Dates on the same calendar day but at different
     * times are stored as different values.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="TARGET_DT", nullable=false, length=7)
	public Date getTargetDt() {
		return targetDt;
	}

	public void setTargetDt(Date targetDt) {
		this.targetDt = targetDt;
	}

    /**
     * The flag is a boxed Boolean, so it has three states: true, false, and null when unset.
     */
    @Column(name="IS_HOLIDAY", precision=1, scale=0)
	public Boolean getIsHoliday() {
		return isHoliday;
	}

	public void setIsHoliday(Boolean isHoliday) {
		this.isHoliday = isHoliday;
	}
    
}
