/*
 * A bound Android service that exposes the IWallpaperService AIDL stub, so other processes can
 * query and delete stored wallpaper images, open wallpaper screens and turn the pictorial switch
 * on. An anonymous Stub handles each binder call, reaching a lazily built UiWallpaperRepo,
 * ReadyGate navigation and DeviceUtils settings. onBind hands out that one stub for every intent.
 */
package com.heytap.pictorial.wallpaper.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.wallpaper.IWallpaperService
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.wallpaper.repo.UiWallpaperRepo
import com.heytap.pictorial.wallpaper.repo.WallpaperRepo

class WallpaperRemoteService : Service() {

    /**
     * An explicit Lazy creates the repository only when a binder call first reads repoInstance.
     * Its default synchronized mode matters because binder calls can arrive on several binder
     * threads.
     */
    private val repoLazy: Lazy<UiWallpaperRepo> = lazy { UiWallpaperRepo() }

    private val repoInstance: UiWallpaperRepo
        get() = repoLazy.value

    private val binder: IWallpaperService.Stub = object : IWallpaperService.Stub() {

        override fun jump2WallpaperHomePage() {
            PictorialLog.logDebug(TAG, "jump2WallpaperHomePage")
            ReadyGate.awaitInstance()
                .build("/pictorial/wallpaper_home")
                .withInt("wallpaper_open_from_key", 2).navigation()
        }

        override fun jumpToWallpaperPreview(imageId: String?, imagePath: String?) {
            PictorialLog.logDebug(TAG, "jumpToWallpaperPreview imageId: $imageId")
            // Uses the service itself as the Context, so no separate init step is needed before
            // previewing.
            WallpaperRepo.startPreviewActivity(
                this@WallpaperRemoteService,
                imageId,
                imagePath
            )
        }

        override fun isImageExist(imageId: String?): Boolean {
            PictorialLog.logDebug(TAG, "isImageExist imageId: $imageId")
            return imageId?.run {
                repoInstance.hasImage(this)
            } ?: false
        }

        override fun deleteImage(imageId: String?): Boolean {
            PictorialLog.logDebug(TAG, "deleteImage imageId: $imageId")
            // A null id returns false before any statistic is logged or the repository is touched.
            return imageId?.run {
                WallpaperEventStat.statWallpaperDelete(this, "3", "0", "")
                repoInstance.deleteImageById(this)
            } ?: false
        }

        override fun isReachImageMaxCount(): Boolean {
            PictorialLog.logDebug(TAG, "isReachImageMaxCount")
            // True once the repository holds 100 or more images, so 100 gives true and 99 gives
            // false.
            return repoInstance.getImageCount() >= 100
        }

        override fun setPictorialSwitchState(on: Boolean) {
            PictorialLog.logDebug(TAG, "setPictorialSwitchState on: $on")
            // Only turning the switch on acts: it writes 1 to both switch keys and to
            // swipe_left_display_content, then sets the auto-change mode to REOPEN_LOCK_SCREEN. A
            // false value is only logged.
            if (on) {
                DeviceUtils.putIntSetting(DeviceUtils.KEY_SWITCH_PRIMARY, 1)
                DeviceUtils.putIntSetting(DeviceUtils.KEY_SWITCH_SECONDARY, 1)
                DeviceUtils.putIntSetting("swipe_left_display_content", 1)
                repoInstance.setAutoChangeMode(WallpaperService.AutoModeType.REOPEN_LOCK_SCREEN)
            }
        }

        override fun getPictorialSwitchState(): Boolean {
            PictorialLog.logDebug(TAG, "getPictorialSwitchState")
            return DeviceUtils.isPictorialSwitchOn()
        }
    }

    override fun onCreate() {
        Log.d(TAG, "onCreate")
        super.onCreate()
    }

    /**
     * Returns the single stub field, so every client binds to the same object.
     */
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    companion object {
        private const val TAG = "WallpaperRemoteService"
    }
}
