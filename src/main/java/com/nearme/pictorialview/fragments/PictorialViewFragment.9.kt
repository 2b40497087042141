package com.nearme.pictorialview.fragments

import ad.AdDisplayManager
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager2.widget.ViewPager2
import com.garberex.appcompat.poplist.f_2
import com.heytap.pictorial.activities.WallpaperSimplePreviewActivity
import com.heytap.pictorial.controller.CarouselWallpaperController
import com.heytap.pictorial.operation.hotnews.HotNewsManager
import com.heytap.pictorial.slide.ui.SlideViewActivity
import com.heytap.pictorial.theme.CarouselWallpaperStore
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.theme.ThemeRefreshHelper
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.utils.DeviceStateUtils
import com.heytap.pictorial.utils.DeviceStateUtils2
import com.heytap.pictorial.utils.DisplayUtils
import com.heytap.pictorial.utils.LayoutUtils
import com.nearme.common.util.AppUtil
import com.nearme.oaps.OapsDownloadHelper
import com.nearme.pictorialview.activities.ShareActivity
import com.nearme.pictorialview.adapter.PictorialViewPager2Adapter
import com.nearme.pictorialview.views.SlideViewPager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.LogUtil2
import com.oplus.anim.EffectiveAnimationView
import mapping.MappingReadListener
import platform.OSVersionUtils
import platform.StatisticsReporter

class PictorialViewFragment : SlideUpDetailFragment() {

    private var popupMenu: f_2? = null
    private var currentImageInfo: LocalImageInfo3? = null
    private var adImageInfo: LocalImageInfo3? = null
    private var nextImageInfo: LocalImageInfo3? = null
    private var currentBitmap: Bitmap? = null
    private var onCompleteCallback: (() -> Unit)? = null
    private var downloadHelper: OapsDownloadHelper? = null
    private var hideRunnable: Runnable? = null
    private var guideIndex = 0
    private lateinit var root: ConstraintLayout
    private var isAnimating = false
    private lateinit var viewPager2: SlideViewPager
    private var animationView: EffectiveAnimationView? = null
    private lateinit var downloadAnimContainer: CardView
    private lateinit var downloadAnimIv: ImageView
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private lateinit var pager2Adapter: PictorialViewPager2Adapter
    private lateinit var wallpaperResultLauncher: ActivityResultLauncher<Intent>
    private var extraTag: String? = null
    private val createTime = System.currentTimeMillis()
    private var swipeEntrance = 0
    private val imageList: MutableList<LocalImageInfo3> = ArrayList()
    private var currentPosition = 0
    private var carouselGuideIndex = 0
    private var entranceTag: String = ""

    fun openWallpaperPreview(imageInfo: LocalImageInfo3) {
        var info = imageInfo

        // The converted copy is what gets previewed and reported. The original, unconverted
        // imageInfo is what is passed to notifyMagazineDisplay at the end.
        info = DeviceStateUtils.convertImageInfo(info)

        nextImageInfo = info

        val isFoldDevice = DeviceStateUtils2.isFoldDevice(context!!)
        val isAppOnInnerScreen = DeviceStateUtils2.isAppOnInnerScreen(context)
        // The outer-screen check runs only when the app is not on the inner screen.
        val isAppOnOuterScreen = !isAppOnInnerScreen && DisplayUtils.getInstance(context).isOuterScreen()

        // Child fragments are found by the tag "f" plus the adapter's item id for the current
        // page. If the match is not a PictorialItemFragment, currentBitmap becomes null and the
        // preview gets no bitmap.
        val item =
            childFragmentManager.findFragmentByTag("f" + pager2Adapter.getItemId(viewPager2.currentItem))

        currentBitmap =
            (item as? PictorialItemFragment)?.bitmap
        // On a foldable device that is not on the outer screen, the preview opens in place over
        // the pager. Everywhere else it opens as a separate activity, whose result comes back
        // through wallpaperResultLauncher.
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
        notifyMagazineDisplay(imageInfo)
    }

    fun applyCarousel(imageInfo: LocalImageInfo3) {
        val info = DeviceStateUtils.convertImageInfo(imageInfo)
        val carouselImageInfoList = CarouselWallpaperStore.getSortedCarouselWallpapers()
        val listOfData = mutableListOf<LocalImageInfo3>()
        // Keeps every carousel entry whose tag matches, in sorted order. The list may be empty or
        // hold several entries with the same tag.
        carouselImageInfoList.forEach { carouselImage ->
            if (carouselImage.tag == info.tag) {
                listOfData.add(carouselImage)
            }
        }
        CarouselWallpaperController.getInstance().applyCarouselWallpapers(activity, listOfData)
    }

    fun shareImage(imageInfo: LocalImageInfo3) {
        val info = prepareShareInfo(imageInfo)

        // The slide state is switched off before the share screen is started.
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
        if (imageList.size == 0) return
        pageChangeCallback?.let { viewPager2.v(it) }

        refreshCurrentPage()
        // Only rebuild the pages while idle, unless a refresh is forced
        if (ThemeRefreshHelper.isForceRefresh() || (viewPager2.scrollState == 0 && slideUpDetailView.state == 0)) {
            pager2Adapter.setData(viewPager2, imageList)
            refreshPageState()
            // The force flag is cleared only after a rebuild has run.
            ThemeRefreshHelper.setForceRefresh(false)
        }
    }

    private fun updateTypeOneIndex() {
        // Uses the first entry with sortOrder 101. If there is none, currentPosition keeps its
        // previous value.
        for (image in imageList) {
            if (image.sortOrder == 101) {
                currentPosition = imageList.indexOf(image)
                break
            }
        }
    }

