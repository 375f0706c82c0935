/*
 * Stand-in for the maker's framework interface of the same name, which no registry serves: only
 * what this project's services need, written from their callers.
 */
package com.welrolio.services;

import java.io.Serializable;

/**
 * What a service method returns: the result, a code (0 is success) and a message.
 */
public interface IResponse<T> extends Serializable {
	public static final int SUCCESS = 0;

	public T getResult();

	public int getCode();

	public String getMessage();

	public boolean isSuccess();
}
