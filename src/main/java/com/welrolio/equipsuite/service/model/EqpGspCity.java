/*
 * Maps a row of V_EQP_GSP_CITY that holds a city code and two 32-character reference columns, with
 * an id that Hibernate generates on first save.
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
@Table(name = "V_EQP_GSP_CITY")
public class EqpGspCity extends UniversalEntity implements Serializable {

	private String id;
	private String gspCityCde;
	private String gspCSPUuid;
	private String gspCountryUuid;
	
	public EqpGspCity() {
		
	}
	
	/**
	 * Leaves id null so that the uuid.hex generator fills it in when the entity is saved.
	 */
	public EqpGspCity(String gspCityCde, String gspCSPUuid, String gspCountryUuid) {
		this.gspCityCde = gspCityCde;
		this.gspCSPUuid = gspCSPUuid;
		this.gspCountryUuid = gspCountryUuid;
	}

	/**
	 * uuid.hex produces 32 hex characters, which matches the declared ID length. Because the
	 * mapping annotations sit on the getters, Hibernate uses property access for every column of
	 * this class.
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

    @Column(name="GSP_CITY_CDE", length=35)
	public String getGspCityCde() {
		return gspCityCde;
	}

	public void setGspCityCde(String gspCityCde) {
		this.gspCityCde = gspCityCde;
	}

    /**
     * Declared with the same length as the ID column.
     */
    @Column(name="GSP_C_S_P_UUID", length=32)
	public String getGspCSPUuid() {
		return gspCSPUuid;
	}

	public void setGspCSPUuid(String gspCSPUuid) {
		this.gspCSPUuid = gspCSPUuid;
	}

    @Column(name="GSP_COUNTRY_UUID", length=32)
	public String getGspCountryUuid() {
		return gspCountryUuid;
	}

	public void setGspCountryUuid(String gspCountryUuid) {
		this.gspCountryUuid = gspCountryUuid;
	}
}
