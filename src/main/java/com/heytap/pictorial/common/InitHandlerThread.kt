/*
 * Runs initHandler once on the new thread, after its looper is prepared and before it starts
 * processing messages.
 */
package com.heytap.pictorial.common

import android.os.HandlerThread

class InitHandlerThread(name: String, val initHandler: () -> Unit) : HandlerThread(name) {
    override fun onLooperPrepared() {
        super.onLooperPrepared()
        initHandler()
    }
}
