/*
 * Shows the series in a swiping preview pager, as a variant of ExploreDetailFragment. It uses
 * SeriesDetailPreAdapter, hides the title, description, look-over-all text and indicator, pads the
 * pager so neighbouring pages peek in at the sides, and opens at the position that was tapped in
 * the grid. After a user-initiated apply, it shows the first-apply dialog one second later, or
 * triggers the shortcut guide on later applies.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.dislike.IShareDislikeController
import com.heytap.pictorial.common_ui.shortcut.ShortcutGuideManager
import com.heytap.pictorial.common_ui.shortcut.TriggerStrategy
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.details._api.IDetailShareManagerService
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.ui.addlist.controller.LoadProgressBtnController
import com.heytap.pictorial.subscription.ui.detail.utils.ExploreDetailFragment
import com.heytap.pictorial.subscription.view.ExploreIndicatorView
import com.heytap.pictorial.utils.TimeSpan
import explore.ExploreDetailAdapter

/**
 * A controller given here is passed on to ExploreDetailFragment. SeriesWallpaperPreViewActivity
 * creates this fragment without one.
 */
class SeriesWallpaperPreFragment(val loadProgressBtnControllerByParams: LoadProgressBtnController ?= null) : ExploreDetailFragment(loadProgressBtnControllerByParams) {
    private val shareService by lazy {
        ReadyGate.getInstance().await("/detailShare/detailShareManager").navigation() as IDetailShareManagerService
    }
    private val dislikeController by lazy {
        ReadyGate.getInstance().await("/slide/dislike").navigation() as IShareDislikeController
    }
    private val mObservable by lazy {
        TimeSpan.create("onImageClick").apply { interval = 800 }
    }
    private var seriesPageReferer2: String = "4"
    private var position = 0
    companion object {
        /**
         * Takes the fragment as a parameter and checks isAdded and activity when it runs. A dialog
         * posted with a delay is therefore skipped if the fragment was detached in the meantime.
         */
        private fun showGuideDialog(fragment: SeriesWallpaperPreFragment) {
            if (!fragment.isAdded) {
                return
            }
            val activity = fragment.activity ?: return
            WallpaperAppliedDialog(activity).buildDialog().show()
        }
    }
    override fun createAdapter() : ExploreDetailAdapter? {
         return SeriesDetailPreAdapter()
    }

    override fun parseArguments() {
        super.parseArguments()
        // Reads the start page, with 0 when the argument is missing. The referer falls back to
        // "4".
        position = arguments?.getInt("position", 0) ?:  0
        seriesPageReferer2 = arguments?.getString("series_page_referer") ?: "4"
    }

    fun ViewPager2.setupPager(
        tlWidth: Int,
        brWidth: Int,
        pageMargin: Int
    ) {
        // A negative margin is clamped to 0. For example, with 30 dp on each side and a 16 dp
        // margin, a horizontal pager gets 46 dp of left and right padding on its inner
        // RecyclerView. With clipToPadding off, the neighbouring pages show in that padding.
        val validPageMargin = Math.max(pageMargin, 0)
        this.setPageTransformer(MarginPageTransformer(validPageMargin))
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. The padding
        // goes on that RecyclerView rather than on the pager.
        val recyclerView = this.getChildAt(0) as RecyclerView
        if (this.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView.setPadding(
                this.paddingLeft,
                tlWidth + Math.abs(validPageMargin),
                this.paddingRight,
                brWidth + Math.abs(validPageMargin)
            )
        } else {
            recyclerView.setPadding(
                tlWidth + Math.abs(validPageMargin),
                this.paddingTop,
                brWidth + Math.abs(validPageMargin),
                this.paddingBottom
            )
        }
        recyclerView.clipToPadding = false
    }

    override fun initData() {
        super.initData()
        // Jumps to the tapped position after the base setup has run.
        setCurrentItem(position)
    }

    override fun initView() {
        super.initView()
        getFragmentView().findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        getFragmentView().findViewById<TextView>(R.id.tv_look_over_all).visibility = View.GONE
        getFragmentView().findViewById<TextView>(R.id.tv_desc).visibility = View.GONE
        getFragmentView().findViewById<ExploreIndicatorView>(R.id.indicator_view).visibility = View.GONE
        val pager = mViewPager
        pager.setupPager(
            DensityUtils2.dp2px(pager.context, 30f),
            DensityUtils2.dp2px(pager.context, 30f),
            DensityUtils2.dp2px(pager.context, 16f)
        )
        isLoadFailure(false)
    }

    override fun onAppliedSuccess(isInit: Boolean, id: String) {
        super.onAppliedSuccess(isInit, id)
        // Only a user-initiated apply shows feedback. The first series apply posts the dialog 1000
        // ms later on the fragment view, and any other apply triggers the shortcut guide if an
        // activity is attached. The loading indicator is hidden in every case.
        if (!isInit && SubscriptionMMKV.isFirstApplySeriesWallpaper()) {
            getFragmentView().postDelayed({ showGuideDialog(this@SeriesWallpaperPreFragment) }, 1000L)
        } else if (!isInit && !SubscriptionMMKV.isFirstApplySeriesWallpaper()) {
            val activity = this.activity
            if (activity != null) {
                ShortcutGuideManager.getInstance().triggerGuide(
                    activity,
                    TriggerStrategy.APPLY_WALLPAPER,
                    "路径：滑动看图系列壁纸运营位——查看——点击图片预览——应用系列壁纸"
                )
            }
        }
        showLoading(false)
    }
    override fun getLayoutResId(): Int {
        return R.layout.fragment_series_wallpaper_pre
    }

}
