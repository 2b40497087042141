package com.nearme.pictorialview.fragments

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.garberex.appcompat.poplist.PopupListItem
import com.garberex.appcompat.poplist.f_2
import com.garberex.appcompat.toolbar.COUIToolbar
import com.garberex.appcompat.uiutil.AnimLevel
import com.heytap.pictorial.activities.BrowsingHistoryAndLikeActivity
import com.heytap.pictorial.controller.CarouselWallpaperController
import com.heytap.pictorial.operation.brightgroup.BrightGroupManager
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.utils.ActivityUtils
import com.heytap.pictorial.utils.DeviceStateUtils
import com.heytap.pictorial.utils.PictorialDeviceUtil
import com.nearme.db.PictorialDao
import com.nearme.extend.setupCarousel
import com.nearme.oaps.OapsDownloadHelper
import com.nearme.pictorialview.adapter.PictorialViewPager2Adapter
import com.nearme.pictorialview.liveevent.ShowMagazineH5PageEvent
import com.nearme.pictorialview.views.SlideUpDetailView
import com.nearme.pictorialview.views.SlideViewPager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DensityUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import com.nearme.utils.ToastUtil
import com.oplus.anim.EffectiveAnimationView
import p9.StatisticsReporter

class PictorialViewFragment : SlideUpDetailFragment() {

    companion object {
        /**
         * Lives in the companion object, so every instance of this fragment shares one value.
         */
        private var displayMode = 1
    }

    private val startTime: Long = 0
    private var currentImageInfo: LocalImageInfo3? = null
    private var hasPendingShift = false
    private var lastImageInfo: LocalImageInfo3? = null
    private lateinit var coverImageView: ImageView
    private var adImageInfo: LocalImageInfo3? = null
    private var carouselGuideInfo: LocalImageInfo3? = null
    private var previewBitmap: Bitmap? = null
    private var currentImageId: String? = null

    private var isAnimating: Boolean = false
    /**
     * INVALID_POSITION is -1, which the -1 checks in this class rely on.
     */
    private var currentPosition = AdapterView.INVALID_POSITION
    private var carouselGuideIndex = AdapterView.INVALID_POSITION
    private var popupMenu: f_2? = null
    private var guideIndex = 0
    private lateinit var viewPager: SlideViewPager
    private lateinit var pagerAdapter: PictorialViewPager2Adapter
    private var animationView: EffectiveAnimationView? = null
    private val imageList: MutableList<LocalImageInfo3> = ArrayList()
    private val allImages: MutableList<LocalImageInfo3> = ArrayList()
    private val allImages2: MutableList<LocalImageInfo3> = ArrayList()
    private val cachedImages: MutableList<LocalImageInfo3> = ArrayList()
    private var downloadHelper: OapsDownloadHelper? = null
    private var downloadMenuItem: MenuItem? = null
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var toolbar: COUIToolbar
    private var swipeEntrance = 0
    private var firstSlideLeft = false

    // The row and its radio button react the same way to touches and clicks
    private fun setupReasonListeners(
        llReason: LinearLayout,
        rbReason: RadioButton,
        reasonType: Int,
        imageInfo: LocalImageInfo3,
        dialog: Dialog
    ) {
        // Returning false leaves the touch unconsumed, so the click listeners below still fire.
        llReason.setOnTouchListener { _, event ->
            handleRadioTouch(rbReason, event)
            markNotInterested(imageInfo)
            false
        }
        rbReason.setOnTouchListener { _, event ->
            handleRadioTouch(rbReason, event)
            markNotInterested(imageInfo)
            false
        }
        llReason.setOnClickListener { handleFeedbackAndDismiss(reasonType, imageInfo, dialog) }
        rbReason.setOnClickListener { handleFeedbackAndDismiss(reasonType, imageInfo, dialog) }
    }

