/*
 * Recommendation payload for a detail page: a list of feed items, an Integer cap named
 * issuedListMaxSize and a String named transparent that this class only stores. The cap is not
 * applied here; nothing trims feedsList to it, so the list may be longer than the cap.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

import java.util.List;

public class DetailRecommendDataDto {

    @Tag(1)
    private Integer issuedListMaxSize;

    @Tag(2)
    private List<DetailRecommendFeedsDto> feedsList;

    @Tag(3)
    private String transparent;

    public List<DetailRecommendFeedsDto> getFeedsList() {
        return feedsList;
    }

    public Integer getIssuedListMaxSize() {
        return issuedListMaxSize;
    }

    public String getTransparent() {
        return transparent;
    }

    public void setFeedsList(List<DetailRecommendFeedsDto> feedsList) {
        this.feedsList = feedsList;
    }

    public void setIssuedListMaxSize(Integer issuedListMaxSize) {
        this.issuedListMaxSize = issuedListMaxSize;
    }

    public void setTransparent(String transparent) {
        this.transparent = transparent;
    }

    @Override
    public String toString() {
        // feedsList prints through each DetailRecommendFeedsDto's own toString.
        return "DetailRecommendDataDto{" + "issuedListMaxSize=" + issuedListMaxSize + ", feedsList=" + feedsList
                + ", transparent='" + transparent + '\'' + '}';
    }
}
