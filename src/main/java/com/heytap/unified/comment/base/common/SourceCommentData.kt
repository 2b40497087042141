/*
 * Holds an original post's author name, text, images and action flags.
 */
package com.heytap.unified.comment.base.common

/**
 * Java gets overloads that omit isAuthorAction, then transparentMap, then imageList.
 */
class SourceCommentData @JvmOverloads constructor(
    var bean: Any,
    var nickName: String,
    var content: String,
    var imageList: Array<String>? = null,
    /**
     * 原帖是否是属于回复信息
     */
    var isReply: Boolean,
    /**
     * 原帖是否属于自己的评论操作
     */
    var isOwnerAction: Boolean,

    /**
     * 透传字段
     */
    var transparentMap: Map<String, Any>? = null,

    /**
     * 是否为作者的操作
     */
    var isAuthorAction: Boolean = false
)
