/*
 * Names the two kinds of comment view: native Android and web.
 */
package com.heytap.unified.comment.api

enum class UnifiedCommentViewType {
    TYPE_ANDROID, TYPE_WEB
}
