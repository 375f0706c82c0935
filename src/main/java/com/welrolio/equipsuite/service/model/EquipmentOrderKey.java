package com.welrolio.equipsuite.service.model;

/**
 * 用于定义设备接口入参排序字段
 *
 */
public interface EquipmentOrderKey {
	
	/**
	 * asc 升序 desc 降序
	 */
	public static final String ORDER_TYPE = "orderType";
	
	/**
	 * 排序字段
	 */
	public static final String ORDER_BY = "orderBy";
}
