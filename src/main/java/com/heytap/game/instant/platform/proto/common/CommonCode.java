/*
 * Status codes stored as strings and grouped by numeric prefix, each held in a mutable field
 * rather than a constant value.
 */
package com.heytap.game.instant.platform.proto.common;

public enum CommonCode {
    /**
     * 1xxx common
     */
    OP_SUCCESS("1000"), OP_FAIL("1050"), SYSTEM_ERR("1100"),
    /**
     * 10xxx player
     */
    STATUS_OFF_LINE("10000"), STATUS_ON_LINE("10001"), STATUS_HIDDEN("10002"),
    PLAYER_STATUS_FREE("10050"), PLAYER_STATUS_MATCHING("10051"), PLAYER_STATUS_PREPAREING("10052"),
    PLAYER_STATUS_FIGHTING("10053"),
    /**
     * 101xx summary
     */
    SUMMARY_STATUS_STAY("10100"), SUMMARY_STATUS_CHANGE_GAME("10101"), SUMMARY_STATUS_LEAVE(
            "10102"), SUMMARY_STATUS_WANT_AGAGIN("10103");


    /**
     * The field is package-private and non-final, so code in the same package can also overwrite
     * it directly.
     */
    String code;

    public String getCode() {
        return this.code;
    }

    /**
     * Each enum constant is a single shared instance, so setCode changes the code seen by every
     * caller in the process, not just one response.
     */
    public void setCode(String code) {
        this.code = code;
    }

    CommonCode(String code) {
        this.code = code;
    }
}
