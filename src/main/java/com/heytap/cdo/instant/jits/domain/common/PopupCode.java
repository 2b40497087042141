/*
 * Popup codes with descriptions, where 1001 to 1005 form one group and 2001 stands apart, with
 * lookup by code.
 */
package com.heytap.cdo.instant.jits.domain.common;

public enum PopupCode {
    BREAKDOWN_POPUP(1001, "故障弹窗"),
    REFUND_POPUP(1002, "退款弹窗"),
    TEXT_POPUP(1003, "文本弹窗"),
    USER_GAME_BAN_POPUP(1004, "用户封禁弹窗"),
    REGULATORY_BAN_POPUP(1005, "监管封禁弹窗"),

    SUBSCRIBE_POPUP(2001, "预约弹窗");

    private int code;
    private String desc;

    PopupCode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * A linear scan over values(); an unknown code returns null rather than a default.
     */
    public static PopupCode getCode(int code) {
        for (PopupCode value : values()) {
            if (value.getCode() == code) {
                return value;
            }
        }
        return null;
    }

    public String getDesc() {
        return desc;
    }

    public int getCode() {
        return code;
    }
}
