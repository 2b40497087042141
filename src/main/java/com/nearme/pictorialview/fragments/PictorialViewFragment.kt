/*
 * Shows magazine and lock-screen images in a paging viewer and keeps one mutable list, imageList,
 * as the source of what the pager displays. Lists from the view model are reorganised into reverse
 * entries (marked width 5) and forward entries. Placeholder entries are spliced in by mediaId or
 * sortOrder, and the list is pushed to PictorialViewPager2Adapter through setData, mostly only
 * while the pager and the slide-up detail view are idle. Each page selection drives statistics,
 * mapping loads, ad requests, menu visibility and load-more requests to AppConfig2. Toolbar
 * visibility and badge changes go through SparseIntArray caches so repeated calls are skipped, and
 * onDestroy releases the mirror controller, receiver, ads and download helper.
 */
package com.nearme.pictorialview.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.garberex.appcompat.poplist.PopupListItem
import com.garberex.appcompat.poplist.f_2
import com.garberex.appcompat.toolbar.COUIToolbar
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.controller.FavoriteController
import com.heytap.pictorial.controller.SlideMirrorController
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.ui.privacy.PrivacyStateHelper
import com.heytap.pictorial.utils.DeviceStateUtils
import com.nearme.cache.CacheManager
import com.nearme.oaps.OapsDownloadHelper
import com.nearme.pictorialview.adapter.PictorialViewPager2Adapter
import com.nearme.pictorialview.liveevent.OapsStatusEvent
import com.nearme.pictorialview.viewmodels.PictorialViewModel
import com.nearme.pictorialview.views.SlideViewPager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import com.oplus.anim.EffectiveAnimationView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import w5.AdConfig
import w5.AdServiceHolder
import w5.AdWrapper
import action.ActionDispatcher
import ad.AdDisplayManager
import ad.AdService
import adsdk.AdActionListener
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.IntentFilter
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.customview.widget.ViewDragHelper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.dialog.COUIAlertDialogBuilder
import com.garberex.appcompat.uiutil.AnimLevel
import com.google.gson.Gson
import com.heytap.cdo.theme.domain.dto.model.FeedbackDto
import com.heytap.pictorial.activities.BrowsingHistoryAndLikeActivity
import com.heytap.pictorial.wallpaper.clip.WallpaperSimplePreviewActivity
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.controller.BrowseImageController
import com.heytap.pictorial.controller.CarouselWallpaperController
import trigger.AppConfig2
import com.heytap.pictorial.core.utils.RegionManager
import com.heytap.pictorial.keyguard.KeyguardCountDownTimer
import com.heytap.pictorial.operation.OperationResManager
import com.heytap.pictorial.operation.brightgroup.BrightGroupManager
import com.heytap.pictorial.operation.hotnews.HotNewsManager
import com.heytap.pictorial.operation.slotimage.SlotImageManager
import com.heytap.pictorial.slide.ui.SlideViewActivity
import com.heytap.pictorial.theme.CarouselWallpaperStore
import com.heytap.pictorial.theme.ThemeRefreshHelper
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.utils.ActivityUtils
import com.heytap.pictorial.utils.DeviceStateUtils2
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.DisplayUtils
import com.heytap.pictorial.utils.ExperimentConfig
import com.heytap.pictorial.utils.GestureNavUtils
import com.heytap.pictorial.utils.GuideInfoManager
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.utils.PictorialDeviceUtil
import com.heytap.pictorial.utils.UrlUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.nearme.cache.CarouselGuideCache
import com.nearme.cache.CommonWidgetCache
import com.nearme.common.util.AppUtil
import com.nearme.db.PictorialDao
import com.nearme.extend.setupCarousel
import com.nearme.oaps.OapsHelper
import com.nearme.pictorialview.R
import com.nearme.pictorialview.activities.ShareActivity
import com.nearme.pictorialview.bean.LocalFeedSdkInfo
import com.nearme.pictorialview.bean.LocalIFlowCardsInfo
import com.nearme.pictorialview.liveevent.PullImageResultEvent
import com.nearme.pictorialview.liveevent.PullImageStatusEvent
import com.nearme.pictorialview.liveevent.ShowMagazineH5PageEvent
import com.nearme.pictorialview.liveevent.SlideViewMoreInfoEvent
import com.nearme.pictorialview.views.SlideUpDetailView
import com.nearme.pictorialview.views.SlideViewPagerListener
import com.nearme.themespace.framework.common.utils.click.ClickUtil
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.DensityUtil
import com.nearme.utils.DeviceTools
import com.nearme.utils.LanguageConfigHelper
import com.nearme.utils.LogUtils
import com.nearme.utils.StatusBarHeightUtils
import com.nearme.utils.ToastUtil
import com.nearme.utils.TriggerSource
import config.ConfigManager
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import mapping.MappingReadListener
import platform.OSVersionUtils
import statistics.PageExposureTracker
import statistics.StatisticsReporter
import x5.ZipDownloadCallback
import x5.ZipInfo

/**
 * Many fields here are indexes into imageList: currentPosition for the language card,
 * carouselGuideIndex for the carousel guide, and lastRequestedAdPosition for ad slots. Any code
 * that inserts into or removes from imageList must keep these in step, and must call
 * pager2Adapter.setData before the pager shows the change.
 */
class PictorialViewFragment : SlideUpDetailFragment() {
    private lateinit var rootLayout: ConstraintLayout
    internal lateinit var viewPager2: SlideViewPager
    private lateinit var cardView: CardView
    private lateinit var contentView: View
    /**
     * Assigned in onCreateView from CarouselWallpaperController.registerResultLauncher, after
     * viewPager2 exists, because the registration receives the pager.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Read from the "init_image_id" argument. It is the id looked up by findTargetImageIndex, by
     * the mirror-image lookups and by BrightGroupManager when combineReverseImages rebuilds the
     * list.
     */
    private var currentImageId: String? = null
    /**
     * Read from the "init_pre_image_id" argument. getCurrentImageIndex returns 0 for the page
     * whose imageId equals it, getCachedImagesExceptInit drops a trailing match, and
     * findInitImageInfo promotes the matching image.
     */
    private var initImageId: String? = null
    /**
     * Set to true when a load request goes to AppConfig2 (checkReverseUpdate,
     * loadMoreOnPageSelected) and cleared when a list or pull result arrives.
     * loadMoreOnPageSelected returns early while it is true, so a second slide request is not
     * issued before the first answers.
     */
    private var isDisplayed = false
    private lateinit var toolbar: COUIToolbar
    private var menuItem: MenuItem? = null
    private var favoriteMenuItem: MenuItem? = null
    private var downloadMenuItem: MenuItem? = null
    /**
     * Passed on to runImageAnimation as startTime + 10 (160) when an ad download starts.
     * checkMirrorImage takes a parameter of the same name, which shadows this field there.
     */
    private val startTime = 150L
    /**
     * Delay in milliseconds before the posted slide-guide runnable runs; see
     * scheduleSlideAnimation.
     */
    private val autoPlayInterval = 3000L
    private var popupMenu: f_2? = null
    /**
     * Index in imageList of the language choice card (sortOrder 101), or -1 when there is none.
     * updateTypeOneIndex recomputes it before removal, and removeCurrentImage resets it to -1.
     */
    private var currentPosition = -1
    /**
     * Read from the "swipe_entrance" argument. A value of 2 makes isSwipeFromGuide true, and
     * mapSwipeEntrance maps anything outside 1..3 to 1 for statistics.
     */
    private var swipeEntrance = -1
    /**
     * Chooses between two modes. When true, addOperationRes reorders operation resources and
     * builds a fresh index map, requestAdIfNeeded() may request ads, and resetPageIfNeeded looks
     * for the first forward image. When false, the saved map is reapplied and the DAO index path
     * runs instead.
     */
    private var isSlideEnabled = true
    private val viewModel: PictorialViewModel by activityViewModels()

    companion object {
        // Companion state is shared by every instance of the fragment. onCreateView overwrites it
        // with the latest swipe entrance, and getSwipeEntrance and getDefaultPosition both return
        // it.
        private var defaultPosition = 1

        fun getSwipeEntrance(): Int {
            return defaultPosition
        }

        // Keys must match the constants read in onCreateView. preImageId is stored under
        // "init_pre_image_id" and ends up in initImageId, while initImageId is stored under
        // "init_image_id" and ends up in currentImageId.
        fun newInstance(preImageId: String?, initImageId:String?, swipeEntrance: Int): PictorialViewFragment {
            val fragment = PictorialViewFragment()

            val bundle = Bundle()
            bundle.putString("init_pre_image_id", preImageId)
            bundle.putString("init_image_id", initImageId)
            bundle.putInt("swipe_entrance", swipeEntrance)
            fragment.arguments = bundle
            return fragment
        }

        // displayMode and pageMode are only read through their getters here and keep their initial
        // value of 1 in the code shown.
        private var displayMode = 1
        fun getDisplayMode(): Int = displayMode
        private var pageMode = 1
        fun getPageMode(): Int = pageMode
        // The setter is private, and nothing shown in this class assigns it, so readers see 0
        // unless it is set elsewhere in this class.
        var selectedPosition: Int = 0
            private set
        private const val TAG = "PictorialViewFragment"
        // The download type compared in handleReverseDownload; with it the pending index is used
        // instead of the current one.
        private const val REVERSE_OVER_PULL_DOWNLOAD_TYPE = 5
        @JvmStatic
        private fun refreshToolbar2(fragment: PictorialViewFragment) {
            fragment.checkMenuRedDot(fragment.toolbar)
        }
        @JvmStatic
        private fun dismissDialog(originalDialog: AlertDialog, button: View?) {
            originalDialog.dismiss()
        }
        private const val IMAGE_ID = "init_image_id"
        private val IMAGE_ORDER_ID = "init_pre_image_id"
        private const val SWIPE_ENTRANCE = "swipe_entrance"
        fun getDefaultPosition(): Int {
            return defaultPosition
        }
    }

    /**
     * The pager content. Besides real images it holds placeholder entries recognised by mediaId
     * ("id_for_loading_image", "id_for_reverse_loading_image", "id_for_carousel_guide") or by
     * sortOrder 101 (language card) and 102 (carousel guide). Reads by viewPager2.currentItem are
     * guarded because the adapter can lag behind this list.
     */
    private val imageList: MutableList<LocalImageInfo3> = mutableListOf()
    private var currentImageInfo: LocalImageInfo3? = null
    /**
     * Set by findInitImageInfo. promoteFirstImage then moves it to the head of allImages2 so it
     * leads the reverse part of the list.
     */
    private var promotedImage: LocalImageInfo3? = null
    /**
     * isFirstLoadMore and most fields in this group are declared but not read by the code shown.
     */
    private var isFirstLoadMore = true

    private lateinit var pager2Adapter: PictorialViewPager2Adapter

    /**
     * Set by locateIndexAndInfo when the current page was a loading placeholder, so lastImageInfo
     * sits one page off the pager position. findCurrentIndex adds one and findPendingIndex
     * subtracts one to compensate, and handleReverseDownload clears it afterwards.
     */
    private var hasPendingShift: Boolean = false
    private var fetchPriority = false
    private var scrollDirection = 0
    /**
     * Maps list positions to operation-resource items. It is built by
     * OperationResManager.buildIndexMap when slide mode is on and reapplied with applyIndexMap
     * otherwise. removeImageInfo drops every key whose item has the same mediaId.
     */
    private var positionImageMap: MutableMap<Int, LocalImageInfo3> = mutableMapOf()
    private val imageList2: MutableList<LocalImageInfo3> = mutableListOf()
    private val imageList3: MutableList<LocalImageInfo3> = mutableListOf()
    private val extraImageList: MutableList<LocalImageInfo3> = mutableListOf()
    /**
     * Replaced in onCreateView by the configured size, with a floor of 5.
     */
    private var maxCacheSize = 10
    private lateinit var coverImageView:ImageView
    private var animationView: EffectiveAnimationView? = null
    private var isAnimating = false
    private var imageSourceType: Int = -1

    /**
     * Index of the carousel guide entry in imageList, or -1 when no guide has been placed.
     * insertCarouselGuide only inserts while it is -1, so a guide is added at most once per list.
     */
    private var carouselGuideIndex = -1

    private var lockScreenReceiver: BroadcastReceiver? = null
    /**
     * Tracks registration so onDestroy only calls unregisterReceiver for a receiver that was
     * registered, and only once.
     */
    private var receiverRegistered = false

    private var adController: SwipeTracker? = SwipeTracker()
    /**
     * Starts true and is switched off by checkReverseUpdate after the first reverse trigger. After
     * that, only the reverse-minimum position or the reverse placeholder can trigger again.
     */
    private var isPageChangeEnabled = true
    private var nextImageInfo: LocalImageInfo3? = null
    private var pendingImageInfo: LocalImageInfo3? = null
    /**
     * Reference image captured by locateIndexAndInfo before the list is replaced.
     * findCurrentIndex, findPendingIndex and resetPageIfNeeded use it to find the same picture in
     * the new list.
     */
    private var lastImageInfo: LocalImageInfo3? = null
    /**
     * The language choice card built by generateLanguageChooseCard. While non-null no second card
     * is generated, and removeCurrentImage and removeTypeOneImage clear it.
     */
    private var adImageInfo: LocalImageInfo3? = null
    private var cachedBitmap: Bitmap? = null
    /**
     * Ad slot most recently requested from AdServiceHolder in requestAdIfNeeded. A repeated
     * request for the same slot is skipped.
     */
    private var lastRequestedAdPosition = -1
    private var onCompleteCallback: (() -> Unit)? = null
    /**
     * Computed once by getToolbarLocation and reused as the pivot of the download animation.
     */
    private var locationOnScreen: IntArray? = null

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var downloadHelper: OapsDownloadHelper? = null

    private var hideRunnable: Runnable? = null
    private var entranceTag: String = ""

    /**
     * Both caches are keyed by menu item id. Visibility stores 1 or 0, with -1 meaning unknown,
     * and badges store the last number, with -2 meaning unknown. Identical repeat calls are
     * dropped. initToolbar clears both when it re-inflates the menu, because the new items start
     * in their default state.
     */
    private var menuVisibilityState = SparseIntArray()
    private var menuBadgeState = SparseIntArray()

    // Looks up the image matching initImageId, first in the loaded list, then in the display manager's list
    private fun findInitImageInfo() {
        val index = imageList.indexOfFirst { it.imageId == initImageId }
        // Not in the loaded list: fall back to the display manager's list. promotedImage keeps its
        // previous value when neither list contains the id.
        if (index < 0) {
            val list = MagazineDisplayManager.getInstance().getImageList()
            val displayIndex = list.indexOfFirst { it.imageId == initImageId }
            if (displayIndex >= 0) {
                promotedImage = list[displayIndex]
            }
            return
        }
        promotedImage = imageList[index]
    }

    private fun replaceLastImage(imageInfo: LocalImageInfo3) {
        // Drops the last entry, normally the trailing loading placeholder, and appends the new
        // image in its place. The list must not be empty when this is called.
        imageList.removeLast()
        imageList.add(imageInfo)
    }

    private fun updateAdDownloadStatus(event: OapsStatusEvent) {
        // Forwards OAPS download progress to the ad SDK only when the current page is an ad and
        // the event's package matches the ad's package. The percent is converted to Float, and 0
        // is passed in the third position.
        if (isCurrentPageAd()) {
            val adWrapper = currentImageInfo?.adData as? AdWrapper
            if (adWrapper != null && adWrapper.packageName == event.packageName) {
                AdServiceHolder.getService()?.onChangeStatus(
                    event.packageName,
                    event.status,
                    0,
                    event.percent.toFloat(),
                    adWrapper
                )
            }
        }
    }

    private fun getOrCreateImageInfo(imageInfo: LocalImageInfo3): LocalImageInfo3? {
        // Prefers an already cached copy of the image and only asks DeviceStateUtils to build one
        // when none is found.
        return findCachedImageInfo(imageInfo) ?: DeviceStateUtils.createImageInfo(imageInfo)
    }

    private fun refreshImageList(datas: List<LocalImageInfo3>, isRiskControl: Boolean) {
        // The list is cleared even when datas is empty, so an empty input leaves the pager source
        // empty and skips every later step.
        imageList.clear()
        if (datas.isEmpty()) {
            return
        }
        for (info in datas) {
            imageList.add(info)
        }
        // findInitImageInfo must run before prepareImageLists, because promoteFirstImage inside it
        // reads promotedImage. The remaining steps then order the list, reset the pager, position
        // it and update the toolbar, in that sequence.
        findInitImageInfo()
        prepareImageLists()
        applyImageOrder()
        resetPagerState()
        updatePager()
        applyInitPosition()
        handleRiskControl(isRiskControl)
        updateToolbarState()
    }

