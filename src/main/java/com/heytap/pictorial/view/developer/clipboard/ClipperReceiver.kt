/*
 * Lets a broadcast read or replace the device clipboard's plain text. onReceive matches the intent
 * action against the companion's get and set action strings, then either copies the text extra
 * into the clipboard or reads the clipboard back. The outcome goes back to the sender through the
 * broadcast result code and result data, so a caller such as am broadcast with -e text sees it.
 */
package com.heytap.pictorial.view.developer.clipboard

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.heytap.pictorial.common.Logger2

class ClipperReceiver : BroadcastReceiver() {

    companion object {
        const val CLIPPER_NAME = "pictorialClipper"
        var EXTRA_TEXT = "text"
        var getAction = "$CLIPPER_NAME.get"
            private set

        var setAction = "$CLIPPER_NAME.set"
            private set

        /**
         * Both checks are exact string matches, so a null or any other action returns false and
         * onReceive leaves the result untouched.
         */
        fun isGetAction(action: String?): Boolean {
            return getAction == action
        }

        fun isSetAction(action: String?): Boolean {
            return setAction == action
        }

    }

    override fun onReceive(context: Context, intent: Intent) {
        Logger2.logDebug("ClipboardReceiver", "[onReceive] intent: $intent")
        val clipboardManager = context
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // test if it is set action
        if (isSetAction(intent.action)) { // case set the data into clipboard
            Logger2.logDebug("ClipboardReceiver", "Setting text into clipboard")
            val clipText = intent.getStringExtra(EXTRA_TEXT)
            if (null != clipText) {
                clipboardManager.setText(clipText)
                resultCode = Activity.RESULT_OK
                resultData = "Text is copied into clipboard."
            } else {
                resultCode = Activity.RESULT_CANCELED
                resultData = "No text is provided. Use -e text \"text to be pasted\""
            }
        } else if (isGetAction(intent.action)) { // case get the data from clipboard
            Logger2.logDebug("ClipboardReceiver", "Getting text from clipboard")
            // Unlike the set branch, which reports a status message, this branch puts the raw
            // clipboard text itself into resultData.
            val clipText = clipboardManager.text.toString()
            val outputStr = String.format("Clipboard text: \n%s", clipText)
            Logger2.logDebug("ClipboardReceiver", outputStr)
            resultCode = Activity.RESULT_OK
            resultData = clipText
        }
    }
}
