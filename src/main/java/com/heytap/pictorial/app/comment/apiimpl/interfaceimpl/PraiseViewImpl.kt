/*
 * Creates and updates PraiseNumViewNew like views for the comment bottom bar through
 * LikeViewFactory. createView returns a view laid out for a horizontal LinearLayout, and the other
 * methods treat the untyped view objects as PraiseNumViewNew.
 */
package com.heytap.pictorial.app.comment.apiimpl.interfaceimpl

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.imagecomment.LikeViewFactory
import com.heytap.pictorial.app.comment.widget.PraiseNumViewNew
import com.heytap.unified.comment.base.common.utils.DimenUtils
import app.comment.bottom.BottomBarCallback

/**
 * Creates and updates [PraiseNumViewNew] like views.
 */
class PraiseViewImpl : LikeViewFactory {
    override fun isViewValid(view: Any): Boolean {
        // This cast is unchecked, so any other type throws ClassCastException; the result is the
        // view's liked state.
        view as PraiseNumViewNew
        return view.isLiked()
    }

    override fun updateLikeCount(thumbView: Any?, likeCount: Int, like: Boolean) {
        (thumbView as? PraiseNumViewNew)?.updateState(likeCount, like)
    }

    override fun createView(
        context: Context,
        callback: BottomBarCallback,
        isCheckSupportCancelFavour: Boolean
    ): View {
        val praiseNumViewNew = PraiseNumViewNew(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        // The 16 dp margin is converted to pixels for the screen density, for example 48 px at
        // density 3.
        layoutParams.leftMargin = DimenUtils.dp2px(context, 16f)
        praiseNumViewNew.layoutParams = layoutParams
        praiseNumViewNew.setClickCallback(callback)
        praiseNumViewNew.setIsNeedVerifyCheckSupportCancelFavour(isCheckSupportCancelFavour)
        return praiseNumViewNew
    }

}
