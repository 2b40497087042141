/*
 * Coordinates the UI-process response to a children-mode switch. triggerPullImage checks the
 * network, the screen-adaptive option and a pull-count cap on an IO coroutine. It then, on the
 * main thread, either shows a snackbar tip or tells listeners to start their pull animation, and
 * finally requests a realtime image pull. Separately from those checks, it synchronously asks the
 * info repo service to pull and tells listeners to pull slide images, clearing slide data first
 * when the switch came from settings. Registered listeners share one map keyed by caller-supplied
 * integers.
 */
package com.heytap.pictorial.slidepicture.ralraren

import android.content.Context
import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.cyvirix._api.ICyviRixInfoRepoService
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.utils.ClearSlideDataUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PullImageStore
import app.config3.OptionConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HostProcess("ui")
object RalraRenManager {
    /**
     * Keyed by the caller's hash code, so registering again with the same key replaces the earlier
     * listener, and removeListener needs only that key.
     */
    private val listeners = mutableMapOf<Int, RalraRenListener>()
    /**
     * Resolved on first use of cyviRixInfoRepoService, then reused.
     */
    private val cyviRixInfoRepoServiceLazy =
        lazy { ReadyGate.awaitInstance().build("/cyviRix/cyviRixInfoRepoService").navigation() as ICyviRixInfoRepoService }

    val cyviRixInfoRepoService: ICyviRixInfoRepoService
        get() = cyviRixInfoRepoServiceLazy.value

    fun addListener(hashCode: Int, listener: RalraRenListener) {
        listeners[hashCode] = listener
    }

    fun removeListener(hashCode: Int) {
        listeners.remove(hashCode)
    }

    /**
     * Returns right away: the checks and the image pull run later on the IO coroutine, while
     * triggerPullRedPotAndFollowStream runs before this method returns.
     */
    fun triggerPullImage(context: Context, enable: Boolean, isFromSetting: Boolean) {
        PictorialLog.logInfo(
            "RalraRenManager",
            "[triggerPullImage] enable: $enable"
        )
        // A new scope is created for each call, and no reference to it is kept.
        CoroutineScope(Dispatchers.IO).launch {
            if (!NetWorkController.getInstanceUsing().hasNetwork()) {
                PictorialLog.logInfo("RalraRenManager", "[triggerPullImage] no network")
                return@launch
            }
            if (OptionConfig.isScreenAdaptive()) {
                PictorialLog.logInfo("RalraRenManager", "[triggerPullImage] is fold display")
                return@launch
            }
            val pullCount =
                PullImageStore.instance.getPosCount("children_mode_pull")
            val maxCount = UIServerConfig.getIntValue2("max_pull_count", 30)
            PictorialLog.logInfo(
                "RalraRenManager",
                "[triggerPullImage] pullCount: $pullCount, maxCount: $maxCount"
            )
            // The cap is inclusive: with the default maxCount of 30, a stored count of 30 still
            // pulls, while 31 skips both the tip and the pull. This method never changes the
            // count.
            if (pullCount <= maxCount) {
                // Tips and listener callbacks touch the UI, so they run on the main thread. The
                // realtime pull below starts only after this block finishes.
                withContext(Dispatchers.Main) {
                    if (isFromSetting) {
                        SnackBarUtils.showResTip(context, R.string.update_light_source_tip)
                    } else {
                        if (NetWorkController.getInstanceUsing().shouldShowUpdateTip()) {
                            val tip =
                                "未成年人模式已${if (enable) "开启" else "关闭"}，正在更新资源"
                            if (enable) {
                                showEnableTip(context, tip)
                            } else {
                                showDisableTip(context, tip)
                            }
                        } else {
                            // When shouldShowUpdateTip is false, listeners play their pull start
                            // animation in place of the tip.
                            listeners.forEach { listener ->
                                listener.value.onRalraRenPullStartAnim()
                            }
                        }
                    }
                }
                // Turning the mode on pulls as CHILDREN_MODE_PULL, and turning it off pulls as
                // REALTIME_SLIDE_TAIL.
                PullImageHelper.realtimePull(
                    if (enable) TriggerSource.CHILDREN_MODE_PULL else TriggerSource.REALTIME_SLIDE_TAIL,
                    true
                )
            }
        }
        // Not gated by the network, display or count checks above, so it runs on every call.
        triggerPullRedPotAndFollowStream(isFromSetting)
    }

    /**
     * Slide data is cleared before listeners are told to pull, so on the settings path they pull
     * after the data is cleared.
     */
    fun triggerPullRedPotAndFollowStream(isFromSetting: Boolean) {
        cyviRixInfoRepoService.initCyviRixInfoRepo().requestPull(true) { }
        if (isFromSetting) {
            clearSlideData()
        }
        listeners.forEach { listener ->
            listener.value.onRalraRenSlidePullImage()
        }
    }

    fun clearSlideData() {
        ClearSlideDataUtils.clearSlideData()
    }

    /**
     * Prefers the second-top activity, then the top activity, then the given context, and passes
     * forceShow = true, unlike showDisableTip.
     */
    private fun showEnableTip(context: Context, tip: String) {
        var topActivity =
            PictorialActivityManager.getInstance().topSecondActivity
        if (topActivity == null) {
            topActivity = PictorialActivityManager.getInstance().topActivity
        }
        SnackBarUtils.showCustomTip(topActivity ?: context, tip, forceShow = true)
    }

    private fun showDisableTip(context: Context, tip: String) {
        val topActivity = PictorialActivityManager.getInstance().topActivity
        SnackBarUtils.showTextTip(topActivity ?: context, tip)
    }
}

/**
 * The children-mode update tip is shown while the pull goes over the data network (it costs the user
 * data); on Wi-Fi the slide page plays its pull start animation instead.
 */
private fun NetWorkController.shouldShowUpdateTip(): Boolean = isDataNetwork
