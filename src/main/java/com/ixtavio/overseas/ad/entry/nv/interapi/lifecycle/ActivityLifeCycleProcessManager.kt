package com.ixtavio.overseas.ad.entry.nv.interapi.lifecycle

import android.app.Activity
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Work the ad SDK runs when one of the app's pages comes to the front: each registered processor
 * is called in order; one that fails is logged and the others still run.
 */
object ActivityLifeCycleProcessManager {

    fun interface ResumeProcessor {
        fun onResume(activity: Activity)
    }

    private val processors = CopyOnWriteArrayList<ResumeProcessor>()

    @JvmStatic
    fun register(processor: ResumeProcessor) {
        processors.addIfAbsent(processor)
    }

    @JvmStatic
    fun unregister(processor: ResumeProcessor) {
        processors.remove(processor)
    }

    @JvmStatic
    fun processOnResume(activity: Activity) {
        processors.forEach {
            try {
                it.onResume(activity)
            } catch (e: Exception) {
                AdLogUtils.w("ActivityLifeCycleProcessManager", "processOnResume", e)
            }
        }
    }
}
