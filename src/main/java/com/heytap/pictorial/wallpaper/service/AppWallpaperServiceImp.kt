/*
 * Implements AppWallpaperService as a provider registered with ARouter. It answers in-process
 * questions about stored wallpaper images and opens wallpaper screens. Image lookup, deletion and
 * the count limit go to a UiWallpaperRepo that is built lazily. Preview navigation needs the
 * Context that init stores, so init must run first or that call does nothing. The pictorial switch
 * property reads its state from DeviceUtils and writes it through LockScreenUtils and DeviceUtils.
 */
package com.heytap.pictorial.wallpaper.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper._api.AppWallpaperService
import com.heytap.pictorial.wallpaper.repo.UiWallpaperRepo
import com.heytap.pictorial.wallpaper.repo.WallpaperRepo

@Route(
    name = "appWallpaperService",
    path = "/pictorial/app_wallpaper"
)
class AppWallpaperServiceImp : AppWallpaperService {

    /**
     * Stays null until init is called, and jumpToWallpaperPreview silently skips while it is null.
     */
    private var mCtx: Context? = null
    /**
     * Built on first use, so creating the service does not create the repository.
     */
    private val repoPoxy: UiWallpaperRepo by lazy { UiWallpaperRepo() }

    init {
        PictorialLog.logInfo(TAG, "create app wallpaperservice instance!")
    }

    override fun init(context: Context?) {
        mCtx = context
    }

    override fun deleteImage(imageId: String?): Boolean {
        PictorialLog.logDebug("WallpaperRemoteService", "deleteImage imageId: $imageId")
        // A null id returns false without logging a delete statistic or touching the repository;
        // otherwise the result of deleteImageById is returned.
        return imageId?.run {
            WallpaperEventStat.statWallpaperDelete(imageId, "3", "0", "")
            repoPoxy.deleteImageById(this)
        } ?: false
    }

    override fun isImageExist(imageId: String?): Boolean {
        PictorialLog.logDebug("WallpaperRemoteService", "isImageExist imageId: $imageId")
        return imageId?.run {
            repoPoxy.hasImage(this)
        } ?: false
    }

    override fun isReachImageMaxCount(): Boolean {
        PictorialLog.logDebug("WallpaperRemoteService", "isReachImageMaxCount")
        // A count of 100 or more reports true, so 99 images gives false and 100 gives true.
        return repoPoxy.getImageCount() >= 100
    }

    override fun jumpToWallpaperPreview(imageId: String?, imagePath: String?) {
        PictorialLog.logDebug("WallpaperRemoteService", "jumpToWallpaperPreview imageId: $imageId")
        mCtx?.run {
            WallpaperRepo.startPreviewActivity(this, imageId, imagePath)
        }
    }

    override fun jump2WallpaperHomePage() {
        PictorialLog.logDebug("WallpaperRemoteService", "jump2WallpaperHomePage")
        // awaitInstance runs before build, so navigation waits on ReadyGate; the extra
        // wallpaper_open_from_key is set to 2.
        ReadyGate.awaitInstance()
            .build("/pictorial/wallpaper_home")
            .withInt("wallpaper_open_from_key", 2)
            .navigation()
    }

    override var pictorialSwitchState: Boolean
    get() {
        PictorialLog.logDebug("WallpaperRemoteService", "getPictorialSwitchState")
        return DeviceUtils.isPictorialSwitchOn()
    }
    set(on) {
        PictorialLog.logDebug("WallpaperRemoteService", "setPictorialSwitchState on: $on")
        // Only a true value acts; false is logged and otherwise ignored. The getter never reads
        // anything stored here, only DeviceUtils.
        if (on) {
            LockScreenUtils.getInstance().setDefaultKeyguard()
            DeviceUtils.setSwitchFlag(false)
        }
    }

    companion object {
        const val TAG = "AppWallpaperServiceImp"
    }
}
