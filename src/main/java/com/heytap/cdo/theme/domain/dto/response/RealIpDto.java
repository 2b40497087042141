/*
 * Carries the client's real IP address and its expiry time under protostuff tags 1 and 2;
 * expireTime is a primitive long, so an unset value reads 0 rather than null.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

/**
 * 获取内核实际访问ip  Data
 */
public class RealIpDto {

    /**
     * 客户端真实IP
     */
    @Tag(1)
    private String clientRealIp;

    /**
     * 过期时间
     */
    @Tag(2)
    private long expireTime;


    public String getClientRealIp() {
        return clientRealIp;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setClientRealIp(String clientRealIp) {
        this.clientRealIp = clientRealIp;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
