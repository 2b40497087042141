/*
 * Row showing the main services in a horizontal ViewPager built in code by create. bindData passes
 * the content's main services list to a lazily made pager adapter. Each page selection, and each
 * reportCurrentPage call, reports a show event for the service at that position; nothing is
 * reported when the adapter has no service there.
 */
package com.heytap.pictorial.cyvirix.viewholder

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import app.carousel.MarginPageTransformer
import app.ui.controller.AboutMeUiController
import com.heytap.nearx.tangramconfig.util.ScreenUtil
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.data.model.protobuf.response.PbServiceSpaceResponse
import com.heytap.pictorial.pullspace.adapter.PullServiceSpaceMainServiceVPAdapter
import com.heytap.pictorial.cyvirix.bean.PullServiceSpaceContent
import com.heytap.pictorial.cyvirix.stat.PullServiceSpaceEventHelper

internal class PullServiceSpaceMainServiceVH private constructor(
    private var mAboutMeUiController: AboutMeUiController?,
    val rootView: View,
    private val viewPager: ViewPager
) : BaseCyviRixVH<PullServiceSpaceContent>(rootView) {

    companion object {

        fun create(context: Context, mAboutMeUiController: AboutMeUiController?): PullServiceSpaceMainServiceVH {
            // Height is a fixed ratio of the screen width minus 32 units of side padding. For
            // example, a 1080px width with 32.intToPx() at 96 gives 984 × 0.8231707 ≈ 810,
            // truncated by toInt.
            val height = (ScreenUtil.getScreenWidth(context) - 32.intToPx()) * 0.8231707f
            val viewPager = ViewPager(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, height.toInt()
                ).apply { topMargin = 17.intToPx() }
                // With clipToPadding off and 16 units of padding on each side, neighbouring pages
                // show at the edges instead of being clipped.
                clipToPadding = false
                setPadding(16.intToPx(), 0, 16.intToPx(), 0)
                setPageTransformer(false, MarginPageTransformer(this, 8.intToPx(), 8.intToPx()))
                // Keeps up to four pages on each side of the current one alive.
                offscreenPageLimit = 4
            }
            val rootView = FrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )
                addView(viewPager)
            }
            return PullServiceSpaceMainServiceVH(mAboutMeUiController, rootView, viewPager)
        }

    }

    /**
     * First read in init, so the adapter is actually created during construction, after itemView
     * and its context exist.
     */
    val adapter: PullServiceSpaceMainServiceVPAdapter by lazy {
        PullServiceSpaceMainServiceVPAdapter(itemContext, mAboutMeUiController)
    }

    init {
        viewPager.adapter = adapter
        // Page 0 on first display triggers no selection, so its show is reported only through
        // reportCurrentPage.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                adapter.getService(position)?.let {
                    PullServiceSpaceEventHelper.reportMagazineContentShow(it, position)
                }
            }

        })
    }

    override fun bindData(data: PullServiceSpaceContent?, pos: Int) {
        adapter.setItems(data?.mainServicesList)
    }

    /**
     * 上报ViewPager当前页对应的服务曝光
     */
    fun reportCurrentPage() {
        viewPager.currentItem.let {
            adapter.getService(it)?.let { service ->
                PullServiceSpaceEventHelper.reportMagazineContentShow(service, it)
            }
        }
    }
}
