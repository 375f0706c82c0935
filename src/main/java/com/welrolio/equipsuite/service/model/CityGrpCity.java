/*
 * Maps a V_CITY_GRP_CITY row to an entity that Hibernate reads and writes through the annotated
 * getters: a generated id, a lazily loaded link to its CityGrp, and the city as a plain id string.
 */
package com.welrolio.equipsuite.service.model;

import com.welrolio.model.UniversalEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * One city of a CityGrp, row in V_CITY_GRP_CITY. This side owns the link to the group.
 */
@Entity
@Table(name = "V_CITY_GRP_CITY")
public class CityGrpCity extends UniversalEntity implements Serializable {

	private String id;
	private CityGrp cityGrp;
	private String cityId;

	public CityGrpCity() {
	}

	/**
	 * Hibernate fills the id on save with a 32-character hex UUID, which fits the column length.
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

	/**
	 * Lazy, so the group row is fetched on first access rather than together with this row.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CITY_GRP_ID")
	public CityGrp getCityGrp() {
		return cityGrp;
	}

	public void setCityGrp(CityGrp cityGrp) {
		this.cityGrp = cityGrp;
	}

    /**
     * Kept as a bare id string, not mapped as a relation, so no city row is loaded or checked.
     */
    @Column(name="CITY_ID", length=32)
	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
}
