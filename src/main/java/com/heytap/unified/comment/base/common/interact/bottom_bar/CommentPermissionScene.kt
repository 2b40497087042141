package com.heytap.unified.comment.base.common.interact.bottom_bar

/**
 * @Description 基础评论组建权限校验场景枚举类
 */
enum class CommentPermissionScene {

    /**
     * 弹出底部评论框之前权限校验
     */
    BEFORE_SHOW_INPUT_DIALOG,

    /**
     * 发送评论之前传入的回调
     */
    BEFORE_SEND_COMMENT,

    /**
     * 用户点赞之前权限校验
     */
    BEFORE_THUMB_UP


}
