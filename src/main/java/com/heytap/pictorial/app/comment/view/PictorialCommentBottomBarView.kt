/*
 * A comment bottom bar that only resizes its root to a height of 72 and pads it, 16 at the sides
 * and 12 at the bottom. Show animation, comment count, like and hide callbacks are left empty, so
 * those events change nothing in this bar.
 */
package com.heytap.pictorial.app.comment.view

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.heytap.unified.comment.base.common.ui.UnifiedComponent
import com.heytap.unified.comment.base.common.utils.DimenUtils

class PictorialCommentBottomBarView(
    component: UnifiedComponent,
    lifecycleOwner: LifecycleOwner
) : PictorialH5BaseCommentBottomBarView(component, lifecycleOwner) {

    override fun prepareShowAnimation() {

    }

    override fun onCommentCountChanged(count: Int) {

    }

    override fun onLikeChanged(count: Int, isLike: Boolean) {

    }

    override fun onHideAnimationStart() {

    }

    override fun initRootView(root: ViewGroup) {
        // root must already have layout params; the height is changed on them and then set back so
        // the change takes effect.
        val params =root.layoutParams
        params.height = DimenUtils.dp2px(getComponent().context, 72f)
        root.layoutParams = params
        val padding = DimenUtils.dp2px(getContext3(), 16.0f)
        root.setPadding(
            padding,
            0,
            padding,
            DimenUtils.dp2px(getContext3(), 12f)
        )
    }

    override fun onLikeStateChanged(likeCount: Int, isLiked: Boolean, commentCount: Int) {

    }
}
