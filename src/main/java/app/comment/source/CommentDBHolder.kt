/*
 * A singleton comment database source whose handler property starts as the shared
 * UnifiedCommentDBHandler instance and, because it is var, can be replaced.
 */
package app.comment.source

import com.heytap.unified.comment.base.common.db.AbsUnifiedCommentDBSource
import com.heytap.unified.comment.base.common.db.IUnifiedCommentDBHandler
import com.heytap.unified.comment.base.common.db.UnifiedCommentDBHandler

object CommentDBHolder : AbsUnifiedCommentDBSource() {
    override var unifiedCommentDBHandler: IUnifiedCommentDBHandler =
        UnifiedCommentDBHandler.INSTANCE
}
