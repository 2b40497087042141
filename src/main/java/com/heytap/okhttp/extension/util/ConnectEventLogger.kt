package com.heytap.okhttp.extension.util

import okhttp3.Call
import stat.CallStat
import java.util.Collections
import java.util.WeakHashMap

/** When a call's connection was opened: connect start and end times in ms. */
class ConnectInfo(val startTime: Long, val endTime: Long)

private val callStats: MutableMap<Call, CallStat> = Collections.synchronizedMap(WeakHashMap())

fun Call.getCallStat(): CallStat? = callStats[this]

fun Call.setCallStat(callStat: CallStat) {
    callStats[this] = callStat
}

/** Keeps what each call's connect did, beside the call (weak keys: a finished call drops out). */
object ConnectEventLogger {
    private val connectInfos: MutableMap<Call, ConnectInfo> = Collections.synchronizedMap(WeakHashMap())

    @JvmStatic
    fun findCallStat(call: Call): CallStat? = call.getCallStat()

    @JvmStatic
    fun putConnectInfo(call: Call, info: ConnectInfo) {
        connectInfos[call] = info
    }

    @JvmStatic
    fun getConnectInfo(call: Call?): ConnectInfo? = call?.let { connectInfos[it] }
}
