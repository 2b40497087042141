/*
 * Exposes the LockerService interface under the ARouter path "/pictorialMain/setting" and turns
 * each call into an activity start, a local broadcast or a call to one of SettingFragment's static
 * helpers. The settings calls open SettingActivity from the caller's activity. Follow info goes
 * out as an ACTION_APP_FOLLOW local broadcast with an "app_follow_info" extra. The wallpaper and
 * pictorial switch calls pass their callbacks straight through. init does nothing, so nothing has
 * to be called first.
 */
package com.heytap.pictorial.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.locker.LockerService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.LocalBroadcastHelper
import com.heytap.pictorial.ui.SettingActivity
import com.heytap.pictorial.ui.SettingFragment
import com.heytap.pictorial.utils.FeedbackUtils
import com.heytap.pictorial.utils.PictorialConstants

@Route(name = "spSettingService", path = "/pictorialMain/setting")
class SettingServiceImp : LockerService {
    val TAG = "SettingServiceImp"
    override fun startSettingActivity(activity: Activity) {
        val intent = Intent(activity, SettingActivity::class.java)
        // Marks the launch as coming from the wallpaper entry; showLockerPage opens the same
        // activity without this extra.
        intent.putExtra("wallpaper_to_setting", true)
        activity.startActivity(intent)
    }

    override fun showLockerPage(activity: Activity, fromShortcut: Boolean) {
        PictorialLog.logInfo(TAG, "showLockerPage fromShortcut = $fromShortcut")
        val intent = Intent(activity, SettingActivity::class.java)
        // A shortcut's guide screen finishes while this runs, so the page gets a task of its own.
        if (fromShortcut) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }

    override fun notifyFollow(str: String) {
        PictorialLog.logDebug(TAG, "notifyFollow str = $str")
        val intent = Intent(PictorialConstants.ACTION_APP_FOLLOW)
        intent.putExtra("app_follow_info", str)
        LocalBroadcastHelper.getInstance().sendBroadcast(intent)
    }

    override fun init(context: Context?) {
    }

    /**
     * 锁屏杂志透传有关设置数据
     */
    override fun onAsWallpaperSwitchChange(mContext: Context, newValue: Boolean, handlePictorialSwitch: ((Boolean) -> Unit)?, enablePictorialSetting: (() -> Unit)?, enableScreenText: ((Boolean) -> Unit)?) {
        // The callbacks are passed on unchanged, nulls included, so SettingFragment decides which
        // of them run.
        SettingFragment.onAsWallpaperSwitchChange(mContext, newValue, handlePictorialSwitch, enablePictorialSetting, enableScreenText)
    }

    override fun uploadAppXlog() {
        PictorialLog.logInfo(TAG, "uploadAppXlog")
        FeedbackUtils.initUploadListener()
    }

    override fun handlePictorialSwitch(context: Context, newValue: Boolean, startWallpaper: (() -> Unit)?, from: String) {
        // The helper takes from before the startWallpaper callback, unlike this method's parameter
        // order.
        SettingFragment.setPictorialEnabledDefault(context, newValue, from, startWallpaper)
    }
}
