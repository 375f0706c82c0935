/*
 * Stand-in for the maker's framework interface of the same name, which no registry serves.
 */
package com.welrolio.services;

/**
 * Marker of a service interface.
 */
public interface IService {
}
