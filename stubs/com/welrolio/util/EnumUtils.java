/*
 * Stand-in for the maker's framework class of the same name, which no registry serves.
 */
package com.welrolio.util;

public final class EnumUtils {
	private EnumUtils() {
	}

	/**
	 * Decides whether a constant matches a value.
	 */
	public interface EnumFilter<E extends Enum<E>> {
		boolean isEqual(E e, Object o);
	}

	/**
	 * The first constant of the enum that the filter accepts for the value, else null.
	 */
	public static <E extends Enum<E>> E identify(Class<E> type, Object value, EnumFilter<E> filter) {
		for (E e : type.getEnumConstants()) {
			if (filter.isEqual(e, value)) {
				return e;
			}
		}
		return null;
	}
}
