/*
 * Shows a bottom panel of swipeable wallpaper guide pages, a dot indicator kept in step with the
 * pager, and a button that dismisses the guide. initView hides the panel's toolbar and drag
 * handle, inflates the guide layout into the panel's content view and looks up the pager,
 * indicator and button. It then calls bindView to attach the adapter and listeners.
 */
package com.heytap.pictorial.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.indicator.COUIPageIndicator
import com.garberex.appcompat.panel.COUIPanelFragment
import com.heytap.pictorial.mainapp.R
import wallpaper.guide.GuidePagerAdapter
import wallpaper.guide.WallpaperGuideManager
import theme.ThemeAttrResolver

class WallpaperGuidePanelFragment : COUIPanelFragment() {

    var mViewpager: ViewPager2? = null
    var mIndicator: COUIPageIndicator? = null
    var mButton: COUIButton? = null
    var mAdapter: GuidePagerAdapter? = null

    /**
     * Forwards each ViewPager2 page event to the indicator with its arguments unchanged, so the
     * dots follow swipes and selections.
     */
    private class PageChangeCallback constructor(private val indicator: COUIPageIndicator) :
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

    private fun setPagerCallback(indicator: COUIPageIndicator) {
        mViewpager?.registerOnPageChangeCallback(PageChangeCallback(indicator))
    }

    private fun bindView() {
        mAdapter = GuidePagerAdapter(context, true)
        mViewpager?.adapter = mAdapter
        // The dot count is read once from the adapter and is not updated later in this class.
        mIndicator?.setDotsCount(mAdapter!!.itemCount)
        // Without an indicator, no page callback is registered.
        mIndicator?.let { setPagerCallback(it) }
        mButton?.setOnClickListener { WallpaperGuideManager.dismissDialog() }
    }

    override fun initView(panelView: View?) {
        super.initView(panelView)
        toolbar.visibility = View.GONE
        dragView.visibility = View.INVISIBLE

        // Both stay null when the fragment has no activity. The view lookups below then give null,
        // and bindView attaches nothing visible.
        var rootView: ViewGroup? = null
        var newContentView: View? = null
        activity?.let {
            newContentView = LayoutInflater.from(it).inflate(R.layout.fragment_wallpaper_page_guides, null, false)
            // If the content view is not a ViewGroup, the guide layout is inflated but never
            // attached.
            rootView = contentView as? ViewGroup
            rootView?.addView(newContentView)
            view?.apply {
                setBackgroundResource(R.drawable.wallpaper_guides_bg)
            }
        }
        mViewpager = newContentView?.findViewById(R.id.view_pager)
        mIndicator = newContentView?.findViewById(R.id.indicator)
        mButton = newContentView?.findViewById(R.id.nb_got_it)
        context?.let {
            mButton?.setDrawableColor(ThemeAttrResolver.resolveColor(it, R.attr.couiColorPrimary))
        }
        bindView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


}
