/*
 * Stand-in for the maker's framework class of the same name, which no registry serves: only the
 * members this project calls, written from its callers.
 */
package com.welrolio.model;

import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * Base of every entity.
 */
public abstract class UniversalEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	public abstract String getId();

	/**
	 * Sets a bean property through its setter.
	 * 
	 * @throws IllegalArgumentException
	 *             when the entity has no writable property of that name
	 */
	public void setProperty(String name, Object value) {
		try {
			Method setter = new PropertyDescriptor(name, getClass()).getWriteMethod();
			setter.invoke(this, value);
		} catch (Exception e) {
			throw new IllegalArgumentException(getClass().getName() + " has no property " + name, e);
		}
	}
}
