/*
 * Checks that the cache worker turns hierarchy rows and cities into lookup maps, read back by key
 * through the worker's singleton. It also checks that the cache helper finds a cache by the name
 * it was added under.
 */
package com.welrolio.equipsuite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.welrolio.equipsuite.service.EqpCacheKeys;
import com.welrolio.equipsuite.service.EqpCacheWorker;
import com.welrolio.equipsuite.service.model.EqpGspCity;
import com.welrolio.equipsuite.service.model.VEqpSupplyHierarchy;

import java.util.Arrays;
import java.util.Map;

import net.sf.ehcache.Cache;

import org.junit.Test;

public class CacheTest {

	private static VEqpSupplyHierarchy row(String id, String fcil, String ofce, String reg) {
		VEqpSupplyHierarchy h = new VEqpSupplyHierarchy();
		h.setId(id);
		h.setFacility(fcil);
		h.setOffice(ofce);
		h.setRegCde(reg);
		return h;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, String> map(String key) {
		// The cast assumes that each setup call stores a map of strings under the key being read.
		return (Map<String, String>) EqpCacheWorker.getInstance().getObjectCache(key).getObjectValue();
	}

	@Test
	public void hierarchyMapsKeepTheFirstRowOfAFacility() {
		EqpCacheWorker.getInstance().setupEqpSupplyHierarchy(Arrays.asList(row("1", "F1", "O1", "R1"),
				row("2", "F1", "O2", "R2"), row("3", "F2", "O1", "R9")));
		// Row 2 repeats facility F1, so F1 keeps office O1 from row 1. O2 appears only on that row
		// and never enters the office-to-region map. Row 3's O1 keeps region R1 rather than R9.
		assertEquals("O1", map(EqpCacheKeys.FCIL_OFCE_MAP_KEY).get("F1"));
		assertEquals("O1", map(EqpCacheKeys.FCIL_OFCE_MAP_KEY).get("F2"));
		assertEquals("R1", map(EqpCacheKeys.OFCE_REG_MAP_KEY).get("O1"));
		assertNull(map(EqpCacheKeys.OFCE_REG_MAP_KEY).get("O2"));
	}

	@Test
	public void cityMapsLeaveStatelessCitiesOutOfTheStateMap() {
		EqpGspCity hk = new EqpGspCity("HKG", "S1", "C1");
		hk.setId("a");
		EqpGspCity sg = new EqpGspCity("SIN", "", "C2");
		sg.setId("b");
		EqpCacheWorker.getInstance().setupCity(Arrays.asList(hk, sg));
		assertEquals("b", map(EqpCacheKeys.CITY_CODE_ID_MAP_KEY).get("SIN"));
		assertEquals("S1", map(EqpCacheKeys.CITY_STATE_MAP_KEY).get("a"));
		// City b has an empty state, so it is absent from the state map but still present in the
		// code and country maps.
		assertNull(map(EqpCacheKeys.CITY_STATE_MAP_KEY).get("b"));
		assertEquals("C2", map(EqpCacheKeys.CITY_COUNTRY_MAP_KEY).get("b"));
	}

	@Test
	public void addedCacheIsFoundByName() {
		Cache cache = CacheHelper.addCache("CacheTest.cache");
		assertSame(cache, CacheHelper.getCache("CacheTest.cache"));
		assertNull(CacheHelper.getCache("CacheTest.absent"));
	}
}
