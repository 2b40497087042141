/*
 * Shows the guide as a bottom sheet holding a one-page ViewPager2, a page indicator and two
 * buttons. The sheet is built on the first show() and reused until release() drops it. Swiping,
 * dragging and outside touches are held back, and back dismisses the sheet and finishes a host
 * Activity. Each button dismisses first, then runs sure or cancel. Bottom spacing adapts to a
 * hidden navigation bar and to an Activity's visible area.
 */
package app.guide

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.config3.OptionConfig
import com.garberex.appcompat.indicator.COUIPageIndicator
import com.garberex.appcompat.panel.COUIBottomSheetDialog
import com.garberex.appcompat.panel.k_2
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper

class GuideDialog(
    private val mContext: Context,
) {

    /**
     * Non-null once show() has built the sheet; show() skips the build while it is set.
     */
    private var bottomSheet: COUIBottomSheetDialog? = null
    /**
     * Last callback registered by bindIndicator, kept so release() can unregister it.
     */
    private var pageListener: ViewPager2.OnPageChangeCallback? = null

    /**
     * Unregisters the page callback from the sheet's pager and forgets the sheet, so the next
     * show() inflates a new one. The sheet itself is not dismissed here.
     */
    fun release() {
        bottomSheet?.apply {
            pageListener?.let {
                contentView?.findViewById<ViewPager2>(R.id.view_pager)
                    ?.unregisterOnPageChangeCallback(it)
            }
        }
        bottomSheet = null
    }

    fun bindIndicator(
        viewPager: ViewPager2,
        pageIndicator: COUIPageIndicator
    ) {
        // Each call replaces pageListener, so only the latest callback can later be unregistered
        // by release().
        PageIndicatorListener(pageIndicator).also {
            pageListener = it
            viewPager.registerOnPageChangeCallback(it)
        }
    }

    /**
     * Each override calls the base method, then hands its arguments unchanged to the indicator.
     */
    private class PageIndicatorListener(private val indicator: COUIPageIndicator) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            indicator.u(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            indicator.v(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            indicator.w(position)
        }

    }

    /**
     * sure and cancel are captured only when the sheet is built. Later calls before release()
     * reuse the first pair.
     */
    fun show(sure: () -> Unit, cancel: () -> Unit) {
        if (bottomSheet == null) {
            val layoutResId = if (OptionConfig.isScreenAdaptive()) {
                R.layout.fragment_multiple_page_guides_foldable
            } else {
                R.layout.fragment_multiple_page_guides
            }
            // Inflated with a null parent, so the root's layout_ attributes are not applied here.
            val view = LayoutInflater.from(mContext).inflate(layoutResId, null)

            bottomSheet =
                COUIBottomSheetDialog(mContext, R.style.DefaultBottomSheetDialog_with_background).also {
                    it.setContentView(view)
                    val adapter = GuideAdapter(it.context)
                    val viewPager2 = it.findViewById<ViewPager2>(R.id.view_pager)
                    viewPager2?.adapter = adapter
                    viewPager2?.isUserInputEnabled = false
                    val coplusPageIndicator = it.findViewById<COUIPageIndicator>(R.id.cpi)
                    val buttonignore = it.findViewById<TextView>(R.id.buttonignore)
                    val button = it.findViewById<Button>(R.id.button)
                    // Both views must exist in the layout, since the non-null assertions on the
                    // next line throw otherwise.
                    coplusPageIndicator?.setDotsCount(adapter.itemCount)
                    bindIndicator(viewPager2!!, coplusPageIndicator!!)
                    buttonignore?.setOnClickListener {
                        bottomSheet?.dismiss()
                        cancel()
                    }
                    button?.setOnClickListener {
                        bottomSheet?.dismiss()
                        sure()
                    }
                    // Only on adaptive screens with a hidden navigation bar does the ignore button
                    // get the bar height added to its bottom margin; for example, 16 plus 48 gives
                    // 64.
                    if (NavigationBarHelper.isNavigationBarHidden(mContext) && OptionConfig.isScreenAdaptive()) {
                        val lp: RelativeLayout.LayoutParams =
                            buttonignore?.layoutParams as RelativeLayout.LayoutParams
                        lp.setMargins(
                            lp.leftMargin,
                            lp.topMargin,
                            lp.rightMargin,
                            lp.bottomMargin + ScreenUtils.getNavigationBarHeight(it.context)
                        )
                        buttonignore.layoutParams = lp
                    }

                    //禁止下滑
                    it.behavior.isDraggable = false
                    it.setOutSideViewTouchListener { _, _ ->
                        true
                    }
                    // Only the release of back is handled; the press returns false and passes on.
                    it.setOnKeyListener { _, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
                            it.dismiss()
                            if(mContext is Activity) mContext.finish()
                            return@setOnKeyListener true
                        }
                        false
                    }
                    it.show()
                    it.dragableLinearLayout.getDragView().visibility = View.VISIBLE
                    // sLevel comes from k_2.e and only feeds the padding choice below.
                    val sLevel: Int = k_2.e(
                        mContext, mContext.resources.configuration
                    )

                    // 根据面板状态和可见区域调整底部留白
                    if (mContext is Activity) {
                        val usableRectHeight: Int = LayoutUtils.getVisibleBottom(mContext)
                        // 24.intToPx() is used when sLevel or the visible bottom is positive, and
                        // 40.intToPx() only when both are zero or less. For example, sLevel 0 with
                        // a visible bottom of 0 gives 40.
                        val dip = if (sLevel > 0) {
                            24.intToPx()
                        } else if (usableRectHeight > 0) {
                            24.intToPx()
                        } else {
                            40.intToPx()
                        }
                        val findViewById = view.findViewById<RelativeLayout>(R.id.rootView)
                        findViewById?.setPadding(
                            findViewById.paddingLeft,
                            findViewById.paddingTop,
                            findViewById.paddingRight,
                            dip
                        )
                    }
                }
        }
        // Runs on every call. On the first call the sheet was already shown once inside the build
        // block.
        bottomSheet?.show()
    }

}
