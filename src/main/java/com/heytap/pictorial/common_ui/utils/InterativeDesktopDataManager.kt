/*
 * Keeps one pending install-then-open request in a process-wide singleton and opens that app when
 * an install-success broadcast arrives. Callers store the data with setData or setPendingData and
 * register the receiver built by createInstallReceiver. That receiver calls openDelayedApp on the
 * shared instance when the broadcast reports success and the receiving context is the top
 * Activity. openDelayedApp either opens the package link directly or falls back to
 * showNotification, which shows a snack bar whose action opens the link later. The pending data is
 * cleared after each attempt that passes the apkName and intent check, so a repeated broadcast
 * does nothing until new data is stored.
 */
package com.heytap.pictorial.common_ui.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.InterativeDesktopInfoData
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.utils.PackageUtils

/**
 * 用于保存延迟打开的数据,管理广播接收器的注册和注销。
 */
class InterativeDesktopDataManager private constructor() {
    private val logTag = "InterativeDesktopDataManager"
    /**
     * Single slot shared by all callers: a later set replaces earlier data, and null means nothing
     * is pending.
     */
    private var interativeDesktopInfoData : InterativeDesktopInfoData? = null


    /**
     * The receiver filters only this action, and the sender must put a boolean under
     * successExtraKey; a missing extra is read as false, so it counts as a failed install.
     */
    private val installedBroadcastAction = "hdzm_sdk_app_install"  // 安装成功的广播 Action
    private val successExtraKey = "success"

    /**
     * Removes the given top view through TopViewUtil when callback b fires; callback a does
     * nothing.
     */
    class SnackBarStatusListener(private val view: View) : COUISnackBar.f_2 {
        override fun a(snackBar: COUISnackBar?) {
        }
        override fun b(snackBar: COUISnackBar?) {
            TopViewUtil.removeView(view)
        }
    }


    /**
     * 安装成功后，打开延迟打开应用
     */
    /** Keeps the app to open once its install finishes (see openDelayedApp). */
    fun setPendingData(data: InterativeDesktopInfoData?) {
        interativeDesktopInfoData = data
    }

    /**
     * When apkName is empty or intent is null, nothing runs and the pending data is left in place
     * for a later call.
     */
    fun openDelayedApp(context: Context) {
        PictorialLog.logInfo(logTag, "[delayOpenApk] apkName: ${interativeDesktopInfoData?.apkName}, appName: ${interativeDesktopInfoData?.appName}, intent: ${interativeDesktopInfoData?.intent}")
        if (!TextUtils.isEmpty(interativeDesktopInfoData?.apkName) && interativeDesktopInfoData?.intent != null) {
            val apkName = interativeDesktopInfoData?.apkName?.let { it } ?: return // 如果 apkName 为空，则直接返回
            val intent = interativeDesktopInfoData?.intent?.let { it } ?: return // 如果 intent 为空，则直接返回
            val link = LinkItem(LinkType.PACKAGE_NAME, apkName)

            // 延迟打开逻辑处理
            DelayOpenHandler.calculateDelayOpenState(link, intent, isUnlockFailed = false)
            // The isOriginalOpenAllowed flag is read only after both DelayOpenHandler calls have
            // run for this link and intent.
            DelayOpenHandler.showAppStoreDownloadTips(context, link, intent)

            if (DelayOpenHandler.isOriginalOpenAllowed.get()) {
                PictorialLog.logInfo(logTag, "[delayOpenApk] openAppLink pkg=$apkName,intent =$intent")
                JumpLinkApiUtil.openLink(context, LinkItem(LinkType.PACKAGE_NAME, apkName), intent)
            } else {
                // 如果snackBarView为空，并且context不是Activity
                if (intent.delayOpenData?.snackBarView == null && context !is Activity) {
                    PictorialLog.logVerbose(logTag, "[delayOpenApk] snackBarView is null and context is not actvity!")
                } else {
                    PictorialLog.logInfo(logTag, "[delayOpenApk],download success.pkg=$apkName,intent =$intent")
                    ModelStatReporter.fireDelayOpenNotSupportStat(0, "$logTag delayOpenApk not support delayOpen", link, null, null, null)
                    showNotification(0, intent.delayOpenData?.snackBarView, interativeDesktopInfoData, context)
                }
            }
            // 清理延迟打开信息
            interativeDesktopInfoData = null
        }
    }


