/*
 * Base FrameLayout for a pager of hot-news images. setupHotView stores the host fragment and image
 * id, and builds a HotNewsViewPager2Adapter on that fragment's child fragment manager and
 * lifecycle. It then lets the subclass attach the adapter in initPager, loads the displayed images
 * and their hotspot values from HotNewsManager, and passes them to both the adapter and
 * bindImages. Subclasses pick the page type through getHotViewType and locate the visible page
 * through getCurrentFragment. The pause, resume and info methods delegate to that page, so they do
 * nothing or return null until a page fragment exists.
 */
package com.nearme.pictorialview.views.hot

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.heytap.pictorial.operation.hotnews.HotNewsManager
import com.nearme.pictorialview.adapter.HotNewsViewPager2Adapter
import com.nearme.pictorialview.fragments.HotNewsItemFragment
import com.nearme.themespace.shared.pictorial.LocalImageInfo3

abstract class AbstractHotNewsView : FrameLayout {

    /**
     * Null until setupHotView runs; subclasses read it in initPager and getCurrentFragment.
     */
    protected var pagerAdapter: HotNewsViewPager2Adapter? = null
    protected var fragment: Fragment? = null
    private var parentFragment: Fragment? = null
    protected var hotViewImageId: String = ""
    /**
     * Starts empty and receives the displayed images during setupHotView.
     */
    protected var imageList: MutableList<LocalImageInfo3> = mutableListOf()


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setupHotView(
        fragment: Fragment,
        parentFragment: Fragment?,
        hotViewImageId: String,
        containerId: String,
    ) {
        this.fragment = fragment
        this.parentFragment = parentFragment
        this.hotViewImageId = hotViewImageId
        // Page fragments are created under the host's child fragment manager, which is the same
        // manager getCurrentFragment later searches.
        val fragmentManager = fragment.childFragmentManager
        val lifeCycle = fragment.lifecycle
        // 初始化pager
        pagerAdapter = HotNewsViewPager2Adapter(
            fragmentManager,
            lifeCycle,
            getHotViewType()
        )
        // Must run after pagerAdapter is assigned, because subclasses attach pagerAdapter to their
        // pager here.
        initPager()
        val hotNewsImages =
            HotNewsManager.getDisplayedImages(hotViewImageId)
        val hotspotValueList: List<String> =
            HotNewsManager.getImageCounts(hotViewImageId)
        // When HotNewsManager returns no images, nothing is submitted or bound and imageList is
        // left as it was.
        if (hotNewsImages != null) {
            imageList.addAll(hotNewsImages)
            pagerAdapter?.submitImagesWithHotspots(
                hotNewsImages,
                hotspotValueList,
                hotViewImageId,
                containerId
            )
            bindImages(hotNewsImages, hotspotValueList)
        }
    }

    abstract fun initPager()

    abstract fun bindImages(
        hotNewsImages: MutableList<LocalImageInfo3>?,
        hotspotValueList: List<String>,
    )

    abstract fun getCurrentFragment(): HotNewsItemFragment?

    abstract fun getHotViewType(): Boolean

    fun pauseCurrentItem() {
        getCurrentFragment()?.reportExposure()
    }

    fun resumeCurrentItem() {
        getCurrentFragment()?.startClickTimer()
    }

    fun getCurrentHotNewsImageInfo(): LocalImageInfo3? {
        return getCurrentFragment()?.imageInfo
    }
}
