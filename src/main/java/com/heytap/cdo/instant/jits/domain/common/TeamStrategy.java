/*
 * Team strategies 1 (team battle) and 2 (each fights alone), with a check that a boxed code is one
 * of them.
 */
package com.heytap.cdo.instant.jits.domain.common;

public enum TeamStrategy {

    TEAM_BATTLE(1, "组队作战"),
    ALONE(2, "各自为战");

    /**
     * 编码
     */
    private int mode;

    /**
     * 描述
     */
    private String desc;

    TeamStrategy(int mode, String desc) {
        this.mode = mode;
        this.desc = desc;
    }

    /**
     * Null and any code other than 1 or 2 return false.
     */
    public static boolean isValid(Integer code) {
        if (code == null) {
            return false;
        }
        TeamStrategy[] values = values();
        for (TeamStrategy value : values) {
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
