/*
 * Input of DefaultCommonApi.shareUrl: the title becomes the subject and the chooser title, and
 * content and url are joined with one space into the shared text, each skipped when empty.
 */
package com.heytap.jsbridge.common.api;

/**
 * What a page shares: title, text and address.
 */
public class ShareModel {

    private String title;
    private String content;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
