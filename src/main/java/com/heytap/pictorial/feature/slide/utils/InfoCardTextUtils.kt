/*
 * Appends a fixed label after info-card body text. calContentTextMaxLine sets the body's line
 * limit from how many lines the title wraps to. getFixedTextCase maps two measured conditions to
 * one of three placement cases. buildFixedText takes a FixedTextBean holding that case, the body,
 * its last line and its layout, and returns a SpannableStringBuilder with the label styled and,
 * where needed, spaced or preceded by an ellipsis.
 */
package com.heytap.pictorial.feature.slide.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.TextAppearanceSpan
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.slide.R
import text.DownloadAddress

object InfoCardTextUtils {

    /**
     * Limits picked by title line count: 1 line gives 5, 2 lines give 4, and 3 or more give 2.
     */
    const val MAX_LINE_ONE = 5
    const val MAX_LINE_TWO = 4
    const val MAX_LINE_MANY = 2

    @JvmStatic
    fun calContentTextMaxLine(
        textPaint: TextPaint,
        titleStr: String?,
        titileAvailableWidth: Int
    ): Int {
        if (titleStr != null) {
            // Only the line count of the title, wrapped at the given width with this paint, is
            // used.
            val titleStaticLayout = StaticLayout.Builder.obtain(
                titleStr,
                0,
                titleStr.length,
                textPaint,
                titileAvailableWidth
            ).build()
            val titleLineCount = titleStaticLayout.lineCount
            val maxLine = when {
                titleLineCount >= 3 -> MAX_LINE_MANY
                titleLineCount == 2 -> MAX_LINE_TWO
                else -> MAX_LINE_ONE
            }
            PictorialLog.logDebug(
                "InfoCardContentTextHandler",
                "[calContentTextMaxLine] titleStr: $titleStr, titleLineCount: $titleLineCount, maxLine: $maxLine, titleWidth: $titileAvailableWidth"
            )
            return maxLine
        }
        // A null title is treated like a one-line title.
        return MAX_LINE_ONE
    }

    const val CASE_SAME_LINE = 0 //最后一行空间充足拼接在最后一行尾巴
    const val CASE_NEXT_LINE = 1 //最后一行空间不足以放下且下面本身有空余行显示，不省略，直接加在下一行上
    const val CASE_ELLIPSIS =
        2 //最后一行空间不足以放下且下面本身没有空余行显示，那么这里最后一行被压缩同时UI上增加省略号

    /**
     * hasSpace wins even when hasNextLine is also true; the ellipsis case needs both to be false.
     */
    @JvmStatic
    fun getFixedTextCase(hasSpace: Boolean, hasNextLine: Boolean) =
        when {
            hasSpace -> CASE_SAME_LINE
            hasNextLine -> CASE_NEXT_LINE
            else -> CASE_ELLIPSIS
        }

    /**
     * lastLineStr, strStartIndex, layout and minAvailableWidth are read only in the ellipsis case.
     */
    data class FixedTextBean(
        val caseType: Int,
        val originContent: String, //原文
        val lastLineStr: String, // 拼接固定文字前的最后一行文字
        val strStartIndex: Int,  // 原文最后一行的起始位置（此时原文由于最后一行空间被压缩，不满一行）
        val fixedText: String,      //固定文字
        val layout: StaticLayout, // 拼接原文的layout
        val minAvailableWidth: Int
    ) {
        override fun toString(): String {
            return "FixedTextBean(case=$caseType, originContent=$originContent, lastLineStr=$lastLineStr, strStartIndex=$strStartIndex, fixedText=$fixedText, layout=$layout, minAvailableWidth=$minAvailableWidth)"
        }
    }

    @JvmStatic
    fun buildFixedText(context: Context, bean: FixedTextBean): SpannableStringBuilder {
        // The style is 14dp converted to pixels, normal weight and bottom_from_color; it covers
        // only the label characters, never the trailing space.
        val textAppearanceSpan = TextAppearanceSpan(
            null,
            Typeface.NORMAL,
            DensityUtils2.dip2px(context, 14f),
            ColorStateList.valueOf(context.resources.getColor(R.color.bottom_from_color)),
            null
        )
        val fixedTextLength = bean.fixedText.length
        return when (bean.caseType) {
            CASE_SAME_LINE -> {
                // Example: body "abc" and label "Go" give "abc Go ", length 7 with f=2. The
                // DownloadAddress span built from info_card_fixed_text_margin_start covers [3,4),
                // the separating space, and the style covers [4,6), exactly "Go".
                val text = "${bean.originContent} ${bean.fixedText} "
                SpannableStringBuilder().append(text).apply {
                    setSpan(
                        DownloadAddress(
                            context.resources.getDimensionPixelOffset(R.dimen.info_card_fixed_text_margin_start)
                        ),
                        text.length - fixedTextLength - 2,
                        text.length - fixedTextLength - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    setSpan(
                        textAppearanceSpan,
                        text.length - fixedTextLength - 1,
                        text.length - 1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }

            CASE_NEXT_LINE -> {
                // The newline puts the label on its own line, so no spacing span is added.
                val text = "${bean.originContent}\n${bean.fixedText} "
                SpannableStringBuilder().append(text).apply {
                    setSpan(
                        textAppearanceSpan,
                        text.length - fixedTextLength - 1,
                        text.length - 1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }

            else -> {
                // Re-wraps the last body line at minAvailableWidth with the body's paint.
                // getLineEnd(0) counts the characters that still fit, and adding strStartIndex
                // maps that count back into originContent. Example: strStartIndex 40 with 12
                // fitting characters keeps originContent[0,52). The sum must not exceed
                // originContent's length, or substring throws.
                val lastLineLayout = StaticLayout.Builder.obtain(
                    bean.lastLineStr,
                    0, bean.lastLineStr.length, bean.layout.paint, bean.minAvailableWidth
                ).build()
                val lastLineEndIndex = bean.strStartIndex + lastLineLayout.getLineEnd(0)
                // Span indices count from the end of text, so the inserted "..." shifts nothing
                // and the spans land as in the same-line case.
                val text =
                    "${bean.originContent.substring(0, lastLineEndIndex)}... ${bean.fixedText} "
                SpannableStringBuilder().append(text).apply {
                    setSpan(
                        DownloadAddress(
                            context.resources.getDimensionPixelOffset(R.dimen.info_card_fixed_text_margin_start)
                        ),
                        text.length - bean.fixedText.length - 2,
                        text.length - bean.fixedText.length - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    setSpan(
                        textAppearanceSpan,
                        text.length - bean.fixedText.length - 1,
                        text.length - 1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
    }
}
