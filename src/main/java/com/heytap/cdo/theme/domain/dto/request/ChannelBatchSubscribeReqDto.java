/*
 * Batch channel subscription request made up of a list of ChannelBatchSubscribeDto pairs and a
 * user token, both protostuff-tagged.
 */
package com.heytap.cdo.theme.domain.dto.request;

import io.protostuff.Tag;

import java.util.List;

public class ChannelBatchSubscribeReqDto {

    /**
     * The setter keeps the passed list itself and the getter returns it as is, so changes through
     * either reference are shared.
     */
    @Tag(1)
    private List<ChannelBatchSubscribeDto> channelBatchSubscribeDtoList;
    @Tag(2)
    private String userToken;

    public List<ChannelBatchSubscribeDto> getChannelBatchSubscribeDtoList() {
        return channelBatchSubscribeDtoList;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setChannelBatchSubscribeDtoList(List<ChannelBatchSubscribeDto> channelBatchSubscribeDtoList) {
        this.channelBatchSubscribeDtoList = channelBatchSubscribeDtoList;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
