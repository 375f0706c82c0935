/*
 * Keeps one user name per thread behind a single shared instance. A value set on one thread is
 * seen only by getUsername on that same thread, which answers null until the user has been set
 * there.
 */
package com.welrolio.equipsuite;

/**
 * Who the current thread works for. A caller (and the program's start) sets the user; the audit
 * listeners stamp recCreBy and recUpdBy with it.
 */
public class ServiceContext {
	private static final ServiceContext instance = new ServiceContext();

	private final ThreadLocal<String> username = new ThreadLocal<String>();

	private ServiceContext() {
	}

	public static ServiceContext getInstance() {
		return instance;
	}

	public String getUsername() {
		return username.get();
	}

	public void setUsername(String user) {
		username.set(user);
	}
}
