/*
 * Answers reads, inserts and method calls from other wallpaper apps. query and insert first check
 * the calling package against allowedPackages. query returns a one-row, two-column cursor and
 * fills only the column that matches the requested uri. insert on addWallpaperUri unpacks
 * ContentValues into addWallpaper, which builds an Intent carrying a ClipInfo and starts
 * WallpaperPreviewForSystemActivity in a new task. call answers three method names with a Bundle
 * and hands any other name to ContentProvider.call.
 */
package com.heytap.pictorial.wallpaper.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle

import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.mainapp._api.ISettingService
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.FestivalWallpaperUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.clip.ClipInfo
import com.heytap.pictorial.wallpaper.repo.WallpaperRepo

import app.ralraren.VersionController
import app.config3.OptionConfig

/**
 * 壁纸对外提供的ContentProvider
 */
@HostProcess("main")
class WallpaperProvider : ContentProvider() {
    companion object {
        private const val TAG  = "WallpaperProvider"
        //查询壁纸入口是否显示
        private const val METHOD_WALLPAPER_ENTRANCE_SHOW = "method_wallpaper_entrance_show"
        /**
         * Key of the boolean in the Bundle returned for METHOD_WALLPAPER_ENTRANCE_SHOW.
         */
        private const val ARG_WALLPAPER_ENTRANCE_SHOW = "is_wallpaper_entrance_show"

        /** 查询节日壁纸是否已启用 */
        private const val METHOD_FESTIVAL_WALLPAPER_ENABLED = "method_festival_wallpaper_enabled"

        /** 禁用节日壁纸 */
        private const val METHOD_DISABLE_FESTIVAL_WALLPAPER = "method_disable_festival_wallpaper"

        /** 返回Bundle中节日壁纸是否已启用的key */
        private const val ARG_FESTIVAL_WALLPAPER_ENABLED = "is_festival_wallpaper_enabled"

        //用于查询壁纸是否可用
        @JvmField
        val wallpaperEnableUri =
            Uri.parse("content://com.heytap.pictorial.wallpaper.provider/is_wallpaper_enable")
        //到壁纸的入口文案
        @JvmField
        val wallpaperAddEntryStrUri =
            Uri.parse("content://com.heytap.pictorial.wallpaper.provider/wallpaper_add_entry_str")

        /**
         * Only insert reacts to this uri: the values sent with it are turned into a preview
         * launch.
         */
        @JvmField
        val addWallpaperUri =
            Uri.parse("content://com.heytap.pictorial.wallpaper.provider/add_wallpaper")
    }

    //返回数据的字段
    private val queryColumns = arrayOf(
        "wallpaper_enable",
        "wallpaper_str"
    )
    //认证的调用者
    private val allowedPackages = mutableListOf(
        "com.oplus.wallpapers",
        "com.coloros.wallpapers",
        "com.heytap.pictorial"
    )

    /**
     * 打开预览界面
     */
    fun addWallpaper(uri: String, offsetX: Int, offsetY: Int, width:Int, height:Int, scale: Float, rotate: Int, source:Int):Boolean {
        PictorialLog.logInfo(TAG, "add wallpaper logic")
        startPreviewActivity(uri,offsetX,offsetY,width, height, scale, rotate, source)
        return true
    }

    /**
     * Used by query and insert to decide whether to answer; the package list is the mutable
     * allowedPackages field.
     */
    private fun isTrustedCaller(pkg: String?): Boolean {
        return allowedPackages.contains(pkg) || pkg == null
    }

    /**
     * Both branches return false unless this is the first decoupling version and bigFontMode is
     * off; after that, the branch taken when computeLightMode returns 3 needs only the autoplay
     * switch, while the other branch combines the privacy-dialog state with the main switch.
     */
    fun isWallpaperEnable():Boolean {
        PictorialLog.logInfo(TAG, "isWallpaperEnable logic")
        val isAdult = WallpaperRepo.computeLightMode() == 3
        if (isAdult) {
            // hasEnterPictorial is true whenever this is not the first decoupling version or
            // big-font mode is on, and any true value makes this branch return false.
            val hasEnterPictorial = !VersionController.getInstance().isFirstDecouplingVersion() || OptionConfig.bigFontMode
            val toMainSwitch = DeviceUtils.isAutoplaySwitchOn()
            PictorialLog.logInfo(
                TAG,
                "[isWallpaperEnable] enable:${!hasEnterPictorial}, isAutoplaySwitchOn:${toMainSwitch}"
            )
            return !hasEnterPictorial && toMainSwitch

        } else {
            // MMKV is initialised on demand before the privacy and main-switch checks that follow.
            if (!MMKVHelper.isMmkvInited()) {
                MMKVHelper.initMmkv()
            }
            val hasEnterPictorial = !VersionController.getInstance().isFirstDecouplingVersion() || OptionConfig.bigFontMode
            val hasUsePictorial =  PrivacyDialogUtils.shouldShowPrivacyDialog()
            val toMainSwitch = DeviceUtils.isMainSwitchOn()
            PictorialLog.logInfo(
                TAG,
                "[isWallpaperEnable] enable:${!hasEnterPictorial}, hasUsePictorial:${!hasUsePictorial},isMainSwitchOn:${toMainSwitch}"
            )
            // Example with the first decoupling version and big font off: shouldShowPrivacyDialog
            // true and main switch off gives false; shouldShowPrivacyDialog false gives true
            // whatever the main switch is.
            return !hasEnterPictorial && (!hasUsePictorial || toMainSwitch)
        }

    }

