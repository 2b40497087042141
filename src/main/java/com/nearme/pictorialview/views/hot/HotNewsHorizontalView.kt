/*
 * Horizontal version of the hot-news view. Each constructor inflates hot_news_horizontal_layout
 * into this view, and the base class's setupHotView then drives initPager and bindImages on the
 * inflated pager and segment indicator. bindImages sizes the indicator to the adapter's item count
 * and passes whether the layout is right-to-left to both the indicator and the pager. A
 * RecyclerView scroll listener keeps the indicator highlight in step with scrolling. The current
 * page fragment is found by the "f" plus item id tag, the form FragmentStateAdapter uses for its
 * page fragments.
 */
package com.nearme.pictorialview.views.hot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.heytap.pictorial.R
import com.heytap.pictorial.databinding.HotNewsHorizontalLayoutBinding
import com.heytap.pictorial.utils.GestureNavUtils
import com.nearme.pictorialview.fragments.HotNewsItemFragment
import com.nearme.pictorialview.fragments.PictorialViewFragment
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DensityUtil

class HotNewsHorizontalView : AbstractHotNewsView {

    private val binding: HotNewsHorizontalLayoutBinding
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var changeInfoCallback: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        // Because attachToRoot is true, the inflated layout becomes a child of this FrameLayout
        // before initViews runs.
        binding = DataBindingUtil.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            R.layout.hot_news_horizontal_layout,
            this,
            true
        )
        pageChangeCallback?.let {
            binding.viewPager.v(it)
        }
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            R.layout.hot_news_horizontal_layout,
            this,
            true
        )
        pageChangeCallback?.let {
            binding.viewPager.v(it)
        }
        initViews()
    }

    fun initViews() {

    }


    /**
     * false selects the horizontal page type in the adapter that setupHotView creates.
     */
    override fun getHotViewType(): Boolean {
        return false
    }

    override fun initPager() {
        // Runs from setupHotView after fragment and pagerAdapter are set, so the pager receives
        // the host's activity and the new adapter.
        binding.viewPager.apply {
            setActivity(fragment?.activity)
            adapter = pagerAdapter
            setOverScrollEnable(false)
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
    }

    override fun bindImages(
        hotNewsImages: MutableList<LocalImageInfo3>?,
        hotspotValueList: List<String>,
    ) {
        if (hotNewsImages != null) {
            imageList.addAll(hotNewsImages)
            // The inner RecyclerView is null when the pager has no child yet; in that case the
            // indicator and scroll listener are left untouched.
            val pagerRecycleView = binding.viewPager.getRecycleView()
            pagerRecycleView?.apply {
                // The count comes from the RecyclerView's adapter, which the pager sets from
                // pagerAdapter; with no adapter it is 0.
                binding.indicator.setSegmentCount(adapter?.itemCount ?: 0)
                binding.indicator.setDirection(PictorialViewFragment.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                binding.viewPager.setDirection(PictorialViewFragment.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
                        val firstVisibleItem = layoutManager.findViewByPosition(firstVisibleItemIndex)
                        firstVisibleItem?.let {
                            val perItemWidth = it.width.toFloat()
                            // In left-to-right layout the first visible page slides left as you
                            // scroll, so its negated left edge is the distance scrolled; in RTL it
                            // slides right, so left is used as is.
                            val offset = if (PictorialViewFragment.layoutDirection == View.LAYOUT_DIRECTION_RTL) it.getLeft().toFloat() else -it.getLeft().toFloat()
                            // Example: page width 1000, first visible index 2, left -250 in LTR
                            // gives 0.25 + 2 = 2.25, a quarter of the way from segment 2 to 3.
                            var progress = (offset / perItemWidth)
                            progress += firstVisibleItemIndex.toFloat()
                            binding.indicator.setHighlightPosition(progress)
                        }
                    }
                })
                // Starts on the first segment before any scroll event arrives.
                binding.indicator.setHighlightPosition(0f)
                // runCatching absorbs any failure here, such as layout params that are not
                // ConstraintLayout.LayoutParams, and leaves the margin unchanged.
                kotlin.runCatching {
                    binding.indicator.apply {
                        val extraMargin = if (GestureNavUtils.getGestureNavMode(context)) {
                            DensityUtil.dp(context, 16f)
                        } else 0
                        val lp = this.layoutParams as ConstraintLayout.LayoutParams
                        // Example: with gesture navigation the margin is 16 + 60 = 76 dp,
                        // otherwise 60 dp.
                        lp.bottomMargin = extraMargin + DensityUtil.dp(context, 60f)
                    }
                }
            }
        }
    }

    override fun getCurrentFragment(): HotNewsItemFragment? {
        // Builds the tag from the adapter's item id at the pager's current position. Returns null
        // before setup, while that page is not yet added, or when the fragment is of another type.
        return fragment?.childFragmentManager?.findFragmentByTag("f${pagerAdapter?.getItemId(binding.viewPager.currentItem)}") as? HotNewsItemFragment
    }

    fun setChangeInfoCallback(callback: ((Int) -> Unit)?) {
        changeInfoCallback = callback
    }
}
