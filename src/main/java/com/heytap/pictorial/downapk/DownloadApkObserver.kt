/*
 * Handles download notification intents for apps and finishes downloads by scheduling the install.
 * onReceive accepts only the "resume_or_pause_download_app" action and passes the intent to
 * resumeOrPauseApp, which branches on the download_state extra. The installed or finished cases go
 * to handleDownloadResult, which cancels the notification, drops the package from DownloadApkStore
 * and schedules installPackage through MainHandler.
 */
package com.heytap.pictorial.downapk

import android.content.Context
import android.content.Intent
import ad.stats.AdStatReporter
import app.config3.MainHandler
import app.download2.DownloadApkStore
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils

object DownloadApkObserver {
    private val TAG: String = "DownloadApkObserver"

    fun scheduleInstall(pkg: String, isFirstSchedule: Boolean) {
        // The first scheduled install waits 500 ms and any later one 100 ms; handleDownloadResult
        // always passes false, so it uses 100 ms.
        val diff = if (isFirstSchedule) 500L else 100L //第一次和非第一次等待时间不同
        PictorialLog.logDebug(TAG, "pkg$pkg")
        MainHandler.postDelayedOrRun({ installPackage(pkg) }, diff)
    }

    private fun installPackage(pkg: String) {
        PackageUtils.install(BaseApplication.getInstance(), pkg)
    }

    fun handleDownloadResult(
        context: Context,
        fromStat: Boolean,
        pkg: String?,
        bean: DownloadBean?,
        fromRefer: Int
    ) {
        if (fromStat) {
            LayoutUtils.collapseStatusBar(context)
        }
        val applicationContext: Context = BaseApplication.getInstance().applicationContext
        // The notification id is pkg.hashCode(); a null pkg hashes to 0 in Kotlin, so the cancel
        // still runs, with id 0.
        DownloadNotificationManager.cancelNotification(applicationContext, pkg.hashCode())
        if (pkg != null) {
            DownloadApkStore.removeApk(pkg)
            scheduleInstall(pkg, false)
        }
        // The open stat is sent only when the intent carried upload_stat and a package name is
        // known; the status bar collapse above depends on the same flag.
        if (fromStat && pkg != null) {
            AdStatReporter.fireDownloadOpenStat(bean, fromRefer, pkg, 0)
        }
    }


    fun onReceive(context: Context?, intent: Intent?) {
        // A null intent yields no action and matches nothing; the null check also lets intent be
        // used as non-null below.
        val action = intent?.action ?: ""
        if ("resume_or_pause_download_app" == action && intent != null) {
            resumeOrPauseApp(context!!, intent)
        }
    }

    fun onReset() {}


    private fun resumeOrPauseApp(context: Context, intent: Intent) {
        val pkg = intent.getStringExtra("pkg_name")
        // When the extras are missing, the values default to state 0, no stat and refer 0; state 0
        // falls into the empty else branch.
        val downloadState = intent.getIntExtra("download_state", 0)
        val fromState = intent.getBooleanExtra("upload_stat", false)
        val fromRefer = intent.getIntExtra("upload_stat_from_refer", 0)
        val manager: MarketDownloadManager = MarketDownloadManager.getInstance()
        val bean = intent.getParcelableExtra<DownloadBean>("DownloadBean")
        PictorialLog.logInfo(
            TAG, "resumeOrPauseApp: "
                    + "downstate: " + downloadState
                    + " bean: " + bean?.toDebugString()
        )
        // 按通知传来的下载状态分别处理
        when (downloadState) {
            // For states 1 and 3, an app that is already installed is finished like a completed
            // download instead of being paused; otherwise the download for pkg is paused.
            1, 3 -> if (PackageUtils.isInstalled(
                    BaseApplication.getInstance(),
                    pkg
                )
            ) {
                PictorialLog.logInfo(TAG, "resumeOrPauseApp: has installed, pkg = $pkg")
                handleDownloadResult(
                    context,
                    fromState,
                    pkg,
                    bean,
                    fromRefer
                )
                return
            } else {
                manager.pauseDownload(pkg, true)
            }
            2 -> ClientManager.getInstance().download(bean)
            7 -> {
                PictorialLog.logVerbose(
                    TAG,
                    "resumeOrPauseApp should be run in main process"
                )
                handleDownloadResult(
                    context,
                    fromState,
                    pkg,
                    bean,
                    fromRefer
                )
            }
            4 -> {
                PictorialLog.logDebug(TAG, "downstate DownloadConstant.DOWNLOADED")
            }
            else -> {
            }
        }
    }

}
