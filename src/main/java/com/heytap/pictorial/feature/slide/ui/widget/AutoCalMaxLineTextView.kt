/*
 * Trims an article summary to as many lines as fit in the space its container leaves free. During
 * each layout pass, ellipsizeText gets a height from getShowAreaHeight: the container's measured
 * height minus the title, date, top stub and the two spacer views. It divides that height by a
 * dimension resource to get a line count and rebuilds the text through a StaticLayout with that
 * maximum. setContainerView, or the public container field, must be set before layout; otherwise
 * the height comes back as -1.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slide.R

/**
 * 文章摘要自适应展示布局，不能直接在xml中设置maxLine,ellipsize
 */
@SuppressLint("AppCompatCustomView")
class AutoCalMaxLineTextView : TextView {
    var container: View? = null
    val TAG = "AutoCalMaxLineTextView"

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returns -1 when there is no container or when any looked-up view is missing. Otherwise, for
     * example, a container of 800 minus 80+40+100+20+20 gives 540. llContent must be present but
     * is only logged.
     */
    private fun getShowAreaHeight(): Int {
        container?.let {
            val title = it.findViewById<View>(R.id.tv_new_slide_title)
            val date = it.findViewById<View>(R.id.tv_publish_date)
            val llContent = it.findViewById<View>(R.id.ll_content_new)
            val topStub = it.findViewById<View>(R.id.StubTopView)
            val topSpace = it.findViewById<View>(R.id.content_top_view)
            val bottomSpace = it.findViewById<View>(R.id.content_bottom_view)
            if (container == null || title == null || date == null || topStub == null ||
                topSpace == null || bottomSpace == null || llContent == null
            ) {
                return -1
            }
            val mClContentTop = it.measuredHeight
            val result = mClContentTop - (
                    (title.measuredHeight + date.measuredHeight +
                            topStub.measuredHeight + topSpace.measuredHeight + bottomSpace.measuredHeight)
                    )
            PictorialLog.logDebug(
                TAG,
                "mClContentTop: $mClContentTop, title: ${title.measuredHeight}, date: ${date.measuredHeight}" +
                        ", mStubTopView: ${topStub.measuredHeight}, mTopSpace: ${topSpace.measuredHeight}, mBottomSpcae: ${bottomSpace.measuredHeight}" +
                        ", llContent: ${llContent.measuredHeight}"
            )
            return result
        }

        return -1
    }

    fun ellipsizeText() {
        // Integer division: a height of 540 over a 60px dimension gives 9 lines, and a height of
        // -1 gives 0.
        val showLine: Int = getShowAreaHeight() / context.resources.getDimensionPixelSize(R.dimen.new_content_padding_20)
        // Laid out at the view's measured width with its own paint, line spacing and ellipsize
        // mode, so the cut follows the same wrapping the TextView itself uses.
        val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, paint, measuredWidth)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setEllipsizedWidth(measuredWidth)
            .setEllipsize(ellipsize)
            .setMaxLines(showLine)
            .build()
        PictorialLog.logDebug(
            TAG,
            "[resetText] measuredHeight: $measuredHeight, height: ${layoutParams.height}, staticLayoutText: ${staticLayout.text}"
        )
        // setText can schedule another layout, so the text is replaced only when the trimmed
        // result differs from the current text.
        if (TextUtils.equals(text, staticLayout.text)) {
            return
        }
        setText(staticLayout.text)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }


    /**
     * Runs before super so the trimmed text is already in place. It relies on this view and the
     * container's children having been measured.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        ellipsizeText()
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setContainerView(view: View) {
        container = view
    }

}
