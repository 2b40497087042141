/*
 * Shows a bottom-anchored tip dialog in one of two variants, an open-reminder layout or a
 * close-reminder layout, and records how the user left it. Before showing, showWithSource asks the
 * companion whether a per-variant key-value store holds a forever-suppress flag or, for the
 * "themeslidedp" source, today's date flag. Showing then wipes that store and writes today's date
 * key. Button listeners set local tracking variables, may write the forever flag or switch
 * settings, and then dismiss. The dismiss listener invokes the caller's callback, fires the
 * statistics for the variant and clears the dialog field so another show can start.
 */
package com.heytap.pictorial.common_ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.garberex.appcompat.checkbox.COUICheckBox
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.OpenMainSwitchDialogHandler
import com.heytap.pictorial.stats.units.category10000.CloseGuideShowStatUnit
import com.heytap.pictorial.stats.units.category10000.PushGuideShowStatUnit
import com.heytap.pictorial.stats.units.category10001.PushCloseGuidePririNexUnit
import com.heytap.pictorial.stats.units.category10001.PushGuidePririNexUnit
import com.heytap.pictorial.stats.units.category10001.SettingCloseGuidePririNexUnit
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.NavigationBarUtil
import com.heytap.pictorial.utils.UserManager2
import com.tencent.mmkv.MMKV
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import ui.dialog2.DialogBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * An instance keeps at most one dialog at a time: showWithSource refuses while dialog is set, and
 * only the dismiss listener sets it back to null.
 */
class ClosePushTipDialog {

    /**
     * Non-null from the moment the dialog is created until its dismiss listener runs, so it also
     * serves as the busy flag for showWithSource.
     */
    var dialog: AlertDialog? = null

    /**
     * Dismissing triggers the listener installed in showWithSource, so calling this is enough to
     * fire the callback and statistics; nothing happens when no dialog is showing.
     */
    fun dismissDialog() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    /**
     * Passes the "notOpenFromDp" marker, which showWithSource treats as the no-source case:
     * isFromDp becomes false and openFrom becomes null.
     */
    fun show(context: Context, isShowOpen: Boolean, callback: ((actionIKnow: Boolean, actionOpen: Boolean) -> Unit)?): Boolean {
        return showWithSource(context, isShowOpen, callback, "notOpenFromDp")
    }

