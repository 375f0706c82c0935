/*
 * A single shared instance loads city and supply-hierarchy lookups into the ehcache cache named by
 * EQP_CACHE_ROOT_KEY, creating that cache with the CacheHelper defaults on first use. Each setup
 * method rebuilds all of its entries whenever any of them is missing or expired. Callers read the
 * entries back through getObjectCache by key.
 */
package com.welrolio.equipsuite.service;

import com.welrolio.equipsuite.CacheHelper;
import com.welrolio.equipsuite.service.model.EqpGspCity;
import com.welrolio.equipsuite.service.model.VEqpSupplyHierarchy;
import com.welrolio.util.StringUtil;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

public class EqpCacheWorker implements Serializable, EqpCacheKeys {
	private static final EqpCacheWorker instance = new EqpCacheWorker();

	public static EqpCacheWorker getInstance() {
		return instance;
	}

	private EqpCacheWorker() {
	}

	/**
	 * Returns null until a setup method has created the root cache; after that it returns the
	 * cache's element for the key, which is null when the entry is absent or expired.
	 */
	public Element getObjectCache(String key) {
		Cache cache = CacheHelper.getCache(EQP_CACHE_ROOT_KEY);
		if (cache == null) {
			return null;
		}
		return cache.get(key);
	}

	public synchronized void setupCity(Collection<EqpGspCity> citys) {
		Cache cache = CacheHelper.getCache(EQP_CACHE_ROOT_KEY);
		if (cache == null) {
			cache = CacheHelper.addCache(EQP_CACHE_ROOT_KEY);
		}
		@SuppressWarnings("rawtypes")
		List keys = cache.getKeysWithExpiryCheck();
		if (keys.contains(CITY_STATE_MAP_KEY)
				&& keys.contains(CITY_COUNTRY_MAP_KEY)
				&& keys.contains(CITY_CODE_ID_MAP_KEY)
				&& keys.contains(CITY_SET_KEY)) {
			return;
		}

		//setup map
		Map<String, String> cityId2StateIdMap = new HashMap<String, String>();
		Map<String, String> cityId2CountryMap = new HashMap<String, String>();
		Map<String, String> cityCde2IdMap = new HashMap<String, String>();
		Set<EqpGspCity> citySet = new HashSet<EqpGspCity>();
		for (EqpGspCity entity : citys) {
			citySet.add(entity);
			cityCde2IdMap.put(entity.getGspCityCde(), entity.getId());
			// Cities without a state id get no state entry. For example, code A with id 1, an
			// empty state and country X yields only A→1 and 1→X. A repeated code keeps the last id
			// seen.
			if (!StringUtil.isNullOrEmpty(entity.getGspCSPUuid())) {
				cityId2StateIdMap.put(entity.getId(), entity.getGspCSPUuid());
			}
			cityId2CountryMap.put(entity.getId(), entity.getGspCountryUuid());
		}

		cache.put(new Element(CITY_SET_KEY, citySet));
		cache.put(new Element(CITY_CODE_ID_MAP_KEY, cityCde2IdMap));
		cache.put(new Element(CITY_STATE_MAP_KEY, cityId2StateIdMap));
		cache.put(new Element(CITY_COUNTRY_MAP_KEY, cityId2CountryMap));
	}

	public synchronized void setupEqpSupplyHierarchy(
			Collection<VEqpSupplyHierarchy> results) {
		Cache cache = CacheHelper.getCache(EQP_CACHE_ROOT_KEY);
		if (cache == null) {
			cache = CacheHelper.addCache(EQP_CACHE_ROOT_KEY);
		}
		@SuppressWarnings("rawtypes")
		List keys = cache.getKeysWithExpiryCheck();
		if (keys.contains(SUPPLY_HIERARCHY_SET_KEY)
				&& keys.contains(FCIL_OFCE_MAP_KEY)
				&& keys.contains(OFCE_REG_MAP_KEY)) {
			return;
		}

		//setup map
		Map<String, String> fcilOfceMap = new HashMap<String, String>();
		Map<String, String> ofceRegMap = new HashMap<String, String>();
		Set<VEqpSupplyHierarchy> allHierarchySet = new HashSet<VEqpSupplyHierarchy>();
		for (VEqpSupplyHierarchy entity : results) {
			allHierarchySet.add(entity);
			String fcil = entity.getFacility();
			// The first row for a facility fixes its office, and an office's region is recorded
			// only at that point. Rows (F1,O1,R1), (F1,O2,R2), (F2,O1,R3) give F1→O1, F2→O1 and
			// only O1→R1.
			if (!fcilOfceMap.containsKey(fcil)) {
				fcilOfceMap.put(fcil, entity.getOffice());
				if (!ofceRegMap.containsKey(entity.getOffice())) {
					ofceRegMap.put(entity.getOffice(), entity.getRegCde());
				}
			}
		}

		cache.put(new Element(SUPPLY_HIERARCHY_SET_KEY, allHierarchySet));
		cache.put(new Element(FCIL_OFCE_MAP_KEY, fcilOfceMap));
		cache.put(new Element(OFCE_REG_MAP_KEY, ofceRegMap));
	}
}
