/*
 * Request for pulling images: it carries a pull type, the channel ids to draw from, a conversation
 * id, the request source and a bright-screen timestamp, each as a protostuff field. Tags are
 * numbered apart from declaration order, so on the wire the tag, not the field position,
 * identifies each value.
 */
package com.heytap.cdo.theme.domain.dto.request;

import io.protostuff.Tag;

import java.util.List;

public class PullImageRequestDto {
    /**
     * Primitive fields read 0 when unset, so a zero timestamp, type or source cannot be told apart
     * from a missing one.
     */
    @Tag(5)
    private long brightScreenTimestamp;
    @Tag(2)
    private List<Integer> channelIds;
    @Tag(3)
    private String conversationId;

    @Tag(1)
    private int pullType;

    @Tag(4)
    private int requestFrom;

    public long getBrightScreenTimestamp() {
        return brightScreenTimestamp;
    }

    public List<Integer> getChannelIds() {
        return channelIds;
    }

    public String getConversationId() {
        return conversationId;
    }

    public int getPullType() {
        return pullType;
    }

    public int getRequestFrom() {
        return requestFrom;
    }

    public void setBrightScreenTimestamp(long brightScreenTimestamp) {
        this.brightScreenTimestamp = brightScreenTimestamp;
    }

    public void setChannelIds(List<Integer> channelIds) {
        this.channelIds = channelIds;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setPullType(int pullType) {
        this.pullType = pullType;
    }

    public void setRequestFrom(int requestFrom) {
        this.requestFrom = requestFrom;
    }

    @Override
    public String toString() {
        // The text shows pullType, channelIds and conversationId only; brightScreenTimestamp and
        // requestFrom are not included.
        return "PullImageRequestDto{" +
                "pullType=" + pullType +
                ", channelIds=" + channelIds +
                ", conversationId=" + conversationId +
                '}';
    }
}
