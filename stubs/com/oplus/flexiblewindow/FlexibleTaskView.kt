// Stand-in for the OS flexible-window SDK's FlexibleTaskView (com.oplus.flexiblewindow): a view that
// embeds another app's task. This host has no task embedding, so init keeps the options, nothing is
// launched, and detaching releases the (empty) task and tells the listener.
package com.oplus.flexiblewindow

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import java.util.concurrent.Executor

open class FlexibleTaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onReleased() {}
    }

    private var options: Bundle? = null
    private var executor: Executor? = null
    private var listener: Listener? = null

    fun init(options: Bundle) {
        this.options = options
    }

    open fun setListener(executor: Executor?, listener: Listener?) {
        this.executor = executor
        this.listener = listener
    }

    fun detachFromTaskView() {
        val l = listener ?: return
        options = null
        executor?.execute { l.onReleased() } ?: l.onReleased()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
