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

class PictorialViewFragment : SlideUpDetailFragment() {
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var viewPager2: SlideViewPager
    private lateinit var cardView: CardView
    private lateinit var contentView: View
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var currentImageId: String? = null
    private var initImageId: String? = null
    private var isDisplayed = false
    private lateinit var toolbar: COUIToolbar
    private var menuItem: MenuItem? = null
    private var favoriteMenuItem: MenuItem? = null
    private var downloadMenuItem: MenuItem? = null
    private val startTime = 150L
    private val autoPlayInterval = 3000L
    private var popupMenu: f_2? = null
    private var currentPosition = -1
    private var swipeEntrance = -1
    private var isSlideEnabled = true
    private val viewModel: PictorialViewModel by activityViewModels()

    companion object {
        // This lives in the companion, so every instance shares it, and getSwipeEntrance returns
        // it rather than any instance's swipeEntrance.
        private var defaultPosition = 1

        fun getSwipeEntrance(): Int {
            return defaultPosition
        }

        // The ids and entrance are stored in the arguments Bundle rather than in fields, so they
        // survive the fragment being recreated by the system.
        fun newInstance(preImageId: String?, initImageId:String?, swipeEntrance: Int): PictorialViewFragment {
            val fragment = PictorialViewFragment()

            val bundle = Bundle()
            bundle.putString("init_pre_image_id", preImageId)
            bundle.putString("init_image_id", initImageId)
            bundle.putInt("swipe_entrance", swipeEntrance)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val imageList: MutableList<LocalImageInfo3> = mutableListOf()
    private var currentImageInfo: LocalImageInfo3? = null
    private var promotedImage: LocalImageInfo3? = null
    private var isFirstLoadMore = true

    private lateinit var pager2Adapter: PictorialViewPager2Adapter

    private var hasPendingShift: Boolean = false
    private var fetchPriority = false
    private var scrollDirection = 0
    private var positionImageMap: MutableMap<Int, LocalImageInfo3> = mutableMapOf()
    private val imageList2: MutableList<LocalImageInfo3> = mutableListOf()
    private val imageList3: MutableList<LocalImageInfo3> = mutableListOf()
    private val extraImageList: MutableList<LocalImageInfo3> = mutableListOf()
    private var maxCacheSize = 10
    private lateinit var coverImageView:ImageView
    private var animationView: EffectiveAnimationView? = null
    private var isAnimating = false
    private var imageSourceType: Int = -1

    private var carouselGuideIndex = -1

    private var lockScreenReceiver: BroadcastReceiver? = null
    private var receiverRegistered = false

    private var adController: SwipeTracker? = SwipeTracker()
    private var isPageChangeEnabled = true
    private var nextImageInfo: LocalImageInfo3? = null
    private var pendingImageInfo: LocalImageInfo3? = null
    private var lastImageInfo: LocalImageInfo3? = null
    private var adImageInfo: LocalImageInfo3? = null
    private var cachedBitmap: Bitmap? = null
    private var lastRequestedAdPosition = -1
    private var onCompleteCallback: (() -> Unit)? = null
    private var locationOnScreen: IntArray? = null

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var downloadHelper: OapsDownloadHelper? = null

    private var hideRunnable: Runnable? = null
    private var entranceTag: String = ""

    private var menuVisibilityState = SparseIntArray()
    private var menuBadgeState = SparseIntArray()

    // Looks up the image matching initImageId, first in the loaded list, then in the display manager's list
    private fun findInitImageInfo() {
        val index = imageList.indexOfFirst { it.imageId == initImageId }
        if (index < 0) {
            val list = MagazineDisplayManager.getInstance().getImageList()
            val displayIndex = list.indexOfFirst { it.imageId == initImageId }
            if (displayIndex >= 0) {
                promotedImage = list[displayIndex]
            }
            // If initImageId is in neither list, promotedImage keeps whatever value it had before.
            return
        }
        promotedImage = imageList[index]
    }

    private fun replaceLastImage(imageInfo: LocalImageInfo3) {
        // imageList must not be empty here, because removeLast throws NoSuchElementException. The
        // list size stays the same.
        imageList.removeLast()
        imageList.add(imageInfo)
    }

    private fun updateAdDownloadStatus(event: OapsStatusEvent) {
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
        // A cached instance is preferred over a newly created one. The result can still be null.
        return findCachedImageInfo(imageInfo) ?: DeviceStateUtils.createImageInfo(imageInfo)
    }

    private fun refreshImageList(datas: List<LocalImageInfo3>, isRiskControl: Boolean) {
        // The list is cleared before the empty check, so empty data leaves no images and skips
        // every pager update below.
        imageList.clear()
        if (datas.isEmpty()) {
            return
        }
        for (info in datas) {
            imageList.add(info)
        }
        // This runs after the list is filled because findInitImageInfo searches imageList.
        findInitImageInfo()
        prepareImages()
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
        // The startTime parameter shadows the field, so the logged duration is measured from the
        // caller's start time.
        if (imageId != currentImageId || slideViewPager.visibility != View.INVISIBLE
            || mirrorImageView.visibility != View.VISIBLE
        ) {
            // When the mirror state doesn't match, the mirror is kept if the current image's file
            // still exists on disk. A null path counts as missing.
            val info = MagazineDisplayManager.getInstance().getLocalImageList().toMutableList()
                .firstOrNull { it.imageId == currentImageId }
            if (info != null) {
                val path = info.imagePath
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
        // This returns null if the page fragment hasn't been created yet or is of another type.
        return fragment as? PictorialItemFragment
    }

    private fun refreshFavoriteList() {
        // The work runs on viewLifecycleOwner's scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            var favoriteIds = FavoriteController.getInstance().getFavoriteIds()
            // Pruning only happens at 500 ids or more. Ids with no matching favorite image are
            // removed from storage and from the list. For example, 520 ids with 510 existing
            // images gives 10 removals and 510 ids published.
            if (favoriteIds.size >= 500) {
                val existingIds = FavoriteController.getInstance().getFavoriteImages().map { it.imageId }.toSet()
                FavoriteController.getInstance().removeFavorites(favoriteIds.filter { !existingIds.contains(it) })
                favoriteIds = favoriteIds.filter { existingIds.contains(it) }
            }
            // The view model is updated back on the main thread.
            withContext(Dispatchers.Main) {
                viewModel.updateFavoriteIds(favoriteIds)
            }
        }
    }

    private fun checkMenuRedDot(toolbar: COUIToolbar) {
        val item = downloadMenuItem
        if (item != null && item.isVisible) {
            PictorialLog.d(
                "PictorialViewFragment",
                "checkMenuRedDot needShowRedDoc=" + downloadHelper?.needShowRedDoc
            )
            setMenuRedDot(toolbar, 2131297035, if (downloadHelper?.needShowRedDoc == true) 0 else -1)
        }
        // When the pager position is past the end of imageList, the history menu dot is left
        // untouched.
        if (viewPager2.currentItem >= imageList.size) {
            return
        }
        if (!PrivacyStateHelper.shouldShowRedDot() && !SettingsManager.getInstance().hasHistoryRedDot()) {
            setMenuRedDot(toolbar, 2131296973, -1)
        } else {
            setMenuRedDot(toolbar, 2131296973, 0)
        }
    }

    // Drops the images before the current one, marking only the kept ones as available
    private fun trimImageListFromCurrent() {
        val currentIndex = getCurrentIndex()
        // getCurrentIndex must be a valid index into imageList, or this throws.
        setCurrentImage(imageList[currentIndex])
        if (imageList.size > 1 && currentIndex != 0) {
            // The copy is needed because subList is a view of imageList and would be invalidated
            // by the clear() below.
            val remaining = imageList.subList(currentIndex, imageList.size).toList()
            // Flags are set using the original indices. For example, with size 5 and current 2,
            // items 0 and 1 are marked unavailable, 2 to 4 are marked available, and 3 items
            // remain. Items with sourceType 3 are neither flagged nor cached, but they are still
            // dropped if they come before current.
            imageList.forEachIndexed { index, info ->
                if (info.sourceType != 3) {
                    info.setAvailable(index >= currentIndex)
                    CacheManager.getInstance().put(info.imageId, info)
                }
            }
            imageList.clear()
            imageList.addAll(remaining)
        } else {
            // With a single item, or when current is at index 0, nothing is dropped and every item
            // except those with sourceType 3 is marked available.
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
        // Position 0, or a page at distance 1, binds the ad directly. Any other position only
        // requests one ahead of time.
        if (pos == 0) {
            bindAd(pos, imageInfo, adList, targetItemFragment)
        } else if (distancePos == 1) {
            bindAd(pos, imageInfo, adList, targetItemFragment)
        } else {
            if (imageInfo.adData != null) {
                return
            }
            // Repeated calls for the same pos do not send duplicate requests.
            if (lastRequestedAdPosition == pos) {
                return
            }
            val positionId = if (pos == 1) AdConfig.getNearPositionId() else AdConfig.getFarPositionId()
            // If the fragment is detached, no request is sent, but lastRequestedAdPosition is
            // still set, so this pos is not retried until a different pos is requested.
            val context = context
            if (context != null) {
                AdServiceHolder.getService()?.requestAd(context, positionId, pagePosition)
            }
            lastRequestedAdPosition = pos
        }
    }

    // Drops the images before the first anchored one (or keeps all if none is anchored)
    private fun trimImageListFromAnchor() {
        // If there is no anchor, the index falls back to 0 and every image is kept.
        val anchorIndex = imageList.indexOfFirst { it.isAnchor }.takeIf { it != -1 } ?: 0
        val remaining = imageList.subList(anchorIndex, imageList.size).toList()
        // Unlike trimImageListFromCurrent, dropped images are not flagged, and kept images of
        // every sourceType are marked available and cached.
        for (info in remaining) {
            info.setAvailable(true)
            CacheManager.getInstance().put(info.imageId, info)
        }
        imageList.clear()
        imageList.addAll(remaining)
    }

    private fun addHistoryMenuItem(imageInfo: LocalImageInfo3, context: Context, itemList: MutableList<PopupListItem>) {
        // The builder only gets the extra settings while the history red dot is pending. Otherwise
        // a plain titled item is added.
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
}
