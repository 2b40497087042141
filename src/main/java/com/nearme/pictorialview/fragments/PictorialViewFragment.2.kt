package com.nearme.pictorialview.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.MenuItem
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.garberex.appcompat.poplist.PopupListItem
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.operation.OperationResManager
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.DisplayUtils
import com.heytap.pictorial.utils.UrlUtils
import com.nearme.cache.CarouselGuideCache
import com.nearme.pictorialview.adapter.PictorialViewPager2Adapter
import com.nearme.pictorialview.views.SlideViewPager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import com.nearme.utils.TriggerSource
import kotlinx.coroutines.launch
import statistics.StatisticsReporter
import adsdk.AdActionListener
import adsdk.AdServiceHolder
import refresh.AppConfig2

class PictorialViewFragment : SlideUpDetailFragment() {

    private var currentImageInfo: LocalImageInfo3? = null
    private var carouselGuideInfo: LocalImageInfo3? = null
    private var isPending = false
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var viewPager2: SlideViewPager
    private lateinit var pagerAdapter: PictorialViewPager2Adapter
    private var isDisplayed = false
    private var menuItem: MenuItem? = null
    private var lastPosition = 0
    private var isSlideEnabled = false
    private var isPageChangeEnabled = true
    private val imageList: MutableList<LocalImageInfo3> = mutableListOf()
    private val allImages: MutableList<LocalImageInfo3> = mutableListOf()
    private val allImages2: MutableList<LocalImageInfo3> = mutableListOf()
    private val cachedImages: MutableList<LocalImageInfo3> = mutableListOf()
    private var positionImageMap: MutableMap<Int, LocalImageInfo3> = HashMap()
    /**
     * -1 means no carousel guide has been inserted yet, and insertCarouselGuide only inserts while
     * it is still -1.
     */
    private var carouselGuideIndex = -1
    private var positionArray: SparseIntArray = SparseIntArray()

