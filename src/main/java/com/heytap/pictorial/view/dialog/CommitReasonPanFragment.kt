/*
 * Shows a bottom follow-up dialog after the user picks reasons for closing a wallpaper feature,
 * offering one alternative to closing based on those reasons. setSceneAndItems and
 * setCloseFunction are expected before showDialog, because getOptionTexts reads the selected
 * items, stores a reasonType and may call the close callback, and getTitleText then picks the
 * title from that reasonType. The positive button dispatches on reasonType to one action method,
 * and the negative button goes to stillClose. Each action ends in fireStat, which reports the
 * scene, the selected items and the chosen option. Action paths that have already reported a
 * switch stat clear dismissOnOutsideClick, so the dismiss listener does not report it again.
 */
package com.heytap.pictorial.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import com.heytap.pictorial.ralraren.RalraRenSettingsActivity
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.common_ui.utils.LockScreenQuickEntranceUtil
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.feedback.vm.AdControlPolicyViewModel
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture._api.IInterestAreaService
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.SwitchPopClickUnit
import com.heytap.pictorial.utils.RightSwipeUtil
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.tencent.mmkv.MMKV
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import ui.dialog2.DialogBuilder

/**
 * isSystemToSetting is passed on only to the RalraRen settings screen; the interest screen always
 * gets false.
 */
