/*
 * Lays out the caption area under a slide picture: bind builds the display text from an optional
 * group prefix plus the item's content, measures it with StaticLayouts, and applyContentLayout
 * then shows it on one row or splits it across two TextViews next to a "more" link. Two link sets
 * exist: linkOneView/linkTwoView when isNewVersion is true, and ViewStub-inflated undecouple links
 * and images when it is false at inflation. Clicks on links, content or the prefix span reach the
 * handler passed to bind as "more", "title" or "text". onFinishInflate must run before bind,
 * because every lateinit view is looked up there.
 */
package com.heytap.pictorial.slide.ui

import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.heytap.pictorial.R
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.interaction.InteractionParamsBuilder
import com.heytap.pictorial.network.VersionController
import com.heytap.pictorial.ui.slide.KeyguardHelper
import com.heytap.pictorial.utils.DensityUtils
import com.heytap.pictorial.utils.StringUtils
import java.util.regex.Pattern

class SlideBottomContentView : LinearLayout, View.OnClickListener {

    private lateinit var adView: TextView
    private lateinit var contentOneView: TextView
    private lateinit var contentTwoView: TextView
    private lateinit var linkOneView: TextView
    private lateinit var linkTwoView: TextView
    /**
     * Stay null unless isNewVersion was false at inflation and the stubs were found; every use
     * goes through a safe call.
     */
    private var undecoupleLinkOne: TextView? = null
    private var undecoupleLinkTwo: TextView? = null
    private var undecoupleImageOne: ImageView? = null
    private var undecoupleImageTwo: ImageView? = null
    private lateinit var llContentTwo: LinearLayout
    /**
     * Last item passed to bind; getImageId reads it.
     */
    private var mCurrentData: BasePictorialData? = null
    /**
     * Snapshot of VersionController taken once in the constructor, so a later change of the
     * controller does not affect this view.
     */
    private var isNewVersion = false
    private var isExpandMode = false
    private var isNewVersionDefaultState = false
    /**
     * Set by the prefix span and consumed by the next content click, which then reports "title"
     * instead of "text".
     */
    private var isTitleClick = false

    private val mTag = "SlideBottomContentView"

