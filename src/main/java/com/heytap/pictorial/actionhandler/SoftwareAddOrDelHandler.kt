/*
 * Listens for package add, remove and replace broadcasts and fans them out. Each add or remove
 * first updates PackageUtils and AppInfoCache on the receiving thread. A coroutine on
 * Dispatchers.IO then notifies the callback held in the companion, resets wake-up for one package
 * and drops a stored apk on removal. For packages that pass the music, OS version and time-window
 * filters, it also calls a search provider at most once per hour per action. The last call times
 * are kept in LocalRecordManager, so the hourly limit does not depend on this object's own fields.
 */
package com.heytap.pictorial.actionhandler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.download2.DownloadApkStore
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.WakeUpManager
import com.heytap.pictorial.config.utils.TimeRangeUtils
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.service.ISoftwareCallback
import com.heytap.pictorial.utils.AppInfoCache
import com.heytap.pictorial.utils.BrandUtils
import com.heytap.pictorial.utils.OsVersionUtils
import com.heytap.pictorial.utils.PackageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SoftwareAddOrDelHandler : BroadcastReceiver() {

  private val TAG = "SoftwareAddOrDelReceiver"
  private val uri = "content://com.heytap.quicksearchbox.GlobalSearchProvider"
  /**
   * The JSON window runs from 00:00:00 to 07:00:00; events inside it make no provider call.
   */
  private val timeRange =
    "[{\"hourStart\":0,\"minuteStart\":0,\"secondStart\":0,\"hourEnd\":7,\"minuteEnd\":0,\"secondEnd\":0}]"
  /**
   * One hour in milliseconds: 3,600,000.
   */
  private val duration = 1 * 60 * 60 * 1000
  /**
   * While this is true, only music packages get past the filter in processAction.
   */
  private var status = true

  /**
   * Both the brand-prefixed name and the older fixed name count as the music app.
   */
  private val PACKAGE_NAME = "com." + BrandUtils.APP_PREFIX + ".music";
  private val PACKAGE_NAME_OLD = "com.heytap.music";

  fun registerPackageReceiver() {
    val filter = IntentFilter()
    filter.addAction(Intent.ACTION_PACKAGE_ADDED)
    filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
    filter.addAction(Intent.ACTION_PACKAGE_REPLACED)
    filter.addDataScheme("package")
    // From API 33, a receiver registered at runtime must state an export flag; RECEIVER_EXPORTED
    // lets the system's package broadcasts reach it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      BaseApplication.instance.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
    } else {
      BaseApplication.instance.registerReceiver(this, filter)
    }
  }

  private fun isMusicPackage(pkgName: String?): Boolean {
    // intent.dataString has the form "package:<name>", so the comparison adds the same prefix;
    // null never matches.
    return "package:$PACKAGE_NAME" == pkgName || "package:$PACKAGE_NAME_OLD" == pkgName
  }

  private fun isYoliPackage(pkgName: String?): Boolean {
    return "package:com.heytap.yoli" == pkgName
  }

  private fun processAction(ctx: Context?, intent: Intent?) {
    val action = intent?.action ?: return
    // A replace broadcast ends here, so neither the caches nor the callback see it from this path.
    if (Intent.ACTION_PACKAGE_ADDED != action && Intent.ACTION_PACKAGE_REMOVED != action) {
      return
    }

    val pkgName = intent.dataString
    PictorialLog.logInfo(TAG, "[processAction] pkgName: $pkgName, action: $action")
    // Runs on the receiving thread, before any background work starts.
    if (pkgName != null) {
      handlePackageEvent(action, pkgName)
    }

    // Each broadcast gets a new scope that is not tied to the receiver, and a null ctx falls back
    // to the application.
    CoroutineScope(Dispatchers.IO).launch {
      val context = ctx ?: BaseApplication.instance
      val pkgName = intent.dataString
      if (pkgName != null) {
        // 监听包安装或卸载事件
        notifyCallback(action, pkgName)
      }
      // This package only resets wake-up and skips every later step, including apk removal.
      if (isYoliPackage(pkgName)) {
        WakeUpManager.resetWakeup()
        return@launch
      }
      val bundle = Bundle()
      PictorialLog.logInfo(TAG, "onReceive action = $action, pkgName: $pkgName")
      if (Intent.ACTION_PACKAGE_REMOVED == action && pkgName != null) {
        DownloadApkStore.removeApk(pkgName)
      }

      val isMusic = isMusicPackage(pkgName)
      // Example: with status true, a non-music package returns here, while a music package goes on
      // to the OS version and time checks.
      if (status && !isMusic) {
        return@launch
      }

      // Below OS version 22, only music packages continue.
      if (OsVersionUtils.getOsVersion() < 22 && !isMusic) {
        return@launch
      }

      // Inside the window no provider call is made, even for music packages.
      if (TimeRangeUtils.isInTimeRange(timeRange)) {
        return@launch
      }

      if (Intent.ACTION_PACKAGE_ADDED == action) {
        // For music packages this also sets BelveRelUtils first check, then stops.
        if (flagMusicInstalled(pkgName)) {
          return@launch
        }
        bundle.putString("pkgName", pkgName)
        val curTime = System.currentTimeMillis()
        val lastWriteTime = LocalRecordManager.getInstance().readLastNotifySearchAddTime()
        try {
          // 0 means no call has been recorded. With a stored 1,000,000, a now of 4,600,001 differs
          // by 3,600,001, which exceeds duration, so the provider is called; at 4,600,000 the
          // difference equals duration and the call is skipped.
          if (lastWriteTime == 0L || curTime - lastWriteTime > duration) {
            PictorialLog.logInfo(TAG, "add write")
            // The time is written before the call, so a failed call still uses up the hour; the
            // catch writes it again for the same reason.
            LocalRecordManager.getInstance().writeLastNotifySearchAddTime(curTime)
            context.contentResolver.call(Uri.parse(uri), "onPackageAdd", null, bundle)
          }
        } catch (e: Throwable) {
          // Any Throwable from the provider call lands here, not only an IllegalArgumentException.
          PictorialLog.logInfo(TAG, "add illegal Argument exception ")
          LocalRecordManager.getInstance().writeLastNotifySearchAddTime(curTime)
        }
      } else if (Intent.ACTION_PACKAGE_REMOVED == action) {
        if (flagMusicInstalled(pkgName)) {
          return@launch
        }
        bundle.putString("pkgName", pkgName)
        val curTime = System.currentTimeMillis()
        val lastWriteTime = LocalRecordManager.getInstance().readLastNotifySearchDelTime()
        try {
          // Same rule as for adds, but with its own stored time, so an add and a remove in the
          // same hour can each make one call.
          if (lastWriteTime == 0L || curTime - lastWriteTime > duration) {
            PictorialLog.logInfo(TAG, "Del write")
            LocalRecordManager.getInstance().writeLastNotifySearchDelTime(curTime)
            context.contentResolver.call(Uri.parse(uri), "onPackageDelete", null, bundle)
          }
        } catch (e: Throwable) {
          PictorialLog.logInfo(TAG, "remove illegal Argument exception ")
          LocalRecordManager.getInstance().writeLastNotifySearchDelTime(curTime)
        }
      }
    }
  }

  private fun handlePackageEvent(action: String, pkgName: String) {
    when (action) {
      Intent.ACTION_PACKAGE_ADDED -> PackageUtils.markInstalled(pkgName)
      // A replaced package loses its cached info just as a removed one does.
      Intent.ACTION_PACKAGE_REMOVED, Intent.ACTION_PACKAGE_REPLACED -> {
        AppInfoCache.removeAll(pkgName)
        PackageUtils.markUninstalled(pkgName)
      }
    }
  }

  override fun onReceive(ctx: Context?, intent: Intent?) {
    processAction(ctx, intent)
  }


  private fun flagMusicInstalled(pkgName: String?): Boolean {
    if (isMusicPackage(pkgName)) {
      // Reached for a music package on either add or remove once the earlier filters have passed;
      // the provider is then not called.
      BelveRelUtils.setFirstCheck(true)
      return true
    }
    return false
  }


  /** Debug builds log which package-change listener is in place when the host asks for exposure. */
  fun reportExposure() {
    PictorialLog.logInfo("SoftwareAddOrDelHandler", "[reportExposure] callback=${callback != null}")
  }

  companion object {
    /**
     * Shared by every instance and read from the IO coroutines started in processAction.
     */
    private var callback: ISoftwareCallback? = null

    val instance: SoftwareAddOrDelHandler by lazy { SoftwareAddOrDelHandler() }

    fun notifyCallback(action: String, pkgName: String) {
      try {
        callback?.onSoftwareChanged(action, pkgName)
      } catch (_: Throwable) {
        callback = null
      }
    }

    // 设置软件包变化回调接口
    fun setCallback(callback: ISoftwareCallback?) {
      this.callback = callback
    }

    // 清除回调接口
    fun clearCallback() {
      this.callback = null
    }
  }
}