    private fun removeCurrentImage() {
        if (currentPosition == -1) {
            return
        }
        // Runs while currentPosition still indexes the image about to be removed.
        updateTypeOneIndex()
        imageList.removeAt(currentPosition)
        pagerAdapter.setData(viewPager, imageList)
        adImageInfo = null
        // Resetting to -1 makes a repeated call return early.
        currentPosition = -1
    }

    /**
     * Rebuilds imageList as a loading placeholder, then the reversed group (items with width 5,
     * plus cached images), then the main group. For example, allImages2 [A, C] and allImages [B]
     * give [head, C, A, B].
     */
    private fun combineReverseImages(isRiskControl : Boolean) {
        LogUtil2.d("PictorialViewFragment_reverse","[conbinedReverseImages]  isRiskControl: $isRiskControl")
        // 分组
        allImages2.clear()
        allImages.clear()
        // Cached images lead the reverse group and are taken out of imageList so the loop below
        // does not add them a second time.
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

        // fileType 3 entries are stripped from both lists only when the group has more than one
        // item and does not already end with one.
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
            // Width 5 puts the placeholder in the same group as the reverse items.
            width = 5  // 特殊标记值
        }
        // Reversal makes the newest reverse item sit right after the placeholder.
        allImages2.reverse()
        //插入当前图片
        val readySubImage = BrightGroupManager.instance.findReadySubImage(currentImageId)

        if (readySubImage != null) {
            // The ready sub-image goes first in the main group, directly after the reversed group.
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
        if (imageInfo.offsetX == 7) {
            return true
        }
        return false
    }

