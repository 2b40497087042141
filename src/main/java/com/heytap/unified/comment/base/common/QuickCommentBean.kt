/*
 * Holds one quick comment: id, text and a nullable sort order.
 */
package com.heytap.unified.comment.base.common

class QuickCommentBean(
    var id: String,
    var content: String,
    var sortNumber: Int?
)
