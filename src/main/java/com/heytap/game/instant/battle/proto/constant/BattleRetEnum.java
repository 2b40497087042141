/*
 * Numbers the battle outcomes 1 to 3 and converts an integer back to its constant.
 */
package com.heytap.game.instant.battle.proto.constant;

/**
 * @description ：对战结果枚举
 */
public enum BattleRetEnum {

    WIN(1),                 //    1：胜
    FAIL(2),                //    2：败
    Draw(3);               //    3：平

    private int battleRet;

    BattleRetEnum(int battleRet) {
        this.battleRet = battleRet;
    }

    /**
     * Returns null for any code other than 1, 2 or 3. For example, 3 yields Draw and 0 yields
     * null.
     */
    public static BattleRetEnum toRetEnum(int battleRet) {
        for (BattleRetEnum battleRetEnum : values()) {
            if (battleRet == battleRetEnum.getBattleRet()) {
                return battleRetEnum;
            }
        }
        return null;
    }

    public int getBattleRet() {
        return battleRet;
    }
}
