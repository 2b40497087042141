package com.nearme.pictorialview.fragments

import action.ActionDispatcher
import ad.AdConfig
import ad.AdService
import ad.AdServiceHolder
import android.content.Context
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.garberex.appcompat.poplist.PopupListItem
import com.garberex.appcompat.poplist.f_2
import com.garberex.appcompat.toolbar.COUIToolbar
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.controller.BrowseImageController
import com.heytap.pictorial.controller.SlideMirrorController
import com.heytap.pictorial.operation.OperationResManager
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.ui.privacy.PrivacyStateHelper
import com.heytap.pictorial.utils.GuideInfoManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.nearme.cache.CacheManager
import com.nearme.cache.CommonWidgetCache
import com.nearme.common.util.AppUtil
import com.nearme.db.PictorialDao
import com.nearme.oaps.OapsDownloadHelper
import com.nearme.pictorialview.R
import com.nearme.pictorialview.adapter.PictorialViewPager2Adapter
import com.nearme.pictorialview.liveevent.OapsStatusEvent
import com.nearme.pictorialview.liveevent.PullImageResultEvent
import com.nearme.pictorialview.views.SlideViewPager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.LogUtil2
import com.oplus.anim.EffectiveAnimationView
import kotlin.math.min
import statistics.PageExposureTracker
import statistics.StatisticsReporter

class PictorialViewFragment : SlideUpDetailFragment() {
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var viewPager2: SlideViewPager
    private var animationView: EffectiveAnimationView? = null
    private lateinit var cardView: CardView
    private lateinit var coverImageView: ImageView
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private lateinit var pager2Adapter: PictorialViewPager2Adapter
    private var currentImageId: String? = null
    private var currentImageInfo: LocalImageInfo3? = null
    private var initImageId: String? = null
    private lateinit var toolbar: COUIToolbar
    private var isAnimating = false
    private val startTime = 0L
    private var swipeEntrance = 0
    private val autoPlayInterval = 0L
    private var isSlideEnabled = false
    private var isPageChangeEnabled = false
    private val imageList: MutableList<LocalImageInfo3> = ArrayList()
    private val allImages: MutableList<LocalImageInfo3> = ArrayList()
    private var lastImageInfo: LocalImageInfo3? = null
    private var entranceTag: String = ""
    private var adController: SwipeTracker? = null
    private var lastRequestedAdPosition = 0
    private var downloadHelper: OapsDownloadHelper? = null
    private var onCompleteCallback: (() -> Unit)? = null
    private var menuVisibilityState = SparseIntArray()
    private var menuBadgeState = SparseIntArray()
    private var popupMenu: f_2? = null