    companion object {
        // Held in the companion object, so every instance of this fragment shares one displayMode.
        private var displayMode = 1

        fun getDisplayMode(): Int = displayMode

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

    // Moves off a loading placeholder page onto the neighbouring real image.
    private fun skipLoadingPlaceholder() {
        // The size check keeps the index in range; an empty list or a current item past the end
        // skips both branches.
        if (imageList.size > viewPager2.currentItem && imageList[viewPager2.currentItem].mediaId == "id_for_loading_image") {
            viewPager2.p(viewPager2.currentItem - 1, false)
            currentImageInfo = imageList[viewPager2.currentItem]
            refreshMenuVisibility()
        }
        // This check re-reads currentItem and the list, so it runs against the state left by the
        // branch above.
        if (imageList.size > viewPager2.currentItem && imageList[viewPager2.currentItem].mediaId == "id_for_reverse_loading_image") {
            viewPager2.p(1, false)
            currentImageInfo = imageList[viewPager2.currentItem]
            refreshMenuVisibility()
        }
    }

    private fun insertCarouselGuide() {
        val carouselGuideConfig = SettingsManager.getInstance().carouselGuideConfig
        val place = carouselGuideConfig.place ?: return
        val isFoldDevice = DeviceUtils.isFoldDevice()
        val shouldShowGuide =
            if (isFoldDevice) false else CarouselGuideCache.getInstanceLazy().shouldShowGuide(carouselGuideConfig)
        // With a small screen and the slide dialog showing, nothing is inserted and
        // carouselGuideIndex stays -1, so a later call can still insert.
        if ((DisplayUtils.getDisplayInfo(context).isSmallScreen && SlideDialogHelper.isShowing(
                context
            ))
        ) {
            return
        }
        // place may equal imageList.size, which appends the guide at the end. With 5 images, place
        // 5 appends, but place 6 inserts nothing.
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
        // Runs only while allImages2 is empty, so once it has been filled, later calls leave the
        // lists alone.
        if (allImages2.isEmpty()) {
            // For example, a forwardOffset of 4 gives a forwardMinNum of 5.
            val forwardMinNum = SettingsManager.getInstance().forwardOffset + 1
            val filteredImages = filterValidImages(allImages)
            if (filteredImages.isNotEmpty() && filteredImages[0].fileType == 3) {
                moveLastTwoToShown(filteredImages)
            } else {
                moveTailByCount(getRemainingForwardImages(forwardMinNum))
            }
            promoteFirstImage()
            // An empty allImages2 leaves the previous cachedImages in place instead of clearing
            // it.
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
        val iterator = positionImageMap.keys.iterator()
        // Keys are collected first and removed afterwards, because removing from the map while
        // iterating its key set would throw ConcurrentModificationException.
        val keysToRemove = ArrayList<Int>()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // Every position holding the same mediaId is dropped, so duplicates go too.
            if (positionImageMap[key]?.mediaId == imageInfo.mediaId) {
                keysToRemove.add(key)
            }
        }
        for (key in keysToRemove) {
            positionImageMap.remove(key)
        }
        // Only a removed entry with offsetX 2 causes insertAdsIfNeeded to run for the current
        // item.
        if (imageInfo.offsetX == 2) {
            insertAdsIfNeeded(viewPager2.currentItem)
        }
    }

    private fun addLoadingImage(magazineId: String) {
        // An empty list never gets a loading placeholder.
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
        // Only entries with width 5 can start a reverse update.
        if (imageList[currentPosition].width != 5) {
            return
        }
        val isLastForward = isPageChangeEnabled && imageList[currentPosition].mediaId == getForwardImages().lastOrNull()?.mediaId
        // For example, a forwardOffset of 4 makes position 5 the reverse minimum.
        val reverseMinNum = SettingsManager.getInstance().forwardOffset + 1
        val isReverseMinPosition = !isPageChangeEnabled && currentPosition == reverseMinNum && imageList[currentPosition].width == 5
        val isReverseLoading = currentImageInfo?.mediaId == "id_for_reverse_loading_image"
        if (isLastForward || isReverseMinPosition || isReverseLoading) {
            // Once this is false, isLastForward can no longer be true, and only
            // isReverseMinPosition, which needs it false, can match.
            isPageChangeEnabled = false
            val refreshStatus = AppConfig2.getInstance().getRefreshStatus(TriggerSource.REVERSE_UPDATES)
            // A refresh is requested only at status 0. At any status other than 0 or 2, a reverse
            // loading placeholder is skipped.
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
        // The feedback is recorded before the dialog is dismissed.
        handleDismissReason(feedBackType, localImageInfo)
        onNotInterested(feedBackType, localImageInfo)
        dialog.dismiss()
    }

    private fun addPopupItem(imageInfo: LocalImageInfo3, context: Context, itemList: MutableList<PopupListItem>) {
        val item = PopupListItem.Builder()
            .F(context.getString(2131821161))
            .build()
        itemList.add(item)
    }

    private fun initAdActionProxy() {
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
                    // A non-empty url takes precedence over pkgName, and with neither one the
                    // callback receives false.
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
                    // Without a current image that has offsetX 2, non-null extraData and a
                    // pkgName, the call only logs.
                    if (imageInfo != null && imageInfo.offsetX == 2 && imageInfo.extraData != null && pkgName != null) {
                        val extraMap = HashMap<String, String>()
                        extraMap["pack_name"] = pkgName
                        // A missing posId is reported as an empty string.
                        extraMap["ad_pos_id"] = posId ?: ""
                        StatisticsReporter.report("3007", "300704", extraMap)
                        getDownloadHelper()?.startDownload(pkgName, appName, iconUrl, posId)
                        forwardMenuItemVisible(menuItem, true)
                        getCurrentFragment()?.runImageAnimation(imageInfo, getStartTime() + 10)
                    }
                }

                override fun openDeeplink(url: String?): Boolean {
                    var success: Boolean
                    PictorialLog.b("OapsDownloadHelper", "IAdSdkAction openDeeplink. url=$url")
                    // A null url, or one that UrlUtils.canOpenUrl rejects, returns false without
                    // trying to open it.
                    success =
                        if (url != null && UrlUtils.canOpenUrl(context, url)) {
                            try {
                                SlideDialogHelper.setShowing(activity, true)
                                val parseUri = Intent.parseUri(url, 1)
                                parseUri.addFlags(268435456)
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
        // && binds tighter than ||, so contentType 3 is reported whatever createTime is, while
        // contentType 1 needs a createTime above 0.
        if (createTime > 0 && localImageInfo.contentType == 1 || localImageInfo.contentType == 3) {
            reportExposure(
                "300411", createTime.toString(), magazineId, localImageInfo
            )
        }
    }

    private fun addOperationRes() {
        if (imageList.isNotEmpty()) {
            // When slide is enabled, the order and positionImageMap are rebuilt. Otherwise the
            // saved positionImageMap is reapplied to the current list.
            if (isSlideEnabled) {
                val orderResourceList = OperationResManager.orderResourceList(imageList)
                positionImageMap = OperationResManager.buildIndexMap(orderResourceList)
                // The ordered list is built from imageList before imageList is cleared.
                imageList.clear()
                imageList.addAll(orderResourceList)
                // Only entries with offsetX 7 count toward the quantity requested.
                val adQty = orderResourceList.count { it.offsetX == 7 }
                context?.let { ctx ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        OperationResManager.getOperationResources(ctx, adQty)
                    }
                }
            } else {
                val addOrderInfo = OperationResManager.applyIndexMap(imageList, positionImageMap)
                imageList.clear()
                imageList.addAll(addOrderInfo)
            }
        }
    }

}
