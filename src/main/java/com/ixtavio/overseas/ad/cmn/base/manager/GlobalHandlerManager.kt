package com.ixtavio.overseas.ad.cmn.base.manager

import android.os.Handler
import android.os.HandlerThread

/** One background handler thread the ad views' monitors and delayed tasks share. */
class GlobalHandlerManager private constructor() {

    private val thread = HandlerThread("ov_ad_global").apply { start() }

    val handler: Handler = Handler(thread.looper)

    companion object {
        private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlobalHandlerManager() }

        @JvmStatic
        fun getInstance(): GlobalHandlerManager = holder
    }
}
