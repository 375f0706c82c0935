/*
 * A Hibernate Interceptor that can also be serialized.
 */
package com.welrolio.equipsuite.hibernate;

import java.io.Serializable;

import org.hibernate.Interceptor;

public interface UniversalEntityInterceptor extends Interceptor, Serializable {

}
