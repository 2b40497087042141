/*
 * Holds four unread counts fixed at construction; getCount adds them, so 2 comments, 1 like, 0
 * system and 3 follow messages give 6.
 */
package com.cyberia.haokan.event;

/**
 * Unread message counts by kind; getCount() is their sum.
 */
public class RedPointEvent {
    public final int commentCount;
    public final int likeCount;
    public final int sysMsgCount;
    public final int followMsgCount;

    public RedPointEvent(int commentCount, int likeCount, int sysMsgCount, int followMsgCount) {
        this.commentCount = commentCount;
        this.likeCount = likeCount;
        this.sysMsgCount = sysMsgCount;
        this.followMsgCount = followMsgCount;
    }

    public int getCount() {
        return commentCount + likeCount + sysMsgCount + followMsgCount;
    }
}
