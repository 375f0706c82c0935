/*
 * Gives each container event a two-digit code and a display text that callers read through getCode
 * and getName.
 */
package com.welrolio.equipsuite.service.model.enums;

import java.io.Serializable;

/**
 * The container events that V_DND_CNTR_TRACING_SHIP_INFO records, codes 01 to 06 in declaration
 * order.
 */
public enum EquipmentEventTypeEnum implements Serializable {
    EMPTY_DISPATCH("01", "EMPTY DISPATCH"),
    FULL_RETURN("02", "FULL RETURN"),
    LOAD_POL("03", "LOAD POL"),
    DISCHARGE_POD("04", "DISCHARGE POD"),
    FULL_DISPATCH("05", "FULL DISPATCH"),
    EMPTY_RETURN("06", "EMPTY RETURN");
    /**
     * The display text lives here, apart from the constant's own name(), which returns the
     * underscored identifier.
     */
    private String code;
    private String name;

    private EquipmentEventTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
