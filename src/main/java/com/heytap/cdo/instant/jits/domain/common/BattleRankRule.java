/*
 * Names which direction ranks higher in a battle: code 1 ranks larger numbers higher and code 2
 * ranks smaller numbers higher, with a check for valid codes.
 */
package com.heytap.cdo.instant.jits.domain.common;

public enum BattleRankRule {

    BIGGER_NUMBER(1, "数值越大排名越高"),
    SMALLER_NUMBER(2, "数值越小排名越高");

    /**
     * 编码
     */
    private int mode;

    /**
     * 描述
     */
    private String desc;

    BattleRankRule(int mode, String desc) {
        this.mode = mode;
        this.desc = desc;
    }

    /**
     * Null is invalid; otherwise the code must equal one constant's mode.
     */
    public static boolean isValid(Integer code) {
        if (code == null) {
            return false;
        }
        BattleRankRule[] values = values();
        for (BattleRankRule value : values) {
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
