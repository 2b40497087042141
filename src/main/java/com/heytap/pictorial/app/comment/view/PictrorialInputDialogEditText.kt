/*
 * Edit text that tells a registered listener when the back key is released while the input method
 * still sees the event, before normal handling runs.
 */
package com.heytap.pictorial.app.comment.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import com.garberex.appcompat.edittext.COUIEditText

class PictrorialInputDialogEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : COUIEditText(context, attrs) {

    interface OnKeyboardHideListener {
        fun onKeyboardHide()
    }

    private var keyboardHideListener: OnKeyboardHideListener? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Only ACTION_UP triggers it, so one back press calls the listener once; the base result
        // is still returned, so the event is not consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            keyboardHideListener?.onKeyboardHide()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    fun setOnkeyBoardHideListener(onkeyBoardHideListener: OnKeyboardHideListener?) {
        // Passing null removes the listener.
        keyboardHideListener = onkeyBoardHideListener
    }
}
