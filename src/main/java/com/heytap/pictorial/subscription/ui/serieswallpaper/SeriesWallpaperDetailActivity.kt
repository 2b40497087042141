/*
 * Hosts SeriesWallpaperFragment in a routed activity. onCreate resolves fromAction from the intent
 * extra, then from saved state, defaulting to "0". It then shows a one-time tips dialog, sets up
 * the navigation bar, and adds the fragment. The fragment's arguments come either from the
 * intent's URI query or from its extras. fromAction is read again in finish to pick the exit
 * animation.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper

import android.os.Bundle
import android.view.LayoutInflater

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.R as CommonUiR
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.ext.applyDialogBlur
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper
import com.heytap.pictorial.subscription.R
import ui.dialog2.DialogBuilder
import com.heytap.pictorial.utils.UIControlUtil

@Route(path = "/subscription/series_wallpaper_detail")
class SeriesWallpaperDetailActivity : BaseActivity() {

    private val logTag = "SeriesWallpaperDetailActivity"
    /**
     * Only "0" and "1" select a specific exit animation in finish; any other value closes with no
     * animation.
     */
    private var fromAction: String = "0"
    lateinit var seriesWallpaperFragment: SeriesWallpaperFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_series_wallpaper_detail)
        // The intent extra wins; savedInstanceState is consulted only when the intent has no
        // fromAction.
        val extra = intent.getStringExtra("fromAction") ?: savedInstanceState?.getString("fromAction") ?: "0"
        fromAction = extra
        PictorialLog.logDebug(logTag, "[onCreate] fromAction=$extra, intent.hasExtra=${intent.hasExtra("fromAction")}, savedInstanceState=${savedInstanceState != null}")
        showTipsDialog()
        initNavigation()
        addFragment()
    }

    override fun initNavigation() {
        // Outside system settings, a hidden bar is made transparent and a visible one is hidden.
        // From system settings, only a hidden bar is changed, and a visible one is left alone.
        if (!isFromSystemSetting) {
            if (NavigationBarHelper.isNavigationBarHidden(this)) {
                showNavigationBarTransparent()
            } else {
                hideNavigationBar(window)
            }
        } else {
            if (NavigationBarHelper.isNavigationBarHidden(this)) {
                showNavigationBarTransparent()
            }
        }
    }

    private fun addFragment() {
        var bundle: Bundle? = null
        // With a data URI, arguments come only from its query parameters, and absent parameters
        // are stored as null. Some keys are renamed, for example imageId becomes IMAGE_ID and
        // seriesPageReferer becomes series_page_referer. Without a URI, the intent's extras are
        // passed through unchanged, possibly null.
        intent.data?.let {
            bundle = Bundle().apply {
                putString("IMAGE_ID", it.getQueryParameter("imageId"))
                putString("seriesWallpaperId", it.getQueryParameter("seriesWallpaperId"))
                putString("businessKey", it.getQueryParameter("businessKey"))
                putString("title", it.getQueryParameter("title"))
                putString("series_page_referer", it.getQueryParameter("seriesPageReferer"))
            }
        } ?: run {
            bundle = intent.extras
        }

        seriesWallpaperFragment = SeriesWallpaperFragment().apply {
            arguments = bundle
        }
        // The fragment is tagged with logTag. commitAllowingStateLoss lets the transaction proceed
        // even if state was already saved, at the risk of it being lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, seriesWallpaperFragment, logTag)
            .commitAllowingStateLoss()
    }

    /**
     * Left empty, so this activity adds nothing for this hook.
     */
    override fun setSuppportPullRightOrBottom() {

    }

    /**
     * The simple swipe layout is used only when the 10 UI style is active.
     */
    override fun isNeedSimpleSwipeLayout(): Boolean {
        return UIControlUtil.is10UIStyle()
    }

    override fun finish() {
        super.finish()
        // finishWithoutAnim overrides fromAction, so the else branch passes 0, 0 for no
        // transition. For example, fromAction "1" with finishWithoutAnim false plays the dp
        // slide-down pair.
        if (!finishWithoutAnim && fromAction == "0") {
            exitCloseToTop()
        } else if (!finishWithoutAnim && fromAction == "1") {
            PictorialLog.logDebug(logTag, "Execute the reverse slide animation on the internal dp")
            overridePendingTransition(
                CommonUiR.anim.activity_close_exit_up_translate,
                CommonUiR.anim.activity_dp_top_down_exit_anim
            )
        } else {
            overridePendingTransition(0, 0)
        }
    }

    /**
     * 展示提示弹窗
     */
    fun showTipsDialog() {
        val mm = SubscriptionMMKV
        // The flag is cleared right after show rather than on dismiss, so the dialog appears on
        // the first entry only, however it is closed.
        if (mm.isFirstEnterSeriesWallpaper()) {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_series_wallpaper_tips, null, false)
            // Bottom-styled, blurred dialog whose single positive button just dismisses it.
            val builder = DialogBuilder(this, R.style.COUIAlertDialog_Bottom)
            builder.applyDialogBlur()
            builder.setView(view)
            builder.setPositiveButton(
                R.string.i_know
            ) { di, _ -> di.dismiss() }
            builder.show()
            mm.setFirstEnterSeriesWallpaper(false)
        }
    }

    override fun getTag(): String {
        return logTag
    }
}
