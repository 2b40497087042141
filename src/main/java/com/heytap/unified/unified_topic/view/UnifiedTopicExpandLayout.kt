/*
 * Shows a topic description clipped to maxLines lines, with an open button, and a click on the
 * layout switches between the clipped and full text. setDescribeText waits for a non-zero TextView
 * width, then getClosedContent measures the text and picks NORMAL when it fits or CLOSED when it
 * does not. toggle then moves between CLOSED and OPENED using the cached text.
 */
package com.heytap.unified.unified_topic.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.heytap.unified.unified_topic.R

class UnifiedTopicExpandLayout : FrameLayout {

    private lateinit var topicDescribeText: TextView
    private lateinit var topicOpenBtn: TextView
    private lateinit var topicCloseBtn: TextView

    private var describeContent = ""
    private var closedContent = ""
    /**
     * In NORMAL the text fits and toggle ignores clicks; only getClosedContent sets NORMAL or
     * CLOSED.
     */
    private var state = State.NORMAL
    private var maxLines = 2

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    private fun getClosedContent(): String {
        // The budget treats maxLines lines as one strip, e.g. width 300 with 10 px padding on each
        // side gives 280 * 2 = 560 px.
        val contentWillWidth = (topicDescribeText.width
                - topicDescribeText.paddingLeft
                - topicDescribeText.paddingRight).toFloat() * maxLines
        val topicEllipsizeAll = TextUtils.ellipsize(
            describeContent,
            topicDescribeText.paint,
            contentWillWidth,
            TextUtils.TruncateAt.END
        )
        // Ellipsize shortens the text only when it overflows the budget, so an unchanged length
        // means it fits.
        return if (topicEllipsizeAll.length >= describeContent.length) {
            state = State.NORMAL
            topicOpenBtn.visibility = GONE
            describeContent
        } else {
            state = State.CLOSED
            topicOpenBtn.visibility = VISIBLE
            // Room for the open button is taken from the budget, e.g. a 60 px button leaves 560 -
            // 60 = 500 px for the clipped text.
            val openBtnWidth = topicOpenBtn.width
            TextUtils.ellipsize(
                describeContent, topicDescribeText.paint,
                contentWillWidth - openBtnWidth,
                TextUtils.TruncateAt.END
            ).toString()
        }
    }

    private fun initViews() {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.unified_topic_expand_view, this)

        topicDescribeText = rootView.findViewById(R.id.tv_topic_describe)
        topicOpenBtn = rootView.findViewById(R.id.topic_describe_open_btn)
        topicCloseBtn = rootView.findViewById(R.id.topic_describe_close_btn)

        setOnClickListener { toggle() }
    }

    fun toggle() {
        if (state == State.NORMAL) {
            return
        }
        val showContent: String
        if (state == State.CLOSED) {
            // to open
            topicOpenBtn.visibility = GONE
            topicCloseBtn.visibility = VISIBLE
            state = State.OPENED
            showContent = describeContent
        } else {
            // to close
            topicOpenBtn.visibility = VISIBLE
            topicCloseBtn.visibility = GONE
            state = State.CLOSED
            showContent = closedContent
        }
        topicDescribeText.text = showContent
    }

    fun setDescribeText(text: String) {
        this.describeContent = text
        topicCloseBtn.visibility = GONE
        // Before the first layout the width is zero, so there is no budget to measure; the raw
        // text is shown until a layout gives a real width.
        if (topicDescribeText.width == 0) {
            topicDescribeText.text = text
            topicDescribeText.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    if (topicDescribeText.width == 0) return
                    topicDescribeText.removeOnLayoutChangeListener(this)
                    // The listener removes itself and runs the measuring again only if no newer
                    // text has replaced this one in the meantime.
                    if (describeContent == text) setDescribeText(text)
                }
            })
            return
        }
        this.closedContent = getClosedContent()
        topicDescribeText.text = closedContent
    }

    private enum class State {
        CLOSED,
        OPENED, NORMAL
    }
}
