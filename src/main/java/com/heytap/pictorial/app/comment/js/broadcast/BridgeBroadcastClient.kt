/*
 * Declares the three main-thread operations the JavaScript bridge forwards: adding a named
 * receiver callback, sending a named broadcast, and removing a callback.
 */
package com.heytap.pictorial.app.comment.js.broadcast

import androidx.annotation.MainThread

interface BridgeBroadcastClient {

    @MainThread
    fun onRegisterBroadcastReceiver(broadcastName: String, callback: JsMethod)

    @MainThread
    fun onSendBroadcast(broadcastName: String, code: Int, data: String)

    @MainThread
    fun onUnRegisterBroadcastReceiver(broadcastName: String, callback: JsMethod)

}
