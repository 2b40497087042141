package com.heytap.pictorial.app.comment.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText

/**
 * An edit text that reports the back key before the IME consumes it, so the host can tell the
 * keyboard was dismissed.
 */
class PictrorialInputDialogEditText @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null
) : EditText(mContext, attrs) {

    private var onKeyboardHideListener: OnKeyboardHideListener? = null
    fun setOnkeyBoardHideListener(
        onkeyBoardHideListener: OnKeyboardHideListener?
    ) {
        onKeyboardHideListener = onkeyBoardHideListener
    }

    interface OnKeyboardHideListener {
        fun onKeyboardHide()
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key release is acted on, so one back press triggers the listener once and not
        // twice.
        if (keyCode == KeyEvent.KEYCODE_BACK
            && event.action == KeyEvent.ACTION_UP
        ) {
            onKeyboardHideListener?.onKeyboardHide()
        }
        // The event is always passed on, so the default keyboard hiding still happens.
        return super.onKeyPreIme(keyCode, event)
    }
}
