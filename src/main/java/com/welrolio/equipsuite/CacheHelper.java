/*
 * Wraps one process-wide ehcache CacheManager, created when the class loads, with helpers to look
 * up caches by name and to build memory-only caches that evict least-frequently-used entries. Only
 * the addCache forms register a cache with the manager, and only a registered cache can be found
 * later through getCache.
 */
package com.welrolio.equipsuite;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.store.MemoryStoreEvictionPolicy;

public class CacheHelper {
	private static CacheManager cacheManager = CacheManager.create();

	public static CacheManager getCacheManager() {
		return cacheManager;
	}

	public static Cache getCache(String key) {
		return getCacheManager().getCache(key);
	}

	public static Cache createCache(String name, int maxElementsInMemory,
			long timeToLiveSeconds, long timeToIdleSeconds) {
		// Builds the cache without registering it, so getCache cannot return it until it is passed
		// to addCache(Cache).
		return new Cache(name, maxElementsInMemory,
				MemoryStoreEvictionPolicy.LFU, false, null, false, timeToLiveSeconds,
				timeToIdleSeconds, false, 0, null);
	}

	public static Cache addCache(String name, int maxElementsInMemory,
			long timeToLiveSeconds, long timeToIdleSeconds) {
		Cache cache = new Cache(name, maxElementsInMemory,
				MemoryStoreEvictionPolicy.LFU, false, null, false, timeToLiveSeconds,
				timeToIdleSeconds, false, 0, null);
		getCacheManager().addCache(cache);
		return cache;
	}

	public static Cache addCache(String key) {
		// Defaults to 100000 elements in memory and 1800 seconds (30 minutes) both to live and to
		// idle.
		return addCache(key, 100000, 1800, 1800);
	}

	public static Cache addCache(Cache cache) {
		getCacheManager().addCache(cache);
		return cache;
	}
}
