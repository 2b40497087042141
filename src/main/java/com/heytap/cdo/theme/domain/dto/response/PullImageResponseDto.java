/*
 * Carries a list of image entries, a conversation id and a timesLimited flag, each tagged for
 * protostuff; setters store values as given and the getter returns the same list reference.
 */
package com.heytap.cdo.theme.domain.dto.response;

import com.heytap.cdo.theme.domain.dto.ImageInfoDto;

import io.protostuff.Tag;

import java.util.List;

public class PullImageResponseDto {

    @Tag(1)
    private List<ImageInfoDto> imageInfoList;

    /**
     * The explicit false equals the Java default, so a new instance reports no limit until
     * setTimesLimited(true) is called.
     */
    @Tag(2)
    private boolean timesLimited = false;

    @Tag(3)
    private String conversationId;

    public String getConversationId() {
        return conversationId;
    }

    public List<ImageInfoDto> getImageInfoList() {
        return imageInfoList;
    }

    public boolean isTimesLimited() {
        return timesLimited;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setImageInfoList(List<ImageInfoDto> imageInfoList) {
        this.imageInfoList = imageInfoList;
    }

    public void setTimesLimited(boolean timesLimited) {
        this.timesLimited = timesLimited;
    }


    /**
     * Prints the whole list through each ImageInfoDto's toString; conversationId is printed
     * without quotes.
     */
    @Override
    public String toString() {
        return "PullImageResponseDto{" +
                "imageInfoList=" + imageInfoList +
                ", timesLimited=" + timesLimited +
                ", conversationId=" + conversationId +
                '}';
    }
}
