/*
 * Builds analytics events in category "lehualock_page" and fires them through StatEventBuilder,
 * keeping two separate stores. The page events (page_show, page_hide, page_stay, plus reportEnter
 * and reportLeave, which forward to show and hide) read plain fields filled by chained setters.
 * The list events (click, list_click, list_expose, list_duration) send every key collected in an
 * insertion-ordered map. Nothing is reset after firing, so firing the same instance twice repeats
 * all its values.
 */
package com.cyberia.haokan.lehualock.common.stat;

import com.heytap.pictorial.stats.StatEventBuilder;

/**
 * Page events of the module's screens (shown, hidden, stay time), fired through StatEventBuilder.
 */
public class EventTracker<T> {

    /**
     * Every event here shares this category; only the event name tells the kinds apart.
     */
    private static final String CATEGORY = "lehualock_page";

    private String page;
    private long stayTime;
    private int other;
    private long uid;
    /**
     * Used by page_hide, and also by list_duration once sendDuration copies it into the map;
     * page_stay uses stayTime instead.
     */
    private long duration;

    public EventTracker<T> setPage(String page) {
        this.page = page;
        return this;
    }

    public EventTracker<T> setStayTime(long stayTime) {
        this.stayTime = stayTime;
        return this;
    }

    /** 1 when the page shows another user's content, 0 for the signed-in user's own. */
    public EventTracker<T> setOther(int other) {
        this.other = other;
        return this;
    }

    public EventTracker<T> setUid(long uid) {
        this.uid = uid;
        return this;
    }

    public EventTracker<T> setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void reportHide() {
        // Fields never set go out with their Java defaults: null for page, 0 for the numbers.
        StatEventBuilder.of(CATEGORY, "page_hide").putString("page", page).putInt("other", other)
                .putLong("uid", uid).putLong("duration", duration).fire();
    }

    /** The page shows (reportShow) or is left (reportHide), as the wallpaper page names them. */
    public void reportEnter() {
        reportShow();
    }

    public void reportLeave() {
        reportHide();
    }

    public void reportShow() {
        StatEventBuilder.of(CATEGORY, "page_show").putString("page", page).putInt("other", other).putLong("uid", uid).fire();
    }

    public void reportStay() {
        // The stay time goes under the key "stay_time"; the duration field is not sent.
        StatEventBuilder.of(CATEGORY, "page_stay").putString("page", page).putLong("stay_time", stayTime).fire();
    }
    /** Fields of the list events (click, expose, duration), sent in the order they were set. */
    private final java.util.Map<String, String> fields = new java.util.LinkedHashMap<>();

    private EventTracker<T> put(String key, Object value) {
        // Values are stored as text through String.valueOf, so 3 becomes "3" and a null argument
        // becomes "null". Setting a key again replaces its value but keeps the key's first
        // position in the map.
        fields.put(key, String.valueOf(value));
        return this;
    }

    public EventTracker<T> setPageName(String pageName) {
        return put("page", pageName);
    }

    public EventTracker<T> setModule(String module) {
        return put("module", module);
    }

    public EventTracker<T> setPosition(int position) {
        // Both setPosition overloads write the same "position" key, so the later call wins.
        return put("position", position);
    }

    public EventTracker<T> setContentType(String contentType) {
        return put("content_type", contentType);
    }

    public EventTracker<T> setContentId(String contentId) {
        return put("content_id", contentId);
    }

    public EventTracker<T> setRecommendType(int recommendType) {
        return put("recommend_type", recommendType);
    }

    public EventTracker<T> setAlgorithmId(String algorithmId) {
        return put("algorithm_id", algorithmId);
    }

    public EventTracker<T> setExperimentId(String experimentId) {
        return put("experiment_id", experimentId);
    }

    public EventTracker<T> setTraceId(String traceId) {
        return put("trace_id", traceId);
    }

    public EventTracker<T> setSource(String source) {
        return put("source", source);
    }

    /** 1 when the list is another user's, 0 for the signed-in user's own. */
    public EventTracker<T> setOtherUser(int otherUser) {
        return put("other", otherUser);
    }

    /**
     * Shares the "uid" key with setUserId(String), so the later call wins.
     */
    public EventTracker<T> setUserId(long userId) {
        return put("uid", userId);
    }

    public EventTracker<T> setPosition(String position) {
        return put("position", position);
    }

    public EventTracker<T> setIndex(int index) {
        return put("index", index);
    }

    public EventTracker<T> setCardType(String cardType) {
        return put("card_type", cardType);
    }

    public EventTracker<T> setGroupId(String groupId) {
        return put("group_id", groupId);
    }

    public EventTracker<T> setImageId(String imageId) {
        return put("image_id", imageId);
    }

    public EventTracker<T> setUserId(String userId) {
        return put("uid", userId);
    }

    /** A tap on an entry of a page (e.g. a detail page's comments). */
    public void send() {
        // A page set through setPage overwrites any "page" value from setPageName; if setPage was
        // never called, the map's value stays.
        if (page != null) {
            put("page", page);
        }
        send("click");
    }

    public void sendClick() {
        send("list_click");
    }

    public void sendExpose() {
        send("list_expose");
    }

    public void sendDuration() {
        // Duration is copied into the map here, so list_duration also carries every other key
        // collected so far.
        put("duration", duration);
        send("list_duration");
    }

    private void send(String name) {
        StatEventBuilder event = StatEventBuilder.of(CATEGORY, name);
        // Keys reach the builder in the order they were first set, and every value goes as a
        // string, numbers included.
        for (java.util.Map.Entry<String, String> field : fields.entrySet()) {
            event.putString(field.getKey(), field.getValue());
        }
        event.fire();
    }
}
