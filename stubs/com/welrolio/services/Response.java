/*
 * Stand-in for the maker's framework: the one IResponse implementation that the services build.
 */
package com.welrolio.services;

public class Response<T> implements IResponse<T> {
	private static final long serialVersionUID = 1L;
	private final T result;
	private final int code;
	private final String message;

	public Response(T result, int code, String message) {
		this.result = result;
		this.code = code;
		this.message = message;
	}

	public static <T> Response<T> success(T result) {
		return new Response<T>(result, SUCCESS, null);
	}

	public static <T> Response<T> failure(int code, String message) {
		return new Response<T>(null, code, message);
	}

	public T getResult() {
		return result;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public boolean isSuccess() {
		return code == SUCCESS;
	}
}