    private fun checkMirrorImage(
        imageId: String?,
        mirrorImageView: ImageView,
        slideViewPager: SlideViewPager,
        startTime: Long
    ) {
        // Runs when the mirror callback reports a loaded id. If the id differs from currentImageId
        // or the views are not in the mirror state, the mirror is kept only when currentImageId's
        // local image file exists on disk. Otherwise, and on a matching id, the pager is shown,
        // the mirror is emptied, SlideMirrorController is cleared and released, and the elapsed
        // time since startTime is logged.
        if (imageId != currentImageId || slideViewPager.visibility != View.INVISIBLE
            || mirrorImageView.visibility != View.VISIBLE
        ) {
            val info = MagazineDisplayManager.getInstance().getLocalImageList().toMutableList()
                .firstOrNull { it.imageId == currentImageId }
            if (info != null) {
                val path = info.imagePath
                // A null path counts as a missing file.
                val exists = if (path != null) File(path).exists() else false
                if (exists) {
                    return
                }
            }
            slideViewPager.visibility = View.VISIBLE
            mirrorImageView.visibility = View.GONE
            mirrorImageView.setImageDrawable(null)
            val controller = SlideMirrorController.getInstance()
            controller.clear()
            controller.release()
            LogUtil2.d("initMirrorImage", "no such data, endTime = " + (System.currentTimeMillis() - startTime))
            return
        }
        slideViewPager.visibility = View.VISIBLE
        mirrorImageView.visibility = View.GONE
        mirrorImageView.setImageDrawable(null)
        val controller = SlideMirrorController.getInstance()
        controller.clear()
        controller.release()
        LogUtil2.d("initMirrorImage", "load viewPager success, endTime = " + (System.currentTimeMillis() - startTime))
    }

    // ViewPager2's FragmentStateAdapter tags its fragments as "f" + itemId
    private fun findItemFragment(position: Int): PictorialItemFragment? {
        val fragment = childFragmentManager.findFragmentByTag("f" + pager2Adapter.getItemId(position))
        // Returns null when that page's fragment has not been created yet, for example beyond the
        // offscreen limit, or when it is not a PictorialItemFragment.
        return fragment as? PictorialItemFragment
    }

