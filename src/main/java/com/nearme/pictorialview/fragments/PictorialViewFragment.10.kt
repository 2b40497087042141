package com.nearme.pictorialview.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import display.AdDisplayManager
import com.garberex.appcompat.dialog.COUIAlertDialogBuilder
import com.garberex.appcompat.toolbar.COUIToolbar
import com.garberex.appcompat.uiutil.AnimLevel
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.controller.CarouselWallpaperController
import com.heytap.pictorial.controller.SlideMirrorController
import com.heytap.pictorial.keyguard.KeyguardCountDownTimer
import com.heytap.pictorial.operation.OperationResManager
import com.heytap.pictorial.operation.slotimage.SlotImageManager
import com.heytap.pictorial.utils.GuideInfoManager
import com.nearme.cache.CommonWidgetCache
import com.nearme.oaps.OapsDownloadHelper
import com.nearme.pictorialview.adapter.PictorialViewPager2Adapter
import com.nearme.pictorialview.liveevent.SlideViewMoreInfoEvent
import com.nearme.pictorialview.views.SlideViewPager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import ad.AdServiceHolder
import ad.AdWrapper
import kotlin.math.max

class PictorialViewFragment : SlideUpDetailFragment() {

    companion object {
        private const val IMAGE_ID = "init_image_id"
        private val IMAGE_ORDER_ID = "init_pre_image_id"
        private const val SWIPE_ENTRANCE = "swipe_entrance"
        private var defaultPosition = 1

        fun getDefaultPosition(): Int {
            return defaultPosition
        }

        /**
         * 创建PictorialViewFragment实例
         *
         * @param imageOrderId 图片顺序ID
         * @param imageId 初始图片ID
         * @return Fragment实例
         */
        fun newInstance(imageOrderId: String?, imageId: String?, entrance: Int): PictorialViewFragment {
            val fragment = PictorialViewFragment()
            val args = Bundle()
            args.putString(IMAGE_ORDER_ID, imageOrderId)
            args.putString(IMAGE_ID, imageId)
            args.putInt(SWIPE_ENTRANCE, entrance)
            fragment.arguments = args
            return fragment
        }
    }

    private var adImageInfo: LocalImageInfo3? = null
    private var lockScreenReceiver: BroadcastReceiver? = null
    private var receiverRegistered = false
    private var coverBitmap: Bitmap? = null
    private var removeRunnable: Runnable? = null
    private var guideIndex = 0
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var viewPager: SlideViewPager
    private lateinit var cardView: CardView
    private lateinit var coverImageView: ImageView
    private lateinit var pagerAdapter: PictorialViewPager2Adapter
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var currentImageId: String?=null
    private var initImageId: String? = null
    private lateinit var toolbar: COUIToolbar
    private var swipeEntrance = 0
    private val imageList: MutableList<LocalImageInfo3> = ArrayList()
    private val allImages: MutableList<LocalImageInfo3> = ArrayList()
    private var maxCacheSize = 0
    private var adController: SwipeTracker?=null


    private var downloadHelper: OapsDownloadHelper? = null

    /**
     * Both observers below use the fragment itself, not its view, as lifecycle owner. That is why
     * the lint check is suppressed.
     */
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
        // Requires the arguments Bundle that newInstance sets. If the fragment was built without
        // arguments, this line throws.
        swipeEntrance = arguments!!.getInt(SWIPE_ENTRANCE)
        // A negative entrance falls back to page 1. defaultPosition lives in the companion object,
        // so every instance shares it and the most recently created view wins.
        defaultPosition = if(swipeEntrance<0) 1 else swipeEntrance
        setupRootView(rootLayout)
        if (KeyguardCountDownTimer.isRunning()) {
            KeyguardCountDownTimer.getInstance().stopIfPossible()
        }
        // The cache size is never below 5, whatever the setting returns.
        maxCacheSize = max(SettingsManager.getInstance().getMaxCacheSize(), 5)
        // 初始化页面适配器和ViewPager
        initPager()
        // 初始化标题栏
        initToolbar()
        setupObservers()

        getViewModel().getSlideMoreInfoData().observe(
            this
        ) { event: SlideViewMoreInfoEvent ->
            this.onImageListReceived(event.mList, event.isRiskControl)
        }

        getViewModel().getDownloadRefreshData().observe(this) { list: List<LocalImageInfo3>? ->
            LogUtil2.e(
                "PictorialViewFragment",
                "____________downloadRefresh"
            )
            // A null list from the refresh event is ignored.
            list?.forEach { info: LocalImageInfo3 ->
                this.handleImageInfo2(
                    info
                )
            }
        }
        registerLockScreenReceiver(context)
        val carouselController = CarouselWallpaperController.getLazyInstance()
        launcher = carouselController.registerResultLauncher(this, viewPager, coverBitmap)

        setupCarousel()

