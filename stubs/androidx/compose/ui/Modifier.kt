// Stand-in for androidx.compose.ui.Modifier and Alignment (not served): an ordered chain of elements that the view emitter applies to each emitted view.
package androidx.compose.ui

import androidx.compose.runtime.Stable

/**
 * Modifiers here are a flat list of elements, and then joins the two lists, skipping the empty
 * companion; Compose's foldIn and foldOut are absent.
 */
@Stable
interface Modifier {
    val elements: List<Element> get() = emptyList()

    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else CombinedModifier(elements + other.elements)

    interface Element : Modifier {
        override val elements: List<Element> get() = listOf(this)
    }

    companion object : Modifier {
        override val elements: List<Element> get() = emptyList()
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

private class CombinedModifier(override val elements: List<Modifier.Element>) : Modifier {
    override fun toString() = elements.joinToString(prefix = "Modifier[", postfix = "]")
}

@Stable
interface Alignment {
    /**
     * An Alignment is only a view gravity here; Compose's Alignment computes positions through
     * align().
     */
    val gravity: Int

    interface Horizontal {
        val gravity: Int
    }

    interface Vertical {
        val gravity: Int
    }

    companion object {
        private fun of(g: Int) = object : Alignment {
            override val gravity = g
        }

        private fun horizontal(g: Int) = object : Horizontal {
            override val gravity = g
        }

        private fun vertical(g: Int) = object : Vertical {
            override val gravity = g
        }

        val TopStart: Alignment = of(android.view.Gravity.TOP or android.view.Gravity.START)
        val TopCenter: Alignment = of(android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL)
        val TopEnd: Alignment = of(android.view.Gravity.TOP or android.view.Gravity.END)
        val CenterStart: Alignment = of(android.view.Gravity.CENTER_VERTICAL or android.view.Gravity.START)
        val Center: Alignment = of(android.view.Gravity.CENTER)
        val CenterEnd: Alignment = of(android.view.Gravity.CENTER_VERTICAL or android.view.Gravity.END)
        val BottomStart: Alignment = of(android.view.Gravity.BOTTOM or android.view.Gravity.START)
        val BottomCenter: Alignment = of(android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL)
        val BottomEnd: Alignment = of(android.view.Gravity.BOTTOM or android.view.Gravity.END)
        val Top: Vertical = vertical(android.view.Gravity.TOP)
        val CenterVertically: Vertical = vertical(android.view.Gravity.CENTER_VERTICAL)
        val Bottom: Vertical = vertical(android.view.Gravity.BOTTOM)
        val Start: Horizontal = horizontal(android.view.Gravity.START)
        val CenterHorizontally: Horizontal = horizontal(android.view.Gravity.CENTER_HORIZONTAL)
        val End: Horizontal = horizontal(android.view.Gravity.END)
    }
}
