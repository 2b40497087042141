/*
 * Binder service that turns remote statistics calls into StatEventBuilder events and starts an
 * upload of pending model stats.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common.ModelStatProxyStore
import com.heytap.pictorial.stats.StatEventBuilder

internal class ModelStatImpl : IModelStat.Stub() {
    private val TAG = "ModelStatImpl"

    override fun fireEvent(category: String?, id: String?, extras: MutableMap<*, *>?) {
        kotlin.runCatching {
            StatEventBuilder.create()
                .setEventCode(id)
                .setEventName(category)
                .putAll(extras as? Map<String, String>)
                .fire()
        }.onFailure {
            Logger2.logVerbose(TAG, "[fireEvent] error = ${it.message}")
        }
    }

    override fun processEvent() {
        ModelStatProxyStore.uploadPendingAsync()
    }
}
