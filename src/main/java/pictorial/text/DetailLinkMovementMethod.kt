/*
 * Handles a finger lift over text by finding the character under the touch. The first
 * ClickableSpan there is clicked, and the event is consumed. Every other event goes to
 * LinkMovementMethod.
 */
package pictorial.text

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * 手指抬起时直接触发所在位置的第一个[ClickableSpan]，进行点击拦截。
 */
object DetailLinkMovementMethod : LinkMovementMethod() {

    fun getInstance(): DetailLinkMovementMethod = this

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Subtracting padding and adding scroll maps the touch into layout coordinates, so
            // scrolled text still resolves to the right character.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY

            val layout = widget.layout
            // With no layout yet, line and offset fall back to 0.
            val line = layout?.getLineForVertical(y) ?: 0
            val off = layout?.getOffsetForHorizontal(line, x.toFloat()) ?: 0

            val link = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (link != null && link.isNotEmpty()) {
                link[0].onClick(widget)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
