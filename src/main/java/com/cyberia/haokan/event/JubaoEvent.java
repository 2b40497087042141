package com.cyberia.haokan.event;

/**
 * Posted when a report (jubao) has been sent: the reported group (feed), comment and reply ids and the
 * reason code.
 */
public class JubaoEvent {
    public final String feedId;
    public final String commentId;
    public final String replyId;
    public final int reason;

    public JubaoEvent(String groupId, String commentId, String replyId, int reason) {
        this.feedId = groupId;
        this.commentId = commentId;
        this.replyId = replyId;
        this.reason = reason;
    }
}
