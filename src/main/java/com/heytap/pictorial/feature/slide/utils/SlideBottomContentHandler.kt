package com.heytap.pictorial.feature.slide.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.LinkUrlTypeUtil
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.shouldAlwaysMute
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.PackageUtils
import app.poll.ServerConfigManager
import pictorial.text.CenteredImageSpan
import pictorial.text.DrawableSpan
import text.DownloadAddress as IndentSpan
import pictorial.text.LookDetailSpan
import support.isContextAlive
import com.tencent.mmkv.MMKV

import java.util.regex.Pattern

import kotlin.math.min

/**
 * All state lives on the instance: two caches, two cached widths and the look-detail click flag.
 * Nothing here synchronises access to them.
 */
class SlideBottomContentHandler {

    companion object {

    }

    /**
     * Maps image id to a pair of (computed flag, finished caption) filled by getContentWithFrom.
     * The flag lets a cached null caption (no attribution text) still count as a hit. Entries live
     * until cleanCache removes them.
     */
    private val contentCache = mutableMapOf<String?, Pair<Boolean, SpannableStringBuilder?>>()
    /**
     * Maps group id to a pair of (computed flag, attribution text). Every item sharing a group id
     * reuses the first value computed, whether it came from the tab-list or the data-list lookup.
     */
    private val fromCache = mutableMapOf<String?, Pair<Boolean, String?>>()

    /**
     * Set to true by the callback of the look-detail span added in appendLookDetail. Callers read
     * and reset it through isClickLookMore and setClickLookMore, or directly as a Java field.
     */
    @JvmField var clickLookMore: Boolean = false

    /**
     * Zero means not measured yet; it is filled on the first call made with an Activity context.
     * getScreenWidth, getContentWidth and getRedBookTitleWidth share it, and no method here resets
     * it or cachedRightWidth.
     */
    private var cachedScreenWidth = 0
    private var cachedRightWidth = 0

