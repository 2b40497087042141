/*
 * Upload outcomes for trial packages: codes 4001 to 4004 are failures and 5000 is success, each
 * with a message. No method maps a code back to a constant.
 */
package com.heytap.cdo.instant.jits.domain.common;

/**
 * 体验版上传结果枚举
 */
public enum ExperiencePkgUploadResult {

    DEV_GAME_UP_TO_MAXIMUM(4001, "开发者可上传体验版本已达上线"),
    GAME_UP_TO(4002, "当前游戏已达到上传次数限制"),
    SAME_AS_PREVIOUS(4003, "与前一次上传的内容相同"),
    FILE_UPLOAF_FAIL(4004, "文件上传失败"),
    SUCCESS(5000, "上传成功");

    private int code;
    private String message;

    ExperiencePkgUploadResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
