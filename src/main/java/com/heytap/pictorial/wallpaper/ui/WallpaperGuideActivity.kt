/*
 * Shows a wallpaper guide screen, unless the device supports the switch and the keyguard is the
 * default one. In that case it opens WallpaperFromSettingActivity and closes at once. On the guide
 * path, onCreate inflates the layout and then reuses the fragment stored under fragmentTag, or
 * adds a new one. A new fragment closes the screen on an image click and calls launchSettings on a
 * button click.
 */
package com.heytap.pictorial.wallpaper.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallpaperFromSettingActivity

class WallpaperGuideActivity : BaseAppCompatActivity() {

    private val tag: String = "WallpaperGuideActivity"

    private val fragmentTag: String = "wallpaper_guide_fragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isSwitchOpen = DeviceUtils.isSwitchSupported()
                && LockScreenUtils.getInstance().isDefaultKeyguard()
        PictorialLog.logInfo(tag,"[onCreate],isSwitchOpen=$isSwitchOpen")
        // Returning here skips setContentView, so the guide layout is never built when the switch
        // is open.
        if (isSwitchOpen) {
            launchSettings()
            finish()
            return
        }
        setContentView(R.layout.activity_wallpaper_guide)
        initNavigation()
        // After the activity is recreated, the fragment manager may already hold the fragment
        // under this tag, and showing it avoids adding a second copy.
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(fragmentTag)
        if (fragment != null) {
            supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, WallpaperAutoPlayGuideFragment("7").apply {
                    setImageClickListener { finish() }
                    setButtonClickListener {
                        launchSettings()
                        finish()
                    }
                }, fragmentTag).commitAllowingStateLoss()
        }
    }

    private fun launchSettings() {
        val intent = Intent(this, WallpaperFromSettingActivity::class.java)
        intent.putExtra("wallpaper_open_from_key", 7)
        // The activity finishes after this call whatever startActivitySafely does with the intent.
        CommonUtils.shared.startActivitySafely(this, intent)
        finish()
    }
}
