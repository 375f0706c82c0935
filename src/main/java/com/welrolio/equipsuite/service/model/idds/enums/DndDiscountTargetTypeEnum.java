/*
 * Maps each discount target to its type string; only Container differs from its name, using
 * "CNTR", so valueOf("CNTR") throws.
 */
package com.welrolio.equipsuite.service.model.idds.enums;

import java.io.Serializable;

/**
 * <p>
 * DndDiscountTargetTypeEnum - VVD,BL,BKG,CNTR打折枚举类
 * </p>
 * 
 */
public enum DndDiscountTargetTypeEnum implements Serializable {
	SVVD("SVVD"), BL("BL"), BKG("BKG"), Container("CNTR");

	private String type;

	DndDiscountTargetTypeEnum(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
