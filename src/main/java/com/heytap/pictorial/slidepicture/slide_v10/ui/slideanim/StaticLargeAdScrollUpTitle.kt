/*
 * Handles the scroll-up title for pages whose main image is a static large-image ad. matches
 * claims such groups, onPageSelected hides the more-recommend title layout, and scroll percentages
 * are routed into handleStaticLargeImageAdAlphaAnimation. The factory asks this handler before the
 * normal card one, so its matches result decides which handler a page gets.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui.slideanim

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.MoreRecTitleBarV10
import com.heytap.pictorial.common_ui.view.SlideTitleBarV10
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide_v10.ui.manager.SlidingScrollAnimManager
import com.heytap.pictorial.slidepicture.slide_v10.widget.SlidingContainerLayout

class StaticLargeAdScrollUpTitle(
    manager: SlidingScrollAnimManager,
    rootView: SlidingContainerLayout?,
    moreRecTitleLayout: LinearLayout?,
    slideTitleBar: SlideTitleBarV10?
) : BaseScrollUpTitle(manager, rootView, moreRecTitleLayout, slideTitleBar) {
    /**
     * Looked up on first access and then cached; stays null if moreRecTitleLayout is null or holds
     * no view with that id.
     */
    private val moreRecTitleBar by lazy { moreRecTitleLayout?.findViewById<MoreRecTitleBarV10>(R.id.more_recommend_title_bar) }
    private val moreRecTabContainer by lazy { moreRecTitleLayout?.findViewById<ViewGroup>(R.id.hsv_label_container) }

    companion object {
        private const val TAG = "StaticLargeAdScrollUpTitle"
    }

    override fun getTitleName(): String {
        return "StaticLargeAd"
    }

    /**
     * Null data or a null mainImage falls to false, so the factory moves on to the next handler.
     */
    override fun matches(data: NonImmGroupList?): Boolean {
        val isStaticLargeImageAd = data?.mainImage?.isStaticLargeImageStyleADV10(TAG) ?: false
        PictorialLog.logDebug(TAG, "[matches] isStaticLargeImageAd=$isStaticLargeImageAd")
        return isStaticLargeImageAd
    }

    override fun onPageSelected(data: NonImmGroupList?) {
        // GONE rather than INVISIBLE, so the layout takes no space while this page shows.
        moreRecTitleLayout?.visibility = View.GONE
        PictorialLog.logDebug(TAG, "[onPageSelected] data=${data?.mainImage?.toMinString()}")
    }

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
    }

    override fun onScrollPercent(percent: Float) {
        handleStaticLargeImageAdAlphaAnimation(percent)
    }

    fun handleStaticLargeImageAdAlphaAnimation(percent: Float) {
        PictorialLog.logDebug(TAG, "[handleStaticLargeImageAdAlphaAnimation] percent=$percent")
    }
}