        SlotImageManager.clearReadImages()
        refreshFavoriteList()
        return rootLayout
    }

    override fun onDestroy() {
        val smController = SlideMirrorController.getInstance()
        smController.stop()
        smController.release()
        CommonWidgetCache.getInstanceLazy().clearDisplayIndexes()
        // onDestroy can run without onCreateView ever having set viewPager. The check avoids
        // reading the uninitialized lateinit.
        if (this::viewPager.isInitialized) {
            if (viewPager.hasRefreshView()) {
                viewPager.refreshView.reset()
            }
        }
        GuideInfoManager.setGuideSuppressed(false)
        try {
            // receiverRegistered keeps the receiver from being unregistered twice. Any exception
            // is caught so the rest of the teardown still runs.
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
            // Items with offsetX 2 are expected to hold an AdWrapper in extraData. Any other type
            // makes this cast throw.
            if(it.offsetX == 2&&null != it.extraData){
                AdServiceHolder.getAdService()?.release(it.extraData as AdWrapper)
            }
        }
        AdDisplayManager.clear()
        downloadHelper?.release()
        downloadHelper = null
        AdServiceHolder.getAdService()?.setAdActionProxy(null)
        guideIndex = -1
        // Drops the pending delayed task so it cannot run after the fragment is gone.
        removeRunnable?.let { DelayedTaskUtil.removeTask(it) }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val ll = getImagesWithoutPlaceholder()
        // Resets width to 0 on every non-placeholder image, which also clears the width-5 mark
        // that getCurrentImageIndex checks.
        var i = ll.size- 1
        while (i >= 0) {
            ll[i].width = 0
            i--
        }
        GuideInfoManager.clearGuides()
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the toolbar refresh until the toolbar's message queue runs, after the
        // current resume pass.
        toolbar.post { this.refreshToolbar2() }
    }

    fun getCurrentFragment(): PictorialItemFragment? {
        // Builds the tag "f" + item id, which ViewPager2's FragmentStateAdapter gives its page
        // fragments. Returns null if that page has no fragment yet or it is not a
        // PictorialItemFragment.
        return childFragmentManager
            .findFragmentByTag("f" + pagerAdapter.getItemId(viewPager.getCurrentItem())) as? PictorialItemFragment
    }

    /**
     * @return 获取当前图片索引，从1开始，不满足条件时为0
     */
    fun getCurrentImageIndex(): Int {
        // Returns 0 when the pager position is past the list or the current image is the one whose
        // id matches initImageId.
        if (imageList.size > this.viewPager.getCurrentItem()&&imageList[this.viewPager.getCurrentItem()].imageId != this.initImageId) {
            // Images with width 5 are counted from the end of the placeholder-free list. With
            // three such images, the last one gives reversed index 0, so it returns 1.
            if (this.imageList[this.viewPager.getCurrentItem()].width == 5) {
                return this.getImagesWithoutPlaceholder()
                    .asReversed().indexOf(this.imageList[this.viewPager.getCurrentItem()]) + 1
            }
            return this.allImages.indexOf(this.imageList[this.viewPager.getCurrentItem()]) + 1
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
        // An image counts as local only if offsetX is not 6 and pageIndex is positive. The check
        // below can still force the metadata section for saved, risk or deletable images.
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
        bindReasonListeners(scene, rbScene, 2, imageInfo, reportDialog)
        val copyright = mReportView.findViewById<LinearLayout>(R.id.copyright)
        val rbCopyright = mReportView.findViewById<RadioButton>(R.id.rb_copyright)
        bindReasonListeners(copyright, rbCopyright, 3, imageInfo, reportDialog)
        val subject = mReportView.findViewById<LinearLayout>(R.id.subject)
        val rbSubject = mReportView.findViewById<RadioButton>(R.id.rb_subject)
        bindReasonListeners(subject, rbSubject, 1, imageInfo, reportDialog)
        val exposure = mReportView.findViewById<LinearLayout>(R.id.exposure)
        val rbExposure = mReportView.findViewById<RadioButton>(R.id.rb_exposure)
        bindReasonListeners(exposure, rbExposure, 4, imageInfo, reportDialog)
        val color = mReportView.findViewById<LinearLayout>(R.id.color)
        val rbColor = mReportView.findViewById<RadioButton>(R.id.rb_color)
        val tvColorSubReason = mReportView.findViewById<TextView>(R.id.tv_color_sub_reason)
        val colorCode = imageInfo.modelId
        tvColorSubReason.text = resources.getString(R.string.report_color_reason, colorCode)
        bindReasonListeners(color, rbColor, 5, imageInfo, reportDialog)
        val author = mReportView.findViewById<LinearLayout>(R.id.author)
        val rbAuthor = mReportView.findViewById<RadioButton>(R.id.rb_author)
        val tvAuthorReason = mReportView.findViewById<TextView>(R.id.tv_author_sub_reason)
        tvAuthorReason.text = resources.getString(R.string.report_author_reason, imageInfo.author2)
        bindReasonListeners(author, rbAuthor, 6, imageInfo, reportDialog)

        val avoidCopyright = mReportView.findViewById<LinearLayout>(R.id.avoid_copyright)
        val tvAvoidReason = mReportView.findViewById<TextView>(R.id.tv_avoid_sub_reason)
        val rbAvoidCopyright = mReportView.findViewById<RadioButton>(R.id.rb_avoid_copyright)
        tvAvoidReason.text = resources.getString(R.string.report_avoid_copyright_reason)
        bindReasonListeners(avoidCopyright, rbAvoidCopyright, 7, imageInfo, reportDialog)

        val btnCancel = mReportView.findViewById<TextView>(R.id.cancel_btn)
        btnCancel.setOnClickListener { v -> dismissDialog(reportDialog, v) }
        CommonConstants.setupDialogWindow(reportDialog.getWindow())
        // Assumes the fragment is attached to an Activity. The dialog is skipped when that
        // Activity is finishing.
        val activity = context as Activity
        if (!activity.isFinishing) {
            reportDialog.show()
        }
    }

    /**
     * @return 获取图片在列表中的位置
     */
    fun getImageIndex(imageInfo: LocalImageInfo3): Int {
        // The offset here is +2, while getCurrentImageIndex uses +1. The first image gives 2, and
        // an image not in allImages gives -1 + 2 = 1.
        return allImages.indexOf(imageInfo) + 2
    }

    fun getDownloadHelper(): OapsDownloadHelper? {
        return downloadHelper
    }

}
