/*
 * Language and region codes of the activity's first locale, filled by DefaultCommonApi.getLocale;
 * region is empty when that locale has no country.
 */
package com.heytap.jsbridge.common.api;

/**
 * The device language and region.
 */
public class LocaleInfo {

    private String language;
    private String region;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