    private fun setupSlideGuide(context: Context, isNormal: Boolean, isRightIn: Boolean) {
        val videoImageViewId = View.generateViewId()
        animationView = EffectiveAnimationView(context)
        animationView?.id = videoImageViewId
        // Created invisible and only configured here; the caller attaches it to a layout.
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
            // isRightIn sets a 16dp margin on the left, otherwise on the right.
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
            // The swipe animation uses a fixed 120×54dp box instead of the 24dp icon.
            layoutParams.width = DensityUtil.dpToPx(context, 120.0f)
            layoutParams.height = DensityUtil.dpToPx(context, 54.0f)
        }
        animationView?.layoutParams = layoutParams
    }

    /**
     * Deletable means offsetX 2 with no extraData (isSavedImage needs extraData) and a parentInfo.
     */
    private fun isDeletableImage(imageInfo: LocalImageInfo3): Boolean {
        if (isSavedImage(imageInfo)) return false
        if (imageInfo.offsetX != 2) return false
        if (imageInfo.parentInfo == null) return false
        return true
    }

    /**
     * Drops the carousel guide entry at carouselGuideIndex and keeps the pager on the same visible
     * image where possible.
     */
    private fun removeNextImage() {
        // Selection happens before removal, while the following image is still at currentPosition
        // + 1.
        if (imageList.size > currentPosition + 1) {
            selectImage(imageList[currentPosition + 1])
        }
        imageList.removeAt(carouselGuideIndex)
        pagerAdapter.setData(viewPager, imageList)
        // If the removed item was on screen, the same index now shows its successor; past the end
        // it is clamped to the last item.
        if (viewPager.currentItem == carouselGuideIndex) {
            if (carouselGuideIndex < imageList.size) {
                viewPager.p(carouselGuideIndex, false)
            } else {
                viewPager.p(imageList.size - 1, false)
            }
        } else if (viewPager.currentItem < carouselGuideIndex) {
            viewPager.p(viewPager.currentItem, false)
        } else {
            // Pages after the removed one move back by one index.
            viewPager.p(viewPager.currentItem - 1, false)
        }
        // Assumes imageList still has at least one item after the removal.
        currentImageInfo = imageList[viewPager.currentItem]
        refreshMenuVisibility()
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
        // After a fileType 3 image, the first main-group image is chosen, or index 1 if the main
        // group is empty.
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
            // With hasPendingShift the result is one past the match; no match (-1) then gives 0.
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
        if (imageInfo.layoutType == 4 && imageInfo.sortIndex2 == 1) {
            imageInfo.refreshSubscribeState()
        }
        val ctx = context ?: return
        val items = ArrayList<PopupListItem>()
        addReportPopupItem(imageInfo, ctx, items)
        addPopupItem(imageInfo, ctx, items)
        addShareItems(ctx, items)
        // pos indexes items, so the click handler relies on the order the items were added above.
        val menu = f_2(ctx).apply {
            Y(items)
            h(true)
            g0(true, AnimLevel.MID_END)
            c0 { _, _, pos, _ ->
                dismissPopupAndHandle(items[pos])
            }
            isFocusable = false
            h0(view)
        }
        popupMenu = menu
    }

    private fun findPendingIndex(): Int {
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
            // The shift runs the other way from findCurrentIndex.
            return if (hasPendingShift) {
                position - 1
            } else {
                position
            }
        }
        // For fileType 3 the last image from getImagesWithoutPlaceholder() is used; nothing is
        // selected when it is not in imageList.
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

    private fun onPopupItemClicked(item: PopupListItem) {
        val index = viewPager.currentItem
        // The pager index can exceed the list while data is being replaced.
        if(index >= imageList.size) return
        val image = imageList[index]
        findImageInfo(image)
        val ctx = context ?: return
        val label = item.r()
        // Items are told apart by comparing their label with string resources.
        if (label == ctx.getString(2131821161)) {
            CarouselWallpaperController.openCarousel(activity, 0)
            val map: MutableMap<String, String> = HashMap()
            StatisticsReporter.reporter.report("3005", "300535", map)
        } else if (label == ctx.getString(2131821155)) {
            SettingsManager.getInstance().setBrowsingHistoryEnabled(false)
            ctx.startActivity(Intent(ctx, BrowsingHistoryAndLikeActivity::class.java))
            activity?.overridePendingTransition(2130772075, 2130772076)
            val map: MutableMap<String?, String?> = hashMapOf(
                Pair("ImageId", image.tag),
                Pair("source_type", image.sortOrder.toString()),
                Pair("scenes_code", "1")
            )
            StatisticsReporter.reporter.report("3005", "300549", map)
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

            StatisticsReporter.reporter.report("3005", "300513", map)
        }
    }

    private fun handleLoadError(errCode: Int) {
        if (errCode == 2) {
            // A real image skips past the placeholder; only a loading placeholder triggers the
            // fallback below.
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
                // Read before clear(), since the index refers to the old list.
                val currentImage = imageList[viewPager.currentItem]
                imageList.clear()
                imageList.addAll(prevImages)
                // More than two restored images are needed for the carousel; otherwise the
                // placeholder is just skipped.
                if (imageList.size > 2) {
                    setupCarousel(viewPager, imageList, pagerAdapter)
                    // indexOf and lastIndexOf find the first and last match, so the chosen copy
                    // depends on whether the image matches the last item's mediaId.
                    val nextIndex =
                        if (currentImage.mediaId == imageList.last().mediaId) {
                            imageList.indexOf(currentImage)
                        } else {
                            imageList.lastIndexOf(currentImage)
                        }
                    viewPager.p(nextIndex, false)
                } else {
                    skipLoadingPlaceholder()
                }
            }
        } else {
            skipLoadingPlaceholder()
        }
    }

    private fun isUrlAllowed(url: String): Boolean {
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
        // Supported devices open the URL directly and return that result. Otherwise the page goes
        // to the slide-up detail view and true is returned even when that view is null.
        if (PictorialDeviceUtil.isSupportedDevice()) {
            return DeviceStateUtils.openUrl(hostActivity, event.url)
        }
        val detailView: SlideUpDetailView? = getSlideUpDetailView()
        detailView?.showDetail(event)
        return true
    }

}
