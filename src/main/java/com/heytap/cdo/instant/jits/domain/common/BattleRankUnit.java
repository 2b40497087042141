/*
 * Lists the units a battle rank value is measured in, codes 1 to 3 for score, seconds and meters,
 * with lookup by code and a validity check.
 */
package com.heytap.cdo.instant.jits.domain.common;

public enum BattleRankUnit {

    SCORE(1, "分数"),
    SECOND(2, "秒"),
    METER(3, "米");

    /**
     * 编码
     */
    private int mode;

    /**
     * 描述
     */
    private String desc;

    BattleRankUnit(int mode, String desc) {
        this.mode = mode;
        this.desc = desc;
    }

    public static BattleRankUnit get(Integer code) {
        // This check is needed before the switch, because switching on a null Integer unboxes it
        // and throws NullPointerException.
        if (code == null) {
            return null;
        }
        // The case labels repeat the constants' codes, so a new constant needs both its mode and a
        // case here; anything else returns null.
        switch (code) {
            case 1:
                return SCORE;
            case 2:
                return SECOND;
            case 3:
                return METER;
            default:
                return null;
        }
    }

    /**
     * Unlike get, this scans values() and so follows the constants' modes directly.
     */
    public static boolean isValid(Integer code) {
        if (code == null) {
            return false;
        }
        BattleRankUnit[] values = values();
        for (BattleRankUnit value : values) {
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
