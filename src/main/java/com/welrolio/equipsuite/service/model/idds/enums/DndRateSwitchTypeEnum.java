/*
 * Names the date events a rate switch can be based on; each code equals its constant name, so
 * name() and getCode() return the same string.
 */
package com.welrolio.equipsuite.service.model.idds.enums;

import java.io.Serializable;

/**
 * <p>
 * DndRateSwitchTypeEnum - 费率切换来源
 * </p>
 * 
 */
public enum DndRateSwitchTypeEnum implements Serializable {
	CargoReceiveDt("CargoReceiveDt"), OnBoardDt("OnBoardDt"), StartEventDt(
			"StartEventDt"), EndEventDt("EndEventDt");

	private String code;

	DndRateSwitchTypeEnum(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
