/*
 * Runtime exception carrying a delay time, set through the chainable setDelayTime on an instance
 * made by builder.
 */
package com.heytap.mvvm.webservice.factory;

/**
 * 携带延迟时间的异常
 */
public class DelayException extends RuntimeException {
    private long mDelayTime;

    public static DelayException builder() {
        return new DelayException();
    }

    public long getDelayTime() {
        return mDelayTime;
    }

    public DelayException setDelayTime(long delayTime) {
        mDelayTime = delayTime;
        return this;
    }
}
