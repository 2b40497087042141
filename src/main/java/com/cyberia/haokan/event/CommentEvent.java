package com.cyberia.haokan.event;

/**
 * Posted when a comment was added to a work: feedId is the work's card group, commentCount its new
 * total of comments.
 */
public class CommentEvent {
    public final String feedId;
    public final long commentCount;

    public CommentEvent(String feedId, long commentCount) {
        this.feedId = feedId;
        this.commentCount = commentCount;
    }
}
