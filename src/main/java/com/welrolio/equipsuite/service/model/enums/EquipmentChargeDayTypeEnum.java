/*
 * Two day-counting modes whose getType string equals each constant's name, so valueOf(getType())
 * returns the same constant.
 */
package com.welrolio.equipsuite.service.model.enums;

public enum EquipmentChargeDayTypeEnum {
    /**
     * 自然日
     */
    CalendarDay("CalendarDay"),

    /**
     * 工作日
     */
    WorkingDay("WorkingDay");

    // 成员变量
    private String type;

    // 构造方法
    private EquipmentChargeDayTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

}
