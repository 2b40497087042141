/*
 * Maps a view type to a new builder that has no settings yet: TYPE_ANDROID gives
 * AndroidCommentBuilder and TYPE_WEB gives WebCommentBuilder.
 */
package app.comment

import com.heytap.unified.comment.api.UnifiedCommentViewType

class CommentViewFactory {
    companion object {
        fun createView(viewType: UnifiedCommentViewType): UnifiedCommentBuilder<*> {
            return when (viewType) {
                UnifiedCommentViewType.TYPE_ANDROID -> AndroidCommentBuilder()
                UnifiedCommentViewType.TYPE_WEB -> WebCommentBuilder()
            }
        }
    }

}