class CommitReasonPanFragment(
    private val context: Context,
    private val isSystemToSetting: Boolean,
    popType: Int
) {
    /**
     * Empty until setSceneAndItems; an empty or unknown scene gives an empty scene name in the
     * title.
     */
    private var sceneType = ""
    /**
     * Null until setSceneAndItems; with null, getOptionTexts finds no match, so showDialog invokes
     * the close callback with 0 and shows nothing.
     */
    private var selectItems: List<ReasonItem>? = null
    /**
     * Receives a result code: 0 from the no-option, still-close and legacy data-saver paths, and 4
     * from the network-error path.
     */
    private var closeCallback: ((Int) -> Unit)? = null

    private var dialog: AlertDialog? = null
    /**
     * 0 means no alternative; 1 to 6 are set by getOptionTexts and read by getTitleText and
     * onPositiveClick, so those two must run only after it.
     */
    private var reasonType = 0

    private val interestText by lazy {
        context.getText(R.string.select_content_interest)
    }

    private val quickEntranceText by lazy {
        context.getText(R.string.reason_close_the_shortcut_entry_on_the_left)
    }

    private val continueUseText by lazy {
        context.getText(R.string.reason_continue_use)
    }

    private val closeAndContinueUseText by lazy {
        context.getText(R.string.reason_close_continue_use)
    }

    /**
     * Loads the same resource as closeAndContinueUseText, so reason types 2 and 4 show the same
     * positive label.
     */
    private val closeInterestAndContinueUseText by lazy {
        context.getText(R.string.reason_close_continue_use)
    }

    private val stillCloseText by lazy {
        context.getText(R.string.reason_still_close)
    }

    private val setChildText by lazy {
        context.getText(R.string.select_content_child)
    }

    /**
     * Resolved on first use, which happens in openInterestArea.
     */
    private val interestAreaService: IInterestAreaService by lazy {
        ReadyGate.awaitInstance().navigation(IInterestAreaService::class.java)
    }

    // 弹框消失时是否触发 fireSwitchStat
    private var dismissOnOutsideClick = true

    /**
     * Options are computed first so that an empty result skips building the dialog; the title
     * comes after because getTitleText depends on the reasonType that getOptionTexts sets. The
     * positive label is the first entry of a second getOptionTexts call, which yields the same
     * single entry while selectItems is unchanged.
     */
    fun showDialog() {
        val items = getOptionTexts()
        if (items.isEmpty()) return
        dialog = DialogBuilder(context, R.style.COUIAlertDialog_Bottom).run {
            setTitle(getTitleText())
            // An empty option list returns above, after getOptionTexts has already fired the close
            // callback, so no dialog is shown for it.
            if (items.isEmpty()) {
                closeCallback?.invoke(0)
            } else {
                setNegativeButton(stillCloseText.toString()) { _, _ -> onNegativeClick() }
                setPositiveButton(getOptionTexts().first()) { _, _ -> onPositiveClick() }
            }
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.Animation_COUI_Dialog)
            show()
        }
        // Applies the button colors and the title and message text sizes of 18 and 14 to the
        // dialog returned by show().
        dialog?.let {
            CommonUtils2.setButtonStyle(
                it,
                DialogInterface.BUTTON_NEGATIVE,
                R.color.close_feedback_pan_positive_btn_text_color,
                Gravity.CENTER_VERTICAL
            )
            CommonUtils2.setButtonStyle(
                it,
                DialogInterface.BUTTON_POSITIVE,
                R.color.close_feedback_pan_positive_btn_text_color,
                Gravity.CENTER_VERTICAL
            )
            CommonUtils2.customizeTextStyle(
                it,
                "mTitleView",
                R.color.black_90,
                18,
                "CommitReasonPanFragment"
            )
            CommonUtils2.customizeTextStyle(
                it,
                "mMessageView",
                R.color.black_90,
                14,
                "CommitReasonPanFragment"
            )
        }

        // Every dismissal, including those from the action paths, runs onOutsideDismiss; paths
        // that already reported clear dismissOnOutsideClick before dismissing.
        dialog?.setOnDismissListener { onOutsideDismiss() }
    }

    private fun onNegativeClick() {
        stillClose(stillCloseText.toString())
    }

    /**
     * Updates the ad control policy with 1 for every reason type, then calls the action that
     * matches reasonType, passing the continue-use label as the reported option name; reasonType 0
     * does nothing further.
     */
    private fun onPositiveClick() {
        AdControlPolicyViewModel.updatePolicy(1)
        when (reasonType) {
            1 -> {
                openInterestArea(continueUseText.toString())
            }
            2 -> {
                disableRecommend(continueUseText.toString())
            }
            3 -> {
                closeWithoutPrompt(continueUseText.toString())
            }
            4 -> {
                handleNetError(continueUseText.toString())
            }
            5 -> {
                handleDataSaver(continueUseText.toString())
            }
            6 -> {
                openRalraRen(continueUseText.toString())
            }
            else -> {
            }
        }
    }

    /**
     * Reports only when no action path has cleared the flag; types 2, 4 and 5 leave it true, so a
     * dismissal after them still reports.
     */
    private fun onOutsideDismiss() {
        if (dismissOnOutsideClick) {
            PictorialLog.logDebug("CommitReasonPanFragment", "second click out side dismiss dialog")
            CloseReasonController.fireSwitchStat(sceneType)
        }
    }

    /**
     * The flag is cleared before dismiss so the listener does not repeat the fireSwitchStat call
     * made just above.
     */
    fun openRalraRen(type: String) {
        val intent = Intent(context, RalraRenSettingsActivity::class.java)
        intent.putExtra("system_to_setting", isSystemToSetting)
        context.startActivity(intent)
        dismissOnOutsideClick = false
        CloseReasonController.fireSwitchStat(sceneType)
        // 关闭弹框
        dialog?.dismiss()
        // 上报统计
        fireStat(type, SwitchPopClickUnit.SECOND_OPTION_ID_CONTINUE_USE)
    }

    /**
     * Turns off recommendation through the wallpaper service found at the router path, and records
     * choice 2 under key_choice_dialog in a multi-process MMKV store, writing nothing if the store
     * is null. It neither dismisses the dialog nor calls the close callback.
     */
    fun disableRecommend(type: String) {
        val title = context.getString(R.string.commit_close_reason_toast_close_intersect)
        SystemToast.showSnackBarText(context, title)
        val service = ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
        service.setEnableRecomend(false)
        val kv = MMKVHelper.mmkvWithIdAndMode("mmkv_choice_dialog", MMKV.MULTI_PROCESS_MODE)
        kv?.putInt("key_choice_dialog", 2)
        // 上报统计
        fireStat(type, SwitchPopClickUnit.SECOND_OPTION_ID_CONTINUE_USE)
    }

    /**
     * Non-legacy versions open the lock screen quick entrance screen, while legacy versions report
     * close code 0 instead; the stat fires in both cases.
     */
    fun handleDataSaver(type: String) {
        if (!LockScreenQuickEntranceUtil.isLegacyVersion()) {
            LockScreenQuickEntranceUtil.jumpToActivity(context)
        } else {
            closeCallback?.invoke(0)
        }
        // 上报统计
        fireStat(type, SwitchPopClickUnit.SECOND_OPTION_ID_CONTINUE_USE)
    }

    /**
     * Shows the network snackbar and hands code 4 to the close callback; no other path uses that
     * code.
     */
    fun handleNetError(type: String) {
        val title = context.getString(R.string.commit_close_reason_toast_net)
        SystemToast.showSnackBarText(context, title)
        closeCallback?.invoke(4)
        // 上报统计
        fireStat(type, SwitchPopClickUnit.SECOND_OPTION_ID_CONTINUE_USE)
    }

    /**
     * Reports the switch stat and dismisses without opening a screen or showing a toast; the flag
     * is cleared first so the dismiss listener does not report a second time.
     */
    fun closeWithoutPrompt(type: String) {
        dismissOnOutsideClick = false
        CloseReasonController.fireSwitchStat(sceneType)
        dialog?.dismiss()
        // 上报统计
        fireStat(type, SwitchPopClickUnit.SECOND_OPTION_ID_CONTINUE_USE)
    }

    /**
     * Opens the interest area screen with page type 3 and system_to_setting fixed to false,
     * whatever isSystemToSetting holds.
     */
    fun openInterestArea(type: String) {
        val intent = Intent(context, interestAreaService.interestAreaActivity)
        intent.putExtra("system_to_setting", false)
        intent.putExtra("interest_from_page_type", 3)
        context.startActivity(intent)
        dismissOnOutsideClick = false
        CloseReasonController.fireSwitchStat(sceneType)
        // 关闭弹框
        dialog?.dismiss()
        // 上报统计
        fireStat(type, SwitchPopClickUnit.SECOND_OPTION_ID_CONTINUE_USE)
    }

    /**
     * The only path that reports the still-close second option id; it clears the flag so dismissal
     * skips fireSwitchStat, then passes close code 0.
     */
    fun stillClose(type: String) {
        dismissOnOutsideClick = false
        dialog?.dismiss()
        closeCallback?.invoke(0)
        // 上报统计
        fireStat(type, SwitchPopClickUnit.SECOND_OPTION_ID_STILL_CLOSE)
    }

    /**
     * On the main thread the stat is built and fired on the IO dispatcher through a Single; on any
     * other thread it runs inline, and both branches set the same fields. runCatching turns any
     * failure, including one from the reflective constructor call, into an error log, so the
     * Single itself never errors.
     */
    fun fireStat(type: String, secondId: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                kotlin.runCatching {
                    // The unit is created by reflection through its primary constructor; if there
                    // is none, the unit is null and nothing is fired.
                    val unit: BaseStatUnit? = SwitchPopClickUnit::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    (unit as SwitchPopClickUnit?)?.let { statUnit ->
                        statUnit.scene = CloseReasonController.sceneCode(sceneType)
                        statUnit.level = SwitchPopClickUnit.LEVE_TWO
                        statUnit.result = SwitchPopClickUnit.RESULT_COMMIT
                        statUnit.option_id = CloseReasonController.joinSelectedIds(selectItems)
                        statUnit.option_name = CloseReasonController.joinSelectedNames(selectItems)
                        statUnit.second_option_id = secondId
                        statUnit.second_option_name = type
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            kotlin.runCatching {
                val unit: BaseStatUnit? = SwitchPopClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                (unit as SwitchPopClickUnit?)?.let { statUnit ->
                    statUnit.scene = CloseReasonController.sceneCode(sceneType)
                    statUnit.level = SwitchPopClickUnit.LEVE_TWO
                    statUnit.result = SwitchPopClickUnit.RESULT_COMMIT
                    statUnit.option_id = CloseReasonController.joinSelectedIds(selectItems)
                    statUnit.option_name = CloseReasonController.joinSelectedNames(selectItems)
                    statUnit.second_option_id = secondId
                    statUnit.second_option_name = type
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Checks reasons in a fixed priority and keeps only the first match, so the set holds at most
     * one entry. For ids [child, moreAds] the result is continueUseText with reasonType 3, because
     * the games/videos/ads check comes before child. noInterest wins only while isChooseInterest()
     * is false; otherwise the later checks run. "other", no match, or null selectItems set
     * reasonType 0, call the close callback with 0 and return an empty array.
     */
    private fun getOptionTexts(): Array<CharSequence> {
        val result = mutableSetOf<CharSequence>()
        if (selectItems?.any { it.id == "noInterest" } == true
            && !CloseReasonController.isChooseInterest()) {
            result.clear()
            result.add(interestText)
            reasonType = 1
        } else if (selectItems?.any { it.id == "myWallpaper" } == true) {
            result.clear()
            result.add(closeInterestAndContinueUseText)
            reasonType = 2
        } else if (selectItems?.any {
                setOf("moreGames", "moreVideos", "moreAds").contains(it.id)
            } == true) {
            result.clear()
            result.add(continueUseText)
            reasonType = 3
        } else if (selectItems?.any { it.id == "lossFlow" } == true) {
            result.clear()
            result.add(closeAndContinueUseText)
            reasonType = 4
        } else if (selectItems?.any { it.id == "closeEntrance" } == true) {
            result.clear()
            result.add(quickEntranceText)
            reasonType = 5
        } else if (selectItems?.any { it.id == "child" } == true) {
            result.clear()
            result.add(setChildText)
            reasonType = 6
        } else if (selectItems?.any { it.id == "other" } == true) {
            reasonType = 0
            closeCallback?.invoke(0)
        } else {
            reasonType = 0
            closeCallback?.invoke(0)
        }

        return result.toTypedArray()
    }

    @SuppressLint("StringFormatInvalid")
    private fun getTitleText(): String? {
        val sceneName = getSceneName()
        return when (reasonType) {
            1 -> context.getString(R.string.commit_close_reason_feedback_ok_update, sceneName)
            3 -> context.getString(R.string.commit_close_reason_feedback_data_reduce, getSceneName())
            4 -> context.getString(R.string.commit_close_reason_feedback_data_low_heytap, getSceneName())
            2 -> context.getString(R.string.commit_close_reason_feedback_close_interest, sceneName)
            5 -> context.getString(R.string.commit_close_reason_feedback_close_shortcut_entrance, sceneName)
            6 -> context.getString(R.string.commit_close_reason_feedback_data_child, sceneName)
            else -> null
        }
    }

    /**
     * The "slide" text depends on right-swipe support; an unknown scene, including the default
     * empty one, gives an empty name.
     */
    private fun getSceneName(): String = when (sceneType) {
        "main" -> {
            context.getString(R.string.lockscreen_name)
        }
        "slide" -> {
            if (RightSwipeUtil.isSupportRightSwipe()) {
                context.getString(R.string.setting_lock_screen_swipe_left_for_swipe_right)
            } else {
                context.getString(R.string.setting_lock_screen_swipe_left)
            }
        }
        "bright" -> {
            context.getString(R.string.carousel_wallpapers)
        }
        else -> {
            ""
        }
    }

    /**
     * Must be set before showDialog to receive the code from the no-option case in getOptionTexts.
     */
    fun setCloseFunction(closeFunction: (Int) -> Unit) {
        closeCallback = closeFunction
    }

    /**
     * Replaces both inputs; call this before showDialog, because getOptionTexts and fireStat read
     * them.
     */
    fun setSceneAndItems(scenceType: String, selectList: List<ReasonItem>) {
        sceneType = scenceType
        selectItems = selectList
    }

    companion object
}
