/*
 * Shows short toasts prefixed with the tag through a weakly held context, so nothing is shown if
 * ctx is unset or its context has been collected.
 */
package com.oppo.test.cort.utils

import android.content.Context
import android.widget.Toast
import java.lang.ref.WeakReference

object CortNotice {
    const val TAG = "CoRT"

    var ctx: WeakReference<Context>? = null

    fun toast(msg: String) {
        ctx?.get()?.let {
            Toast.makeText(it, "[$TAG] $msg", Toast.LENGTH_SHORT).show()
        }
    }
}