    private fun refreshFavoriteList() {
        // Runs on IO inside the view lifecycle scope and delivers the result on Main. With 500 or
        // more ids it prunes ids whose image is gone. For example, 520 ids with 510 existing
        // images remove 10 ids and publish 510.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            var favoriteIds = FavoriteController.instance.getFavoriteIds()
            if (favoriteIds.size >= 500) {
                val existingIds = FavoriteController.instance.getFavoriteImages().map { it.imageId }.toSet()
                FavoriteController.instance.removeFavorites(favoriteIds.filter { !existingIds.contains(it) })
                favoriteIds = favoriteIds.filter { existingIds.contains(it) }
            }
            withContext(Dispatchers.Main) {
                viewModel.updateFavoriteIds(favoriteIds)
            }
        }
    }

    private fun checkMenuRedDot(toolbar: COUIToolbar) {
        // Two badges are refreshed, each passed 0 when a dot is wanted and -1 otherwise. The first
        // is set only while the download menu item is visible and follows
        // downloadHelper.needShowRedDoc. The second follows the privacy and history red-dot flags.
        val item = downloadMenuItem
        if (item != null && item.isVisible) {
            PictorialLog.d(
                "PictorialViewFragment",
                "checkMenuRedDot needShowRedDoc=" + downloadHelper?.needShowRedDoc
            )
            setMenuItemBadge(toolbar, 2131297035, if (downloadHelper?.needShowRedDoc == true) 0 else -1)
        }
        // The pager can point past the list end while the adapter catches up; the second badge is
        // then left as it was.
        if (viewPager2.currentItem >= imageList.size) {
            return
        }
        if (!PrivacyStateHelper.shouldShowRedDot() && !SettingsManager.getInstance().hasHistoryRedDot()) {
            setMenuItemBadge(toolbar, 2131296973, -1)
        } else {
            setMenuItemBadge(toolbar, 2131296973, 0)
        }
    }

    // Drops the images before the current one, marking only the kept ones as available
    private fun trimImageListFromCurrent() {
        // The index returned by getCurrentImageIndex is used directly as a list index. Items
        // before it are marked unavailable and later ones available, and each item whose
        // sourceType is not 3 is written back to CacheManager. For example, with 5 items and index
        // 2, items 0 and 1 become unavailable and the list shrinks to the last 3.
        val currentIndex = getCurrentImageIndex()
        setCurrentImage(imageList[currentIndex])
        if (imageList.size > 1 && currentIndex != 0) {
            val remaining = imageList.subList(currentIndex, imageList.size).toList()
            imageList.forEachIndexed { index, info ->
                if (info.sourceType != 3) {
                    info.setAvailable(index >= currentIndex)
                    CacheManager.getInstance().put(info.imageId, info)
                }
            }
            imageList.clear()
            imageList.addAll(remaining)
        } else {
            for (info in imageList) {
                if (info.sourceType != 3) {
                    info.setAvailable(true)
                    CacheManager.getInstance().put(info.imageId, info)
                }
            }
        }
    }

    private fun requestAdIfNeeded(
        pos: Int,
        imageInfo: LocalImageInfo3,
        adList: List<LocalImageInfo3>,
        targetItemFragment: PictorialItemFragment,
        pagePosition: Int,
        distancePos: Int
    ) {
        // pos is the item's slot in adList, which includes placeholders at ad positions. Slot 0
        // and the page right next to the current one (distancePos 1) get an ad bound at once.
        // Farther slots only issue a request, skipped when the item already has adData or the same
        // slot was requested last.
        if (pos == 0) {
            bindAd(pos, imageInfo, adList, targetItemFragment)
        } else if (distancePos == 1) {
            bindAd(pos, imageInfo, adList, targetItemFragment)
        } else {
            if (imageInfo.adData != null) {
                return
            }
            if (lastRequestedAdPosition == pos) {
                return
            }
            // Slot 1 uses the near position id and every other slot the far one.
            val positionId = if (pos == 1) AdConfig.getNearPositionId() else AdConfig.getFarPositionId()
            val context = context
            if (context != null) {
                AdServiceHolder.getService()?.requestAd(context, positionId, pagePosition)
            }
            lastRequestedAdPosition = pos
        }
    }

    // Drops the images before the first anchored one (or keeps all if none is anchored)
    private fun trimImageListFromAnchor() {
        // With no anchored image the index falls back to 0, so the whole list is kept. For
        // example, an anchor at index 3 of 6 keeps 3 items, each marked available and cached.
        val anchorIndex = imageList.indexOfFirst { it.isAnchor }.takeIf { it != -1 } ?: 0
        val remaining = imageList.subList(anchorIndex, imageList.size).toList()
        for (info in remaining) {
            info.setAvailable(true)
            CacheManager.getInstance().put(info.imageId, info)
        }
        imageList.clear()
        imageList.addAll(remaining)
    }

    private fun addHistoryMenuItem(imageInfo: LocalImageInfo3, context: Context, itemList: MutableList<PopupListItem>) {
        // Both branches add an item with the same title. When the history red-dot flag is set, the
        // builder also gets D(0) and y(0) before build.
        if (SettingsManager.getInstance().hasHistoryRedDot()) {
            val builder = PopupListItem.Builder()
            builder.setTitle(context.getString(2131821155))
            builder.D(0)
            builder.y(0)
            val item = builder.build()
            itemList.add(item)
        } else {
            val item = PopupListItem.Builder().setTitle(context.getString(2131821155)).build()
            itemList.add(item)
        }
    }

    /**
     * Guide entry inserted by the insert methods; reinsertCarouselGuide and removeNextImage reuse
     * or clear it.
     */
    private var carouselGuideInfo: LocalImageInfo3? = null
    private var isPending = false
    private var lastPosition = 0
    /**
     * allImages holds the forward part of the list and allImages2 the reverse part, whose items
     * are marked with width 5. cachedImages keeps a copy of the reverse part so
     * combineReverseImages can restore it on the next rebuild.
     */
    private val allImages: MutableList<LocalImageInfo3> = mutableListOf()
    private val allImages2: MutableList<LocalImageInfo3> = mutableListOf()
    private val cachedImages: MutableList<LocalImageInfo3> = mutableListOf()
    private var positionArray: SparseIntArray = SparseIntArray()
    private fun skipLoadingPlaceholder() {
        // The current page sits on the forward loading placeholder: the index before it is handed
        // to viewPager2.p. Then currentImageInfo is re-read from the pager and the menu updated.
        if (imageList.size > viewPager2.currentItem && imageList[viewPager2.currentItem].mediaId == "id_for_loading_image") {
            viewPager2.p(viewPager2.currentItem - 1, false)
            currentImageInfo = imageList[viewPager2.currentItem]
            updateMenuItemsVisibility()
        }
        // For the reverse placeholder the index is 1, the first real entry after the head
        // placeholder.
        if (imageList.size > viewPager2.currentItem && imageList[viewPager2.currentItem].mediaId == "id_for_reverse_loading_image") {
            viewPager2.p(1, false)
            currentImageInfo = imageList[viewPager2.currentItem]
            updateMenuItemsVisibility()
        }
    }
    private fun insertCarouselGuide() {
        // The guide is never shown on fold devices, and nothing is inserted on a small screen
        // while the slide dialog is showing. Otherwise it goes in once at the configured place
        // when place is at most the list size. For example, place 3 in a 10-item list puts it at
        // index 3 and shifts the rest.
        val carouselGuideConfig = SettingsManager.getInstance().carouselGuideConfig
        val place = carouselGuideConfig.place ?: return
        val isFoldDevice = DeviceUtils.isFoldDevice()
        val shouldShowGuide =
            if (isFoldDevice) false else CarouselGuideCache.instance.shouldShowGuide(carouselGuideConfig)
        if ((DisplayUtils.getDisplayInfo(context).isSmallScreen && SlideDialogHelper.isShowing(
                context
            ))
        ) {
            return
        }
        if (carouselGuideIndex == -1 && place <= imageList.size && shouldShowGuide) {
            val localImageInfo3 = LocalImageInfo3().apply {
                mediaId = "id_for_carousel_guide"
                sortOrder = 102
            }
            carouselGuideIndex = place
            imageList.add(place, localImageInfo3)
            carouselGuideInfo = localImageInfo3
        }
    }
    private fun prepareImageLists() {
        // Only builds the reverse part when it is empty, so repeated calls keep the first split.
        // If the first valid forward image has fileType 3, the last two valid images move to the
        // reverse part; otherwise the images beyond forwardOffset + 1 are candidates.
        if (allImages2.isEmpty()) {
            val forwardMinNum = SettingsManager.getInstance().forwardOffset + 1
            val filteredImages = filterValidImages(allImages)
            if (filteredImages.isNotEmpty() && filteredImages[0].fileType == 3) {
                moveLastTwoToShown(filteredImages)
            } else {
                // Example: forwardOffset 4 gives forwardMinNum 5. With 12 forward images the last
                // 7 are filtered, and moveTailByCount then moves at most slideCount of them.
                moveTailByCount(getRemainingForwardImages(forwardMinNum))
            }
            promoteFirstImage()
            // The cached copy is taken after promoteFirstImage, so it includes the promoted image
            // at its head.
            if (allImages2.isNotEmpty()) {
                cachedImages.clear()
                cachedImages.addAll(allImages2)
            }
            LogUtil2.d(
                "PictorialViewFragment",
                "reverseList.size=${allImages2.size}, forwadList.size=${allImages.size}, forwadMinNum=$forwardMinNum, reverseNum=${SettingsManager.getInstance().reverseNum}"
            )
        }
    }
    private fun removeImageInfo(imageInfo: LocalImageInfo3) {
        // Keys are collected first and removed afterwards, so the map is not modified while its
        // key set is being iterated.
        val iterator = positionImageMap.keys.iterator()
        val keysToRemove = ArrayList<Int>()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (positionImageMap[key]?.mediaId == imageInfo.mediaId) {
                keysToRemove.add(key)
            }
        }
        for (key in keysToRemove) {
            positionImageMap.remove(key)
        }
        // Removing an ad entry (offsetX 2) re-runs ad binding from the current page.
        if (imageInfo.offsetX == 2) {
            insertAdsIfNeeded(viewPager2.currentItem)
        }
    }
    private fun addLoadingImage(magazineId: String) {
        // Appends a forward loading placeholder carrying the magazine id as its sourceKey. An
        // empty list gets no placeholder.
        if (imageList.size >= 1) {
            val localImageInfo3 = LocalImageInfo3()
            localImageInfo3.mediaId = "id_for_loading_image"
            localImageInfo3.sourceKey = magazineId
            imageList.add(localImageInfo3)
        }
    }
    private fun checkReverseUpdate(currentPosition: Int) {
        if (imageList.size <= currentPosition) {
            return
        }
        // Only reverse-marked entries (width 5) can trigger a reverse load.
        if (imageList[currentPosition].width != 5) {
            return
        }
        // Three triggers start a reverse load: reaching the last forward image while page change
        // is still enabled, reaching position forwardOffset + 1 after it was disabled, or standing
        // on the reverse placeholder.
        val isLastForward = isPageChangeEnabled && imageList[currentPosition].mediaId == getForwardImages().lastOrNull()?.mediaId
        val reverseMinNum = SettingsManager.getInstance().forwardOffset + 1
        val isReverseMinPosition = !isPageChangeEnabled && currentPosition == reverseMinNum && imageList[currentPosition].width == 5
        val isReverseLoading = currentImageInfo?.mediaId == "id_for_reverse_loading_image"
        if (isLastForward || isReverseMinPosition || isReverseLoading) {
            isPageChangeEnabled = false
            val refreshStatus = AppConfig2.getInstance().getRefreshStatus(TriggerSource.REVERSE_UPDATES)
            // Status 0 allows a new request, and isDisplayed blocks repeats until the result
            // arrives. If the request is not allowed and status is not 2, the user is moved off
            // the reverse placeholder.
            if (refreshStatus == 0) {
                isDisplayed = true
                AppConfig2.getInstance().requestRefresh(
                    TriggerSource.REVERSE_UPDATES, MagazineDisplayManager.getInstance().timestamp, null
                )
            } else if (isReverseLoading && refreshStatus != 2) {
                skipLoadingPlaceholder()
            }
        }
    }
    private fun handleFeedbackAndDismiss(feedBackType: Int, localImageInfo: LocalImageInfo3, dialog: Dialog) {
        // Records the dismiss reason and feedback before dismissing, so the dialog is still open
        // while both handlers run.
        handleDismissReason(feedBackType, localImageInfo)
        onNotInterested(feedBackType, localImageInfo)
        dialog.dismiss()
    }
    private fun addPopupItem(imageInfo: LocalImageInfo3, context: Context, itemList: MutableList<PopupListItem>) {
        // The label is compared by text in onPopupItemClicked, where it opens the carousel.
        val item = PopupListItem.Builder()
            .F(context.getString(2131821161))
            .build()
        itemList.add(item)
    }
    private fun initAdActionProxy() {
        // Routes ad SDK actions to the download helper and to intents. Nothing is registered when
        // no ad service exists, and onDestroy sets the proxy back to null.
        val adService = AdServiceHolder.getAdService()
        if (adService != null) {
            adService.setAdActionProxy(object : AdActionListener {
                override fun pauseDownload(pkgName: String?) {
                    PictorialLog.b(
                        "OapsDownloadHelper", "IAdSdkAction pauseDownload. pkgName=$pkgName"
                    )
                    pkgName?.let { getDownloadHelper()?.pauseDownload(it) }
                }

                override fun jumpDownloadDetail(
                    url: String?,
                    pkgName: String?,
                    posId: String?,
                    channel: String?,
                    traceId: String?,
                    callback: (Boolean) -> Unit
                ) {
                    PictorialLog.b(
                        "OapsDownloadHelper",
                        "IAdSdkAction jumpDownloadDetail. url=$url pkgName=$pkgName"
                    )
                    // A non-empty url wins and is opened as a deep link. Without a url, a package
                    // name opens the download through the helper, and with neither the callback
                    // gets false.
                    if (!url.isNullOrEmpty()) {
                        if (openDeeplink(url)) {
                            callback.invoke(true)
                        } else {
                            callback.invoke(false)
                        }
                    } else if (!pkgName.isNullOrEmpty()) {
                        getDownloadHelper()?.let {
                            it.openDownload(pkgName) { isSuccess ->
                                callback.invoke(
                                    isSuccess
                                )
                            }
                        }
                    } else {
                        callback.invoke(false)
                    }
                }

                override fun startDownload(
                    pkgName: String?,
                    appName: String?,
                    iconUrl: String?,
                    posId: String?,
                    channel: String?,
                    traceId: String?,
                    apkSize: Int
                ) {
                    PictorialLog.b("OapsDownloadHelper", "IAdSdkAction startDownload. pkgName=$pkgName")
                    val imageInfo = currentImageInfo
                    // Only acts on a saved ad page (offsetX 2 with extraData) and a non-null
                    // package. In that case it reports, starts the download, shows the menu item
                    // and runs the page animation with 160.
                    if (imageInfo != null && imageInfo.offsetX == 2 && imageInfo.extraData != null && pkgName != null) {
                        val extraMap = HashMap<String, String>()
                        extraMap["pack_name"] = pkgName
                        extraMap["ad_pos_id"] = posId ?: ""
                        StatisticsReporter.report("3007", "300704", extraMap)
                        getDownloadHelper()?.startDownload(pkgName, appName, iconUrl, posId)
                        setMenuItemVisible(menuItem, true)
                        getCurrentFragment()?.runImageAnimation(imageInfo, startTime + 10)
                    }
                }

                override fun openDeeplink(url: String?): Boolean {
                    var success: Boolean
                    PictorialLog.b("OapsDownloadHelper", "IAdSdkAction openDeeplink. url=$url")
                    // Marks the slide dialog as showing before launching, and any exception while
                    // parsing or starting the intent turns the result into false.
                    success =
                        if (url != null && UrlUtils.canOpenUrl(context, url)) {
                            try {
                                SlideDialogHelper.setShowing(activity, true)
                                val parseUri = Intent.parseUri(url, 1)
                                parseUri.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                view?.context?.startActivity(parseUri)
                                true
                            } catch (unused: Throwable) {
                                false
                            }
                        } else {
                            false
                        }
                    return success
                }

                override fun openDetailLink(url: String?): Boolean {
                    PictorialLog.b("OapsDownloadHelper", "IAdSdkAction openDetailLink. url=$url")
                    // A null url is never allowed.
                    return url?.let { checkUrlAllowed(it) } ?: false
                }
            })
        }
    }
    private fun reportBookButtonExposure(localImageInfo: LocalImageInfo3?) {
        if (localImageInfo == null) {
            LogUtil2.i("PictorialViewFragment", "reportBookButtonEventExposure--> imageInfo is null")
            return
        }
        val createTime = localImageInfo.createTime
        val magazineId = localImageInfo.sourceUrl
        // Precedence groups this as (createTime > 0 && contentType == 1) || contentType == 3. A
        // contentType-3 image with createTime 0 is therefore still reported, but a contentType-1
        // image with createTime 0 is not.
        if (createTime > 0 && localImageInfo.contentType == 1 || localImageInfo.contentType == 3) {
            reportExposure(
                "300411", createTime.toString(), magazineId, localImageInfo
            )
        }
    }
    private fun addOperationRes() {
        if (imageList.isNotEmpty()) {
            // In slide mode the operation resources are reordered, their index map is saved for
            // later non-slide rebuilds, and resources are fetched in the view scope for as many
            // entries as have offsetX 7. For example, two such entries fetch 2.
            if (isSlideEnabled) {
                val orderResourceList = OperationResManager.orderResourceList(imageList)
                positionImageMap = OperationResManager.buildIndexMap(orderResourceList)
                imageList.clear()
                imageList.addAll(orderResourceList)
                val adQty = orderResourceList.count { it.offsetX == 7 }
                context?.let { ctx ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        OperationResManager.getOperationResources(ctx, adQty)
                    }
                }
            } else {
                // Outside slide mode the saved map is reapplied so the entries return to the same
                // positions.
                val addOrderInfo = OperationResManager.applyIndexMap(imageList, positionImageMap)
                imageList.clear()
                imageList.addAll(addOrderInfo)
            }
        }
    }
    private fun resetPageIfNeeded() {
        if (isSlideEnabled) {
            // Nothing happens when there are no forward images; an index of 0 or -1 is also left
            // alone.
            if (allImages.isEmpty()) {
                return
            }
            // Move to the page showing the first entry of allImages
            var index = -1
            for ((i, it) in imageList.withIndex()) {
                if (it.mediaId == allImages[0].mediaId) {
                    index = i
                    break
                }
            }
            if (index > 0) {
                viewPager2.p(index, false)
            }
        } else {
            val currentIndex = PictorialDao.getInstance().currentIndex
            // When the DAO reports index 3 the cache is rebuilt, display indexes are cleared,
            // index 0 goes to viewPager2.p, the first adapter item is browsed in the background
            // and any open popup is closed.
            if (currentIndex == 3) {
                PictorialDao.getInstance().refreshImageCache()
                CommonWidgetCache.instance.clearDisplayIndexes()
                viewPager2.p(0, false)
                postBrowseImage(pager2Adapter.items[0])
                popupMenu?.takeIf { it.isShowing }?.dismiss()
            } else {
                // min keeps the read inside the list when the pager points past its end. The
                // reverse-download path only runs when the page now shows a different image than
                // lastImageInfo.
                val itemId = imageList[min(imageList.size - 1, viewPager2.currentItem)].mediaId
                if (itemId != lastImageInfo?.mediaId) {
                    handleReverseDownload(currentIndex)
                    popupMenu?.takeIf { it.isShowing }?.dismiss()
                }
            }
        }
    }
    private fun reportExposure(exposureType: String, appId: String, packName: String?, imageInfo: LocalImageInfo3?) {
        val map: MutableMap<String, String> = HashMap()
        map.put("app_id", appId)
        map.put("pack_name", packName ?: "")
        imageInfo?.tag?.let { map.put("pic_id", it) }
        // button_type is "4" for contentType 3 and "1" otherwise. pic_id is only added when the
        // image has a tag.
        map.put("button_type", if (imageInfo?.getContentType() == 3) "4" else "1")

        StatisticsReporter.report("3004", exposureType, map)
    }
    private fun addSettingsMenuItem(context: Context, itemList: MutableList<PopupListItem>) {
        // Same pattern as addHistoryMenuItem, keyed on privacy mode instead of the history red
        // dot.
        if (PrivacyStateHelper.isPrivacyMode()) {
            val builder = PopupListItem.Builder()
            builder.setTitle(context.getString(2131821178))
            builder.D(0)
            builder.y(0)
            val item = builder.build()
            itemList.add(item)
        } else {
            val item = PopupListItem.Builder().setTitle(context.getString(2131821178)).build()
            itemList.add(item)
        }
    }
    private fun initForRecycleViewPager() {
        // The callback's own lastPosition and previousPosition shadow the fragment field of the
        // same name and only track what this callback has seen. The callback is stored so
        // refreshViewPager can hand it to viewPager2.v.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            private var lastPosition = 0
            private var previousPosition = 0
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updatePosition(position)
                checkCarouselGuide(position)
                // The adapter can briefly hold more items than imageList, so per-image work is
                // skipped for positions past its end.
                if (position < imageList.size) {
                    LogUtil2.d("PictorialViewFragment", "onPageSelected $position")
                    requestMapping(imageList[position])
                    downloadImage(imageList[position])
                    handleImageInfo(imageList[position])
                    handleSelectedImage(currentImageInfo)
                    forwardToN2(currentImageInfo)
                    updateMenuItemsVisibility()
                    checkMenuRedDot(toolbar)
                    slideUpDetailView?.setAlbumName(currentImageInfo?.albumName)
                }
                LogUtil2.d("PictorialViewFragment", "onPageSelected position = $position")

                // The guide counts as shown once the user is on any page other than index 1.
                if (getCurrentImageIndex() != 1) GuideInfoManager.markGuideShown(true)

                previousPosition = lastPosition
                lastPosition = position
                // A positive diff is reported as a "left" slide and also calls handlePageSelected;
                // a negative one is "right"; 0 reports nothing. For example, going from page 3 to
                // 4 gives diff 1, so "left".
                val diff = position - previousPosition
                when {
                    diff > 0 -> {
                        setPageSource("left")
                        handlePageChanged(lastPosition)
                        handlePageSelected(lastPosition)
                        val d = hashMapOf(
                            "slide_direction" to "left"
                        )
                        StatisticsReporter.report("3008", "300801", d)
                    }

                    diff < 0 -> {
                        setPageSource("right")
                        handlePageChanged(lastPosition)
                        val directionMap = hashMapOf(
                            "slide_direction" to "right"
                        )
                        StatisticsReporter.report("3008", "300801", directionMap)
                    }
                }
                onImageSwitched(currentImageInfo)
                notifyPositionChanged(previousPosition, lastPosition)
                // Cleared after every selection, so only the first selection after it is set sees
                // it as true.
                firstSlideLeft = false
                refreshToolbar2(this)
                PageExposureTracker.getInstance().onPageChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
                onSlideStateChanged(state)
            }
        }

        viewPager2.m(pageChangeCallback!!)
    }
    private fun initDownloadHelper() {
        // The listener shows the menu item when any record needs showing and rechecks the badges,
        // both on the main thread. The helper is assigned before initAdActionProxy, whose
        // callbacks read it through getDownloadHelper.
        downloadHelper = OapsDownloadHelper(getActivity(), slideUpDetailView).apply {
            setOnDownloadRecordChangeListener(object : OapsDownloadHelper.OnDownloadRecordChangeListener {
                override fun onDownloadRecordChange(needShowCount: Int) {
                    PictorialLog.log("PictorialViewFragment", "onDownloadRecordChange needShowCount = $needShowCount")
                    var show = needShowCount > 0
                    DelayedTaskUtil.runOnMainThread {
                        menuItem?.let { setMenuItemVisible(it, show) }

                        val currentToolbar = toolbar
                        checkMenuRedDot(currentToolbar)
                    }
                }

            })
        }
        downloadHelper?.initRecordData()
        initAdActionProxy()
    }
    private fun reportOneKeyDownloadExposure(imageInfo: LocalImageInfo3?) {
        if (imageInfo == null) {
            LogUtil2.i("PictorialViewFragment", "reportOneKeyDownloadButtonEventExposure--> imageInfo is null")
            return
        }
        val appId = imageInfo.getCreateTime()
        val packName = imageInfo.getSourceUrl()
        // Only contentType 2 is reported; app_id is taken from createTime and pack_name from
        // sourceUrl.
        if (imageInfo.getContentType() != 2) {
            return
        } else {
            val map: MutableMap<String, String> = HashMap()
            map.put("app_id", appId.toString())
            map.put("pack_name", packName ?: "")
            imageInfo.tag?.let { map.put("ImageId", it) }
            map.put("button_type", "3")
            StatisticsReporter.report("3004", "300411", map)
        }
    }
    private fun dispatchImageAction(imageInfo: LocalImageInfo3, reason: Int) {
        // Images without a tag dispatch no action.
        val imageTag = imageInfo.tag ?: return
        ActionDispatcher.dispatch(
            AppUtil.getAppContext(), null, imageTag, reason,
            imageInfo.loadState, imageInfo.sortOrder,
            ActionResponseCallback()
        )
    }
    private fun reportDownloadDialogExposure() {
        // Called from the lock-screen broadcast receiver; it reports the current image with
        // button_type "3".
        val imageInfo = currentImageInfo
        if (imageInfo == null) {
            LogUtil2.i("PictorialViewFragment", "reportDownloadDialogExposure--> imageInfo is null")
            return
        }
        val appId = imageInfo.getCreateTime()
        val packName = currentImageInfo!!.getSourceUrl()
        val map: MutableMap<String, String> = HashMap()
        map.put("app_id", appId.toString())
        map.put("pack_name", packName ?: "")
        currentImageInfo?.tag?.let { map.put("pic_id", it) }
        map.put("button_type", "3")
        StatisticsReporter.report("3004", "300412", map)
    }
    private fun browseImage(imageInfo: LocalImageInfo3?) {
        // Entries with offsetX > 0 are operation resources: the resource is reported, and its
        // parent is browsed and, unless fileType 3, removed from CacheManager. Other entries,
        // including a null image (offsetX defaults to 0), are selected in the DAO and browsed
        // directly.
        if ((imageInfo?.getOffsetX() ?: 0) > 0) {
            if (imageInfo != null) {
                OperationResManager.browseImageOperationRes2(this.toString(), imageInfo)
            }
            imageInfo?.getParentInfo()?.let {
                BrowseImageController.getInstance().browseImage(it)
                if (it.getFileType() != 3) {
                    CacheManager.getInstance().removeImage(it.getMediaId())
                }
            }
        } else {
            PictorialDao.getInstance().selectImage(imageInfo, true)
            BrowseImageController.getInstance().browseImage(imageInfo)
        }
    }
    private fun postBrowseImage(imageInfo: LocalImageInfo3?) {
        // Browsing touches the DAO and cache, so it is moved off the main thread.
        DelayedTaskUtil.runInBackground { browseImage(imageInfo) }
    }
    private fun initMirrorImage(root: View) {
        val startTime = System.currentTimeMillis()
        LogUtil2.d("initMirrorImage", "startTime = $startTime")
        val slideViewPager = root.findViewById<SlideViewPager>(R.id.slide_view_pager)
        val mirrorImageView = root.findViewById<android.widget.ImageView>(R.id.content_cover)
        // Mirror type 3 takes the path from a built-in image, whose resourceName is parsed as a
        // drawable id below; other types look the path up by the cache key.
        val mirrorType = SlideMirrorController.getInstance().getMirrorType(currentImageId)
        val path = if (mirrorType == 3) {
            MagazineDisplayManager.getInstance().getBuiltInImageById(currentImageId!!).resourceName
        } else {
            val cacheKey = SlideMirrorController.getInstance().getMirrorCacheKey(currentImageId)
            SlideMirrorController.getInstance().getMirrorImagePath(cacheKey, currentImageId)
        }

        if (path != null) {
            if (mirrorType == 3) {
                slideViewPager.setVisibility(View.INVISIBLE)
                mirrorImageView.setVisibility(View.VISIBLE)
                mirrorImageView.setImageResource(path.toInt())
            } else {
                val bitmap = SlideMirrorController.getInstance().loadMirrorBitmap(path)
                if (bitmap != null) {
                    slideViewPager.setVisibility(View.INVISIBLE)
                    mirrorImageView.setVisibility(View.VISIBLE)
                    mirrorImageView.setImageBitmap(bitmap)
                }
            }
        }
        // 0 is View.VISIBLE. If no mirror bitmap was applied, the pager stays as it was and no
        // callback is registered.
        if (mirrorImageView.getVisibility() != 0) {
            val endTime = System.currentTimeMillis() - startTime
            LogUtil2.d("initMirrorImage", "no file, endTime = $endTime")
            return
        }
        // When the pager later loads the image, the callback swaps the mirror back out through
        // initMirrorImageFromFragment.
        SlideMirrorController.getInstance().bindMirrorView(mirrorImageView, slideViewPager)
        SlideMirrorController.getInstance().setMirrorLoadCallback { loadImageId ->
            initMirrorImageFromFragment(loadImageId, mirrorImageView, slideViewPager, startTime)
        }
    }
    private fun observeLiveEvents() {
        val progressObservable: Observable<Int> =
            LiveEventBus.get("event_observe_download_image_progress", Int::class.java)
        // The first two events are observed with the host context cast to LifecycleOwner, so they
        // follow the activity's lifecycle; the rest follow this fragment. Progress events are
        // received and ignored.
        progressObservable.observe(context as LifecycleOwner, Observer { ignoreInteger(it) })
        val completeObservable: Observable<Int> =
            LiveEventBus.get("event_on_magazine_download_complete", Int::class.java)
        completeObservable.observe(context as LifecycleOwner, Observer { onMagazineDownloadComplete(it) })
        LiveEventBus.get("event_pull_image_failed", PullImageResultEvent::class.java)
            .observe(this, Observer { event -> onPullImageResult(event) })
        LiveEventBus.get<Any>("event_pull_image_service_update").observe(this, Observer { onLanguageChanged(it) })
        LiveEventBus.get<Any>("event_carousel_guide_delete").observe(this, Observer { onRefreshEvent(it) })
        LiveEventBus.get("event_on_oaps_download_status_change", OapsStatusEvent::class.java)
            .observe(this, Observer { event -> onOapsStatusEvent(event) })
    }
    private fun requestAdIfNeeded() {
        // Requests ads with position 2 once per call when slide mode is on and the list holds at
        // least one ad entry.
        if (!isSlideEnabled) {
            return
        }
        // Only images with offsetX == 2 are ad entries
        val adList = imageList.filter { it.getOffsetX() == 2 }
        if (adList.isEmpty()) {
            LogUtil2.d("PictorialViewFragment", "adList is null, request return")
            return
        }
        val context = context
        if (context != null) {
            val adService: AdService? = AdServiceHolder.getAdService()
            adService?.requestAd(context, AdConfig.getRequestParams(), 2)
        }
    }
    private var firstSlideLeft: Boolean = false
    private fun moveLastTwoToShown(filterlist: MutableList<LocalImageInfo3>) {
        // With fewer than two images nothing moves. Otherwise the last two are marked width 5 and
        // moved from the forward list to the reverse list.
        if (filterlist.size >= 2) {
            val lastTwo = filterlist.takeLast(2)
            for (info in lastTwo) {
                info.width = 5
            }
            allImages2.addAll(lastTwo)
            allImages.removeAll(lastTwo)
        }

    }
    private fun insertCarouselGuide2() {
        // Only acts when the language card and the guide share an index and the guide is still
        // allowed. The guide is then moved three places past the card, for example from card 4 to
        // index 7 when the list is long enough.
        val carouselGuide = SettingsManager.getInstance().carouselWallpaperGuide
        val guideIndex = carouselGuideIndex
        val target = currentPosition
        if (guideIndex != -1 && target == guideIndex) {
            val guideCache = CarouselGuideCache.instance
            if (!guideCache.shouldShowGuide(carouselGuide)) {
                return
            }

            var existsIndex = -1
            var idx = 0

            // The loop keeps the last entry with sortOrder 102.
            for (item in imageList) {
                if (item.sortOrder == 102) {
                    existsIndex = idx
                }
                idx++
            }

            if (existsIndex == -1) {
                return
            }
            imageList.removeAt(existsIndex)

            if (currentPosition + 3 <= imageList.size) {
                val adInfo = LocalImageInfo3().apply {
                    mediaId = "id_for_carousel_guide"
                    sortOrder = 102
                }
                carouselGuideIndex = currentPosition + 3
                imageList.add(carouselGuideIndex, adInfo)
                carouselGuideInfo = adInfo
            } else {
                val adInfo = LocalImageInfo3().apply {
                    mediaId = "id_for_carousel_guide"
                    sortOrder = 102
                }
                carouselGuideIndex = currentPosition + 3
                carouselGuideInfo = adInfo
            }
        }
    }
    private fun moveTailByCount(filterlist: MutableList<com.nearme.themespace.shared.pictorial.LocalImageInfo3>) {
        // Example: slideCount 3 with 5 candidates moves the last 3, each marked width 5. With 2
        // candidates both move.
        if (filterlist.isNotEmpty()) {
            val count = SettingsManager.getInstance().slideCount
            if (filterlist.size >= count) {
                val lastTwo = filterlist.takeLast(count)
                for (info in lastTwo) {
                    info.width = 5
                }
                allImages2.addAll(lastTwo)
                allImages.removeAll(lastTwo)
            } else {
                allImages2.addAll(filterlist)
                allImages.removeAll(filterlist)
            }

        }
    }
    private fun reinsertCarouselGuide() {
        // An index past the list end appends the entry instead.
        val index = carouselGuideIndex
        val info = carouselGuideInfo
        if (index != -1 && info != null) {
            if (index < imageList.size) {
                imageList.add(carouselGuideIndex, info)
            } else {
                imageList.add(info)
            }
        }
    }
    private fun promoteFirstImage() {
        // Only on small devices or screens that are not large. A fileType-3 image stays in the
        // other lists and is also added at the head of the reverse list; any other image is moved
        // there.
        val isPad = DeviceStateUtils2.isSmallDevice(context)
        if (isPad || !DisplayUtils.getInstance(context).isLargeScreen) {
            val promotedImage1 = promotedImage
            if (promotedImage1 != null) {
                if (promotedImage1.fileType != 3) {
                    imageList.remove(promotedImage1)
                    allImages.remove(promotedImage1)
                    allImages2.remove(promotedImage1)
                }

                // 添加到首位
                allImages2.add(0, promotedImage1)
            }
        }
    }
    private fun insertLanguageCard() {
        // Re-adds the stored language card at its recorded index, or at the end when the list has
        // shrunk below it.
        val adInfo = adImageInfo
        if (adInfo != null) {
            if (currentPosition < imageList.size) {
                imageList.add(currentPosition, adInfo)
            } else {
                imageList.add(adInfo)
            }
        }
    }
    private fun downloadImage(imageInfo: LocalImageInfo3) {
        // On a successful download whose state is 2, the mapping for the image is requested again.
        adController?.download(imageInfo, object : ZipDownloadCallback {
            override fun onDownloadSuccess(zipInfo: ZipInfo?) {
                LogUtils.d("PictorialViewFragment", "onDownloadSuccess $zipInfo")
                if (zipInfo != null && zipInfo.getState() == 2) {
                    requestMapping(imageInfo)
                }
            }
        })
    }
    private fun handlePullError(errCode: Int) {
        // The refresh indicator is closed before any result handling. Code 1 only shows a network
        // toast; code 2 reloads the list from the display manager.
        viewPager2.refreshView.finishRefresh();
        when (errCode) {
            1 -> ToastUtil.show(R.string.pictorial_net_error, activity, ActivityUtils.getCurrentContext(context));
            2 -> {
                ToastUtil.show(R.string.pictorial_max_loaded, activity, ActivityUtils.getCurrentContext(context));
                val imageList = MagazineDisplayManager.instance.displayImages
                // this.imageList is read before it is cleared, because the local imageList holds
                // the display manager's list.
                val currentPageFirstImage = this.imageList[viewPager2.currentItem]

                this.imageList.clear()
                this.imageList.addAll(imageList)
                if (this.imageList.size > 2) {
                    //重新设置adapter/pageChangeCallback
                    viewPager2.setupCarousel(this.imageList, pager2Adapter)
                    // Example: if the new list is [A, B, C, A] and the page showed A, lastIndexOf
                    // picks index 3 rather than 0.
                    val index = if (currentPageFirstImage.mediaId == this.imageList.first().mediaId) {
                        //翻页中，可能需要定位到图片的最后一张
                        this.imageList.lastIndexOf(currentPageFirstImage)
                    } else {
                        this.imageList.indexOf(currentPageFirstImage)
                    }
                    viewPager2.p(index, false)
                }
            }
        }
    }
    private fun maybeShowCarouselGuide(position: Int) {
        // Counts one guide display and reports it only when the selected position is the guide's
        // index and the guide is still allowed. The updated cache is stored back in
        // SettingsManager.
        val guideCache = SettingsManager.getInstance().carouselGuideDisplayCache
        val carouselGuide = SettingsManager.getInstance().carouselWallpaperGuide
        val guideIndex = carouselGuideIndex
        val target = position
        if (guideIndex != -1 && guideIndex == target) {
            val guideCache2 = CarouselGuideCache.instance
            if (guideCache2.shouldShowGuide(carouselGuide)) {
                guideCache.lastDate = Calendar.getInstance().time
                guideCache.count = guideCache.count + 1
                SettingsManager.getInstance().carouselGuideDisplayCache = guideCache
                val map = mutableMapOf(
                    "page_id" to "7002",
                    "enter_source" to "3"
                )
                StatisticsReporter.instance.report(
                    "3004",
                    "300406",
                    map
                )
            }
        }
    }
    private fun onMagazineDownloadComplete(downloadType: Int?) {
        LogUtils.d(
            "PictorialViewFragment",
            "PullImages-Download: event_on_magazine_download_complete, downloadType = $downloadType"
        )
        // Only download type 3, the side-refresh pull, closes the refresh indicator.
        if (downloadType == 3) {
            viewPager2.refreshView.finishRefresh();
        }
    }
    private fun onLanguageChanged(value: Any?) {
        // The value is cast to Int and stored as imageSourceType even when unchanged. On a change,
        // the language list becomes ["en"] when any config key equals "en" ignoring case, the card
        // flag is reset and the card is removed.
        val isoRegionCode = RegionManager.isoRegionCode
        val languageIndex = value as Int
        imageSourceType = languageIndex
        if (SettingsManager.getInstance().getLanguageIndex(isoRegionCode) != languageIndex) {
            SettingsManager.getInstance().setLanguageIndex(languageIndex, isoRegionCode)
            val displayImages = LanguageConfigHelper
                .getLanguages(isoRegionCode, languageIndex)
            val hasLanguage = displayImages != null && displayImages.any { config ->
                config.key?.lowercase(Locale.ROOT) == "en"
            }
            val languageList = if (hasLanguage) {
                arrayListOf("en")
            } else {
                arrayListOf()
            }
            SettingsManager.getInstance().setLanguageList(languageList, isoRegionCode)
            SettingsManager.getInstance().setLanguageCardFlag(false, isoRegionCode)
            removeCurrentImage()
        }
    }
    private fun ignoreInteger(value: Int?) {
    }
    private fun incrementFeedbackCount(
        infoList: MutableMap<String, Int>, target: String?
    ): Int? {
        var targetCount: Int? = 0

        if (target != null) {
            if (infoList.containsKey(target)) {
                val currentCount = infoList[target]
                if (currentCount != null) {
                    infoList[target] = currentCount + 1
                }
            } else {
                infoList[target] = 1
            }
            targetCount = infoList[target]
        }
        return targetCount
    }
    private fun generateLanguageChooseCard(position: Int) {
        LogUtils.i(
            "PictorialViewFragment",
            "checkGenerateLanguageChooseCard position=$position imageSourceType=$imageSourceType"
        )
        val isoRegionCode = RegionManager.isoRegionCode
        // Once the card has been recorded as shown for this region, no further card is generated.
        val hasLanguageCard = SettingsManager.getInstance().hasLanguageCard(isoRegionCode)
        if (hasLanguageCard) {
            return
        }
        // 当前位置就是语言选择卡片的位置时，记录已展示
        if (currentPosition != -1 && currentPosition == position) {
            SettingsManager.getInstance().setLanguageCardFlag(true, isoRegionCode)
        }
        // 如果当前状态已经生成过语言选择卡片，则不在重复生成
        val ad = adImageInfo
        if (ad != null) {
            return
        }
        if (imageSourceType != -1 && LanguageConfigHelper.isLanguageSupported(
                RegionManager.isoRegionCode,
                imageSourceType
            )
        ) {
            // Example: on page 2 in a long list, candidates 5, 4 and 3 are tried. The first whose
            // preceding item has sortOrder equal to imageSourceType becomes the card index.
            currentPosition = findNextSameSourcePosition(position)
            LogUtils.i(
                "PictorialViewFragment",
                "checkGenerateLanguageChooseCard position=$position imageSourceType=$imageSourceType chooseLanguageCardIndex=$currentPosition"
            )
            // The card is inserted only when the chosen index is not 0, lies inside the list and
            // follows an item from the same source. Confirming it deletes the current wallpaper,
            // and the guide is moved after it.
            if (currentPosition != 0 && currentPosition <= imageList.size - 1 && imageList[currentPosition - 1].sortOrder == imageSourceType) {
                adImageInfo = LocalImageInfo3().apply {
                    sortOrder = 101
                }
                imageList.add(currentPosition, adImageInfo!!)
                pager2Adapter.setLanguageListener(object :
                    PictorialLanguageChooseFragment.LanguageConfirmListener {
                    override fun onConfirmed() {
                        deleteCurrentWallpaper()
                    }
                })
                insertCarouselGuide2()
            } else {
                currentPosition = -1
                LogUtils.i(
                    "PictorialViewFragment",
                    "checkGenerateLanguageChooseCard position=$position imageSourceType=$imageSourceType chooseLanguageCardIndex=$currentPosition"
                )
            }
        } else {
            LogUtils.i(
                "PictorialViewFragment",
                "checkGenerateLanguageChooseCard position=$position imageSourceType=$imageSourceType noAvailableLanguageList"
            )
        }

    }
    private fun submitNotInterested(imageInfo: LocalImageInfo3, reason: Int) {
        var feedbackDto: FeedbackDto
        // Starts from the stored top-recommend JSON, or from an empty DTO with two new maps.
        val feedbackJson = SettingsManager.getInstance().topRecommendJson
        if (!TextUtils.isEmpty(feedbackJson)) {
            feedbackDto = Gson().fromJson(feedbackJson, FeedbackDto::class.java)
        } else {
            feedbackDto = FeedbackDto()
            feedbackDto.businessFeedback = HashMap()
            feedbackDto.tagFeedback = HashMap()
        }
        var feedbackCount = SettingsManager.getInstance().feedbackCount
        val activity = activity
        val map = hashMapOf<String, String?>(
            "ImageId" to imageInfo.tag,
            "pkg" to activity?.packageName,
            "source_key" to imageInfo.authorUrl,
            "category_id" to imageInfo.pictureUrl,
            "pic_move" to "${imageInfo.shareCount}"
        )

        val addition: Int?
        when (reason) {
            // Reason 5 counts per category and reason 6 per author key (height as a string). The
            // third and later reports for the same key show the limit toast. Any other reason
            // increments the global dislike count.
            5 -> {
                addition = incrementFeedbackCount(feedbackDto.tagFeedback, imageInfo.category)
                val addition2 = addition ?: return
                if (addition2 >= 3) {
                    ToastUtil.show(R.string.pictorial_feedback_limit_category_toast, activity, ActivityUtils.getCurrentContext(context))
                } else {
                    ToastUtil.show(R.string.pictorial_feedback_category_toast, activity, ActivityUtils.getCurrentContext(context))
                }
                map["not_interested_reason"] = "Category:${imageInfo.category}"
                map["click_cnt"] = addition2.toString()
                map["click_source"] = "1"
            }

            6 -> {
                addition = incrementFeedbackCount(
                    feedbackDto.businessFeedback,
                    imageInfo.height.toString()
                )
                val addition2 = addition ?: return
                if (addition2 >= 3) {
                    ToastUtil.show(R.string.pictorial_feedback_limit_author_toast, activity, ActivityUtils.getCurrentContext(context))
                } else {
                    ToastUtil.show(R.string.pictorial_feedback_author_toast, activity, ActivityUtils.getCurrentContext(context))
                }
                map["not_interested_reason"] = "Author:${imageInfo.height}"
                map["click_cnt"] = addition2.toString()
                map["click_source"] = "2"
            }

            else -> {
                feedbackCount++
                map["not_interested_reason"] = "Dislike"
                map["click_source"] = "3"
                map["click_cnt"] = feedbackCount.toString()
            }
        }


        // The DTO is written to feedbackJson and the dislike count saved even for reasons 5 and 6,
        // where it is unchanged.
        val json = Gson().toJson(feedbackDto)
        SettingsManager.getInstance().feedbackJson = json
        SettingsManager.getInstance().feedbackCount = feedbackCount
        StatisticsReporter.instance.report(
            "3005", "300514", map
        )
    }
    private lateinit var topPart: View
    private var previewBitmap: Bitmap? = null
    private var isPullRefreshing = false
    private var guideIndex = -1
    /**
     * Delay before a visibility change reaches the menu item; see setMenuItemVisible.
     */
    private val menuVisibleDelay = 300L
    private fun initPager() {
        slideUpDetailView = rootLayout.findViewById(R.id.slide_up_detail_view)

        topPart = rootLayout.findViewById(R.id.top_part)
        // The detail view needs the top part before the pager is wired to it.
        slideUpDetailView.setTopPart(topPart)

        viewPager2 = rootLayout.findViewById(R.id.pictorial_view_pager)
        viewPager2.setSwipeEntrance(isSwipeFromGuide(swipeEntrance))
        viewPager2.setSlideViewPagerListener(object : SlideViewPagerListener {
            // Every slide attempt hides the guide. The result tells the pager whether the guide
            // animation is still running.
            override fun onSlide(): Boolean {
                hideSlideGuide(this@PictorialViewFragment)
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
        // Devices above the low level keep 3 pages offscreen. Low-level devices keep 1 and disable
        // the inner RecyclerView's item view cache to save memory.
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
        viewPager2.refreshView = rootLayout.findViewById(R.id.refresh_view)
        viewPager2.slideUpDetailView = slideUpDetailView
        // A side pull checks the right-swipe condition and feeds it to onPullImageStatus as
        // download type 3, the only type that method handles.
        viewPager2.refreshView.setSideRefresh {
            val status =
                AppConfig2.getInstance()
                    .checkPullCondition(TriggerSource.RIGHT_SWIPE_UPDATES)
            onPullImageStatus(
                PullImageStatusEvent(status, 3),
            )
        }
    }
    private fun updateSlideGuideLayout(
        slideGuideView: View,
        isNormal: Boolean,
    ) {
        // Anchors the guide to the parent's start and centres it vertically. Normal style rotates
        // -90 degrees (90 in RTL), the swipe style 180 (0 in RTL).
        val constraintSet = ConstraintSet()
        // Cloning the rootLayout keeps every other view's constraints when the set is applied again.
        constraintSet.clone(rootLayout)
        constraintSet.connect(slideGuideView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.centerVertically(slideGuideView.id, ConstraintSet.PARENT_ID)
        constraintSet.constrainWidth(slideGuideView.id, slideGuideView.layoutParams.width)
        if (isNormal) {
            constraintSet.setRotation(slideGuideView.id, if (GestureNavUtils.isRtl()) 90f else -90f)
        } else {
            constraintSet.setRotation(slideGuideView.id, if (GestureNavUtils.isRtl()) 0f else 180f)
        }
        constraintSet.applyTo(rootLayout)
    }
    private fun recycleImagesInRange(
        prevPulledImageIndex: Int?,
        curPulledImageIndex: Int,
    ) {
        // Reports every cached card whose index lies strictly between the two pulled indexes, in
        // either order. For example, 2 and 6 report 3, 4 and 5. Without a previous index, every
        // card below the current one is reported.
        val cacheCardImageMap = MagazineDisplayManager.getInstance().getIFlowCardsByIndex()

        // 获取在这两个值范围内的图片角标
        cacheCardImageMap.forEach { (t, u) ->
            if (prevPulledImageIndex != null) {
                if ((prevPulledImageIndex + 1 <= t && t < curPulledImageIndex) || (curPulledImageIndex + 1 <= t && t < prevPulledImageIndex)) {
                    reportNoContentStat(u)
                }
            } else {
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

        // The cache is updated at once while the change itself is posted after 300 ms. A quick
        // opposite call still posts, so the later post decides the final state.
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
        val checkIndex =
            if (downloadType == REVERSE_OVER_PULL_DOWNLOAD_TYPE) findPendingIndex() else findCurrentIndex()
        hasPendingShift = false

        if (checkIndex != -1) {
            CommonWidgetCache
                .instance
                .removeIndexesOverLimit(checkIndex, hasPendingShift)
            viewPager2.p(checkIndex, false)
        }
        LogUtil2.d(
            "PictorialViewFragment_reverse",
            "checkIndex=$checkIndex, lastImageInfo.imageId=${lastImageInfo?.mediaId}",
        )
    }
    private fun registerLockScreenReceiver(context: Context?) {
        // The receiver is created once and registered as exported for the lock-screen action. The
        // flag lets onDestroy unregister it.
        if (lockScreenReceiver == null) {
            lockScreenReceiver =
                object : BroadcastReceiver() {
                    override fun onReceive(
                        context: Context,
                        intent: Intent,
                    ) {
                        if ("com.lock.screen.show.ui" == intent.action) {
                            LogUtil2.d(TAG, "show download dialog onReceive, report")
                            reportDownloadDialogExposure()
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
        // -2 marks an id with no badge set yet, so the first call with any number, including -1,
        // goes through. The toolbar update is posted to run after layout.
        val currentCount = menuBadgeState.get(id, -2)
        // 防抖，-2 为初始默认值
        if (currentCount == number) {
            return
        }

        // 记录上次角标缓存
        menuBadgeState.put(id, number)

        toolbar.post {
            toolbar.t(id, number)
        }
    }
    private fun initToolbar() {
        toolbar = rootLayout.findViewById(R.id.toolbar)
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        val actionBar = activity.supportActionBar
        actionBar?.setTitle(null)
        // The menu is built inside post, after the toolbar is attached. Both caches are cleared
        // first, because the freshly inflated items have no recorded state.
        toolbar.post {
            val toolbar = toolbar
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
            // The download item starts visible only when the helper has records to show; without a
            // helper it stays hidden.
            val menuCount = downloadHelper?.getNeedShowRecordList()?.size ?: 0
            setMenuItemVisible(item3, menuCount > 0)

            checkMenuRedDot(toolbar)
        }
        val statusBarHeight =
            StatusBarHeightUtils.getStatusBarHeight(
                AppUtil.getAppContext(),
            )
        // The toolbar is pushed below the status bar through its top margin.
        val params = toolbar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = statusBarHeight
    }
    private fun clearSlideGuide() {
        // guideIndex -1 makes both scheduleSlideAnimation and startSlideAnimation return early. A
        // running animation only has its flag cleared, while a pending one has its runnable
        // removed.
        guideIndex = -1
        if (isAnimating) {
            isAnimating = false
        } else {
            hideRunnable?.let { DelayedTaskUtil.removeCallbacks(it) }
        }
        if (animationView != null) {
            rootLayout.removeView(animationView)
            animationView = null
        }
    }
    private fun onPullImageStatus(event: PullImageStatusEvent) {
        // Only side-pull events (download type 3) are handled. Any status other than 0 ends the
        // refresh indicator, and 0 starts the pull with the display manager's current index.
        if (event.downloadType != 3) {
            return
        }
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
                AppConfig2.getInstance().startPullImages(
                    TriggerSource.RIGHT_SWIPE_UPDATES,
                    MagazineDisplayManager.getInstance().getCurrentIndex(),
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
    private fun updateRadioButtonPressState(
        radioButton: RadioButton,
        event: MotionEvent,
    ) {
        // Mirrors the press on the radio button: checked while down, unchecked on up or cancel.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> radioButton.isChecked = true
            MotionEvent.ACTION_UP -> radioButton.isChecked = false
            MotionEvent.ACTION_CANCEL -> radioButton.isChecked = false
        }
    }
    private fun updateMenuItemsVisibility() {
        // Loading placeholders and entries with imageType 101 or 102 hide both items. Other pages
        // show the main item, and the download item only when the helper allows it.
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
        setMenuItemVisible(downloadMenuItem, downloadHelper?.canShowToolbarIcon() ?: false)
    }
    private fun setupReasonListeners(
        llReason: LinearLayout,
        rbReason: RadioButton,
        reasonType: Int,
        imageInfo: LocalImageInfo3,
        dialog: Dialog
    ) {
        // Touch listeners return false so the click listeners still receive the gesture; the click
        // then records the reason and dismisses the dialog.
        llReason.setOnTouchListener { _, event ->
            updateRadioButtonPressState(rbReason, event)
            markNotInterested(imageInfo)
            false
        }
        rbReason.setOnTouchListener { _, event ->
            updateRadioButtonPressState(rbReason, event)
            markNotInterested(imageInfo)
            false
        }
        llReason.setOnClickListener { handleFeedbackAndDismiss(reasonType, imageInfo, dialog) }
        rbReason.setOnClickListener { handleFeedbackAndDismiss(reasonType, imageInfo, dialog) }
    }
    private fun removeCurrentImage() {
        // Without a card (-1) nothing is removed. The index is recomputed first, in case
        // insertions moved the card.
        if (currentPosition == -1) {
            return
        }
        updateTypeOneIndex()
        imageList.removeAt(currentPosition)
        pager2Adapter.setData(viewPager2, imageList)
        adImageInfo = null
        currentPosition = -1
    }
    private fun combineReverseImages(isRiskControl : Boolean) {
        // Rebuilds the list as [reverse placeholder] + reversed reverse part + forward part.
        // Outside risk control the cached reverse items are restored first and taken out of
        // imageList so they are not counted twice. The remaining items are split by their width-5
        // mark.
        LogUtil2.d("PictorialViewFragment_reverse","[conbinedReverseImages]  isRiskControl: $isRiskControl")
        // 分组
        allImages2.clear()
        allImages.clear()
        if(!isRiskControl && cachedImages.isNotEmpty()){
            allImages2.addAll(cachedImages)
            imageList.removeAll(cachedImages)
        }
        imageList.forEach { info ->
            if (info.width == 5) {
                allImages2.add(info)
            } else {
                allImages.add(info)
            }
        }
        prepareImageLists()

        // With more than one reverse item and a last item that is not fileType 3, every fileType-3
        // item is dropped from both the reverse list and its cache.
        var sortedImageList2 = if (allImages2.size > 1 && allImages2.last().fileType != 3) allImages2 else null
        if(sortedImageList2 != null){
            val filteredImages = allImages2.filter { it.fileType != 3 }
            allImages2.apply {
                clear()
                addAll(filteredImages)
            }
            val filteredCached = cachedImages.filter { it.fileType != 3 }
            cachedImages.apply {
                clear()
                addAll(filteredCached)
            }
        }

        val newImageList = mutableListOf<LocalImageInfo3>()
        val headItem = LocalImageInfo3().apply {
            mediaId = "id_for_reverse_loading_image"
            // The head placeholder carries width 5 like the reverse entries, so checkReverseUpdate
            // handles it as one.
            width = 5  // 特殊标记值
        }
        // Example: reverse items [R1, R2, R3] and forward [F1, F2] give [head, R3, R2, R1, F1,
        // F2], with a ready sub-image, if any, placed before F1.
        allImages2.reverse()
        //插入当前图片
        val readySubImage = BrightGroupManager.instance.findReadySubImage(currentImageId)

        if (readySubImage != null) {
            allImages.add(0,readySubImage)
        }
        // 最终拼接（head + reverseList + mainList）
        newImageList.apply {
            addAll(listOf(headItem) + allImages2 + allImages)
        }

        imageList.apply {
            clear()
            addAll(newImageList)
        }
    }
    private fun isRiskItem(imageInfo: LocalImageInfo3): Boolean {
        // Entries with offsetX 7 are the same ones addOperationRes counts when fetching operation
        // resources.
        if (imageInfo.offsetX == 7) {
            return true
        }
        return false
    }
    private fun setupSlideGuide(context: Context, isNormal: Boolean, isRightIn: Boolean) {
        // The view starts invisible and is shown in onAnimationStart. The normal style is a 24 dp
        // icon with a 16 dp margin on the start or end side depending on isRightIn; the swipe
        // style is 120 by 54 dp. Both play once more after the first run.
        val videoImageViewId = View.generateViewId()
        animationView = EffectiveAnimationView(context)
        animationView?.id = videoImageViewId
        animationView?.visibility = View.INVISIBLE
        animationView?.setForceDarkAllowed(false)
        val layoutParams =
            ConstraintLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        if (isNormal) {
            animationView?.setAnimation("slide_guide_normal.json")
            animationView?.repeatCount = 1
            val iconSize = DensityUtil.dpToPx(context, 24f)
            layoutParams.height = iconSize
            layoutParams.width = iconSize
            if (isRightIn) {
                // margin start
                layoutParams.leftMargin = DensityUtil.dpToPx(context, 16f)
            } else {
                // margin end
                layoutParams.rightMargin = DensityUtil.dpToPx(context, 16f)
            }
        } else {
            animationView?.setAnimation("slide_guide_swipe.json")
            animationView?.repeatCount = 1
            layoutParams.width = DensityUtil.dpToPx(context, 120.0f)
            layoutParams.height = DensityUtil.dpToPx(context, 54.0f)
        }
        animationView?.layoutParams = layoutParams
    }
    private fun isDeletableImage(imageInfo: LocalImageInfo3): Boolean {
        // Saved ads (offsetX 2 with extraData) are excluded first; what remains must be offsetX 2
        // with a parent entry.
        if (isSavedImage(imageInfo)) return false
        if (imageInfo.offsetX != 2) return false
        if (imageInfo.parentInfo == null) return false
        return true
    }
    private fun removeNextImage() {
        // The image after the card is selected before the guide at carouselGuideIndex is removed.
        // The new index depends on where the pager was: on the guide, the same index or the last
        // one; before it, unchanged; after it, one less. For example, guide 5 and page 7 give 6.
        if (imageList.size > currentPosition + 1) {
            selectImage(imageList[currentPosition + 1])
        }
        imageList.removeAt(carouselGuideIndex)
        pager2Adapter.setData(viewPager2, imageList)
        if (viewPager2.currentItem == carouselGuideIndex) {
            if (carouselGuideIndex < imageList.size) {
                viewPager2.p(carouselGuideIndex, false)
            } else {
                viewPager2.p(imageList.size - 1, false)
            }
        } else if (viewPager2.currentItem < carouselGuideIndex) {
            viewPager2.p(viewPager2.currentItem, false)
        } else {
            viewPager2.p(viewPager2.currentItem - 1, false)
        }
        currentImageInfo = imageList[viewPager2.currentItem]
        updateMenuItemsVisibility()
        carouselGuideInfo = null
    }
    private fun isSavedImage(imageInfo: LocalImageInfo3): Boolean {
        return imageInfo.offsetX == 2
                && imageInfo.extraData != null
    }
    private fun isCurrentSaved(): Boolean {
        val currentImageInfo = currentImageInfo
        return if (currentImageInfo != null) {
            isSavedImage(currentImageInfo)
        } else {
            false
        }
    }
    private fun findCurrentIndex(): Int {
        var currentIndex = -1
        // For a fileType-3 reference the first forward image's index is used (1 with no forward
        // images), the cache is refreshed and that image selected. Otherwise the reference is
        // found by mediaId, and one is added when hasPendingShift is set.
        if (lastImageInfo?.fileType == 3) {
            currentIndex = 1
            if (allImages.isNotEmpty()) {
                currentIndex = imageList.indexOf(allImages[0])
            }
            PictorialDao.instance.refreshImageCache()
            selectImage(imageList[currentIndex])
            return currentIndex
        } else {
            var index = 0
            for (info in imageList) {
                if (info.mediaId == lastImageInfo?.mediaId) {
                    currentIndex = index
                    break
                }
                index++
            }
            var i = currentIndex
            if (hasPendingShift) {
                i++
            }
            return i
        }
    }
    private fun isCarouselType(imageInfo: LocalImageInfo3): Boolean {
        return imageInfo.offsetX == 3 ||
                imageInfo.offsetX == 6
    }
    private fun showMorePopup(imageInfo: LocalImageInfo3, view: View) {
        // Subscribe state is refreshed for layout type 4 with sortIndex2 1 before the popup is
        // built.
        if (imageInfo.layoutType == 4 && imageInfo.sortIndex2 == 1) {
            imageInfo.refreshSubscribeState()
        }
        val ctx = context ?: return
        val items = ArrayList<PopupListItem>()
        addReportPopupItem(imageInfo, ctx, items)
        addPopupItem(imageInfo, ctx, items)
        addShareItems(ctx, items)
        val menu = f_2(ctx).apply {
            Y(items)
            h(true)
            g0(true, AnimLevel.MID_END)
            // Selecting an entry passes the matching PopupListItem on; the popup is kept as
            // popupMenu so other code can dismiss it.
            c0 { _, _, pos, _ ->
                dismissPopupAndHandle(items[pos])
            }
            isFocusable = false
            h0(view)
        }
        popupMenu = menu
    }
    private fun findPendingIndex(): Int {
        // A non-fileType-3 reference is found by mediaId, and one is subtracted when
        // hasPendingShift is set. Otherwise the last real image is used and selected when present.
        var position = -1
        if (lastImageInfo?.fileType != 3) {
            var index = 0
            for (info in imageList) {
                if (info.mediaId == lastImageInfo?.mediaId) {
                    position = index
                    break
                }
                index++
            }
            return if (hasPendingShift) {
                position - 1
            } else {
                position
            }
        }
        val images = getImagesWithoutPlaceholder()
        val realImage = images.lastOrNull()
        position = imageList.indexOf(realImage)
        if (position != -1) {
            selectImage(imageList[position])
        }
        return position
    }
    private fun isSwipeFromGuide(swipeEntrance: Int): Boolean {
        return swipeEntrance == 2
    }
    /**
     * Items are told apart by their label text against string resources, so a changed string
     * changes which branch runs.
     */
    private fun onPopupItemClicked(item: PopupListItem) {
        val index = viewPager2.currentItem
        if(index >= imageList.size) return
        val image = imageList[index]
        findImageInfo(image)
        val ctx = context ?: return
        val label = item.r()
        if (label == ctx.getString(2131821161)) {
            CarouselWallpaperController.openCarousel(activity, 0)
            val map: MutableMap<String, String> = HashMap()
            StatisticsReporter.report("3005", "300535", map)
        } else if (label == ctx.getString(2131821155)) {
            SettingsManager.getInstance().setBrowsingHistoryEnabled(false)
            ctx.startActivity(Intent(ctx, BrowsingHistoryAndLikeActivity::class.java))
            activity?.overridePendingTransition(2130772075, 2130772076)
            val map: MutableMap<String?, String?> = hashMapOf(
                Pair("ImageId", image.tag),
                Pair("source_type", image.sortOrder.toString()),
                Pair("scenes_code", "1")
            )
            StatisticsReporter.report("3005", "300549", map)
        } else if (label == ctx.getString(2131821178)) {
            try {
                val it = Intent(Intent.ACTION_VIEW, Uri.parse("pictorial://setting"))
                it.putExtra("is_open_from_image", true)
                ctx.startActivity(it)
                activity?.overridePendingTransition(2130772075, 2130772076)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            val map: MutableMap<String?, String?> = hashMapOf(Pair("ImageId", image.tag))

            StatisticsReporter.report("3005", "300513", map)
        }
    }
    private fun handleLoadError(errCode: Int) {
        // Only code 2 on a placeholder reloads. It shows a toast, replaces the list with the
        // display manager's images and, when there are more than two, rebuilds the carousel. Every
        // other case just leaves the placeholder.
        if (errCode == 2) {
            if (currentImageInfo?.mediaId != "id_for_loading_image" &&
                currentImageInfo?.mediaId != "id_for_reverse_loading_image") {
                skipLoadingPlaceholder()
            } else {
                ToastUtil.show(
                    2131821190,
                    activity,
                    ActivityUtils.resolveActivity(context)
                )
                val prevImages = MagazineDisplayManager.instance.displayImages
                val currentImage = imageList[viewPager2.currentItem]
                imageList.clear()
                imageList.addAll(prevImages)
                if (imageList.size > 2) {
                    viewPager2.setupCarousel(imageList, pager2Adapter)
                    // Example: if the new list is [A, B, A] and the page showed A, which is also
                    // last, indexOf gives 0; otherwise lastIndexOf picks the final copy.
                    val nextIndex =
                        if (currentImage.mediaId == imageList.last().mediaId) {
                            imageList.indexOf(currentImage)
                        } else {
                            imageList.lastIndexOf(currentImage)
                        }
                    viewPager2.p(nextIndex, false)
                } else {
                    skipLoadingPlaceholder()
                }
            }
        } else {
            skipLoadingPlaceholder()
        }
    }
    private fun isUrlAllowed(url: String): Boolean {
        // Without an activity the url is refused. On supported devices the url is opened directly;
        // elsewhere it is shown in the detail view and counted as allowed.
        val hostActivity = activity ?: return false
        val event = ShowMagazineH5PageEvent(
            url,
            LocalImageInfo3(),
            null,
            DeviceStateUtils.getCurrentId(hostActivity),
            true,
            0L,
            "",
            0,
            1
        )
        if (PictorialDeviceUtil.isSupportedDevice()) {
            return DeviceStateUtils.openUrl(hostActivity, event.url)
        }
        val detailView: SlideUpDetailView? = slideUpDetailView
        detailView?.showDetail(event)
        return true
    }
    private var isGuideAnimating: Boolean = false
    private var isActiveMode: Boolean = false
    private val cachedImageList: MutableList<LocalImageInfo3> = ArrayList()
    /**
     * Installed-app tips are enabled from the second screen on, and screen 2 also checks for a
     * recent install. On a saved ad page the OAPS record for its package is synced.
     */
    private fun checkOapsOnPageChange(){
        // 非第 1 屏时允许显示已安装提示
        val screenIndex = getCurrentImageIndex()
        LogUtil2.d("PictorialViewFragment", "onPageSelected doOapsCheckWhenPageIndexChange screenIndex = $screenIndex")
        if (screenIndex != 1) {
            downloadHelper?.setCanShowInstalledTips(true)
            if (screenIndex == 2) downloadHelper?.checkAndShowRecentInstallAppTip()
        }
        // 同步 OAPS 下载记录提示
        if (isCurrentSaved()) {
            val adWrapper = currentImageInfo?.extraData as? AdWrapper
            val pkg = adWrapper?.packageId
            if (pkg != null) downloadHelper?.syncOapsDownloadRecord(pkg)
        }
    }
    private fun locateIndexAndInfo(isRiskControl: Boolean) {
        // Under risk control the pager goes to index 1 when no "default" item exists or it sits at
        // 0, and to index 0 otherwise.
        if (isRiskControl) {
            val defaultIndex = imageList.indexOfFirst { it.mediaId.startsWith("default") }
            var newIndex = 0
            if (defaultIndex <= 0) {
                if (imageList.size >= 1) {
                    newIndex = 1
                }
            }

            if (imageList.size >= 1) {
                viewPager2.switchToPage(newIndex, false)
                lastImageInfo = imageList[newIndex]
            } else {
                LogUtil2.e("PictorialViewFragment_reverse", "[locateIndexAndInfo] imageList.size is 0")
            }
        } else {
            // Otherwise the current page becomes the reference. A forward placeholder uses the
            // previous page and a reverse placeholder uses index 1; both set hasPendingShift.
            var newIndex = viewPager2.currentItem

            if (newIndex < imageList.size) {
                var newImageInfo = imageList[newIndex]
                if (newImageInfo.mediaId == "id_for_loading_image") {
                    hasPendingShift = true
                    // 当前为加载占位图，取前一张
                    newIndex = viewPager2.currentItem-1
                    newImageInfo = imageList[newIndex]
                } else if (newImageInfo.mediaId == "id_for_reverse_loading_image") {
                    hasPendingShift = true
                    // 当前为反向加载占位图，取第 1 张
                    newIndex = 1
                    newImageInfo = imageList[newIndex]
                }
                lastImageInfo = newImageInfo
                LogUtil2.d("PictorialViewFragment_reverse", "[locateIndexAndInfo] onImageListReceived lastImageInfo.image=${lastImageInfo?.mediaId}")
            } else {
                LogUtil2.e("PictorialViewFragment_reverse", "[locateIndexAndInfo] viewPager2.currentItem > imageList.size, is error")
            }
        }
    }
    /**
     * Keeps images whose height is 0 and that are not ad entries (offsetX 2). Every other image is
     * left out of the reverse split.
     */
    private fun filterValidImages(images: List<LocalImageInfo3>): List<LocalImageInfo3> {
        val valid = ArrayList<LocalImageInfo3>()
        for (img in images) {
            if (img.height == 0 && img.offsetX != 2) {
                valid.add(img)
            }
        }
        return valid
    }
    private fun handleDismissReason(reason: Int, imageInfo: LocalImageInfo3) : Boolean {
        // Deletable images return false at once. Reason 3 always shows the toast, but negative
        // feedback is sent and true returned only when the current page is beyond position 1.
        if (isDeletableImage(imageInfo)) return false
        if (reason == 3) {
            ToastUtil.showToast(
                R.string.wallpapers_magazine_theme_disable,
                activity,
                ActivityUtils.getDisplayContext(AppUtil.getAppContext())
            )
            val currentPagerFragment = getCurrentFragment()
            if (currentPagerFragment != null && currentPagerFragment.pagePosition > 1) {
                MagazineDisplayManager.instance.negativeFeedbackImage(imageInfo) // 直接反馈
                return true
            }
        }
        return false
    }
    private fun showGuideAnimation(context: Context, isNormal: Boolean, isRightIn: Boolean) {
        // The guide view is configured first; the listener then places it when the animation
        // starts. With right-in entry, gesture navigation anchors it at the start, otherwise at
        // the end; other entries use the opposite anchors.
        setupSlideGuide(context, isNormal, isRightIn)

        // 添加动画监听器，结束时移除并回收资源
        animationView?.g(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isGuideAnimating = true
                animationView?.visibility = View.VISIBLE
                animationView?.let {
                    if (isRightIn) {
                    if (GestureNavUtils.isGestureNavigation()) {
                        updateSlideGuideLayout(it, isNormal)
                    } else {
                        updateSlideGuideConstraints(it, isNormal)
                    }
                    } else {
                        if (GestureNavUtils.isGestureNavigation()) {
                            updateSlideGuideConstraints(it, isNormal)
                        } else {
                            updateSlideGuideLayout(it, isNormal)
                        }
                    }
                }
            }

            // The view is removed and dropped when the animation ends, so a later guide starts
            // from a fresh view.
            override fun onAnimationEnd(animation: Animator) {
                animationView?.let {
                    rootLayout.removeView(it)
                    animationView = null
                }
                isGuideAnimating = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        rootLayout.addView(animationView)
        animationView?.v()
    }
    private fun applyActiveMode() {
        // Switches between the two modes according to the stored flag.
        if (isActiveMode) {
            enterActiveMode()
        } else {
            exitActiveMode()
        }
    }
    private fun markNotInterested(imageInfo: LocalImageInfo3) {
        // 后台执行不感兴趣反馈
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            MagazineDisplayManager.instance.negativeFeedbackImage(imageInfo)
        }
    }
    private fun scheduleSlideAnimation(context: Context, isNormal: Boolean, isRightIn: Boolean) {
        // Only runs in guide state 1. The runnable is created once and reused, and any pending
        // copy is removed before posting so at most one is scheduled.
        if (guideIndex != 1) return

        hideRunnable ?: Runnable {
            startSlideAnimation(context, isNormal, isRightIn)
        }.also { hideRunnable = it }

        // 先取消可能残留的任务，再延迟一次
        DelayedTaskUtil.removeCallbacks(hideRunnable!!)
        DelayedTaskUtil.postDelayed(hideRunnable!!, autoPlayInterval)
    }
    private fun getCachedImagesExceptInit(): List<LocalImageInfo3> {
        // Returns a view of the list without its last entry when that entry is the initial image;
        // otherwise the whole list.
        val lastImage = cachedImageList.lastOrNull()
        return if (lastImage != null && lastImage.mediaId == initImageId) {
            cachedImageList.subList(0, cachedImageList.size - 1)
        } else {
            cachedImageList
        }
    }
    private fun notifyWallpaperChanged(onlyWallpaper: Boolean, showWallpaperAndImage: Boolean) {
        val settingsManager = SettingsManager.getInstance()
        // The swipe counters change only when the home action is not a wallpaper-only change.
        // swipeCount grows for locked images, and swipeFlag is set when rightSwipeCount is a
        // multiple of 6, such as 12.
        if (!onlyWallpaper) {
            if (imageList[viewPager2.currentItem].isLocked) {
                settingsManager.swipeCount = settingsManager.swipeCount + 1
            }
            if (showWallpaperAndImage && MagazineDisplayManager.instance.rightSwipeCount % 6 == 0) {
                settingsManager.swipeFlag = 1
            }
        }
        LiveEventBus.get<Boolean>("event_on_carousel_wallpapers_changed").post(true)
        onCompleteCallback?.invoke()
    }
    private fun startSlideAnimation(context: Context, isNormal: Boolean, isRightIn: Boolean) {
        // Both checks run again because this is called after a delay, and the state may have
        // changed since scheduling.
        if (guideIndex !=1 ) return
        if (activity is SlideViewActivity && (activity as? SlideViewActivity)?.isSlideBlocked() == true ) return
        showGuideAnimation(context, isNormal, isRightIn)
        // The normal style only plays the guide view. The swipe style also drags the pager by a
        // fifth of the screen width over 500 ms, for example 216 px on a 1080 px wide screen.
        if (isNormal) return

        // 记录上次位移值
        val lastValue = floatArrayOf(0f)
        // 最大平移距离（屏幕宽度的 1/5）
        val range = (ActivityUtils.getScreenWidth(context) / 5).toFloat()

        // 创建动画
        val translateAnim = ValueAnimator.ofFloat(0f, range).apply {
            duration = 500L
            addUpdateListener { anim ->
                onSlideAnimationUpdate(lastValue, isRightIn, anim)
            }
            addListener(AnimationEndListener(this@PictorialViewFragment))
        }
        viewPager2.d()
        translateAnim.start()
    }
    private fun onSlideAnimationUpdate(
        lastValue: FloatArray,
        isRightIn: Boolean,
        anim: ValueAnimator
    ) {
        // Each frame passes only the change since the previous frame to viewPager2.g. For example,
        // values 0, 50 and 120 give deltas 50 and 70; the sign follows isRightIn.
        val newFraction = anim.animatedValue as Float  // 0→range
        val delta = newFraction - lastValue[0] // 每帧差值
        if (isRightIn) {
            viewPager2.g(delta)
        } else {
            viewPager2.g(-delta)
        }
        lastValue[0] = newFraction
    }
    private fun findTargetImageIndex() : Int{

        // Falls back to 0 when no id is set or no entry has that mediaId.
        if (currentImageId == null) {
            return 0
        }

        for (i in 0 until imageList.size) {
            val image = imageList[i]
            if (image.mediaId == currentImageId) {
                return i
            }
        }
        return 0
    }
    private fun onMenuItemClick(id: Int, v: View?) {
        // 触发菜单，用户明确交互，本次启动不再引导
        guideIndex = -1

        if (ClickUtil.isDoubleClick(v)) return
        if (v == null) return
        if (imageList.isEmpty()) return
        // The adapter is brought up to date before acting, so the page read below matches the
        // list.
        if (imageList != pager2Adapter.getItems())
            pager2Adapter.setData(viewPager2, imageList)
        if (viewPager2.currentItem >= imageList.size) return  // 虽然添加了loading，但是双重保护下

        when (id) {
            R.id.menu_save -> {
                val imageInfo = imageList[viewPager2.currentItem]
                showMorePopup(imageInfo, v)
                // 数据上报
                val params = hashMapOf<String, String?>(
                    "opt_obj" to "1",
                    "ImageId" to imageInfo.tag,
                    "source_type" to "${imageInfo.sortOrder}",
                    "source_key" to (imageInfo.authorUrl ?: "")
                )
                params["experiment_id"] = ExperimentConfig.getExperimentId()
                params["deviceId"] = DeviceUtils.getDeviceId()
                params["language"] = Locale.getDefault().language
                val ipv4 = SettingsManager.getInstance().ipv4
                params["ipv4"] = ipv4
                StatisticsReporter.reportEvent("3005", "300507", params)
            }

            R.id.menu_more -> {
                context?.let { downloadHelper?.showAppDownloadPopTips(it, v) }
            }

            R.id.menu_refresh -> {
                val rawType = AppConfig2.getInstance().getRefreshType(TriggerSource.REFRESH_BTN_UPDATES)
                handlePullImageStatus(PullImageStatusEvent(rawType, 1))
                // 数据上报
                val imageInfo = imageList[viewPager2.currentItem]
                val params = hashMapOf<String, String?>(
                    "MagazineId" to null,
                    "ImageId" to imageInfo.tag,
                    "source_type" to "${imageInfo.sortOrder}"
                )
                StatisticsReporter.reportEvent("3005", "300508", params)
            }

            android.R.id.home -> {
                val wallpaperCount = MagazineDisplayManager.instance.wallpaperCount
                val carouselWallpapers = MagazineDisplayManager.instance.carouselWallpapers
                // A single wallpaper with carousel wallpapers counts as a wallpaper-only change;
                // several wallpapers with carousel wallpapers count as wallpaper-and-image. With
                // no carousel wallpapers both flags are false.
                notifyWallpaperChanged(wallpaperCount == 1 && carouselWallpapers.isNotEmpty(), wallpaperCount != 1 && carouselWallpapers.isNotEmpty())
            }
        }
    }
    private fun getNextSameSourcePosition(position: Int): Int {
        // Searches back from min(size - 1, position + 3) to position + 1, checking the item before
        // each candidate against imageSourceType. Example: position 2 in a 10-item list checks
        // items 4, 3 and 2. With no match, or at the list end, position itself is returned.
        val nextInt = position + 1
        if (nextInt >= imageList.size) {
            return position
        } else {
            var maxIndex = minOf(imageList.size - 1, position + 3)
            if (nextInt > maxIndex) return position
            while (imageList[maxIndex - 1].sortOrder != imageSourceType) {
                if (maxIndex == nextInt) {
                    return position
                }
                maxIndex--
            }
            return maxIndex
        }
    }
    private var hasRequestedAdImages = false
    private var isPaused = false
    /**
     * Synchronized because list events can arrive while the list is being rebuilt.
     * locateIndexAndInfo must run before updateImageList, because it reads the old list and pager
     * position to find the picture to return to.
     */
    @Synchronized
    private fun onImageListReceived(
        newImageList: List<LocalImageInfo3>?,
        isRiskControl: Boolean = false,
    ) {
        LogUtil2.d("PictorialViewFragment", "onImageListReceived call.")
        isDisplayed = false
        if (newImageList == null || newImageList.isEmpty()) {
            return
        }

        locateIndexAndInfo(isRiskControl)
        updateImageList(newImageList, isRiskControl)

        updateAdapterState()

        if (newImageList.isNotEmpty()) {
            // A forward loading placeholder is appended after each new batch, keyed by the batch's
            // last sourceKey.
            addLoadingImage(newImageList.last().sourceKey)
        }

        setMenuItemVisible(menuItem, currentImageInfo?.sortOrder != 101 || currentImageInfo?.sortOrder != 102)

        // Clearing the pause lets syncAdapterOnIdle show the first guide again.
        isPaused = false
        refreshViewPager()
        skipLoadingPlaceholder()

        hasRequestedAdImages = false
        // On the first page no selection callback fires, so the mapping, current info and album
        // name are set here, once pages exist.
        if (viewPager2.currentItem == 0 && imageList.size > 0) {
            if (viewPager2.childCount > 0) {
                requestMapping(imageList[viewPager2.currentItem])
                updateCurrentImageInfo(imageList[viewPager2.currentItem])
                slideUpDetailView.updateAlbumName(imageList[viewPager2.currentItem].albumName)
            }
        }
    }
    private fun showImageInfo(imageInfo: LocalImageInfo3) {
        // 上报当前浏览的图片id给埋点
        val ad = ConfigManager.instance.isEnabled()
        val map =
            mutableMapOf<String, String?>(
                "MagazineId" to null,
                "ImageId" to imageInfo.tag,
                "source_type" to imageInfo.sortOrder.toString(),
                "source_key" to imageInfo.authorUrl,
                "slide_direction" to mapSwipeEntrance(swipeEntrance).toString()
            )
        StatisticsReporter.instance.report(
            "3001", if (ad) "300104" else "300103", map
        )
    }
    private fun loadAdItem(
        pos: Int,
        imageInfo: LocalImageInfo3,
        adList: List<LocalImageInfo3>,
        targetItemFragment: PictorialItemFragment?,
    ) {
        // Without a context nothing is loaded. When no ad view is ready yet, the page shows its
        // default image instead.
        val ad =
            AdDisplayManager.instance.loadAdView(
                context ?: return,
                pos,
                imageInfo,
                downloadHelper,
            )

        // 如果还未加载到广告，则给当前界面显示默认图片
        if (ad == null) {
            targetItemFragment?.showAdDefault()
        } else {
            targetItemFragment?.refreshContainer()
        }
    }
    private fun showImage(image: LocalImageInfo3?) {
        if (image == null) return
        // The trailing entry, normally the loading placeholder, is replaced by the image, and a
        // new placeholder is appended behind it.
        replaceLastImage(image)
        addLoadingImage(image.sourceKey)
        setMenuItemVisible(menuItem, currentImageInfo?.sortOrder != 101 || currentImageInfo?.sortOrder != 102)

        // Pauses the first-guide display. The adapter is only updated while neither the pager nor
        // the detail view is moving; otherwise syncAdapterOnIdle applies the list later.
        isPaused = true
        if (viewPager2.scrollState == RecyclerView.SCROLL_STATE_IDLE && slideUpDetailView.state == ViewDragHelper.STATE_IDLE) {
            pager2Adapter.setData(viewPager2, imageList)
        }
    }
    private fun reportNoContentStat(image: LocalImageInfo3) {
        val params = HashMap<String, String?>()
        params["ImageId"] = image.tag
        // The reason distinguishes info cards from video cards and uses each type's own region
        // check.
        params["reason"] =
            if (LocalFeedSdkInfo.isIFlowInfoCardsImage(image)) {
                if (LocalIFlowCardsInfo.isRegionUnsupportedForInfoCards()) "region unsupported" else "no content & no network"
            } else {
                if (LocalIFlowCardsInfo.isRegionUnsupportedForVideoCards()) "region unsupported" else "no content & no network"
            }
        StatisticsReporter.instance.report(
            "3004", "300420", params
        )
    }
    private fun findImageInfo(imageInfo: LocalImageInfo3): LocalImageInfo3? =
        if (isCarouselType(imageInfo)) {
            getCurrentFragment()?.getHotNewsImageInfo()
        } else {
            null
        }
    private fun dismissPopupAndHandle(
        item: PopupListItem,
    ) {
        // Returns when w() is false. Otherwise the click is handled in the dismiss listener, so it
        // runs after the popup has closed.
        if (!item.w()) {
            return
        }
        popupMenu?.setOnDismissListener {
            onPopupItemClicked(item)
            checkMenuRedDot(toolbar)
        }
        popupMenu?.dismiss()
    }
    private fun onPositionChanged(
        prevPosition: Int,
        curPosition: Int,
    ) {
        LogUtil2.d(
            "PictorialViewFragment",
            "statUnexposedIFlowCardImagesIfNeeded prevPosition=$prevPosition, curPosition=$curPosition",
        )
        // Both positions are mapped to display-manager indexes, and the cards between them are
        // reported as unexposed.
        if (prevPosition >= imageList.size || curPosition >= imageList.size) {
            LogUtil2.d("PictorialViewFragment", "statUnexposedIFlowCardImagesIfNeeded invalid position")
            return
        }
        val displayManager = MagazineDisplayManager.getInstance()
        val endIdx = displayManager.indexByImageId[imageList[curPosition].mediaId] ?: return
        // On the first left slide the start is the display entry just before the current one.
        // Otherwise the pages must be adjacent, so a jump of more than one page reports nothing.
        if (firstSlideLeft) {
            LogUtil2.d("PictorialViewFragment", "statUnexposedIFlowCardImagesIfNeeded onFirstSlideLeft")
            val startIdx =
                MagazineDisplayManager
                    .getInstance()
                    .displayIndexById[imageList[curPosition].mediaId]
                    ?.minus(1)
                    ?.let { idx ->
                        MagazineDisplayManager.getInstance().displayImages.getOrNull(idx).let {
                            val curImageId = it?.mediaId ?: return@let null
                            val startIdx =
                                MagazineDisplayManager
                                    .getInstance()
                                    .indexByImageId[curImageId]
                                    ?: return@let null
                            startIdx
                        }
                    }
            recycleImagesInRange(startIdx, endIdx)
        } else {
            if (abs(curPosition - prevPosition) != 1) {
                LogUtil2.d("PictorialViewFragment", "statUnexposedIFlowCardImagesIfNeeded incorrect position")
                return
            }
            val startIdx = displayManager.indexByImageId[imageList[prevPosition].mediaId] ?: return
            recycleImagesInRange(startIdx, endIdx)
        }
    }
    private fun insertAdsIfNeeded(currentPosition: Int) {
        val oldSize = pager2Adapter.itemCount
        val newSize = imageList.size
        // Only runs when adapter and list sizes agree and an ad entry lies ahead. It then checks
        // up to three pages after the current one, for example 5 to 7 from page 4.
        if (newSize != pager2Adapter.itemCount ||
            // 从当前位置到倒数第二张都没有 offsetX 为 2 的图片时直接返回
            imageList.subList(currentPosition, oldSize - 1).none { it.offsetX == 2 }
        ) {
            return
        }

        for (position in currentPosition + 1..min(currentPosition + 3, oldSize - 1)) {
            val imageInfo = imageList[position]
            if (imageInfo.offsetX == 2) {
                // Blank entries are put in at the ad positions so each ad's index in this list
                // matches the slot numbering used by requestAdIfNeeded.
                val contentList = imageList.filter { it.offsetX == 2 }.toMutableList()
                AdDisplayManager.instance.getAdPositions().forEach {
                    if (it.toInt() < contentList.size) {
                        contentList.add(it.toInt(), LocalImageInfo3())
                    }
                }
                val targetFragment = findItemFragment(position)
                requestAdIfNeeded(
                    contentList.indexOf(imageInfo),
                    imageInfo,
                    contentList,
                    targetFragment,
                    getCurrentImageIndex() + 1, position - currentPosition
                )
            }
        }
    }
    private fun onPullImageResult(event: PullImageResultEvent?) {
        // Result codes are routed by trigger source: side pulls to handlePullError, reverse and
        // slide loads to handleLoadError; others are ignored.
        CommonConstants.init(AppUtil.getAppContext())
        isDisplayed = false
        if (event == null) return

        when (event.triggerSource) {
            TriggerSource.RIGHT_SWIPE_UPDATES -> return handlePullError(event.resultCode)
            TriggerSource.REVERSE_UPDATES, TriggerSource.SLIDE_UPDATES -> return handleLoadError(event.resultCode)
            else -> {
            }
        }
    }
    private fun loadMoreOnPageSelected(currentPosition: Int) {
        if (isDisplayed) return
        // Example: 12 items with forward count 3 give threshold 7. A result of 0 or less is raised
        // to 1. The request fires only on exactly that position or on the loading placeholder.
        var threshold = pager2Adapter.itemCount - 2 - SettingsManager.getInstance().getForwardCount()
        if (threshold <= 0) {
            threshold = 1
        }

        // 检查是否需要翻页
        if (currentPosition == threshold || currentImageInfo?.mediaId == "id_for_loading_image") {
            val updateState = AppConfig2.getInstance().getUpdateState(TriggerSource.SLIDE_UPDATES)
            if (updateState == 0) {
                isDisplayed = true
                AppConfig2.getInstance().requestUpdate(
                    TriggerSource.SLIDE_UPDATES,
                    MagazineDisplayManager.getInstance().timestamp,
                    null,
                )
            } else if (currentImageInfo?.mediaId == "id_for_loading_image") {
                if (updateState != 2) {
                    skipLoadingPlaceholder()
                }
            }
        }
        checkReverseUpdate(currentPosition)
    }
    private fun getToolbarLocation(): IntArray? {
        // Computed once. The first call also shows the download item, and the setting button's
        // position is used, or the more button's if that fails. Both coordinates are shifted by 24
        // dp to reach the icon centre.
        if (locationOnScreen == null) {
            locationOnScreen = IntArray(2)
            downloadMenuItem?.apply { setMenuItemVisible(this, true) }
            try {
                toolbar.findViewById<View>(R.id.menu_setting).getLocationOnScreen(locationOnScreen)
            } catch (e: Throwable) {
                // 取不到时改用另一个按钮的位置
                toolbar.findViewById<View>(R.id.menu_more).getLocationOnScreen(locationOnScreen)
            }
            locationOnScreen!![0] += DensityUtil.dpToPx(context, 24f)
            locationOnScreen!![1] += DensityUtil.dpToPx(context, 24f)
        }
        return locationOnScreen
    }
    private fun syncAdapterOnIdle(state: Int) {
        // Applies a pending list once scrolling and dragging have stopped. The first guide is
        // shown only when the list changed and no pause is active.
        if (state == RecyclerView.SCROLL_STATE_IDLE &&
            slideUpDetailView.state == ViewDragHelper.STATE_IDLE
        ) {
            if (imageList != pager2Adapter.items) {
                pager2Adapter.setData(viewPager2, imageList)
                if (!isPaused && imageList.size != 0) {
                    showFirstGuide()
                }
            }
        }
    }
    private fun mapSwipeEntrance(swipeEntrance: Int): Int =
        when (swipeEntrance) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 1
        }
    private fun getRemainingForwardImages(forwardMinNum: Int): List<LocalImageInfo3> =
        if (allImages.size > forwardMinNum && forwardMinNum > 0) {
            filterValidImages(allImages.takeLast(allImages.size - forwardMinNum).toMutableList())
        } else {
            listOf()
        }
    private fun onNotInterested(
        reason: Int,
        imageInfo: LocalImageInfo3,
    ) {
        // An empty tag replaces null so the feedback paths below have one.
        if (imageInfo.tag == null) {
            imageInfo.tag = ""
        }
        // Ad, saved, risk and deletable entries are not reported as uninteresting images.
        val isAd = imageInfo.adSource == 4 && imageInfo.sortIndex2 == 1 && imageInfo.type == 1
        if (!isAd && !isSavedImage(imageInfo) && !isRiskItem(imageInfo) && !isDeletableImage(imageInfo)) {
            reportNotInterestedImage(imageInfo, reason)
        }
        // Entries with a non-zero offsetX are removed from the list. Others are only marked,
        // dropped from the reverse cache by tag, announced through the event bus, and followed by
        // a preload of the next page.
        if (imageInfo.offsetX != 0) {
            removeImage(reason, imageInfo)
        } else {
            imageInfo.marked = true
            imageInfo.tag?.apply {
                // 从缓存列表中移除同一 tag 的图片, 再发出不感兴趣事件
                val tmp = cachedImages.filter { it.tag != this }
                cachedImages.clear()
                cachedImages.addAll(tmp)
                LiveEventBus.get<Any>("event_not_interested").post(this)
            }
            if (imageList.size > viewPager2.currentItem + 1) {
                preloadImage(imageList[viewPager2.currentItem + 1])
            }
            // Reasons 5 to 7 go through submitNotInterested with its counters; every other reason
            // is reported directly.
            if (reason == 5 ||
                reason == 6 ||
                reason == 7
            ) {
                submitNotInterested(imageInfo, reason)
            } else {
                val params =
                    hashMapOf(
                        "ImageId" to if (isAd) "adv" + imageInfo.tag else imageInfo.tag,
                        "not_interested_reason" to reason.toString(),
                        "source_type" to imageInfo.sortOrder.toString(),
                        "ad_source" to if (isAd) "3" else imageInfo.adSource.toString(),
                        "source_key" to imageInfo.authorUrl,
                        "category_id" to imageInfo.pictureUrl,
                        "pic_move" to imageInfo.shareCount.toString(),
                    )
                StatisticsReporter.instance.report("3005", "300514", params)
            }
        }
    }
    private var currentBitmap: Bitmap? = null
    private lateinit var downloadAnimContainer: CardView
    private lateinit var downloadAnimIv: ImageView
    private lateinit var wallpaperResultLauncher: ActivityResultLauncher<Intent>
    private var extraTag: String? = null
    private val createTime = System.currentTimeMillis()
    /**
     * The image is converted first and kept as nextImageInfo. Fold devices not on the outer screen
     * preview in place with the current page's bitmap; every other case launches the preview
     * activity.
     */
    fun openWallpaperPreview(imageInfo: LocalImageInfo3) {
        var info = imageInfo

        info = DeviceStateUtils.convertImageInfo(info)

        nextImageInfo = info

        val isFoldDevice = DeviceStateUtils2.isFoldDevice(context!!)
        val isAppOnInnerScreen = DeviceStateUtils2.isAppOnInnerScreen(context)
        val isAppOnOuterScreen = !isAppOnInnerScreen && DisplayUtils.getInstance(context).isOuterScreen()

        val item =
            childFragmentManager.findFragmentByTag("f" + pager2Adapter.getItemId(viewPager2.currentItem))

        currentBitmap =
            (item as? PictorialItemFragment)?.bitmap
        if (isFoldDevice && !isAppOnOuterScreen) {
            CarouselWallpaperController.getInstance().showPreview(
                viewPager2,
                info,
                currentBitmap,
                "1"
            )
        } else {
            val intent = Intent(context, WallpaperSimplePreviewActivity::class.java)
            intent.putExtra(
                "wallpaper_open_from_key",
                1
            )
            intent.putExtra(
                "wallpaper_info_key",
                info
            )
            wallpaperResultLauncher.launch(intent)
        }

        val map = hashMapOf(
            "ImageId" to info.tag,
            "source_type" to info.sortOrder.toString(),
            "source_key" to info.authorUrl
        )
        StatisticsReporter.reportEvent(
            "3005",
            "300534",
            map
        )
        // Positive feedback is sent only for pages beyond position 1; see notifyMagazineDisplay.
        notifyMagazineDisplay(imageInfo)
    }
    fun applyCarousel(imageInfo: LocalImageInfo3) {
        // Applies the stored carousel wallpapers whose tag equals the converted image's tag.
        val info = DeviceStateUtils.convertImageInfo(imageInfo)
        val carouselImageInfoList = CarouselWallpaperStore.getSortedCarouselWallpapers()
        val listOfData = mutableListOf<LocalImageInfo3>()
        carouselImageInfoList.forEach { carouselImage ->
            if (carouselImage.tag == info.tag) {
                listOfData.add(carouselImage)
            }
        }
        CarouselWallpaperController.getInstance().applyCarouselWallpapers(activity, listOfData)
    }
    fun shareImage(imageInfo: LocalImageInfo3) {
        // The slide state is updated before the share screen opens, and the same feedback rule as
        // the preview applies afterwards.
        val info = prepareShareInfo(imageInfo)

        SlideDialogHelper.updateSlideState(activity, false, "2")
        val otaIntent = Intent(context, ShareActivity::class.java)
        otaIntent.putExtra(
            "share_image_info", info
        )
        activity?.startActivity(otaIntent)
        activity?.overridePendingTransition(2130772075, 2130772076)

        val map = hashMapOf(
            "MagazineId" to null,
            "ImageId" to info.tag,
            "source_type" to info.sortOrder.toString(),
            "category_id" to imageInfo.pictureUrl,
            "pic_move" to imageInfo.shareCount.toString()
        )
        StatisticsReporter.reportEvent(
            "3005",
            "300511",
            map
        )
        notifyMagazineDisplay(imageInfo)
    }
    private fun refreshViewPager() {
        // An empty list changes nothing. The stored callback is handed to viewPager2.v before the
        // current page is refreshed.
        if (imageList.size == 0) return
        pageChangeCallback?.let { viewPager2.v(it) }

        refreshCurrentPage()
        // Only rebuild the pages while idle, unless a refresh is forced
        if (ThemeRefreshHelper.isForceRefresh() || (viewPager2.scrollState == 0 && slideUpDetailView.state == 0)) {
            pager2Adapter.setData(viewPager2, imageList)
            refreshPageState()
            ThemeRefreshHelper.setForceRefresh(false)
        }
    }
    private fun updateTypeOneIndex() {
        // Takes the first entry with sortOrder 101; without one, currentPosition keeps its value.
        for (image in imageList) {
            if (image.sortOrder == 101) {
                currentPosition = imageList.indexOf(image)
                break
            }
        }
    }
    private fun updateFavoriteState() {
        // Takes the first entry with sortOrder 102 as the guide index; without one, the index
        // keeps its value.
        for (image in imageList) {
            if (image.sortOrder == 102) {
                carouselGuideIndex = imageList.indexOf(image)
                break
            }
        }
    }
    private fun removeImage(reason: Int, imageInfo: LocalImageInfo3) {
        // contentType 0 removes nothing. Type 2 works out the ad's slot index with blanks at the
        // ad positions; type 6 tells the page and removes its hot news.
        if (imageInfo.contentType != 0) {
            if (imageInfo.contentType == 2) {
                val adList = imageList.filter { it.contentType == 2 }.toMutableList()
                // Put placeholders back at the ad slots so the index matches the ad positions
                for (position in AdDisplayManager.getAdPositions()) {
                    if (position < adList.size) {
                        adList.add(position, LocalImageInfo3())
                    }
                }
                AdDisplayManager.onAdRemoved(adList.indexOf(imageInfo))
            } else if (imageInfo.contentType == 6) {
                getCurrentFragment()?.onItemRemoved()
                currentImageInfo?.let { HotNewsManager.removeHotNews(it) }
            }
            imageList.remove(imageInfo)
            pager2Adapter.setData(viewPager2, imageList)
            // Only type 1 images are reported as removed; every removal then notifies
            // onImageRemoved.
            if (imageInfo.contentType == 1) {
                reportImageRemoved(imageInfo, reason)
            }
            onImageRemoved(imageInfo)
        }
    }
    fun requestMapping(imageInfo: LocalImageInfo3) {
        // On success the pre-connect url is cleared, and on failure it becomes the image's link
        // url. Both changes are posted to the main thread.
        slideUpDetailView.loadMapping(
            imageInfo.sortOrder,
            imageInfo.mediaId,
            imageInfo.imageUrl,
            object : MappingReadListener {
                override fun onMappingReadSuccess(resultCode: Int) {
                    DelayedTaskUtil.post(Runnable {
                        slideUpDetailView.preConnectUrl = null
                    })
                    LogUtil2.e(
                        "PictorialViewFragment",
                        "onMappingReadSuccess resultCode = $resultCode"
                    )
                }

                override fun onMappingReadFailed(msg: String) {
                    DelayedTaskUtil.post(Runnable {
                        slideUpDetailView.preConnectUrl = imageInfo.linkUrl
                    })
                    LogUtil2.e(
                        "PictorialViewFragment",
                        "onMappingReadFailed error = $msg"
                    )
                }
            })
    }
    fun hasDownloadRecord(packageName: String): Boolean {
        return downloadHelper?.checkHasDownloadRecord(packageName) ?: false
    }
    fun setCompleteCallback(callback: (() -> Unit)?) {
        onCompleteCallback = callback
    }
    private fun notifyMagazineDisplay(imageInfo: LocalImageInfo3) {
        // The elvis binds tighter than the comparison, so with no current page fragment this is 1
        // > 1 and no feedback is sent.
        if (getCurrentFragment()?.pagePosition ?: 1 > 1) {
            MagazineDisplayManager.getInstance().positiveFeedbackImage(imageInfo)
        }
    }
    fun updateRotation() {
        // Only acts in guide state 0. A reversed slide activity disables the guide (-1); otherwise
        // it becomes 1. OS level 6 or lower uses the swipe style.
        if (guideIndex != 0) return
        val isRightIn = isSwipeFromGuide(swipeEntrance)
        var isNormal = true
        guideIndex =
            if (activity is SlideViewActivity && (activity as SlideViewActivity).isReversed()) -1 else 1
        if (OSVersionUtils.getInstance().getAndroidOsLevel() <= 6) isNormal = false
        scheduleSlideAnimation(AppUtil.getAppContext(), isNormal, isRightIn)
    }
    fun updateSlideGuideConstraints(slideGuideView: View, isNormal: Boolean) {
        // Counterpart of updateSlideGuideLayout anchored to the parent's end. Normal style rotates
        // 90 degrees (-90 in RTL), the swipe style 0 (180 in RTL).
        val constraintSet = ConstraintSet()
        // The set starts from rootLayout's current constraints, so applying it leaves the other views
        // unchanged.
        constraintSet.clone(rootLayout)
        constraintSet.connect(slideGuideView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.centerVertically(slideGuideView.id, ConstraintSet.PARENT_ID)
        constraintSet.constrainWidth(slideGuideView.id, slideGuideView.layoutParams.width)
        if (isNormal) {
            constraintSet.setRotation(slideGuideView.id, if (LayoutUtils.isRtl()) -90f else 90f)
        } else {
            constraintSet.setRotation(slideGuideView.id, if (LayoutUtils.isRtl()) 180f else 0f)
        }
        constraintSet.applyTo(rootLayout)
    }
    fun removeTypeOneImage() {
        // The card index is recomputed and the next page preloaded before removal. The pager then
        // gets the same index, or the last one when the card was at the end.
        updateTypeOneIndex()
        if (imageList.size > currentPosition + 1) {
            preloadImage(imageList[currentPosition + 1])
        }
        imageList.removeAt(currentPosition)
        pager2Adapter.setData(viewPager2, imageList)
        if (currentPosition < imageList.size) {
            viewPager2.p(currentPosition, false)
        } else {
            viewPager2.p(imageList.size - 1, false)
        }
        currentImageInfo = imageList[viewPager2.currentItem]
        onCurrentImageChanged()
        adImageInfo = null
    }
    fun playDownloadAnimation(bitmap: Bitmap, targetImage: LocalImageInfo3) {
        // Shrinks the container to nothing toward the toolbar location over 500 ms. At the end
        // every property is reset and the bitmap recycled, so callers must not use it afterwards.
        val radiusAnimator = ObjectAnimator.ofFloat(downloadAnimContainer, "radius", 0f, 200f)
        val scaleXAnimator = ObjectAnimator.ofFloat(downloadAnimContainer, "scaleX", 1f, 0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(downloadAnimContainer, "scaleY", 1f, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator) {
                downloadAnimContainer.visibility = View.GONE
                downloadAnimContainer.alpha = 0f
                downloadAnimContainer.scaleX = 1f
                downloadAnimContainer.scaleY = 1f
                downloadAnimContainer.radius = 0f

                downloadAnimIv.setImageBitmap(null)
                bitmap.recycle()

                updateMenuItemsVisibility()
                checkMenuRedDot(toolbar)
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        getToolbarLocation()?.let {
            downloadAnimContainer.pivotX = it[0].toFloat()
            downloadAnimContainer.pivotY = it[1].toFloat()
        }
        downloadAnimIv.setImageBitmap(bitmap)
        downloadAnimContainer.alpha = 1f
        downloadAnimContainer.visibility = View.VISIBLE
        animatorSet.playTogether(radiusAnimator, scaleXAnimator, scaleYAnimator)
        animatorSet.duration = 500
        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        // The target is handled as not interested (reason -1) before the animation starts.
        onNotInterested(-1, targetImage)
        animatorSet.start()
    }
    private var coverBitmap: Bitmap? = null
    private var removeRunnable: Runnable? = null
    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootLayout = inflater
            .inflate(R.layout.fragment_pictorial_view, container, false) as ConstraintLayout
        cardView = rootLayout.findViewById(R.id.download_anim_container)
        coverImageView = rootLayout.findViewById(R.id.iv_download_anim)

        // 获取传入的图片ID
        currentImageId = arguments?.getString(IMAGE_ID)
        initImageId = arguments?.getString(IMAGE_ORDER_ID)
        swipeEntrance = arguments!!.getInt(SWIPE_ENTRANCE)
        // A negative entrance, such as the -1 default, is stored as 1.
        defaultPosition = if(swipeEntrance<0) 1 else swipeEntrance
        setupRootView(rootLayout)
        if (KeyguardCountDownTimer.isRunning()) {
            KeyguardCountDownTimer.getInstance().stopIfPossible()
        }
        maxCacheSize = max(SettingsManager.getInstance().getMaxCacheSize(), 5)
        // 初始化页面适配器和ViewPager
        initPager()
        // 初始化标题栏
        initToolbar()
        setupObservers()

        // Both observers are tied to the fragment rather than its view.
        viewModel.moreInfoEvent.observe(
            this
        ) { event: SlideViewMoreInfoEvent ->
            this.onImageListReceived(event.mList, event.isRiskControl)
        }

        viewModel.imageList.observe(this) { list: List<LocalImageInfo3>? ->
            LogUtil2.e(
                "PictorialViewFragment",
                "____________downloadRefresh"
            )
            list?.forEach { info: LocalImageInfo3 ->
                this.handleImageInfo2(
                    info
                )
            }
        }
        registerLockScreenReceiver(context)
        val carouselController = CarouselWallpaperController.getLazyInstance()
        launcher = carouselController.registerResultLauncher(this, viewPager2, coverBitmap)

        setupCarousel()

        SlotImageManager.clearReadImages()
        refreshFavoriteList()
        return rootLayout
    }
    override fun onDestroy() {
        // The mirror controller, display indexes, guide suppression, receiver, ads and download
        // helper are all released here, and the ad proxy is cleared.
        val smController = SlideMirrorController.getInstance()
        smController.stop()
        smController.release()
        CommonWidgetCache.instance.clearDisplayIndexes()
        // onDestroy can run without onCreateView ever having set viewPager2. The check avoids
        // reading the uninitialized lateinit.
        if (this::viewPager2.isInitialized) {
            if (viewPager2.hasRefreshView()) {
                viewPager2.refreshView.reset()
            }
        }
        GuideInfoManager.setGuideSuppressed(false)
        try {
            // The receiver is only unregistered when it was registered; any exception is printed
            // instead of crashing teardown.
            if (lockScreenReceiver != null && receiverRegistered) {
                context?.unregisterReceiver(lockScreenReceiver)
                receiverRegistered = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        adController?.release()
        OperationResManager.refreshSubManagers()

        imageList.forEach {
            // Every saved ad entry's wrapper is released before AdDisplayManager is cleared.
            if(it.offsetX == 2&&null != it.extraData){
                AdServiceHolder.getAdService()?.release(it.extraData as AdWrapper)
            }
        }
        AdDisplayManager.clear()
        downloadHelper?.release()
        downloadHelper = null
        AdServiceHolder.getAdService()?.setAdActionProxy(null)
        guideIndex = -1
        removeRunnable?.let { DelayedTaskUtil.removeTask(it) }
        super.onDestroy()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the width-5 reverse mark on every real image, so the next view build splits the
        // list afresh.
        val ll = getImagesWithoutPlaceholder()
        var i = ll.size- 1
        while (i >= 0) {
            ll[i].width = 0
            i--
        }
        GuideInfoManager.clearGuides()
    }
    override fun onResume() {
        super.onResume()
        // Badges are refreshed after resume, posted so the toolbar is laid out.
        toolbar.post { refreshToolbar2(this) }
    }
    fun getCurrentFragment(): PictorialItemFragment? {
        // Returns null when the current page's fragment is not created or is another type.
        return childFragmentManager
            .findFragmentByTag("f" + pager2Adapter.getItemId(viewPager2.getCurrentItem())) as? PictorialItemFragment
    }
    fun getCurrentImageIndex(): Int {
        // Returns 0 for the initial image or a pager position past the list. A reverse entry
        // counts from the end of the placeholder-free list, and a forward entry is its 1-based
        // place in allImages, or 0 if absent. For example, the third forward image gives 3.
        if (imageList.size > this.viewPager2.getCurrentItem()&&imageList[this.viewPager2.getCurrentItem()].imageId != this.initImageId) {
            if (this.imageList[this.viewPager2.getCurrentItem()].width == 5) {
                return this.getImagesWithoutPlaceholder()
                    .asReversed().indexOf(this.imageList[this.viewPager2.getCurrentItem()]) + 1
            }
            return this.allImages.indexOf(this.imageList[this.viewPager2.getCurrentItem()]) + 1
        } else {
            return 0
        }
    }
    fun showReportDialog(imageInfo: LocalImageInfo3) {
        val mReportView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.report_layout, null)
        val reportDialog = COUIAlertDialogBuilder(requireActivity())
            .setTitle(R.string.report)
            .M(true, AnimLevel.MID_END)
            .setView(mReportView)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // Local images (not offsetX 6, pageIndex above 0) show the style section and others the
        // metadata section. Saved, risk and deletable entries always show metadata.
        val isLocalImage = (imageInfo.offsetX != 6 && imageInfo.pageIndex > 0)
        val metaData = mReportView.findViewById<ConstraintLayout>(R.id.meta_data)
        val imageStyle = mReportView.findViewById<ConstraintLayout>(R.id.image_style)
        if (isLocalImage) {
            metaData.visibility = View.GONE
            imageStyle.visibility = View.VISIBLE
        } else {
            metaData.visibility = View.VISIBLE
            imageStyle.visibility = View.GONE
        }
        if (isSavedImage(imageInfo) || isRiskItem(imageInfo) || isDeletableImage(imageInfo)) {
            metaData.visibility = View.VISIBLE
            imageStyle.visibility = View.GONE
        }

        val scene = mReportView.findViewById<LinearLayout>(R.id.scene)
        val rbScene = mReportView.findViewById<RadioButton>(R.id.rb_scene)
        setupReasonListeners(scene, rbScene, 2, imageInfo, reportDialog)
        val copyright = mReportView.findViewById<LinearLayout>(R.id.copyright)
        val rbCopyright = mReportView.findViewById<RadioButton>(R.id.rb_copyright)
        setupReasonListeners(copyright, rbCopyright, 3, imageInfo, reportDialog)
        val subject = mReportView.findViewById<LinearLayout>(R.id.subject)
        val rbSubject = mReportView.findViewById<RadioButton>(R.id.rb_subject)
        setupReasonListeners(subject, rbSubject, 1, imageInfo, reportDialog)
        val exposure = mReportView.findViewById<LinearLayout>(R.id.exposure)
        val rbExposure = mReportView.findViewById<RadioButton>(R.id.rb_exposure)
        setupReasonListeners(exposure, rbExposure, 4, imageInfo, reportDialog)
        val color = mReportView.findViewById<LinearLayout>(R.id.color)
        val rbColor = mReportView.findViewById<RadioButton>(R.id.rb_color)
        val tvColorSubReason = mReportView.findViewById<TextView>(R.id.tv_color_sub_reason)
        val colorCode = imageInfo.modelId
        tvColorSubReason.text = resources.getString(R.string.report_color_reason, colorCode)
        setupReasonListeners(color, rbColor, 5, imageInfo, reportDialog)
        val author = mReportView.findViewById<LinearLayout>(R.id.author)
        val rbAuthor = mReportView.findViewById<RadioButton>(R.id.rb_author)
        val tvAuthorReason = mReportView.findViewById<TextView>(R.id.tv_author_sub_reason)
        tvAuthorReason.text = resources.getString(R.string.report_author_reason, imageInfo.author2)
        setupReasonListeners(author, rbAuthor, 6, imageInfo, reportDialog)

        val avoidCopyright = mReportView.findViewById<LinearLayout>(R.id.avoid_copyright)
        val tvAvoidReason = mReportView.findViewById<TextView>(R.id.tv_avoid_sub_reason)
        val rbAvoidCopyright = mReportView.findViewById<RadioButton>(R.id.rb_avoid_copyright)
        tvAvoidReason.text = resources.getString(R.string.report_avoid_copyright_reason)
        setupReasonListeners(avoidCopyright, rbAvoidCopyright, 7, imageInfo, reportDialog)

        val btnCancel = mReportView.findViewById<TextView>(R.id.cancel_btn)
        btnCancel.setOnClickListener { v -> dismissDialog(reportDialog, v) }
        CommonConstants.setupDialogWindow(reportDialog.getWindow())
        // The dialog is not shown while the host activity is finishing.
        val activity = context as Activity
        if (!activity.isFinishing) {
            reportDialog.show()
        }
    }
    fun getImageIndex(imageInfo: LocalImageInfo3): Int {
        // A forward image at index 0 gives 2, and an image not in allImages gives 1.
        return allImages.indexOf(imageInfo) + 2
    }
    fun getDownloadHelper(): OapsDownloadHelper? {
        return downloadHelper
    }

    // imageList without the loading placeholders put at either end while images are pulled.
    private fun getImagesWithoutPlaceholder(): List<LocalImageInfo3> = imageList.filter {
        it.mediaId != "id_for_loading_image" && it.mediaId != "id_for_reverse_loading_image"
    }

    private fun setCurrentImage(imageInfo: LocalImageInfo3) {
        // Keeps the current info and id in step; updateCurrentImageInfo is the same operation.
        currentImageInfo = imageInfo
        currentImageId = imageInfo.mediaId
    }

    private fun updateCurrentImageInfo(imageInfo: LocalImageInfo3) = setCurrentImage(imageInfo)
}
