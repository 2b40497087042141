// Stand-in for androidx.compose.foundation.layout (not served): Box, Column, Row and Spacer as FrameLayout/LinearLayout, and the size/padding modifiers.
package androidx.compose.foundation.layout

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewEmitter
import androidx.compose.ui.platform.ViewModifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

private fun Dp.px(density: Float): Int = (value * density).roundToInt()

private class SizeModifier(private val width: Dp?, private val height: Dp?) : ViewModifier {
    override fun applyTo(view: View, params: ViewGroup.LayoutParams, density: Float) {
        if (width != null && !width.value.isNaN()) params.width = width.px(density)
        if (height != null && !height.value.isNaN()) params.height = height.px(density)
    }

    override fun toString() = "size(width=$width, height=$height)"
}

private class FillModifier(private val horizontal: Boolean, private val vertical: Boolean, private val fraction: Float) : ViewModifier {
    override fun applyTo(view: View, params: ViewGroup.LayoutParams, density: Float) {
        // fraction is ignored: any value gives MATCH_PARENT, while Compose sizes to that share of
        // the maximum, so 0.5f would give half the width there.
        if (horizontal) params.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (vertical) params.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun toString() = "fill(horizontal=$horizontal, vertical=$vertical, fraction=$fraction)"
}

private class PaddingModifier(private val start: Dp, private val top: Dp, private val end: Dp, private val bottom: Dp) : ViewModifier {
    override fun applyTo(view: View, params: ViewGroup.LayoutParams, density: Float) {
        view.setPaddingRelative(
            view.paddingStart + start.px(density), view.paddingTop + top.px(density),
            view.paddingEnd + end.px(density), view.paddingBottom + bottom.px(density)
        )
    }

    override fun toString() = "padding($start, $top, $end, $bottom)"
}

private class OffsetModifier(private val x: Dp, private val y: Dp) : ViewModifier {
    override fun applyTo(view: View, params: ViewGroup.LayoutParams, density: Float) {
        // x is not mirrored in right-to-left layouts, unlike Compose's offset, where a positive x
        // moves left under RTL.
        view.translationX = x.value * density
        view.translationY = y.value * density
    }
}

internal class GravityModifier(private val gravity: Int) : ViewModifier {
    override fun applyTo(view: View, params: ViewGroup.LayoutParams, density: Float) {
        when (params) {
            is LinearLayout.LayoutParams -> params.gravity = gravity
            is FrameLayout.LayoutParams -> params.gravity = gravity
        }
    }
}

private class WeightModifier(private val weight: Float) : ViewModifier {
    override fun applyTo(view: View, params: ViewGroup.LayoutParams, density: Float) {
        if (params is LinearLayout.LayoutParams) {
            // fill is ignored; the zeroed main-axis size always makes the child take its whole
            // weighted share, which Compose does only when fill is true.
            params.weight = weight
            if ((ViewEmitter.currentParent() as? LinearLayout)?.orientation == LinearLayout.VERTICAL) params.height = 0 else params.width = 0
        }
    }
}

fun Modifier.size(size: Dp): Modifier = then(SizeModifier(size, size))
fun Modifier.size(width: Dp, height: Dp): Modifier = then(SizeModifier(width, height))
fun Modifier.width(width: Dp): Modifier = then(SizeModifier(width, null))
fun Modifier.height(height: Dp): Modifier = then(SizeModifier(null, height))
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(FillModifier(true, false, fraction))
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(FillModifier(false, true, fraction))
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(FillModifier(true, true, fraction))
fun Modifier.padding(all: Dp): Modifier = then(PaddingModifier(all, all, all, all))
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = then(PaddingModifier(horizontal, vertical, horizontal, vertical))
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    then(PaddingModifier(start, top, end, bottom))
fun Modifier.padding(paddingValues: PaddingValues): Modifier =
    then(PaddingModifier(paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom))
fun Modifier.offset(x: Dp = 0.dp, y: Dp = 0.dp): Modifier = then(OffsetModifier(x, y))

class PaddingValues(val start: Dp = 0.dp, val top: Dp = 0.dp, val end: Dp = 0.dp, val bottom: Dp = 0.dp) {
    fun calculateTopPadding(): Dp = top
    fun calculateBottomPadding(): Dp = bottom
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = if (layoutDirection == LayoutDirection.Ltr) start else end
    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = if (layoutDirection == LayoutDirection.Ltr) end else start
}

fun PaddingValues(all: Dp): PaddingValues = PaddingValues(all, all, all, all)

/** The insets the system bars take, in pixels. */
class WindowInsets(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0) {
    companion object
}

val WindowInsets.Companion.statusBars: WindowInsets
    @Composable get() {
        val context = ViewEmitter.context ?: return WindowInsets()
        // Reads the status_bar_height dimen resource rather than the window's live insets, so the
        // value stays the same when the bar is hidden, whereas Compose reports zero then.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return WindowInsets(top = if (id > 0) context.resources.getDimensionPixelSize(id) else 0)
    }

@Composable
fun WindowInsets.asPaddingValues(): PaddingValues = asPaddingValues(LocalDensity.current)

fun WindowInsets.asPaddingValues(density: Density): PaddingValues = with(density) {
    PaddingValues(left.toDp(), top.toDp(), right.toDp(), bottom.toDp())
}

object Arrangement {
    interface Horizontal {
        val gravity: Int
    }

