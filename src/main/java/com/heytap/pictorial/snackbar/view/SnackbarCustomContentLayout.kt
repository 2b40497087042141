/*
 * Finds the message and action views once the layout's children are inflated. Until then both stay
 * null.
 */
package com.heytap.pictorial.snackbar.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.heytap.pictorial.snackbar.R

/** The custom snackbar content: a message and an action button. */
class SnackbarCustomContentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var messageView: TextView? = null
        private set
    var actionView: Button? = null
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Either of two ids is accepted, the jepack id first. If neither is in the layout, the
        // view stays null.
        messageView = findViewById(R.id.jepack_snack_bar_msg) ?: findViewById(R.id.snackbar_text)
        actionView = findViewById(R.id.jepack_snack_bar_action) ?: findViewById(R.id.snackbar_action)
    }
}
