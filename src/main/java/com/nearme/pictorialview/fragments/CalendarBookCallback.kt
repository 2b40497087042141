/*
 * Handles a dialog click: only the positive button leads on; the helper is given the title, then
 * an event is added, and the toast, the relabel and the report all wait on that call returning
 * true.
 */
package com.nearme.pictorialview.fragments

import android.content.DialogInterface
import com.nearme.utils.CalendarBookHelper
import com.nearme.utils.ToastUtil

//订阅回调
internal class CalendarBookCallback(private val calendarTitle: String, private val fragment: PictorialItemFragment) : (Int) -> Unit {
    override fun invoke(which: Int) {
        // Any other button does nothing.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            CalendarBookHelper.run {
                setTitle(calendarTitle)
                if (addEvent(calendarTitle)) {
                    //变更文字状态
                    ToastUtil.showToast(R.string.pictorial_successfully_subscribed, fragment.activity, true)
                    fragment.bottomButton.setText(R.string.pictorial_calendar_dialog_title)
                    fragment.reportEvent("300543", "", "")
                }
            }
        }
    }
}
