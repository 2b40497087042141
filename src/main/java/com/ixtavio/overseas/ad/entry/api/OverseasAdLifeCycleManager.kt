/*
 * Keeps ad helpers informed of activity lifecycle events by registering this singleton as the
 * application's ActivityLifecycleCallbacks. registerLifecycle attaches the callbacks once and
 * returns early on later calls. Creation and destruction update ActivityStackHelper before
 * AutoPlayAdManager. Resume notifies AutoPlayAdManager and then ActivityLifeCycleProcessManager.
 * Every other event only logs.
 */
package com.ixtavio.overseas.ad.entry.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.ixtavio.overseas.ad.api.helper.ActivityStackHelper
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.cmn.base.utils.ProcessNameUtils
import com.ixtavio.overseas.ad.entry.nv.interapi.autoplay.AutoPlayAdManager
import com.ixtavio.overseas.ad.entry.nv.interapi.lifecycle.ActivityLifeCycleProcessManager

object OverseasAdLifeCycleManager : Application.ActivityLifecycleCallbacks {
    private val tag = "AutoPlayAdLifeCycleManager"

    /**
     * Volatile, so a flag written by one thread's registration is visible to calls made later on
     * other threads.
     */
    @Volatile
    private var hasInt = false

    @JvmStatic
    fun registerLifecycle(context: Context) {
        try {
            // The message is built inside the lambda handed to delayAsyncLog, so the process-name
            // lookup is left to that call.
            AdLogUtils.delayAsyncLog {
                AdLogUtils.i(
                    tag,
                    "registerLifecycle ====> context:${context} hasInit:${hasInt} process:${ProcessNameUtils.getProcessName(context)}"
                )
            }
            if (hasInt) {
                return
            }
            (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
            hasInt = true
        } catch (e: Exception) {
            AdLogUtils.e(tag, e)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        try {
            AdLogUtils.d(tag, "onActivityCreated ====> $activity")
            // The activity enters the stack before the auto-play manager handles it. Any Exception
            // is logged rather than thrown back into the framework callback.
            ActivityStackHelper.put(activity)
            AutoPlayAdManager.handleActivityCreated(activity)
        } catch (e: Exception) {
            AdLogUtils.e(tag, e)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        try {
            AdLogUtils.d(tag, "onActivityDestroyed ====> $activity")
            // Mirrors creation order: the activity leaves the stack first, then auto-play state
            // for it is released.
            ActivityStackHelper.remove(activity)
            AutoPlayAdManager.handleActivityDestroyed(activity)
        } catch (e: Exception) {
            AdLogUtils.e(tag, e)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        AdLogUtils.d(tag, "onActivityPaused ====> $activity")
    }

    override fun onActivityResumed(activity: Activity) {
        try {
            AdLogUtils.d(tag, "onActivityResumed ====> $activity")
            AutoPlayAdManager.handleActivityResumed(activity)
        } catch (th: Throwable) {
            AdLogUtils.e(tag, "AutoPlayAdManager.showAutoDisplayAd  ====> ", th)
        }
        // A separate try block, so a Throwable from the auto-play handling above still lets
        // processOnResume run.
        try {
            ActivityLifeCycleProcessManager.processOnResume(activity)
        } catch (th: Throwable) {
            AdLogUtils.e(tag, "ActivityLifeCycleProcessManager.processOnResume ===> ", th)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        AdLogUtils.d(tag, "onActivitySaveInstanceState ====> $activity")
    }

    override fun onActivityStarted(activity: Activity) {
        AdLogUtils.d(tag, "onActivityStarted ====> $activity")
    }

    override fun onActivityStopped(activity: Activity) {
        AdLogUtils.d(tag, "onActivityStopped ====> $activity")
    }
}
