/*
 * Hosts the festival wallpaper settings screen. onCreate sets the layout, registers the activity
 * with ActivityStack, adds window flags, wires the title bar's back action to finish, and then
 * puts FestivalWallpaperSettingFragment into the container.
 */
package com.heytap.pictorial.ui

import android.os.Bundle
import android.view.WindowManager
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.wallpaper.R

class FestivalWallpaperSettingActivity : BaseAppCompatActivity() {
    companion object {
        private const val TAG = "FestivalWallpaperSettingActivity"
    }

    private lateinit var titleBar: TitleBar


    private fun setupWindow() {
        ActivityStack.getInstance().addActivity(this)
        // Lets the window draw the system bar backgrounds and appear over the lock screen.
        window.addFlags(
            (WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        )
    }

    private fun initTitleBar() {
        titleBar = findViewById(R.id.title_bar)

        titleBar.setOnBackClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_festival_wallpaper_setting)
        setupWindow()
        initTitleBar()
        // The activity's extras become the fragment's arguments; replace runs on every onCreate,
        // including recreation.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            FestivalWallpaperSettingFragment::class.java,
            intent.extras
        ).commit()
        PictorialLog.logInfo(TAG, "onCreate")
    }
}