    private fun updateFavoriteState() {
        // Uses the first entry with sortOrder 102. If there is none, carouselGuideIndex keeps its
        // previous value.
        for (image in imageList) {
            if (image.sortOrder == 102) {
                carouselGuideIndex = imageList.indexOf(image)
                break
            }
        }
    }

    private fun removeImage(reason: Int, imageInfo: LocalImageInfo3) {
        // Items with contentType 0 are never removed here.
        if (imageInfo.contentType != 0) {
            if (imageInfo.contentType == 2) {
                val adList = imageList.filter { it.contentType == 2 }.toMutableList()
                // Put placeholders back at the ad slots so the index matches the ad positions
                for (position in AdDisplayManager.getAdPositions()) {
                    // Positions are checked against the growing list, so each inserted placeholder
                    // shifts the later ones. For example, ads [A, B] with ad position 0 become
                    // [placeholder, A, B], and removing B reports index 2.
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
            // Only contentType 1 removals are reported with the reason.
            if (imageInfo.contentType == 1) {
                reportImageRemoved(imageInfo, reason)
            }
            onImageRemoved(imageInfo)
        }
    }

    fun requestMapping(imageInfo: LocalImageInfo3) {
        slideUpDetailView.loadMapping(
            imageInfo.sortOrder,
            imageInfo.mediaId,
            imageInfo.imageUrl,
            object : MappingReadListener {
                override fun onMappingReadSuccess(resultCode: Int) {
                    // On success the preconnect URL is cleared. On failure it falls back to the
                    // item's link URL. Both updates go through DelayedTaskUtil.post rather than
                    // running inline.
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
        // Returns false while no download helper exists.
        return downloadHelper?.checkHasDownloadRecord(packageName) ?: false
    }

    fun setCompleteCallback(callback: (() -> Unit)?) {
        onCompleteCallback = callback
    }

    private fun notifyMagazineDisplay(imageInfo: LocalImageInfo3) {
        // With no current fragment the position defaults to 1, so feedback is sent only from a
        // page beyond 1.
        if (getCurrentFragment()?.pagePosition ?: 1 > 1) {
            MagazineDisplayManager.getInstance().positiveFeedbackImage(imageInfo)
        }
    }

    fun updateRotation() {
        // Runs once: guideIndex becomes -1 (reversed SlideViewActivity) or 1 and is never reset
        // here.
        if (guideIndex != 0) return
        val isRightIn = isSwipeFromGuide(swipeEntrance)
        var isNormal = true
        guideIndex =
            if (activity is SlideViewActivity && (activity as SlideViewActivity).isReversed()) -1 else 1
        // The guide is not rotated on OS level 6 or lower.
        if (OSVersionUtils.getInstance().getAndroidOsLevel() <= 6) isNormal = false
        scheduleSlideAnimation(AppUtil.getAppContext(), isNormal, isRightIn)
    }

    fun updateSlideGuideConstraints(slideGuideView: View, isNormal: Boolean) {
        val constraintSet = ConstraintSet()
        // The set starts from root's current constraints, so applying it leaves the other views
        // unchanged.
        constraintSet.clone(root)
        constraintSet.connect(slideGuideView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.centerVertically(slideGuideView.id, ConstraintSet.PARENT_ID)
        constraintSet.constrainWidth(slideGuideView.id, slideGuideView.layoutParams.width)
        // Normal mode turns the guide 90 degrees (-90 in RTL). Otherwise it stays upright (180 in
        // RTL).
        if (isNormal) {
            constraintSet.setRotation(slideGuideView.id, if (LayoutUtils.isRtl()) -90f else 90f)
        } else {
            constraintSet.setRotation(slideGuideView.id, if (LayoutUtils.isRtl()) 180f else 0f)
        }
        constraintSet.applyTo(root)
    }

    fun removeTypeOneImage() {
        updateTypeOneIndex()
        // The next image is preloaded before removal, because removing the current entry shifts
        // that image into currentPosition.
        if (imageList.size > currentPosition + 1) {
            preloadImage(imageList[currentPosition + 1])
        }
        imageList.removeAt(currentPosition)
        pager2Adapter.setData(viewPager2, imageList)
        // If the last entry was removed, the pager moves to the new last index.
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
        // Over 500 ms the card shrinks to nothing toward the pivot while its corner radius grows
        // to 200.
        val radiusAnimator = ObjectAnimator.ofFloat(downloadAnimContainer, "radius", 0f, 200f)
        val scaleXAnimator = ObjectAnimator.ofFloat(downloadAnimContainer, "scaleX", 1f, 0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(downloadAnimContainer, "scaleY", 1f, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator) {
                // The card's properties are restored so it can be reused for the next download.
                downloadAnimContainer.visibility = View.GONE
                downloadAnimContainer.alpha = 0f
                downloadAnimContainer.scaleX = 1f
                downloadAnimContainer.scaleY = 1f
                downloadAnimContainer.radius = 0f

                // The ImageView is cleared before the bitmap is recycled so it never draws a
                // recycled bitmap. The caller must not use the bitmap after the animation ends.
                downloadAnimIv.setImageBitmap(null)
                bitmap.recycle()

                refreshMenuState()
                handleToolbar(toolbar)
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // Without a toolbar location the pivot keeps its previous value.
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

        // The item is removed before the animation starts, so the pager updates behind the
        // shrinking card.
        onNotInterested(-1, targetImage)
        animatorSet.start()
    }
}
