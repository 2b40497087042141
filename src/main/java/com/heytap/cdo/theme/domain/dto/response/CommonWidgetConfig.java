/*
 * Widget configuration that adds display details to the WidgetConfig base: an icon URL and title,
 * a jump type and content, a second jump type and content named default, a version, placement and
 * frequency limits, a close-button flag and a start and end time. Every field has a protostuff tag
 * from 101 to 114; protostuff puts inherited and declared fields in one tag space, so these
 * numbers must not repeat any tag used in WidgetConfig. Only showCloseIcon is primitive, so it
 * reads false when unset while every other field reads null.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

public class CommonWidgetConfig extends WidgetConfig {
    /**
     * id is a nullable Long, so null means no id was supplied, not zero.
     */
    @Tag(101)
    private Long id;
    /**
     * iconImage URL
     */
    @Tag(102)
    private String iconUrl;
    @Tag(103)
    private String iconTitle;
    @Tag(104)
    private Integer jumpType;
    @Tag(105)
    private String jumpContent;
    /**
     * defaultJumpType and defaultJumpContent form a second pair beside jumpType and jumpContent;
     * nothing in this class chooses between the two pairs.
     */
    @Tag(106)
    private Integer defaultJumpType;
    @Tag(107)
    private String defaultJumpContent;
    /**
     * version is a free-form String; no comparison or parsing happens in this class.
     */
    @Tag(108)
    private String version;
    /**
     * Set display position
     */
    @Tag(109)
    private Integer startPosition;
    /**
     * 出现间隔
     */
    @Tag(110)
    private Integer frequency;
    /**
     * 累计最多次数
     */
    @Tag(111)
    private Integer maxTimes;
    /**
     * Whether to display the close button
     */
    @Tag(112)
    private boolean showCloseIcon;
    /**
     * start time of show
     */
    @Tag(113)
    private Long startTime;
    /**
     * end time of show
     */
    @Tag(114)
    private Long endTime;

    public String getDefaultJumpContent() {
        return defaultJumpContent;
    }

    public Integer getDefaultJumpType() {
        return defaultJumpType;
    }

    /**
     * startTime and endTime are nullable Longs with no unit or ordering check, so an endTime
     * before startTime is accepted as is.
     */
    public Long getEndTime() {
        return endTime;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public String getIconTitle() {
        return iconTitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getId() {
        return id;
    }

    public String getJumpContent() {
        return jumpContent;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public Integer getMaxTimes() {
        return maxTimes;
    }

    public Integer getStartPosition() {
        return startPosition;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getVersion() {
        return version;
    }

    public boolean isShowCloseIcon() {
        return showCloseIcon;
    }

    public void setDefaultJumpContent(String defaultJumpContent) {
        this.defaultJumpContent = defaultJumpContent;
    }

    public void setDefaultJumpType(Integer defaultJumpType) {
        this.defaultJumpType = defaultJumpType;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJumpContent(String jumpContent) {
        this.jumpContent = jumpContent;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public void setMaxTimes(Integer maxTimes) {
        this.maxTimes = maxTimes;
    }

    public void setShowCloseIcon(boolean showCloseIcon) {
        this.showCloseIcon = showCloseIcon;
    }

    public void setStartPosition(Integer startPosition) {
        this.startPosition = startPosition;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Output includes widgetType from the base class through getWidgetType and wraps most
        // values, numbers included, in single quotes; id and defaultJumpType are printed without
        // quotes.
        return "CommonWidgetConfig{" +
                "id=" + id +
                ", widgetType='" + super.getWidgetType() + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", iconTitle='" + iconTitle + '\'' +
                ", jumpType='" + jumpType + '\'' +
                ", jumpContent='" + jumpContent + '\'' +
                ", defaultJumpType=" + defaultJumpType +
                ", defaultJumpContent='" + defaultJumpContent + '\'' +
                ", version='" + version + '\'' +
                ", startPosition='" + startPosition + '\'' +
                ", frequency='" + frequency + '\'' +
                ", maxTimes='" + maxTimes + '\'' +
                ", showCloseIcon='" + showCloseIcon + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}