    /**
     * Multi-process store mapping a full bracketed token, brackets included, to an emoji image
     * URL; it is opened on first use in buildRedBookTitle.
     */
    private val mmkvLazy: MMKV by lazy {
        MMKV.mmkvWithID("emoji_map_mmkv", MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * 根据滑动偏移计算当前页与相邻页文案的透明度
     */
    fun onPageScrolled(
        positionOffset: Float,
        currentDataInfo: BasePictorialData?,
        nextPictorialData: BasePictorialData?,
        position: Int,
        curPosition: Int,
        pageScrollAnim: ((currentDataInfo: BasePictorialData?, nextPictorialData: BasePictorialData?, contentAlpha: Float, relatedAlpha: Float) -> Unit)?
    ) {
        var nextAlpha = 0f
        var currentAlpha = 0f
        // Current page being dragged away: its text fades linearly from 1 at offset 0 to 0 at
        // offset 0.78, since 1.2820513 is 1/0.78. For example, offset 0.39 gives 0.5, and the
        // neighbour's text only starts to appear after the halfway point.
        if (position == curPosition) {
            if (0.78 - positionOffset < 0) {
                currentAlpha = 0f
            } else {
                currentAlpha = (0.78f - positionOffset) * 1.2820513f
            }
            // Neighbour alpha rises from 0 at offset 0.5 to 1 at offset 1; offset 0.75 gives 0.5.
            if (positionOffset > 0.5) {
                nextAlpha = 2 * (positionOffset - 0.5f) * 1.0f
            }
        }
        // Swiping back, the offset runs the other way: current alpha grows from 0 at 0.22 to 1 at
        // 1.0 (0.61 gives 0.5), and the neighbour fades from 1 at 0 to 0 at 0.5 (0.25 gives 0.5).
        // When position is greater than curPosition both alphas stay 0.
        if (position < curPosition) {
            currentAlpha = if (positionOffset - 0.22f < 0f) {
                0f
            } else {
                (positionOffset - 0.22f) * 1.2820513f
            }
            if (positionOffset < 0.5) {
                nextAlpha = 2 * (0.5f - positionOffset) * 1.0f
            }
        }
        // The callback applies both alphas; with a null callback the computed values are dropped.
        pageScrollAnim?.invoke(currentDataInfo, nextPictorialData, currentAlpha, nextAlpha)
    }

    /**
     * isMirror 要兼容也是列表的布局样式
     */
    fun getContentWithFrom(
        context: Context,
        tabList: List<PictorialDataInfo>?,
        dataList: List<BasePictorialData>?,
        newContentTextView: TextView?,
        data: BasePictorialData,
        mStubTopView: View?,
        isMirror: Boolean
    ): SpannableStringBuilder? {
        val cachedContent = contentCache[data.imageId]
        if (cachedContent?.first == true) {
            //使用缓存内容时仍需调用updateStubTopHeight(mStubTopView, data.content)
            updateStubTopHeight(mStubTopView, data.content)
            return cachedContent.second
        }

        val paint = newContentTextView?.paint
        var maxLine: Int
        // Both helpers return the smallest line count, capped at 2, across every item in the list,
        // so a single one-line item forces maxLines 1 for this view.
        if (isMirror) {
            maxLine = getMaxLinesForDataList(context, dataList, tabList, paint)
        } else {
            maxLine = getMaxLinesForTabs(context, tabList, dataList, paint)
        }
        newContentTextView?.maxLines = maxLine
        // This holds only the attribution part (space, label, space, with indent and arrow spans),
        // or null when there is no attribution text. Content is inserted in front of it below;
        // when it is null the method returns null without ever placing the content.
        val contentSpanBuilder = getContentFromBuilder(context, data, tabList, dataList, isMirror)
        // 有content才需要插入缩进，和更多插入
        val content = data.content
        val contentLength = content?.length ?: 0
        // indentWidth ends up as the number of characters placed in front of the attribution, and
        // it becomes the start of the attribution's text-appearance span. It is 0 when content is
        // blank, so the whole builder gets that style.
        var indentWidth = contentLength
        if (contentSpanBuilder != null && !contentSpanBuilder.isBlank()) {
            if (data.content == null || data.content!!.isBlank()) {
                // 去除 indentSpan
                removeFromSpan(contentSpanBuilder)
                indentWidth = 0
            } else {
                PictorialLog.logDebug("SlideBottomContentHandler",
                    "getContentWithFrom maxLine $maxLine " +
                        " ")
                val content = data.content
                val contentWidth = measureTextWidth(paint, data.content)
                val currentFromWidth =
                    getFromContentWidth(context, data, tabList, dataList, paint, isMirror)
                val ellipsisWidth = measureTextWidth(paint, "...")
                val screenWidth = getScreenWidth(context, data)
                // maxLine is always 1 or 2 here: a StaticLayout has at least one line,
                // getLineCount returns 1 for null input, the helpers cap at 2, and an empty list
                // yields 2.
                if (maxLine == 1) {
                    indentWidth = buildOneLineContent(
                        context,
                        data,
                        screenWidth,
                        contentWidth,
                        currentFromWidth,
                        ellipsisWidth,
                        content,
                        paint,
                        contentSpanBuilder
                    )
                } else if (maxLine == 2) {
                    indentWidth = buildTwoLineContent(
                        context,
                        data,
                        screenWidth,
                        contentWidth,
                        currentFromWidth,
                        ellipsisWidth,
                        content,
                        paint,
                        contentSpanBuilder
                    )
                }
            }
            // Styles everything from the end of the content, or of the ellipsised content, to the
            // end of the builder. That span covers the attribution text, at 14dp in the ad or
            // normal colour.
            applyFromTextAppearance(
                context, contentSpanBuilder, indentWidth, contentSpanBuilder.length, data
            )
        }
        updateStubTopHeight(mStubTopView, data.content)

        contentCache[data.imageId] = Pair(true, contentSpanBuilder)
        insertCopyright(context, contentSpanBuilder, data, false)
        // 插入标签 icon
        insertMarkIcon(
            DensityUtils2.dp2px(context, 14f),
            DensityUtils2.dp2px(context, 4f),
            contentSpanBuilder,
            data
        )
        return contentSpanBuilder
    }

    /**
     * The attribution builder carries one IndentSpan on its leading space; removing it drops only
     * the span, and the space character itself stays.
     */
    private fun removeFromSpan(contentWithFrom: SpannableStringBuilder) {
        val indentSpans = contentWithFrom.getSpans(
            0,
            contentWithFrom.length,
            IndentSpan::class.java
        )
        if (!indentSpans.isNullOrEmpty()) {
            contentWithFrom.removeSpan(indentSpans[0])
        }
    }

    /**
     * Gives the spacer above the caption 12dp when there is no content and 6dp otherwise. Its
     * layout params must be non-null, and they are reassigned only on change because assigning
     * them requests a new layout.
     */
    private fun updateStubTopHeight(mStubTopView: View?, content: String?) {
        if(mStubTopView != null) {
            val layoutParams = mStubTopView.layoutParams
            val heightPx = if (content.isNullOrBlank()) {
                DensityUtils2.dp2px(mStubTopView.context,12f)
            } else {
                DensityUtils2.dp2px(mStubTopView.context,6f)
            }
            if (layoutParams.height != heightPx) {
                layoutParams.height = heightPx
                mStubTopView.layoutParams = layoutParams
            }
        }
    }

    /**
     * 标题后拼接内容，并插入版权标识与标签图标
     */
    fun buildTitleWithContent(
        context: Context,
        title: StringBuilder,
        data: BasePictorialData
    ): SpannableStringBuilder {
        val resultBuilder = SpannableStringBuilder().append(title).append(data.content)
        insertCopyright(context = context, contentBuilder = resultBuilder, data = data)
        insertMarkIcon(
            DensityUtils2.dp2px(context, 14f),
            DensityUtils2.dp2px(context, 4f),
            resultBuilder,
            data
        )
        return resultBuilder
    }

    /**
     * 去掉标题末尾的"  |"
     */
    fun trimTitleSuffix(originText: String?): String? {
        // Strips only when the text is longer than the suffix itself: "News  |" becomes "News",
        // while exactly "  |" or a null title comes back unchanged.
        if (originText != null && originText.length > 3 && originText.endsWith("  |")) {
            val displayText = originText.replaceRange(originText.length - 3, originText.length, "")
            PictorialLog.logDebug(
                "SlideBottomContentHandler",
                "originTitleText：$originText, displayText：$displayText"
            )
            return displayText.toString()
        }
        PictorialLog.logDebug("SlideBottomContentHandler", "originTitleText：$originText")
        return originText
    }

    fun measureTitleLines(titleView: TextView, titleStr: String?) : Int {
        // Counts lines at the title width from getContentWidth(context, true). In an Activity that
        // width deducts the title end margin; in other contexts it is a fixed dimension.
        val titleViewLines = InfoCardTextUtils.calContentTextMaxLine(
            titleView.paint,
            titleStr,
            getContentWidth(titleView.context, true)
        )
        return titleViewLines
    }

    fun getContentWithAdText(
        context: Context,
        mContentNewView: TextView?,
        data: BasePictorialData
    ): SpannableStringBuilder {
        val contentBuilder = SpannableStringBuilder().append(data.content)
        insertCopyright(context = context, contentBuilder = contentBuilder, data = data)
        insertMarkIcon(
            DensityUtils2.dp2px(context, 14f),
            DensityUtils2.dp2px(context, 4f),
            contentBuilder,
            data
        )
        // Non-blank content is guaranteed past this check, which the !! reads in
        // buildContentWithAdText depend on.
        if (!data.isDefault && !data.content.isNullOrBlank() && data.content!!.isNotEmpty() && !data.isNewAd()) {
            PictorialLog.logDebug("SlideBottomContentHandler", "getContentWithAdText content ${data.content}")
            return buildContentWithAdText(context, mContentNewView, contentBuilder, data)
        }
        return contentBuilder
    }

    fun buildContentWithAdText(
        context: Context, mContentNewView: TextView?,
        contentBuilder: SpannableStringBuilder, data: BasePictorialData
    )
        : SpannableStringBuilder {

        // Wraps the raw content, without prefix text, at the caption width minus the tag view and
        // the icon slot. mContentNewView must be non-null, and the resulting line count picks the
        // branch.
        val borderContentWidth = getScreenWidth(context, data) -
            getAdWidth(context, data) - getMarkIconWidth(context, data)
        val staticLayout = StaticLayout.Builder.obtain(
            data.content!!, 0,
            data.content!!.length, mContentNewView!!.paint,
            borderContentWidth
        ).build()

        val lookDetailText = context.getString(R.string.look_detail)
        val currentLookDetailWidth = measureTextWidth(mContentNewView.paint, lookDetailText)

        // A one-line layout tries to put look-detail on the same line, and a two-line layout tries
        // to fit it after line two. Three or more lines always become two lines plus "..." and
        // look-detail.
        return when (staticLayout.lineCount) {
            1 -> {
                buildSingleLineWithDetail(
                    context, contentBuilder, staticLayout,
                    mContentNewView, data, currentLookDetailWidth
                )
            }
            2 -> {
                buildTwoLinesWithDetail(
                    context, contentBuilder, staticLayout,
                    mContentNewView, data, currentLookDetailWidth
                )
            }
            else -> {
                buildThreeLineContent(context, contentBuilder, staticLayout, mContentNewView, data)
            }
        }
    }

    private fun buildThreeLineContent(
        context: Context,
        contentBuilder: SpannableStringBuilder,
        staticLayout: StaticLayout,
        mContentNewView: TextView,
        data: BasePictorialData
    ): SpannableStringBuilder {
        // Limits use the StaticLayout's own width, the width passed in buildContentWithAdText, so
        // "..." plus look-detail must fit in what remains of line two.
        val contentMaxWidth = staticLayout.width
        val secondLineStart = staticLayout.getLineStart(1)
        val secondLineEnd = staticLayout.getLineEnd(1)
        val lookDetailText = context.getString(R.string.look_detail)
        val paint = mContentNewView.paint
        val lookDetailTotalWidth = measureTextWidth(paint, "...") +
            measureTextWidth(paint, lookDetailText)
        val fullSecondLineContent = data.content!!.subSequence(secondLineStart, secondLineEnd).toString()
        val lineContentWidth = measureTextWidth(paint, fullSecondLineContent)
        val availableContentWidth = contentMaxWidth - lookDetailTotalWidth
        val resultBuilder = SpannableStringBuilder()
        // If the whole second line leaves enough room, both lines are kept intact and "..." marks
        // that the third and later lines were cut.
        return if (lineContentWidth <= availableContentWidth) {
            // 取content前两行文本
            val fullTwoLineContent = data.content!!.subSequence(0, secondLineStart).toString()
            resultBuilder.append(fullTwoLineContent)
            resultBuilder.append(fullSecondLineContent)
            // The prefix is inserted after the two lines are appended, at index 0, so the width
            // checks above never included the prefix text.
            insertCopyright(context = context, contentBuilder = resultBuilder, data = data)
            insertMarkIcon(
                DensityUtils2.dp2px(context, 14f),
                DensityUtils2.dp2px(context, 4f),
                resultBuilder,
                data
            )
            resultBuilder.append("...")
            appendLookDetail(context, resultBuilder, data)
            resultBuilder
        } else {
            val indentWidth = getMarkIconWidth(context, data)
            val textPaint = mContentNewView.paint
            // The mark icon width is added back because the icon sits only at the start of the
            // first line, so its space is available for text on the second line.
            val fittingLength = getFittingLength(fullSecondLineContent, textPaint, availableContentWidth+indentWidth)
            // getFittingLength never exceeds the line length, so this substring stays in range.
            // For example, with a 600px layout, 150px for "..." plus look-detail and a 54px icon
            // slot, line two keeps its longest prefix up to 504px.
            val finalSecondLineContent = fullSecondLineContent.substring(0, fittingLength)
            val fullTwoLineContent = data.content!!.subSequence(0, secondLineStart).toString()
            resultBuilder.append(fullTwoLineContent)
            resultBuilder.append(finalSecondLineContent)
            insertCopyright(context = context, contentBuilder = resultBuilder, data = data)
            insertMarkIcon(
                DensityUtils2.dp2px(context, 14f),
                DensityUtils2.dp2px(context, 4f),
                resultBuilder,
                data
            )
            resultBuilder.append("...")
            appendLookDetail(context, resultBuilder, data)
            resultBuilder
        }
    }

    private fun buildSingleLineWithDetail(
        context: Context,
        contentBuilder: SpannableStringBuilder,
        staticLayout: StaticLayout,
        mContentNewView: TextView,
        data: BasePictorialData,
        currentLookDetailWidth: Int
    ): SpannableStringBuilder {
        val contentMaxWidth = staticLayout.width
        val contentWidth = measureTextWidth(mContentNewView.paint, contentBuilder)
        val indentSpan = IndentSpan(8.intToPx())
        // Strict less-than: content plus an 8.intToPx() IndentSpan plus look-detail must stay
        // under the layout width. When it does, the span is set on an appended space in front of
        // the link.
        if (contentWidth + indentSpan.width + currentLookDetailWidth < contentMaxWidth) {
            val resultBuilder = SpannableStringBuilder(contentBuilder)
            resultBuilder.append(" ")
            resultBuilder.setSpan(
                indentSpan,
                resultBuilder.length - 1,
                resultBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            appendLookDetail(context, resultBuilder, data)
            return resultBuilder
        } else {
            val resultBuilder = SpannableStringBuilder()
            val ellipsisWidth = measureTextWidth(mContentNewView.paint, "...")
            // Otherwise the content is cut to the longest prefix that leaves room for "..." and
            // the look-detail text, and the result is rebuilt with its prefix.
            val contentAvailableWidth = contentMaxWidth - (currentLookDetailWidth + ellipsisWidth)
            val paint = mContentNewView.paint
            val fittingLength = getFittingLength(data.content!!, paint, contentAvailableWidth)
            if (data.content!!.length < fittingLength) {
                return contentBuilder
            }
            val finalContentBuilder = data.content!!.substring(0, fittingLength)
            insertCopyright(context, resultBuilder, data)
            insertMarkIcon(
                DensityUtils2.dp2px(context, 14f),
                DensityUtils2.dp2px(context, 4f),
                resultBuilder,
                data
            )
            resultBuilder.append(finalContentBuilder)
            resultBuilder.append("...")
            appendLookDetail(context, resultBuilder, data)
            return resultBuilder
        }
    }

    private fun buildTwoLinesWithDetail(
        context: Context,
        contentBuilder: SpannableStringBuilder,
        staticLayout: StaticLayout,
        mContentNewView: TextView,
        data: BasePictorialData,
        currentLookDetailWidth: Int
    ): SpannableStringBuilder {
        val indentSpan = IndentSpan(8.intToPx())
        // Unlike the other builders, the fit checks here use the full getScreenWidth value, not
        // the narrower StaticLayout width.
        val contentMaxWidth = getScreenWidth(context, data)
        val secondLineStart = staticLayout.getLineStart(1)
        val secondLineEnd = staticLayout.getLineEnd(1)

        // contentBuilder holds the content plus any prefix, so it is normally at least as long as
        // the content's second-line end.
        if (contentBuilder.length >= secondLineEnd) {
            val lineContent = data.content!!.subSequence(
                secondLineStart,
                secondLineEnd
            ).toString()
            val contentWidth = measureTextWidth(mContentNewView.paint, lineContent)
            // When line two fits, both full lines are rebuilt, a space and look-detail are
            // appended, and the IndentSpan goes on that space. The space is found by counting back
            // from the end by the look-detail length plus one.
            if (contentWidth + indentSpan.width + currentLookDetailWidth < contentMaxWidth) {
                val fullContentBuilder = data.content!!
                    .subSequence(0, secondLineStart).toString()
                val resultBuilder = SpannableStringBuilder()
                insertMarkIcon(
                    DensityUtils2.dp2px(context, 14f),
                    DensityUtils2.dp2px(context, 4f),
                    resultBuilder,
                    data
                )
                insertCopyright(context, resultBuilder, data)
                resultBuilder.append(fullContentBuilder)
                resultBuilder.append(lineContent)
                resultBuilder.append(" ")
                appendLookDetail(context, resultBuilder, data)
                val lookMoreText = context.getString(R.string.look_detail)
                resultBuilder.setSpan(
                    indentSpan,
                    resultBuilder.length - lookMoreText.length - 1,
                    resultBuilder.length - lookMoreText.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                return resultBuilder
            } else {
                // When it does not fit, line one is kept whole and line two is cut to leave room
                // for "..." and look-detail.
                val resultBuilder = SpannableStringBuilder()
                val firstLineStart = staticLayout.getLineStart(0)
                val firstLineEnd = staticLayout.getLineEnd(0)
                if (contentBuilder.length >= firstLineEnd && contentBuilder.length >= firstLineEnd) {
                    val finalLineContent = data.content!!
                        .subSequence(firstLineStart, firstLineEnd).toString()
                    val ellipsisWidth = measureTextWidth(mContentNewView.paint, "...")
                    val paint = mContentNewView.paint
                    val finalTextAvailableWidth =
                        contentMaxWidth - ellipsisWidth - currentLookDetailWidth
                    val fittingLength = getFittingLength(lineContent, paint, finalTextAvailableWidth)
                    if (lineContent.length >= fittingLength) {
                        val finalLineContent2 = lineContent.substring(0, fittingLength)

                        insertCopyright(context, resultBuilder, data)
                        insertMarkIcon(
                            DensityUtils2.dp2px(context, 14f),
                            DensityUtils2.dp2px(context, 4f),
                            resultBuilder,
                            data
                        )
                        resultBuilder.append(finalLineContent)
                        resultBuilder.append(finalLineContent2)
                        resultBuilder.append("...")
                        appendLookDetail(context, resultBuilder, data)

                        return resultBuilder
                    }
                }
            }
        }
        // Any case that builds nothing falls through to the unchanged prefixed content.
        return contentBuilder
    }

    /**
     * Appends the localised look-detail text wrapped in a LookDetailSpan whose callback sets
     * clickLookMore. Nothing is appended for a context that is no longer alive or for a default
     * item.
     */
    private fun appendLookDetail(
        context: Context,
        contentBuilder: SpannableStringBuilder,
        data: BasePictorialData
    ) {
        if (!context.isContextAlive() || data.isDefault) {
            return
        }
        val lookMoreText = context.getString(R.string.look_detail)
        contentBuilder.append(lookMoreText)
        contentBuilder.setSpan(
            LookDetailSpan(-1) {
                PictorialLog.logDebug(
                    "SlideBottomContentHandler",
                    "点击查看详情"
                )
                clickLookMore = true
            },
            contentBuilder.length - lookMoreText.length,
            contentBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun isClickLookMore(): Boolean {
        return clickLookMore
    }

    fun setClickLookMore(isClickLookMore: Boolean) {
        clickLookMore = isClickLookMore
    }

    /**
     * 测量View宽度
     */
    private fun measureViewWidth(child: View): Int {
        // A layout inflated without a parent has no layout params, which is why WRAP_CONTENT is
        // the fallback.
        val params = child.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A parent spec of 0 is UNSPECIFIED with size 0. A WRAP_CONTENT width therefore measures
        // to the view's natural width, and a fixed width is measured EXACTLY.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            /*parentWidthMeasureSpec=*/0,
            /*widthUsed=*/0,
            /*childDimension=*/params.width
        )
        val lpHeight = params.height
        // Height is exact only for a positive fixed height; otherwise it is unconstrained.
        val childHeightSpec = if (lpHeight > 0) {
            View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        child.measure(childWidthSpec, childHeightSpec)
        return child.measuredWidth
    }

    /**
     * 将 View 转换为 Drawable，带有正确的 bounds 设置
     */
    private fun viewToDrawable(view: View): Drawable {
        // The view is measured unconstrained and laid out at that size, so view.width and
        // view.height equal its natural size. Both must be non-zero for createBitmap to accept
        // them.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // The bitmap is a snapshot, so later changes to the view do not reach the span.
        val drawable = BitmapDrawable(bitmap)
        drawable.setBounds(0, 0, view.width, view.height)
        return drawable
    }

    private fun createAdSpan(context: Context, adText: String?): DrawableSpan {
        // Each call inflates a fresh tag view with the given text and turns its snapshot into the
        // span.
        val adView = inflateAdView(context, adText)
        return DrawableSpan(viewToDrawable(adView), 2)
    }

    private fun inflateAdView(context: Context, adText: String?): View {
        val adView = LayoutInflater.from(context).inflate(R.layout.slide_bottom_content_ad_layout, null)
        val adTextView = adView.findViewById<TextView>(R.id.tv_ad_tag)
        adTextView.text = adText
        return adView
    }

    fun insertCopyright(
        context: Context,
        contentBuilder: SpannableStringBuilder?,
        data: BasePictorialData,
        needSetAllContent: Boolean = true
    ) {
        val adText = getCopyrightText(data)
        if (adText != null && !adText.isBlank() && contentBuilder != null) {
            // The tag text goes in as real characters under a DrawableSpan of the inflated tag
            // view, so its length still counts in all later index arithmetic.
            contentBuilder.insert(0, adText)
            val adDrawableSpan = createAdSpan(context, adText)

            // Example with needSetAllContent=false: a 4-char tag, 20-char content and a 30-char
            // builder give colour over 4..24, and an 18-char builder would stop it at 18. With the
            // default true the colour runs to the end.
            val adEnd = if (needSetAllContent) {
                contentBuilder.length
            } else if (contentBuilder.length < adText.length + (data.content?.length ?: 0)) {
                contentBuilder.length
            } else {
                adText.length + (data.content?.length ?: 0)
            }
            contentBuilder.setSpan(
                adDrawableSpan,
                0,
                adText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            contentBuilder.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.bottom_from_color)),
                adText.length,
                adEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun insertMarkIcon(
        width: Int,
        marginRight: Int,
        description: SpannableStringBuilder?,
        currentDataInfo: BasePictorialData
    ) : SpannableStringBuilder? {
        // Reserves room at the start with a space carrying a transparent width by width drawable,
        // and marginRight after it. Callers in this class pass 14dp and 4dp, which sum to the 18dp
        // getMarkIconWidth deducts. Returns the builder, or null when given null.
        if (hasMarkIcon(currentDataInfo)) {
            description ?: return null
            description.insert(0, " ")
            val shapeDrawable = ColorDrawable(Color.TRANSPARENT).apply {
                setBounds(
                    0,
                    0,
                    width,
                    width
                )
            }
            val drawableSpan =
                CenteredImageSpan(shapeDrawable, marginRight = marginRight)
            description?.setSpan(
                drawableSpan,
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return description
    }

    private fun getMarkIconWidth(context: Context, data: BasePictorialData): Int {
        // 18dp is the 14dp slot plus the 4dp margin that every insertMarkIcon call here uses.
        return if (hasMarkIcon(data)) DensityUtils2.dp2px(context, 18f) else 0
    }

    fun hasMarkIcon(data: BasePictorialData) =
        (data as? LightAppData)?.isNovelCard() != true && !data.group?.markIconUrl.isNullOrEmpty()
                && !hasAdText(data)

    fun hasAdText(data: BasePictorialData) =
        !getCopyrightText(data).isNullOrBlank()

    private fun getCopyrightText(data: BasePictorialData) : String? {
        val isSoftAd = data.group?.softAd == true

        if ((data.isAd && !isSoftAd) ||
            data.isPerformanceAd() || data.isContentLinkAd
        ) {
            return if (data.copyrightDesc != null && data.copyrightDesc!!.isNotBlank() && !VerifyUtil.isVerifyMode()) {
                data.copyrightDesc
            } else {
                ""
            }
        }
        return ""
    }

    fun getLineCount(
        context: Context, data: BasePictorialData, tabList: List<PictorialDataInfo>?,
        dataList: List<BasePictorialData>?, paint: TextPaint?, isMirror: Boolean
    ): Int {
        val content = data.content
        // Wraps the content at the width left after attribution, tag view and icon slot. The width
        // is computed before the null check, so the tag view inflation in getAdWidth runs even
        // when the result is 1.
        val maxWidth = getContentWidth(context, data, tabList, dataList, paint, isMirror)
        if (paint == null || content == null) {
            return 1
        }
        val staticLayout = StaticLayout.Builder.obtain(
            content,
            0, content.length, paint, maxWidth
        ).build()
        val lineCount = staticLayout.lineCount
        PictorialLog.logDebug(
            "SlideBottomContentHandler", "getLineCount maxWidth " +
                "$maxWidth lineCount $lineCount"
        )
        return lineCount
    }

    /**
     * Example: items with 3, 1 and 2 lines cap to 2, 1 and 2, giving 1; a null or empty list gives
     * 2. Each item is measured with its own attribution and tag widths.
     */
    fun getMaxLinesForTabs(
        context: Context,
        tabList: List<PictorialDataInfo>?,
        dataList: List<BasePictorialData>?,
        paint: TextPaint?
    ): Int =
        if (tabList.isNullOrEmpty())
            2
        else
            tabList.minOf { getLineCount(context, it.data, tabList, dataList, paint, false).coerceAtMost(2) }

    /**
     * Same as getMaxLinesForTabs, but it iterates the data list and measures with isMirror true,
     * so attributions come from the data-list link lookup.
     */
    fun getMaxLinesForDataList(
        context: Context,
        dataList: List<BasePictorialData>?,
        tabList: List<PictorialDataInfo>?,
        paint: TextPaint?
    ): Int =
        if (dataList.isNullOrEmpty())
            2
        else
            dataList.minOf { getLineCount(context, it, tabList, dataList, paint, true).coerceAtMost(2) }

    private fun buildOneLineContent(
        context: Context,
        data: BasePictorialData,
        screenWidth: Int,
        contentWidth: Int,
        currentFromWidth: Int,
        ellipsisWidth: Int,
        content: String?,
        paint: Paint?,
        contentBuilder: SpannableStringBuilder
    ): Int {
        // Returns the number of characters inserted in front of the attribution, which becomes
        // indentWidth in getContentWithFrom.
        var indentWidth = content?.length ?: 0
        // Room for content on the single line: a 1000px width, 200px attribution, 60px tag and no
        // icon slot leave 740px.
        val contentWidthMax =
            screenWidth - currentFromWidth - getAdWidth(context, data) - getMarkIconWidth(
                context,
                data
            )
        if (contentWidthMax < contentWidth) {
            //如果内容宽度大于最大宽度，截断内容并加上省略号，加上省略号后的宽度不能大于最大宽度
            val tempContentMax = contentWidthMax - ellipsisWidth
            if (content != null) {
                // getLineEnd(0) of a layout at that width minus the ellipsis width gives how many
                // characters fit before "...", and the cut may fall at a word break. paint must be
                // a non-null TextPaint here.
                val endIndex = StaticLayout.Builder.obtain(
                    content, 0,
                    content.length, paint as TextPaint, tempContentMax
                ).build().getLineEnd(0)
                val subContent = "${content.substring(0, endIndex)}..."
                indentWidth = subContent.length
                PictorialLog.logDebug(
                    "SlideBottomContentHandler", "getOneLineBuilder subContent " +
                        "$subContent indexEnd $endIndex"
                )
                contentBuilder.insert(0, subContent)
            }
        } else {
            indentWidth = insertContent(content, contentBuilder)
        }
        return indentWidth
    }

    /**
     * Inserts the content before whatever the builder already holds and returns its length. Null
     * content inserts nothing and returns 0.
     */
    private fun insertContent(
        content: String?,
        contentBuilder: SpannableStringBuilder
    ): Int {
        var indentWidth = 0
        if (content != null) {
            contentBuilder.insert(0, content)
            indentWidth = content.length
        }
        return indentWidth
    }

    private fun getScreenWidth(context: Context, data: BasePictorialData): Int {
        // Playable video uses video_content_width in any context. Other items in an Activity use
        // the cached screen width minus twice bottom_content_margin_end plus
        // slide_bottom_container_margin_end (also cached); other contexts use
        // slide_picture_content_width.
        if (context is Activity) {
            val screenWidth = if (cachedScreenWidth != 0) {
                cachedScreenWidth
            } else {
                val width = LayoutUtils.getScreenWidth(context)
                cachedScreenWidth = width
                width
            }
            return if (isVideoContent(data)) {
                val videoWidth = context.resources.getDimensionPixelSize(R.dimen.video_content_width)
                videoWidth
            } else {
                val rightWidth = if (cachedRightWidth != 0) {
                    cachedRightWidth
                } else {
                    val width =
                        context.resources.getDimensionPixelOffset(R.dimen.bottom_content_margin_end) * 2 +
                            context.resources.getDimensionPixelOffset(
                                R.dimen.slide_bottom_container_margin_end
                            )
                    cachedRightWidth = width
                    width
                }
                PictorialLog.logDebug(
                    "SlideBottomContentHandler",
                    "getScreenWidth:$screenWidth  rightWidth:$rightWidth"
                )
                screenWidth - rightWidth
            }
        } else {
            return if (isVideoContent(data)) {
                val videoWidth =
                    context.resources.getDimensionPixelOffset(R.dimen.video_content_width)
                videoWidth
            } else {
                return context.resources.getDimensionPixelOffset(R.dimen.slide_picture_content_width)
            }
        }
    }

    private fun isVideoContent(data: BasePictorialData): Boolean {
        return isPlayableVideo(data)
    }

    private fun buildTwoLineContent(
        context: Context,
        data: BasePictorialData,
        screenWidth: Int,
        contentWidth: Int,
        currentFromWidth: Int,
        ellipsisWidth: Int,
        content: String?,
        paint: Paint?,
        contentBuilder: SpannableStringBuilder
    ): Int {
        var indentWidth = content?.length ?: 0

        // Line one must hold the content without the attribution, so only the tag view and icon
        // slot are deducted.
        val contentWidthMax = screenWidth - getAdWidth(context, data) - getMarkIconWidth(context, data)

        if (contentWidth > contentWidthMax) {
            val pair = getSecondLineContent(context, data, paint)
            if (pair != null) {
                // Room left on line two after the spilled text; for example, a 1000px width and
                // 700px of spilled text leave 300px, enough for a 200px attribution.
                val secondWithFromWidth = screenWidth - measureTextWidth(paint, pair.first)
                if (secondWithFromWidth >= currentFromWidth) {
                    // 第二行剩余宽度能放下来源，直接插入完整内容
                    indentWidth = insertContent(content, contentBuilder)
                } else {
                    // Otherwise line two is cut to leave room for "..." and the attribution. The
                    // count that fits on line two is offset by the second line's start index, so
                    // it indexes the full content.
                    val tempContentMax =
                        screenWidth - ellipsisWidth - currentFromWidth
                    val endIndex = StaticLayout.Builder.obtain(
                        pair.first,
                        0,
                        pair.first.length,
                        paint as TextPaint,
                        tempContentMax
                    )
                        .build().getLineEnd(0) + pair.second
                    PictorialLog.logDebug(
                        "SlideBottomContentHandler",
                        "getTwoLineBuilder showContentLength " +
                            endIndex
                    )
                    if (content != null) {
                        val subContent =
                            "${content.substring(0, endIndex)}..."
                        indentWidth = subContent.length
                        contentBuilder.insert(0, subContent)
                    }
                }
            }
        } else if (contentWidth == contentWidthMax || contentWidthMax - contentWidth < context.resources.getDimensionPixelOffset(
                R.dimen.slide_bottom_content_text_size
            )
        ) {
            // 去除indentSpan，避免两行内容折行
            removeFromSpan(contentBuilder)

            // Reached when the content fits on one line with room to spare of at least the
            // slide_bottom_content_text_size dimension. For example, 800px maximum, 700px content
            // and a 36px text size land here.
            indentWidth = insertContent(content, contentBuilder)
        } else {
            indentWidth = insertContent(content, contentBuilder)
        }
        return indentWidth
    }

    /**
     * Info-card width: in an Activity it is the screen width minus the start margin and the title
     * or content end margin; otherwise it is the fixed slide_picture_content_width. It shares
     * cachedScreenWidth with getScreenWidth.
     */
    fun getContentWidth(context: Context, isTitle: Boolean): Int = if (context is Activity) {
        val screenWidth = if (cachedScreenWidth != 0) {
            cachedScreenWidth
        } else {
            val width = LayoutUtils.getScreenWidth(context)
            cachedScreenWidth = width
            width
        }
        val contentEndMagin = if (isTitle) {
            context.resources.getDimensionPixelOffset(R.dimen.info_card_title_end_margin)
        } else {
            context.resources.getDimensionPixelOffset(R.dimen.info_card_content_end_margin)
        }
        val leftWidth = context.resources.getDimensionPixelOffset(R.dimen.info_card_slide_bottom_content_view_start_margin)
        screenWidth - (leftWidth + contentEndMagin)
    } else {
        context.resources.getDimensionPixelOffset(
            R.dimen.slide_picture_content_width
        )
    }

    private fun getSecondLineContent(
        context: Context,
        data: BasePictorialData,
        paint: Paint?
    ): Pair<String, Int>? {
        // Returns the text that wraps past line one and the index where it starts. Line one is
        // wrapped at the caption width minus the tag view only, without the icon slot, and paint
        // must be a non-null TextPaint.
        val content = data.content
        if (content != null) {
            val contentRemainWidth =
                getScreenWidth(context, data) - getAdWidth(context, data)
            val startPosition = StaticLayout.Builder.obtain(
                content,
                0,
                content.length,
                paint as TextPaint,
                contentRemainWidth
            ).build().getLineEnd(0)
            val subContent = content.substring(startPosition, content.length)
            PictorialLog.logDebug("SlideBottomContentHandler", "getTwoLineContent $subContent")
            return Pair(subContent, startPosition)
        }
        return null
    }

    private fun getAdWidth(context: Context, data: BasePictorialData): Int {
        val adText = getCopyrightText(data)
        PictorialLog.logDebug("SlideBottomContentHandler", "getAdWidth adText $adText")
        val adWidth = if (adText != null && adText.isNotBlank())
            measureViewWidth(inflateAdView(context, adText))
        else 0
        PictorialLog.logDebug("SlideBottomContentHandler", "getAdWidth adWidth $adWidth")
        return adWidth
    }

    /**
     * isMirror 要兼容也是列表的布局样式
     */
    private fun getContentFromBuilder(
        context: Context, data: BasePictorialData, tabList:
        List<PictorialDataInfo>?, dataList: List<BasePictorialData>?,
        isMirror: Boolean
    ): SpannableStringBuilder? {
        val fromContent = getContentFrom(context, data, tabList, dataList, isMirror)
        PictorialLog.logDebug(
            "SlideBottomContentHandler",
            "getContentFromBuilder fromContent $fromContent content ${data.content}"
        )
        return if (fromContent != null && !fromContent.isBlank()) {
            val shapeDrawable = ContextCompat
                .getDrawable(context, R.drawable.from_arrow)

            // The builder is space, label, space. An IndentSpan of slide_bottom_form_margin_start
            // sits on the first space and the arrow on the last, matching the extras
            // getFromContentWidth adds.
            val contentBuilder = SpannableStringBuilder().apply {
                append(" ")
                append(fromContent)
                append(" ")
                setSpan(
                    IndentSpan(
                        context.resources.getDimensionPixelOffset(
                            R.dimen.slide_bottom_form_margin_start
                        )
                    ),
                    0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            shapeDrawable?.also {
                if (hasAdText(data)) {
                    it.alpha = (255* 0.6).toInt()
                }
                // The arrow gets its intrinsic size as bounds before it is wrapped in the image
                // span.
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                contentBuilder.setSpan(
                    CenteredImageSpan(
                        it,
                        context.resources.getDimensionPixelOffset(
                            R.dimen.slide_bottom_arrow_margin_start
                        )
                    ),
                    contentBuilder.length - 1,
                    contentBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            contentBuilder
        } else null
    }

    /**
     * isMirror 要兼容也是列表的布局样式
     */
    private fun getContentFrom(
        context: Context,
        data: BasePictorialData,
        tabList: List<PictorialDataInfo>?,
        dataList: List<BasePictorialData>?,
        isMirror: Boolean
    ): String? {
        // cache is valid, return directly
        var fromcontent = fromCache[data.groupId]
        if (fromcontent?.first == true) {
            return fromcontent.second
        }

        // The cache key is only the group id, so a value computed with one isMirror setting is
        // returned for the other as well. A null result is cached too.
        val fromText = if (!isMirror) {
            getContentFromTabList(context, data, tabList)
        } else {
            getContentFromDataList(context, data, dataList)
        }
        PictorialLog.logDebug(
            "SlideBottomContentHandler",
            "getContentFrom fromContent $fromText"
        )
        fromCache[data.groupId] = Pair(true, fromText)
        return fromText
    }

    private fun getContentFromDataList(
        context: Context, data: BasePictorialData, dataList:
        List<BasePictorialData>?
    ): String? {
        // A valid link on the item itself takes precedence; otherwise the group result link from
        // the data list is used.
        val linkPair =
            if (data.bottomLinkPair != null && JumpLinkApiUtil.isValidLink(data.bottomLinkPair!!)) {
                data.bottomLinkPair
            } else {
                PictorialLayoutCheckUtil.getGroupResultData(dataList, data)?.linkItem
            }
        return getFromTextByLink(context, data, linkPair).also {
            PictorialLog.logDebug(
                "SlideBottomContentHandler",
                "getContentFromDataList formContent $it"
            )
        }
    }

    private fun getContentFromTabList(
        context: Context,
        data: BasePictorialData,
        tabList: List<PictorialDataInfo>?
    ): String? {
        // Same precedence, but the fallback is the group's first link from the tab list.
        val linkPair = if (data.bottomLinkPair != null && JumpLinkApiUtil.isValidLink(data.bottomLinkPair!!)) {
            data.bottomLinkPair
        } else {
            PictorialLayoutCheckUtil.getGroupFirstLink(tabList, data)?.linkItem
        }
        return getFromTextByLink(context, data, linkPair).also {
            PictorialLog.logDebug(
                "SlideBottomContentHandler",
                "getContentFromTabList formContent $it"
            )
        }
    }

    private fun getFromTextByLink(context: Context, data: BasePictorialData, linkPair: LinkItem?): String? {
        if (linkPair != null) {
            // Besides building the label, this writes the chosen link back onto
            // data.group.bottomLinkPair. A null link or an unlisted link type gives null, which
            // means no attribution.
            data.group?.bottomLinkPair = linkPair
            //计算from内容   From “*”
            val appName: String?
            if (linkPair.url?.startsWith("heytapswan://swan") == true &&
                PackageUtils.getAppVersionCode("com.nearme.instant.platform") >= 50600L){
                // A URL with this scheme prefix gets the smart-app label, but only when the
                // checked package's version code reaches the threshold. Any other URL is labelled
                // by its link type.
                appName = "${context.getString(R.string.content_from)}“${context.getString(com.heytap.pictorial.common_ui.R.string.content_from_smart_app)}“"
            } else {
                appName = when (linkPair.type) {
                    LinkType.QUICK_APP -> {
                        "${context.getString(R.string.content_from)}“${
                            context.getString(
                                R.string.content_from_quick_app
                            )
                        }“"
                    }
                    LinkType.DEEPLINK,
                    LinkType.PACKAGE_NAME,
                    LinkType.WECHAT,
                    LinkType.WECHAT_NATIVE -> {
                        // App-based links show the app name resolved from the URL; when none is
                        // resolved, the generic "other" label is used.
                        val pkgName = linkPair.url?.let {
                            LinkUrlTypeUtil.getAppName(
                                context,
                                linkPair.type,
                                it
                            )
                        }
                        if (pkgName != null) context.getString(R.string.content_from) + "“${pkgName}”" else context.getString(
                            R.string.content_from
                        ) +
                            "”${context.getString(R.string.content_from_other)}”"
                    }
                    else -> null
                }
            }
            return appName
        }
        return null
    }

    /**
     * isMirror 要兼容也是列表的布局样式
     */
    fun getContentWidth(
        context: Context, data: BasePictorialData, tabList: List<PictorialDataInfo>?,
        dataList: List<BasePictorialData>?, paint: Paint?, isMirror: Boolean
    ): Int {
        // Used for line counting: the width that remains after the attribution, tag view and icon
        // slot are taken from the caption width.
        val screenWidth = getScreenWidth(context, data)
        val currentFromWidth =
            getTotalFromWidth(context, data, tabList, dataList, paint, isMirror)
        return screenWidth - currentFromWidth
    }

    /**
     * isMirror 要兼容也是列表的布局样式
     */
    fun getTotalFromWidth(
        context: Context, data: BasePictorialData, tabList: List<PictorialDataInfo>?,
        dataList: List<BasePictorialData>?, paint: Paint?, isMirror: Boolean
    ): Int = getFromContentWidth(context, data, tabList, dataList, paint, isMirror) +
        getAdWidth(context, data) + getMarkIconWidth(context, data)

    /**
     * isMirror 要兼容也是列表的布局样式
     */
    private fun getFromContentWidth(
        context: Context, data: BasePictorialData, tabList: List<PictorialDataInfo>?,
        dataList: List<BasePictorialData>?, paint: Paint?, isMirror: Boolean
    ): Int {
        val fromContent = getContentFrom(context, data, tabList, dataList, isMirror)
        if (!fromContent.isNullOrBlank()) {
            val shapeDrawable =
                ContextCompat.getDrawable(context, R.drawable.from_arrow)
            val drawableOffsetWidth = shapeDrawable?.intrinsicWidth ?: 0

            // The sum matches the spans getContentFromBuilder creates: label width, indent gap,
            // arrow margin and arrow intrinsic width. The two space characters are not measured.
            return measureTextWidth(paint, fromContent) +
                context.resources.getDimensionPixelOffset(R.dimen.slide_bottom_form_margin_start) +
                context.resources.getDimensionPixelOffset(R.dimen.slide_bottom_arrow_margin_start) +
                drawableOffsetWidth
        }
        return 0
    }
    private fun measureTextWidth(paint: Paint?, contentBuilder: CharSequence?): Int {
        // Null text, null paint and blank text all measure as 0, so a run of spaces counts as
        // nothing. Otherwise the float width is truncated toward zero.
        if (contentBuilder == null || contentBuilder.isBlank() || paint == null) {
            return 0
        }
        val fromContentWidth = paint.measureText(contentBuilder, 0, contentBuilder.length)
            .toInt()
        PictorialLog.logDebug(
            "SlideBottomContentHandler",
            "getContentFromWidth $fromContentWidth"
        )
        return fromContentWidth
    }

    private fun applyFromTextAppearance(
        context: Context,
        contentFromBuilder: SpannableStringBuilder,
        start: Int, end: Int,
        data: BasePictorialData
    ) {
        val sizeIfNull =
            DensityUtils2.dp2px(context, 14f)
        val colorResId = if (hasAdText(data)) R.color.special_bottom_from_color
        else R.color.bottom_from_color
        val textAppearanceSpan = TextAppearanceSpan(
            null,
            Typeface.NORMAL,
            sizeIfNull,
            ColorStateList.valueOf(context.resources.getColor(colorResId)),
            null
        )
        contentFromBuilder.setSpan(
            textAppearanceSpan,
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    // 二分查找宽度不超过 maxWidth 的最长前缀长度
    private fun getFittingLength(text: String, paint: Paint, maxWidth: Int): Int {
        // Binary search over prefix lengths 0..length, assuming width grows with length. Example:
        // six 10px characters with a 35px limit: mid 3 (30px) fits, mid 5 (50px) fails, mid 4
        // (40px) fails, result 3. The result never exceeds text.length.
        var left = 0
        var right = text.length
        var bestFitLength = 0

        while (left <= right) {
            val mid = (left + right) / 2
            val currentText = if (mid < text.length) text.substring(0, mid) else text

            if (measureTextWidth(paint, currentText) <= maxWidth) {
                bestFitLength = mid
                left = mid + 1
            } else {
                right = mid - 1
            }
        }

        return bestFitLength
    }

    fun cleanCache(data: BasePictorialData?) {
        //清除缓存
        PictorialLog.logDebug("SlideBottomContentHandler", "cleanCache")
        // For a null item both ids are null, so entries stored under a null key are removed.
        // Otherwise the item's own image and group entries go, and the next build recomputes both.
        val imageId = data?.imageId
        val groupId = data?.groupId

        if (contentCache.containsKey(imageId)) {
            contentCache.remove(imageId)
        }
        if (fromCache.containsKey(groupId)) {
            fromCache.remove(groupId)
        }
    }

    /**
     * 判定是否展示caption(文案)
     */
    fun needShowContent(data: BasePictorialData): Boolean {
        // A server value of 1 forces captions on for every item. Otherwise the item's own flag, a
        // group id starting with "default_", or the new theme style each enable them.
        val needShowContentByConfigure =
            ServerConfigManager.getInstance().getInt("showContentControl", 0)
        PictorialLog.logDebug(
            "SlideBottomContentHandler",
            "needShowContentByConfigure  $needShowContentByConfigure"
        )
        if (needShowContentByConfigure == 1) {
            return true
        }
        val showContent = data.showContent

        return showContent || isDefaultGroup(data.groupId) || isNewThemeStyle(data)
    }

    private fun isNewThemeStyle(data: BasePictorialData): Boolean {
        // Requires a theme item and the cached UI config flag equal to 1; a missing config value
        // reads as 0.
        return data.isTheme && UIServerConfig.getCacheIntValue2(
            "isUseNewThemeOperationStyle",
            0
        ) == 1
    }

    private fun isDefaultGroup(groupId: String?): Boolean {
        return !groupId.isNullOrBlank() && groupId.startsWith("default_")
    }

    fun showRedBookContent(
        context: Context,
        data: BasePictorialData,
        mTvSlideTitleRedBook: TextView?,
        mContentNewView: TextView?
    ) {
        val content = data.content
        // Without a bottom title both views are left as they are. fitsRedBookTitle is true only
        // for cards accepted by isRedBookCard3 whose title fits on one line.
        val title = getBottomTitle(data) ?: return
        val fitsTitle = fitsRedBookTitle(context, data, mTvSlideTitleRedBook, collapseRepeatedPunctuation(title))
        if (content != null) {
            if (content.isNotEmpty() && fitsTitle) {
                // The cast assumes the title view's params are MarginLayoutParams.
                mTvSlideTitleRedBook?.layoutParams?.let {
                    (it as ViewGroup.MarginLayoutParams).bottomMargin =
                        context.resources.getDimensionPixelOffset(R.dimen.slide_bottom_video_title_bottom)
                }
                // Content shown here goes through the emoji-token replacement in
                // buildRedBookTitle.
                mContentNewView?.text = buildRedBookTitle(context, mContentNewView, content)
            } else {
                mContentNewView?.visibility = View.GONE
            }
        } else {
            mContentNewView?.visibility = View.GONE
        }
    }

    fun getBottomTitle(data: BasePictorialData): String? {
        // The group title is used only when it is non-empty and the group contains a game card;
        // otherwise group.title is returned, which may be null.
        val groupTitle = data.group?.groupTitle
        if (groupTitle != null && groupTitle.isNotEmpty() && data.group?.isContainGameCard == true) {
            return groupTitle
        }
        return data.group?.title
    }

    fun buildRedBookTitle(context: Context, titleView: TextView?, content: String): SpannableStringBuilder {
        val title = collapseRepeatedPunctuation(content)
        // Lazy matching keeps tokens separate: "[a]x[b]" yields "[a]" and "[b]", and each full
        // match, brackets included, is the MMKV key.
        val regex = Pattern.compile("\\[(.*?)]")
        val matcher = regex.matcher(title)
        val finalBuilder = SpannableStringBuilder(title)
        var removedOffet = 0
        val isReleaseBuild = BuildTypeUtils.isReleaseBuild()
        // The matcher runs over the original string while finalBuilder shrinks, so removedOffet
        // maps each match position into the builder.
        while (matcher.find()) {
            val replaceStart = matcher.start() - removedOffet
            val replaceEnd = matcher.end() - removedOffet
            val key = matcher.group()
            val emojiUrl = mmkvLazy.getString(key, null)
            // A known token becomes a single zero-width space that carries the image span. Release
            // builds load the image asynchronously with Glide; other builds read the disk cache
            // synchronously.
            if (emojiUrl != null) {
                // 替换原内容
                finalBuilder.replace(replaceStart, replaceEnd, "\u200B")
                if (isReleaseBuild) {
                    Glide.with(context)
                        .asDrawable()
                        .load(emojiUrl)
                        .into(EmojiTarget(key, replaceStart, titleView, finalBuilder))
                } else {
                    // The span is set only if the file is already in the disk cache; otherwise the
                    // token stays a bare zero-width space.
                    val drawable = loadEmojiDrawable(emojiUrl, titleView?.textSize?.toInt() ?: 0)
                    if (drawable != null) {
                        val span = CenteredImageSpan(drawable)
                        finalBuilder.setSpan(span, replaceStart, replaceStart + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        titleView?.text = finalBuilder
                    }
                }
                // Example: in "a[x]b[y]c" with [x] known, [x] covers 1..4 and shrinks to one char,
                // so the offset becomes 2 and [y] at 5..8 maps to 3..6. Deleting an unknown [y]
                // would add 3 more to the offset.
                removedOffet += replaceEnd - replaceStart - 1
            } else {
                finalBuilder.delete(replaceStart, replaceEnd)
                removedOffet += replaceEnd - replaceStart
            }
        }
        PictorialLog.logDebug("SlideBottomContentHandler", "buildRedBookBottomTitle, title = $finalBuilder")
        return finalBuilder
    }

    /**
     * Holds the shared builder and the anchor index. The index stays valid because every later
     * edit in buildRedBookTitle touches only positions after it.
     */
    private class EmojiTarget(
        private val key: String,
        private val start: Int,
        private val titleView: TextView?,
        private val contentBuilder: SpannableStringBuilder
    ) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            PictorialLog.logDebug("SlideBottomContentHandler", "buildRedBookBottomTitle, onResourceReady, key = $key, start = $start")
            titleView?.let {
                val textSize = it.textSize.toInt()
                // The emoji is sized as a square of the view's text size. Without a view, no span
                // is set and no text is assigned.
                resource.setBounds(0, 0, textSize, textSize)
                contentBuilder.setSpan(CenteredImageSpan(resource), start, start + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            titleView?.text = contentBuilder
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    fun fitsRedBookTitle(context: Context, data: BasePictorialData, titleView: TextView?, title: String?): Boolean {
        if (isRedBookCard3(data) && titleView != null && title != null) {
            // Measures the whole title as one line with the view's paint. Any null input, or a
            // card that isRedBookCard3 rejects, gives false.
            val titleWidth = titleView.paint.measureText(title, 0, title.length).toInt()
            val availableWidth = getRedBookTitleWidth(context)
            PictorialLog.logDebug("SlideBottomContentHandler", "buildRedBookTextTitle, titleWidth = $titleWidth, availableWidth = $availableWidth, title = $title")
            return titleWidth <= availableWidth
        }
        return false
    }

    private fun loadEmojiDrawable(url: String, textSize: Int) : Drawable? {
        //从磁盘缓存中加载图片
        val path = FileUtils3.getImageDiskCachePath(url)
        // Reads only from the image disk cache path for the URL; a missing file gives null. The
        // bounds form a textSize square, which is 0 when no view was given.
        return if (FileUtils3.isFileAvailable(path)) {
            val drawable = BitmapDrawable(BitmapFactory.decodeFile(path))
            drawable.setBounds(0,0,textSize,textSize)
            drawable
        } else null
    }

    private fun collapseRepeatedPunctuation(titleBuilder: String): String {
        // The backreference collapses a run of the same punctuation mark to one: "!!!" becomes "!"
        // and "。。" becomes "。", while a mixed run such as "!?" is kept.
        val punctuationPattern = Pattern.compile("([.,!?;:\\-\"'()\\[\\]{}…~`@#$%^&*+=|<>_/，。！？；：“”‘’（）《》【】、·])\\1+")
        val matcher = punctuationPattern.matcher(titleBuilder)
        val result = matcher.replaceAll("$1")
        return result
    }

    fun getRedBookTitleWidth(context: Context): Int {
        if (context is Activity) {
            val screenWidth = if (cachedScreenWidth != 0) {
                cachedScreenWidth
            } else {
                val width = LayoutUtils.getScreenWidth(context)
                cachedScreenWidth = width
                width
            }
            // Here bottom_content_margin_end is deducted once, together with
            // slide_bottom_container_margin_end. Outside an Activity the fixed
            // red_book_title_max_width applies.
            val rightWidth = context.resources.getDimensionPixelOffset(R.dimen.bottom_content_margin_end)
            val leftWidth = context.resources.getDimensionPixelOffset(R.dimen.slide_bottom_container_margin_end)
            return screenWidth  - (rightWidth + leftWidth)
        } else {
            return context.resources.getDimensionPixelOffset(
                R.dimen.red_book_title_max_width
            )
        }
    }

    fun isRedBookCard3(data: BasePictorialData?): Boolean {
        return (data is LightAppData) && (data.isRedBookCard())
    }

    fun isEmptyWallpaper(data: BasePictorialData): Boolean {
        // Null content does not count: a null length compared with 0 is false, so only an actual
        // empty string qualifies.
        return data.isWallpaperContainer && data.content?.length == 0
    }

    fun isPlayableVideo(data: BasePictorialData?): Boolean {
        // Videos that shouldAlwaysMute accepts are treated as non-playable, so getScreenWidth
        // gives them the picture width.
        return data?.isVideo == true && !data.shouldAlwaysMute()
    }

    fun getContentForInfoCard(context: Context, newContentTextView: TextView?, data: BasePictorialData): SpannableStringBuilder {
        if (newContentTextView != null) {
            val lines = newContentTextView.maxLines
            val contentWidth = getContentWidth(context, false)
            val text = data.content ?: ""
            // Wrapped at the info-card content width from getContentWidth(context, false).
            val mLayout = StaticLayout.Builder.obtain(text, 0, data.content?.length ?: 0, newContentTextView.paint, contentWidth).build()
            // Example: maxLines 3 with 5 laid-out lines gives lastLine 3 and overMaxLine true; 2
            // lines give lastLine 2 and false, which buildLastLine turns into showMore.
            val lastLine = min(lines, mLayout.lineCount)
            val overMaxLine = lastLine >= lines
            PictorialLog.logDebug("SlideBottomContentHandler", "[getContentForInfoCard] maxLine: ${lines}, contentViewWidth: ${contentWidth}, lastLine: ${lastLine}")
            return buildLastLine(context, mLayout, lastLine - 1, data.content ?: "", overMaxLine)
                .also { insertMarkIcon(
                    DensityUtils2.dp2px(context, 14f),
                    DensityUtils2.dp2px(context, 4f),
                    it,
                    data
                ) }
        } else {
            // Without a view nothing is measured, and the content goes in unchanged with no
            // mark-icon slot.
            return SpannableStringBuilder().append(data.content)
        }
    }

    private fun buildLastLine(context: Context, staticLayout: StaticLayout, lastLineIndex: Int, originContent: String, isOverMaxLine: Boolean): SpannableStringBuilder {
        val lastlineStartIndex = staticLayout.getLineStart(lastLineIndex)
        val lastlineEnIndex = staticLayout.getLineEnd(lastLineIndex)
        val lastlineContent = originContent.substring(lastlineStartIndex, lastlineEnIndex)
        val lineWidth: Int = measureTextWidth(staticLayout.paint, lastlineContent)
        val ellipseWidth: Int = measureTextWidth(staticLayout.paint, "...")
        // subfix is empty, so groupIdWidth is 0 and actualWidth equals the layout width, never
        // below 0.
        val subfix = ""
        val groupIdWidth: Int = measureTextWidth(staticLayout.paint, subfix)
        val actualWidth = maxOf(0, staticLayout.width - groupIdWidth)
        val showMore = !isOverMaxLine
        // The case depends on whether the last line fits within actualWidth and whether the text
        // ended within maxLines. The bean's width limit is actualWidth minus the width of "...".
        val fixedCase =
            InfoCardTextUtils.getFixedTextCase(
                lineWidth <= actualWidth,
                showMore
            )
        val bean = InfoCardTextUtils.FixedTextBean(
            fixedCase,
            originContent,
            lastlineContent,
            lastlineStartIndex,
            subfix,
            staticLayout,
            actualWidth - ellipseWidth
        )
        // InfoCardTextUtils produces the final builder, and getContentForInfoCard then inserts the
        // mark-icon slot in front of it.
        return InfoCardTextUtils.buildFixedText(context, bean)
    }
}
