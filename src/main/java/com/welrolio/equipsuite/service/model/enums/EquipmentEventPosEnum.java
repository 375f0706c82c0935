/*
 * Six constants, each pairing a two-digit code ("01" to "06" in declaration order) with a name
 * equal to the constant's own name. Finding a constant by its code requires scanning values(),
 * since no lookup map is kept.
 */
package com.welrolio.equipsuite.service.model.enums;

import java.io.Serializable;

public enum EquipmentEventPosEnum implements Serializable {
    LOC("01", "LOC"),
    POR("02", "POR"),
    HUB("03", "HUB"),
    FND("04", "FND"),
    ITS("05", "ITS"),
    SEA("06", "SEA");
    private String code;
    private String name;

    // 定义枚举的构造方法，参数和枚举项相同
    private EquipmentEventPosEnum(String code, String name) {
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
