/*
 * Groups eighteen protostuff-tagged request fields covering pull mode, channels, session, timing,
 * paging, subscription and recommendation switches, languages, service id and two free-form
 * strings. Nested FeedbackDto, OperationConfigVersionDto and SlotImagePoolInfo objects are held by
 * reference. Callers fill it through setters and read it through getters with no validation.
 * toString prints all eighteen fields for logging.
 */
package com.heytap.cdo.theme.domain.dto.request;

import com.heytap.cdo.theme.domain.dto.model.FeedbackDto;
import com.heytap.cdo.theme.domain.dto.model.OperationConfigVersionDto;

import io.protostuff.Tag;

import java.util.List;

/**
 * 拉取锁屏图片列表接口对应Dto
 */
public class LockScreenRequestDto {

    /**
     * The tag numbers are the wire identity. New fields must take unused numbers, here 19 and up,
     * and existing numbers must not be reused or renumbered.
     */
    @Tag(1)
    private int pullType;

    /**
     * A boxed Integer list that may be null or empty when unset. Nothing here removes duplicates.
     */
    @Tag(2)
    private List<Integer> channelIds;

    @Tag(3)
    private String sessionId;

    @Tag(4)
    private int requestFrom;

    /**
     * brightScreenTimestamp, lastUpdatedAt and configVersion are longs that default to 0, so an
     * explicit 0 cannot be told apart from a missing value.
     */
    @Tag(5)
    private long brightScreenTimestamp;

    @Tag(6)
    private boolean initDeviceInfo;

    @Tag(7)
    private long lastUpdatedAt;

    @Tag(8)
    private long configVersion;

    /**
     * Defaults to 0 and is not range-checked here.
     */
    @Tag(9)
    private int pageIndex;

    /**
     * 是否更新频道订阅关系
     */
    @Tag(10)
    private boolean ifUpdateSubscription;

    /**
     * 是否推荐，默认true
     */
    @Tag(11)
    private boolean recommend = true;

    /**
     * 首选语言列表
     */
    @Tag(12)
    private List<String> preferredLanguages;

    /**
     * 反馈数据
     */
    @Tag(13)
    private FeedbackDto feedbackDto;

    /**
     * Boxed, so null marks it unset, unlike the int fields above.
     */
    @Tag(14)
    private Integer serviceId;

    @Tag(15)
    private OperationConfigVersionDto operationConfigVersion;

    // 透传参数字段
    @Tag(16)
    private String transparent;

    // tcString字段
    @Tag(17)
    private String tcString;

    /**
     * SlotImagePoolInfo needs no import, so it resolves from this same request package.
     */
    @Tag(18)
    private SlotImagePoolInfo slotImagePoolInfo;

    public long getBrightScreenTimestamp() {
        return brightScreenTimestamp;
    }

    public List<Integer> getChannelIds() {
        return channelIds;
    }

    public long getConfigVersion() {
        return configVersion;
    }

    public FeedbackDto getFeedbackDto() {
        return feedbackDto;
    }

    /**
     * The boolean getter is named getIfUpdateSubscription, not isIfUpdateSubscription, so callers
     * and bean tools must use the get form.
     */
    public boolean getIfUpdateSubscription() {
        return ifUpdateSubscription;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public OperationConfigVersionDto getOperationConfigVersion() {
        return operationConfigVersion;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public List<String> getPreferredLanguages() {
        return preferredLanguages;
    }

    public int getPullType() {
        return pullType;
    }

    public int getRequestFrom() {
        return requestFrom;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SlotImagePoolInfo getSlotImagePoolInfo() {
        return slotImagePoolInfo;
    }

    public String getTcString() {
        return tcString;
    }

    public String getTransparent() {
        return transparent;
    }

    public boolean isInitDeviceInfo() {
        return initDeviceInfo;
    }

    /**
     * Returns true unless setRecommend(false) has been called, since the field initializer sets
     * true.
     */
    public boolean isRecommend() {
        return recommend;
    }

    public void setBrightScreenTimestamp(long brightScreenTimestamp) {
        this.brightScreenTimestamp = brightScreenTimestamp;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show up here.
     */
    public void setChannelIds(List<Integer> channelIds) {
        this.channelIds = channelIds;
    }

    public void setConfigVersion(long configVersion) {
        this.configVersion = configVersion;
    }

    /**
     * Nested objects are stored by reference too. null is accepted, and later readers must allow
     * for it.
     */
    public void setFeedbackDto(FeedbackDto feedbackDto) {
        this.feedbackDto = feedbackDto;
    }

    public void setIfUpdateSubscription(boolean ifUpdateSubscription) {
        this.ifUpdateSubscription = ifUpdateSubscription;
    }

    public void setInitDeviceInfo(boolean initDeviceInfo) {
        this.initDeviceInfo = initDeviceInfo;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setOperationConfigVersion(OperationConfigVersionDto operationConfigVersion) {
        this.operationConfigVersion = operationConfigVersion;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPreferredLanguages(List<String> preferredLanguages) {
        this.preferredLanguages = preferredLanguages;
    }

    public void setPullType(int pullType) {
        this.pullType = pullType;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setRequestFrom(int requestFrom) {
        this.requestFrom = requestFrom;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSlotImagePoolInfo(SlotImagePoolInfo slotImagePoolInfo) {
        this.slotImagePoolInfo = slotImagePoolInfo;
    }

    public void setTcString(String tcString) {
        this.tcString = tcString;
    }

    public void setTransparent(String transparent) {
        this.transparent = transparent;
    }

    @Override
    public String toString() {
        // sessionId is quoted while transparent and tcString print bare, and nested objects and
        // lists print through their own toString.
        final StringBuilder sb = new StringBuilder("LockScreenRequestDto{");
        sb.append("pullType=").append(pullType);
        sb.append(", channelIds=").append(channelIds);
        sb.append(", sessionId='").append(sessionId).append('\'');
        sb.append(", requestFrom=").append(requestFrom);
        sb.append(", brightScreenTimestamp=").append(brightScreenTimestamp);
        sb.append(", initDeviceInfo=").append(initDeviceInfo);
        sb.append(", lastUpdatedAt=").append(lastUpdatedAt);
        sb.append(", configVersion=").append(configVersion);
        sb.append(", pageIndex=").append(pageIndex);
        sb.append(", ifUpdateSubscription=").append(ifUpdateSubscription);
        sb.append(", recommend=").append(recommend);
        sb.append(", preferredLanguages=").append(preferredLanguages);
        sb.append(", feedbackDto=").append(feedbackDto);
        sb.append(", serviceId=").append(serviceId);
        sb.append(", operationConfigVersion=").append(operationConfigVersion);
        sb.append(", transparent=").append(transparent);
        sb.append(", tcString=").append(tcString);
        sb.append(", slotImagePoolInfo=").append(slotImagePoolInfo);
        sb.append('}');
        return sb.toString();
    }
}
