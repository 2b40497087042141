/*
 * Pairs each response status with a message and a string code: "0" for SUCCESS and "1001" to
 * "1011" for the failures.
 */
package com.heytap.instant.game.web.proto.login;

/**
 * 返回 状态码  状态信息
 */
public enum ResponseKey {

    SUCCESS("", "0"),
    FAIL_SYSTEM("系统错误", "1001"),
    FAIL_NOT_NULL("必须参数为空", "1002"),
    FAIL_SIGN("签名认证失败", "1003"),
    FAIL_CHANNEL("\u6e20\u9053\u4e0d\u5b58\ufffd?", "1004"),
    FAIL_USER_ILLEGAL("用户非法", "1005"),
    FAIL_TOKEN_INVALID("Token失效", "1006"),
    FAIL_DEVICE_HAVE_FORMAL_USER("\u8bbe\u5907\u5df2\u7ed1\u5b9a\u6b63\u5f0f\u7528\ufffd?", "1007"),
    FAIL_GAME_NOT_SUPPORT_TOURIST("此游戏不支持游客访问", "1008"),
    FAIL_USER_NOT_EXIST("\u7528\u6237\u4e0d\u5b58\ufffd?", "1009"),
    NOT_ALLOWED("", "1010"),
    INVALID_PARAM("", "1011");

    /**
     * Takes the message first and the code second; SUCCESS, NOT_ALLOWED and INVALID_PARAM pass an
     * empty message.
     */
    ResponseKey(String msg, String code) {
        this.msg = msg;
        this.code = code;
    }

    private String msg;
    private String code;

    public String code() {
        return code;
    }

    public String msg() {
        return msg;
    }
}
