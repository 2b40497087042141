/*
 * Three comment-deny states, each with a fixed integer value.
 */
package com.heytap.unified.comment.base.common.cloudconfig

enum class CommentDenyFeature(val value: Int) {
    TYPE_DEFAULT(0),
    TYPE_SHOWING(1),
    TYPE_DISABLE(2)
}
