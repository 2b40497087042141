// Stand-in part of androidx.compose.ui (not served): applies a Modifier chain to an emitted Android view and its layout params.
package androidx.compose.ui.platform

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.Modifier

/** A modifier element that knows how to change an Android view. */
interface ViewModifier : Modifier.Element {
    fun applyTo(view: View, params: ViewGroup.LayoutParams, density: Float)
}

object ModifierApplier {
    fun apply(view: View, parent: ViewGroup, modifier: Modifier) {
        val params: ViewGroup.LayoutParams = when (parent) {
            is android.widget.RelativeLayout -> android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            is LinearLayout -> LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            is FrameLayout -> FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            else -> ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val density = view.resources.displayMetrics.density
        for (element in modifier.elements) {
            if (element is ViewModifier) element.applyTo(view, params, density)
        }
        view.layoutParams = params
    }
}