    fun getAddEntryStr(): String {
        PictorialLog.logInfo(TAG, "wallpaperAddEntryStr logic")
        // With no context the entry text is an empty string, not null.
        return context?.getString(R.string.loop_wallpaper_title) ?: ""
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        if (context == null) {
            return null
        }
        var calling = callingPackage
        PictorialLog.logInfo(TAG, "[query] uri = $uri, calling = ${calling}")
        if(isTrustedCaller(calling)) {
            var matrixCursor = MatrixCursor(queryColumns)
            // The row starts all null and only the column for the matched uri is filled, so an
            // allowed caller asking for any other uri still gets one row of nulls.
            val item = Array<Any?>(queryColumns.size) { null }
            if(wallpaperEnableUri == uri) {
                // The enable state is stored as 1 or 0, so readers use getInt on column
                // wallpaper_enable.
                item[0] = if(isWallpaperEnable()) 1 else 0
            } else if (wallpaperAddEntryStrUri == uri){
                item[1] = getAddEntryStr()
            }
            matrixCursor.addRow(item)
            return matrixCursor
        } else {
            return null
        }
    }

    /**
     * Nothing is stored; the result is 1 only when a context exists and values is non-null,
     * otherwise 0.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val calling = callingPackage
        PictorialLog.logInfo(TAG, "[update] uri = $uri")
        if(context == null) {
            return 0
        }
        // 不做实际更新，只要有values就返回1
        return if(values != null) 1 else 0
    }

    /**
     * The same uri is returned in every case, whether or not a preview was started.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val calling = callingPackage
        PictorialLog.logInfo(TAG, "[insert] uri = $uri, calling = ${calling}" + "values:+" + values)
        if(!isTrustedCaller(calling)) {
            return uri
        }
        if (addWallpaperUri == uri) {
            // A null values skips the launch; source and rotate are passed by name because
            // addWallpaper takes rotate before source.
            values?.run {
                addWallpaper(
                    getAsString("uri"),
                    getAsInteger("offsetX"),
                    getAsInteger("offsetY"),
                    getAsInteger("width"),
                    getAsInteger("height"),
                    getAsFloat("scale"),
                    source = getAsInteger("source"),
                    rotate = getAsInteger("rotate")
                )
            }
        }
        return uri
    }

    /**
     * Nothing to set up here; all work happens inside each query, insert or call.
     */
    override fun onCreate(): Boolean {
        return true
    }

    /**
     * Deletion is not supported; the count is 0 for every uri.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    /**
     * Each known method builds a fresh Bundle; only METHOD_DISABLE_FESTIVAL_WALLPAPER changes
     * state.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        PictorialLog.logInfo(TAG, "[call] method=$method arg=$arg, extras=$extras")
        when (method) {
            METHOD_WALLPAPER_ENTRANCE_SHOW -> {
                val bundle = Bundle()
                // getScreenType is 1 on a foldable screen and 0 otherwise: the entrance shows on the plain screen.
                bundle.putBoolean(ARG_WALLPAPER_ENTRANCE_SHOW, OptionConfig.getScreenType() == 0)
                return bundle
            }
            METHOD_FESTIVAL_WALLPAPER_ENABLED -> {
                val bundle = Bundle()
                bundle.putBoolean(ARG_FESTIVAL_WALLPAPER_ENABLED, FestivalWallpaperUtils.isSwitchStateOn())
                return bundle
            }
            METHOD_DISABLE_FESTIVAL_WALLPAPER -> {
                // The stored switch is turned off first; the setting service is then looked up
                // through ReadyGate.awaitInstance and told of the change, and if the lookup does
                // not yield an ISettingService only the stored switch changes, while
                // is_disable_success is still true.
                FestivalWallpaperUtils.setSwitchOn(false)
                (ReadyGate.awaitInstance().build("/service/festivalWallpaper").navigation() as? ISettingService)?.onFestivalWallpaperSwitchChange(false)
                val bundle = Bundle()
                bundle.putBoolean("is_disable_success", true)
                return bundle
            }
        }
        return super.call(method, arg, extras)
    }

    /**
     * The provider context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed for
     * startActivity to succeed; a null context means no launch.
     */
    fun startPreviewActivity(localPath:String?, offsetX:Int,offsetY:Int, width:Int, height:Int, scale:Float, rotate:Int, source:Int) {
        var intent = Intent(context, WallpaperPreviewForSystemActivity::class.java).apply {
            putExtra("wallpaper_local_path_key", localPath)
            putExtra("wallpaper_open_from_key", 3)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        var clipInfo = ClipInfo().apply {
            // Caller offsets are negated into the clip: offsetX 120 and offsetY 40 become
            // clipOffsetX -120f and clipOffsetY -40f, while size, scale and rotation pass through
            // unchanged.
            clipOffsetX = -offsetX.toFloat()
            clipOffsetY = -offsetY.toFloat()
            oriWidth = width
            oriHeight = height
            offsetScale = scale
            degree = rotate
        }
        intent.putExtra("walllpaper_clip_info_key", clipInfo)
        intent.putExtra("walllpaper_system_source_key", source)
        context?.startActivity(intent)
    }
}
