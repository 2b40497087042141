/*
 * Carries extra metadata for a response as a protostuff-serialized bean: content-provider timing
 * and an empty-content flag, a client IP with its expiry time, a widget config list with a flag to
 * clear it, experiment group ids and a client resort switch. Each field has a numeric @Tag that
 * protostuff uses as its wire identifier. Every member is a plain getter, setter or toString with
 * no validation, so null lists and strings pass through unchanged.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

import java.util.List;

public class ExtInfoDto {

    /**
     * Tag numbers identify fields in the serialized form, so renumbering or reusing one breaks
     * reading data written with the old numbers; a new field takes the next unused number, here 9.
     */
    @Tag(1)
    private long cpCostTime;

    @Tag(2)
    private boolean cpEmptyContent;

    @Tag(3)
    private String clientIp;

    @Tag(4)
    private long clientIpExpireTime;

    /**
     * Null and an empty list are both possible and are kept as given; clearing is signalled by the
     * separate clearWidgetConfig flag, not by the list's contents.
     */
    @Tag(5)
    private List<TaboolaWidgetConfigDto> widgetConfig;

    @Tag(6)
    private boolean clearWidgetConfig;

    @Tag(7)
    private String expGroupIds;

    /**
     * The explicit false matches the Java default, so a new instance starts with the switch off.
     */
    @Tag(8)
    private boolean clientResortSwitch = false;

    public String getClientIp() {
        return clientIp;
    }

    public long getClientIpExpireTime() {
        return clientIpExpireTime;
    }

    public long getCpCostTime() {
        return cpCostTime;
    }

    public String getExpGroupIds() {
        return expGroupIds;
    }

    public List<TaboolaWidgetConfigDto> getWidgetConfig() {
        return widgetConfig;
    }

    public boolean isClearWidgetConfig() {
        return clearWidgetConfig;
    }

    public boolean isClientResortSwitch() {
        return clientResortSwitch;
    }

    public boolean isCpEmptyContent() {
        return cpEmptyContent;
    }

    public void setClearWidgetConfig(boolean clearWidgetConfig) {
        this.clearWidgetConfig = clearWidgetConfig;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setClientIpExpireTime(long clientIpExpireTime) {
        this.clientIpExpireTime = clientIpExpireTime;
    }

    public void setClientResortSwitch(boolean clientResortSwitch) {
        this.clientResortSwitch = clientResortSwitch;
    }

    public void setCpCostTime(long cpCostTime) {
        this.cpCostTime = cpCostTime;
    }

    public void setCpEmptyContent(boolean cpEmptyContent) {
        this.cpEmptyContent = cpEmptyContent;
    }

    public void setExpGroupIds(String expGroupIds) {
        this.expGroupIds = expGroupIds;
    }

    public void setWidgetConfig(List<TaboolaWidgetConfigDto> widgetConfig) {
        this.widgetConfig = widgetConfig;
    }

    @Override
    public String toString() {
        return "ExtInfoDto{" +
                "cpCostTime=" + cpCostTime +
                ", cpEmptyContent=" + cpEmptyContent +
                ", clientIp='" + clientIp + '\'' +
                ", clientIpExpireTime=" + clientIpExpireTime +
                ", widgetConfig=" + widgetConfig +
                ", clearWidgetConfig=" + clearWidgetConfig +
                ", expGroupIds='" + expGroupIds + '\'' +
                ", clientResortSwitch=" + clientResortSwitch +
                '}';
    }
}
