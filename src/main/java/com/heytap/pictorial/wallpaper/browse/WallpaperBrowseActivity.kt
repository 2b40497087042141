/*
 * startWallpaperBrowse checks the position, stores the list in BrowseDataHolder instead of the
 * intent, and starts this activity carrying only the position, source and tab extras. onCreate
 * hands a copy of all those extras to a WallpaperBrowseFragment as its arguments, adding it only
 * when no fragment with its tag exists yet.
 */
package com.heytap.pictorial.wallpaper.browse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.wallpaper.databinding.WallpaperBrowseActivityBinding
import java.lang.ref.WeakReference

open class WallpaperBrowseActivity : BaseActivity() {

    private val fragmentTag = "wallpaper_browse_fragment"

    override fun getTag(): String = TAG

    // The browse page keeps no pull-to-exit gesture.
    override fun setSuppportPullRightOrBottom() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WallpaperBrowseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A restored fragment keeps its tag, so recreation finds it and no second page is added.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            val fragment = WallpaperBrowseFragment()
            fragment.arguments = Bundle(intent.extras ?: Bundle())
            // commitAllowingStateLoss does not throw if the activity's state has already been
            // saved; the add may then be lost on restore.
            supportFragmentManager.beginTransaction()
                .add(binding.fragmentContainer.id, fragment, fragmentTag)
                .commitAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "WallpaperBrowseActivity"

        @JvmStatic
        fun startWallpaperBrowse(
            context: WeakReference<out Activity?>,
            wallpaperImages: List<BasePictorialData>,
            position: Int,
            openFrom: Int,
            requestCode: Int = -1,
            mIsFromSystemSetting: Boolean = false,
            tabName: String? = null,
            tabNum: String? = null
        ) {
            // Example: three images with position 3 log an error and start nothing.
            if (position < 0 || position >= wallpaperImages.size) {
                PictorialLog.logError(TAG, "[startWallpaperBrowse] return, position:$position, dataSize: ${wallpaperImages.size}")
                return
            }
            // An activity already collected ends the call before the data holder is touched.
            val activity = context.get() ?: return
            BrowseDataHolder.setDataList(wallpaperImages)
            val intent = Intent(activity, WallpaperBrowseActivity::class.java)
            intent.putExtra("currentPos", position)
            intent.putExtra("system_to_setting", mIsFromSystemSetting)
            intent.putExtra("wallpaper_open_from_key", openFrom)
            intent.putExtra("wallpaper_open_from_tab_name", tabName)
            intent.putExtra("wallpaper_open_from_tab_num", tabNum)
            // The default -1 means the caller wants no result.
            if (requestCode != -1) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }
    }
}
