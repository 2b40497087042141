/*
 * Single callback that receives a LoadStatus for a comment request.
 */
package com.heytap.unified.comment.base.common.callback

import com.heytap.unified.comment.base.common.LoadStatus

interface IUnifiedCommentRequestCallBack {
    fun onRequestStateCallBack(state: LoadStatus)
}
