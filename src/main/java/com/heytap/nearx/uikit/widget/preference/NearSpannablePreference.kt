/*
 * Shows a preference whose summary can hold clickable links, with padding read from the layout
 * attributes. The constructor resolves the four padding values once. Each bind hands those values
 * to the spannable delegate, then wires the summary TextView for link clicks. A nested touch
 * listener marks the summary pressed while a touch lands inside its current text selection, and
 * always lets the event continue to the link handling.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.DelegateFactory
import com.heytap.nearx.uikit.internal.widget.preference.SpannableDelegate

open class NearSpannablePreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.preferenceStyle) : Preference(context, attrs, defStyleAttr) {

    /**
     * the feature delegate
     */
    private val spanDelegate: SpannableDelegate

    /**
     * Vertical padding defaults to zero when the attribute is absent, while start and end fall
     * back to the library's title padding dimensions.
     */
    private var paddingTop: Int = 0

    private var paddingBottom: Int = 0

    private var paddingStart: Int = 0

    private var paddingEnd: Int = 0

    init {
        spanDelegate = DelegateFactory.createSpannableDelegate()

        val a = context.obtainStyledAttributes(attrs, R.styleable.NearSpannablePreference, defStyleAttr, 0)

        this.paddingTop = a.getDimensionPixelSize(R.styleable.NearSpannablePreference_android_paddingTop, 0)
        this.paddingBottom = a.getDimensionPixelSize(R.styleable.NearSpannablePreference_android_paddingBottom, 0)

        this.paddingStart = a.getDimensionPixelSize(R.styleable.NearSpannablePreference_android_paddingStart,
                context.resources.getDimensionPixelSize(R.dimen.NXsupport_preference_titel_padding_start))
        this.paddingEnd = a.getDimensionPixelSize(R.styleable.NearSpannablePreference_android_paddingEnd,
                context.resources.getDimensionPixelSize(R.dimen.NXsupport_preference_titel_padding_end))

        // The typed array is recycled only after all four padding values have been copied into
        // fields.
        a.recycle()

    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val spanDelegate = spanDelegate
        // The delegate receives the paddings in start, top, end, bottom order, and this runs
        // before any summary setup.
        spanDelegate.bind(holder, paddingStart, paddingTop, paddingEnd, paddingBottom)

        val summary = holder.findViewById(android.R.id.summary)

        // Without a summary TextView the bind ends here, with the delegate padding already
        // applied.
        if (summary == null || summary !is TextView) {
            return
        }

        val context = summary.context

        // A transparent highlight keeps the selection that LinkMovementMethod sets on a touched
        // link from showing a coloured band.
        summary.highlightColor = context.resources.getColor(android.R.color.transparent)
        summary.movementMethod = LinkMovementMethod.getInstance()
        summary.setOnTouchListener(LinkTouchListener(summary))
    }

    private class LinkTouchListener(private val textView: TextView) : View.OnTouchListener {

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val eventAction = event.actionMasked
            val selStart = textView.selectionStart
            val selEnd = textView.selectionEnd
            val x = event.x
            val y = event.y
            val off = textView.getOffsetForPosition(x, y)
            // true unless the touch lies inside a non-empty selection
            val flag = selStart == selEnd || off <= selStart || off >= selEnd

            // Example: with a selection of 3 to 8, a touch at offset 5 gives flag false, so
            // ACTION_DOWN marks the view pressed; offset 8, or an empty selection, returns false
            // at once.
            when (eventAction) {
                MotionEvent.ACTION_DOWN -> {
                    if (flag)
                        return false

                    textView.setPressed(true)
                    textView.invalidate()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    textView.isPressed = false
                    // The redraw after unpressing is posted with a 70 ms delay rather than done at
                    // once.
                    textView.postInvalidateDelayed(70L)
                }
            }

            // Returning false in every case leaves the event to the TextView's own handling, so
            // LinkMovementMethod still receives it.
            return false
        }
    }
}
