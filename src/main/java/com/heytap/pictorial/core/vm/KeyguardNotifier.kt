/*
 * Collects wallpaper and setting change events as one-shot boolean flags, and signals the keyguard
 * side by raising a content change on a notify URI. Each notify method sets its flag, then
 * dispatchQuery runs notifySlideQuery on the IO dispatcher. That call invokes
 * ContentResolver.notifyChange unless AOD is supported and the screen is off. makeOptions reads
 * these shared flags, turns the highest-priority pending one into a ScreenStateFlags and clears
 * it. A flag therefore survives a skipped notification until makeOptions consumes it, and all
 * callers share one set of flags through the lazily created singleton instance.
 */
package com.heytap.pictorial.core.vm

import android.content.Context
import android.net.Uri

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.utils.AodUtil
import com.heytap.pictorial.utils.SystemUtil

import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * The private constructor leaves the companion's lazy instance as the only object, so every notify
 * call and every makeOptions call work on the same flags.
 */
class KeyguardNotifier private constructor() {
    /**
     * Each flag is set by its notify method and cleared only by the makeOptions branch that
     * consumes it. A flag whose branch sits lower in the order stays pending until every earlier
     * flag has been consumed.
     */
    private var overTime = false
    private var coreInited = false
    private var currentDefault = false
    private var wallpaperDeleted = false
    private var wallpaperFrequency = false
    private var wallpaperUnlock = false
    private var slideClickBack = false
    private var ralraRenChanged = false
    private var openSwitchChanged = false
    private var unlockToScreenOn = false
    private var wallpaperLockTimeNotExistSlide = false
    private var wallpaperLockTimeExistSlide = false
    private var wallpaperSwitchClosedExistSlide = false
    private var wallpaperSwitchNotExistSlide = false
    private var switchModeChanged = false
    private var screenTextChanged = false
    private var weatherChanged = false
    private var festivalChanged = false
    private var lightTipChanged = false
    private var adOfflineChanged = false
    private var fixedGroupFinished = false
    private var festivalWallpaperChanged = false
    private var autoPlaySwitchChanged = false
    private var doubleStreamChanged = false