    /**
     * @param isShowOpen 是否展示打开提醒
     * @param callback   操作回调
     */
    fun showWithSource(
        context: Context,
        isShowOpen: Boolean,
        callback: ((actionIKnow: Boolean, actionOpen: Boolean) -> Unit)?,
        openFrom: String?
    ): Boolean {
        // Returns false instead of stacking a second dialog; in this case and in the suppressed
        // case below the callback is never invoked.
        if (dialog != null) {
            return false
        }
        if (isRemindSuppressed(isShowOpen, openFrom)) {
            PictorialLog.logDebug("ClosePushTipDialog", "do not remind close tip dialog again")
            return false
        }

        // 埋点所需参数
        var hasClickIKnow = false
        var hasClickOpen = false
        // case is reported only when isShowOpen is false: it stays 0 unless nb_close was pressed,
        // which sets it to 1.
        var case: Int = 0
        var type: Int = 0
        // closeCase is reported only when isShowOpen is true: 0 after nb_open, 1 after
        // nb_open_close, and 2 for any other exit such as nb_close, back or a touch outside.
        var closeCase: Int = 2
        dialog = DialogBuilder(ContextThemeWrapper(context, R.style.AppBaseTheme_Yellow))
            .setWindowGravity(Gravity.BOTTOM)
            .create().apply {
                show()
                // clearAll removes every key of this variant's store, including earlier days' date
                // keys, so after each show it holds only today's key; the forever flag is already
                // known to be false because isRemindSuppressed passed.
                openStore(isShowOpen)?.clearAll()
                writeTodayRemindFlag(isShowOpen)
            }
        // Start of the visible period; both show statistics report the milliseconds from here to
        // dismissal.
        val startTime = System.currentTimeMillis()
        dialog?.setCanceledOnTouchOutside(true)
        if (isShowOpen) {
            dialog?.setContentView(R.layout.dialog_open_push_tip)
        } else {
            dialog?.setContentView(R.layout.dialog_close_push_tip)
        }
        // checkBox may be null; then type stays 0 and no button writes the forever flag.
        val checkBox = dialog?.findViewById<COUICheckBox>(R.id.checkbox)
        dialog?.findViewById<View>(R.id.close_push_tip_dialog_root_ll)?.setOnClickListener {
            // 为了吞掉点击事件
        }
        (dialog?.window)?.let {
            NavigationBarUtil.applyImmersiveFlags(it)
        }
        // Any value other than the marker counts as a source, including null, which gives isFromDp
        // true with a null openFrom reported.
        val isFromDp = openFrom != "notOpenFromDp"
        // This local shadows the parameter for the rest of the method, so the listeners see null
        // for the marker; "themeslidedp" passes through unchanged, so isNotFromThemeSlide still
        // recognises it.
        val openFrom = if (openFrom != "notOpenFromDp") openFrom else null
        dialog?.setOnDismissListener {
            // type reflects checkbox state 2 at the moment of dismissal, even when no button was
            // pressed, so it can be 1 while the forever flag was never written.
            type = if (checkBox?.state == 2) {
                1
            } else {
                0
            }
            // The callback runs before the statistics and before dialog is cleared, so a callback
            // that calls show again gets false.
            callback?.invoke(hasClickIKnow, hasClickOpen)
            val duration = System.currentTimeMillis() - startTime
            // With isShowOpen true the close-guide units are fired with an empty scene; otherwise
            // the push-guide units with case and type.
            if (isShowOpen) {
                fireCloseGuideShow(duration, "", isFromDp, openFrom)
                firePushCloseGuideClickWithScene(closeCase, type, "", isFromDp, openFrom)
            } else {
                firePushGuideShowWithDuration(System.currentTimeMillis() - startTime)
                firePushGuideClickWithType(case, type)
            }
            // Clearing here rather than in each button frees the instance after every way of
            // dismissing, including back and outside touch.
            dialog = null
        }
        dialog?.findViewById<View>(R.id.nb_close)?.setOnClickListener {
            hasClickIKnow = true
            case = 1
            // The forever flag goes into the current variant's store only, so suppressing one
            // variant leaves the other able to show.
            if (checkBox != null && checkBox.state == 2) {
                markNotRemindForever(isShowOpen)
            }
            dismissDialog()
        }
        dialog?.findViewById<View>(R.id.nb_open)?.setOnClickListener {
            hasClickOpen = true
            // The default keyguard call is skipped only for "themeslidedp"; any other source,
            // including the marker mapped to null, makes it.
            if (isNotFromThemeSlide(openFrom)) {
                UserManager2.getInstance().setDefaultKeyguard()
            }
            DynamicWallpaperChecker.putInt(DynamicWallpaperChecker.MAIN_SWITCH_KEY, 1)
            // -1 is treated as unset: the linked switch is turned on only then, so an earlier
            // explicit value is kept.
            if (DynamicWallpaperChecker.getInt(DynamicWallpaperChecker.LINKED_SWITCH_KEY) == -1) {
                DynamicWallpaperChecker.putInt(DynamicWallpaperChecker.LINKED_SWITCH_KEY, 1)
            }
            // Exactly one switch statistic fires per press: the slide one when left swipe is
            // enabled, which also writes 1 to swipe_left_display_content.
            if (UserManager2.getInstance().isLeftSwipeEnabled) {
                DynamicWallpaperChecker.putInt("swipe_left_display_content", 1)
                OpenMainSwitchDialogHandler.fireSlideSwitchStat(isFromDp, openFrom)
            } else {
                OpenMainSwitchDialogHandler.fireSwitchStat(isFromDp, openFrom)
            }
            // Set before dismissDialog so the dismiss listener reads 0.
            closeCase = 0

            if (checkBox != null && checkBox.state == 2) {
                markNotRemindForever(isShowOpen)
            }
            dismissDialog()
        }
        // Unlike nb_close, this button leaves both click flags false, so the callback receives
        // (false, false).
        dialog?.findViewById<View>(R.id.nb_open_close)?.setOnClickListener {
            closeCase = 1
            if (checkBox != null && checkBox.state == 2) {
                markNotRemindForever(isShowOpen)
            }
            dismissDialog()
        }
        // True means the dialog is showing and the callback will be invoked once on dismissal.
        return true
    }

