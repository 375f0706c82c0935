/*
 * A Y/N flag whose getValue returns the constant's own letter, so getValue() and name() give the
 * same string.
 */
package com.welrolio.equipsuite.service.model.enums;

import java.io.Serializable;

public enum EqpYesOrNoEnum implements Serializable {
    Y("Y"), // 有效
    N("N");// 无效

    // 成员变量
    private String value;

    // 构造方法
    private EqpYesOrNoEnum(String fullname) {
        this.value = fullname;
    }

    public String getValue() {
        return value;
    }
}
