package com.nearme.pictorialview.fragments

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.poplist.PopupListItem
import com.garberex.appcompat.poplist.f_2
import com.garberex.appcompat.toolbar.COUIToolbar
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.common.util.AppUtil
import com.nearme.oaps.OapsDownloadHelper
import com.nearme.pictorialview.R
import com.nearme.pictorialview.adapter.PictorialViewPager2Adapter
import com.nearme.pictorialview.bean.LocalFeedSdkInfo
import com.nearme.pictorialview.bean.LocalIFlowCardsInfo
import com.nearme.pictorialview.liveevent.PullImageResultEvent
import com.nearme.pictorialview.views.SlideViewPager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import com.nearme.utils.TriggerSource
import com.nearme.utils.DensityUtil
import ad.AdDisplayManager
import config.ConfigManager
import stat.StatisticsReporter
import update.AppConfig2
import kotlin.math.abs
import kotlin.math.min

/**
 * 图片浏览 Fragment
 */
class PictorialViewFragment : SlideUpDetailFragment() {
    private var firstSlideLeft = false
    private val imageList = mutableListOf<LocalImageInfo3>()
    private val cachedImages: MutableList<LocalImageInfo3> = mutableListOf()
    private val allImages = mutableListOf<LocalImageInfo3>()

    private var currentImageInfo: LocalImageInfo3? = null

    private var positionImageMap: MutableMap<Int, LocalImageInfo3> = HashMap()
    private var isDisplayed = false

    private lateinit var viewPager: SlideViewPager
    private lateinit var pagerAdapter: PictorialViewPager2Adapter
    private lateinit var toolbar: COUIToolbar

    private var downloadHelper: OapsDownloadHelper? = null

    private var hasRequestedAdImages = false
    private var popupMenu: f_2? = null
    private var downloadMenuItem: MenuItem? = null
    private var menuItem: MenuItem? = null

    private var swipeEntrance = 0

    private var isPaused = false

    // save toolbar btns all location(in screen).
    private var locationOnScreen: IntArray? = null

    private var currentImageId: String? = null

