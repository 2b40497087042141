package com.cyberia.haokan.lehualock.common.stat;

import com.heytap.pictorial.stats.StatEventBuilder;

/**
 * Show and stay events of a content page (e.g. a topic): the page, the content shown, where it
 * was opened from and how long it stayed, fired through StatEventBuilder.
 */
public class PageStatEvent {

    private static final String CATEGORY = "lehualock_page";

    private String page;
    private String referer;
    private String contentId;
    private long duration;

    public PageStatEvent setPage(String page) {
        this.page = page;
        return this;
    }

    public PageStatEvent setReferer(String referer) {
        this.referer = referer;
        return this;
    }

    public PageStatEvent setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public PageStatEvent setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void reportShow() {
        StatEventBuilder.of(CATEGORY, "content_show").putString("page", page).putString("referer", referer)
                .putString("content_id", contentId).fire();
    }

    public void reportStay() {
        StatEventBuilder.of(CATEGORY, "content_stay").putString("page", page).putString("content_id", contentId)
                .putLong("duration", duration).fire();
    }
}
