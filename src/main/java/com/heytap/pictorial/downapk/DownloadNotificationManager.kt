/*
 * Keeps an in-memory map of DownloadBean by package name and routes download updates to the UI.
 * showNotification finds the bean, which must already be registered for channel 1, or otherwise
 * builds a bare one from the app and package names. A state of 7 without quick-open shows a banner
 * or snackbar, depending on whether a live top activity exists and on a version flag. Every other
 * case updates DownloadApkStore, adding for non-7 states and removing for state 7, then posts a
 * notification through DownloadNotifier.
 */
package com.heytap.pictorial.downapk

import android.content.Context
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.downapk.notifyui.DownloadBannerHelper
import com.heytap.pictorial.downapk.notifyui.DownloadSnackBarNotify
import app.download2.DownloadApkStore
import support.isContextAlive
import app.ralraren.VersionController
import java.util.HashMap

object DownloadNotificationManager {
  /**
   * Keyed by bean.pkgName, so putting a bean for a package already present replaces the earlier
   * one.
   */
  val downloadBeans: HashMap<String, DownloadBean> = HashMap()

  @JvmStatic
  fun cancelNotification(context: Context, notifyId: Int) {
    DownloadNotifier.cancelNotification(context, notifyId)
  }

  @JvmStatic
  fun putDownloadBean(bean: DownloadBean) {
    downloadBeans[bean.pkgName] = bean
  }

  @JvmStatic
  fun removeDownloadBean(pkgName: String) {
    val downloadBean = getDownloadBean(pkgName)
    // The bean's stat-started mark is reset before it leaves the map; an unknown package only
    // triggers a no-op remove.
    downloadBean?.resetStatStarted()
    downloadBeans.remove(pkgName)
  }

  @JvmStatic
  fun showNotification(
      context: Context, pkgName: String?, totalBytes: Long,
      currentPercent: Float?, downstate: Int, appName: String?,
      downloadChannel: Int, downloadTaskId: String?, isNeedQuickOpen: Boolean) {
    // HashMap accepts a null key, so a null pkgName looks up the null entry instead of throwing.
    var downloadBean = downloadBeans[pkgName]
    if (downloadChannel == 1) {
      // Channel 1 needs a bean registered earlier through putDownloadBean, and without one the
      // update is logged and dropped.
      if (downloadBean == null) {
        Logger2.logError("DownloadNotificationIntercept",
            "showNotification downloadBean isEmpty error")
        return
      }
    }
    if (downloadBean == null) {
      // The fallback bean carries only the names, and it is not put into the map.
      downloadBean = DownloadBean()
      downloadBean.apkName = appName
      downloadBean.pkgName = pkgName
    }
    //安装流程（状态 7 表示已安装）
    if (downstate == 7 && !isNeedQuickOpen) {
      val activity = PictorialActivityManager.getInstance()
          .getPictorialOrAppTopActivity(false)
      Logger2.logDebug("DownloadNotificationIntercept",
          "showNotification activity: $activity")
      Logger2.logInfo("DownloadNotificationIntercept",
          "installed showNotification downloadBean: $downloadBean")
      // With no live top activity, the banner from notifyHigh is used instead of a snackbar.
      if (activity == null || !activity.isContextAlive()) {
        DownloadBannerHelper.notifyHigh(context, downloadBean, totalBytes,
            currentPercent, downstate)
        return
      }
      // With a live activity, this version flag chooses between the snackbar and the banner.
      if (VersionController.getInstance().isFirstDecouplingVersion) {
        val notify = DownloadSnackBarNotify(activity, downloadBean)
        notify.showNotificationForNew(totalBytes, currentPercent, downstate, downloadBean,
            downloadTaskId)
      } else {
        DownloadBannerHelper.notifyHigh(context, downloadBean, totalBytes,
            currentPercent, downstate)
      }
    } else {
      // Reached for any state other than 7, and for state 7 when quick-open is requested.
      if (downstate != 7) {
        //正在下载 下载失败等需要入库
        downloadBean.status = downstate
        // tempState is cleared to 0 each time the bean is stored with a new status.
        downloadBean.tempState = 0
        DownloadApkStore.addApk(downloadBean)
      } else {
        val pkgNameK = downloadBean.pkgName
        // With quick-open at state 7, the stored record is removed rather than updated.
        DownloadApkStore.removeApk(pkgNameK)
      }
      DownloadNotifier.showDownloadNotification(context, downloadBean, pkgName, totalBytes,
          currentPercent, downstate, appName, isNeedQuickOpen)
    }
  }

  /**
   * A null pkgName returns null without touching the map.
   */
  fun getDownloadBean(pkgName: String?): DownloadBean? {
    return if (pkgName == null) {
      null
    } else downloadBeans[pkgName]
  }

  val allDownloadBeans: HashMap<String, DownloadBean>
    get() {
      // Returns the same map instance, so callers see and change the live contents.
      return downloadBeans
    }
}
