/*
 * Singleton movement method that adds a pressed look to links and dispatches their clicks. A down
 * maps the touch to a character offset and marks the first PressableSpan there as pressed. Up,
 * cancel or outside clears that state and redraws, and an up whose offset lies inside a
 * ClickableSpan calls its onClick and is consumed. pressedSpan lives on the object, so every
 * TextView using this handler shares that one field.
 */
package app.textlink

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

object LinkTouchHandler : LinkMovementMethod() {
    private var pressedSpan: PressableSpan? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            // Padding is removed and scroll added: x=50 with totalPaddingLeft=10 and scrollX=0
            // gives 40 inside the layout.
            val textX = x - widget.totalPaddingLeft
            val textY = y - widget.totalPaddingTop

            val scrollX = textX + widget.scrollX
            val scrollY = textY + widget.scrollY

            val line = widget.layout.getLineForVertical(scrollY)
            // getOffsetForHorizontal returns the nearest offset on the line, so a tap past a
            // line's end still maps to an offset.
            val off = widget.layout.getOffsetForHorizontal(line, scrollX.toFloat())

            val links = buffer.getSpans(off, off, PressableSpan::class.java)
            // A new press is ignored while another span is still held.
            if (pressedSpan == null) {
                if (links.isNotEmpty()) {
                    val link = links[0]
                    link.pressed = true
                    widget.invalidate()
                    pressedSpan = link
                }
            }
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_OUTSIDE) {
            pressedSpan?.let {
                it.pressed = false
                pressedSpan = null
                widget.invalidate()
            }
        }
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            val textX = x - widget.totalPaddingLeft
            val textY = y - widget.totalPaddingTop

            val scrollX = textX + widget.scrollX
            val scrollY = textY + widget.scrollY

            val line = widget.layout.getLineForVertical(scrollY)
            val off = widget.layout.getOffsetForHorizontal(line, scrollX.toFloat())
            // Any ClickableSpan gets clicked here, though only a PressableSpan shows the pressed
            // state.
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)

            if (links.isNotEmpty()) {
                val link = links[0]
                val spanStart = buffer.getSpanStart(link)
                val spanEnd = buffer.getSpanEnd(link)
                //判断去点击的地方是否真的在span的范围内
                if (off < spanStart || off > spanEnd || textY > widget.measuredHeight || textY < 0) {
                    Selection.removeSelection(buffer)
                } else {
                    link.onClick(widget)
                }
                // The up is consumed whether or not onClick ran.
                return true
            } else {
                // 点击行尾事件统一处理
                Selection.removeSelection(buffer)
            }

        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
