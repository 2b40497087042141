/*
 * Handles the launch-download-app broadcast: onReceive filters on the action and hands the intent
 * to startDownloadApp, which reads the package name, download state, stat flags and a DownloadBean
 * from its extras. Only when the app counts as installed (state 7, or the package is found on the
 * device) does it cancel the download notification, drop the stored record, schedule the launch on
 * the main handler, and, if asked, collapse the status bar and report an open stat.
 */
package com.heytap.pictorial.downapk

import android.content.Context
import android.content.Intent
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.utils.PictorialConstants
import app.download2.DownloadApkStore
import ad.stats.AdStatReporter
import app.config3.MainHandler

object DownloadApkObserver2 {
  private val TAG = "MainDownloadApkObserver"

  private fun launchAppPackage(pkgName: String) {
    PackageUtils.launchApp(BaseApplication.getInstance(), pkgName)
  }

  fun logInit() {
    Logger2.logInfo(TAG, "init ACTION_LAUNCH_DOWNLOAD_APP")
  }

  private fun launchAppDelayed(pkgName: String, needExpand: Boolean) {
    // needExpand true waits 500 ms and false waits 100 ms; the only caller here passes false, so
    // launches wait 100 ms.
    val delay = if (needExpand) 500L else 100L
    Logger2.logInfo(TAG, "launchApp pkg$pkgName")
    MainHandler.postDelayedOrRun({ launchAppPackage(pkgName) }, delay.toLong())
  }

  fun onReceive(context: Context?, i: Intent?) {
    // A null intent or missing action becomes an empty string, so the comparison just fails.
    val action = i?.action ?: ""
    if (action == PictorialConstants.ACTION_LAUNCH_DOWNLOAD_APP && i != null) {
      // The context is forced non-null, so a matching action with a null context throws here.
      startDownloadApp(context!!, i)
    }
  }

  private fun startDownloadApp(context: Context, intent: Intent) {
    val pkg = intent.getStringExtra("pkg_name")
    val downstate = intent.getIntExtra("download_state", 0)
    val uploadStat = intent.getBooleanExtra("upload_stat", false)
    val statReferCode = intent.getIntExtra("upload_stat_from_refer", 0)
    val downloadBean: DownloadBean? = intent.getParcelableExtra("DownloadBean")
    Logger2.logInfo(TAG, "startDownloadApp: downstate: $downstate bean: ${downloadBean?.toDebugString()}")
    //没安装就不打开（状态 7 表示已安装）
    if (downstate == 7 || PackageUtils.isAppInstalled(
            BaseApplication.getInstance(),
            pkg)) {
      if (uploadStat) {
        // The status bar is collapsed only for stat-reporting launches.
        LayoutUtils.collapseStatusBar(context)
      }
      val application = BaseApplication.getInstance().applicationContext
      // The notification id is the package name's hash code, or 0 when no package name was sent.
      DownloadNotificationManager.cancelNotification(application, if (pkg != null)
        pkg.hashCode()
      else
        0)
      if (pkg != null) {
        // The stored record is removed before the launch is posted, and both are skipped without a
        // package name.
        DownloadApkStore.removeApk(pkg)
        launchAppDelayed(pkg, false)
      }
      if (uploadStat && pkg != null) {
        AdStatReporter.fireDownloadOpenStat(downloadBean, statReferCode, pkg, 0)
      }
    }
  }
}
