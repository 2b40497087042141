/*
 * Shows a bottom-anchored dialog listing string options with one of them preselected, and passes
 * row taps to the caller's listener.
 */
package com.heytap.pictorial.common_ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import ui.dialog3.MultiChoiceAdapter
import com.heytap.pictorial.common_ui.R
import ui.dialog2.DialogBuilder

object SingleChoiceDialogHelper {

    /**
     * Describes one option, and implementers that do not override defaultValue report null.
     */
    interface OptionItem {
        val title: String

        val summary: String?

        val key: String

        val value: Any

        val defaultValue: Boolean?
            get() = null
    }

    fun showSingleChoiceDialog(
        context: Context, title: String, message: String?,
        itemList: Array<String>, selected: Int, clickListener: DialogInterface.OnClickListener
    ) {
        // Only the selected index is true, so 3 items with selected 1 give false, true, false. A
        // selected value outside the indices leaves all entries false.
        val booleanArray = BooleanArray(itemList.size)
        for (i in itemList.indices) {
            booleanArray[i] = i == selected
        }
        val adapter = MultiChoiceAdapter(
            context,
            R.layout.coui_select_dialog_singlechoice,
            itemList as Array<CharSequence>,
            null,
            booleanArray,
            false
        )
        DialogBuilder(context, R.style.COUIAlertDialog_BottomAssignment).apply {
            setTitle(title)
            message?.let {
                setMessage(it)
            }
            // Row taps go to clickListener, and the dialog is shown at once without being returned
            // to the caller.
            setAdapter(adapter, clickListener)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.Animation_COUI_Dialog_AutoShowKeyboard)
            show()
        }
    }
}
