// Stand-in for androidx.constraintlayout.compose (not served): ConstraintLayout as a RelativeLayout whose children follow their start/end/center links.
package androidx.constraintlayout.compose

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewEmitter
import androidx.compose.ui.platform.ViewModifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ConstrainedLayoutReference internal constructor(internal val isParent: Boolean) {
    internal val viewId: Int = View.generateViewId()

    val start = HorizontalAnchor(this, true)
    val end = HorizontalAnchor(this, false)
    val top = VerticalAnchor(this, true)
    val bottom = VerticalAnchor(this, false)
}

/**
 * Compose names the start/end anchor type VerticalAnchor and the top/bottom one HorizontalAnchor,
 * and this stub swaps the two names.
 */
class HorizontalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val isStart: Boolean)

class VerticalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val isTop: Boolean)

class ConstrainedLayoutReferences internal constructor() {
    private val refs = Array(16) { ConstrainedLayoutReference(false) }
    /**
     * Compose destructures up to sixteen references, but only ten are exposed here even though
     * sixteen are made.
     */
    operator fun component1() = refs[0]
    operator fun component2() = refs[1]
    operator fun component3() = refs[2]
    operator fun component4() = refs[3]
    operator fun component5() = refs[4]
    operator fun component6() = refs[5]
    operator fun component7() = refs[6]
    operator fun component8() = refs[7]
    operator fun component9() = refs[8]
    operator fun component10() = refs[9]
}

class ConstrainScope internal constructor(val parent: ConstrainedLayoutReference) {
    internal val rules = ArrayList<Pair<Int, Int>>()
    internal val margins = IntArray(4)

    val start = HorizontalLink(this, true)
    val end = HorizontalLink(this, false)
    val top = VerticalLink(this, true)
    val bottom = VerticalLink(this, false)

    /**
     * Unlike Compose, centring on a sibling only aligns edges, tops here and starts in
     * centerHorizontallyTo, so views of different sizes are not centred.
     */
    fun centerVerticallyTo(other: ConstrainedLayoutReference) {
        if (other.isParent) rules.add(RelativeLayout.CENTER_VERTICAL to RelativeLayout.TRUE)
        else rules.add(RelativeLayout.ALIGN_TOP to other.viewId)
    }

    fun centerHorizontallyTo(other: ConstrainedLayoutReference) {
        if (other.isParent) rules.add(RelativeLayout.CENTER_HORIZONTAL to RelativeLayout.TRUE)
        else rules.add(RelativeLayout.ALIGN_START to other.viewId)
    }

    fun centerTo(other: ConstrainedLayoutReference) {
        centerVerticallyTo(other)
        centerHorizontallyTo(other)
    }
}

class HorizontalLink internal constructor(private val scope: ConstrainScope, private val isStart: Boolean) {
    fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp) {
        val rule = when {
            anchor.ref.isParent -> (if (isStart) RelativeLayout.ALIGN_PARENT_START else RelativeLayout.ALIGN_PARENT_END) to RelativeLayout.TRUE
            isStart && !anchor.isStart -> RelativeLayout.END_OF to anchor.ref.viewId
            !isStart && anchor.isStart -> RelativeLayout.START_OF to anchor.ref.viewId
            isStart -> RelativeLayout.ALIGN_START to anchor.ref.viewId
            else -> RelativeLayout.ALIGN_END to anchor.ref.viewId
        }
        scope.rules.add(rule)
        // The margin is truncated to whole dp before scaling, so 4.5.dp becomes 4 dp, unlike
        // Compose, which keeps the fraction.
        scope.margins[if (isStart) 0 else 2] = margin.value.toInt()
    }
}

class VerticalLink internal constructor(private val scope: ConstrainScope, private val isTop: Boolean) {
    fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp) {
        val rule = when {
            anchor.ref.isParent -> (if (isTop) RelativeLayout.ALIGN_PARENT_TOP else RelativeLayout.ALIGN_PARENT_BOTTOM) to RelativeLayout.TRUE
            isTop && !anchor.isTop -> RelativeLayout.BELOW to anchor.ref.viewId
            !isTop && anchor.isTop -> RelativeLayout.ABOVE to anchor.ref.viewId
            isTop -> RelativeLayout.ALIGN_TOP to anchor.ref.viewId
            else -> RelativeLayout.ALIGN_BOTTOM to anchor.ref.viewId
        }
        scope.rules.add(rule)
        scope.margins[if (isTop) 1 else 3] = margin.value.toInt()
    }
}

private class ConstrainModifier(private val ref: ConstrainedLayoutReference, private val scope: ConstrainScope) : ViewModifier {
    override fun applyTo(view: View, params: ViewGroup.LayoutParams, density: Float) {
        view.id = ref.viewId
        if (params is RelativeLayout.LayoutParams) {
            for ((verb, subject) in scope.rules) params.addRule(verb, subject)
            params.marginStart = (scope.margins[0] * density).toInt()
            params.topMargin = (scope.margins[1] * density).toInt()
            params.marginEnd = (scope.margins[2] * density).toInt()
            params.bottomMargin = (scope.margins[3] * density).toInt()
        }
    }
}

class ConstraintLayoutScope internal constructor() {
    private val parentRef = ConstrainedLayoutReference(true)

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences()

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(false)

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        then(ConstrainModifier(ref, ConstrainScope(parentRef).apply(constrainBlock)))
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val context = ViewEmitter.context ?: return
    val layout = RelativeLayout(context)
    ViewEmitter.emit(layout, modifier) { ConstraintLayoutScope().content() }
}
