/*
 * Stand-in for the maker's framework interface of the same name, which no registry serves.
 */
package com.welrolio.shipsuite.common.service;

/**
 * Marker of a root service interface.
 */
public interface IRootService {
}
