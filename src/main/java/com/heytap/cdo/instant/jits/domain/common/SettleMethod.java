/*
 * Settlement methods 1 (win, lose or draw) and 2 (ranking only), with a check that a boxed code is
 * one of them.
 */
package com.heytap.cdo.instant.jits.domain.common;

public enum SettleMethod {

    WIN_OR_LOSE(1, "胜负平"),
    RANK(2, "没有胜负，只算排行");

    /**
     * 编码
     */
    private int mode;

    /**
     * 描述
     */
    private String desc;


    SettleMethod(int mode, String desc) {
        this.mode = mode;
        this.desc = desc;
    }

    /**
     * Null, or a code that matches no constant's mode, is invalid.
     */
    public static boolean isValid(Integer code) {
        if (code == null) {
            return false;
        }
        SettleMethod[] values = values();
        for (SettleMethod value : values) {
            if (value.mode == code.intValue()) {
                return true;
            }
        }
        return false;
    }

    public String getDesc() {
        return desc;
    }

    public int getMode() {
        return mode;
    }
}
