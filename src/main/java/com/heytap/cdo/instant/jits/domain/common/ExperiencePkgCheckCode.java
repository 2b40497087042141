/*
 * Fixed check results for uploading a trial package, codes 1 to 5, each with the message to show.
 * There is no lookup by code, so callers read getCode and getDesc directly.
 */
package com.heytap.cdo.instant.jits.domain.common;

/**
 * 体验版上传检测
 */
public enum ExperiencePkgCheckCode {

    BIG_SIZE(1, "RPK包大小不能超过20M!!"),
    GAMA_UPPER_LIMIT(2, "游戏上传类别数已达上限!!"),
    SAME_PACKAGE_NAME(3, "包名重复，请修改包名！！"),
    GAME_VERSION_UPPER_LIMIT(4, "当前游戏上传版本数已达上限！！"),
    SAME_CONTENT(5, "请勿重复上传相同内容的RPK包！！");

    private int code;
    private String desc;


    ExperiencePkgCheckCode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
