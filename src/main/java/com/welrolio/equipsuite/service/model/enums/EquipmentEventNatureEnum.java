/*
 * Seven constants, each pairing a two-digit code ("01" to "07" in declaration order) with a
 * display name. Those names use spaces where the constant names use underscores, so getName()
 * differs from name() for EMPTY_TO_SHP and UIL_TO_CNG.
 */
package com.welrolio.equipsuite.service.model.enums;

import java.io.Serializable;

public enum EquipmentEventNatureEnum implements Serializable {
    EMPTY("01", "EMPTY"),
    EMPTY_TO_SHP("02", "EMPTY TO SHP"),
    UIL("03", "UIL"),
    UOL("04", "UOL"),
    UTL("05", "UTL"),
    UIL_TO_CNG("06", "UIL TO CNG"),
    FULL("07", "FULL");
    private String code;
    private String name;

    // 定义枚举的构造方法，参数和枚举项相同
    private EquipmentEventNatureEnum(String code, String name) {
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
