/*
 * Holds one rate-limit rule for IPC calls as three mutable ints: a cap on calls per sliding
 * window, the window length in seconds, and a minimum gap in seconds between consecutive calls.
 * RateLimitManager.checkInvoke returns -3 when maxCalls or timeWindowSeconds is zero or below, or
 * callIntervalSeconds is negative; an interval of 0 turns off the gap check.
 */
package com.heytap.mspsdk.ratelimit;

/**
 * ipc调用限流策略配置
 */
public class RateLimitConfig {

    /**
     * 时间窗口内的最大调用次数
     */
    public int maxCalls;
    /**
     * 时间窗口，单位为秒
     */
    public int timeWindowSeconds;
    /**
     * 每次调用之间的最小间隔，单位为秒
     */
    public int callIntervalSeconds;

    /**
     * No range checks happen here or in the setters; values are validated on each checkInvoke call
     * instead.
     */
    public RateLimitConfig(int maxCalls, int timeWindowSeconds, int callIntervalSeconds) {
        this.maxCalls = maxCalls;
        this.timeWindowSeconds = timeWindowSeconds;
        this.callIntervalSeconds = callIntervalSeconds;
    }

    public int getCallIntervalSeconds() {
        return callIntervalSeconds;
    }

    public int getMaxCalls() {
        return maxCalls;
    }

    public int getTimeWindowSeconds() {
        return timeWindowSeconds;
    }

    public void setCallIntervalSeconds(int callIntervalSeconds) {
        this.callIntervalSeconds = callIntervalSeconds;
    }

    public void setMaxCalls(int maxCalls) {
        this.maxCalls = maxCalls;
    }

    public void setTimeWindowSeconds(int timeWindowSeconds) {
        this.timeWindowSeconds = timeWindowSeconds;
    }

    @Override
    public String toString() {
        return "RateLimitConfig{" +
                "maxCalls=" + maxCalls +
                ", timeWindowSeconds=" + timeWindowSeconds +
                ", callIntervalSeconds=" + callIntervalSeconds +
                '}';
    }
}
