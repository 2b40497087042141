/*
 * Holds domain detection settings as three string lists, specific URLs, domain keywords and login
 * keywords, serialized by protostuff under tags 1, 2 and 3.
 */
package com.heytap.cdo.theme.domain.dto;

import io.protostuff.Tag;

import java.util.List;

/**
 * 域名检测配置信息
 */
public class DomainDetectionConfigDto {
    /**
     * Each list stays null until its setter is called, and the getters return the stored list
     * without copying it.
     */
    @Tag(1)
    private List<String> specificUrls;

    @Tag(2)
    private List<String> domainKeywords;

    @Tag(3)
    private List<String> loginKeywords;

    public List<String> getDomainKeywords() {
        return domainKeywords;
    }

    public List<String> getLoginKeywords() {
        return loginKeywords;
    }

    public List<String> getSpecificUrls() {
        return specificUrls;
    }

    public void setDomainKeywords(List<String> domainKeywords) {
        this.domainKeywords = domainKeywords;
    }

    public void setLoginKeywords(List<String> loginKeywords) {
        this.loginKeywords = loginKeywords;
    }

    public void setSpecificUrls(List<String> specificUrls) {
        this.specificUrls = specificUrls;
    }
}
