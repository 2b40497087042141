/*
 * Launches the wallpaper browse activity from the selection screen. startBrowse checks the
 * position, stores the image list in BrowseDataHolder instead of the intent, passes the position
 * and flags as extras, and starts the activity for a result only when a request code is given.
 */
package com.heytap.pictorial.wallpaper.selection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.wallpaper.browse.BrowseDataHolder
import com.heytap.pictorial.wallpaper.browse.WallpaperBrowseActivity
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

open class WallPaperBrowseFromSelectionActivity: WallpaperBrowseActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	companion object {
		@JvmStatic
		fun startBrowse(context: WeakReference<Activity>, wallpaperImages: List<BasePictorialData>, position: Int, openFrom: Int, requestCode: Int = -1, mIsFromSystemSetting: Boolean = false) {
			// An out-of-range position, including any position when the list is empty, is logged
			// and returns before BrowseDataHolder is changed.
			if (position < 0 || position >= wallpaperImages.size) {
				PictorialLog.logError("WallpaperBrowseActivity", "[startWallpaperBrowse] return, position:$position, dataSize: ${wallpaperImages.size}")
				return
			}
			val intent = Intent(context.get(), WallPaperBrowseFromSelectionActivity::class.java)
			BrowseDataHolder.setDataList(wallpaperImages)
			intent.putExtra("currentPos", position)
			intent.putExtra("system_to_setting", mIsFromSystemSetting)
			intent.putExtra("wallpaper_open_from_key", openFrom)
			// The default of -1 means a plain start; any other value starts the activity for a
			// result under that code.
			if (requestCode != -1) {
				context.get()?.startActivityForResult(intent, requestCode)
			} else {
				context.get()?.startActivity(intent)
			}
		}
	}

}
