/*
 * Describes how a first frame is shown and what runs once the real frame arrives; the sealed state
 * picks the decor, a container by id, or a window background drawable.
 */
package com.heytap.pictorial.common_ui.firstframe

import android.graphics.drawable.Drawable
import android.view.View

interface FirstFrameSpec {
    fun createFrameView(): View?
    fun getState(): FirstFrameState
    fun onRealFrameNoPost()
    fun onRealFrame()
    val isEnabled: Boolean
    val isPostable: Boolean

    sealed class FirstFrameState {
        object EmptyState : FirstFrameState()
        data class Container(val containerId: Int) : FirstFrameState()
        data class WindowBackground(val drawableProvider: () -> Drawable) : FirstFrameState()
    }
}