    companion object {
        /**
         * Stored in the companion, so the value is shared by every instance of this fragment.
         */
        private var pageMode = 1

        fun getPageMode(): Int = pageMode

        /**
         * The values go into the fragment arguments under "init_pre_image_id", "init_image_id" and
         * "swipe_entrance".
         */
        fun newInstance(preImageId: String?, initImageId: String?, swipeEntrance: Int): PictorialViewFragment {
            val fragment = PictorialViewFragment()
            val bundle = Bundle()
            bundle.putString("init_pre_image_id", preImageId)
            bundle.putString("init_image_id", initImageId)
            bundle.putInt("swipe_entrance", swipeEntrance)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun resetPageIfNeeded() {
        if (isSlideEnabled) {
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
            // A result of -1 (no match) or 0 leaves the pager where it is. Any other match jumps
            // there without animation.
            if (index > 0) {
                viewPager2.p(index, false)
            }
        } else {
            val currentIndex = PictorialDao.getInstance().currentIndex
            // The cache refresh and index clearing run before the jump to page 0, and the browse
            // report then uses the adapter's first item, so pager2Adapter.items must not be empty
            // here.
            if (currentIndex == 3) {
                PictorialDao.getInstance().refreshImageCache()
                CommonWidgetCache.getInstanceLazy().clearDisplayIndexes()
                viewPager2.p(0, false)
                postBrowseImage(pager2Adapter.items[0])
                popupMenu?.takeIf { it.isShowing }?.dismiss()
            } else {
                // Clamps the pager position to the last list index, so a pager left at position 6
                // after the list shrank to 4 items reads index 3.
                val itemId = imageList[min(imageList.size - 1, viewPager2.currentItem)].mediaId
                // Reverse download and popup dismissal happen only when the shown item differs
                // from lastImageInfo.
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
        imageInfo?.getTag()?.let { map.put("pic_id", it) }
        // Content type 3 maps to button_type "4", and every other type, including a null
        // imageInfo, maps to "1".
        map.put("button_type", if (imageInfo?.getContentType() == 3) "4" else "1")

        StatisticsReporter.report("3004", exposureType, map)
    }

    private fun addSettingsMenuItem(context: Context, itemList: MutableList<PopupListItem>) {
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
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            private var lastPosition = 0
            private var previousPosition = 0
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updatePosition(position)
                checkCarouselGuide(position)
                // Positions at or beyond imageList.size skip the per-image handling, but the
                // direction, statistics and toolbar steps below still run.
                if (position < imageList.size) {
                    LogUtil2.d("PictorialViewFragment", "onPageSelected $position")
                    requestMapping(imageList[position])
                    downloadImageInfo(imageList[position])
                    handleImageInfo(imageList[position])
                    handleSelectedImage(currentImageInfo)
                    forwardToN2(currentImageInfo)
                    refreshMenuState()
                    handleToolbar(toolbar)
                    getSlideUpDetailView()?.setAlbumName(currentImageInfo?.albumName)
                }
                LogUtil2.d("PictorialViewFragment", "onPageSelected position = $position")

                // The carousel guide is marked shown whenever the current image index is not 1.
                if (getCurrentImageIndex() != 1) GuideInfoManager.markGuideShown(true)

                // The direction comes from the previously selected position: going from 2 to 3
                // gives diff 1 and reports "left", going from 3 to 2 gives -1 and reports "right".
                // A diff of 0, which includes a first selection of position 0, reports no
                // direction.
                previousPosition = lastPosition
                lastPosition = position
                val diff = position - previousPosition
                when {
                    diff > 0 -> {
                        setPageSource("left")
                        handlePageChanged(lastPosition)
                        // Only a leftward move calls handlePageSelected; both directions call
                        // handlePageChanged.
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
                setFirstSlideLeft(false)
                refreshToolbar()
                PageExposureTracker.getInstance().onPageChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
                onSlideStateChanged(state)
            }
        }

        // pageChangeCallback was assigned just above, so it is non-null here.
        viewPager2.m(pageChangeCallback!!)
    }

    private fun initDownloadHelper() {
        downloadHelper = OapsDownloadHelper(getActivity(), getSlideUpDetailView()).apply {
            setOnDownloadRecordChangeListener(object : OapsDownloadHelper.OnDownloadRecordChangeListener {
                override fun onDownloadRecordChange(needShowCount: Int) {
                    PictorialLog.log("PictorialViewFragment", "onDownloadRecordChange needShowCount = $needShowCount")
                    var show = needShowCount > 0
                    // show is computed before posting. Menu and toolbar updates are posted to the
                    // main thread.
                    DelayedTaskUtil.runOnMainThread {
                        menuItem?.let { forwardMenuItemVisible(it, show) }

                        val currentToolbar = toolbar
                        handleToolbar(currentToolbar)
                    }
                }

            })
        }
        // The listener is attached before initRecordData, so any change raised while loading
        // records reaches it.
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
        // Only content type 2 produces this exposure event.
        if (imageInfo.getContentType() != 2) {
            return
        } else {
            val map: MutableMap<String, String> = HashMap()
            map.put("app_id", appId.toString())
            map.put("pack_name", packName ?: "")
            imageInfo.getTag()?.let { map.put("ImageId", it) }
            map.put("button_type", "3")
            StatisticsReporter.report("3004", "300411", map)
        }
    }

    private fun dispatchImageAction(imageInfo: LocalImageInfo3, reason: Int) {
        // When the image has no tag, nothing is dispatched.
        val imageTag = imageInfo.tag ?: return
        ActionDispatcher.dispatch(
            AppUtil.getAppContext(), null, imageTag, reason,
            imageInfo.loadState, imageInfo.sortOrder,
            ActionResponseCallback()
        )
    }

    private fun reportDownloadDialogExposure() {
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
        currentImageInfo?.getTag()?.let { map.put("pic_id", it) }
        map.put("button_type", "3")
        StatisticsReporter.report("3004", "300412", map)
    }

    private fun browseImage(imageInfo: LocalImageInfo3?) {
        // A null imageInfo counts as offsetX 0 and takes the else branch.
        if ((imageInfo?.getOffsetX() ?: 0) > 0) {
            if (imageInfo != null) {
                OperationResManager.browseImageOperationRes2(this.toString(), imageInfo)
            }
            imageInfo?.getParentInfo()?.let {
                BrowseImageController.getInstance().browseImage(it)
                if (it.getFileType() != 3) {
                    // Parent images with file type 3 stay in the cache. All others are removed
                    // after being browsed.
                    CacheManager.getInstance().removeImage(it.getMediaId())
                }
            }
        } else {
            PictorialDao.getInstance().selectImage(imageInfo, true)
            BrowseImageController.getInstance().browseImage(imageInfo)
        }
    }

    private fun postBrowseImage(imageInfo: LocalImageInfo3?) {
        // browseImage touches the DAO and caches, so it runs on a background thread rather than
        // the caller's.
        DelayedTaskUtil.runInBackground { browseImage(imageInfo) }
    }

    private fun initMirrorImage(root: View) {
        // This local startTime hides the field. It is captured by the load callback so the elapsed
        // load time can be measured from here.
        val startTime = System.currentTimeMillis()
        LogUtil2.d("initMirrorImage", "startTime = $startTime")
        val slideViewPager = root.findViewById<SlideViewPager>(R.id.slide_view_pager)
        val mirrorImageView = root.findViewById<android.widget.ImageView>(R.id.content_cover)
        val mirrorType = SlideMirrorController.getInstance().getMirrorType(currentImageId)
        // With mirror type 3, the built-in image's resourceName is used as a drawable resource id,
        // so it must hold a numeric string for toInt below.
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
        // 0 is View.VISIBLE. The mirror view becomes visible only when a path was found and, for
        // non-built-in types, a bitmap loaded. Otherwise binding and the load callback are
        // skipped.
        if (mirrorImageView.getVisibility() != 0) {
            val endTime = System.currentTimeMillis() - startTime
            LogUtil2.d("initMirrorImage", "no file, endTime = $endTime")
            return
        }
        SlideMirrorController.getInstance().bindMirrorView(mirrorImageView, slideViewPager)
        SlideMirrorController.getInstance().setMirrorLoadCallback { loadImageId ->
            initMirrorImageFromFragment(loadImageId, mirrorImageView, slideViewPager, startTime)
        }
    }

    private fun observeLiveEvents() {
        val progressObservable: Observable<Int> =
            LiveEventBus.get("event_observe_download_image_progress", Int::class.java)
        // context must be a LifecycleOwner or the cast throws. These two observers follow the
        // host's lifecycle, while the ones below follow this fragment's.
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
            // No request is made when the fragment has no context or no ad service is registered.
            adService?.requestAd(context, AdConfig.getRequestParams(), 2)
        }
    }
}
