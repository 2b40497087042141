/*
 * Gathers helpers around the pull mode kept in SubscriptionMMKV, where mode 1 is subscription.
 * Readers take the active subscription id and exploration match from a switch trigger's data or
 * from stored state. Writers store a subscription and switch modes; turning subscription on first
 * restores the keyguard and play switches. Several members only forward to another under a name
 * some caller uses.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.light.v10.LightQueueController
import com.heytap.pictorial.core.vm.LightExposeControllerV9
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.wallpaper._api.WallpaperService

object PictorialCoreUtils {
    private const val TAG = "PictorialCoreUtils"

    //获取当天星期几
    fun getTodayWeekDay() = getDayOfWeek(System.currentTimeMillis())

    //获取星期几
    fun getDayOfWeek(mills: Long): String {
        // The day value from DayRangeUtils is shifted down by one to index WEEK_DAYS; a negative
        // result is logged and falls back to index 0.
        var index = DayRangeUtils.getDayOfWeek(mills) - 1
        if (index < 0 || index > WeekConstant.WEEK_DAYS.size) {
            PictorialLog.logError(TAG, "[getDayOfWeek] invalid index: $index")
            index = 0
        }
        return WeekConstant.WEEK_DAYS[index]
    }

    fun getSubscriptionContent(): ExplorationModelContent? {
        val store = SubscriptionMMKV.instance
        // Stored content is returned only in mode 1; any other mode gives null even if content is
        // saved.
        return if (store.getCurrentSubMode() == 1) {
            return store.getCurrentSubscriptionInfo()
        } else {
            null
        }
    }

    fun getSubscribeModeId(triggerSource: TriggerSource? = null): String? {
        // A switch trigger that carries data supplies the id directly, and that id may itself be
        // null; any other trigger, or none, falls back to stored state.
        return if ((triggerSource == TriggerSource.SWITCH_SUB_MODE || triggerSource == TriggerSource.SWITCH_SUBSCRIPTION)
            && triggerSource?.triggerData != null) {
            triggerSource?.triggerData?.id
        } else {
            val store = SubscriptionMMKV.instance
            val subMode = store.getCurrentSubMode()
            val subId = store.getCurrentSubscriptionId()
            PictorialLog.logDebug(TAG, "[getSubscribeModeId] mode: $subMode, id: $subId")
            // Example: mode 1 with stored id 42 gives "42"; mode 0, or id -1, gives null.
            if (subMode == 1 && subId != -1L) {
                "$subId"
            } else {
                null
            }
        }
    }
    fun isExplorationMatched(triggerSource: TriggerSource? = null): Boolean {
        // Switch triggers are judged only by their own exploration content, so a switch trigger
        // with no data gives false and the stored subscription is not read.
        val info = if (triggerSource == TriggerSource.SWITCH_SUB_MODE || triggerSource == TriggerSource.SWITCH_SUBSCRIPTION) {
            triggerSource?.triggerData?.explorationContent
        } else {
            SubscriptionMMKV.getCurrentSubscriptionInfo()
        }
      
        info?.let { 
          return SubscriptionMMKV.isMatchTypeTwo(it.matchType) 
        }

        return false
    }

    /** Until the privacy policy is accepted nothing is pulled from the network. */
    fun isDeepPrivacyMode(): Boolean = PrivacyDialogUtils.shouldShowPrivacyDialog()

    /** Updates from the network are skipped while in deep privacy mode. */
    fun shouldSkipUpdate(): Boolean = isDeepPrivacyMode()

    /** The periodic subscription is on while the subscription mode (mode 1) is the current one. */
    fun isSubscribeEnabled(): Boolean = SubscriptionMMKV.instance.isCurrentSubModeOne()

    /** Whether the subscribe mode is on, under the name the wallpaper repo reads. */
    fun isSubscribeMode(): Boolean = isSubscribeEnabled()

    fun hasSubscribeModeId(triggerSource: TriggerSource? = null): Boolean {
        // An empty id string counts as no id, the same as null.
        return getSubscribeModeId(triggerSource).isNullOrEmpty().not()
    }

    /**
     * Turns on the default keyguard, the main switch and the autoplay switch, each only when found
     * off, so repeat calls write nothing.
     */
    fun recoverPictorial() {
        if (!UserManager2.getInstance().isDefaultKeyguard()) {
            PictorialLog.logInfo(TAG, "recoverPictorial isDefaultKeyguard false")
            UserManager2.getInstance().setDefaultKeyguard()
        }

        if (!DeviceUtils.isMainSwitchOpen()) {
            PictorialLog.logInfo(TAG, "recoverPictorial mainSwitchOpen false")
            DeviceUtils.putSetting(DeviceUtils.MAIN_SWITCH_KEY, 1)
        }

        if (!DeviceUtils.isAutoplaySwitchOpen()) {
            PictorialLog.logInfo(TAG, "recoverPictorial isAutoplaySwitchOpen false")
            DeviceUtils.putSetting(DeviceUtils.AUTO_PLAY_SWITCH_KEY, 1)
        }
    }

    fun saveExplorationContent(explorationContent: ExplorationModelContent) {
        val i = SubscriptionMMKV.instance
        // After this, getSubscriptionContent returns the saved content.
        i.setCurrentSubMode(1)
        i.saveCurrentSubscription(explorationContent)
    }

    /**切换拉图模式 */
    fun switchPullMode(isSub : Boolean){
        PictorialLog.logInfo(TAG, "[switchPullMode] isSub: $isSub")
        //切换到订阅模式需已有订阅id
        if (isSub) {
            val subMMKV = SubscriptionMMKV.instance
            // With no stored subscription id the call returns before changing anything, so none of
            // the resets below run.
            if (subMMKV.getCurrentSubscriptionId() == -1L) {
                return
            }
            // The keyguard and switches are restored only on the way into subscription mode, not
            // when leaving it.
            recoverPictorial()
            subMMKV.setCurrentSubMode(1)
        } else {
            SubscriptionMMKV.setCurrentSubMode(0)
        }
        //刷新列表，重置sort缓存
        SortListManager.get().resetSortCache(true)

        (ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as? WallpaperService)
            ?.autoChangeMode(WallpaperService.AutoModeType.SWITCH_PUBLISH_MODE)

        // The resets below run only after the new mode is written, and only the light controller
        // matching the current UI style is reset.
        if (UIControlUtil.is10UIStyle()) {
            LightQueueController.instance.resetState()
        } else {
            LightExposeControllerV9.instance.resetKeyguardState()
        }
        // Every switch that gets this far clears the light_pull_image business in PullImageStore.
        PullImageStore.instance.clearBusiness("light_pull_image")
    }

    /** Same as isSubscribeEnabled, under the name WeekSource calls. */
    fun canShowLight(): Boolean = isSubscribeEnabled()

    /** Same as isSubscribeEnabled, under the name LightWallpaperVM calls. */
    fun isFourModeSupported(): Boolean = isSubscribeEnabled()

    /** Whether the exploration matches, under the name the subscribe controller reads. */
    fun isSubscriptionMatched(triggerSource: TriggerSource? = null): Boolean = isExplorationMatched(triggerSource)
}
