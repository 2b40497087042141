/*
 * Paged channel list request carrying a start index, a page size and a user token, tagged for
 * protostuff.
 */
package com.heytap.cdo.theme.domain.dto.request;

import io.protostuff.Tag;

public class ChannelListReqDto {

    /**
     * start and size default to 0 and are not checked here for negative or oversized values.
     */
    @Tag(1)
    private int start;

    @Tag(2)
    private int size;

    @Tag(3)
    private String userToken;

    public int getSize() {
        return size;
    }

    public int getStart() {
        return start;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
