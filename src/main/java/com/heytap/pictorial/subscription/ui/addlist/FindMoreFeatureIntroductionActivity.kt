package com.heytap.pictorial.subscription.ui.addlist

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.subscription.R

/**
 * The explanation page that the "find more" list opens from its title bar: what a series
 * wallpaper is, how to apply one and why an applied one can stop showing. Opened from the system
 * settings ("system_to_setting" true) it behaves like the list that opened it: no lock-screen
 * window flags and it stays when the screen goes off.
 */
@Route(path = "/subscription/series_wallpaper_find_more_introduction")
class FindMoreFeatureIntroductionActivity : BaseActivity() {

    override fun getTag(): String = "FindMoreFeatureIntroductionActivity"

    override fun setSuppportPullRightOrBottom() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        isFromSystemSetting = intent?.getBooleanExtra("system_to_setting", false) ?: false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_more_feature_introduction)
        initNavigation()
        findViewById<TitleBar>(R.id.titleBar)?.apply {
            setTitle(getString(R.string.find_more_introduction_title))
            setOnBackClickListener { finish() }
        }
        showText(R.id.tvWhatIsSeriesWallpaperTitle, R.string.find_more_what_is_series_wallpaper_title)
        showText(R.id.tvWhatIsSeriesWallpaperContent, R.string.find_more_what_is_series_wallpaper_content)
        showText(R.id.tvHowToApplyWallpaperTitle, R.string.find_more_how_to_apply_wallpaper_title)
        showText(R.id.tvHowToApplyWallpaperContent, R.string.find_more_how_to_apply_wallpaper_content)
        showText(R.id.tvAppliedThemeInvalidTitle, R.string.find_more_applied_theme_invalid_title)
        showText(R.id.tvAppliedThemeInvalidContent, R.string.find_more_applied_theme_invalid_content)
    }

    private fun showText(viewId: Int, textId: Int) {
        findViewById<TextView>(viewId)?.setText(textId)
    }

    override fun isNeedAddWindowFlag(): Boolean =
        if (isFromSystemSetting) false else super.isNeedAddWindowFlag()

    override fun isNeedFinishWhenScreenOff(): Boolean =
        if (isFromSystemSetting) false else super.isNeedFinishWhenScreenOff()
}
