/*
 * Fits a description into at most two lines of a TextView and, when the text is cut or the second
 * line has no room left, ends it with an ellipsis and a clickable tag image. setExpandableText
 * removes newlines and lays the text out at the screen width minus the side padding. It then
 * passes that layout and the index of the last shown line to setEllipsizedText. That method either
 * sets the plain text or calls ellipsizeLastLine, which inflates the end-tag layout, measures it,
 * trims the last shown line so the text, "..." and the tag fit, and draws the tag view into a
 * bitmap that sits on a space character. The TextView's context must be an Activity, because
 * setExpandableText casts it to get the screen width.
 */
package com.heytap.pictorial.subscription.ui.detail.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import pictorial.text.DrawableSpan

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.subscription.R

object ExploreDescUtils {
    private const val TAG = "ExploreDescUtils"

    /**
     * Draws the view offscreen into a bitmap. The width spec is unbounded, so the view wraps its
     * content, while the height is forced to the tag size dimension. Layout must run before
     * drawing so that width and height take the measured size; otherwise they stay at zero.
     */
    private fun convertViewToDrawable(view: View): Drawable {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED
            ), View.MeasureSpec.makeMeasureSpec(
                view.context.resources.getDimensionPixelSize(R.dimen.explore_detail_desc_end_tag_size),
                View.MeasureSpec.EXACTLY
            )
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        val drawable = BitmapDrawable(bitmap)
        // Explicit bounds give the drawable the view's size instead of empty bounds.
        drawable.setBounds(0, 0, view.width, view.height)
        PictorialLog.logDebug(
            TAG,
            "[convertViewToDrawable] measuredWidth: ${view.measuredWidth}, measuredHeight: ${view.measuredHeight}, width: ${view.width}, height: ${view.height}"
        )
        return drawable
    }

    private fun createDrawableSpan(view: View): DrawableSpan {
        return DrawableSpan(convertViewToDrawable(view), DynamicDrawableSpan.ALIGN_CENTER)
    }

    /**
     * Inflating with no parent leaves the view without layout params, so measureViewWidth falls
     * back to wrap content.
     */
    private fun inflateEndTextView(context: Context): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.layout_explore_detail_desc_end_text, null)
    }

    private fun getViewWidth(activity: Activity): Int {
        val screenWidth = LayoutUtils.getScreenWidth(activity)
        PictorialLog.logDebug(TAG, "[getViewWidth] screenWidth: $screenWidth")
        // For example, a 1080 px screen with 48 px padding on each side gives 1080 - 96 = 984 px
        // for the text.
        return screenWidth - activity.resources.getDimensionPixelOffset(R.dimen.subscription_detail_header_desc_text_hor_padding) * 2
    }

    private fun measureViewWidth(child: View): Int {
        val childLp = child.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // With a parent spec of 0 (unspecified, size 0), a wrap-content width is measured without
        // a limit and a fixed width is measured exactly.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, childLp.width)

        val lpHeight = childLp.height
        val childHeightSpec = if (lpHeight > 0) {
            View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        child.measure(childWidthSpec, childHeightSpec)
        return child.measuredWidth
    }

    /**
     * Chooses among three cases. With more than two lines, line index 1 always gets the tag. With
     * one line, the text is shown as is. With exactly two lines, ellipsizeLastLine decides whether
     * the tag is needed.
     */
    private fun setEllipsizedText(
        textView: TextView,
        isOverMaxLine: Boolean,
        lastLineIndex: Int,
        originContent: String,
        contentLayout: StaticLayout,
        clickAction: (() -> Unit)? = null,
    ) {
        if (isOverMaxLine) {
            // Display the end tag text on the last line.
            ellipsizeLastLine(
                textView, isOverMaxLine, lastLineIndex, originContent, contentLayout, clickAction
            )
            return
        }
        // If there is only one line, display the full text without adding the tag text.
        if (lastLineIndex == 0) {
            textView.text = originContent
            return
        }
        // Display the end tag text on the second line.
        ellipsizeLastLine(
            textView, isOverMaxLine, lastLineIndex, originContent, contentLayout, clickAction
        )
    }

    /**
     * Keeps every line before lastLineIndex and rebuilds the last shown line with a cut text,
     * "..." and the tag image. The tag view's measured width is subtracted from the layout width
     * to find the room on that line.
     */
    private fun ellipsizeLastLine(
        textView: TextView,
        isOverMaxLine: Boolean,
        lastLineIndex: Int,
        originContent: String,
        contentLayout: StaticLayout,
        clickAction: (() -> Unit)? = null,
    ) {
        // The last line of text for the current line index.
        val lastLineStartIndex = contentLayout.getLineStart(lastLineIndex)
        val lastLineEndIndex = contentLayout.getLineEnd(lastLineIndex)
        // Only the shown last line is taken, so for text longer than two lines everything after
        // line index 1 is dropped.
        val lastLineText = originContent.substring(lastLineStartIndex, lastLineEndIndex)
        val lastLineTextWidth = measureTextWidth(contentLayout.paint, lastLineText)
        val ellipsisWidth = measureTextWidth(contentLayout.paint, "...")
        val endTagView = inflateEndTextView(textView.context)
        val endTagViewWidth = measureViewWidth(endTagView)
        // Remaining width on the last line.
        val remainWidth = maxOf(0, contentLayout.width - endTagViewWidth)
        // Text that we should display.
        val newContentBuilder = StringBuilder(originContent.substring(0, lastLineStartIndex))
        // The remaining width can be used directly to display all the text of the last line.
        if (remainWidth >= lastLineTextWidth && !isOverMaxLine) {
            // This shortcut holds only for exactly two lines; text over two lines always gets the
            // tag, even when its second line is short.
            textView.text = originContent
            return
        }
        // Part of the last line that fits before the ellipsis and the end tag.
        val needEllipsizeTextStaticLayout =
            StaticLayout.Builder.obtain(
                lastLineText,
                0,
                lastLineText.length,
                contentLayout.paint,
                maxOf(0, contentLayout.width - endTagViewWidth - ellipsisWidth)
            ).build()
        // The trim layout width subtracts both the tag and the ellipsis, e.g. 984 - 120 - 30 = 834
        // px. getLineEnd(0) gives how many characters of the last line fit in that width before
        // wrapping.
        val needEllipsizeText =
            lastLineText.substring(0, needEllipsizeTextStaticLayout.getLineEnd(0))
        // Of the two spaces, the first one carries the tag image and the second stays as plain
        // trailing text. For example, a 20-char first line plus 10 kept chars gives length 35, so
        // both spans cover index 33.
        newContentBuilder.append(needEllipsizeText).append("...").append(" ").append(" ")
        val spannableBuilder =
            SpannableStringBuilder().append(newContentBuilder)
        spannableBuilder.setSpan(
            createDrawableSpan(
                endTagView
            ),
            newContentBuilder.length - 2,
            newContentBuilder.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The click span covers the same single character as the image, so only taps on the tag
        // run clickAction.
        spannableBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickAction?.invoke()
                }
            }, newContentBuilder.length - 2, newContentBuilder.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod lets ClickableSpan receive taps, and the transparent highlight hides
        // the tint drawn on the tapped span.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = android.graphics.Color.TRANSPARENT
        textView.maxLines = 2
        textView.text = spannableBuilder
    }

    /**
     * Returns 0 for a null paint or for blank text, including whitespace only; fractional widths
     * are truncated toward zero.
     */
    private fun measureTextWidth(paint: Paint?, contentBuilder: CharSequence?): Int {
        return if (contentBuilder.isNullOrBlank() || paint == null) 0 else
            paint.measureText(contentBuilder, 0, contentBuilder.length).toInt()
    }

    /**
     * With 1 line, lastLineIndex is 0; with 2 lines, it is 1; with 5 lines, it is 1 and
     * isOverTwoLine is true.
     */
    fun setExpandableText(text: String, textView: TextView, clickAction: (() -> Unit)? = null) {
        val viewWidth = getViewWidth(textView.context as Activity)
        val noblankDesc = text.replace("\n", "")
        val staticLayout = StaticLayout.Builder.obtain(
            noblankDesc, 0, noblankDesc.length, textView.paint, viewWidth
        ).build()
        val lineCount = staticLayout.lineCount
        val isOverTwoLine = lineCount > 2
        val lastLineIndex = minOf(lineCount - 1, 1)
        setEllipsizedText(
            textView = textView,
            isOverMaxLine = isOverTwoLine,
            lastLineIndex = lastLineIndex,
            originContent = noblankDesc,
            contentLayout = staticLayout,
            clickAction = clickAction
        )
    }
}
