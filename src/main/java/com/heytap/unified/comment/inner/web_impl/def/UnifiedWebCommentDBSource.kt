/*
 * Stores thumb-up state for the web comment page through the shared UnifiedCommentDBHandler
 * singleton as an upsert. insertThumb looks up an existing record by uid, comment id and reply id.
 * It inserts the new info when no record exists, and otherwise updates the stored record.
 */
package com.heytap.unified.comment.inner.web_impl.def

import app.cleanup.CleanConfig
import com.heytap.unified.comment.base.common.db.AbsUnifiedCommentDBSource
import com.heytap.unified.comment.base.common.db.IUnifiedCommentDBHandler
import com.heytap.unified.comment.base.common.db.UnifiedCommentDBHandler
import data.CommentReply

class UnifiedWebCommentDBSource : AbsUnifiedCommentDBSource() {


    override var unifiedCommentDBHandler: IUnifiedCommentDBHandler =
        UnifiedCommentDBHandler.INSTANCE

    override suspend fun insertThumb(dbConfig: CleanConfig?, info: CommentReply) {
        // 首先判断有没有
        val infoFromDB =
            getThumbStatusInfoById(dbConfig, info.uid, info.commentId, info.replyId)
        if (infoFromDB == null) { //不存在
            unifiedCommentDBHandler.insertThumb(dbConfig, info)
        } else { // 存在 直接更新状态
            infoFromDB.status = info.status
            unifiedCommentDBHandler.updateThumbStatusInfoById(dbConfig, infoFromDB)
        }
    }



}
