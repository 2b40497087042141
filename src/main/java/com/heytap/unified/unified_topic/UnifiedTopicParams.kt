/*
 * Holds the host's topic, forum, user, reply and post values as mutable fields, with strings
 * starting empty rather than null.
 */
package com.heytap.unified.unified_topic

/**
 * 接入方的帖子参数
 */
class UnifiedTopicParams {
    var topicId: String = ""          //话题ID
    var topicName: String = ""        //话题名称
    var forumId: String = ""          //社区Id
    var forumName: String = ""        //社区Name
    var userId: String = ""           //用户Id
    var userName: String = ""         //用户Name

    var replyId: String = ""            //详情页评论ID
    var replyContent: String = ""       //详情页评论内容
    /**
     * Starts at -1, which is below any list index, until the host sets a real position.
     */
    var sortIndex: Int = -1             //详情的评论在列表中的排序

    var postId: String = ""             //帖子Id
    var postContent: String = ""
    var postTitle: String = ""
    var postUrl: String = ""
    var authorAvatar: String = ""        //帖子作者头像
    var authorName: String = ""        //帖子作者姓名

    var extraInfo: String = ""            //外部带入的额外的信息
}
