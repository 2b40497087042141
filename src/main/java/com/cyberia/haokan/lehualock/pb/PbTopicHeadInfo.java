package com.cyberia.haokan.lehualock.pb;

/**
 * The lehua server's topic page head reply (v1/topic/pageHead), named by CoreService; the first
 * commit holds no generated code for it and the app reads none of its fields.
 */
public final class PbTopicHeadInfo {
    private PbTopicHeadInfo() {
    }

    public static final class TopicPageHead {
    }
}
