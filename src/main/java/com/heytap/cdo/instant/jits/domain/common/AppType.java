/*
 * Maps the numeric app type codes 1 (app) and 2 (game) to constants with descriptions, and offers
 * lookup by code and a validity check.
 */
package com.heytap.cdo.instant.jits.domain.common;

/**
 * 类型：1：应用，2：游戏
 */
public enum AppType {

    APP(1, "应用"),
    GAME(2, "游戏");
    /**
     * 数值
     */
    private int mode;

    /**
     * 描述
     */
    private String desc;

    AppType(int mode, String desc) {
        this.mode = mode;
        this.desc = desc;
    }

    /**
     * Returns null for any code other than 1 or 2, so callers must check the result before using
     * it.
     */
    public static AppType getType(int mode) {
        if (APP.getMode() == mode) {
            return APP;
        }
        if (GAME.getMode() == mode) {
            return GAME;
        }
        return null;
    }

    /**
     * A null code is invalid; otherwise the code is valid exactly when some constant has that
     * mode.
     */
    public static boolean isValid(Integer code) {
        if (code == null) {
            return false;
        }
        AppType[] values = values();
        for (AppType value : values) {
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
