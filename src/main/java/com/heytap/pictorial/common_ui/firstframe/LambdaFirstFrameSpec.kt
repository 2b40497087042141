/*
 * Adapts lambdas to FirstFrameSpec. It always reports the empty state, so the manager adds its
 * full-screen, center-cropped bitmap view to the decor, and it times the page from view creation
 * to the real frame.
 */
package com.heytap.pictorial.common_ui.firstframe

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.heytap.pictorial.common_ui.BaseActivity

class LambdaFirstFrameSpec(
    private val activity: BaseActivity,
    private val pageKey: String,
    private val enable: () -> Boolean,
    private val loadBitmap: () -> Bitmap?,
    private val onRealFrame: () -> Unit,
    private val onRealFrameNoPost: () -> Unit
) : FirstFrameSpec {

    override fun getState(): FirstFrameSpec.FirstFrameState {
        return FirstFrameSpec.FirstFrameState.EmptyState
    }

    override val isEnabled: Boolean get() = enable()

    override val isPostable: Boolean get() = true

    override fun createFrameView(): View? {
        if (!isEnabled) return null
        // Timing starts before the bitmap loads, so load time counts; if the bitmap is null, the
        // start stays recorded and onRealFrame still ends it.
        FirstFrameTracker.startTracking(pageKey, activity)
        val bitmap = loadBitmap()
        if (bitmap == null) return null
        return ImageView(activity).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageBitmap(bitmap)
        }
    }

    override fun onRealFrameNoPost() : Unit= onRealFrameNoPost.invoke()

    override fun onRealFrame() {
        onRealFrame.invoke()
        // Ending after the callback includes the callback's own time.
        FirstFrameTracker.endTracking(pageKey, activity)
    }
}
