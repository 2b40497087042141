/*
 * Fetches the push image list after a random delay, retrying on a timer until conditions allow,
 * then stores it and hands it on. getPushList builds a timer whose flatMap checks, in order, the
 * validity deadline, connectivity, provisioning and main switch, the Wi-Fi-only setting and any
 * running pull. A failed check becomes an RxException carrying a retry delay. retryWhen turns that
 * delay into a timer, or ends the chain when the delay is -1. On success the groups are written to
 * the database on LazyScheduler, then passed to onNewData on the main thread, and stats are
 * reported either way.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.LazyScheduler
import com.heytap.pictorial.core.RxException
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.download.DownloadStateManager
import com.heytap.pictorial.core.download.PullImageHelper
import com.heytap.pictorial.core.repo.PushRepo
import com.heytap.pictorial.core.stat.DownloadStatUtil
import com.heytap.pictorial.core.utils.DateUtils2
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.NetWorkController
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers
import java.util.concurrent.TimeUnit

/**
 * Reached through the companion singleton, so every getPushList call on it shares the same maxTime
 * field.
 */
class PushStrategyViewModel :
    BusinessBaseViewModel() {
    companion object {
        @JvmStatic
        fun getInstance(): PushStrategyViewModel {
            return findInstance()
        }

        /**
         * SYNCHRONIZED lazy builds one instance even if several threads ask first at the same
         * time; getInstance and findInstance both return it.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PushStrategyViewModel()
        }

        fun findInstance() = instanceLazy.value
    }

    override val businessType get() = BusinessType.PUSH
    override val repo: PushRepo = PushRepo()
    override val tag: String = "Push"
    /**
     * Absolute deadline in epoch milliseconds, where 0 means no deadline. Each getPushList call
     * overwrites it, and any pipeline from an earlier call that is still retrying reads the new
     * value.
     */
    private var maxTime: Long = 0

    @SuppressLint("CheckResult")
    fun getPushList(requestTimeRange: Long, validTime: Long, packageName: String) {
        // Math.random() is in [0, 1), so requestTimeRange = 60 seconds gives a wait from 0 up to
        // just under 60,000 ms. The value is fixed once per call.
        val randomTime: Long = (Math.random() * requestTimeRange * 1000).toLong()
        // validTime is in seconds. With validTime = 3600 the deadline is now + 3,600,000 ms; a
        // value of 0 or less disables the deadline check.
        maxTime = if (validTime > 0) {
            System.currentTimeMillis() + validTime * 1000
        } else {
            0L
        }
        PictorialLog.logInfo(
            TAG,
            "[getPushList] requestTimeRange = $requestTimeRange, " +
                    "requestTimeRange = $requestTimeRange, randomTime = $randomTime"
        )
        val responseObservable =
            Observable.timer(randomTime, TimeUnit.MILLISECONDS, Dispatchers.IO.asScheduler())
                .flatMap {
                    // Defaults mean "fetch now". Only the first failing branch below sets the
                    // delay, so expiry wins over network problems and is never retried.
                    var isSatisfy = true
                    var delay: Long = -1

                    if (maxTime > 0 && System.currentTimeMillis() > maxTime) {
                        PictorialLog.logError(
                            TAG,
                            "[getPushList] mMaxTime = ${
                                DateUtils2.formatDateTime(maxTime)
                            }, curTime = ${System.currentTimeMillis()}"
                        )
                        isSatisfy = false
                        delay = -1 // 最大有效时间届满时，直接fai了
                    } else if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                        PictorialLog.logInfo(TAG, "[getPushList] network is unavailable")
                        isSatisfy = false
                        // Waits 30 minutes (1,800,000 ms) before the next attempt.
                        delay = 30 * 60 * 1000L
                    } else if (!isConnectingAllowed(BaseApplication.instance)) {
                        PictorialLog.logInfo(TAG, "[isSatisfyConditions] isNetworkConnected false!")
                        isSatisfy = false
                        delay = 30 * 60 * 1000L
                    } else if (CoreSharedPrefs.getInstance().syncSetting != "all_network") { // wifi only
                        if (NetWorkController.getInstanceUsing().isDataNetwork) {
                            PictorialLog.logInfo(TAG, "[getPushList] network is mobile data")
                            isSatisfy = false
                            delay = 30 * 60 * 1000L
                        }
                    }
                    PictorialLog.logInfo(
                        TAG,
                        "[getPushList] network type = ${NetWorkController.getInstanceUsing().getNetTypeName()}, " +
                                "isSatisfy: $isSatisfy"
                    )

                    if (isSatisfy) {
                        // For state 1 the log reports another pull in progress, so this attempt is
                        // retried after 300,000 ms (5 minutes).
                        if (DownloadStateManager.getInstance().pullImageState == 1) {
                            PictorialLog.logInfo(
                                TAG,
                                "[getPushList] another pull images is downloading, " +
                                        "please try later...."
                            )
                            Observable.error(RxException.create().setDelay(5 * 60 * 1000L))
                        } else {
                            val query = if (TextUtils.isEmpty(packageName)) {
                                QueryParam.build()
                            } else {
                                QueryParam.build().addParam("pName", packageName)
                            }
                            // The format parameter is sent on every request, whether or not a
                            // package name is given.
                            query.addParam("format", "avif")
                            repo.getPushList2(query).toObservable()
                        }
                    } else {
                        Observable.error(RxException.create().setDelay(delay))
                    }
                }
        // When the retryWhen stream emits a timer value, the whole responseObservable is
        // subscribed again. That re-runs the same randomTime wait and every check. The real gap is
        // therefore the retry delay plus randomTime.
        responseObservable
            .retryWhen { throwable ->
                throwable.flatMap { ex ->
                    PictorialLog.logInfo(TAG, "[getPushList] error: ${ex.message}")
                    if (ex is RxException) {
                        val delay = ex.delay
                        // A delay of -1 is passed on as an error, which ends retrying and reaches
                        // the error callback below.
                        if (delay.toInt() == -1) {
                            Observable.error(ex)
                        } else {
                            PictorialLog.logInfo(TAG, "[getPushList] delay: $delay")
                            Observable.timer(
                                delay,
                                TimeUnit.MILLISECONDS,
                                PDispatcher.singleThreadScheduler()
                            )
                        }
                    } else {
                        // Any error that is not an RxException, such as a failed repo request, is
                        // retried every 5 minutes with no upper limit.
                        PictorialLog.logInfo(TAG, "[getPushList] delay: ${5 * 60 * 1000}")
                        Observable.timer(
                            5 * 60 * 1000L,
                            TimeUnit.MILLISECONDS,
                            PDispatcher.singleThreadScheduler()
                        )
                    }
                }
            }
            .observeOn(LazyScheduler.getScheduler())
            .doOnNext { t ->
                postNetAddressSuccess(PullImageHelper.ACTION_DOWNLOAD_START)
                // The database write happens on LazyScheduler before the main-thread delivery, so
                // onNewData runs only after the write returns.
                repo.writeToDb(t.imageGroups)
            }
            .observeOn(MainThreadSchedulers.scheduler)
            .subscribe({ t ->
                onNewData(t.imageGroups, false)
                // A success is reported only after onNewData returns. If onNewData or the database
                // write throws, the error callback runs instead.
                DownloadStatUtil.reportDownloadStats(
                    true, ImageSourceType.PUSH
                )
            }, { e ->
                CommonUtils.logErrorWithThrowable(
                    TAG,
                    "[getPushList] finish error",
                    e
                )
                // Reached for an expired deadline, and for errors thrown after retryWhen, such as
                // in the database write.
                DownloadStatUtil.reportDownloadStats(
                    false, ImageSourceType.PUSH,
                    e = e
                )
            })
    }
    /**
     * 设备已完成开机引导且主开关打开时，才允许拉push
     */
    private fun isConnectingAllowed(context: Context) =
        if (!isDeviceProvisioned(context)) {
            // Provisioning is checked before the main switch, so an unprovisioned device logs only
            // this reason.
            PictorialLog.logInfo(
                TAG,
                "isConnectingAllowed, return false as NOT isDeviceProvisionedInSettingsDb"
            )
            false
        } else if (!CoreHolder.getInstance().outer.isMainSwitchOn()) {
            PictorialLog.logInfo(TAG, "isConnectingAllowed, return false as NOT isMainSwitchOn")
            false
        } else {
            true
        }

    /**
     * If the DEVICE_PROVISIONED setting is absent, the default 0 is used and the device counts as
     * not provisioned.
     */
    private fun isDeviceProvisioned(context: Context): Boolean {
        return Settings.Global.getInt(
            context.contentResolver,
            Settings.Global.DEVICE_PROVISIONED,
            0
        ) != 0
    }
}
