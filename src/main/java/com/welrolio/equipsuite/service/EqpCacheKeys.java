/*
 * Names the entries EqpCacheWorker keeps. The root key names the ehcache cache itself, and the
 * other keys name elements inside it that hold city and supply-hierarchy sets and lookup maps.
 */
package com.welrolio.equipsuite.service;

import java.io.Serializable;

public interface EqpCacheKeys extends Serializable {
	public static final String EQP_CACHE_ROOT_KEY = "EqpCache.Root.Key";
	public static final String OFCE_REG_MAP_KEY = "Office.Region.Map.Key";//Key e.g: ofceCde => regCde
	public static final String FCIL_OFCE_MAP_KEY = "Facility.Office.Map.Key";//Key e.g: fcilCde => ofceCde
	public static final String SUPPLY_HIERARCHY_SET_KEY = "Supply.Hierarchy.Set.Key";
	/**
	 * Maps a city id to its country id.
	 */
	public static final String CITY_STATE_MAP_KEY = "CityId.StateId.Map.Key";
	public static final String CITY_COUNTRY_MAP_KEY = "CityId.CountryId.Map.Key";
	public static final String CITY_CODE_ID_MAP_KEY = "City.Code.Id.Map.Key";
	public static final String CITY_SET_KEY = "City.Set.Key";
}
