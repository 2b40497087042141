/*
 * One tagged channel id and status pair. ChannelBatchSubscribeReqDto carries a list of these in a
 * batch subscription request.
 */
package com.heytap.cdo.theme.domain.dto.request;

import io.protostuff.Tag;

public class ChannelBatchSubscribeDto {

    @Tag(1)
    private int channelId;
    @Tag(2)
    private Integer status;

    public int getChannelId() {
        return channelId;
    }

    public int getStatus() {
        return status;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
