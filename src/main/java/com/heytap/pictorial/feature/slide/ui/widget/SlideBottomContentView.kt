/*
 * Shows the title, description text and optional mark icon at the bottom of a slide item, and
 * picks the plain, video or Xhs title and content views by data type. After inflation, initViews
 * looks up the child views and sends their clicks to onClick. bindData and updateData store mData,
 * then bindContent runs bindTitleAndContent, which calls bindTitle, bindContentText and finally
 * buildContent to fill the texts. onClick reports each tap through mClickHandler with a
 * ClickSceneSeq scene code and the group link key, and onPageScrolled lets
 * SlideBottomContentHandler call pageScrollAnim back to fade the current and next texts. mTabData
 * and mDataList are read each time content is built, so setTabList and setDataList only affect the
 * next bind or scroll.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.bridge2.AppInfoHolder
import app.ralraren.VersionController
import app.config3.OptionConfig
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.MarketDeepJumpTokenController
import com.heytap.pictorial.common_ui.utils.NewHotImageUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.repo.LinkPair
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil
import com.heytap.pictorial.feature.slide.ui.viewholder.BottomContentShowHelper
import com.heytap.pictorial.feature.slide.utils.SlideBottomContentHandler
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.DayRangeUtils
import com.heytap.pictorial.utils.DetailsLoadTracker
import pictorial.text.DetailLinkMovementMethod

class SlideBottomContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(
    context, attrs
) {
    /**
     * The view fields below are filled by initViews once inflation has finished. They stay null
     * before onFinishInflate or when the layout lacks the id, which is why every use is
     * null-checked.
     */
    private var mTitleView: TextView? = null
    private var mContentView: TextView? = null
    private var mContentImageView: ImageView? = null
    private var mLayoutContentView: FrameLayout? = null
    /**
     * Holds the next page's text during a swipe; pageScrollAnim writes it and fades it in with
     * nextAlpha.
     */
    private var mNextContentView: TextView? = null
    /**
     * Made visible in bindTitleAndContent only when the content layout is visible and configData
     * allows it. It is also passed to getContentWithFrom when the source text is built.
     */
    private var mContentViewStub: View? = null
    /**
     * The four link fields are set only when mVersion16Supported is false, from the two ViewStubs
     * inflated in initViews; otherwise they stay null.
     */
    private var mLinkOneIcon: ImageView? = null
    private var mLinkTwoIcon: ImageView? = null
    private var mLinkOneView: TextView? = null
    private var mLinkTwoView: TextView? = null
    private var mTitleViewVideo: TextView? = null
    private var mContentViewVideo: TextView? = null
    private var mTitleViewXhs: TextView? = null
    private var mPublishDateView: TextView? = null
    private var mMoreLayout: LinearLayout? = null
    /**
     * The item currently bound; bindContent, every click branch and groupFirstLink read it.
     */
    private var mData: BasePictorialData? = null
    /**
     * Set in the constructor by initFlags, so its value is ready before onFinishInflate decides
     * whether to inflate the link stubs.
     */
    private var mVersion16Supported = false
    private var mVersion15Supported = false
    /**
     * When true, the next click on tv_content_one or tv_content_two reports scene 37 as "title"
     * and clears the flag; otherwise scene 38 as "text" is sent.
     */
    private var hasSecondClick = false // 标记是否已经点击第二次
    /**
     * Called as (data, link key or fallback name, click area name, scene sequence, suffix). The
     * suffix passed is null, "_2" or "_3" depending on the clicked view.
     */
    private var mClickHandler: ((BasePictorialData?, String?, String?, ClickSceneSeq?, String?) -> Unit)? = null
    /**
     * Used by groupFirstLink, by buildContent for the source text and by setMirrorMinLineCount.
     */
    private var mTabData: List<PictorialDataInfo>? = null
    /**
     * Used by buildContent for the source text and by setMinLineCount to size the content lines.
     */
    private var mDataList: List<BasePictorialData>? = null
    /**
     * Keeps the clickLookMore flag that onClick reads and resets, and the per-item cache that
     * refresh clears.
     */
    private var mContentUtils: SlideBottomContentHandler = SlideBottomContentHandler()
    /**
     * Public and mutable; bindTitleAndContent reads disableStubTopView, so a change shows only
     * after refreshContent or the next bind.
     */
    val configData = ConfigData()

    /**
     * Worked out again on each read from mTabData and mData; when present, its key replaces the
     * fallback strings ("more", "text", "title") in onClick.
     */
    private val groupFirstLink: LinkPair?
        get() = PictorialLayoutCheckUtil.getGroupFirstLink(mTabData, mData)

    init {
        // Runs during construction, before the children are inflated and before initViews.
        initFlags(context)
    }

    /**
     * Every given view's click goes to onClick, which tells the views apart by id; null entries
     * are skipped.
     */
    private fun setClickListener(views: List<View?>) {
        for (view in views) {
            view?.setClickWithTrigger { v: View ->
                onClick(v)
            }
        }
    }

    private fun setLongClickListener(views: List<View?>) {
        for (view in views) {
            // Returning true consumes the long press, so releasing after a long press does not
            // also fire the click handler.
            view?.setOnLongClickListener { true }
        }
    }

    /**
     * Wallpaper items get one line of wrap-content text at most 210dp wide. applyContentStyle,
     * called from clearContent, puts back match_parent, no width limit and two lines.
     */
    private fun styleWallpaperContent() {
        if (mContentView != null) {
            val contentView = mContentView
            contentView!!.setTextColor(contentView.resources.getColor(R.color.wallpaper_set_content_color))
            contentView.setShadowLayer(
                0.33f,
                0f,
                0.67f,
                contentView.resources.getColor(R.color.wallpaper_set_content_shadow_color)
            )
            val params = contentView.layoutParams
            params.width = LayoutParams.WRAP_CONTENT
            contentView.layoutParams = params
            contentView.setMaxWidth(DensityUtils2.dpToPx(contentView.context, 210f))
            contentView.setMaxLines(1)
        }
    }

    /**
     * Only one of the three title views shows a non-empty title, checked in this order: Xhs, then
     * video, then plain. With an empty builder all three are cleared and hidden, and the content
     * views take the no-title color.
     */
    private fun bindTitle(data: BasePictorialData, sourceBuilder: StringBuilder) {
        if (sourceBuilder.isNotEmpty()) {
            if (isXhsData(data)) {
                if (mTitleViewXhs != null) {
                    mTitleViewXhs!!.visibility = VISIBLE
                    mTitleViewXhs!!.text = sourceBuilder.toString()
                }
                // In the Xhs branch only mContentView is recolored; the video and next-page views
                // keep their color.
                setTitleColor(true, mContentView)
            } else if (isVideoData(data)) {
                if (mTitleViewVideo != null) {
                    mTitleViewVideo!!.visibility = VISIBLE
                    mTitleViewVideo!!.text = sourceBuilder.toString()
                }
                setTitleColor(
                    true,
                    mContentViewVideo,
                    mNextContentView
                )
            } else {
                if (mTitleView != null) {
                    mTitleView!!.visibility = VISIBLE
                    // Max width rule: screen-adaptive devices use the fold dimension, wallpaper
                    // items use 210dp with an end ellipsis, and all others use 287dp with no
                    // ellipsis. For example, at density 3 the 287dp limit is 861px.
                    if (OptionConfig.isScreenAdaptive()) {
                        mTitleView!!.maxWidth =
                            mTitleView!!.context.resources.getDimensionPixelOffset(R.dimen.tv_new_slide_title_max_width_fold)
                    } else if (data.isWallpaperContainer) {
                        mTitleView!!.maxWidth = DensityUtils2.dpToPx(mTitleView!!.context, 210F)
                        mTitleView!!.ellipsize = TextUtils.TruncateAt.END
                    } else {
                        mTitleView!!.maxWidth = DensityUtils2.dpToPx(mTitleView!!.context, 287F)
                        mTitleView!!.ellipsize = null
                    }
                    mTitleView!!.text = sourceBuilder.toString()
                }
                setTitleColor(true, mContentView, mNextContentView)
            }
        } else {
            // The video content text is cleared here as well; bindContentText writes it again if
            // the content area is shown afterwards.
            if (mTitleViewVideo != null) {
                mTitleViewVideo!!.text = ""
            }
            if (mTitleView != null) {
                mTitleView!!.text = ""
            }
            if (mContentViewVideo != null) {
                mContentViewVideo!!.setText("")
            }
            if (mTitleViewXhs != null) {
                mTitleViewXhs!!.text = ""
            }

            if (mTitleView != null) {
                mTitleView!!.visibility = GONE
            }
            if (mTitleViewVideo != null) {
                mTitleViewVideo!!.visibility = GONE
            }
            if (mTitleViewXhs != null) {
                mTitleViewXhs!!.visibility = GONE
            }
            setTitleColor(
                false,
                mContentView,
                mNextContentView,
                mContentViewVideo
            )
        }
    }

    /**
     * isCoolStart true, passed by updateData on first entry, leaves the view's current visibility
     * as it is; bindData and refreshContent pass false, which forces it visible whenever text
     * content is shown. The category title goes into the title only when the data is not
     * open-unity. If categoryTitle is null, the builder stays empty and bindTitle hides every
     * title.
     */
    private fun bindContent(isCoolStart: Boolean, isSuperSlideMirror: Boolean) {
        if (mData != null && BottomContentShowHelper.needShowTextContent(mData!!)) {
            if (!isCoolStart) {
                visibility = VISIBLE
            }
            // Relies on mData being non-null, which the enclosing check guarantees.
            updateTitleVisibility()
            val sourceBuilder = StringBuilder()
            val subtitle = mData!!.content // 描述
            // 栏目标题
            val categoryTitle: String? = mContentUtils.getBottomTitle(mData!!)
            if (categoryTitle != null && !mData!!.isOpenUnity()) {
                sourceBuilder.append(formatOriginText(categoryTitle))
            }

            // 按需显示内容
            bindTitleAndContent(
                mData!!,
                sourceBuilder,
                isSuperSlideMirror
            )

            // The deep-jump token for the bottom link is preloaded only when the text content is
            // shown.
            MarketDeepJumpTokenController.preloadFromLinkItem(mData!!.bottomLinkPair)
        } else {
            // Null data, or data that the helper says shows no text, hides the whole bottom area.
            visibility = GONE
        }
    }

    /**
     * Passes isFirstEnterBrowser as isCoolStart and keeps the click handler that was set before,
     * so bindData must have run for clicks to be reported.
     */
    fun updateData(data: BasePictorialData, isFirstEnterBrowser: Boolean) {
        this.mData = data
        PictorialLog.logDebug(TAG, "updateData")
        bindContent(isFirstEnterBrowser, false)
    }

    /**
     * soruce is only logged. A null data makes bindContent hide the view, while the new
     * clickHandler is still stored.
     */
    fun bindData(
        soruce: String? = "",
        data: BasePictorialData?,
        clickHandler: (BasePictorialData?, String?, String?, ClickSceneSeq?, String?) -> Unit,
        isMirror: Boolean = false,
    ) {
        this.mData = data
        PictorialLog.logInfo(
            TAG,
            "soruce: $soruce bindData: " + mData?.imageId + ", clickHandler: " + clickHandler
        )
        mClickHandler = clickHandler
        bindContent(false, isMirror)
    }

    private fun bindTitleAndContent(
        data: BasePictorialData, sourceBuilder: StringBuilder, isSuperSlideMirror: Boolean,
    ) {
        PictorialLog.logDebug(
            TAG,
            "[bindTitleAndContentNew] layoutParams:$layoutParams"
        )
        // On screen-adaptive devices the end margin is set; the cast needs layoutParams to be
        // margin-capable, so the view must already have layout params.
        if (OptionConfig.isScreenAdaptive()) {
            val params = layoutParams as MarginLayoutParams
            params.marginEnd = resources.getDimensionPixelSize(R.dimen.slide_list_item_margin_end)
            setLayoutParams(params)
        }
        bindTitle(data, sourceBuilder)
        val needShowContent = shouldShowContent(data)
        val wallpaperNotShowContent =
            mContentUtils.isEmptyWallpaper(data)
        val showContent = data.group != null && data.group!!.showContent
        val isWallpaperContainer = data.isWallpaperContainer
        val isTheme = data.isTheme
        val isInformationCard = data.isInformationCard()
        PictorialLog.logDebug(
            TAG,
            "title = " + sourceBuilder + ", " +
                    "needShowContent = " + needShowContent + ", " +
                    "wallpaperNotShowContent " + wallpaperNotShowContent + " " +
                    "showContent = " + showContent + ", " +
                    "isWallpaperContainer = " + isWallpaperContainer + " " +
                    "isTheme = " + isTheme + ", " +
                    "isInformationCard = " + isInformationCard + ", " +
                    "content = " + data.content
        )
        // The content area is shown only when the helper wants content and the item is not an
        // empty wallpaper. Video items use mContentViewVideo and the plain items use mContentView,
        // never both.
        if (needShowContent && !wallpaperNotShowContent) {
            mLayoutContentView?.visibility = VISIBLE
            mContentView?.visibility = if (isVideoData(data)) GONE else VISIBLE
            mContentViewVideo?.visibility = if (isVideoData(data)) VISIBLE else GONE

            if (data.isInformationCard()) {
                // 资讯卡需要固定标题和内容行数
                if (mTitleView != null && mContentView != null) {
                    // The helper measures the category title text in mTitleView, and its result
                    // becomes the content's line limit.
                    mContentView!!.maxLines = mContentUtils.measureTitleLines(
                        mTitleView!!, sourceBuilder.toString()
                    )
                }
            }
            if (data.isWallpaperContainer) {
                // Styling comes before bindContentText, so the one-line, 210dp limits apply when
                // the text is set.
                styleWallpaperContent()
            }
            bindContentText(data, isSuperSlideMirror)
        } else {
            // mContentView itself keeps its visibility here; hiding mLayoutContentView is what
            // removes it from view.
            mLayoutContentView?.visibility = GONE
            mContentViewVideo?.visibility = GONE // 不可见
        }

        // startTime is treated as seconds, since formatPublishDate multiplies it by 1000; an item
        // without a group formats time 0.
        if (mPublishDateView != null) {
            if (data.isInformationCard()) {
                mPublishDateView!!.visibility = VISIBLE
                mPublishDateView!!.text =
                    formatPublishDate(if (data.group != null) data.group!!.startTime else 0)
            } else {
                mPublishDateView!!.visibility = GONE
            }
        }
        if (mMoreLayout != null) {
            mMoreLayout!!.visibility = if (data.isInformationCard()) VISIBLE else GONE
        }
        // The stub top view follows the content layout's visibility unless configData disables it.
        if (!configData.disableStubTopView && (mLayoutContentView != null)
            && (mLayoutContentView?.visibility == VISIBLE)
        ) {
            mContentViewStub?.visibility = VISIBLE
        } else {
            mContentViewStub?.visibility = GONE
        }
        // A visible video title together with visible video content hides the stub whatever was
        // decided above.
        if (mTitleViewVideo != null && mTitleViewVideo!!.visibility == VISIBLE && mContentViewVideo != null && mContentViewVideo!!.visibility == VISIBLE) {
            mContentViewStub?.visibility = GONE
        }
        if (!mContentUtils.hasAdText(data)) {
            mContentView?.alpha = 1.0f
            mContentViewVideo?.alpha = 1.0f
        } else {
            mContentView?.alpha = 1.0f
            mContentViewVideo?.alpha = 1.0f
        }
    }

    private fun formatOriginText(originText: String): String {
        // trimTitleSuffix returning null keeps the untrimmed text.
        return mContentUtils.trimTitleSuffix(originText) ?: originText
    }

    /**
     * Converts seconds to milliseconds, so 1,700,000,000 becomes 1,700,000,000,000, then appends
     * the "release" string. Any throwable falls back to formatting time 0, so a string is always
     * returned.
     */
    private fun formatPublishDate(timestamp: Long): String {
        var result = ""
        val timeMillis = timestamp * 1000
        PictorialLog.logDebug(TAG, "[getPublishDate]:$timeMillis")
        try {
            result =
                DayRangeUtils.formatDateDots(timeMillis) + context.resources.getString(R.string.info_card_release)
        } catch (exception: Throwable) {
            result =
                DayRangeUtils.formatDateDots(0) + context.resources.getString(R.string.info_card_release)
            PictorialLog.logVerbose(TAG, "[getPublishDate]: error: " + exception.message)
        }
        return result
    }

    val imageId: String?
        get() = mData?.imageId

    /**
     * 0 when the view is missing or has not been measured yet.
     */
    val videoContentHeight: Int
        get() = if (mContentViewVideo != null) mContentViewVideo!!.measuredHeight else 0

    /**
     * null, rather than 0, when the video content view is missing or not visible, so callers can
     * tell a hidden view from an empty one.
     */
    val videoContentLines: Int?
        get() = if (mContentViewVideo != null && mContentViewVideo!!.visibility == VISIBLE) {
            mContentViewVideo!!.lineCount
        } else {
            null
        }

    /**
     * Info cards and wallpapers have their own text sources; all other items get source text from
     * the helper. When that is null or blank but data.content is not blank, the fallback is capped
     * at two lines and the ad-text version is used. Any null result, or an empty one for a
     * mix-focus first page, becomes the default focus-article text.
     */
    private fun buildContent(
        data: BasePictorialData, isSuperSlideMirror: Boolean = false,
    ): SpannableStringBuilder? {
        var builder: SpannableStringBuilder?

        if (data.isInformationCard()) {
            builder = mContentUtils.getContentForInfoCard(
                context, mContentView, data
            )
        } else if (data.isWallpaperContainer) {
            builder = SpannableStringBuilder().append(data.content)
        } else {
            builder = mContentUtils.getContentWithFrom(
                context,
                mTabData,
                mDataList,
                mContentView,
                data,
                mContentViewStub,
                isSuperSlideMirror,
            )
            // 来源内容为空时回退为正文内容
            if (builder == null || builder.isBlank()) {
                if (!data.content.isNullOrBlank()) {
                    // The two-line cap is set before the fallback text is built.
                    mContentView?.maxLines = 2
                    builder =
                        mContentUtils.getContentWithAdText(context, mContentView, data)
                }
            }
        }
        PictorialLog.logDebug(
            "BottomContentFromUtils",
            "showContent $builder"
        )

        // Only length 0 counts here, so blank but non-empty text on a mix-focus first page is
        // kept.
        if (data.isMixFocusArticleFirstPage() && builder != null && builder.length == 0) {
            builder =
                SpannableStringBuilder().append(context.getString(R.string.foucsarticle_default_content))
        }else if(builder == null){
            builder =
                SpannableStringBuilder().append(context.getString(R.string.foucsarticle_default_content))
        }
        return builder
    }

    private fun initFlags(context: Context?) {
        // Both flags take the same controller value; only mVersion16Supported is read later, in
        // initViews.
        mVersion16Supported = VersionController.getInstance().isVersion1Supported
        mVersion15Supported = mVersion16Supported
        AppInfoHolder.isDebug()
    }

    /**
     * Must run after inflation, which onFinishInflate ensures. The two link ViewStubs are inflated
     * only when mVersion16Supported is false, and a missing stub id simply skips that link.
     */
    private fun initViews() {
        mTitleView = findViewById(R.id.tv_new_slide_title)
        mContentViewStub = findViewById(R.id.StubTopView)
        mContentImageView = findViewById(R.id.iv_content_imageview)
        mContentView = findViewById(R.id.tv_content_new)
        mLayoutContentView = findViewById(R.id.ll_content_new)
        mTitleViewVideo = findViewById(R.id.tv_new_slide_title_video)
        mTitleViewXhs = findViewById(R.id.tv_new_slide_title_xhs)
        mContentViewVideo = findViewById(R.id.tv_content_new_video)
        mNextContentView = findViewById(R.id.tv_content_new_next)
        mPublishDateView = findViewById(R.id.tv_publish_date)
        mMoreLayout = findViewById(R.id.slide_more_layout)

        // Link spans react to taps only with clickable links; the movement method is set when text
        // is bound.
        mContentViewVideo?.setLinksClickable(true)
        mContentView?.setLinksClickable(true)
        if (!mVersion16Supported) {
            val viewStubOne = findViewById<ViewStub>(R.id.undecouple_view_one)
            if (viewStubOne != null) {
                val inflatedViewOne = viewStubOne.inflate()
                mLinkOneView = inflatedViewOne.findViewById(R.id.tv_undecouple_link_one)
                mLinkOneIcon = inflatedViewOne.findViewById(R.id.iv_link_one)
                setClickListener(arrayListOf<View?>(mLinkOneView, mLinkOneIcon))
                setLongClickListener(
                    arrayListOf<View?>(mLinkOneView, mLinkOneIcon)
                )
            }

            val viewStubTwo = findViewById<ViewStub>(R.id.undecouple_view_two)
            if (viewStubTwo != null) {
                val inflatedViewTwo = viewStubTwo.inflate()
                mLinkTwoView = inflatedViewTwo.findViewById(R.id.tv_undecouple_link_two)
                mLinkTwoIcon = inflatedViewTwo.findViewById(R.id.iv_link_two)
                setClickListener(arrayListOf<View?>(mLinkTwoView, mLinkTwoIcon))
                setLongClickListener(
                    arrayListOf<View?>(mLinkTwoView, mLinkTwoIcon)
                )
            }
        }
        // Title and content taps go to onClick; their long presses are consumed below, so they
        // produce no click.
        setClickListener(
            arrayListOf<View?>(
                mTitleView,
                mTitleViewVideo,
                mTitleViewXhs,
                mContentView,
                mContentViewVideo
            )
        )

        setLongClickListener(
            arrayListOf<View?>(
                mTitleView,
                mTitleViewVideo,
                mTitleViewXhs,
                mContentView,
                mContentViewVideo
            )
        )

        mContentView?.alpha = 1.0f
        mContentViewVideo?.alpha = 1.0f

        // Starting width; bindTitle sets it again for each bound item.
        if (OptionConfig.isScreenAdaptive()) {
            mTitleView?.maxWidth =
                context.resources.getDimensionPixelOffset(R.dimen.tv_new_slide_title_max_width_fold)
        } else {
            mTitleView?.maxWidth =
                context.resources.getDimensionPixelOffset(R.dimen.tv_new_slide_title_max_width)
        }

        // Configure title views
        mTitleView?.apply {
            (layoutParams as? LayoutParams)?.apply {
                topMargin = 0
                setPadding(0, 0, 0, 0)
            }
        }

        mTitleViewVideo?.apply {
            (layoutParams as? LayoutParams)?.apply {
                // Only the video title gets a bottom margin, taken from a dimension.
                bottomMargin = this@SlideBottomContentView.context.resources
                    .getDimensionPixelOffset(R.dimen.slide_bottom_video_title_bottom)
                mTitleView?.setPadding(0, 0, 0, 0)
            }
        }

        mTitleViewXhs?.apply {
            (layoutParams as? LayoutParams)?.apply {
                topMargin = 0
                mTitleView?.setPadding(0, 0, 0, 0)
            }
        }

        mContentView?.apply {
            (layoutParams as? LayoutParams)?.apply {
                mTitleView?.setPadding(0, 0, 0, 0)
            }
        }

        (mContentViewVideo?.layoutParams as? LayoutParams)?.apply {
            topMargin = 0
            bottomMargin = 0
        }

    }

    private fun isXhsData(data: BasePictorialData?): Boolean {
        // Type checks go to the helper; bindTitle tests Xhs before video, so Xhs wins for an item
        // that passes both.
        return mContentUtils.isRedBookCard3(data)
    }

    private fun isVideoData(data: BasePictorialData?): Boolean {
        return mContentUtils.isPlayableVideo(data)
    }

    /**
     * Only the plain and next-page content views are toggled; mContentViewVideo is left as it is.
     */
    fun setContentVisibility(isShow: Boolean) {
        mContentView?.visibility = if (isShow) VISIBLE else GONE
        mNextContentView?.visibility = if (isShow) VISIBLE else GONE
    }

    private fun shouldShowContent(data: BasePictorialData): Boolean {
        return mContentUtils.needShowContent(data)
    }

    /**
     * Dispatches by view id. Each branch builds a ClickSceneSeq from a scene code and a fresh
     * sequence id, then calls mClickHandler with the group link key or a fallback name. A null
     * handler makes every branch a no-op, apart from the tracker start and flag changes.
     */
    fun onClick(v: View?) {
        val groupLink = groupFirstLink
        val id = v?.id
        // The four link ids share one action: start the details load tracker, then report scene 14
        // as "more" with no suffix.
        if (id == R.id.tv_link_one) {
            DetailsLoadTracker.start()
            val clickSceneSeq =
                ClickSceneSeq(14, ClickSceneSeq.createSequenceId())
            mClickHandler?.invoke(
                mData,
                groupLink?.key ?: "more",
                "more",
                clickSceneSeq, null
            )
        } else if (id == R.id.tv_link_two) {
            DetailsLoadTracker.start()
            val clickSceneSeq =
                ClickSceneSeq(14, ClickSceneSeq.createSequenceId())
            mClickHandler?.invoke(
                mData,
                groupLink?.key ?: "more",
                "more",
                clickSceneSeq, null
            )
        } else if (id == R.id.tv_undecouple_link_one) {
            DetailsLoadTracker.start()
            val clickSceneSeq =
                ClickSceneSeq(14, ClickSceneSeq.createSequenceId())
            mClickHandler?.invoke(
                mData,
                groupLink?.key ?: "more",
                "more",
                clickSceneSeq, null
            )
        } else if (id == R.id.tv_undecouple_link_two) {
            DetailsLoadTracker.start()
            val clickSceneSeq =
                ClickSceneSeq(14, ClickSceneSeq.createSequenceId())
            mClickHandler?.invoke(
                mData,
                groupLink?.key ?: "more",
                "more",
                clickSceneSeq, null
            )
        } else if (id == R.id.tv_content_one || id == R.id.tv_content_two) {
            if (hasSecondClick) {
                hasSecondClick = false
                val clickSceneSeq =
                    ClickSceneSeq(37, ClickSceneSeq.createSequenceId())
                mClickHandler?.invoke(
                    mData,
                    groupLink?.key ?: "title",
                    "title",
                    clickSceneSeq,
                    "_3"
                )
                return
            }
            val clickSceneSeq =
                ClickSceneSeq(38, ClickSceneSeq.createSequenceId())
            mClickHandler?.invoke(
                mData,
                groupLink?.key ?: "text",
                "text",
                clickSceneSeq,
                "_3"
            )
        } else if (id == R.id.tv_content_new || id == R.id.tv_content_new_video) {
            // Content taps: a link of type INVALID gives scene 42. Otherwise clickLookMore chooses
            // 63 (more) or 41 (text); for example, a valid link with clickLookMore set sends 63
            // with "more", ignoring the group key.
            val data = mData
            val clickLinkItem = PictorialLinkHelper.getClickLinkItem(data, "text")
            PictorialLog.logInfo(
                TAG,
                "[onClick] imageId: " + mData?.imageId + ", clickHandler: " + (mClickHandler != null)
            )
            val needToMore: Boolean
            val imageId: Int
            needToMore = mContentUtils.clickLookMore
            imageId = if (clickLinkItem.type == LinkType.INVALID) {
                // 无链接
                42
            } else {
                if (needToMore) {
                    63
                } else {
                    41
                }
            }
            val clickSceneSeq = ClickSceneSeq(imageId, ClickSceneSeq.createSequenceId())
            // if/else binds looser than ?:, so the group-key fallback applies only in the text
            // case.
            val clickType =
                if (needToMore) "more" else groupLink?.key ?: "text"
            mClickHandler?.invoke(
                mData,
                clickType,
                if (needToMore) "more" else "text",
                clickSceneSeq,
                "_3"
            )
            // Reset after each content tap, so a "more" report is tied to exactly one tap.
            mContentUtils.setClickLookMore(false)
        } else if (id == R.id.tv_new_slide_title || id == R.id.tv_new_slide_title_video || id == R.id.tv_new_slide_title_xhs) {
            // Title taps report 39 when the title link is valid and 40 when it is not; both send
            // "title" with suffix "_2".
            val clickLinkItem = PictorialLinkHelper.getClickLinkItem(mData, "title")
            if (clickLinkItem.type != LinkType.INVALID) {
                val clickSceneSeq =
                    ClickSceneSeq(
                        39,
                        ClickSceneSeq.createSequenceId()
                    )
                PictorialLog.logInfo(
                    TAG,
                    "[onClick] imageId: " + mData?.imageId + ", clickHandler: " + (mClickHandler != null)
                )
                mClickHandler?.invoke(
                    mData,
                    groupLink?.key ?: "title",
                    "title",
                    clickSceneSeq,
                    "_2"
                )
            } else {
                val clickSceneSeq =
                    ClickSceneSeq(
                        40,
                        ClickSceneSeq.createSequenceId()
                    )
                mClickHandler?.invoke(
                    mData,
                    groupLink?.key ?: "title",
                    "title",
                    clickSceneSeq,
                    "_2"
                )
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The child views exist only from this point on; before it, every view field is null.
        initViews()
    }

    fun onPageScrolled(
        positionOffset: Float,
        currentDataInfo: BasePictorialData?,
        nextPictorialData: BasePictorialData?,
        position: Int,
        curPosition: Int,
    ) {
        // The helper works out the alphas and the current and next items, then calls
        // pageScrollAnim.
        mContentUtils.onPageScrolled(
            positionOffset,
            currentDataInfo,
            nextPictorialData,
            position,
            curPosition,
            ::pageScrollAnim
        )
    }

    fun refresh() {
        // Clears the helper's cached data for the current item; the texts already shown stay until
        // the next bind.
        mContentUtils.cleanCache(mData)
    }

    /** Binds the current data's content again (after the config, such as disableStubTopView, changed). */
    fun refreshContent() {
        // false forces the view visible when text content is shown, and the mirror flag is not
        // set.
        bindContent(false, false)
    }

    /**
     * Empties the texts, hides the mark icon and restores the default content style, which undoes
     * any wallpaper styling.
     */
    fun clearContent() {
        mContentViewVideo?.text = ""
        mNextContentView?.text = ""
        mContentView?.text = ""
        mContentViewVideo?.text = ""
        mContentImageView?.visibility = GONE
        applyContentStyle()
    }

    /**
     * The current text goes into mContentView when it is visible, otherwise into the video view,
     * and is built without the mirror flag. The next item's text always goes into
     * mNextContentView, which is made visible. Alphas are applied after the text so each fade
     * matches its content.
     */
    private fun pageScrollAnim(
        curData: BasePictorialData?,
        nextData: BasePictorialData?, curAlpha: Float, nextAlpha: Float,
    ) {
        if (curData != null) {
            val textView =
                if (mContentView != null && mContentView!!.visibility == VISIBLE) mContentView else mContentViewVideo
            val sourceBuilder = buildContent(curData)
            textView?.movementMethod = DetailLinkMovementMethod.getInstance()
            textView?.text = sourceBuilder

            NewHotImageUtil.loadNewHotImage(
                mContentImageView, curData.group?.markIconUrl, curData
            )
            if (curData.isWallpaperContainer) {
                // The icon load is still started; wallpapers only hide the icon afterwards.
                mContentImageView?.visibility = GONE
            }
            textView?.alpha = curAlpha

            val lineCount = mContentView?.lineCount
            val maxLines = mContentView?.maxLines
            PictorialLog.logDebug(
                TAG,
                "[pageScrollAnim] lineCount: $lineCount maxLine: $maxLines"
            )
        }

        if (nextData != null) {
            val sourceBuilder = buildContent(nextData)

            mNextContentView?.visibility = VISIBLE
            mNextContentView?.movementMethod = DetailLinkMovementMethod.getInstance()
            mNextContentView?.text = sourceBuilder
            mNextContentView?.alpha = nextAlpha

            val lineCount = mNextContentView?.lineCount
            val maxLines = mNextContentView?.maxLines
            PictorialLog.logDebug(
                TAG,
                "[pageScrollAnim] new lineCount: $lineCount maxLine: $maxLines"
            )
        }
    }

    fun setDataList(dataList: List<BasePictorialData>?) {
        // Read when content is next built and by setMinLineCount, so set it before those calls.
        this.mDataList = dataList
    }

    /**
     * A null or empty list leaves the line limits unchanged. mContentView is INVISIBLE rather than
     * GONE while the count is computed from its paint, so it keeps its layout space. The same
     * limit goes to the plain, next-page and video content views.
     */
    fun setMinLineCount(tabList: List<PictorialDataInfo>?) {
        if (tabList == null || tabList.isEmpty()) {
            return
        }

        mContentView?.visibility = INVISIBLE
        val minLineCounts = mContentUtils.getMaxLinesForTabs(
            context, tabList, mDataList, mContentView?.paint
        )
        PictorialLog.logDebug(TAG, "setMinLineCount minLineCounts $minLineCounts")
        mContentView?.maxLines = minLineCounts
        mNextContentView?.maxLines = minLineCounts
        mContentViewVideo?.maxLines = minLineCounts
        mContentView?.visibility = VISIBLE
    }

    /**
     * Unlike setMinLineCount there is no empty check; the helper gets dataList together with the
     * stored tab list.
     */
    fun setMirrorMinLineCount(dataList: List<BasePictorialData>) {
        mContentView?.visibility = INVISIBLE
        val minLineCounts =
            mContentUtils.getMaxLinesForDataList(context, dataList, mTabData, mContentView?.paint)
        mContentView?.maxLines = minLineCounts
        mNextContentView?.maxLines = minLineCounts
        mContentView?.visibility = VISIBLE
        mContentViewVideo?.maxLines = minLineCounts
    }

    fun setTabList(tabList: List<PictorialDataInfo>?) {
        this.mTabData = tabList
    }

    fun setImageVisibility(isVisibility: Boolean) {
        // The old drawable is dropped first so a stale icon is not shown before the next load.
        mContentImageView?.setImageDrawable(null)
        if (isVisibility) {
            mContentImageView?.visibility = VISIBLE
        } else {
            mContentImageView?.visibility = GONE
        }
    }

    /**
     * With a title the views take bottom_from_color, without one color_E6FFFFFF; null entries are
     * skipped.
     */
    private fun setTitleColor(hasTitle: Boolean, vararg views: TextView?) {
        for (tv in views) {
            if (hasTitle) {
                tv?.setTextColor(ContextCompat.getColor(context, R.color.bottom_from_color))
            } else {
                tv?.setTextColor(ContextCompat.getColor(context, R.color.color_E6FFFFFF))
            }
        }
    }

    fun resetContentVisibility() {
        mContentView?.visibility = INVISIBLE
        mContentView?.visibility = View.VISIBLE
    }

    private fun bindContentText(data: BasePictorialData, isSuperSlideMirror: Boolean) {
        // Xhs-style red-book items are drawn by the helper into the Xhs title and plain content
        // views; every other item goes through buildContent.
        PictorialLog.logDebug(TAG, "content info " + data.toMinString())

        if (data.isRedBook()) {
            mContentUtils.showRedBookContent(
                context, data, mTitleViewXhs, mContentView
            )
        } else {
            val sourceBuilder =
                buildContent(data, isSuperSlideMirror)

            if (sourceBuilder != null) {
                // The mark icon's visibility is set from the helper before either text branch
                // runs.
                setImageVisibility(mContentUtils.hasMarkIcon(data))

                if (data.isPerformanceAd()) {
                    // Performance ads replace the built text with a brand prefix passed to
                    // buildTitleWithContent; for example, brand "Acme" gives " Acme | ". A null
                    // brand name is appended by StringBuilder as the text "null".
                    val name = StringBuilder()
                    name.append(" ")
                    val performanceAdExtra = data.performanceAdExtra
                    name.append(performanceAdExtra?.brandName)
                    name.append(" | ")
                    val finalBuilder = mContentUtils.buildTitleWithContent(
                        context, name, data
                    )

                    if (isVideoData(data)) {
                        mContentViewVideo?.text = finalBuilder
                        mContentViewVideo?.movementMethod = DetailLinkMovementMethod
                            .getInstance()
                    } else {
                        mContentView?.text = finalBuilder
                        mContentView?.movementMethod = DetailLinkMovementMethod.getInstance()
                    }
                } else {
                    if (isVideoData(data)) {
                        mContentViewVideo?.text = sourceBuilder
                        mContentViewVideo?.movementMethod = DetailLinkMovementMethod
                            .getInstance()
                        // The mark icon image is loaded only in the non-ad branches.
                        NewHotImageUtil
                            .loadNewHotImage(mContentImageView, data.group?.markIconUrl, data)
                    } else {
                        mContentView?.text = sourceBuilder
                        mContentView?.movementMethod = DetailLinkMovementMethod
                            .getInstance()
                        NewHotImageUtil
                            .loadNewHotImage(mContentImageView, data.group?.markIconUrl, data)

                        val lineCount = mContentView?.lineCount
                        val maxLines = mContentView?.maxLines
                        PictorialLog.logDebug(
                            TAG,
                            "[setNewLayoutContentText] lineCount: $lineCount maxLine: $maxLines"
                        )
                    }
                }

                // Wallpapers hide the icon after any load has been started.
                if (data.isWallpaperContainer) {
                    mContentImageView?.visibility = GONE
                }
            } else {
                mContentView?.text = ""
                mContentViewVideo?.text = ""
                mContentImageView?.visibility = GONE
            }
        }
    }

    /**
     * Default content style: white text with a shadow, full width, no max width and two lines.
     */
    private fun applyContentStyle() {
        if (mContentView != null) {
            mContentView!!.setTextColor(mContentView!!.resources.getColor(R.color.white))
            mContentView!!.setShadowLayer(
                0.33f,
                0f,
                0.67f,
                mContentView!!.resources.getColor(R.color.new_content_text_shadow)
            )
            val params = mContentView!!.layoutParams
            params.width = LayoutParams.MATCH_PARENT
            mContentView!!.layoutParams = params
            mContentView!!.maxWidth = Int.MAX_VALUE
            // 默认两行
            mContentView!!.maxLines = 2
        }
    }

    /**
     * 必须先有 mData，且 mData 非空
     */
    private fun updateTitleVisibility() {
        // When data is neither video nor Xhs, only the plain title is visible; mTitleView is
        // hidden for either type.
        val isVideo = isVideoData(mData)
        val isRedBookCard3 = isXhsData(mData)
        if (mTitleViewXhs != null) {
            mTitleViewXhs!!.visibility = if (isRedBookCard3) VISIBLE else GONE
        }

        mTitleView?.setVisibility(if (isVideo || isRedBookCard3) GONE else VISIBLE)
        if (mTitleViewVideo == null) {
            return
        }
        mTitleViewVideo!!.visibility = if (isVideo) VISIBLE else GONE
    }

    /**
     * Holds view options that bindTitleAndContent reads; resetDisableStubTopView only clears the
     * flag, and refreshContent is still needed to redraw.
     */
    data class ConfigData(var disableStubTopView: Boolean = false) {
        fun resetDisableStubTopView() {
            disableStubTopView = false
        }
    }

    companion object {
        private const val TAG = "SlideBottomContentView"
    }
}
