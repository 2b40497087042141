/*
 * Drives a push image browser built on a SlideViewPager. bind looks up the swipe-refresh layout,
 * pager and guide stub in the content view, and must run first, because every other call goes
 * through those nullable fields and does nothing until they are set. Selecting page 0 can schedule
 * a one-time gesture guide that is loaded off the main thread and shown after a delay; a
 * shared-preference flag stops it from showing again. Touches, pause, stop and destroy cancel a
 * pending or running guide, and the guide's visibility changes are passed on to the switch
 * callback.
 */
package com.heytap.pictorial.slidepicture.browser

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.OneStrokeUtils
import com.heytap.pictorial.slidepicture.slide.ui.anim.OneStrokeGuidAnimtion
import com.heytap.pictorial.utils.SpUtils
import app.ralraren.VersionController
import app.slide2.OneStrokeInfo
import app.slide2.SlideController
import preview.SlideViewer
import schedulers.MainThreadSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class PushImageBrowserController : SlideController {

    private var swipeRefreshLayout: HorizontalSwipeRefreshLayout? = null
    private var viewPager: SlideViewPager? = null
    private var guideStub: ViewStub? = null
    private var browserControllerService: SlideViewer? = null
    private var isFromFeaturedColumn: Boolean = false
    private var strokeDisposable: Disposable? = null
    /**
     * Read only when the guide reports a visibility change, so a callback set after the guide was
     * created is still the one that gets invoked.
     */
    private var slideCallback: ((newTheme: Boolean) -> Unit)? = null
    private var oneStrokeGuide: OneStrokeGuidAnimtion? = null
    /**
     * Set from outside through setGuideDisabled; while true, selecting page 0 never schedules the
     * guide.
     */
    private var guideDisabled = false
    private var touchStartX = 0
    /**
     * Starts true and becomes false once the guide has been shown, so this controller shows it at
     * most once.
     */
    private var guideEnabled = true
    /**
     * Starts at -1 until the first page is selected; slideToNext moves the pager relative to this
     * value.
     */
    private var currentPosition = -1
    private val pageChangeListener = object : LoopViewPager.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Disposing here drops a guide that is still waiting out its delay in scheduleGuide,
            // so it never appears once the scroll state reaches 1.
            if (state == 1) {
                strokeDisposable?.dispose()
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
            val oneStrokeShow = isStrokeGuideNotShown()
            viewPager?.run {
                guideStub?.let {
                    val size: Int = getCurList()?.size ?: 0
                    val isShowFirstOneStroke: Boolean = guideEnabled
                    PictorialLog.logDebug(
                        TAG,
                        "[onPageSelected] position:$position, isShowFirstOneStroke:${isShowFirstOneStroke}, oneStrokeShow:$oneStrokeShow" +
                                ",viewPager:$this,viewGuideOneStroke:$it, size:$size mIsFromFeaturedColumn:$isFromFeaturedColumn"
                    )
                    // All of these must hold: first page, a non-empty list, no guide shown yet in
                    // this controller or stored in preferences, not opened from the featured
                    // column, and the guide not disabled. The stored flag is read again in the
                    // background before the guide is shown.
                    if (position == 0 && size > 0 && guideEnabled && guideStub != null && oneStrokeShow && !isFromFeaturedColumn
                        && !guideDisabled
                    ) {
                        scheduleGuide(it, this, 0)
                    }
                }
            }
        }
    }

    override fun setOnSwitchCallback(callback: ((newTheme: Boolean) -> Unit)?) {
        slideCallback = callback
    }

    fun slideToNext() {
        runCatching {
            // With no adapter list the upper bound is -1, so no move happens. Any exception thrown
            // while setting the item is swallowed by runCatching.
            if (currentPosition + 1 >= 0 && currentPosition + 1 <= (getCurList()?.size ?: -1)) {
                viewPager?.currentItem = currentPosition + 1
            }
        }
    }

    fun finishSwipe() {
        swipeRefreshLayout?.finishSwipe()
    }

    fun setEnableSwipeLoadMore(enable: Boolean) {
        swipeRefreshLayout?.setEnableSwipeLoadMore(enable)
    }

    override fun bind(contentView: ViewGroup?, iBrowserControllerService: SlideViewer?, isFromFeaturedColumn: Boolean) {
        this.isFromFeaturedColumn = isFromFeaturedColumn
        swipeRefreshLayout = contentView?.findViewById(R.id.swipeRefreshView)
        swipeRefreshLayout?.setIsBrowserSlideViewPicture(true)
        // Swipe-to-load-more starts out tied to the version flag; setEnableSwipeLoadMore can
        // override it later.
        swipeRefreshLayout?.setEnableSwipeLoadMore(VersionController.getInstance().isFirstDecouplingVersion)
        guideStub = contentView?.findViewById(R.id.view_guide_one_stroke)
        contentView?.findViewById<TitleBar?>(R.id.title_bar)?.visibility = View.GONE
        this.browserControllerService = iBrowserControllerService
        viewPager = contentView?.findViewById(R.id.slide_view_pager)
        viewPager?.registerOnPageChangeCallback(pageChangeListener)
        // Overscroll is always allowed so that the colored edge effect below can be seen;
        // setOverScrollMode can change this afterwards.
        viewPager?.recyclerView?.overScrollMode = View.OVER_SCROLL_ALWAYS
        viewPager?.recyclerView?.edgeEffectFactory = ColorEdgeEffectFactory()
    }

    /**
     * Makes every overscroll glow of the pager's RecyclerView use the twenty_percent_black_color
     * resource, whatever the direction.
     */
    class ColorEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(
            view: RecyclerView,
            direction: Int
        ): EdgeEffect {
            return EdgeEffect(view.context).apply {
                setColor(
                    BaseApplication.getInstance().resources.getColor(R.color.twenty_percent_black_color)
                )
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?) {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // The x position where the touch went down is the reference point for the distance
                // checks in ACTION_MOVE.
                touchStartX = (ev.rawX).toInt()
                cancelGuideAnimation()

            }
            MotionEvent.ACTION_MOVE -> {
                // A horizontal move of more than 100px counts as a real swipe while the guide is running
                if (abs((ev.rawX).toInt() - touchStartX) > 100) {
                    if (oneStrokeGuide?.isGuiding() == true) {
                        viewPager?.recyclerView?.let {
                            oneStrokeGuide?.stopGuide(it, true)
                        }
                    }
                } else {
                    cancelGuideAnimation()
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                PictorialLog.logDebug(TAG, " MotionEvent.ACTION_CANCEL")
            }
            else -> {}
        }
    }

    /**
     * Does nothing unless a guide exists and is running, and unless the pager's RecyclerView is
     * available to pass to stopGuide.
     */
    private fun cancelGuideAnimation() {
        if (oneStrokeGuide?.isGuiding() == true) {
            viewPager?.recyclerView?.let {
                oneStrokeGuide?.stopGuide(it, false)
            }
        }
    }

    /** The guide stops while the browser takes the page that was loaded. */
    override fun pause() {
        cancelGuideAnimation()
    }

    /** Releases the slide that asked for more pages. */
    override fun resume() {
        finishSwipe()
    }

    override fun setSwipeEnabled(enable: Boolean) {
        swipeRefreshLayout?.setEnable(enable)
    }

    /**
     * Stops a running guide with false, the same way cancelGuideAnimation does.
     */
    override fun onStop() {
        if (oneStrokeGuide?.isGuiding() == true) {
            viewPager?.recyclerView?.let {
                oneStrokeGuide?.stopGuide(it, false)
            }
        }
    }

    /**
     * Unregisters the page listener registered in bind, ends guide animations and drops a pending
     * guide subscription.
     */
    override fun onDestroy() {
        viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        oneStrokeGuide?.cancelAnimations()
        strokeDisposable?.dispose()
    }

    override fun setOnSlideListener(onSlideListener: HorizontalSwipeRefreshLayout.OnSlideListener) {
        swipeRefreshLayout?.setOnSlideListener(onSlideListener)
    }
    /**
     * Returns null when there is no pager yet or its adapter is not a SlideViewAdapter; callers
     * treat that as an empty or -1 size.
     */
    override fun getCurList(): List<PictorialDataInfo>? {
        return (viewPager?.adapter as? SlideViewAdapter)?.mDataList
    }

    /**
     * Uses the stored guide info if OneStrokeUtils has one. Otherwise it builds a fresh
     * OneStrokeInfo whose desc is the default push-browser string.
     */
    private fun createGuideContent(context: Context): OneStrokeInfo {
        return OneStrokeUtils.getOneStrokeBean(context) ?: OneStrokeInfo().apply {
            desc = context.getString(R.string.push_browser_image_stroke_content)
        }
    }

    /**
     * The flag defaults to false, so the guide counts as not shown until scheduleGuide writes
     * true.
     */
    private fun isStrokeGuideNotShown(): Boolean {
        return !SpUtils.readValue(
            "UI_LocalRecords",
            "is_push_showed_stroke", false
        )
    }

    fun setGuideDisabled(need: Boolean) {
        this.guideDisabled = need
    }

    fun setOverScrollMode(mode: Int) {
        viewPager?.recyclerView?.overScrollMode = mode
    }

    private fun scheduleGuide(viewGuideOneStroke: ViewStub, viewPager: SlideViewPager, currentIndex: Int) {
        val context = viewPager.context ?: return
        // With no list the size is -1, so index 0 fails the check. With 3 items, 0 < 3 and the
        // guide is scheduled.
        val listSize = getCurList()?.size ?: -1
        if (guideEnabled && currentIndex < listSize) {
            // Only one guide request is kept at a time: an earlier one that is still pending is
            // disposed before the new one is built.
            strokeDisposable?.run {
                if (!isDisposed) dispose()
            }
            // The content and the flag are read on the IO scheduler, then an 800 ms delay follows
            // before the result is handled on the main thread. Errors are ignored by the empty
            // handler, so a failed load shows nothing.
            strokeDisposable =
                Observable.fromCallable { createGuideContent(context) }
                    .map { Pair(it, isStrokeGuideNotShown()) }
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .delay(800, TimeUnit.MILLISECONDS)
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe(
                        { pair ->
                            if (pair.second) {
                                showOneStrokeGuide(
                                    viewGuideOneStroke,
                                    viewPager,
                                    pair.first.desc
                                )
                                SpUtils.writeValue(
                                    "UI_LocalRecords",
                                    "is_push_showed_stroke", true
                                )
                                // The preference write and this field both stop further guides:
                                // the field for this controller, the stored flag for later ones.
                                guideEnabled = false
                            }
                        }, {})
        }
    }

    private fun showOneStrokeGuide(viewGuideOneStroke: ViewStub, viewPager: SlideViewPager, showContent: String) {
        // The guide object is created once and reused, and its visibility changes are forwarded to
        // slideCallback.
        if (oneStrokeGuide == null) {
            oneStrokeGuide = OneStrokeGuidAnimtion().apply {
                visibilityCallback = {
                    slideCallback?.invoke(it)
                }
            }
        }
        oneStrokeGuide?.startGuide(viewGuideOneStroke, viewPager, showContent)
    }

    companion object {
        private const val TAG = "PushImageBrowserController"
    }
}
