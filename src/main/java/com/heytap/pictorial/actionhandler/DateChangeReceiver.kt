/*
 * Listens for the system date-change broadcast and keeps a stored festival-wallpaper flag in sync
 * with whether a festival wallpaper is both active and downloaded. The keyguard is notified only
 * when that flag actually flips.
 */
package com.heytap.pictorial.actionhandler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.vm.FestivalWallpaperViewModel
import com.heytap.pictorial.core.vm.KeyguardNotifier
import com.heytap.pictorial.utils.DeviceUtils

class DateChangeReceiver : BroadcastReceiver() {
    /**
     * From API 33 the receiver must declare an export flag. RECEIVER_EXPORTED is used because
     * DATE_CHANGED is sent by the system.
     */
    fun registerDateChangeReceiver() {
        val dateChangeFilter = IntentFilter()
        dateChangeFilter.addAction("android.intent.action.DATE_CHANGED")
        if (Build.VERSION.SDK_INT >= 33) {
            BaseApplication.getInstance().registerReceiver(
                this,
                dateChangeFilter, Context.RECEIVER_EXPORTED
            )
        } else {
            BaseApplication.getInstance().registerReceiver(this, dateChangeFilter)
        }
    }

    /**
     * 日期变化，处理节日壁纸
     */
    fun updateFestivalWallpaperFlag() {
        val festivalWallpaperViewModel: FestivalWallpaperViewModel =
            FestivalWallpaperViewModel
        val isFestivalWallpaperEffective: Boolean =
            festivalWallpaperViewModel.isGroupWallpaperAvailable()
        val hasFestivalWallpaperDownloaded =
            festivalWallpaperViewModel.hasDownloadedFestivalWallpaper()
        Logger2.logInfo(
            TAG,
            "[updateFestivalWallpaperFlag]" +
                    " isFestivalWallpaperEffective=" + isFestivalWallpaperEffective +
                    ", hasFestivalWallpaperDownloaded=" + hasFestivalWallpaperDownloaded
        )
        if (isFestivalWallpaperEffective && hasFestivalWallpaperDownloaded) {
            if (!DeviceUtils.isFestivalWallpaperFlag()) {
                DeviceUtils.setFestivalWallpaperFlag(true)
                KeyguardNotifier.instance.notifyFestivalWallpaperChanged()
            }
        } else {
            if (DeviceUtils.isFestivalWallpaperFlag()) {
                DeviceUtils.setFestivalWallpaperFlag(false)
                KeyguardNotifier.instance.notifyFestivalWallpaperChanged()
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action is ignored.
        if ("android.intent.action.DATE_CHANGED" == intent?.action) {
            Logger2.logInfo(TAG, "[onReceive]")
            updateFestivalWallpaperFlag()
        }
    }

    companion object {
        private const val TAG = "DateChangeReceiver"
    }
}
