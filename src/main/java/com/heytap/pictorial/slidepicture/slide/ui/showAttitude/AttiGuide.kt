/*
 * Shows a one-time like-hint tooltip anchored to the like view. It appears only if it has never
 * been shown and the wallpaper guide page has already been recorded as shown. An in-memory flag
 * and a stored preference together stop it from being shown twice. The tooltip is built once and
 * reused; a timer closes it after five seconds, and dismissTooltip can close it earlier.
 */
package com.heytap.pictorial.slidepicture.slide.ui.showAttitude

import android.annotation.SuppressLint
import android.view.View
import com.garberex.appcompat.tooltips.COUIToolTips
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.utils.SpUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import schedulers.MainThreadSchedulers

/**
 * 点赞引导
 */
class AttiGuide {
    /**
     * Once a call reads the stored flag as true, this stays true and later calls return at once
     * without reading preferences.
     */
    private var guideShown = false
    private var tooltip: COUIToolTips? = null

    @SuppressLint("CheckResult")
    fun showGuide(likeView: View) {
        if (guideShown) {
            return
        }
        guideShown =
            SpUtils.readValue("guide_show", "key_first_guide_atti", false)

        // Both conditions are needed: the hint has not been shown, and the wallpaper guide page
        // record is already set.
        if (!guideShown && SpUtils.readValue("UI_LocalRecords", "key_has_show_wallpaper_guide_page", false)) {
            val context = likeView.context
            if (!support.isContextAlive(context)) {
                return
            }
            // Built lazily once per instance and then reused, so S is applied only on first
            // creation.
            if (tooltip == null) {
                tooltip = COUIToolTips(context)
                val content: String = context.resources.getString(R.string.atti_tips)
                tooltip?.S(content)
            }
            (tooltip as COUIToolTips).W(likeView)
            // The timer counts on a single-thread scheduler and dismisses on the main thread; the
            // subscription is not kept, so it still fires after an early dismissTooltip.
            Observable.timer(
                DURATION_5_SECOND.toLong(),
                TimeUnit.SECONDS,
                PDispatcher.singleThreadScheduler()
            )
                .observeOn(MainThreadSchedulers.scheduler)
                .subscribe {
                    tooltip?.dismiss()
                }
            // Persisted right after showing, so the next showGuide call reads true and returns
            // early.
            SpUtils.writeValue("guide_show", "key_first_guide_atti", true)
        }

    }

    /**
     * Closes the tooltip only while it is showing; does nothing if it was never created.
     */
    fun dismissTooltip() {
        if (tooltip?.isShowing == true) {
            tooltip?.dismiss()
        }
    }

    companion object {
        private const val DURATION_5_SECOND = 5
    }
}
