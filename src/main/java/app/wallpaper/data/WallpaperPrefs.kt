/*
 * Keeps the local wallpaper count in the "wallpaper_data" preferences file, with a one-time
 * migration that copies the count from "common_data" when the new file lacks it. Reads and writes
 * go through getSharedPreferences3, which returns null when getting preferences throws
 * IllegalStateException and flags FBEManager. Then the getter falls back to 0 and the setter does
 * nothing. The object also decides whether a dialog may be shown and makes random ids.
 */
package app.wallpaper.data

import android.content.Context
import android.content.SharedPreferences

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils

import java.util.Random

object WallpaperPrefs {
    private const val TAG = "WallpaperSharedPref"

    fun shouldShowDialog(): Boolean {
        val singleChoiceDialogValue =
            SingleChoiceDialogUtils.getPureChoiceDialogValue()
        val show: Boolean =
            singleChoiceDialogValue == -1
        val showDialogPermitted: Boolean =
            singleChoiceDialogValue == null || singleChoiceDialogValue != 2
        // Gives false only when the value is exactly 2; for example -1, 0 or null all give true.
        return show || showDialogPermitted
    }

    fun generateRandomId(): Int {
        // A new Random each call yields 0 to 99,999,999, so ids can repeat.
        return Random().nextInt(100000000)
    }

    private fun getSharedPreferences3(spName: String): SharedPreferences? {
        var sharedPreferences: SharedPreferences? = null
        try {
            sharedPreferences =
                BaseApplication.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE)
        } catch (e: IllegalStateException) {
            // Returning null here lets callers treat storage as unavailable instead of crashing.
            FBEManager.getInstance().setHappenedFBEException(true)
        }
        return sharedPreferences
    }

    /**
     * 将本地壁纸数量从 common_data 迁移到 wallpaper_data
     */
    fun migrateLocalWallpaperCount() {
        try {
            val prefs3 = BaseApplication.getInstance().getSharedPreferences(
                "wallpaper_data",
                Context.MODE_PRIVATE
            )
            //已经迁移完成
            if (prefs3.contains("key_local_wallpaper_count")) {
                // The key already being present means the count is never overwritten by the old
                // file.
                return
            }
            val prefs_COMMON_DATA = BaseApplication.getInstance().getSharedPreferences(
                "common_data",
                Context.MODE_PRIVATE
            )
            // If neither file has the key, nothing is written, so this check runs again on the
            // next call.
            if (prefs_COMMON_DATA.contains("key_local_wallpaper_count")) {
                val countNew = prefs_COMMON_DATA.getInt(
                    "key_local_wallpaper_count",
                    0
                )
                // apply writes in the background, unlike the commit in setLocalWallpaperCount.
                prefs3.edit()
                    .putInt("key_local_wallpaper_count", countNew)
                    .apply()
            }
        } catch (e: IllegalStateException) {
            PictorialLog.logVerbose(TAG, "[init] error = " + e.message)
            FBEManager.getInstance().setHappenedFBEException(true)
        }
    }

    fun getLocalWallpaperCount(): Int {
        val sharedPreferences: SharedPreferences? =
            getSharedPreferences3("wallpaper_data")
        sharedPreferences?.apply {
            // A missing key also reads as 0, so "none stored" and "zero wallpapers" look the same.
            return getInt("key_local_wallpaper_count", 0)
        }
        return 0
    }

    fun setLocalWallpaperCount(value: Int) {
        val sharedPreferences = getSharedPreferences3("wallpaper_data")
        val editor = sharedPreferences?.edit()
        editor?.putInt("key_local_wallpaper_count", value)
        editor?.commit()
    }

}
