/*
 * Pairs the battle mode codes 1 (one against one) and 2 (many against many) with descriptions, and
 * lets callers check whether a boxed code is one of them.
 */
package com.heytap.cdo.instant.jits.domain.common;

public enum BattleMode {

    ONE_TO_ONE(1, "1对1"), MANY_TO_MANY(2, "多对多");

    /**
     * 编码
     */
    private int mode;

    /**
     * 描述
     */
    private String desc;

    BattleMode(int mode, String desc) {
        this.mode = mode;
        this.desc = desc;
    }

    /**
     * Null and any code without a matching constant, such as 0 or 3, are invalid.
     */
    public static boolean isValid(Integer code) {
        if (code == null) {
            return false;
        }
        BattleMode[] values = values();
        for (BattleMode value : values) {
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
