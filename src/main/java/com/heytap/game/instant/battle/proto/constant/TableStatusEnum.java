/*
 * Maps room status strings to constants and back. toStatusEnum never returns null.
 */
package com.heytap.game.instant.battle.proto.constant;

/**
 * 房间状态
 */
public enum TableStatusEnum {
    NONE("none"),
    LOAD("load"),
    GAMEREADY("gameReady"),
    GAMING("gaming");

    private String status;

    TableStatusEnum(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Null or unmatched input falls back to NONE. The match is case-sensitive, so "gameReady"
     * gives GAMEREADY but "GAMEREADY" gives NONE.
     */
    public static TableStatusEnum toStatusEnum(String status) {
        if (status == null) {
            return NONE;
        }
        for (TableStatusEnum statusEnum : values()) {
            if (status.equals(statusEnum.getStatus())) {
                return statusEnum;
            }
        }
        return NONE;
    }
}
