package com.cyberia.haokan.event;

/**
 * Posted when a comment was added to a work: feedId is the work's card group, commentCount its new
 * total of comments, comment the one added.
 */
public class CommentEvent {
    public final String feedId;
    public final long commentCount;
    /** The comment that was added. */
    public final com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo.ChildComment comment;

    public CommentEvent(String feedId, long commentCount, com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo.ChildComment comment) {
        this.feedId = feedId;
        this.commentCount = commentCount;
        this.comment = comment;
    }
}
