package com.nearme.pictorialview.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.util.Log
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.toolbar.COUIToolbar
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.utils.ActivityUtils
import com.heytap.pictorial.utils.GestureNavUtils
import com.nearme.cache.CommonWidgetCache
import com.nearme.common.util.AppUtil
import com.nearme.oaps.OapsDownloadHelper
import com.nearme.oaps.OapsHelper
import com.nearme.pictorialview.adapter.PictorialViewPager2Adapter
import com.nearme.pictorialview.liveevent.PullImageStatusEvent
import com.nearme.pictorialview.views.SlideViewPager
import com.nearme.pictorialview.views.SlideViewPagerListener
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DeviceTools
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.StatusBarHeightUtils
import com.nearme.utils.ToastUtil
import com.nearme.utils.TriggerSource
import com.oplus.anim.EffectiveAnimationView
import k9.ConfigManager
import x9.AppConfig2

class PictorialViewFragment : SlideUpDetailFragment() {
    companion object {
        private const val TAG = "PictorialViewFragment"
        private const val REVERSE_OVER_PULL_DOWNLOAD_TYPE = 5

    }

    private lateinit var root: ConstraintLayout
    private var animationView: EffectiveAnimationView? = null
    private lateinit var viewPager2: SlideViewPager
    private lateinit var cardView: CardView
    private lateinit var pager2Adapter: PictorialViewPager2Adapter
    private lateinit var topPart: View
    private lateinit var toolbar: COUIToolbar

    private lateinit var coverImageView: ImageView

    private var initImageId: String? = null
    private var currentImageInfo: LocalImageInfo3? = null
    private var lastImageInfo: LocalImageInfo3? = null
    private var previewBitmap: Bitmap? = null
    private var locationOnScreen: IntArray? = null
    private var lockScreenReceiver: BroadcastReceiver? = null
    private var receiverRegistered = false
    private var downloadHelper: OapsDownloadHelper? = null
    private var hideRunnable: Runnable? = null
    private var menuItem: MenuItem? = null
    private var favoriteMenuItem: MenuItem? = null
    private var downloadMenuItem: MenuItem? = null
    private var hasPendingShift = false
    private var isPullRefreshing = false
    private var isAnimating = false
    private var guideIndex = -1
    private var swipeEntrance = 0
    private val menuVisibleDelay = 300L
    private var menuVisibilityState = SparseIntArray()
    private var menuBadgeState = SparseIntArray()

    private fun initPager() {
        slideUpDetailView = root.findViewById(R.id.slide_up_detail_view)

        topPart = root.findViewById(R.id.top_part)
        slideUpDetailView.setTopPart(topPart)

        viewPager2 = root.findViewById(R.id.pictorial_view_pager)
        viewPager2.setSwipeEntrance(isSwipeFromGuide(swipeEntrance))
        viewPager2.setSlideViewPagerListener(object : SlideViewPagerListener {
            override fun onSlide(): Boolean {
                hideSlideGuide(this@PictorialViewFragment)
                // Hiding the guide comes first; the return value reports whether the guide is
                // still animating after that.
                return isSlideGuideAnimating(this@PictorialViewFragment)
            };
        })
        OapsHelper.refreshParams()
        pager2Adapter =
            PictorialViewPager2Adapter(
                childFragmentManager,
                lifecycle,
            )
        viewPager2.adapter = pager2Adapter
        val level = DeviceTools.getDeviceLevel(AppUtil.getAppContext())
        // Low-level devices keep one offscreen page and no cached item views in the inner
        // RecyclerView, which limits how many pages stay in memory.
        if (level.value > DeviceTools.LEVEL.LOW.value) {
            viewPager2.offscreenPageLimit = 3
        } else {
            viewPager2.offscreenPageLimit = 1
            viewPager2.children.forEach {
                if (it is RecyclerView) {
                    it.setItemViewCacheSize(0)
                }
            }
        }
        viewPager2.setOverScrollEnable(false)
        // 使用空的页面变换
        viewPager2.setPageTransformer { _, _ -> }
        viewPager2.refreshView = root.findViewById(R.id.refresh_view)
        viewPager2.slideUpDetailView = slideUpDetailView
        viewPager2.refreshView.setSideRefresh {
            val status =
                AppConfig2.getInstance()
                    .checkPullCondition(TriggerSource.RIGHT_SWIPE_UPDATES)
            // Download type 3 is the only type onPullImageStatus handles, so side refreshes always
            // reach it.
            onPullImageStatus(
                PullImageStatusEvent(status, 3),
            )
        }
    }

