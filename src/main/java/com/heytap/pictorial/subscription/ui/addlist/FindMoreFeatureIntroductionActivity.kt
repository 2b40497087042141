package com.heytap.pictorial.subscription.ui.addlist

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.databinding.ActivityFindMoreFeatureIntroductionBinding

/**
 * The explanation page that the "find more" list opens from its title bar: what a series
 * wallpaper is, how to apply one and why an applied one can stop showing. Opened from the system
 * settings ("system_to_setting" true) it behaves like the list that opened it: no lock-screen
 * window flags and it stays when the screen goes off.
 */
@Route(path = "/subscription/series_wallpaper_find_more_introduction")
class FindMoreFeatureIntroductionActivity : BaseActivity() {

    private lateinit var binding: ActivityFindMoreFeatureIntroductionBinding

    override fun getTag(): String = "FindMoreFeatureIntroductionActivity"

    override fun setSuppportPullRightOrBottom() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        isFromSystemSetting = intent?.getBooleanExtra("system_to_setting", false) ?: false
        super.onCreate(savedInstanceState)
        binding = ActivityFindMoreFeatureIntroductionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigation()
        binding.titleBar.setTitle(getString(R.string.find_more_introduction_title))
        binding.titleBar.setOnBackClickListener { finish() }
        binding.tvWhatIsSeriesWallpaperTitle.setText(R.string.find_more_what_is_series_wallpaper_title)
        binding.tvWhatIsSeriesWallpaperContent.setText(R.string.find_more_what_is_series_wallpaper_content)
        binding.tvHowToApplyWallpaperTitle.setText(R.string.find_more_how_to_apply_wallpaper_title)
        binding.tvHowToApplyWallpaperContent.setText(R.string.find_more_how_to_apply_wallpaper_content)
        binding.tvAppliedThemeInvalidTitle.setText(R.string.find_more_applied_theme_invalid_title)
        binding.tvAppliedThemeInvalidContent.setText(R.string.find_more_applied_theme_invalid_content)
    }

    override fun isNeedAddWindowFlag(): Boolean =
        if (isFromSystemSetting) false else super.isNeedAddWindowFlag()

    override fun isNeedFinishWhenScreenOff(): Boolean =
        if (isFromSystemSetting) false else super.isNeedFinishWhenScreenOff()
}
