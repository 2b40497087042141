/*
 * Opens the series wallpaper detail fragment for an explore item on a slide-up gesture, building
 * on DetailFragmentAnimator. showExploreDetail stores the progress button controller, refills one
 * shared Bundle with the item's fields and then calls handleFragmentEvent. createDetailFragment
 * attaches that Bundle to each SeriesWallpaperFragment it creates, so the arguments always reflect
 * the latest showExploreDetail call. The singleton keeps the controller referenced until
 * releaseProgressBtnController clears it.
 */
package com.heytap.pictorial.subscription.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.heytap.pictorial.common_ui.utils.DetailFragmentAnimator
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.stat.ShowStatManager
import com.heytap.pictorial.subscription.ui.addlist.controller.LoadProgressBtnController
import com.heytap.pictorial.subscription.ui.serieswallpaper.SeriesWallpaperFragment

object ScrollUpExploreDetailHelper : DetailFragmentAnimator() {

    override fun getFragmentTag() = "explore_detail_fragment"

    override fun getLogTag() = "ScrollUpToCreateExploreDetailFragmentHelper"

    override fun createDetailFragment(): Fragment {
        return SeriesWallpaperFragment().apply {
            this.arguments = fragmentArgs
        }
    }

    /**
     * Reused across calls rather than recreated; each showExploreDetail clears and refills it.
     */
    private val fragmentArgs = Bundle()

    /**
     * Held by a singleton, so the controller stays reachable until releaseProgressBtnController
     * runs.
     */
    @SuppressLint("StaticFieldLeak")
    private var progressBtnController: LoadProgressBtnController? = null

    override fun onBeforeRemoveFragment() {
        super.onBeforeRemoveFragment()
        // The stat is posted after the base class's own pre-removal step.
        ShowStatManager.postSlideViewStat("FROM_REMOVE_EXPLORE_FRAGMENT")
    }

    fun releaseProgressBtnController() {
        // clearAll runs before the reference is dropped; a second call does nothing because the
        // field is already null.
        progressBtnController?.clearAll()
        progressBtnController = null
    }


    fun showExploreDetail(
        context: Context,
        slideRootView: View?,
        isMoving: Boolean,
        diffY: Int,
        upY: Int,
        isFlingUp: Boolean,
        canLookOverAll: Boolean,
        refer: Int,
        localRefer: String,
        originData: ExplorationModelContent?,
        loadProgressBtnController: LoadProgressBtnController?,
        isScrollUp: Boolean
    ) {
        progressBtnController = loadProgressBtnController
        fragmentArgs.run {
            // Cleared first so keys from a previously shown item cannot leak into this one.
            clear()
            putInt("detail_page_referer", refer)
            putString("series_page_referer", localRefer)
            putBoolean("isNeedScrollUp", isScrollUp)
            putBoolean("lookOverAll", canLookOverAll)
            putParcelable("subscriptionBean", originData)
            // With null originData, the subscriptionBean, seriesWallpaperId, title, desc and
            // IMAGE_ID entries are all stored as null.
            putString("seriesWallpaperId", originData?.id?.toString())
            putString("businessKey", "")
            putString(
                "title",
                originData?.title
            )
            putString(
                "desc",
                originData?.description
            )
            putString(
                "IMAGE_ID",
                originData?.exploreData?.imageId
            )
        }
        // Called only after fragmentArgs is filled, so a fragment created during this call gets
        // this item's arguments.
        handleFragmentEvent(
            context,
            slideRootView,
            isMoving,
            diffY,
            upY,
            isFlingUp,
            null,
            true
        )
    }
}
