/*
 * Frame layout that holds a text view and a second, clickable text view, and places the second
 * view right after the end of the text's last line. Setting text registers a one-shot
 * global-layout listener. When it fires, the width of the last line plus the extra view is
 * compared with the available width. If the view fits, margins put it at the line end, centred on
 * that line. If it does not, a line break goes before the last word or last character and the text
 * is set again, which repeats the cycle.
 */
package com.heytap.pictorial.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import com.heytap.pictorial.R
import com.heytap.pictorial.utils.GestureNavUtils
import com.nearme.utils.DensityUtil

/**
 * 文字最后一行自动添加一个事件View
 *
 */
class AppendViewAfterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): FrameLayout(context, attrs, defStyle), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 特殊View和文字的间距
     */
    private var spacing = 0

    // 显示文字的TextView
    private var textView: TextView? = null
    // 点击事件的View
    private var specialView: TextView? = null

    /**
     * This is the same object as specialView's layoutParams; margins are edited here and then
     * reassigned so the view lays out again.
     */
    private var  specialViewParams: LayoutParams? = null

    // 特殊View的点击事件
    private var clickListener: SpecialViewClickListener? = null

    /**
     *  文字内容
     */
    var text: String = ""

        set(value) {
            field = value
            textView?.text = value
            // The listener is added on each set and removed in onGlobalLayout, so placement runs
            // once per text change, after the new text has been laid out.
            textView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        }

    init {
        initViews()
    }

    private fun initViews() {
        spacing = DensityUtil.dpToPx(context, 8f)
        textView = TextView(context).apply {
            setTextAppearance(R.style.ImmersiveTextAppearance)
        }
        specialView =
            TextView(context).apply {
                contentDescription = context.getString(R.string.later_tips)
                specialViewParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                layoutParams = specialViewParams
                setOnClickListener {
                    this@AppendViewAfterTextView.onSpecialViewClick(this)
                }
            }

        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(specialView)
    }

    /**
     * 特殊View被点击
     */
    private fun onSpecialViewClick(v: View) {
        clickListener?.onClick(v)
    }

    private fun layoutSpecialView() {

        val layout = textView?.layout ?: return
        val lineCount = layout.lineCount

        // This is the index of the last line, not its start offset; with one line it is 0.
        val lastLineStart = lineCount - 1
        // 最后一行文字的宽度
        val width = layout.getLineWidth(lastLineStart)
        val end = layout.getLineEnd(lastLineStart)
        if (specialView!!.measuredWidth + width + spacing - (this.width - paddingRight - paddingLeft) > 0) {
            // 放不下
            if (text.length <= 1) {
                // Text of one character or less cannot be split further, so the view keeps its
                // current position.
                return
            }
            if (text.contains(" ")) {
                val index  = text.lastIndexOf(" ")
                val lastLastLineStartStr = text.substring(index + 1)
                // Puts a line break in place of the last space, moving the last word onto its own
                // line; the setter then queues another check.
                text = """
                ${text.subSequence(0, index)}
                ${lastLastLineStartStr}
                """.trimIndent()
            } else {
                // Text with no spaces has its last character alone moved onto a new line.
                text = """
                ${text.subSequence(0, text.length - 1)}
                ${text.subSequence(text.length - 1, text.length)}
                """.trimIndent()
            }
        } else {
            // 放得下
            val lineHeight = layout.height / layout.lineCount
            // Line height is averaged as total height over line count; point is the horizontal
            // position at the last line's end offset.
            val point = layout.getSecondaryHorizontal(end).toInt()
            if (GestureNavUtils.isLayoutRtl()) {
                // In RTL the last line starts at the right edge, so the right margin is that
                // line's width plus the spacing.
                specialViewParams?.rightMargin = width.toInt() + spacing
            } else {
                specialViewParams?.leftMargin = point + spacing
            }
            // Centres the view on the last line, e.g. a 120 px layout with no bottom padding, 40
            // px lines and a 20 px view gives 120-0-20-10 = 90.
            specialViewParams?.topMargin =
                layout.height - textView!!.paddingBottom - lineHeight / 2 - specialView!!.height / 2
            specialView?.layoutParams = specialViewParams
        }

    }

    override fun onGlobalLayout() {
        layoutSpecialView()
        textView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    fun setSpecialViewBackground(@IdRes resId: Int) {
        specialView?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, resId), null, null, null);
    }

    fun setSpecialViewClickListener(clickListener: SpecialViewClickListener) {
        this.clickListener = clickListener
    }

    fun setSpecialViewText(text: String?) {
        specialView?.text = text
    }


    /**
     * SpecialView自定义点击事件
     */
    interface SpecialViewClickListener {

        fun onClick(view: View)

    }


}
