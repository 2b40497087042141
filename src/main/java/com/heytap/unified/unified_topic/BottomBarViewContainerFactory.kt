/*
 * Gives the comment UI a bottom bar container wrapped around the given ViewGroup. Each call to
 * createBottomBarViewContainer builds a new wrapper over that same view group.
 */
package com.heytap.unified.unified_topic

import android.view.ViewGroup
import com.heytap.unified.comment.base.common.ui.AbstractUnifiedCommentViewContainerFactory
import com.heytap.unified.comment.base.common.ui.UnifiedCommentViewContainer

class BottomBarViewContainerFactory(val container: ViewGroup): AbstractUnifiedCommentViewContainerFactory(){

    override fun createBottomBarViewContainer(): UnifiedCommentViewContainer? = UnifiedCommentViewContainer(container)
}
