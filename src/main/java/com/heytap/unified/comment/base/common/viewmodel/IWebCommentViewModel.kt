package com.heytap.unified.comment.base.common.viewmodel

/**
 * H5内跳转专用，提供操作数据库以跳转回H5的相关方法
 * js调用创建ViewModel，通过 [IWebCommentViewModelWanter] 持有该对象
 */
interface IWebCommentViewModel {

    /**
     * 获取评论记录
     * [json]
     * {
     * "articleId": "文章id字段" (String)
     *  "userId": "用户id字段" (String)
     * }
     * [return]
     * JSONArray字符串，每一项是一个CommentReply的JSON
     */
    @Throws(InterruptedException::class)
    fun getAllCommentReplyFromDBByH5(json: String): String

    /**
     * 获取点赞记录
     * [json]
     * {
     * "articleId": "文章id字段" (String)
     *  "userId": "用户id字段" (String)
     * }
     * [return]
     * JSONArray字符串
     */
    @Throws(InterruptedException::class)
    fun getThumbUpFromDBByH5(json: String): String

    /**
     * 添加评论记录
     * [json]
     *  {
     *   "articleId":"文章id字段" (String)
     *   "articleUrl":"文章链接字段" (String)
     *   "userId": "用户id字段" (String)
     *   "parentId": String, 父评id 如果是评论，置为空
     *   "id":1(String)
     *   "content":"用户输入",
     *   "commentId": String, 暂时不用，可以传null
     *   "createTime":1576199875722 (Long 时间戳)
     *  }
     */
    fun addCommentReplyToDBByH5(json: String)

    /**
     * 添加点赞记录
     * [json]
     * {
     *   "articleId":"文章id字段" (String)
     *   "articleUrl":"文章链接字段" (String)
     *   "userId": "用户id字段" (String)
     *   "replyId":String, n# + replyId
     * }
     */
    fun addThumbUpToDBByH5(json: String)

    /**
     * 删除点赞记录
     * [json]
     * {
     *   "articleId":"文章id字段" (String)
     *   "articleUrl":"文章链接字段" (String)
     *   "userId": "用户id字段" (String)
     *   "replyId":String, n# + replyId
     * }
     */
    fun deleteThumbUpFromDBByH5(json: String);

    /**
     * 删除评论记录
     * [json]
     * {
     * "articleId":String,
     * "articleUrl": String,
     * "userId": String,
     * "replyId": String,
     * }
     */
    fun deleteCommentReplyFromDBByH5(json: String)
}
