/*
 * Maps each discount kind to a type string; FreeDay's is "Extend FreeDay", with a space, while the
 * other two equal their names.
 */
package com.welrolio.equipsuite.service.model.idds.enums;

import java.io.Serializable;

/**
 * <p>
 * DndDiscountTypeEnum - 打折类型枚举类
 * </p>
 * 
 */
public enum DndDiscountTypeEnum implements Serializable {
	FreeDay("Extend FreeDay"), Percentage("Percentage"), Amount("Amount");

	private String type;

	DndDiscountTypeEnum(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
