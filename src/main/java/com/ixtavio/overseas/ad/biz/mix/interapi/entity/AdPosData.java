/*
 * Holds one ad position's slice of a mix response as a plain mutable bean that is read and written
 * through its getters and setters.
 */
package com.ixtavio.overseas.ad.biz.mix.interapi.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad position's part of a mix response: its ads, the template and style they show with, and
 * the rank ids the server gave the position.
 */
public class AdPosData {
    /**
     * Starts as an empty list, but setAds accepts null, so getAds can still return null.
     */
    private List<AdData> ads = new ArrayList<>();
    private String templateId;
    /**
     * These stay 0 until set; AdCacheKeyHelper compares them with ChannelPlacement's NATIVE type
     * and ICON style values.
     */
    private int posType;
    private int posStyle;
    /**
     * Unlike ads, this stays null until it is set.
     */
    private List<String> rankDataList;

    public List<AdData> getAds() {
        return ads;
    }

    public void setAds(List<AdData> ads) {
        this.ads = ads;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public int getPosType() {
        return posType;
    }

    public void setPosType(int posType) {
        this.posType = posType;
    }

    public int getPosStyle() {
        return posStyle;
    }

    public void setPosStyle(int posStyle) {
        this.posStyle = posStyle;
    }

    public List<String> getRankDataList() {
        return rankDataList;
    }

    public void setRankDataList(List<String> rankDataList) {
        this.rankDataList = rankDataList;
    }

    /**
     * Prints the ads last, after the position's scalar fields.
     */
    @Override
    public String toString() {
        return "AdPosData{templateId=" + templateId + ", posType=" + posType + ", posStyle=" + posStyle
                + ", rankDataList=" + rankDataList + ", ads=" + ads + '}';
    }
}
