/*
 * Maps integer battle mode codes to constants and back. toEnum scans values() in declaration order
 * and returns null for an unknown code, so -1 gives UNKNOW but 0 gives null.
 */
package com.heytap.game.instant.battle.proto.constant;

public enum BattleModeEnum {

    UNKNOW(-1), // 无效
    ONE2ONE(1), // 1个vs1个
    MANY2MANY_TEAM_RANDOM(2), // N个vsM个，谁赢全队获利
    MANY2MANY_SOLO(3); // N个vsM个，谁赢个人获利

    private int mode;

    BattleModeEnum() {
        this(-1);
    }

    BattleModeEnum(int mode) {
        this.mode = mode;
    }

    public static BattleModeEnum toEnum(int mode) {
        for (BattleModeEnum battleModeEnum : values()) {
            if (mode == battleModeEnum.getMode()) {
                return battleModeEnum;
            }
        }
        return null;
    }

    public int getMode() {
        return mode;
    }
}
