package com.cyberia.haokan.lehualock.common.stat;

import com.heytap.pictorial.stats.StatEventBuilder;

/**
 * Click and login events of the module's screens: where (page, area), what (type, uid, value) and
 * the outcome (result), fired through StatEventBuilder.
 */
public class PririNexEvent {

    private static final String CATEGORY = "lehualock_event";

    private String page;
    private String area;
    private String source;
    private String value;
    private int type;
    private int result;
    private long uid;

    public PririNexEvent setPage(String page) {
        this.page = page;
        return this;
    }

    public PririNexEvent setArea(String area) {
        this.area = area;
        return this;
    }

    /** The page or button that asked for a login. */
    public PririNexEvent setSource(String source) {
        this.source = source;
        return this;
    }

    public PririNexEvent setType(int type) {
        this.type = type;
        return this;
    }

    public PririNexEvent setUid(long uid) {
        this.uid = uid;
        return this;
    }

    public PririNexEvent setValue(String value) {
        this.value = value;
        return this;
    }

    /** 1 success, 0 failure, 2 a login was asked for first. */
    public PririNexEvent setResult(int result) {
        this.result = result;
        return this;
    }

    private String contentId;

    public PririNexEvent setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    /** A tap on a content's entry (e.g. a topic's participate button). */
    public void reportClick() {
        StatEventBuilder.of(CATEGORY, "click").putString("page", page).putString("content_id", contentId).fire();
    }

    private String action;
    private String position;
    private String setting;

    /** What the user did (e.g. "upload"), as report() sends it. */
    public PririNexEvent setAction(String action) {
        this.action = action;
        return this;
    }

    /** The item's place on the page ("-1": the page itself). */
    public PririNexEvent setPosition(String position) {
        this.position = position;
        return this;
    }

    /** "1" when the user asked for the refresh (tapped the tab again), "0" otherwise. */
    public PririNexEvent setSetting(String setting) {
        this.setting = setting;
        return this;
    }

    /** An action of a user not signed in (e.g. the upload button). */
    public void report() {
        StatEventBuilder.of(CATEGORY, "action").putString("action", action).putString("page", page).fire();
    }

    public void send() {
        StatEventBuilder.of(CATEGORY, "click").putString("page", page).putString("area", area)
                .putInt("type", type).putLong("uid", uid).putString("value", value).putInt("result", result)
                .putString("position", position).putString("setting", setting).fire();
    }

    private int index;
    private String cardType;
    private String groupId;
    private String imageId;
    private String userId;
    private String extra;
    private String follow;

    /** The item's index in its list (e.g. the comment's). */
    public PririNexEvent setIndex(int index) {
        this.index = index;
        return this;
    }

    /** "pic" or "video". */
    public PririNexEvent setCardType(String cardType) {
        this.cardType = cardType;
        return this;
    }

    public PririNexEvent setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public PririNexEvent setImageId(String imageId) {
        this.imageId = imageId;
        return this;
    }

    public PririNexEvent setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PririNexEvent setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    /** "1" when the event is a follow. */
    public PririNexEvent setFollow(String follow) {
        this.follow = follow;
        return this;
    }

    /** A comment or reply on a detail page (type 1 comment, 2 reply) and its result. */
    public void reportComment() {
        StatEventBuilder.of(CATEGORY, "comment").putString("page", page).putString("position", position)
                .putInt("index", index).putString("card_type", cardType).putString("group_id", groupId)
                .putString("image_id", imageId).putInt("type", type).putInt("result", result).fire();
    }

    /** A tap on the author's head or follow button of a detail page. */
    public void reportHead() {
        StatEventBuilder.of(CATEGORY, "head").putString("page", page).putString("position", position)
                .putInt("index", index).putString("user_id", userId).putString("extra", extra)
                .putString("follow", follow).putInt("result", result).fire();
    }

    public void sendLogin() {
        StatEventBuilder.of(CATEGORY, "login").putString("source", source).fire();
    }

    /** Sets where the login started, under the name the detail page calls. */
    public PririNexEvent setLoginFrom(String source) {
        return setSource(source);
    }
}