    /**
     * Only the exact string "themeslidedp" yields false; null yields true.
     */
    fun isNotFromThemeSlide(openFrom: String?): Boolean {
        return openFrom != "themeslidedp"
    }

    companion object {

        /**
         * 判断config是否设置了永久不提醒字段，设置了强制不提醒；从themeslidedp打开且当天已提醒过时也不提醒
         *
         * @return true 不提醒
         * @return false 提醒
         */
        fun isRemindSuppressed(isOpenTip: Boolean, openFrom: String?): Boolean {
            val apprerntance = openStore(isOpenTip)
            val foreverNotRemind = apprerntance?.getBoolean("rememberNotRemind", false) ?: false
            val todayRemindFlag = isRemindedToday(isOpenTip)
            PictorialLog.logError(
                "ClosePushTipDialog",
                "[zhangsan] readRememberNotRemind openFrom=" +
                        openFrom + "" + isOpenTip + " foreverNotRemind:" + foreverNotRemind + " todayRemindFlag " + (todayRemindFlag)
            )
            // 读取config，判断是否设置了永久不提醒字段
            if (foreverNotRemind) {
                return true
            }
            // Today's flag suppresses only for "themeslidedp": a second same-day call with that
            // source returns true, while the same call with null or the marker returns false and
            // the dialog shows again.
            return openFrom == "themeslidedp" && todayRemindFlag
        }

        fun isRemindedToday(isOpenTip: Boolean): Boolean {
            // Without a date key, because formatting failed, the tip counts as not reminded today.
            val todayKey = getTodayKey() ?: return false
            val apprerntance = openStore(isOpenTip)
            val readTodayRemindFlag = apprerntance?.getBoolean(todayKey, false)
            PictorialLog.logDebug("ClosePushTipDialog", "[readTodayRemindFlag] read today remind flag:$readTodayRemindFlag")
            return readTodayRemindFlag ?: false
        }

        /**
         * 在config上记录标记，以便下次不再提醒
         */
        fun markNotRemindForever(isOpenTip: Boolean) {
            // Once written, isRemindSuppressed returns true for this variant, so showWithSource
            // stops before the clearAll that would otherwise remove the flag.
            openStore(isOpenTip)?.putBoolean("rememberNotRemind", true)
        }

        /**
         * 在config上记录标记，以便当前时间段内不在提醒
         */
        private fun writeTodayRemindFlag(isOpenTip: Boolean) {
            // If getTodayKey returns null nothing is written, and a later "themeslidedp" show that
            // day is not suppressed.
            getTodayKey()?.also {
                PictorialLog.logDebug("ClosePushTipDialog", "[writeTodayRemindFlag] write key:$it")
                openStore(isOpenTip)?.putBoolean(it, true)
            }
        }

        /**
         * Each variant has its own named store opened in multi-process mode, so flags written by
         * one process of the app are read by others opening the same name.
         */
        private fun openStore(isOpenTip: Boolean): MMKV? {
            val name = if (isOpenTip) "OPEN_TIP_RECORD_NAME" else "CLOSE_TIP_RECORD_NAME"
            return MMKVHelper.mmkvWithIdAndMode(name, MMKV.MULTI_PROCESS_MODE)
        }

        /**
         * 获取当天的config key，key值由日期组成
         */
        @SuppressLint("SimpleDateFormat")
        fun getTodayKey(): String? {
            // The key is the current date in the default time zone formatted as year-month-day, so
            // a fresh key starts at local midnight; any exception is logged and becomes null.
            return runCatching {
                SimpleDateFormat("yyyy-MM-dd").format(Date()).also {
                    PictorialLog.logDebug("ClosePushTipDialog", "[getTodayKey] get today key:$it")
                }
            }?.onFailure {
                PictorialLog.logError("ClosePushTipDialog", "[getTodayKey] get today key failed:${it.message}")
            }?.getOrNull()
        }

        /** The guide show functions, as the wallpaper guide reaches them (ClosePushTipDialog.helper.firePushGuideShowWithScene). */
        val helper: Companion
            get() = this

        /** Reports the close-push guide show of a scene, under the name the wallpaper guide calls. */
        fun firePushGuideShowWithScene(duration: Long, scene: String) = fireCloseGuideShow(duration, scene)

        /**
         * On the main thread the unit is built and fired on the IO dispatcher through a Single
         * whose result is not observed; on other threads it runs inline. Exceptions are caught by
         * runCatching and logged, a class without a primary constructor fires nothing, and
         * openFrom is set only when isOpenFromDp is true.
         */
        fun fireCloseGuideShow(duration: Long, scene: String, isOpenFromDp: Boolean = false, openFrom: String? = null) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable(Callable {
                    runCatching {
                        CloseGuideShowStatUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            this.duration = duration
                            this.scene = scene
                            if (isOpenFromDp) {
                                this.openFrom = openFrom
                            }
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                runCatching {
                    CloseGuideShowStatUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        this.duration = duration
                        this.scene = scene
                        if (isOpenFromDp) {
                            this.openFrom = openFrom
                        }
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }

        /**
         * Same thread split and error handling as fireCloseGuideShow, copying case and scene into
         * the unit.
         */
        fun fireSettingCloseGuideClick(case: Int, scene: String?) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable(Callable {
                    runCatching {
                        SettingCloseGuidePririNexUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            this.case = case
                            this.scene = scene
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                runCatching {
                    SettingCloseGuidePririNexUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        this.case = case
                        this.scene = scene
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }

        /**
         * Called from the dismiss listener of the open variant with closeCase as case; openFrom is
         * copied only for a source.
         */
        private fun firePushCloseGuideClickWithScene(case: Int, type: Int, scene: String, isOpenFromDp: Boolean, openFrom: String?) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable(Callable {
                    runCatching {
                        PushCloseGuidePririNexUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            this.case = case
                            this.type = type
                            this.scene =
                                scene
                            if (isOpenFromDp) {
                                this.openFrom = openFrom
                            }
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                runCatching {
                    PushCloseGuidePririNexUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        this.case = case
                        this.type = type
                        this.scene = scene
                        if (isOpenFromDp) {
                            this.openFrom = openFrom
                        }
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }

        /**
         * Reports case and type for the non-open variant with the same thread split and logging of
         * failures.
         */
        private fun firePushGuideClickWithType(case: Int, type: Int) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable(Callable {
                    runCatching {
                        PushGuidePririNexUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            this.case = case
                            this.type = type
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                runCatching {
                    PushGuidePririNexUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        this.case = case
                        this.type = type
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }

        /**
         * duration is the visible time in milliseconds, measured from startTime to the dismiss
         * listener.
         */
        private fun firePushGuideShowWithDuration(duration: Long) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable(Callable {
                    runCatching {
                        PushGuideShowStatUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            this.duration = duration
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                runCatching {
                    PushGuideShowStatUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        this.duration = duration
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }
    }
}
