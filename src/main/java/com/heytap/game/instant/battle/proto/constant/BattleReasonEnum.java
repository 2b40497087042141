/*
 * Numbers the reasons a battle ended, 1 to 5, and converts a number back to its constant with
 * toReasonEnum.
 */
package com.heytap.game.instant.battle.proto.constant;

/**
 * @description ：对战结束原因
 */
public enum BattleReasonEnum {

    NORMAL(1),                 //    1：正常
    PREPARE_TIMEOUT(2),     //    2：预备超时
    EXCEPTION(3),            //    3：异常结束
    SURRENDER(4),          //    4：投降
    GETAWAY(5);               //    5：逃跑

    private int reason;

    BattleReasonEnum(int reason) {
        this.reason = reason;
    }

    /**
     * This is a linear scan over values(). A code outside 1..5, such as 0 or 6, returns null, so
     * callers must check before switching on the result.
     */
    public static BattleReasonEnum toReasonEnum(int reason) {
        for (BattleReasonEnum battleReasonEnum : values()) {
            if (reason == battleReasonEnum.getBattleReason()) {
                return battleReasonEnum;
            }
        }
        return null;
    }

    public int getBattleReason() {
        return reason;
    }
}
