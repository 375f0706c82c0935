/*
 * Maps one row of V_CITY_GRP, a group with a code and a type. Its set of CityGrpCity rows is
 * loaded lazily, and the link between a group and its cities is stored on the CityGrpCity side.
 */
package com.welrolio.equipsuite.service.model;

import com.welrolio.model.UniversalEntity;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "V_CITY_GRP")
public class CityGrp extends UniversalEntity implements Serializable {
	
	private String id;
	private String grpCde;
	private String grpType;
	/**
	 * Starts as an empty set, so a group built with the no-arg constructor never returns null here
	 * unless a caller later sets null.
	 */
	private Set<CityGrpCity> cityGrpCities = new HashSet<CityGrpCity>(0);
	
	public CityGrp() {
		
	}

	public CityGrp(String grpCde, String grpType, Set<CityGrpCity> cityGrpCities) {
		this.grpCde = grpCde;
		this.grpType = grpType;
		// Keeps the caller's set itself in place of the empty default, so passing null leaves the
		// property null.
		this.cityGrpCities = cityGrpCities;
	}
	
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

    @Column(name="GRP_CDE", length=35)
	public String getGrpCde() {
		return grpCde;
	}

	public void setGrpCde(String grpCde) {
		this.grpCde = grpCde;
	}

    @Column(name="GRP_TYPE", length=20)
	public String getGrpType() {
		return grpType;
	}

	public void setGrpType(String grpType) {
		this.grpType = grpType;
	}

	/**
	 * mappedBy makes this the inverse side: adding a CityGrpCity to this set without setting its
	 * cityGrp does not store the link.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "cityGrp")
	public Set<CityGrpCity> getCityGrpCities() {
		return cityGrpCities;
	}

	public void setCityGrpCities(Set<CityGrpCity> cityGrpCities) {
		this.cityGrpCities = cityGrpCities;
	}
}
