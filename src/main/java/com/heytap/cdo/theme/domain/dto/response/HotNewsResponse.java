/*
 * Carries a hot-news list of image entries together with five integer size, count and
 * request-pacing values, each tagged for protostuff serialization. No member here checks or
 * enforces those numbers, so whether the list stays within hotNewsListMaxSize is up to whoever
 * fills it. The setters store values as given and the getter returns the same list reference.
 */
package com.heytap.cdo.theme.domain.dto.response;

import com.heytap.cdo.theme.domain.dto.ImageInfoDto;

import io.protostuff.Tag;

import java.util.List;

public class HotNewsResponse {

    /**
     * Every int field here starts at 0 when never set, which on read looks the same as an explicit
     * zero.
     */
    @Tag(1)
    private int issuedListMaxSize;

    @Tag(2)
    private int hotNewsListMaxSize;

    @Tag(3)
    private int recCount;

    @Tag(4)
    private int requestThreshold;

    @Tag(5)
    private int requestGap;

    @Tag(6)
    private List<ImageInfoDto> hotNewsList;


    public List<ImageInfoDto> getHotNewsList() {
        return hotNewsList;
    }

    public int getHotNewsListMaxSize() {
        return hotNewsListMaxSize;
    }

    public int getIssuedListMaxSize() {
        return issuedListMaxSize;
    }

    public int getRecCount() {
        return recCount;
    }

    public int getRequestGap() {
        return requestGap;
    }

    public int getRequestThreshold() {
        return requestThreshold;
    }

    public void setHotNewsList(List<ImageInfoDto> hotNewsList) {
        this.hotNewsList = hotNewsList;
    }

    public void setHotNewsListMaxSize(int hotNewsListMaxSize) {
        this.hotNewsListMaxSize = hotNewsListMaxSize;
    }

    public void setIssuedListMaxSize(int issuedListMaxSize) {
        this.issuedListMaxSize = issuedListMaxSize;
    }

    public void setRecCount(int recCount) {
        this.recCount = recCount;
    }

    public void setRequestGap(int requestGap) {
        this.requestGap = requestGap;
    }

    public void setRequestThreshold(int requestThreshold) {
        this.requestThreshold = requestThreshold;
    }

    /**
     * Includes the whole list, rendered through each ImageInfoDto's own toString, so the output
     * grows with the list.
     */
    @Override
    public String toString() {
        return "HotNewsResponse{" +
                "issuedListMaxSize=" + issuedListMaxSize +
                ", hotNewsListMaxSize=" + hotNewsListMaxSize +
                ", recCount=" + recCount +
                ", requestThreshold=" + requestThreshold +
                ", requestGap=" + requestGap +
                ", hotNewsList=" + hotNewsList +
                '}';
    }
}
