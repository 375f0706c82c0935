/*
 * The same Y/N shape as EqpYesOrNoEnum: getValue() returns the constant's own letter, matching
 * name().
 */
package com.welrolio.equipsuite.service.model.enums;

import java.io.Serializable;

public enum YesOrNoEnum implements Serializable {
    Y("Y"), // 有效
    N("N");// 无效

    // 成员变量
    private String value;

    // 构造方法
    private YesOrNoEnum(String fullname) {
        this.value = fullname;
    }

    public String getValue() {
        return value;
    }
}
