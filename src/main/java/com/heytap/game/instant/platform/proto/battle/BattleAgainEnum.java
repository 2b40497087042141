/*
 * Codes a play-again choice as the int -1, 0 or 1, read through getStatus. There is no reverse
 * lookup.
 */
package com.heytap.game.instant.platform.proto.battle;

public enum BattleAgainEnum {

    UNKONW(-1),
    LEVAL(0),
    AGAIN(1);

    private int status;

    BattleAgainEnum(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

}
