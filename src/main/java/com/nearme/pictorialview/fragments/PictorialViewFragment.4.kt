package com.nearme.pictorialview.fragments

import android.os.Bundle
import android.text.TextUtils
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.heytap.cdo.theme.domain.dto.model.FeedbackDto
import com.heytap.pictorial.core.utils.RegionManager
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.utils.ActivityUtils
import com.heytap.pictorial.utils.DeviceStateUtils2
import com.heytap.pictorial.utils.DisplayUtils
import com.nearme.cache.CarouselGuideCache
import com.nearme.extend.setupCarousel
import com.nearme.pictorialview.adapter.PictorialViewPager2Adapter
import com.nearme.pictorialview.views.SlideViewPager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.LanguageConfigHelper
import com.nearme.utils.LogUtils
import com.nearme.utils.SettingsManager
import com.nearme.utils.ToastUtil
import com.oplus.anim.EffectiveAnimationView
import java.util.Calendar
import java.util.Locale
import p9.StatisticsReporter
import x5.ZipDownloadCallback
import x5.ZipInfo

class PictorialViewFragment : SlideUpDetailFragment() {

    private lateinit var rootLayout: ConstraintLayout
    private lateinit var viewPager2: SlideViewPager
    private var animationView: EffectiveAnimationView? = null
    private lateinit var cardView: CardView
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private lateinit var pager2Adapter: PictorialViewPager2Adapter
    private val startTime: Long = 0
    private val autoPlayInterval: Long = 0

    private var swipeEntrance: Int = 0

    private val imageList: MutableList<com.nearme.themespace.shared.pictorial.LocalImageInfo3> = ArrayList()
    private var promotedImage: com.nearme.themespace.shared.pictorial.LocalImageInfo3? = null
    private val allImages: MutableList<com.nearme.themespace.shared.pictorial.LocalImageInfo3> = ArrayList()
    private val allImages2: MutableList<com.nearme.themespace.shared.pictorial.LocalImageInfo3> = ArrayList()
    private var adImageInfo: com.nearme.themespace.shared.pictorial.LocalImageInfo3? = null
    private var imageSourceType = -1
    private var currentPosition: Int = 0
    private var onCompleteCallback: (() -> Unit)? = null
    /**
     * -1 means no carousel guide is placed. Other values are an index in imageList, possibly past
     * its end.
     */
    private var carouselGuideIndex: Int = -1
    private var carouselGuideInfo: LocalImageInfo3? = null
    private var firstSlideLeft: Boolean = false

    private var adController: SwipeTracker? = null

    private var lastRequestedAdPosition: Int = -1

    companion object {
        private const val ARG_INIT_IMAGE_ID = "init_image_id"
        private const val ARG_PRE_PIC_IMAGE_ID = "init_pre_image_id"
        private const val ARG_SWIPE_ENTRANCE = "swipe_entrance"

        /**
         * Shared by every instance of the fragment; only this class can set it.
         */
        var selectedPosition: Int = 0
            private set

        /**
         * Ids may be null and are stored in the arguments Bundle as null.
         */
        fun newInstance(
            preImageId: String?, initImageId: String?, swipeEntrance: Int
        ): PictorialViewFragment {
            val fragment = PictorialViewFragment()
            val args = Bundle().apply {
                putString(ARG_PRE_PIC_IMAGE_ID, preImageId)
                putString(ARG_INIT_IMAGE_ID, initImageId)
                putInt(ARG_SWIPE_ENTRANCE, swipeEntrance)
            }
            fragment.arguments = args
            return fragment
        }


    }

    /**
     * Lists with fewer than two items change nothing. removeAll drops every entry in allImages
     * equal to a moved item.
     */
    private fun moveLastTwoToShown(filterlist: MutableList<LocalImageInfo3>) {
        if (filterlist.size >= 2) {
            val lastTwo = filterlist.takeLast(2)
            for (info in lastTwo) {
                info.width = 5
            }
            allImages2.addAll(lastTwo)
            allImages.removeAll(lastTwo)
        }

    }

