package com.heytap.jsbridge.common.api;

/**
 * A url a page hands the app (a picture or video).
 */
public class UrlModel {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
