package com.heytap.mspsdk.ratelimit;

/**
 * ipc调用限流策略
 */
public interface RateLimitStrategy {

    /**
     * 根据配置id获取限流策略配置
     * @param groupId 限流策略配置id
     * @return 限流策略配置
     */
    RateLimitConfig getConfig(int groupId);
}