    constructor(context: Context?) : super(context) {
        initVersionState(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initVersionState(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initVersionState(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : 
        super(context, attrs, defStyleAttr, defStyleRes) {
        initVersionState(context)
    }

    /**
     * Every constructor calls this; the context argument is not read and the state comes from the
     * VersionController singleton.
     */
    private fun initVersionState(context: Context?) {
        val networkConfig = VersionController.getInstance()
        isNewVersion = networkConfig.isNewVersion()
        isNewVersionDefaultState = isNewVersion
        isExpandMode = false
    }

    /**
     * Returns a mixed list whose positions applyContentLayout casts blindly: [0] content
     * StaticLayout, [1] link StaticLayout, [2] Boolean whether the link is shown, [3] Float ad
     * label width; the order must stay in step with those casts.
     */
    private fun buildContentLayouts(
        data: BasePictorialData,
        displayText: StringBuilder,
        moreText: String
    ): List<Any> {
        val totalWidth = context.resources
            .getDimensionPixelOffset(R.dimen.picture_content_width)
        val adLayout = buildAdLayout(data)
        // Ad label width plus padding on both sides, e.g. a 60px label with 8px padding gives 76,
        // so the content wraps at totalWidth - 76; 0 when there is no ad label.
        val adWidth = adLayout?.let {
            it.getLineWidth(0) +
                context.resources.getDimensionPixelOffset(R.dimen.ad_padding_start_end) * 2
        } ?: 0f
        // Only the line count, line starts/ends and line widths of this layout are used; nothing
        // draws it.
        val contentOneLayout = StaticLayout(
            displayText.toString(),
            contentOneView.paint,
            totalWidth - adWidth.toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            1.0F,
            2.0F,
            false
        )
        // Measured at full width so that its first line width is the link text width.
        val linkLayout = StaticLayout(
            moreText,
            linkOneView.paint,
            totalWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1.0F,
            0.0F,
            false
        )
        // KeyguardHelper decides whether the "more" action is clickable for this item.
        val showTitleJump = KeyguardHelper.isClickEnabled(
            context, InteractionParamsBuilder.build(data), "more", null
        )
        KeyguardHelper.isClickEnabled(
            context, InteractionParamsBuilder.build(data), "more", null
        )
        val result = mutableListOf<Any>()
        result.add(contentOneLayout)
        result.add(linkLayout)
        // Below API 28 an item with a deep link or instant-app link gets false here, so no link is
        // shown even when clicks are enabled.
        if (Build.VERSION.SDK_INT < 28) {
            if (!TextUtils.isEmpty(data.deepLink) || !TextUtils.isEmpty(data.instantAppLink)) {
                result.add(false)
                Logger2.debug(mTag, "showClickBtn false")
            } else {
                result.add(showTitleJump)
            }
        } else {
            result.add(showTitleJump)
        }
        result.add(adWidth)
        return result
    }

    /**
     * Consumes the list from buildContentLayouts and sets texts, visibilities, widths and margins;
     * the two-line branch and the one-line branch each pick where the link goes.
     */
    private fun applyContentLayout(
        data: BasePictorialData,
        layouts: List<*>,
        textBuilder: StringBuilder,
        glanceBuilder: StringBuilder,
        moreText: String,
        isRefresh: Boolean
    ) {
        val contentOneLayout = layouts[0] as StaticLayout
        val linkLayout = layouts[1] as StaticLayout
        val showTitleJump = layouts[2] as Boolean
        val adWidth = layouts[3] as Float

        val lineCount = contentOneLayout.lineCount
        val contentWidth = linkLayout.getLineWidth(0)
        // Link width is the measured link text plus the fixed link image width.
        val linkWidth = contentWidth +
            context.resources.getDimensionPixelOffset(R.dimen.link_image_width)
        val totalWidth = context.resources
            .getDimensionPixelOffset(R.dimen.picture_content_width)
        var linkMarginStart = context.resources.getDimensionPixelOffset(R.dimen.link_margin_start)
        val ellipseWidth = context.resources.getDimensionPixelOffset(R.dimen.ellipsize_padding)
        val normalPunctuationWidth = context.resources
            .getDimensionPixelOffset(R.dimen.click_watch_non_symbol_margin)
        val chinesePunctuationWidth = context.resources
            .getDimensionPixelOffset(R.dimen.click_watch_symbol_margin)
        val paddingPx = DensityUtils.dp2px(context, 1.5f)

        contentOneView.setPadding(0, paddingPx, 0, paddingPx)
        contentTwoView.setPadding(0, paddingPx, 0, paddingPx)
        // Cleared first so that LinkMovementMethod is set only when a prefix span is applied
        // below.
        contentOneView.setMovementMethod(null)

        // With two or more measured lines only the first two are shown, one per TextView; text
        // beyond getLineEnd(1) is not placed in either view.
        if (lineCount >= 2) {
            linkOneView.visibility = View.GONE
            val line1 = textBuilder.toString().substring(
                contentOneLayout.getLineStart(0),
                contentOneLayout.getLineEnd(0)
            )
            val line2 = textBuilder.toString().substring(
                contentOneLayout.getLineStart(1),
                contentOneLayout.getLineEnd(1)
            )

            // The clickable prefix span is applied only when line1 is at least as long as the
            // prefix; otherwise line1 is shown without spans.
            if (glanceBuilder.length > 0) {
                if (line1.length >= glanceBuilder.length) {
                    val ss = SpannableString(line1)
                    // Span covers [0, prefix length), the prefix including its trailing space; the
                    // remainder of the line gets the content colour.
                    ss.setSpan(createLinkSpan(), 0, glanceBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    ss.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.large_content_color)),
                        glanceBuilder.length,
                        line1.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    contentOneView.setMovementMethod(LinkMovementMethod.getInstance())
                    contentOneView.setText(ss)
                } else {
                    contentOneView.setText(line1)
                }
            } else {
                StringUtils.setText(contentOneView, line1)
            }

            contentOneView.ellipsize = null
            StringUtils.setText(contentTwoView, line2)

            // With no link shown the matching link views are hidden and linkMarginStart drops to
            // 0, which feeds the width arithmetic below.
            if (!showTitleJump) {
                if (!isNewVersion) {
                    undecoupleImageTwo?.visibility = View.GONE
                    undecoupleLinkTwo?.visibility = View.GONE
                    undecoupleImageOne?.visibility = View.GONE
                    undecoupleLinkOne?.visibility = View.GONE
                } else {
                    linkTwoView.visibility = View.GONE
                }
                linkMarginStart = 0
            } else if (!TextUtils.isEmpty(moreText)) {
                if (!isNewVersion) {
                    undecoupleImageTwo?.visibility = View.VISIBLE
                    undecoupleLinkTwo?.visibility = View.VISIBLE
                    undecoupleLinkTwo?.setText(moreText)
                    undecoupleImageOne?.visibility = View.GONE
                    undecoupleLinkOne?.visibility = View.GONE
                } else {
                    linkTwoView.visibility = View.VISIBLE
                    linkTwoView.text = moreText
                }
            }

            val secondLineWidth = contentOneLayout.getLineWidth(1)
            var adjustedContentWidth = secondLineWidth.toInt()
            val contentTwoWidth = if (secondLineWidth + linkWidth >= totalWidth) {
                adjustedContentWidth = (totalWidth - linkWidth).toInt() - linkMarginStart
                linkMarginStart - ellipseWidth
            } else if (isRefresh) {
                (totalWidth - linkWidth - ellipseWidth - secondLineWidth).toInt()
            } else {
                linkMarginStart / 2
            }

            val contentOneParams = contentOneView.layoutParams as LinearLayout.LayoutParams
            contentOneParams.width = totalWidth - adWidth.toInt()
            contentOneView.layoutParams = contentOneParams

            val contentTwoParams = contentTwoView.layoutParams as LinearLayout.LayoutParams
            Logger2.info(
                mTag,
                "resultWidth $adjustedContentWidth totalWidth: $totalWidth linkWidth: $linkWidth"
            )
            Logger2.info(mTag, "DisplayMetrics: ${context.resources.displayMetrics}")
            // A line ending in punctuation gets the symbol margin, any other line the non-symbol
            // margin.
            val rightMargin = if (hasTrailingPunctuation(line2)) {
                chinesePunctuationWidth
            } else {
                normalPunctuationWidth
            }

            // Continuing the example with a 30px margin: 780 + 200 + 30 = 1010 ≥ 1000, so the
            // width becomes 750.
            contentTwoParams.width = if (adjustedContentWidth + linkWidth + rightMargin >= totalWidth) {
                adjustedContentWidth - rightMargin
            } else {
                adjustedContentWidth
            }

            // Only the non-expanded new-version layout uses the punctuation margin; every other
            // case uses contentTwoWidth.
            if (!isExpandMode && isNewVersion) {
                contentTwoParams.rightMargin =
                    if (hasTrailingPunctuation(line2)) chinesePunctuationWidth else normalPunctuationWidth
            } else {
                contentTwoParams.rightMargin = contentTwoWidth
            }

            contentTwoView.layoutParams = contentTwoParams
            llContentTwo.visibility = View.VISIBLE

        } else {
            // One measured line: the second row is hidden unless the refresh or overflow steps
            // below bring it back.
            val singleLineContentWidth = contentOneLayout.getLineWidth(0)
            Logger2.info(
                mTag,
                "lineContentWidth = $singleLineContentWidth, linkWidth = $linkWidth, totalWidth = $totalWidth, imageId = ${data.imageId}"
            )
            var adjustedContentWidth = singleLineContentWidth.toInt()
            llContentTwo.visibility = View.GONE
            var showTitleJumpForWidth = false

            if (!showTitleJump) {
                if (!isNewVersion) {
                    undecoupleImageOne?.visibility = View.GONE
                    undecoupleLinkOne?.visibility = View.GONE
                    undecoupleImageTwo?.visibility = View.GONE
                    undecoupleLinkTwo?.visibility = View.GONE
                } else {
                    linkOneView.visibility = View.GONE
                }
                linkMarginStart = 0
            } else if (!TextUtils.isEmpty(moreText)) {
                if (!isNewVersion) {
                    undecoupleImageOne?.visibility = View.VISIBLE
                    undecoupleLinkOne?.visibility = View.VISIBLE
                    undecoupleLinkOne?.setText(moreText)
                } else {
                    linkOneView.visibility = View.VISIBLE
                    linkOneView.text = moreText
                }
                // True only in the new version when the line plus the link does not fit, e.g. 850
                // + 200 ≥ 1000; the step at the end then moves the link to the second row.
                showTitleJumpForWidth = singleLineContentWidth + linkWidth >= totalWidth && isNewVersion
            }

            val contentParams = contentOneView.layoutParams as LinearLayout.LayoutParams
            val text = textBuilder.toString()
            // Same prefix span as in the two-line branch, applied over the whole text with no
            // length check.
            if (glanceBuilder.length > 0) {
                val ss = SpannableString(text)
                ss.setSpan(createLinkSpan(), 0, glanceBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                ss.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.large_content_color)),
                    glanceBuilder.length,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                contentOneView.setMovementMethod(LinkMovementMethod.getInstance())
                contentOneView.setText(ss)
            } else {
                StringUtils.setText(contentOneView, text)
            }

            // Example: 900 + 200 + 10 + 20 ≥ 1000 without isRefresh gives a margin of 20 - 10 =
            // 10; otherwise the margin stays 20.
            val contentMarginEnd = if (!isRefresh && singleLineContentWidth + linkWidth + ellipseWidth + linkMarginStart >= totalWidth) {
                linkMarginStart - ellipseWidth
            } else {
                linkMarginStart  // 不修改 linkMarginStart
            }

            // The view is sized to the measured line width so the link sits right after the text.
            contentParams.width = adjustedContentWidth
            contentParams.rightMargin = contentMarginEnd
            contentOneView.layoutParams = contentParams

            // When isRefresh holds and the link is shown, the link is moved to the second row, and
            // the second-row TextView gets zero width and a right margin of totalWidth - linkWidth
            // - ellipseWidth.
            if (isRefresh) {
                if (!showTitleJump) {
                    linkOneView.visibility = View.GONE
                    llContentTwo.visibility = View.GONE
                } else if (isExpandMode) {
                    llContentTwo.visibility = View.VISIBLE
                    linkOneView.visibility = View.GONE
                    linkTwoView.visibility = View.VISIBLE
                    linkTwoView.text = moreText
                    adjustedContentWidth = (totalWidth - linkWidth - ellipseWidth).toInt()
                    val newContentTwoParams = contentTwoView.layoutParams as LinearLayout.LayoutParams
                    newContentTwoParams.width = 0
                    newContentTwoParams.rightMargin = adjustedContentWidth
                    contentTwoView.layoutParams = newContentTwoParams
                }
            }

            // Second row holds only the link: contentTwoView is collapsed to zero width and
            // margin.
            if (!isExpandMode && showTitleJumpForWidth) {
                if (!isNewVersionDefaultState) {
                    undecoupleImageOne?.visibility = View.GONE
                    undecoupleLinkOne?.visibility = View.GONE
                    undecoupleImageTwo?.visibility = View.VISIBLE
                    undecoupleLinkTwo?.setText(moreText)
                } else {
                    linkOneView.visibility = View.GONE
                    linkTwoView.visibility = View.VISIBLE
                    linkTwoView.text = moreText
                }
                llContentTwo.visibility = View.VISIBLE
                val newContentTwoParams = contentTwoView.layoutParams as LinearLayout.LayoutParams
                newContentTwoParams.width = 0
                newContentTwoParams.rightMargin = 0
                contentTwoView.layoutParams = newContentTwoParams
            }
        }
    }

    /**
     * True when the last character is ASCII or full-width punctuation; the $ anchor with find
     * checks only the end, and an empty string gives false.
     */
    private fun hasTrailingPunctuation(text: String): Boolean {
        val pattern = Pattern.compile("[`~!@#$^&*()=|{}':;',\\[\\].<>/?~！@#￥……&*（）——|{}【】‘；：”“'。，、？]$")
        return pattern.matcher(text).find()
    }

    private fun buildAdLayout(data: BasePictorialData): StaticLayout? {
        if (data.isAd && !TextUtils.isEmpty(data.copyrightDesc)) {
            val totalWidth = context.resources.getDimensionPixelOffset(R.dimen.picture_content_width)
            return StaticLayout(
                data.copyrightDesc,
                adView.paint,
                totalWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0F,
                2.0F,
                false
            )
        }
        return null
    }
    
    /**
     * Uses the same condition as buildAdLayout, so the label is visible exactly when its width was
     * subtracted from the content width.
     */
    private fun setAdViewVisible(data: BasePictorialData) {
        if (data.isAd && !TextUtils.isEmpty(data.copyrightDesc)) {
            adView.visibility = View.VISIBLE
            adView.text = data.copyrightDesc
        } else {
            adView.visibility = View.GONE
        }
    }

    fun reset() {
    }

    /**
     * Stores the item and handler, then measures and lays out in one pass; must be called after
     * onFinishInflate.
     */
    fun bind(data: BasePictorialData, clickHandler: (String) -> Unit) {
        mCurrentData = data
        this.clickHandler = clickHandler
        visibility = View.VISIBLE
        setAdViewVisible(data)

        val group = data.group
        // Refresh layout applies only in expand mode of the new version.
        val isRefresh = isExpandMode && isNewVersion
        val moreText = data.clickText.orEmpty()

        val displayText = kotlin.text.StringBuilder()
        val glanceText = kotlin.text.StringBuilder()
        // The prefix is group.o() plus a space; glanceText holds the same prefix so its length
        // marks where the span ends, e.g. "ab" gives length 3.
        if (!TextUtils.isEmpty(group?.o())) {
            displayText.append("${group?.o()} ")
            displayText.append(data.content)
            glanceText.append("${group?.o()} ")
        } else {
            displayText.append(data.content)
        }

        // Build layouts
        val layouts = buildContentLayouts(data, displayText, moreText)

        // Apply layouts
        applyContentLayout(data, layouts, displayText, glanceText, moreText, isRefresh)
    }

    fun getImageId(): String? {
        return mCurrentData?.imageId
    }

    private var clickHandler: ((String) -> Unit)? = null

    /**
     * Link views report "more", and content views report "title" right after a prefix-span click,
     * otherwise "text"; views without an id or with other ids are ignored.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id ?: return
        when (viewId) {
            R.id.tv_link_one, R.id.tv_link_two,
            R.id.tv_undecouple_link_one, R.id.tv_undecouple_link_two -> {
                clickHandler?.invoke("more")
            }
            R.id.tv_content_one, R.id.tv_content_two -> {
                if (isTitleClick) {
                    isTitleClick = false
                    clickHandler?.invoke("title")
                } else {
                    clickHandler?.invoke("text")
                }
            }
        }
    }

    /**
     * Clicking the span only sets isTitleClick; the report to the handler comes from onClick for
     * the content view.
     */
    private fun createLinkSpan(): ClickableSpan {
        return ColoredClickSpan(
            context.resources.getColor(R.color.C12)
        ) { isTitleClick = true }
    }

    /**
     * Looks up the lateinit children; the undecouple stubs are inflated only when isNewVersion is
     * false, and a missing stub leaves its fields null.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        adView = findViewById<TextView>(R.id.tv_ad)
        contentOneView = findViewById<TextView>(R.id.tv_content_one)
        contentTwoView = findViewById<TextView>(R.id.tv_content_two)
        linkOneView = findViewById<TextView>(R.id.tv_link_one)
        linkTwoView = findViewById<TextView>(R.id.tv_link_two)
        llContentTwo = findViewById<LinearLayout>(R.id.ll_content_two)
        
        if (!isNewVersion) {
            findViewById<ViewStub>(R.id.undecouple_view_one)?.let {
                val mUndecoupleView = it.inflate()
                undecoupleLinkOne = mUndecoupleView.findViewById(R.id.tv_undecouple_link_one)
                undecoupleImageOne = mUndecoupleView.findViewById(R.id.iv_link_one)
                undecoupleLinkOne?.setOnClickListener(this)
                undecoupleImageOne?.setOnClickListener(this)
            }
            findViewById<ViewStub>(R.id.undecouple_view_two)?.let {
                val mUndecoupleView = it.inflate()
                undecoupleLinkTwo = mUndecoupleView.findViewById(R.id.tv_undecouple_link_two)
                undecoupleImageTwo = mUndecoupleView.findViewById(R.id.iv_link_two)
                undecoupleLinkTwo?.setOnClickListener(this)
                undecoupleImageTwo?.setOnClickListener(this)
            }
        }

        // 3 is View.TEXT_DIRECTION_LTR, so both content rows lay out left to right.
        contentOneView.textDirection = 3
        contentTwoView.textDirection = 3
        contentOneView.setOnClickListener(this)
        contentTwoView.setOnClickListener(this)
        linkOneView.setOnClickListener(this)
        linkTwoView.setOnClickListener(this)
    }

    /**
     * Clickable span that runs the given callback and draws its text in the given colour.
     */
    private class ColoredClickSpan(
        private val color: Int,
        private val clickHandler: () -> Unit
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            clickHandler()
        }

        /**
         * Bold without underline, overriding ClickableSpan's default link style.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
            ds.isFakeBoldText = true
        }
    }
}
