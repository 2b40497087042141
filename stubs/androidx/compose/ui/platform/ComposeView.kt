// Stand-in for androidx.compose.ui.platform.ComposeView and the composition locals (not served): runs its composable content and shows what it emits as Android views.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

open class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var content: (@Composable () -> Unit)? = null
    private val composition = Composition { recompose() }

    /**
     * Compose composes right away only when the view is attached to a window and otherwise waits
     * for attach, but this stub runs the content at once.
     */
    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        recompose()
    }

    val hasComposition: Boolean get() = content != null

    fun disposeComposition() {
        content = null
        removeAllViews()
    }

    /**
     * Each recomposition drops every child view and re-runs the whole content, so view state such
     * as focus or scroll is lost, unlike Compose, which updates in place.
     */
    private fun recompose() {
        val body = content ?: return
        removeAllViews()
        ViewEmitter.run(this, composition, body)
    }
}

/** Places the views that composables emit into the current parent view. */
object ViewEmitter {
    private val parents = ArrayList<ViewGroup>()
    private val roots = ArrayList<ComposeView>()

    fun run(root: ComposeView, composition: Composition, content: () -> Unit) {
        parents.add(root)
        roots.add(root)
        try {
            composition.compose(content)
        } finally {
            parents.removeAt(parents.size - 1)
            roots.removeAt(roots.size - 1)
        }
    }

    val rootView: ComposeView? get() = roots.lastOrNull()

    val context: Context?
        get() = parents.lastOrNull()?.context

    fun <V : View> emit(view: V, modifier: Modifier, content: (() -> Unit)? = null): V {
        val parent = parents.lastOrNull()
        if (parent != null) {
            ModifierApplier.apply(view, parent, modifier)
            parent.addView(view)
        }
        if (content != null && view is ViewGroup) {
            parents.add(view)
            try {
                content()
            } finally {
                parents.removeAt(parents.size - 1)
            }
        }
        return view
    }

    fun currentParent(): ViewGroup? = parents.lastOrNull()

    fun linearChildParams(parent: ViewGroup): ViewGroup.LayoutParams =
        if (parent is LinearLayout) LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        else FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

private fun missingContext(): Nothing = error("CompositionLocal LocalContext not present: composables run only inside a ComposeView")

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { ViewEmitter.context ?: missingContext() }

val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf {
    val metrics = (ViewEmitter.context ?: missingContext()).resources.displayMetrics
    Density(metrics.density, metrics.scaledDensity / metrics.density)
}

val LocalConfiguration: ProvidableCompositionLocal<Configuration> =
    staticCompositionLocalOf { (ViewEmitter.context ?: missingContext()).resources.configuration }

val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { ViewEmitter.rootView ?: missingContext() }
