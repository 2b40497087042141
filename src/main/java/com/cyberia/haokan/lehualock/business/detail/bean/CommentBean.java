package com.cyberia.haokan.lehualock.business.detail.bean;

import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One comment of a work: its author, text and the replies shown under it (replyCount counts them
 * all, also those not loaded).
 */
public class CommentBean {

    /** A comment's or reply's author. */
    public static class User {
        public String name;

        public User(String name) {
            this.name = name;
        }
    }

    public String commentId;
    public String content;
    public User user;
    public List<CommentReply> replies = new ArrayList<>();
    public int replyCount;

    public CommentBean(String commentId, String content, User user) {
        this.commentId = commentId;
        this.content = content;
        this.user = user;
    }

    public static CommentBean fromPb(PbSyrotroResponse.CommentInfo info) {
        return new CommentBean(info.getCommentId(), info.getContent(), new User(info.getOwner().getNickname()));
    }
}