    interface Vertical {
        val gravity: Int
    }

    interface HorizontalOrVertical : Horizontal, Vertical

    private fun both(g: Int) = object : HorizontalOrVertical {
        override val gravity = g
    }

    val Start: Horizontal = object : Horizontal {
        override val gravity = android.view.Gravity.START
    }
    val End: Horizontal = object : Horizontal {
        override val gravity = android.view.Gravity.END
    }
    val Top: Vertical = object : Vertical {
        override val gravity = android.view.Gravity.TOP
    }
    val Bottom: Vertical = object : Vertical {
        override val gravity = android.view.Gravity.BOTTOM
    }
    val Center: HorizontalOrVertical = both(android.view.Gravity.CENTER)
    /**
     * SpaceBetween, SpaceAround and SpaceEvenly all just center the children here; Compose spreads
     * the free space between and around them.
     */
    val SpaceBetween: HorizontalOrVertical = both(android.view.Gravity.CENTER)
    val SpaceAround: HorizontalOrVertical = both(android.view.Gravity.CENTER)
    val SpaceEvenly: HorizontalOrVertical = both(android.view.Gravity.CENTER)

    /**
     * The space is ignored: no gap is added between children, unlike Compose, where spacedBy(8.dp)
     * leaves 8 dp between neighbours.
     */
    fun spacedBy(space: Dp): HorizontalOrVertical = both(android.view.Gravity.NO_GRAVITY)
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(GravityModifier(alignment.gravity))
}

interface ColumnScope {
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(GravityModifier(alignment.gravity))
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(WeightModifier(weight))
}

interface RowScope {
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(GravityModifier(alignment.gravity))
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(WeightModifier(weight))
}

private object BoxScopeInstance : BoxScope
private object ColumnScopeInstance : ColumnScope
private object RowScopeInstance : RowScope

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, propagateMinConstraints: Boolean = false,
        content: @Composable BoxScope.() -> Unit = {}) {
    val context = ViewEmitter.context ?: return
    val layout = FrameLayout(context)
    layout.foregroundGravity = contentAlignment.gravity
    ViewEmitter.emit(layout, modifier) {
        BoxScopeInstance.content()
        for (i in 0 until layout.childCount) {
            val params = layout.getChildAt(i).layoutParams as? FrameLayout.LayoutParams ?: continue
            if (params.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) params.gravity = contentAlignment.gravity
        }
    }
}

@Composable
fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
           horizontalAlignment: Alignment.Horizontal = Alignment.Start, content: @Composable ColumnScope.() -> Unit) {
    val context = ViewEmitter.context ?: return
    val layout = LinearLayout(context)
    layout.orientation = LinearLayout.VERTICAL
    layout.gravity = verticalArrangement.gravity or horizontalAlignment.gravity
    ViewEmitter.emit(layout, modifier) { ColumnScopeInstance.content() }
}

@Composable
fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        verticalAlignment: Alignment.Vertical = Alignment.Top, content: @Composable RowScope.() -> Unit) {
    val context = ViewEmitter.context ?: return
    val layout = LinearLayout(context)
    layout.orientation = LinearLayout.HORIZONTAL
    layout.gravity = horizontalArrangement.gravity or verticalAlignment.gravity
    ViewEmitter.emit(layout, modifier) { RowScopeInstance.content() }
}

@Composable
fun Spacer(modifier: Modifier) {
    val context = ViewEmitter.context ?: return
    ViewEmitter.emit(View(context), modifier)
}
