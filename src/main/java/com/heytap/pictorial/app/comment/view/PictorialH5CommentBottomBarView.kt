package com.heytap.pictorial.app.comment.view

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.heytap.unified.comment.base.common.ui.UnifiedComponent

/**
 * Bottom bar of the full comment page: the plain H5 bar, which hands out the text typed into its
 * input, read by the page's controller when the bar is tapped; [isLiked] is set by the page that
 * takes the bar up (the V10 detail page) and lets the page's script show the bar.
 * [needVerifyCheckSupportCancelFavour]: taking a like back needs the user verified too.
 */
class PictorialH5CommentBottomBarView(
    component: UnifiedComponent,
    lifecycleOwner: LifecycleOwner,
    val needVerifyCheckSupportCancelFavour: Boolean
) : PictorialH5BaseCommentBottomBarView(component, lifecycleOwner) {

    private var liked = false

    /** The text typed into the comment input. */
    val commentText: String
        get() = getInputDialogText()

    fun isLiked(): Boolean = liked

    fun setLiked(isLiked: Boolean) {
        liked = isLiked
    }

    /** The full page's bar keeps the base layout: no quick-comment icon is added. */
    override fun initRootView(root: ViewGroup) {
    }

    override fun prepareShowAnimation() {
    }

    override fun onHideAnimationStart() {
    }

    /** The picture's like state leaves [isLiked] as the page set it. */
    override fun onLikeStateChanged(likeCount: Int, isLiked: Boolean, commentCount: Int) {
    }

    /** The full page's bar shows no count of its own: the list above it holds the comments. */
    override fun onCommentCountChanged(count: Int) {
    }

    /** The like view's own change: [isLiked] stays as the page set it. */
    override fun onLikeChanged(count: Int, isLike: Boolean) {
    }
}
