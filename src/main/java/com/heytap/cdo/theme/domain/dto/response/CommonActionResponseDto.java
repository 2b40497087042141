/*
 * Generic action result holding a success flag, a String code and a message, with static factories
 * for the common outcomes. fail, notLogin and success each delegate to respond, which builds a
 * fresh instance through the setters.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

/**
 * 简单响应
 */
public class CommonActionResponseDto {
    @Tag(1)
    private boolean success;
    @Tag(2)
    private String code;
    @Tag(3)
    private String msg;

    /**
     * Returns success false with code "500"; codes are Strings, so callers compare them with
     * equals, not as numbers.
     */
    public static CommonActionResponseDto fail() {
        return respond(false, "500", "internal error");
    }

	public static CommonActionResponseDto notLogin() {
		return respond(false, "401", "not login");
	}

	/**
	 * Each call returns a new object, so factory results can be changed without affecting other
	 * callers.
	 */
	public static CommonActionResponseDto respond(boolean success, String code, String msg) {
		CommonActionResponseDto res = new CommonActionResponseDto();
		res.setSuccess(success);
		res.setCode(code);
		res.setMsg(msg);
		return res;
	}

    public static CommonActionResponseDto success() {
        return respond(true, "200", "0k");
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "CommonActionResponseDto{" +
                "success=" + success +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
