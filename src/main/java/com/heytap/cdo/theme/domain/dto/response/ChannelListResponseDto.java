/*
 * Paged channel list response: a list of channel categories, a total count and an isEnd flag held
 * as an int.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

import java.util.List;

public class ChannelListResponseDto {
    @Tag(3)
    private List<ChannelCategoryDto> channelCategoryDtoList;
    /**
     * isEnd is an int rather than a boolean; this class assigns it no values of its own, so unset
     * reads as 0.
     */
    @Tag(2)
    private int isEnd;
    @Tag(1)
    private int total;

    public List<ChannelCategoryDto> getChannelCategoryDtoList() {
        return channelCategoryDtoList;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public int getTotal() {
        return total;
    }

    public void setChannelCategoryDtoList(List<ChannelCategoryDto> channelCategoryDtoList) {
        this.channelCategoryDtoList = channelCategoryDtoList;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
