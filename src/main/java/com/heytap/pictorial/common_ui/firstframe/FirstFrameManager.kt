/*
 * Shows a placeholder first frame for an activity, then signals when the real content is ready.
 * showFirstFrame reads the spec's state and either adds the spec's view to the decor view or to a
 * container, or sets the window background from a drawable. The added view is kept so
 * notifyFirstFrame can post onRealFrame through it; with no view, the callback runs at once.
 */
package com.heytap.pictorial.common_ui.firstframe

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity

class FirstFrameManager(
    private val activity: BaseActivity,
    private val spec: FirstFrameSpec,
) : DefaultLifecycleObserver {

    /**
     * Appending the instance hash code keeps the log lines of separate managers apart.
     */
    private val TAG: String = "FirstFrameManager" + this.hashCode()

    /**
     * Set whenever createFrameView returns a view, even if attaching then returns early; stays
     * null in the window background state.
     */
    private var currentView : View? = null

    // 展示首帧视图
    fun showFirstFrame() {
        if (!spec.isEnabled) {
            PictorialLog.logInfo(TAG, "can not first frame")
            return
        }
        when (val state = spec.getState()) {
            is FirstFrameSpec.FirstFrameState.EmptyState,
            is FirstFrameSpec.FirstFrameState.Container -> {
                // A null view leaves currentView as it was and attaches nothing.
                spec.createFrameView()?.also { view ->
                    currentView = view
                    when (state) {
                        is FirstFrameSpec.FirstFrameState.EmptyState -> {
                            attachToDecor(view)
                        }
                        is FirstFrameSpec.FirstFrameState.Container -> attachToContainer(
                            view,
                            state.containerId
                        )
                        else -> {}
                    }
                }
            }
            is FirstFrameSpec.FirstFrameState.WindowBackground -> attachWindowBackground(
                state
            )
        }
    }

    // 通知首帧完成
    fun notifyFirstFrame() {
        try {
            // post returns a Boolean, so the elvis branch runs only when currentView is null; a
            // posted onRealFrame runs after onRealFrameNoPost below.
            currentView?.post { spec.onRealFrame() } ?: spec.onRealFrame()

            spec.onRealFrameNoPost()
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "${e.message}")
        }
    }

    // ------------------- 私有辅助方法 -------------------
    private fun attachToContainer(view: View, containerId: Int) {
        val container = activity.findViewById<ViewGroup>(containerId) ?: return

        container.addView(view)
    }

    private fun attachToDecor(view: View) {
        val decor = activity.window?.decorView as? ViewGroup ?: return
        // Index 1 places the view after the decor's first child.
        decor.addView(view, 1)
    }

    private fun attachWindowBackground(place: FirstFrameSpec.FirstFrameState.WindowBackground) {
        val window = activity.window ?: return

        val drawable = try {
            place.drawableProvider()
        } catch (e : Throwable) {
            PictorialLog.logVerbose(TAG, "attachToWindowBackground error: ${e.message}")
            null
        }
        drawable?.let { window.setBackgroundDrawable(it) }
    }
}
