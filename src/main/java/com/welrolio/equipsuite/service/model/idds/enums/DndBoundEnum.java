/*
 * Maps each shipment direction to a one-letter code, "I" for Inbound and "O" for Outbound.
 */
package com.welrolio.equipsuite.service.model.idds.enums;

import java.io.Serializable;

/**
 * <p>
 * DndBoundEnum - 进出口
 * </p>
 * 
 */
public enum DndBoundEnum implements Serializable {
	Inbound("I"), Outbound("O");

	private String code;

	public String getCode() {
		return code;
	}

	DndBoundEnum(String code) {
		this.code = code;
	}
}
