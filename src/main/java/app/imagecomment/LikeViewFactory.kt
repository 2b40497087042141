package app.imagecomment

import android.content.Context
import android.view.View
import app.comment.bottom.BottomBarCallback

/**
 * 图片点赞视图工厂接口
 */
interface LikeViewFactory {
    /**
     * showTexts controls whether the like view shows its text labels alongside the icon.
     */
    fun createView(context: Context, callback: BottomBarCallback, showTexts: Boolean): View
    fun isViewValid(view: Any): Boolean
    /**
     * thumbView may be null; count and isLike are applied together so the display stays
     * consistent.
     */
    fun updateLikeCount(thumbView: Any?, count: Int, isLike: Boolean)

    /** Creates the like view of the comment bar (see [createView]). */
    fun createLikeView(context: Context, callback: BottomBarCallback, showTexts: Boolean): View =
        createView(context, callback, showTexts)
}
