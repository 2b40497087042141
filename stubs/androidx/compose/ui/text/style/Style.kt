// Stand-in for androidx.compose.ui.text.style (not served): text alignment and overflow.
package androidx.compose.ui.text.style

import android.view.Gravity

@JvmInline
value class TextAlign(val gravity: Int) {
    companion object {
        val Left = TextAlign(Gravity.LEFT)
        val Right = TextAlign(Gravity.RIGHT)
        val Center = TextAlign(Gravity.CENTER_HORIZONTAL)
        /**
         * Unlike Compose, Justify only start-aligns, so text is not justified.
         */
        val Justify = TextAlign(Gravity.START)
        val Start = TextAlign(Gravity.START)
        val End = TextAlign(Gravity.END)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}
