/*
 * Empty interface; it declares no constants or methods for implementers.
 */
package com.welrolio.equipsuite.service.idds;

public interface IddsCacheKeys {
}
