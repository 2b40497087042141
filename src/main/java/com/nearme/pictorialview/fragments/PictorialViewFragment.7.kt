package com.nearme.pictorialview.fragments

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.heytap.pictorial.slide.ui.SlideViewActivity
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.utils.ActivityUtils
import com.heytap.pictorial.utils.ExperimentConfig
import com.heytap.pictorial.utils.GestureNavUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.common.util.AppUtil
import com.nearme.oaps.OapsDownloadHelper
import com.nearme.pictorialview.adapter.PictorialViewPager2Adapter
import com.nearme.pictorialview.liveevent.PullImageStatusEvent
import com.nearme.pictorialview.views.SlideViewPager
import com.nearme.themespace.framework.common.utils.click.ClickUtil
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import com.nearme.utils.ToastUtil
import com.nearme.utils.TriggerSource
import com.oplus.anim.EffectiveAnimationView
import fa.DeviceUtils
import p9.StatisticsReporter
import w5.AdWrapper
import x9.AppConfig2
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PictorialViewFragment : SlideUpDetailFragment() {

    private val autoPlayInterval: Long = 0L


    private var currentImageId: String? = null
    private var lastImageInfo: LocalImageInfo3? = null
    private var guideIndex = 0
    private var hasPendingShift: Boolean = false
    private var initImageId: String? = null

    // 根布局（用于添加引导动画）
    private lateinit var root: ConstraintLayout

    private lateinit var viewPager2: SlideViewPager
    private var animationView: EffectiveAnimationView? = null
    private lateinit var cardView: CardView
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private lateinit var pager2Adapter: PictorialViewPager2Adapter

    private var downloadHelper: OapsDownloadHelper? = null


    private var onCompleteCallback: (() -> Unit)? = null
    private var menuItem: MenuItem? = null
    private var currentImageInfo: LocalImageInfo3? = null

    // 引导动画是否正在播放
    private var isGuideAnimating: Boolean = false

    private var swipeEntrance: Int = 0
    private var isActiveMode: Boolean = false

    private val imageList: MutableList<LocalImageInfo3> = ArrayList()
    private val cachedImageList: MutableList<LocalImageInfo3> = ArrayList()
    private val extraImageList: MutableList<LocalImageInfo3> = ArrayList()

    private var imageSourceType = -1


    private fun checkOapsOnPageChange(){
        // 非第 1 屏时允许显示已安装提示
        val screenIndex = getCurrentImageIndex()
        LogUtil2.d("PictorialViewFragment", "onPageSelected doOapsCheckWhenPageIndexChange screenIndex = $screenIndex")
        // Page 1 never enables the installed-app tips. Page 2 also checks for a recently installed
        // app.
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
        if (isRiskControl) {
            val defaultIndex = imageList.indexOfFirst { it.mediaId.startsWith("default") }
            var newIndex = 0
            // A result of -1 (no default image) or 0 both select page 1 when the list is not
            // empty. A default image found further on leaves page 0.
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
            var newIndex = viewPager2.currentItem

            if (newIndex < imageList.size) {
                var newImageInfo = imageList[newIndex]
                if (newImageInfo.mediaId == "id_for_loading_image") {
                    // Marks that the shown page is a placeholder, so lastImageInfo comes from a
                    // neighbouring real image instead.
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

    private fun filterValidImages(images: List<LocalImageInfo3>): List<LocalImageInfo3> {
        val valid = ArrayList<LocalImageInfo3>()
        for (img in images) {
            // Keeps only entries with height 0 and offsetX other than 2, in input order. Empty
            // input gives an empty list.
            if (img.height == 0 && img.offsetX != 2) {
                valid.add(img)
            }
        }
        return valid
    }



    private fun handleDismissReason(reason: Int, imageInfo: LocalImageInfo3) : Boolean {
        // Returns true only for reason 3 on a non-deletable image whose page position is above 1.
        // The toast shows for reason 3 on any page.
        if (isDeletableImage(imageInfo)) return false
        if (reason == 3) {
            ToastUtil.showToast(
                R.string.wallpapers_magazine_theme_disable,
                activity,
                ActivityUtils.getDisplayContext(AppUtil.getAppContext())
            )
            val currentPagerFragment = getCurrentFragment()
            if (currentPagerFragment != null && currentPagerFragment.pagePosition > 1) {
                // Runs on the calling thread, unlike markNotInterested, which moves the same call
                // to IO.
                MagazineDisplayManager.instance.negativeFeedbackImage(imageInfo) // 直接反馈
                return true
            }
        }
        return false
    }



    // ================= 引导动画处理 =================
    private fun showGuideAnimation(context: Context, isNormal: Boolean, isRightIn: Boolean) {
        setupSlideGuide(context, isNormal, isRightIn)

        // 添加动画监听器，结束时移除并回收资源
        animationView?.g(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isGuideAnimating = true
                animationView?.visibility = View.VISIBLE
                animationView?.let {
                    // Right-in uses layoutSlideGuide under gesture navigation and updateSlideGuide
                    // otherwise. Left-in uses the reverse pairing.
                    if (isRightIn) {
                    if (GestureNavUtils.isGestureNavigation()) {
                        layoutSlideGuide(it, isNormal)
                    } else {
                        updateSlideGuide(it, isNormal)
                    }
                    } else {
                        if (GestureNavUtils.isGestureNavigation()) {
                            updateSlideGuide(it, isNormal)
                        } else {
                            layoutSlideGuide(it, isNormal)
                        }
                    }
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                animationView?.let {
                    // The view is removed and the field cleared, so a finished guide view is not
                    // kept attached or referenced.
                    root.removeView(it)
                    animationView = null
                }
                isGuideAnimating = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        root.addView(animationView)
        animationView?.v()
    }

    private fun applyActiveMode() {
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

    // ====== 延迟启动引导动画 ======
    private fun scheduleSlideAnimation(context: Context, isNormal: Boolean, isRightIn: Boolean) {
        if (guideIndex != 1) return

        // The runnable is created once and reused, so removeCallbacks below can cancel an earlier
        // post of the same instance. At most one start stays pending.
        hideRunnable ?: Runnable {
            startSlideAnimation(context, isNormal, isRightIn)
        }.also { hideRunnable = it }

        // 先取消可能残留的任务，再延迟一次
        DelayedTaskUtil.removeCallbacks(hideRunnable!!)
        // autoPlayInterval is fixed at 0, so the post carries no delay.
        DelayedTaskUtil.postDelayed(hideRunnable!!, autoPlayInterval)
    }

    private var hideRunnable: Runnable? = null

    // 去掉末尾的初始图片后的缓存列表
    private fun getCachedImagesExceptInit(): List<LocalImageInfo3> {
        val lastImage = cachedImageList.lastOrNull()
        return if (lastImage != null && lastImage.mediaId == initImageId) {
            // subList is a view backed by cachedImageList, so structural changes to that list
            // invalidate the result. Otherwise the live list itself is returned.
            cachedImageList.subList(0, cachedImageList.size - 1)
        } else {
            cachedImageList
        }
    }

    private fun notifyWallpaperChanged(onlyWallpaper: Boolean, showWallpaperAndImage: Boolean) {
        val settingsManager = SettingsManager.getInstance()
        if (!onlyWallpaper) {
            // Only locked images raise swipeCount.
            if (imageList[viewPager2.currentItem].isLocked) {
                settingsManager.swipeCount = settingsManager.swipeCount + 1
            }
            // Matches counts 0, 6, 12 and so on, e.g. rightSwipeCount 12 sets swipeFlag to 1.
            if (showWallpaperAndImage && MagazineDisplayManager.instance.rightSwipeCount % 6 == 0) {
                settingsManager.swipeFlag = 1
            }
        }
        // The event and the callback fire whatever the flags are.
        LiveEventBus.get<Boolean>("event_on_carousel_wallpapers_changed").post(true)
        onCompleteCallback?.invoke()
    }

    private fun startSlideAnimation(context: Context, isNormal: Boolean, isRightIn: Boolean) {
        // Checked again when the delayed task runs, because guideIndex may have changed since
        // scheduling, e.g. to -1 after a menu click.
        if (guideIndex !=1 ) return
        if (activity is SlideViewActivity && (activity as? SlideViewActivity)?.isSlideBlocked() == true ) return
        showGuideAnimation(context, isNormal, isRightIn)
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
        // animatedValue is cumulative from 0 to range, so only the change since the previous frame
        // is applied. The deltas add up to range, e.g. 216 px on a 1080 px wide screen.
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

        // A null id and an id that is not found both give 0, the same as a match on the first
        // page.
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
        // The adapter is resynced first so the bounds check and the index lookups below use the
        // same list the pager shows.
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
                // With an empty carousel both flags are false. With one wallpaper only the first
                // is true, otherwise only the second.
                notifyWallpaperChanged(wallpaperCount == 1 && carouselWallpapers.isNotEmpty(), wallpaperCount != 1 && carouselWallpapers.isNotEmpty())
            }
        }
    }

    // 在后续最多 3 张内查找与当前来源相同的位置，找不到则返回原位置
    private fun getNextSameSourcePosition(position: Int): Int {
        val nextInt = position + 1
        // The last page has no successor, so the position is returned unchanged.
        if (nextInt >= imageList.size) {
            return position
        } else {
            // The search window ends at position + 3 or the last index, whichever is smaller.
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
}
