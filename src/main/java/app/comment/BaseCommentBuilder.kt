/*
 * Narrows UnifiedCommentBuilder to web comment fragment types and adds no members.
 */
package app.comment

import com.heytap.unified.comment.web.ui.BaseWebCommentFragment

abstract class BaseCommentBuilder<T : BaseWebCommentFragment<*>> : UnifiedCommentBuilder<T>()
