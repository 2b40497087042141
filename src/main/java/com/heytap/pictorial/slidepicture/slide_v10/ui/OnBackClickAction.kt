/*
 * Function object for back presses: only a BaseViewHolderV10 is acted on, by finishing the slide
 * page through its animation agent with the presenter's seen count, then setting the shared
 * isFinished flag that the creator holds.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.app.Activity
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.SlideViewHolder2
import kotlin.jvm.internal.Ref

/**
 * 返回点击时，若当前为 BaseViewHolderV10 则结束滑动页并标记为已结束
 */
internal class OnBackClickAction(
    private val activity: Activity,
    private val presenter: SlideViewPresenterV10,
    private val isFinished: Ref.BooleanRef
) : (SlideViewHolder2<*>?) -> Unit {

    override fun invoke(holder: SlideViewHolder2<*>?) {
        if (holder is BaseViewHolderV10) {
            holder.animAgent.finishSlide(activity, true, presenter.statManager.getSeenCount())
            // Set only after finishSlide returns; a null or other holder type leaves the flag
            // unchanged.
            isFinished.element = true
        }
    }
}
