/*
 * Starts the first realtime image pull. If PullPolicy blocks pulls, it does nothing. Otherwise it
 * hands firstPullImagesImpl to CommonUtils.doActionAfterBoot with 3000 ms. The impl returns when
 * the "is_first_install" preference is true. If not, it asks DownloadPreDetect asynchronously and
 * maps the resulting state to a reason. A nonzero reason pulls at once. A zero reason registers
 * FirstPullListener with NetWorkController, so that a later network change can pull and then
 * unregister. The choice between the V10 and the classic dispatcher is repeated in three places
 * and must be kept in step.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import policy.PullPolicy
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.PullImageDispatcher
import com.heytap.pictorial.core.PullImageDispatcherV10
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.stat.DownloadStatUtil
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.UIControlUtil
import java.lang.ref.WeakReference

/**
 * 首次拉取图片触发
 */
class FirstPullTrigger(private val context: Context) {

    /**
     * There is one listener per trigger, so every registration from this instance passes the same
     * object.
     */
    private val listener: FirstPullListener = FirstPullListener(context)

    fun firstPullImages() {
        if (PullPolicy.instance.isPullBlocked()) {
            return
        }

        CommonUtils.doActionAfterBoot(3000L) { firstPullImagesImpl() }
    }

    /**
     * 实际的拉图
     */
    @SuppressLint("CommitPrefEdits")
    fun firstPullImagesImpl() {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("is_first_install", Context.MODE_PRIVATE)
        // The key is only read here. The pull goes ahead whenever it is absent or false.
        val isFirstInstall = sharedPreferences.getBoolean("is_first_install", false)
        if (isFirstInstall) {
            return
        }
        DownloadPreDetect.instance.checkAsync(
            context, ImageSourceType.REALTIME, TriggerSource.FIRST_PULL
        ) { state: Int ->
            val reason = DownloadPreDetect.instance.mapStateToReason(state)
            // The state-to-reason mapping belongs to DownloadPreDetect. Here only zero versus
            // nonzero matters: nonzero pulls now, zero waits for a network change.
            if (reason != 0) {
                PictorialLog.logInfo(
                    "FirstPullTrigger",
                    "[firstPullImages] First pull Image"
                )

                // The V10 path calls pullImage with the source, while the classic path runs a
                // REALTIME pull task. The listener repeats the same split.
                if (UIControlUtil.is10UIStyle()) {
                    PullImageDispatcherV10.instance.pullImage(TriggerSource.FIRST_PULL)
                } else {
                    PullImageDispatcher.instance.runPullTask(ImageSourceType.REALTIME, TriggerSource.FIRST_PULL)
                }

            } else {
                // The listener stays registered until one of its branches pulls and unregisters
                // it.
                NetWorkController.getInstanceUsing().registerOnNetWorkChange(listener)
                PictorialLog.logInfo(
                    "FirstPullTrigger",
                    "download_null reason$reason,type = " + DownloadStatUtil.instance.getSourceCode(
                        ImageSourceType.REALTIME
                    )
                )
            }
        }
    }

    companion object {

        /**
         * 网络变化回调
         */
        class FirstPullListener(context: Context) : NetWorkController.OnNetWorkChangeListener {
            private var contextRef: WeakReference<Context>? = null
            /**
             * Set to this instance in init. It is the reference passed when the listener
             * unregisters itself.
             */
            private var self: FirstPullListener? = null

            init {
                contextRef = WeakReference(context)
                self = this
            }

            /**
             * State 3 always pulls and unregisters. State 2 pulls only when the sync setting
             * equals "all_network". Any other state, or state 2 without that setting, keeps the
             * listener waiting for the next change.
             */
            override fun onNetStateChanged(netState: Int) {
                if (netState == 3) {

                    if (UIControlUtil.is10UIStyle()) {
                        PullImageDispatcherV10.instance.pullImage(TriggerSource.FIRST_PULL)
                    } else {
                        PullImageDispatcher.instance.runPullTask(ImageSourceType.REALTIME, TriggerSource.FIRST_PULL)
                    }
                    PictorialLog.logInfo(
                        "FirstPullTrigger",
                        "[firstPullImages] use wifi"
                    )

                    // Unregistering after the pull stops later network changes from starting
                    // another first pull.
                    NetWorkController.getInstanceUsing().unRegisterOnNetWorkChange(self)
                } else if (netState == 2) {
                    if (LocalRecordManager.instance.readSyncSetting()
                            .equals("all_network")
                    ) {
                        if (UIControlUtil.is10UIStyle()) {
                            PullImageDispatcherV10.instance.pullImage(TriggerSource.FIRST_PULL)
                        } else {
                            PullImageDispatcher.instance.runPullTask(ImageSourceType.REALTIME, TriggerSource.FIRST_PULL)
                        }

                        PictorialLog.logInfo(
                            "FirstPullTrigger",
                            "[firstPullImages] isMobileAllowed is true"
                        )
                        // This is the same unregistering as in the state 3 branch, done only after
                        // the allowed pull has started.
                        NetWorkController.getInstanceUsing().unRegisterOnNetWorkChange(self)
                    }
                }
            }
        }
    }

    /** Starts the first pull, under the name the core observer task calls. */
    fun scheduleFirstPull() = firstPullImages()
}
