/*
 * Listens to the pager's show animation for a BrowserController. At start, it rebinds the holder's
 * bottom bar to the data for position and may reveal the indicator view. At end, it makes the back
 * button visible again. For a loaded, non-video page it also schedules a recovery step, whose
 * subscription is stored in controller.specialFromId.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.view.View
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.VideoViewHolder
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import schedulers.MainThreadSchedulers

class ViewPagerAnimatorListener(
    private val holder: BaseViewHolder,
    private val position: Int,
    private val view: View,
    private val controller: BrowserController,
    private val viewHolder: BaseViewHolder,
) : AnimatorListenerAdapter() {
    @SuppressLint("CheckResult")
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        controller.titleBar?.backButton?.visibility = View.VISIBLE
        // The recovery step runs only when the controller is attached, the bitmap has loaded and
        // the page is not a video. It fires 400 ms later and is observed on the main thread.
        if (!controller.isDetached() && controller.isBitmapLoaded && viewHolder !is VideoViewHolder) {
            val recovery = OnAnimationEndCallback(controller)
            controller.specialFromId = Observable.timer(
                400L,
                TimeUnit.MILLISECONDS,
                PDispatcher.rxScheduler()
            )
                .observeOn(MainThreadSchedulers.scheduler())
                .subscribe { recovery(it) }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        PictorialLog.logInfo("BrowserController", "[showViewPager] visiable")
        val parentData = holder.parentData as PictorialDataInfo?

        if (parentData != null) {
            val parentCache = holder.dataCache
            if (parentCache?.isVisible == true) {
                holder.bottomAgent.refreshState(false)
                // Falls back to the parent's own data when position lies outside the children; for
                // example, position 3 with two children uses parentData.data.
                val data = parentData.children.getOrNull(position)?.data ?: parentData.data
                holder.bottomAgent.bindData(data)
            }

            // The indicator is only ever shown here and never hidden.
            holder.info?.imageGroupTabInfo?.apply {
                if (isShowIndicator) {
                    view.visibility = View.VISIBLE
                }
            }
        }
    }
}
