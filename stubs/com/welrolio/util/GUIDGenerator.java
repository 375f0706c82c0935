/*
 * Stand-in for the maker's framework class of the same name, which no registry serves.
 */
package com.welrolio.util;

import java.util.UUID;

public final class GUIDGenerator {
	private GUIDGenerator() {
	}

	/**
	 * A new unique id of 32 hex characters.
	 */
	public static String next32() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
