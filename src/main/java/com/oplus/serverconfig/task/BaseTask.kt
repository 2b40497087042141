/*
 * Base for polled tasks: it keeps the context and a ConfigStore, routes each poll tick to
 * onPollTime, lets an optional ConfigListener veto runs through isIntercepted, and reports network
 * request outcomes as statistics events. Subclasses override onPollTime, or execute3 itself, and
 * the NetRequest result callbacks. The idle and network-change hooks do nothing here.
 */
package com.oplus.serverconfig.task

import android.content.Context
import util.Logger2
import com.oplus.polling.task.PollTaskExecutor
import com.oplus.serverconfig.net.NetRequest
import com.oplus.serverconfig.statistics.StatisticsHelper
import config3.ConfigStore
import callback.ConfigListener

abstract class BaseTask(context: Context) : PollTaskExecutor.PollTask, NetRequest.ResultCallback {
    val context1: Context = context
    /**
     * Only the setter is renamed on the JVM, to setPersistentStrategy1.
     */
    @set:JvmName("setPersistentStrategy1")
    var storage: ConfigStore? = null

    /** The storage, under the name the config and fast refresh tasks read it by. */
    protected val mStorage: ConfigStore?
        get() = storage
    private var condition: ConfigListener? = null

    fun setCondition(condition: ConfigListener?) {
        this.condition = condition
    }

    override fun isIntercepted(): Boolean {
        // With no listener set, the task is never intercepted.
        return this.condition?.shouldIntercept() ?: false
    }

    /** A poll tick runs the task's onPollTime. */
    override fun execute3() = onPollTime()

    open fun onPollTime() {
    }

    override fun onIdle() {
    }

    override fun onNetworkChanged(available: Boolean, netType: Int) {

    }

    /**
     * Sends an event whose id is eventId, with the code as net_request_status and the message as
     * net_request_error_msg; an empty message is left out by the builder.
     */
    fun reportStatistics(eventId: String, code: Int, errMsg: String) {
        Logger2.debug("BaseTask", "reportStatistics, eventId = $eventId, code = $code, error msg = $errMsg")
        StatisticsHelper.getHelper().createEventBuilder(context1, eventId)
                                    .putInt("net_request_status", code)
                                    .put("net_request_error_msg", errMsg)
                                    .send()
    }
}
