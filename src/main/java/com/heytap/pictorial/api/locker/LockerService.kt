package com.heytap.pictorial.api.locker

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Lock screen features used from other modules, such as the pictorial switch, follow notice,
 * settings and log upload.
 */
interface LockerService : IProvider {

    /**
     * from defaults to an empty string, and startWallpaper is optional and may be left null.
     */
    fun handlePictorialSwitch(context: Context, newValue: Boolean, startWallpaper: (() -> Unit)? = null, from: String = "")

    fun notifyFollow(mediaId: String)

    fun startSettingActivity(activity: Activity)

    /**
     * Opens the lock screen magazine's page; fromShortcut is true when a desktop shortcut led
     * here, and the caller may already be finishing.
     */
    fun showLockerPage(activity: Activity, fromShortcut: Boolean)

    fun uploadAppXlog()

    /**
     * The three callbacks are nullable, so the implementation can skip any step whose callback is
     * not given.
     */
    fun onAsWallpaperSwitchChange(
        mContext: Context, newValue: Boolean,
        handlePictorialSwitch: ((Boolean) -> Unit)?,
        enablePictorialSetting: (() -> Unit)?,
        enableScreenText: ((Boolean) -> Unit)?
    )
}
