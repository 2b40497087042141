/*
 * Runs an upgrade check through the SDK as background work and turns its callbacks into the
 * worker's future. A found UpgradeInfo is serialized to JSON and returned as output under
 * "KEY_FOR_UPGRADEINFO", the same key DownLoadWorker reads its input from. A null result or an
 * error ends the work as failed. Only onResult and onCheckError complete the future; onStartCheck
 * just logs.
 */
package com.veldetor.upgrade.worker

import android.content.Context
import android.util.Log
import androidx.annotation.WorkerThread
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.heytap.upgrade.CheckUpgradeParam
import com.heytap.upgrade.UpgradeSDK
import com.heytap.upgrade.exception.UpgradeException
import com.heytap.upgrade.model.UpgradeInfo
import listener.CheckUpgradeListener
import platform.PlatformInfo

class CheckVersionWorker(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {
    val TAG = "UpgradeWorker"

    @WorkerThread
    private fun createCheckParam(appContext: Context) = CheckUpgradeParam.Extras().apply {
        setExtraInfo(PlatformInfo.getExtraInfo())
    }

    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture { completer ->
            val checkParam = createCheckParam(applicationContext)
            // The listener is created before checkUpgrade runs, so the future stays pending until
            // the SDK calls onResult or onCheckError.
            val upgradeParam = CheckUpgradeParam.create(applicationContext.packageName, checkParam,
                object : CheckUpgradeListener {
                    override fun onResult(upgradeInfo: UpgradeInfo?) {
                        upgradeInfo?.let {
                            val upgradeInfoJson = Gson().toJson(it)
                            workDataOf("KEY_FOR_UPGRADEINFO" to upgradeInfoJson).let {
                                Log.d(
                                    TAG, "onResult success"
                                )
                                completer.set(Result.success(it))
                            }
                        } ?: run {
                            Log.e(TAG, "UpgradeInfo is null")
                            completer.set(Result.failure())
                        }
                    }

                    override fun onCheckError(exception: UpgradeException?) {
                        Log.d(TAG, "onCheckError : $exception")
                        // A non-null exception fails the future itself, which WorkManager treats
                        // as a failed run; a null one gives a plain failure result.
                        exception?.let {
                            completer.setException(it)
                        } ?: completer.set(Result.failure())
                    }

                    override fun onStartCheck() {
                        Log.d(TAG, "onStartCheck")
                    }
                })
            UpgradeSDK.instance.checkUpgrade(upgradeParam)
        }

}
