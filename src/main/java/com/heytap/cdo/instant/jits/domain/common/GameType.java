/*
 * Pairs the game type codes 1 (single player) and 2 (battle) with descriptions, and checks whether
 * a boxed code is one of them.
 */
package com.heytap.cdo.instant.jits.domain.common;

public enum GameType {

    SINGLE_PLAYER_GAME(1, "单人游戏"), BATTLE_GAME(2, "对战游戏");

    /**
     * 编码
     */
    private int mode;

    /**
     * 描述
     */
    private String desc;

    GameType(int mode, String desc) {
        this.mode = mode;
        this.desc = desc;
    }

    /**
     * Null and any code other than 1 or 2 are invalid.
     */
    public static boolean isValid(Integer code) {
        if (code == null) {
            return false;
        }
        GameType[] values = values();
        for (GameType value : values) {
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