    /**
     * isLight is the caller's current light state, and coreInitValue is returned as isLight when
     * the core-init event is pending. With no flag set, the result falls back to true under
     * publish mode four, or to isLight otherwise. Example: with wallpaperFrequency and
     * weatherChanged both pending, the first call returns isLight=true, isWallpaperFrequency=true
     * and isPendingUpdate=true, and clears only wallpaperFrequency; the second call then consumes
     * weatherChanged.
     */
    fun makeOptions(isLight: Boolean, coreInitValue: Boolean): ScreenStateFlags {
        // Assigned exactly once in every branch below; the other locals stay false unless the
        // chosen branch sets them.
        val keyguardQueryFlag: Boolean
        var showUnlockKeyguardFlag = false
        var notifyWallpaperLockTimeChanged = false
        var notifyWallpaperSwitchChanged = false
        var wallpaperDeletedFlag = false
        var slideWallpaperFrequency = false
        var slideWallpaperUnlock = false
        var showAddDesktopPreference = false
        var doubleStreamFlag = false
        var pendingUpdate = false
        // Only the first pending flag, in this order, is consumed per call.
        if (coreInited) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyCoreInited is true")
            // This branch passes coreInitValue straight through and leaves pendingUpdate false,
            // unlike most event branches.
            keyguardQueryFlag = coreInitValue
            coreInited = false
        } else if (overTime) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyOverTime is true")
            overTime = false
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (currentDefault) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyCurrentDefault is true")
            currentDefault = false
            // Set by notifyGetImageList; it forces a query but does not mark a pending update.
            keyguardQueryFlag = true
        } else if (wallpaperDeleted) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyWallpaperDeleted is true")
            // isWallpaperDeleted is true only when WallpaperFrequencyController reports a delete
            // refresh, which is reset here. Otherwise the deletion still forces a query, with
            // isWallpaperDeleted false.
            wallpaperDeletedFlag = if (WallpaperFrequencyController.isDeleteRefreshed()) {
                WallpaperFrequencyController.resetDeleteRefresh()
                true
            } else {
                false
            }
            wallpaperDeleted = false
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (wallpaperFrequency) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyWallpaperFrequency is true")
            slideWallpaperFrequency = true
            wallpaperFrequency = false
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (wallpaperUnlock) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyWallpaperUnlock is true")
            slideWallpaperUnlock = true
            wallpaperUnlock = false
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (slideClickBack) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifySlideClickBack is true")
            slideClickBack = false
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (ralraRenChanged) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyRalraRenChanged is true")
            showAddDesktopPreference = true
            ralraRenChanged = false
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (openSwitchChanged) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyOpenSwitchChanged is true")
            openSwitchChanged = false
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (unlockToScreenOn) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyUnlockToScreenOn is true")
            showUnlockKeyguardFlag = true
            unlockToScreenOn = false
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (switchModeChanged) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifySwitchModeChanged is true")
            switchModeChanged = false
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (screenTextChanged) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyScreenTextChanged is true")
            screenTextChanged = false
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (wallpaperLockTimeNotExistSlide || wallpaperSwitchNotExistSlide) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyWallpaperLockTimeNotExistSlide is true")
            notifyWallpaperLockTimeChanged = true
            wallpaperLockTimeNotExistSlide = false
            wallpaperSwitchNotExistSlide = false
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (wallpaperLockTimeExistSlide) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyWallpaperLockTimeExistSlide is true")
            wallpaperLockTimeExistSlide = false
            // Both arms assign the value of isLight, so this case just follows the light state,
            // with no pending update.
            if (isLight) {
                keyguardQueryFlag = isLight
            } else {
                keyguardQueryFlag = false
            }
        } else if (wallpaperSwitchClosedExistSlide) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyWallpaperSwitchClosedExistSlide is true")
            wallpaperSwitchClosedExistSlide = false
            // isWallpaperSwitchChanged is set either way; only the query flag follows isLight.
            if (isLight) {
                notifyWallpaperSwitchChanged = true
                keyguardQueryFlag = isLight
            } else {
                notifyWallpaperSwitchChanged = true
                keyguardQueryFlag = false
            }
        } else if (weatherChanged) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyWeatherChanged is true")
            weatherChanged = false
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (festivalChanged) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyFestivalChanged is true")
            festivalChanged = false
            // A festival change queries only when isLight is true, and never sets pendingUpdate.
            keyguardQueryFlag = isLight
        } else if (lightTipChanged) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyLightTipChanged is true")
            lightTipChanged = false
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (adOfflineChanged) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyAdOfflineChanged is true")
            adOfflineChanged = false
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (festivalWallpaperChanged) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyFestivalWallpaperChanged is true")
            festivalWallpaperChanged = false
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (autoPlaySwitchChanged) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyAutoPlaySwitchChanged is true")
            autoPlaySwitchChanged = false
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (doubleStreamChanged) {
            PictorialLog.logInfo(TAG, "[makeOptions] notifyDoubleStreamChanged is true")
            doubleStreamChanged = false
            doubleStreamFlag = true
            keyguardQueryFlag = true
            pendingUpdate = true
        } else if (LightWallpaperVM.isPublishModeFourEnabled()) {
            PictorialLog.logInfo(TAG, "[makeOptions] isRealWeekMode is true")
            // Evaluates to true for either value of isLight, so publish mode four always queries.
            keyguardQueryFlag = if (isLight) isLight else true
        } else {
            // No event and no publish mode four, so the result mirrors isLight with every other
            // field false.
            keyguardQueryFlag = isLight
        }
        return ScreenStateFlags(isLight = keyguardQueryFlag,
                                isWallpaperFrequency = slideWallpaperFrequency,
                                isWallpaperUnlock = slideWallpaperUnlock,
                                isWallpaperDeleted = wallpaperDeletedFlag,
                                isWallpaperRalraRen = showAddDesktopPreference,
                                isKeyguardByUnlockToScreenOn = showUnlockKeyguardFlag,
                                isWallpaperLockTime = notifyWallpaperLockTimeChanged,
                                isWallpaperSwitchChanged = notifyWallpaperSwitchChanged,
                                isDoubleStreamChanged = doubleStreamFlag).also {
            // pendingUpdate stays false for coreInited, currentDefault, the two exist-slide
            // branches, festivalChanged and both fallbacks. Every other branch sets it.
            it.isPendingUpdate = pendingUpdate
        }
    }

    fun notifyAutoPlaySwitchChanged() {
        PictorialLog.logInfo(TAG, "[notifyAutoPlaySwitchChanged]")
        autoPlaySwitchChanged = true
        // Every notify method follows this pattern: log, set one flag, then raise a change on
        // CoreHolder's notify URI using the application context.
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    fun notifyRalraRenChanged() {
        PictorialLog.logInfo(TAG, "[notifyRalraRenChanged]")
        ralraRenChanged = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    fun notifyCoreInited() {
        PictorialLog.logInfo(TAG, "[notifyCoreInited]")
        coreInited = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    fun notifyDoubleStreamChanged() {
        PictorialLog.logInfo(TAG, "[notifyDoubleStreamChanged]")
        doubleStreamChanged = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    fun notifyFestivalChanged() {
        PictorialLog.logInfo(TAG, "[notifyFestivalChanged]")
        festivalChanged = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    fun notifyFestivalWallpaperChanged() {
        PictorialLog.logInfo(TAG, "notifyFestivalWallpaperChanged")
        festivalWallpaperChanged = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    fun notifyFixedGroupFinished() {
        PictorialLog.logInfo(TAG, "[notifyFixedGroupFinished]")
        fixedGroupFinished = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    /**
     * Sets currentDefault, which makeOptions answers with a plain true query.
     */
    fun notifyGetImageList() {
        PictorialLog.logInfo(TAG, "[notifyGetImageList]")
        currentDefault = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    /**
     * New pulled data is ready: no flag is set, so the next query simply follows the light state.
     */
    fun notifyDataChanged() {
        // Because no flag is set, the resulting makeOptions call reaches the publish-mode-four or
        // isLight fallback, unless an earlier flag is still pending.
        PictorialLog.logInfo(TAG, "[notifyDataChanged]")
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    fun notifyLightTipChanged() {
        PictorialLog.logInfo(TAG, "[notifyLightTipChanged]")
        lightTipChanged = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    fun notifyOpenSwitchChanged() {
        PictorialLog.logInfo(TAG, "[notifyOpenSwitchChanged]")
        openSwitchChanged = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    fun notifyOverTime() {
        PictorialLog.logInfo(TAG, "[notifyOverTime]")
        overTime = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    fun notifyScreenTextChanged() {
        PictorialLog.logInfo(TAG, "[notifyScreenTextChanged]")
        screenTextChanged = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    fun notifySlideClickBack() {
        PictorialLog.logInfo(TAG, "[notifySlideClickBack]")
        slideClickBack = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    /**
     * Runs notifySlideQuery on the coroutine IO dispatcher wrapped as an Rx scheduler and returns
     * at once. The Single's outcome, Unit or an exception, is only logged by ResultObserver. The
     * flag set before this call stays pending even if the notification is skipped or throws.
     */
    fun dispatchQuery(context: Context, uri: Uri) {
        Single
                .fromCallable { notifySlideQuery(context, uri) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe(ResultObserver(TAG, "notifySlideQuery"))
    }

    fun notifySwitchModeChanged() {
        PictorialLog.logInfo(TAG, "[notifySwitchModeChanged]")
        switchModeChanged = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    fun notifyUnlockToScreenOn() {
        PictorialLog.logInfo(TAG, "[notifyUnlockToScreenOn]")
        unlockToScreenOn = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    fun notifyWallpaperDeleted() {
        PictorialLog.logInfo(TAG, "[notifyWallpaperDeleted]")
        wallpaperDeleted = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    fun notifyWallpaperFrequency() {
        PictorialLog.logInfo(TAG, "[notifyWallpaperFrequency]")
        wallpaperFrequency = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    /**
     * isLight picks the flag. true makes makeOptions report isWallpaperLockTime with a pending
     * update; false makes it only follow the light state.
     */
    fun notifyWallpaperLockTimeChanged(isLight: Boolean) {
        PictorialLog.logInfo(TAG, "[notifyWallpaperLockTimeChanged]")
        if (isLight) {
            wallpaperLockTimeNotExistSlide = true
        } else {
            wallpaperLockTimeExistSlide = true
        }
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    /**
     * true shares the lock-time branch, so it is reported as isWallpaperLockTime. false leads to
     * isWallpaperSwitchChanged=true.
     */
    fun notifyWallpaperSwitchChanged(isLight: Boolean) {
        PictorialLog.logInfo(TAG, "[notifyWallpaperSwitchChanged]")
        if (isLight) {
            wallpaperSwitchNotExistSlide = true
        } else {
            wallpaperSwitchClosedExistSlide = true
        }
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    fun notifyWallpaperUnlock() {
        PictorialLog.logInfo(TAG, "[notifyWallpaperUnlock]")
        wallpaperUnlock = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    fun notifyWeatherChanged() {
        PictorialLog.logInfo(TAG, "[notifyWeatherChanged]")
        weatherChanged = true
        dispatchQuery(BaseApplication.getInstance(), CoreHolder.getInstance().getNotifyUri())
    }

    companion object {
        private const val TAG = "KeyguardNotifier"

        @JvmStatic
        val instance: KeyguardNotifier by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            KeyguardNotifier()
        }

        private fun notifySlideQuery(context: Context, uri: Uri) {
            // With AOD supported and the screen off, no change is sent; the flag set by the caller
            // stays pending for the next makeOptions call.
            if (AodUtil.isAodSupported() && !SystemUtil.isScreenOn(BaseApplication.getInstance())) {
                PictorialLog.logError(TAG, "[notifySlideQuery],os is AOD mode,can't update picture. ")
                return
            }
            // The safe call sends nothing when contentResolver is null. The null observer argument
            // excludes no observer from the change.
            context.contentResolver?.notifyChange(uri, null)
        }
    }
}
