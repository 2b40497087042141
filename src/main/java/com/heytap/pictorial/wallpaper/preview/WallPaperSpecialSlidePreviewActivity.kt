/*
 * Shows a full-screen, swipeable preview of carousel wallpapers in a ViewPager2. onCreate sets
 * isFromSystemSetting before calling super, builds the layout, the pager adapter and the page
 * callback, and then starts a ViewModel load. Each successful load is appended to the adapter.
 * Each selected page is mapped through the adapter's getLoopPosition to a list index and reported
 * as an enter-preview statistics event. Closing plays a top exit animation unless
 * finishWithoutAnim is set.
 */
package com.heytap.pictorial.wallpaper.preview

import com.heytap.pictorial.utils.OsVersionUtils
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.SystemUiFeatures
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.browse.WallpaperSpecialSlideBrowsePagerAdapter
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperCarouselViewModel
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperMainBaseViewModel
import java.lang.ref.WeakReference

class WallPaperSpecialSlidePreviewActivity : BaseActivity() {

    private var viewPager: ViewPager2? = null
    private var carouselViewModel: WallPaperCarouselViewModel? = null
    companion object {
        private const val TAG = "WallPaperSpecialSlidePreviewActivity"
    }

    private var previewAdapter: WallpaperSpecialSlideBrowsePagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the value is already set when the base class's onCreate
        // runs.
        isFromSystemSetting = PictorialActivityManager.getInstance().isFromSystemSetting()
        super.onCreate(savedInstanceState)
        initView()
        initNavigation()
        handleBottomSlideUp()
    }

    private fun initView() {
        ImmersiveUtils.setStatusBarLightMode(window.decorView, true)
        setContentView(R.layout.activity_wall_paper_special_slide_preview)
        viewPager = findViewById(R.id.vp_wallpaper_browse)
        // The adapter gets the activity only through a WeakReference; it is also kept in
        // previewAdapter so the ViewModel observer can append data later.
        val adapter = WallpaperSpecialSlideBrowsePagerAdapter(WeakReference(this)).also {
            previewAdapter = it
        }
        viewPager?.adapter = adapter
        val tvTips: TextView = findViewById(R.id.tv_wallpaper_slide_preview_tip)
        val fpTips: ImageView = findViewById(R.id.iv_wallpaper_slide_preview_fingerprint)
        val titleBar = findViewById<TitleBar>(R.id.iv_wallpaper_slide_preview_title_bar)
        titleBar.setOnBackClickListener {
            finish()
        }

        // 判断是否显示指纹图标
        if (OsVersionUtils.FingerprintSupport.isUnderScreenFingerprintEnrolled(this)) {
            fpTips.visibility = View.VISIBLE
        } else {
            fpTips.visibility = View.GONE
        }

        adapter?.let {
            viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The raw pager position is mapped to a list index using the current list size
                    // before the list is indexed.
                    val actualPosition = it.getLoopPosition(position, it.getCardDataList().size)
                    // 上报进入预览
                    val imageId = it.getCardDataList()[actualPosition].pictorialData.imageId
                    reportEnterPreview(imageId)
                    // The tip is hidden the first time any page other than position 0 is selected
                    // and is never shown again, even when position 0 returns.
                    if (tvTips.visibility == View.VISIBLE && position != 0) {
                        tvTips.visibility = View.GONE
                    }
                }
            })
        }

        initCarouselViewModel()
    }

    override fun getTag(): String = TAG

    /**
     * Left empty, so this activity does nothing when the base class calls it.
     */
    override fun setSuppportPullRightOrBottom() {
        // 不支持
    }

    override fun initNavigation() {
        super.initNavigation()
    }

    override fun finish() {
        super.finish()
        // finishWithoutAnim switches off both this animation and any default transition.
        if (!finishWithoutAnim) {
            exitCloseToTop()
        } else {
            overridePendingTransition(0, 0)
        }
    }

    fun initCarouselViewModel(){
        // Scoped to this activity, so ViewModelProvider returns the same ViewModel instance across
        // configuration changes.
        carouselViewModel = ViewModelProvider(this,
            WallPaperMainBaseViewModel.Companion.WallPaperFactory(0, 10))[WallPaperCarouselViewModel::class.java]
        carouselViewModel?.liveData?.observe(this) {
            PictorialLog.logInfo(TAG, "initCarouselViewModel, status:${it.status}")

            // Only SUCCESS with non-null data changes the pager, and each success appends through
            // addCardData; every other status is ignored here.
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { bean ->
                        previewAdapter?.addCardData(bean.listCarouselData)
                    }
                }
                else -> {}
            }
        }
        // The load is requested after the observer is attached, with isNeedLoading set to true.
        carouselViewModel?.loadCarouselData(isNeedLoading = true)
    }

    fun reportEnterPreview(imageId: String) {
        // Every event uses the same name, code, case and type values; only the image id changes
        // between pages.
        StatEventBuilder.create().apply {
            setEventName("enter_wallpaper_preview")
            setEventCode("10005")
            putString("id", imageId)
            putString("case", "11")
            putString("type", "3")
            fire()
        }
    }

}
