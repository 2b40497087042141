package com.cyberia.haokan.lehualock.business.detail.bean;

import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;

/**
 * A reply under a comment (commentId); toUser names the reply's author it answers, null when it
 * answers the comment itself.
 */
public class CommentReply {
    public String replyId;
    public String commentId;
    public String content;
    public CommentBean.User user;
    public String toUser;

    public CommentReply(String replyId, String commentId, String content, CommentBean.User user, String toUser) {
        this.replyId = replyId;
        this.commentId = commentId;
        this.content = content;
        this.user = user;
        this.toUser = toUser;
    }

    public static CommentReply fromPb(PbSyrotroResponse.CommentInfo info, String commentId, String toUser) {
        return new CommentReply(info.getCommentId(), commentId, info.getContent(),
                new CommentBean.User(info.getOwner().getNickname()), toUser);
    }
}
