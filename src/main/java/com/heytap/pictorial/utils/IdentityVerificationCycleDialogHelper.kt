/*
 * Builds wheel picker dialogs for choosing how long an identity verification stays valid, from
 * four choices: single use, 15 days, 30 days and permanent. The picker works in indexes 0 to 3.
 * indexToDuration and durationToIndex convert between those indexes and stored day counts, with
 * 1000 days standing for permanent. showCyclePickerDialog opens on the stored choice and reports
 * the new index when confirmed. showAuthVerifyDialog opens on the 15-day choice and also reports
 * dismissal through an optional callback.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.garberex.appcompat.picker.COUINumberPicker
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.mainapp.R
import ui.dialog2.DialogBuilder

object IdentityVerificationCycleDialogHelper {
    /**
     * The order of this list fixes the index of each choice, and indexToDuration and
     * durationToIndex depend on that order.
     */
    private fun getCycleOptions(context: Context): List<String> {
        return listOf(
            context.getString(R.string.single_valid),
            context.getString(R.string.fifteen_days),
            context.getString(R.string.thirty_days),
            context.getString(R.string.forever_valid)
        )
    }

    // 将索引映射到实际天数
    fun indexToDuration(index: Int): Long {
        // Any index outside 0 to 2, negatives included, maps to 1000; for example,
        // indexToDuration(3) gives 1000.
        return when (index) {
            0 -> 0   // 单次
            1 -> 15   // 15天
            2 -> 30   // 30天
            else -> 1000  // 永久（用1000表示）
        }
    }

    // 将天数映射到索引
    fun durationToIndex(days: Long): Int {
        // Unknown day counts fall back to index 0; for example, durationToIndex(7) gives 0, so a
        // stored value outside the four choices shows as single use.
        return when (days) {
            0L -> 0   // 单次
            15L -> 1   // 15天
            30L -> 2   // 30天
            1000L -> 3  // 永久
            else -> 0  // 默认单次验证
        }
    }

    fun showCyclePickerDialog(context: Context,change: (index: Int) -> Unit) {
        val cycleDays = LocalRecordManager.getInstance().readVerifyIdDelayTime()
        // Preselects the stored cycle so the picker opens on the current setting.
        val index = durationToIndex(cycleDays)

        val options = getCycleOptions(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_wheelpicker, null)
        val picker = view.findViewById<COUINumberPicker>(R.id.time)
        val title = view.findViewById<TextView>(R.id.title)
        val summary = view.findViewById<TextView>(R.id.summary)
        TypeFaceUtil.setMediumStyle(title)
        TypeFaceUtil.setNormalStyle(summary)

        picker.minValue = 0

        // 设置最大值
        picker.maxValue = options.size - 1

        // The labels replace the numbers 0 to 3, so the array length must equal the picker range
        // set above.
        picker.displayedValues = options.toTypedArray()

        picker.setNormalTextSize(16.intToPx())
        picker.setFocusTextSize(20.intToPx())

        picker.setNormalTextColor(context.getColor(R.color.color_identity_verification_cycle_normal))
        picker.setPickerFocusColor(context.getColor(R.color.color_identity_verification_cycle_focused))
        picker.setHasBackground(true)
        picker.setOnValueChangedListener { picker, i, i2 ->
            PictorialLog.logDebug(
                "WHEEL_PICKER_DIALOG", "onValueChanged: i->$i i2->$i2 picker->${picker.value}"
            )
        }

        picker.value = index

        DialogBuilder(context)
            .setView(view)
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.change) { dialog, _ ->
                dialog.dismiss()
                // The callback receives the picker index, not a day count.
                change(picker.value)
            }
            .show()
    }

    fun showAuthVerifyDialog(context: Context,isFirstVerify:Boolean,change: (index: Int) -> Unit,dismissCallback:(()->Unit)?) {

        val options = getCycleOptions(context)
        val view = LayoutInflater.from(context).inflate(R.layout.auth_verify_dialog, null)
        val picker = view.findViewById<COUINumberPicker>(R.id.time)
        val title = view.findViewById<TextView>(R.id.title)
        val summary = view.findViewById<TextView>(R.id.summary)
        val modify = view.findViewById<TextView>(R.id.modify)
        val mModifyTouchFeedbackHelper = TouchFeedbackHelper()
        mModifyTouchFeedbackHelper.setupTouchFeedbackWithClickArea(modify)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val mCancelTouchFeedbackHelper = TouchFeedbackHelper()
        mCancelTouchFeedbackHelper.setupTouchFeedbackWithClickArea(cancel)
        // For a repeat verification the title and button text are replaced; otherwise the layout's
        // own text stays.
        if(!isFirstVerify) {
            title.text = context.getString(R.string.auth_title)
            modify.text = context.getString(R.string.change)
        }
        TypeFaceUtil.setMediumStyle(title)
        TypeFaceUtil.setNormalStyle(summary)

        picker.minValue = 0

        // 设置最大值
        picker.maxValue = options.size - 1

        picker.displayedValues = options.toTypedArray()

        picker.setNormalTextSize(16.intToPx())
        picker.setFocusTextSize(20.intToPx())

        picker.setNormalTextColor(context.getColor(R.color.color_identity_verification_cycle_normal))
        picker.setPickerFocusColor(context.getColor(R.color.color_identity_verification_cycle_focused))
        picker.setHasBackground(true)
        picker.setVerticalFadingEdgeEnable(true)
        picker.setOnValueChangedListener { picker, i, i2 ->
            PictorialLog.logDebug(
                "WHEEL_PICKER_DIALOG", "onValueChanged: i->$i i2->$i2 picker->${picker.value}"
            )
        }

        // Opens on index 1, the 15-day choice, whatever the stored cycle is.
        picker.value = 1

        // Set before either button dismisses the dialog, so the dismiss listener skips
        // dismissCallback; a dismissal any other way leaves the flag false, and the listener then
        // invokes the callback.
        var isClickDismiss = false

        val dialog = DialogBuilder(context)
            .setOnDismissListener {
                if (!isClickDismiss) {
                    dismissCallback?.invoke()
                }
            }
            .setView(view)
            .show()
        modify.setClickWithTrigger{
            isClickDismiss = true
            change(picker.value)
            dialog?.dismiss()
        }
        cancel.setClickWithTrigger{
            isClickDismiss = true
            // Cancel invokes the callback itself, and the flag keeps the dismiss listener from
            // invoking it a second time.
            dismissCallback?.invoke()
            dialog?.dismiss()
        }
    }
}