    /**
     * Serialized on the fragment's monitor. A null or empty list returns right after isDisplayed
     * is cleared, so the next page selection may request more images again.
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

        // The index and current info are located before the list is replaced by the new one.
        locateIndexAndInfo(isRiskControl)
        updateImageList(newImageList, isRiskControl)

        updateAdapterState()

        if (newImageList.isNotEmpty()) {
            addLoadingImage(newImageList.last().sourceKey)
        }

        setMenuItemVisible(menuItem, currentImageInfo?.sortOrder != 101 || currentImageInfo?.sortOrder != 102)

        isPaused = false
        refreshViewPager()
        skipLoadingPlaceholder()

        // Cleared so that ads can be requested again for the new list.
        hasRequestedAdImages = false
        // The first image is mapped and its album name shown only when the pager is on item 0 and
        // already has child views.
        if (viewPager.currentItem == 0 && imageList.size > 0) {
            if (viewPager.childCount > 0) {
                requestMapping(imageList[viewPager.currentItem])
                updateCurrentImageInfo(imageList[viewPager.currentItem])
                slideUpDetailView.updateAlbumName(imageList[viewPager.currentItem].albumName)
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
        replaceLastImageInfo(image)
        addLoadingImage(image.sourceKey)
        setMenuItemVisible(menuItem, currentImageInfo?.sortOrder != 101 || currentImageInfo?.sortOrder != 102)

        isPaused = true
        // Data is pushed only when neither the pager nor the slide-up view is moving. Otherwise
        // syncAdapterOnIdle pushes it once both are idle, and isPaused set above keeps that sync
        // from showing the first-use guide.
        if (viewPager.scrollState == RecyclerView.SCROLL_STATE_IDLE && slideUpDetailView.state == ViewDragHelper.STATE_IDLE) {
            pagerAdapter.setData(viewPager, imageList)
        }
    }

    private fun reportNoContentStat(image: LocalImageInfo3) {
        val params = HashMap<String, String?>()
        params["ImageId"] = image.tag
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
        if (!item.w()) {
            return
        }
        popupMenu?.setOnDismissListener {
            onPopupItemClicked(item)
            updateToolbarMenu(toolbar)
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
        if (prevPosition >= imageList.size || curPosition >= imageList.size) {
            LogUtil2.d("PictorialViewFragment", "statUnexposedIFlowCardImagesIfNeeded invalid position")
            return
        }
        val displayManager = MagazineDisplayManager.getInstance()
        val endIdx = displayManager.indexByImageId[imageList[curPosition].mediaId] ?: return
        // On the first left slide the range starts at the display entry just before the current
        // one. For example, if the current display index is 5, the start is display image 4 mapped
        // through indexByImageId. A failed lookup gives a null start.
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
            // Only moves to an adjacent page are recorded. A jump of two or more pages is skipped.
            if (abs(curPosition - prevPosition) != 1) {
                LogUtil2.d("PictorialViewFragment", "statUnexposedIFlowCardImagesIfNeeded incorrect position")
                return
            }
            val startIdx = displayManager.indexByImageId[imageList[prevPosition].mediaId] ?: return
            recycleImagesInRange(startIdx, endIdx)
        }
    }

    /**
     * Returns when the list size differs from the adapter's item count, or when no offsetX 2 image
     * lies from the current position to the second-to-last item.
     */
    private fun insertAdsIfNeeded(currentPosition: Int) {
        val oldSize = pagerAdapter.itemCount
        val newSize = imageList.size
        if (newSize != pagerAdapter.itemCount ||
            // 从当前位置到倒数第二张都没有 offsetX 为 2 的图片时直接返回
            imageList.subList(currentPosition, oldSize - 1).none { it.offsetX == 2 }
        ) {
            return
        }

        // Checks at most the next three positions, capped at the last index. At position 4 with 20
        // items it checks 5 to 7; with 6 items it checks only 5.
        for (position in currentPosition + 1..min(currentPosition + 3, oldSize - 1)) {
            val imageInfo = imageList[position]
            if (imageInfo.offsetX == 2) {
                // Holds only offsetX 2 images, with a blank entry inserted at each ad position
                // below the current size, so indexOf counts ad slots. For example, [a, b, c] with
                // ad position 1 becomes [a, blank, b, c], which puts b at index 2.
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

    /**
     * Runs before the null check, so even a null event clears isDisplayed. Sources other than the
     * three handled here are ignored.
     */
    private fun onPullImageResult(event: PullImageResultEvent?) {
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

    /**
     * 翻页时是否需要加载更多图片
     */
    private fun loadMoreOnPageSelected(currentPosition: Int) {
        if (isDisplayed) return
        // The threshold is the item count minus 2 minus the forward count, with a minimum of 1.
        // For example, 20 items with a forward count of 5 gives 13, and 5 items with a forward
        // count of 5 gives 1.
        var threshold = pagerAdapter.itemCount - 2 - SettingsManager.getInstance().getForwardCount()
        if (threshold <= 0) {
            threshold = 1
        }

        // 检查是否需要翻页
        if (currentPosition == threshold || currentImageInfo?.mediaId == "id_for_loading_image") {
            val updateState = AppConfig2.getInstance().getUpdateState(TriggerSource.SLIDE_UPDATES)
            // A request is made only in update state 0. isDisplayed then blocks repeat requests
            // until a received list or a pull result clears it.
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
        // Runs on every call unless isDisplayed was already set on entry.
        checkReverseUpdate(currentPosition)
    }

    /**
     * Computed once and cached, so later calls return the same array. Both coordinates are shifted
     * by 24dp.
     */
    private fun getToolbarLocation(): IntArray? {
        if (locationOnScreen == null) {
            locationOnScreen = IntArray(2)
            downloadMenuItem?.apply { setMenuItemVisible(this, true) }
            try {
                // If menu_setting is not found the call throws, and menu_more's position is used
                // instead.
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
        if (state == RecyclerView.SCROLL_STATE_IDLE &&
            slideUpDetailView.state == ViewDragHelper.STATE_IDLE
        ) {
            // Compares the lists element by element, so an unchanged list is not pushed again.
            if (imageList != pagerAdapter.items) {
                pagerAdapter.setData(viewPager, imageList)
                // The guide is skipped while paused or when the list is empty.
                if (!isPaused && imageList.size != 0) {
                    showFirstGuide()
                }
            }
        }
    }

    /**
     * Values 1 to 3 pass through. Anything else, including the initial 0, is reported as 1.
     */
    private fun mapSwipeEntrance(swipeEntrance: Int): Int =
        when (swipeEntrance) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 1
        }

    /**
     * Drops the first forwardMinNum entries. For example, 10 images with forwardMinNum 3 leaves
     * the last 7. A value of zero or less, or one at or above the size, gives an empty list.
     */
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
        // A null tag becomes empty so the tag filtering and event below always run.
        if (imageInfo.tag == null) {
            imageInfo.tag = ""
        }
        // Counted as an ad only when all three fields match.
        val isAd = imageInfo.adSource == 4 && imageInfo.sortIndex2 == 1 && imageInfo.type == 1
        // Ads, saved, risk and deletable images are not reported here.
        if (!isAd && !isSavedImage(imageInfo) && !isRiskItem(imageInfo) && !isDeletableImage(imageInfo)) {
            reportNotInterestedImage(imageInfo, reason)
        }
        // Images with a nonzero offsetX are removed. Others are only marked and stay in the list.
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
            if (imageList.size > viewPager.currentItem + 1) {
                preloadImage(imageList[viewPager.currentItem + 1])
            }
            // Reasons 5 to 7 are submitted. Every other reason is only reported, with an "adv"
            // prefix on ad image ids and ad_source set to 3.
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

    companion object {
        @JvmStatic
        private fun refreshToolbar2(fragment: PictorialViewFragment) {
            fragment.updateToolbarMenu(fragment.toolbar)
        }

        @JvmStatic
        private fun dismissDialog(originalDialog: AlertDialog, button: View?) {
            originalDialog.dismiss()
        }
    }
}
