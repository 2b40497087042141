/*
 * Defines two settlement kinds, 1 and 2. toEnum matches the int against each type and returns null
 * otherwise, so toEnum(2) gives WINORFAIL and toEnum(0) gives null.
 */
package com.heytap.game.instant.battle.proto.constant;

/**
 * 结算结果类型
 */
public enum SettlementType {
    SCORE(1), WINORFAIL(2);

    private int type;

    SettlementType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static SettlementType toEnum(int type) {
        for (SettlementType v : values()) {
            if (type == v.getType()) {
                return v;
            }
        }
        return null;
    }
}
