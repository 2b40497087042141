package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

/**
 * One subscribable channel of the channel list: its id, name and cover image, and whether the user
 * subscribes to it (status 1) or not (0).
 */
public class ChannelCategoryDto {
    @Tag(1)
    private int channelId;
    @Tag(2)
    private String channelName;
    @Tag(3)
    private String imageUrl;
    @Tag(4)
    private int status;

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ChannelCategoryDto{" + channelId + ":" + channelName + ", status=" + status + "}";
    }
}
