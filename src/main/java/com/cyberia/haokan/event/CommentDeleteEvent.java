package com.cyberia.haokan.event;

/**
 * Posted when a comment of a work (feedId, its card group) was deleted.
 */
public class CommentDeleteEvent {
    public final String feedId;

    public CommentDeleteEvent(String feedId) {
        this.feedId = feedId;
    }
}
