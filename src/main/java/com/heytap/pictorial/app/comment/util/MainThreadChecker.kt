/*
 * Reports whether the calling thread runs the main Looper.
 */
package com.heytap.pictorial.app.comment.util

import android.os.Looper

object MainThreadChecker {

    fun isMainThread() : Boolean {
        return (Looper.getMainLooper() == Looper.myLooper())
    }
}
