/*
 * Base message type for requests, holding a captcha request that protostuff serializes by field
 * tag.
 */
package net.ellelix;

import captcha.CaptchaReq;

import io.protostuff.Tag;

/**
 * 基础消息
 *
 */

public class BaseReq {

    /**
     * Protostuff writes this field under wire number 1000.
     */
    @Tag(1000)
    private CaptchaReq captchaReq;

    public CaptchaReq getCaptchaReq() {
        return null;
    }

    public void setCaptchaReq(CaptchaReq captchaReq) {
    }

    @Override
    public String toString() {
        return "BaseReq{" + "captchaReq=" + null + '}';
    }
}
