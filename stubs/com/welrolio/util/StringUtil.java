/*
 * Stand-in for the maker's framework class of the same name, which no registry serves.
 */
package com.welrolio.util;

public final class StringUtil {
	private StringUtil() {
	}

	public static boolean isNullOrEmpty(String s) {
		return s == null || s.isEmpty();
	}
}
