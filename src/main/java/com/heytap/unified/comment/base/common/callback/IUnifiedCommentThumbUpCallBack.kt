/*
 * Result callbacks for liking and unliking a comment, each failure carrying an error code.
 */
package com.heytap.unified.comment.base.common.callback

interface IUnifiedCommentThumbUpCallBack {

    fun onThumbUpSuccess()

    fun onThumbUpFail(errorCode: Int)

    fun onCancelThumbUpSuccess()

    fun onCancelThumbUpFail(errorCode: Int)
}
