/*
 * Wraps a FlexibleTaskView so that each activity lifecycle callback, window attach and detach, and
 * listener change is written to the info log. Every override calls super first and logs
 * afterwards, so the inherited behavior and its order are unchanged, and a failure in super skips
 * the log line. Activities are identified by their canonical class name, which is null for
 * anonymous or local classes and then prints as null.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet

import com.heytap.pictorial.common.PictorialLog
import com.oplus.flexiblewindow.FlexibleTaskView

import java.util.concurrent.Executor

class PictorialFlexibleTaskView @JvmOverloads constructor(
    context:Context,
    attrs:AttributeSet? = null
)
    :FlexibleTaskView(context,attrs){

    /**
     * Log tag shared by every message from this view.
     */
    private val tag:String = "PictorialFlexibleTaskView"

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        PictorialLog.logInfo(tag, "onActivityCreated activity=${activity.javaClass.canonicalName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        PictorialLog.logInfo(tag, "onActivityDestroyed activity=${activity.javaClass.canonicalName}")
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        PictorialLog.logInfo(tag, "onActivityPaused activity=${activity.javaClass.canonicalName}")
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        PictorialLog.logInfo(tag, "onActivityResumed activity=${activity.javaClass.canonicalName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        super.onActivitySaveInstanceState(activity, outState)
        PictorialLog.logInfo(tag, "onActivitySaveInstanceState activity=${activity.javaClass.canonicalName}")
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        PictorialLog.logInfo(tag, "onActivityStarted activity=${activity.javaClass.canonicalName}")
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
        PictorialLog.logInfo(tag, "onActivityStopped activity=${activity.javaClass.canonicalName}")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        PictorialLog.logInfo(tag, "onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        PictorialLog.logInfo(tag, "onDetachedFromWindow")
    }

    /**
     * The executor and listener are passed to super as given, nulls included.
     */
    override fun setListener(executor: Executor?, listener: FlexibleTaskView.Listener?) {
        super.setListener(executor, listener)

        // Writes the attach message text with a trailing comma, so in the log a listener change
        // differs from onAttachedToWindow only by that comma.
        PictorialLog.logInfo(tag, "onAttachedToWindow,")
    }
}
