/*
 * Plain mutable bean for one channel subscription record, holding channel, user, device, brand,
 * status, update time and region, all set and read through accessors.
 */
package com.heytap.cdo.theme.domain.dto.model;

import java.sql.Timestamp;

public class ChannelSubscribeEntity {

    /**
     * channelId and status are boxed, so they stay null when unset, while userId is a primitive
     * int that defaults to 0.
     */
    private Integer channelId;
    private int userId;
    // 设备ID
    private String deviceId;
    // 品牌
    private String brand;
    private Integer status;
    /**
     * java.sql.Timestamp keeps sub-millisecond nanos that a plain Date would drop.
     */
    private Timestamp updateTime;
    private String idcRegion;

    public ChannelSubscribeEntity() {
    }

    public String getBrand() {
        return brand;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIdcRegion() {
        return idcRegion;
    }

    public Integer getStatus() {
        return status;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIdcRegion(String idcRegion) {
        this.idcRegion = idcRegion;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Built by plain string concatenation, so null fields appear as the text null and
        // updateTime prints in Timestamp's own format.
        return "SubscribeEntity{" +
                "channelId=" + channelId +
                ", userId=" + userId +
                ", deviceId='" + deviceId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", brand='" + brand + '\'' +
                ", status=" + status +
                ", updateTime=" + updateTime +
                '}';
    }
}
