package com.oppo.test.cort.trigger.base

import android.content.Context
import android.os.Message
import android.util.Log
import com.oppo.test.cort.config.CortConfig
import com.oppo.test.cort.config.CortConfigMode
import com.oppo.test.cort.config.getCortSharedPreferences
import com.oppo.test.cort.core.monitor.CortMonitor
import com.oppo.test.cort.types.CortMonitorDumpModeTypes
import com.oppo.test.cort.types.CortMonitorEvent
import com.oppo.test.cort.types.CortMonitorEventType

/**
 * base trigger
 */
open class CortTrigger {
    /**
     * for logs
     */
    open val TAG = "CortTrigger"
    /**
     * is Cort running now
     */
    var isRunning = false
        private set

    /**
     * send an event to monitor
     *
     * @param type type in type
     * @param event event in event
     */
    private fun dispatchEvent(type: CortMonitorEventType, event: CortMonitorEvent) {
        val message = Message()
        Log.d(TAG, "dispatch event: $event, type: $type")
        message.what = type.value
        message.obj = event
        dispatchMessage(message)
    }

    /**
     * actual send a message to monitor
     *
     * @param msg message in msg
     */
    private fun dispatchMessage(msg: Message) {
        if (CortMonitor.eventHandler == null) {
            Log.e(TAG, "event handler is null")
            return
        }
        CortMonitor.eventHandler?.sendMessage(msg)
    }

    /**
     * set running state
     *
     * @param result result in result
     */
    fun setRunning(result: Boolean) {
        isRunning = result
    }

    /**
     * send notification to monitor
     *
     * @param event event in event
     */
    fun sendNotification(event: CortMonitorEvent) {
        dispatchEvent(CortMonitorEventType.EVENT_NOTICE, event)
    }

    /**
     * set the dump mode and dispatch event to monitor
     *
     * @param event event in event
     */
    fun dump(event: CortMonitorEvent) {
        Log.d(TAG, "dump mode: ${CortConfig.dumpMode.value}")
        when(CortConfig.dumpMode.value) {
            CortMonitorDumpModeTypes.DUMP_LOCAL -> dispatchEvent(CortMonitorEventType.EVENT_DUMP, event)
            CortMonitorDumpModeTypes.DUMP_REMOTE -> dispatchEvent(CortMonitorEventType.EVENT_DUMP_UPLOAD, event)
            CortMonitorDumpModeTypes.DUMP_BOTH -> dispatchEvent(CortMonitorEventType.EVENT_DUMP_BOTH, event)
            else -> Log.e(TAG, "unknown dump mode: ${CortConfig.dumpMode}")
        }
    }

    /**
     * prepare for JaCoCo
     *
     * @param event event in event
     */
    fun prepareJacoco(event: CortMonitorEvent) {
        dispatchEvent(CortMonitorEventType.EVENT_INIT, event)
    }

    /**
     * update data in memory and sharedpreferences
     *
     * @param k key in k
     * @param v value in v
     */
    fun setConfig(k: String, v: String, ctx: Context) {
        for (field in CortConfig.fieldSet) {
            if (k != field.key) {
                continue
            }
            if (field.setValueSafe(v)) {
                val editor = getCortSharedPreferences(ctx)?.edit()
                editor?.also {
                    editor.putString(k, v)
                    editor.apply()
                    Log.d(TAG, "commit to sharedprferences ok")
                }
                Log.d(TAG, "set config: $k -> $v")
            } else {
                Log.w(TAG, "set config: $k -> $v failed!")
            }
            return
        }
        Log.w(TAG, "key $k did not match any fields")
    }

    /**
     * v of all fields in config from memory -> sharedpreferences
     */
    fun syncConfig(ctx: Context) {
        val editor = getCortSharedPreferences(ctx)?.edit()
        editor?.also {
            for (field in CortConfig.fieldSet) {
                when(field) {
                    is CortConfigMode -> editor.putString(field.key, "${field.value.value}")
                    else -> editor.putString(field.key, "${field.value}")
                }
            }
            editor.apply()
        }
    }
}
