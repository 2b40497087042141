/*
 * Receives two local broadcasts and acts on each. A real-time request reads a time range and a max
 * time from the intent and passes them to startPushDownload. That method stops when
 * OptionConfig.fastScroll is set or DownloadPreDetect reports a nonzero status, and otherwise asks
 * PushStrategyViewModel for the push list. A force-off broadcast carries image ids to delete. The
 * deletion runs as an RxJava Single on the coroutine IO dispatcher, and its result is only logged
 * or reported. Nothing is delivered until registerReceivers has been called.
 */
package com.heytap.pictorial.actionhandler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.ForceOffDataManager
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.vm.PushStrategyViewModel
import com.heytap.pictorial.utils.CommonUtils
import app.config3.OptionConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class PushHandler : BroadcastReceiver() {

  private val logTag = "PushHandler"

  /**
   * Registers on LocalBroadcastManager, not the system context. onReceive only acts on these two
   * actions.
   */
  fun registerReceivers() {
    val intentFilter = IntentFilter()
    intentFilter.addAction("com.heytap.pictorial.action.real_time_request")
    intentFilter.addAction("com.heytap.pictorial.action.force_off")
    LocalBroadcastManager.getInstance(BaseApplication.instance).registerReceiver(this, intentFilter)
  }

  /**
   * Passes size and ids straight to ForceOffDataManager; when reached from onReceive it runs on
   * the IO scheduler.
   */
  private fun deleteForceOffData(size: Int, delImageIds: ArrayList<String>) {
    ForceOffDataManager.deleteForceOffData(size, delImageIds)
  }

  fun startPushDownload(
    requestTimeRange: Long,
    maxTime: Long,
    packageName: String,
  ) {
    // With fastScroll set, neither the status check nor the list request is made.
    if (OptionConfig.fastScroll) {
      return
    }
    val status = DownloadPreDetect.checkStatus(
      BaseApplication.instance,
      ImageSourceType.PUSH,
      TriggerSource.GET_HOT_CONTENT
    )
    // A nonzero status is logged with its description, and getPushList is not called.
    if (status != 0) {
      DownloadPreDetect.logDownloadNull(ImageSourceType.PUSH, status)
      PictorialLog.logInfo(
        logTag,
        "startPushDownload check condition failed. status = ${
          DownloadPreDetect.describeStatus(
            status
          )
        }"
      )
      return
    }
    PushStrategyViewModel.getInstance().getPushList(requestTimeRange, maxTime, packageName)
  }

  override fun onReceive(context: Context?, intent: Intent?) {
    intent?.apply {
      action?.apply {
        PictorialLog.logInfo(logTag, "action = $this")
        if (this == "com.heytap.pictorial.action.real_time_request") {
          val requestTimeRange = getLongExtra("requestTimeRange", 0L)
          // maxTime arrives as an Int extra and is widened to Long; a missing extra gives 0, as a
          // missing requestTimeRange does.
          val maxTime = getIntExtra("maxTime", 0).toLong()
          // The package name is always this app's own, never one taken from the intent.
          val packageName = BaseApplication.instance.packageName
          startPushDownload(requestTimeRange, maxTime, packageName)
        } else if (this == "com.heytap.pictorial.action.force_off") {
          val size = getIntExtra("size", 0)
          val delImageIds = getStringArrayListExtra("delImageIds")
          // A null or empty id list skips the deletion entirely, whatever size says.
          if (!delImageIds.isNullOrEmpty()) {
            val task: Single<Unit> = Single.fromCallable {
              deleteForceOffData(size, delImageIds)
            }.subscribeOn(Dispatchers.IO.asScheduler())
            // Any exception thrown by deleteForceOffData arrives in onError and is reported
            // instead of propagating; on success t is Unit.
            task.subscribe(object : SingleObserver<Any> {
              override fun onError(e: Throwable) {
                CommonUtils.reportException(logTag, "deleteForceOffData", e)
              }

              override fun onSubscribe(d: Disposable) {}

              override fun onSuccess(t: Any) {
                PictorialLog.logInfo(logTag, "deleteForceOffData" + ": ret success: $t")
              }
            })
          }
        }
      }
    }
  }


}