    private fun updateSlideGuideLayout(
        slideGuideView: View,
        isNormal: Boolean,
    ) {
        val constraintSet = ConstraintSet()
        // Cloning the root keeps every other view's constraints when the set is applied again.
        constraintSet.clone(root)
        constraintSet.connect(slideGuideView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.centerVertically(slideGuideView.id, ConstraintSet.PARENT_ID)
        constraintSet.constrainWidth(slideGuideView.id, slideGuideView.layoutParams.width)
        // Normal layout rotates by -90 degrees, or by 90 under RTL; otherwise by 180, or by 0
        // under RTL.
        if (isNormal) {
            constraintSet.setRotation(slideGuideView.id, if (GestureNavUtils.isRtl()) 90f else -90f)
        } else {
            constraintSet.setRotation(slideGuideView.id, if (GestureNavUtils.isRtl()) 0f else 180f)
        }
        constraintSet.applyTo(root)
    }

    private fun recycleImagesInRange(
        prevPulledImageIndex: Int?,
        curPulledImageIndex: Int,
    ) {
        val cacheCardImageMap = MagazineDisplayManager.getInstanceLazy().getIFlowCardsByIndex()

        // 获取在这两个值范围内的图片角标
        cacheCardImageMap.forEach { (t, u) ->
            if (prevPulledImageIndex != null) {
                // The range is open at both ends and works in either swipe direction: with prev 2
                // and cur 6, or prev 6 and cur 2, only indexes 3, 4 and 5 are reported.
                if ((prevPulledImageIndex + 1 <= t && t < curPulledImageIndex) || (curPulledImageIndex + 1 <= t && t < prevPulledImageIndex)) {
                    reportNoContentStat(u)
                }
            } else {
                // With no previous index, every cached index below the current one is reported.
                if (t < curPulledImageIndex) {
                    reportNoContentStat(u)
                }
            }
        }
    }

    private fun setMenuItemVisible(
        menuIem: MenuItem?,
        isVisible: Boolean,
    ) {
        // 防抖
        if (menuIem?.itemId == null) {
            return
        }

        val newVisibleStage = if (isVisible) 1 else 0
        // 命中缓存则不需要重复调用
        if (menuVisibilityState.get(menuIem.itemId, -1) == newVisibleStage) {
            return
        }
        // 记录菜单状态
        menuVisibilityState.put(menuIem.itemId, newVisibleStage)

        DelayedTaskUtil.postDelayed({ menuIem.isVisible = isVisible }, menuVisibleDelay)
    }

    private fun handleReverseDownload(downloadType: Int) {
        // Type 5 takes its index from findPendingIndex; every other type uses the current index.
        val checkIndex =
            if (downloadType == REVERSE_OVER_PULL_DOWNLOAD_TYPE) findPendingIndex() else findCurrentIndex()
        // The flag is cleared before use, so removeIndexesOverLimit always receives false here.
        hasPendingShift = false

        // -1 means no index was found, and then neither the cache nor the pager is touched.
        if (checkIndex != -1) {
            CommonWidgetCache
                .getInstanceLazy()
                .removeIndexesOverLimit(checkIndex, hasPendingShift)
            viewPager2.p(checkIndex, false)
        }
        LogUtil2.d(
            "PictorialViewFragment_reverse",
            "checkIndex=$checkIndex, lastImageInfo.imageId=${lastImageInfo?.mediaId}",
        )
    }

    private fun registerLockScreenReceiver(context: Context?) {
        // The receiver object is created once and reused on later calls.
        if (lockScreenReceiver == null) {
            lockScreenReceiver =
                object : BroadcastReceiver() {
                    override fun onReceive(
                        context: Context,
                        intent: Intent,
                    ) {
                        if ("com.lock.screen.show.ui" == intent.action) {
                            LogUtil2.d(TAG, "show download dialog onReceive, report")
                            reportDownloadDialogShown(this@PictorialViewFragment)
                        }
                    }
                }
        }
        context?.registerReceiver(
            lockScreenReceiver,
            IntentFilter("com.lock.screen.show.ui"),
            Context.RECEIVER_EXPORTED,
        )
        receiverRegistered = true
    }

    private fun setMenuItemBadge(
        toolbar: COUIToolbar,
        id: Int,
        number: Int,
    ) {
        // The default of -2 keeps the first call for an id from being skipped, even when the count
        // is -1.
        val currentCount = menuBadgeState.get(id, -2)
        // 防抖，-2 为初始默认值
        if (currentCount == number) {
            return
        }

        // 记录上次角标缓存
        menuBadgeState.put(id, number)

        // The badge change is posted to the toolbar so that it runs on the toolbar's message queue
        // after earlier toolbar work.
        toolbar.post {
            toolbar.t(id, number)
        }
    }

    private fun initToolbar() {
        toolbar = root.findViewById(R.id.toolbar)
        // This cast throws if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        val actionBar = activity.supportActionBar
        actionBar?.setTitle(null)
        toolbar.post {
            val toolbar = toolbar
            // The menu is inflated again here, so cached visibility and badge states are dropped;
            // stale entries would otherwise skip updates for the new items.
            menuVisibilityState.clear()
            menuBadgeState.clear()
            toolbar.menu?.clear()
            toolbar.inflateMenu(R.menu.pictorial_view_toolbar_menu)
            toolbar.setNavigationContentDescription(R.string.content_description_back_desktop)
            toolbar.setNavigationOnClickListener { onMenuItemClick(android.R.id.home, it) }
            val item = toolbar.menu.findItem(R.id.toolbar_menu_omoji)
            item.setOnMenuItemClickListener {
                onMenuItemClick(item.itemId, toolbar.findViewById(item.itemId))
                true
            }
            menuItem = item
            val item2 =
                toolbar.menu.findItem(
                    R.id.toolbar_favorite,
                )
            item2.setOnMenuItemClickListener {
                onMenuItemClick(
                    item2.itemId,
                    toolbar.findViewById(item2.itemId),
                )
                true
            }
            favoriteMenuItem = item2
            val item3 = toolbar.menu.findItem(R.id.toolbar_download)
            item3.setOnMenuItemClickListener {
                onMenuItemClick(item3.itemId, toolbar.findViewById(item3.itemId))
                true
            }
            downloadMenuItem = item3
            // The download item is shown only when the helper has at least one record to show; a
            // missing helper counts as zero.
            val menuCount = downloadHelper?.getNeedShowRecordList()?.size ?: 0
            setMenuItemVisible(item3, menuCount > 0)

            updateToolbarMenu(toolbar)
        }
        val statusBarHeight =
            StatusBarHeightUtils.getStatusBarHeight(
                AppUtil.getAppContext(),
            )
        // This runs before the posted block, and the top margin keeps the toolbar below the status
        // bar.
        val params = toolbar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = statusBarHeight
    }

    private fun clearSlideGuide() {
        guideIndex = -1
        // A running animation only has its flag cleared; otherwise the pending hide task is
        // cancelled.
        if (isAnimating) {
            isAnimating = false
        } else {
            hideRunnable?.let { DelayedTaskUtil.removeCallbacks(it) }
        }
        if (animationView != null) {
            root.removeView(animationView)
            animationView = null
        }
    }

    private fun onPullImageStatus(event: PullImageStatusEvent) {
        // Events of any other download type are ignored.
        if (event.downloadType != 3) {
            return
        }
        // Only status 0 starts a pull, so the refresh animation is ended for every other status.
        if (event.status != 0) {
            viewPager2.refreshView.finishRefresh()
        }
        LogUtil2.i(TAG, "PullImages-ConditionCheck: checkPullImageStatus=${event.status}")
        when (event.status) {
            0 -> {
                if (ConfigManager.isLogEnabled()) {
                    Log.d(TAG, "PullImages-ConditionCheck: start refresh anim and perform refresh magazine")
                }
                isPullRefreshing = true
                // The pull starts from the index the display manager currently holds.
                AppConfig2.getInstance().startPullImages(
                    TriggerSource.RIGHT_SWIPE_UPDATES,
                    MagazineDisplayManager.getInstanceLazy().getCurrentIndex(),
                    null,
                )
            }
            2 -> ToastUtil.show(2131821164, activity, ActivityUtils.getToastStyle(context))
            3, 4, 6, 8, 10 -> ToastUtil.show(2131821168, activity, ActivityUtils.getToastStyle(context))
            5 -> ToastUtil.show(2131821180, activity, ActivityUtils.getToastStyle(context))
            7, 11 -> ToastUtil.show(2131821152, activity, ActivityUtils.getToastStyle(context))
            9 -> ToastUtil.show(2131821157, activity, ActivityUtils.getToastStyle(context))
            12 -> ToastUtil.show(2131821191, activity, ActivityUtils.getToastStyle(context))
            else -> ToastUtil.show(2131821168, activity, ActivityUtils.getToastStyle(context))
        }
    }

    // 按下时选中，抬起或取消时取消选中
    private fun updateRadioButtonPressState(
        radioButton: RadioButton,
        event: MotionEvent,
    ) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> radioButton.isChecked = true
            MotionEvent.ACTION_UP -> radioButton.isChecked = false
            MotionEvent.ACTION_CANCEL -> radioButton.isChecked = false
        }
    }

    private fun updateMenuItemsVisibility() {
        // Loading placeholders and image types 101 and 102 hide the omoji and download items; the
        // favorite item is left as it is.
        if (currentImageInfo?.mediaId == "id_for_loading_image" ||
            currentImageInfo?.mediaId == "id_for_reverse_loading_image" ||
            currentImageInfo?.imageType == 101 ||
            currentImageInfo?.imageType == 102
        ) {
            setMenuItemVisible(menuItem, false)
            setMenuItemVisible(downloadMenuItem, false)
            return
        }
        setMenuItemVisible(menuItem, true)
        // Without a download helper, the download item is hidden.
        setMenuItemVisible(downloadMenuItem, downloadHelper?.canShowToolbarIcon() ?: false)
    }
}