    // 注册广播接收器
    fun registerInstallReceiver(context: Context, mInstallResultReceiver: BroadcastReceiver) {
        // On Android 13 and later, a receiver for a non-system broadcast must be registered with
        // an export flag; RECEIVER_EXPORTED lets broadcasts from other apps reach it.
        if (VersionUtil.isAndroid13OrLater()) {
            context.registerReceiver(mInstallResultReceiver, IntentFilter(installedBroadcastAction), Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(mInstallResultReceiver, IntentFilter(installedBroadcastAction))
        }
    }

    fun setData(infoData: InterativeDesktopInfoData) {
        interativeDesktopInfoData = infoData
        PictorialLog.logInfo(logTag, "[setData] apkName: ${infoData.apkName}, intent: ${infoData.intent}")
    }

    // 注销广播接收器
    fun unregisterInstallReceiver(context: Context, mInstallResultReceiver: BroadcastReceiver) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so calls must pair with registerInstallReceiver.
        context.unregisterReceiver(mInstallResultReceiver)
    }

    // 创建并返回广播接收器的实例
    fun createInstallReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val installedSuccess = intent.getBooleanExtra(successExtraKey, false)
                // A non-Activity context is never treated as top, so a receiver registered on such
                // a context never triggers an open.
                val currentActivityIsTopActivity = if (context is Activity) ActivityStack.instance.isTopActivity(context) else false
                PictorialLog.logInfo(logTag, "[broadcastReceiver] installedSuccess: $installedSuccess, activity: $context, currentActivityIsTopActivity:$currentActivityIsTopActivity")
                if (installedSuccess && currentActivityIsTopActivity) {
                    // The constructor is private, so this shared instance is the only manager that
                    // holds pending data.
                    instance.openDelayedApp(context) // 使用单例实例打开应用
                }
            }
        }
    }

    fun showNotification(adClass: Int, snackBarView: View?, infoData: InterativeDesktopInfoData?, context: Context) {
        var currSnackBarView = snackBarView
        // Falls back to the Activity's decor view when no view is given or the given view is
        // detached from its window.
        if (currSnackBarView == null || !currSnackBarView.isAttachedToWindow) {
            currSnackBarView = (context as Activity).window?.decorView
        }
        PictorialLog.logDebug(logTag, "show activity: ${context::class.java.name}")
        val activity = context  as Activity
        val pkgName = infoData?.apkName ?: ""
        val appName = infoData?.appName ?: "\u4e92\u52a8\u684c\u9762"
        val snackBarMsg = context.getString(R.string.delay_open_snack_bar_open_after_installed, appName)
        // Prefers a newly created top view, then the fallback view, and returns without showing
        // anything if both are null.
        val topView = TopViewUtil.createSnackBarTopView(context) ?: currSnackBarView ?: return
        val snackBar = COUISnackBar.make(topView, snackBarMsg, 5000) // 五秒显示
        // 设置延迟打开数据
        if (infoData?.intent?.delayOpenData == null) {
            infoData?.intent?.delayOpenData = DelayOpenData(
                delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_SNACK_BAR,
                adClass = adClass
            ).also { it.snackBarView = snackBarView }
        } else {
            infoData.intent?.delayOpenData?.let {
                it.delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_SNACK_BAR
                it.adClass = adClass
                it.snackBarView = snackBarView
            }
        }
        // Runs only when the action is tapped: it flags the intent as from the snack bar and opens
        // the package, using an empty package name when infoData was null.
        val callBack : () -> Unit = {
            val link = LinkItem(LinkType.PACKAGE_NAME, pkgName)
            val intentForLink = infoData?.intent
            intentForLink?.isFromSnackBar = true
            JumpLinkApiUtil.openLink(context, link, intentForLink)
        }

        snackBar.setAction(activity.getString(R.string.delay_open_snack_bar_notify_open)) {
            callBack.invoke()
        }

        snackBar.actionView.setTextColor(activity.getColor(R.color.near_snack_bar_edit_color))

        val icon = PackageUtils.getAppIcon(activity, pkgName)
        // The icon bounds are set to a 44 dp square converted to pixels before it is attached.
        val sizeInPixel = DensityUtils2.dpToPx(context, 44f)

        icon?.let {
            it.setBounds(0, 0, sizeInPixel, sizeInPixel)
            snackBar.setIconDrawable(it)
        }

        // 注册状态监听器，监听 SnackBar 状态的改变
        snackBar.setOnStatusChangeListener(SnackBarStatusListener(topView))

        // 显示 SnackBar
        snackBar.show()
    }

    companion object {
        /**
         * Built on first access of instance; lazy's default synchronized mode creates it only
         * once, even when several threads reach it.
         */
        private val lazyInstance = lazy { InterativeDesktopDataManager() }
        val instance: InterativeDesktopDataManager by lazyInstance
    }
}
