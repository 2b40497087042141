/*
 * Pairs the play type values 1 (single) and 2 (battle) with descriptions, and checks whether a
 * boxed value is one of them.
 */
package com.heytap.cdo.instant.jits.domain.common;

public enum PlayType {

    SINGLE(1, "单人游戏"), BATTLE(2, "对战游戏");

    /**
     * 编码
     */
    private int value;

    /**
     * 描述
     */
    private String desc;

    PlayType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public static boolean isValid(Integer value) {
        if (value == null) {
            return false;
        }
        PlayType[] values = values();
        for (PlayType value1 : values) {
            // value1 is the constant and value is the argument; null was already rejected above,
            // so unboxing here cannot throw.
            if (value1.value == value.intValue()) {
                return true;
            }
        }
        return false;
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }
}