    /**
     * The guide moves only when its index equals currentPosition and the cache still allows it. It
     * is then placed three pages after currentPosition. Example: currentPosition 4 and 7 items
     * left after removal gives index 7, which is appended. With 6 items left, only the index and
     * info are kept, and the guide stays out of imageList.
     */
    private fun insertCarouselGuide2() {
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

            // The loop keeps the last item with sortOrder 102, not the first.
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

            // Inserting at index == size is allowed and appends, so the bound is <=.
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


    /**
     * If the list is shorter than slideCount, the whole list is moved. A count of 0 moves nothing.
     */
    private fun moveTailByCount(filterlist: MutableList<com.nearme.themespace.shared.pictorial.LocalImageInfo3>) {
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



    /**
     * An index past the end appends. insertCarouselGuide2 can leave the index beyond the list
     * size.
     */
    private fun reinsertCarouselGuide() {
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



    /**
     * Only applies on small devices or screens that are not large.
     */
    private fun promoteFirstImage() {
        val isPad = DeviceStateUtils2.isSmallDevice(context)
        if (isPad || !DisplayUtils.getInstance(context).isLargeScreen) {
            val promotedImage1 = promotedImage
            if (promotedImage1 != null) {
                // Items with fileType 3 stay in the other lists. They are still added at the front
                // of allImages2, so they can appear there twice.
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


    /**
     * A position beyond the list appends the card at the end.
     */
    private fun insertLanguageCard() {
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
        adController?.download(imageInfo, object : ZipDownloadCallback {
            override fun onDownloadSuccess(zipInfo: ZipInfo?) {
                LogUtils.d("PictorialViewFragment", "onDownloadSuccess $zipInfo")
                // Only state 2 requests the mapping. A null info or any other state is just
                // logged. Without an adController nothing is downloaded.
                if (zipInfo != null && zipInfo.getState() == 2) {
                    requestMapping(imageInfo)
                }
            }
        })
    }

    private fun handlePullError(errCode: Int) {
        // The refresh indicator is finished first for every error code, including unknown ones.
        viewPager2.refreshView.finishRefresh();
        when (errCode) {
            1 -> ToastUtil.show(R.string.pictorial_net_error, activity, ActivityUtils.getCurrentContext(context));
            2 -> {
                ToastUtil.show(R.string.pictorial_max_loaded, activity, ActivityUtils.getCurrentContext(context));
                val imageList = MagazineDisplayManager.instance.displayImages
                // Captured before the list is cleared, so the current page can be found again in
                // the replaced list.
                val currentPageFirstImage = this.imageList[viewPager2.currentItem]

                this.imageList.clear()
                this.imageList.addAll(imageList)
                // With two or fewer images, the list is replaced but the pager is not set up
                // again.
                if (this.imageList.size > 2) {
                    //重新设置adapter/pageChangeCallback
                    viewPager2.setupCarousel(this.imageList, pager2Adapter)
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
        val guideCache = SettingsManager.getInstance().carouselGuideDisplayCache
        val carouselGuide = SettingsManager.getInstance().carouselWallpaperGuide
        val guideIndex = carouselGuideIndex
        val target = position
        // A display is counted and reported only on the guide's own page while the cache still
        // allows showing it.
        if (guideIndex != -1 && guideIndex == target) {
            val guideCache2 = CarouselGuideCache.instance
            if (guideCache2.shouldShowGuide(carouselGuide)) {
                guideCache.lastDate = Calendar.getInstance().time
                guideCache.count = guideCache.count + 1
                // The changed cache is assigned back through the setting so the new count and date
                // are stored.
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
        // Only download type 3 ends the pull refresh; other types are only logged.
        if (downloadType == 3) {
            viewPager2.refreshView.finishRefresh();
        }
    }


    private fun onLanguageChanged(value: Any?) {
        val isoRegionCode = RegionManager.instance.isoRegionCode
        // value must be a non-null Int; anything else makes the cast throw.
        val languageIndex = value as Int
        // Set even when the index is unchanged, so later language-card checks use this source.
        imageSourceType = languageIndex
        // Nothing is reset unless the stored index differs. Then the language list becomes ["en"]
        // or empty, the card flag is cleared and the current image is removed.
        if (SettingsManager.getInstance().getLanguageIndex(isoRegionCode) != languageIndex) {
            SettingsManager.getInstance().setLanguageIndex(languageIndex, isoRegionCode)
            val displayImages = LanguageConfigHelper.instance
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


    /**
     * A null target leaves the map alone and returns 0. Otherwise the new count is returned:
     * {"a"=2} with "a" gives 3, and an absent key gives 1. A key stored with a null value stays
     * null and returns null.
     */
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
        val isoRegionCode = RegionManager.instance.isoRegionCode
        val hasLanguageCard = SettingsManager.getInstance().hasLanguageCard(isoRegionCode)
        // Once a card has been shown for this region, no new card is built.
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
        if (imageSourceType != -1 && LanguageConfigHelper.instance.isLanguageSupported(
                RegionManager.instance.isoRegionCode,
                imageSourceType
            )
        ) {
            currentPosition = findNextSameSourcePosition(position)
            LogUtils.i(
                "PictorialViewFragment",
                "checkGenerateLanguageChooseCard position=$position imageSourceType=$imageSourceType chooseLanguageCardIndex=$currentPosition"
            )
            // The card goes in only after a page of the same source: not at 0, inside the list,
            // and the previous item's sortOrder equals imageSourceType. Example: a next position
            // of 5 needs imageList[4].sortOrder == imageSourceType. Otherwise currentPosition
            // becomes -1.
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
                // Runs after the card is added, so the guide is placed three pages after the
                // card's index.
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
            5 -> {
                addition = incrementFeedbackCount(feedbackDto.tagFeedback, imageInfo.category)
                // A null count ends the call before anything is stored or reported.
                val addition2 = addition ?: return
                // The third and later click on the same category shows the limit toast instead.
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


        // The DTO is stored after every reason, but feedbackCount only changes for reasons other
        // than 5 and 6.
        val json = Gson().toJson(feedbackDto)
        SettingsManager.getInstance().feedbackJson = json
        SettingsManager.getInstance().feedbackCount = feedbackCount
        StatisticsReporter.instance.report(
            "3005", "300514", map
        )
    }


}
