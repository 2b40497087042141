/*
 * Builds a title bar on a RelativeLayout. During construction it reads its styled attributes and
 * adds each optional child view, positioning them with RelativeLayout rules against fixed view
 * ids. After that, callers reshape the bar through show, hide and set methods and listener
 * setters. They also plug in a TitleBarDataSource, which supplies the current item and the
 * child-mode flag, and a FilterListener, which receives events from the filter title view. The
 * flags mIsDarkMode and mIsDefaultDarkMode pick the icons and colours, and mShowCloseButton
 * decides which icon the title is anchored after. On attach the bar sets its own height and
 * status-bar margin, and on its first layout it binds the bottom divider to a sibling scroll view;
 * construction also posts an activity pause observer, which release removes.
 */
package com.heytap.pictorial.common_ui.view

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.garberex.appcompat.button.COUIButton
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.SimpleInterestBean
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DynamicData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.utils.Base64Utils
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.ViewClickHelper
import app.config3.OptionConfig
import com.garberex.appcompat.tooltips.COUIToolTips as NearToolTips

/**
 * The overloads allow inflation from XML with (Context, AttributeSet). A null context reaches
 * initView, which returns at once and leaves a bar with no child views.
 */
open class TitleBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr),TitleBarActions {

    /**
     * The bar pulls from this source rather than being pushed data. Every caller compares
     * isChildMode() with == true, so a null answer counts as "not child mode".
     */
    interface TitleBarDataSource {
        fun getCurrentDataForTitleBar(): BasePictorialData?
        fun isChildMode():Boolean?
        fun refreshEndImageButtonUI()
    }

    private var titleFontFamily: String = "OPPOSans_2.14_NoVF"
    /**
     * The title margins start from dimens, and initView may replace them with attribute values
     * before the title is added; the title's end margin defaults to the end button's margin.
     */
    private val defaultTitleMarginStart =
        resources.getDimensionPixelSize(R.dimen.title_bar_tv_title_margin_start)
    private var titleMarginStart = defaultTitleMarginStart
    private val titleMarginBottom =
        resources.getDimensionPixelSize(R.dimen.title_bar_tv_title_margin_bottom)
    private val defaultEndMarginEnd =
        resources.getDimensionPixelSize(R.dimen.title_bar_end_button_margin_end)
    private var titleMarginEnd = defaultEndMarginEnd

    var mTitleDividerView: View? = null
    private var titleText: TextView? = null
    var mBackButton: ImageView? = null
    var mCloseButton: ImageView? = null
    var mEndImageButton: View? = null
    var mEndImageButtonRedDotView: View? = null
    private var bottomDividerView: View? = null
    /**
     * This is the id of a view inside the parent whose scrolling drives the bottom divider. A
     * value of 0 means there is none, and bindScrollListener then does nothing.
     */
    private var bottomDividerAnimAttachId: Int = 0
    var endTextButtonTv: TextView? = null
        private set
    var nearRightButton: COUIButton? = null
        private set
    /**
     * This view is created along with the instance, so endButton is never null. It only joins the
     * bar once addEndImageButton runs with a positive resource id.
     */
    private val endButtonView = ImageView(context)
    var mLottieAnimationView :LottieAnimationView ? =null
    var mChildModeView : View?=null
    var endImageButtonResId : Int = 0

    /**
     * These hold timestamps of the last accepted tap on the end button and on the child-mode view,
     * used for an 800 ms debounce.
     */
    private var lastEndButtonTapTime: Long = 0
    private var lastEndTouchTime: Long = 0

    /**
     * This value is read by addCloseButton, where -1 (the attribute default) or 0 means "use the
     * title_bar_iv_close_margin_start dimen".
     */
    var mCloseButtonMarginStart = 0

    var showBottomDivider: Boolean = false
    var mShowCloseButton = true
    protected var showRightButton: Boolean = false
    var mSetMarginTop = true
    var mIsDarkMode = false
    var mIsDefaultDarkMode = false
    /**
     * This flag stops bindScrollListener from installing a second scroll listener if layout
     * binding runs again.
     */
    private var isScrollBound = false
    private var titleBarSource: TitleBarDataSource? = null
    /**
     * This holds the last clamped scroll offset, so updateBottomDividerAlpha can skip repeated
     * identical offsets.
     */
    private var lastScrollOffset: Int = 0

    private var filterTitleView: FilterTitleView? = null
    private var filterListener: FilterListener? = null

    /**
     * When true, the divider is drawn full width and never animated; the global layout listener
     * then skips binding a scroll listener.
     */
    private var showBottomDividerNoAnim: Boolean = false

    val backButton: View?
        get() = mBackButton

    val closeButton: View?
        get() = mCloseButton

    val dividerView: View?
        get() = mTitleDividerView

    val titleDividerView: View?
        get() = mTitleDividerView

    val endButton: View
        get() = endButtonView

    val endImageButton: View?
        get() = mEndImageButton

    val endImageButtonRedDotView: View?
        get() = mEndImageButtonRedDotView

    val childModeView: View?
        get() = mChildModeView

    val lottieAnimationView: LottieAnimationView?
        get() = mLottieAnimationView

    val filterView: FilterTitleView?
        get() = filterTitleView

    val recommendInterestId: Long
        get() = filterTitleView?.recommendInterestId ?: 0L

    val selectedInterestId: Long
        get() = filterTitleView?.selectedInterestId ?: 0L

    /**
     * This reads 0 when there is no title view. Negative values are clamped to 0, and other values
     * are passed through unchanged.
     */
    var titleAlpha: Float
        get() = titleText?.alpha ?: 0f
        set(alpha) {
            if (alpha < 0f) {
                titleText?.alpha = 0f
            } else {
                titleText?.alpha = alpha
            }
        }

    override fun getRightIcon(): View = endButton

    /**
     * The back button is anchored to the parent's start edge and centred vertically. Its id,
     * title_bar_back_iv, is what the title and the title divider anchor to.
     */
    open fun addBackButton(context: Context, showBackButton: Boolean, backButtonResId: Int) {
        if (!showBackButton) {
            return
        }
        val backIv = ImageView(context)
        backIv.id = R.id.title_bar_back_iv
        backIv.scaleType = ImageView.ScaleType.CENTER_INSIDE
        var width = this.resources.getDimensionPixelSize(R.dimen.title_bar_icon_width)
        var height = this.resources.getDimensionPixelSize(R.dimen.title_bar_icon_height)
        // Exactly 2.0 density swaps in dedicated icon sizes and crops the image. The padding step
        // below is then skipped, so the image fills the smaller box.
        if (isMiddleDensity) {
            width = this.resources.getDimensionPixelSize(R.dimen.title_bar_icon_width_density_middle)
            height = this.resources.getDimensionPixelSize(R.dimen.title_bar_icon_height_density_middle)
            backIv.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val backIvMarginStart = this.resources.getDimensionPixelSize(R.dimen.title_bar_back_margin_start)
        val backIvParam = LayoutParams(width, height)
        backIvParam.addRule(ALIGN_PARENT_START)
        backIvParam.addRule(CENTER_VERTICAL)
        backIvParam.marginStart = backIvMarginStart
        backIv.layoutParams = backIvParam
        if (!isMiddleDensity) {
            val padding = this.resources.getDimensionPixelSize(R.dimen.title_bar_back_padding)
            backIv.setPadding(padding, padding, padding, padding)
        }
        backIv.setOnClickListener {
            this.mOnBackClickListener?.invoke(it)
        }
        backIv.isClickable = true
        backIv.setBackgroundResource(R.drawable.common_ripple_bg)
        // A positive attribute resource wins. Otherwise the theme-aware drawable is used, which in
        // dark mode is drawn at reduced alpha (see getBackButtonDrawable).
        if (backButtonResId > 0) {
            backIv.setImageResource(backButtonResId)
        } else {
            val backDrawable = getBackButtonDrawable(mIsDarkMode || mIsDefaultDarkMode)
            if (backDrawable == null) {
                backIv.setImageResource(backButtonResId)
            } else {
                backIv.setImageDrawable(backDrawable)
            }
        }
        val configuration = BaseApplication.getInstance().resources.configuration
        // On adaptive screens whose size type is 0, the back icon gets an extra top margin taken
        // from the close-margin dimen.
        if (OptionConfig.isScreenAdaptive() && OptionConfig.getScreenSizeType(configuration) == 0) {
            val layoutParams = backIv.layoutParams as LayoutParams
            layoutParams.topMargin = backIv.resources.getDimensionPixelOffset(R.dimen.action_bar_iv_close_margin_start)
            backIv.layoutParams = layoutParams
        }
        this.addView(backIv)
        backIv.contentDescription = context.getString(R.string.barrier_free_return)
        this.mBackButton = backIv
    }

    /**
     * The divider is added at most once, because a second call finds bottomDividerView set and
     * returns.
     */
    fun addBottomDivider(
        context: Context,
        showBottomDivider: Boolean,
        showBottomDividerNoAnim: Boolean,
        bottomDividerColor: Int
    ) {
        // Both flags are stored even when no view is created, because updateBottomDividerAlpha and
        // the global layout listener read them later.
        this.showBottomDivider = showBottomDivider
        this.showBottomDividerNoAnim = showBottomDividerNoAnim
        if ((!showBottomDivider && !showBottomDividerNoAnim) || null != this.bottomDividerView) {
            return
        }
        val view = View(context)

        // Turning off force dark on Android Q and later keeps the system's automatic dark
        // conversion from recolouring the configured divider colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.isForceDarkAllowed = false
        }

        view.id = R.id.title_bar_bottom_divider_view
        view.setBackgroundColor(bottomDividerColor)
        val dividerHeight =
            this.resources.getDimensionPixelSize(R.dimen.title_bar_bottom_divider_height)
        // The animated divider starts inset on both sides by the same dimen that
        // updateBottomDividerAlpha uses as its maximum offset, and scrolling shrinks that inset to
        // 0.
        val dividerMarginStartEnd = if (showBottomDividerNoAnim) {
            0
        } else {
            this.resources.getDimensionPixelSize(R.dimen.title_bar_bottom_divider_margin_start_end)
        }
        val viewParam = LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight)
        viewParam.addRule(ALIGN_PARENT_BOTTOM)
        viewParam.marginStart = dividerMarginStartEnd
        viewParam.marginEnd = dividerMarginStartEnd
        view.layoutParams = viewParam
        this.addView(view)
        this.bottomDividerView = view
    }

    /**
     * The close button sits after the title divider when one exists. It always records
     * showCloseButton into mShowCloseButton, even when it adds nothing, because addTitleText reads
     * that flag to choose its anchor.
     */
    open fun addCloseButton(context: Context, showCloseButton: Boolean, showBackButton: Boolean) {
        this.mShowCloseButton = showCloseButton
        // No close icon is built when it is disabled, when a back button is requested, or when one
        // already exists.
        if (!showCloseButton || showBackButton || null != mCloseButton) {
            return
        }
        val closeIv = ImageView(context)
        closeIv.scaleType = ImageView.ScaleType.CENTER_INSIDE
        closeIv.id = R.id.title_bar_close_iv
        val width = this.resources.getDimensionPixelSize(R.dimen.title_bar_icon_width)
        val height = this.resources.getDimensionPixelSize(R.dimen.title_bar_icon_height)
        var iconMarginStart = mCloseButtonMarginStart
        if (iconMarginStart == -1 || iconMarginStart == 0) {
            iconMarginStart = this.resources.getDimensionPixelSize(R.dimen.title_bar_iv_close_margin_start)
        }
        val closeIvParam = LayoutParams(width, height)
        // The END_OF rule is only added if the title divider was created first, so
        // addTitleDividerView must run before this method.
        if (null != titleDividerView) {
            closeIvParam.addRule(END_OF, R.id.title_bar_divider_view)
        }
        closeIvParam.addRule(CENTER_VERTICAL)
        closeIvParam.marginStart = iconMarginStart
        closeIv.layoutParams = closeIvParam
        val padding = this.resources.getDimensionPixelSize(R.dimen.title_bar_back_padding)
        closeIv.setPadding(padding, padding, padding, padding)
        closeIv.setOnClickListener {
            this.mOnCloseClickListener?.invoke(it)
        }
        closeIv.isClickable = true
        closeIv.setBackgroundResource(R.drawable.common_ripple_bg)
        closeIv.setImageResource(getCloseButtonIconRes(mIsDarkMode || mIsDefaultDarkMode))
        this.addView(closeIv)
        this.mCloseButton = closeIv
    }

    /**
     * This sets up the end icon and the child-mode view, which share the same end slot. Both use
     * taps debounced to one per 800 ms, and the method ends by asking the data source to refresh
     * the end button.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun addEndImageButton(context: Context, endButtonImageResId: Int) {
            // A non-positive id returns before anything is built, so the child-mode view is not
            // created either.
            if (endButtonImageResId <= 0) {
                return
            }
            endButtonView.isClickable = true
            if (mIsDefaultDarkMode &&  Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                endButtonView.isForceDarkAllowed = false
            }
            endButtonView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            endButtonView.id = R.id.title_bar_end_button_iv
            val marginEnd = this.resources.getDimensionPixelSize(R.dimen.title_bar_end_button_margin_end)
            var width = this.resources.getDimensionPixelSize(R.dimen.title_bar_icon_width)
            var height = this.resources.getDimensionPixelSize(R.dimen.title_bar_icon_height)
            if (isMiddleDensity) {
                width =
                    this.resources.getDimensionPixelSize(R.dimen.title_bar_icon_width_density_middle)
                height =
                    this.resources.getDimensionPixelSize(R.dimen.title_bar_icon_height_density_middle)
                endButtonView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            val endButtonParam = LayoutParams(width, height)
            endButtonParam.addRule(ALIGN_PARENT_END)
            endButtonParam.addRule(CENTER_VERTICAL)
            endButtonParam.marginEnd = marginEnd
            endButtonView.layoutParams = endButtonParam
            endButtonView.setOnClickListener {
                this.onRightIconClickListener?.invoke(it)
            }

            // The listener consumes every event and calls performClick only on ACTION_UP. Only an
            // accepted tap updates the timestamp. For example, with taps at 1000, 1500 and 1900 ms
            // after a previous accepted tap at 0, the 1000 and 1900 taps click and the 1500 tap is
            // dropped.
            endButtonView.setOnTouchListener { _, event ->
                if (event?.action == MotionEvent.ACTION_UP) {
                    if (System.currentTimeMillis() - lastEndButtonTapTime > 800) {
                        lastEndButtonTapTime = System.currentTimeMillis()
                        endButtonView.performClick()
                    }
                }
                return@setOnTouchListener true
            }
            endButtonView.isClickable = true
            // Outside the host app the icon is still added but is GONE.
            if (!VersionUtil.isHostApp()) {
                endButtonView.visibility = GONE
            }
            endButtonView.setBackgroundResource(R.drawable.common_ripple_bg)
            endButtonView.setImageResource(endButtonImageResId)

            this.addView(endButtonView)
            this.mEndImageButton = endButtonView

        // The inflated root must be a RelativeLayout, since the cast that follows has no fallback.
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.child_mode_text_layout, null, false
        )
        val layout = itemView as RelativeLayout
        val lottieView: LottieAnimationView = itemView.findViewById(R.id.ic_child_view)

        mChildModeView = layout
        mLottieAnimationView = lottieView
        // The empty click listener makes the layout clickable, so the performClick call below has
        // a target.
        layout.setOnClickListener { }
        // Returning false lets the event continue to the layout's own handling. The minor-mode
        // listener fires before performClick, and only on debounced ACTION_UP events.
        layout.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                if (System.currentTimeMillis() - lastEndTouchTime > 800) {
                    lastEndTouchTime = System.currentTimeMillis()
                    onMinorModeClickListener?.invoke(layout)
                    layout.performClick()
                }
            }
            return@setOnTouchListener false
        }
        // This layout reuses the end button's marginEnd and the same parent-end rules, so it
        // occupies the same slot as the end icon.
        val layoutParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_END)
            addRule(CENTER_VERTICAL)
            this.marginEnd = marginEnd
        }
        layout.layoutParams = layoutParam
        this@TitleBar.addView(layout)
        // During construction titleBarSource is still null, so this refresh only has an effect
        // when the method is called after a source is set.
        notifyEndImageButtonRefresh()
    }

    open fun showEndImageButton(){
        endImageButton?.visibility = VISIBLE
    }

    /** The bar's plain look: its colours follow the system's dark mode, nothing is forced. */
    fun applyDefaultStyle() = setForceDarkMode(false)

    /** Shows the right icon (the end image button); a bar laid out without one gets the user-center icon. */
    fun showRightIcon() {
        // endButtonView exists from construction, but it is only part of the bar after
        // addEndImageButton. This path also builds the child-mode view and does not add the red
        // dot view.
        if (mEndImageButton == null) addEndImageButton(context, R.drawable.icon_user_center)
        showEndImageButton()
    }
    /**
     * INVISIBLE keeps the icon's space in the layout, unlike the GONE used by the child-mode
     * paths.
     */
    open fun hideEndImageButton(){
        endImageButton?.visibility = INVISIBLE
    }

    /**
     * The dot starts INVISIBLE and is toggled later by showRightRedDot and hideRightRedDot.
     */
    fun addEndImageRedDotView(context: Context, showEndImageButton: Boolean) {
        if (!showEndImageButton) {
            return
        }
        val redDotView = View(context)
        redDotView.visibility = INVISIBLE
        val height = this.resources.getDimensionPixelSize(R.dimen.title_bar_end_button_red_dot_size)
        redDotView.id = R.id.title_bar_end_button_red_dot_view
        val redDotMarginEnd =
            this.resources.getDimensionPixelOffset(R.dimen.title_bar_end_button_red_dot_margin_end)
        val redDotMarginTop =
            this.resources.getDimensionPixelSize(R.dimen.title_bar_end_button_red_dot_margin_top)
        val redDotViewParam = LayoutParams(height, height)
        // The dot is aligned to the end and top edges of the end icon's id, then offset by its own
        // margins, so it follows the icon wherever the icon is placed.
        redDotViewParam.addRule(ALIGN_END, R.id.title_bar_end_button_iv)
        redDotViewParam.addRule(ALIGN_TOP, R.id.title_bar_end_button_iv)
        redDotViewParam.topMargin = redDotMarginTop
        redDotViewParam.marginEnd = redDotMarginEnd
        redDotView.layoutParams = redDotViewParam
        redDotView.setBackgroundResource(R.drawable.about_me_red_dot_bg)
        this.addView(redDotView)
        this.mEndImageButtonRedDotView = redDotView
    }

    /**
     * A null or blank label means no view is created, and endTextButtonTv stays null. The setters
     * that use it then do nothing.
     */
    fun addEndTextButton(context: Context, endTextButtonText: String?) {
        if (endTextButtonText.isNullOrBlank()) {
            return
        }
        val textButton = TextView(context)
        textButton.setTypeface(textButton.typeface, Typeface.BOLD)
        textButton.setBackgroundResource(R.drawable.common_ripple_bg)
        textButton.id = R.id.title_bar_end_text_button_tv
        val marginEnd =
            this.resources.getDimensionPixelSize(R.dimen.title_bar_skip_text_button_margin_end)
        val textButtonParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        textButtonParam.addRule(ALIGN_PARENT_END)
        textButtonParam.addRule(CENTER_VERTICAL)
        textButtonParam.marginEnd = marginEnd
        textButton.layoutParams = textButtonParam
        // The label uses the same colour rule as the title, so it flips with either the system or
        // the default-style dark flag.
        textButton.setTextColor(getTitleTextColor(context, mIsDarkMode || mIsDefaultDarkMode))
        textButton.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.resources.getDimension(R.dimen.title_bar_skip_text_button_text_size)
        )
        textButton.text = endTextButtonText
        textButton.isClickable = true
        textButton.setOnClickListener {
            this.onEndTextButtonClickListener?.invoke(it)
        }
        this.addView(textButton)
        this.endTextButtonTv = textButton
    }
    /**
     * The filter view is always created and centred. The flag only decides which visibility
     * routine runs afterwards.
     */
    fun addFilterView(showFilterView: Boolean) {
        val filterTitleView = FilterTitleView(context)
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        params.addRule(CENTER_IN_PARENT)
        filterTitleView.layoutParams = params
        // The anonymous listener reads filterListener at call time, so setFilterClickListener can
        // be called after construction. With no listener set, isIntercepted reports false.
        filterTitleView.setListener(object : FilterTitleView.FilterTitleListener {
            override fun isIntercepted(): Boolean {
                return filterListener?.canShowFilter() ?: false
            }

            override fun onExpandChanged(needExpand: Boolean) {
                filterListener?.onFilterExpandChanged(needExpand)
            }

            override fun onItemSelected(
                interestBean: SimpleInterestBean,
                isSwitchView: Boolean,
                callBtnStateBack: (() -> Unit)?
            ) {
                filterListener?.onInterestSelected(interestBean, isSwitchView, callBtnStateBack)
            }
        })
        addView(filterTitleView)
        this.filterTitleView = filterTitleView
        if (showFilterView) {
            updateFilterVisibility()
        } else {
            refreshChildModeVisibility()
        }
    }

    /**
     * In child mode on a wallpaper stream the filter is made INVISIBLE, keeping its space. In
     * child mode in general the child-mode view is shown and the config tab is hidden; otherwise
     * the child-mode view is GONE.
     */
    private fun updateFilterVisibility() {
        val isWallpaperStream = CommonUtil.isWallpaperStream() && isChildMode2() == true
        filterTitleView?.visibility = if (isWallpaperStream) INVISIBLE else VISIBLE
        val isChildMode = isChildMode2()
        if (isChildMode == true){
            childModeView?.visibility = VISIBLE
            filterTitleView?.setConfigTabVisible(false)
        }
        else{
            childModeView?.visibility = GONE
        }
    }

    /**
     * This always hides the filter. The child-mode view survives only when the current item
     * reports isDefault true; a null item hides it. In child mode the end icon and its red dot are
     * removed from layout.
     */
    fun refreshChildModeVisibility() {
        filterTitleView?.visibility = INVISIBLE
        if (titleBarSource?.getCurrentDataForTitleBar()?.isDefault != true) {
            childModeView?.visibility = GONE
        }
        if(isChildMode2() == true) {
            endImageButton?.visibility = GONE
            mEndImageButtonRedDotView?.visibility = GONE
        }
    }

    /**
     * A double tap first tries handleDoubleTapCopy and falls back to the default handling. A long
     * press invokes showDeeplink, which is read when the press happens, so assigning it after this
     * call still works.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupGestureDetector() {
        // isReleaseBuild() is false only in the mini-game process, which gets no gestures; elsewhere
        // the bar becomes clickable and every touch goes to the detector.
        if (BuildTypeUtils.isReleaseBuild().not()) return
        val detector = GestureDetector(context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    return handleDoubleTapCopy(e)
                            || super.onDoubleTap(e)
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    return super.onSingleTapConfirmed(e)
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return super.onSingleTapUp(e)
                }

                override fun onLongPress(e: MotionEvent) {
                    showDeeplink?.invoke()
                }
            })
        // The screen's short side becomes the width for the centre band that handleDoubleTapCopy
        // checks. While it stays 0, that method returns false.
        screenWidth = ScreenUtils.getScreenShortSide(context)
        // The empty click listener marks the bar clickable, so it keeps receiving the whole
        // gesture stream that the touch listener forwards to the detector.
        this@TitleBar.setOnClickListener {}
        this@TitleBar.setOnTouchListener { _, event ->
            return@setOnTouchListener detector.onTouchEvent(event)
        }
    }

    /**
     * The right button is added only when isShow is true. It is created from the bar's own
     * attributes and style, and starts fully transparent.
     */
    fun addRightButton(
        context: Context,
        attrs: AttributeSet ?,
        defStyleAttr: Int, isShow: Boolean
    ) {
        this.showRightButton = isShow
        if (!isShow) {
            return
        }
        nearRightButton = COUIButton(context, attrs, defStyleAttr)
        nearRightButton?.id = R.id.title_bar_right_button
        val marginEnd =
            this.resources.getDimensionPixelSize(R.dimen.title_bar_end_button_margin_end)
        val textButtonParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        textButtonParam.addRule(ALIGN_PARENT_END)
        textButtonParam.addRule(CENTER_VERTICAL)
        textButtonParam.marginEnd = marginEnd
        // This sets the bar's own gravity. initView calls this after addTitleText, which had set
        // it to START, so CENTER is the final value when the right button is shown.
        gravity = Gravity.CENTER
        nearRightButton?.layoutParams = textButtonParam
        nearRightButton?.gravity = Gravity.CENTER
        nearRightButton?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.resources.getDimension(R.dimen.title_bar_skip_text_button_text_size)
        )
        nearRightButton?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // The button stays invisible until setRightButtonAlpha raises its alpha.
        nearRightButton?.alpha = 0f
        nearRightButton?.setOnClickListener {
            this.onRightButtonClickListener?.invoke(it)
        }
        this.addView(nearRightButton)
    }

    /**
     * The divider is created only when both the back and close buttons are requested, and only
     * once.
     */
    fun addTitleDividerView(context: Context, showCloseButton: Boolean, showBackButton: Boolean) {
        if (!showCloseButton || !showBackButton || null != titleDividerView) {
            return
        }
        val dividerView = View(context)
        dividerView.id = R.id.title_bar_divider_view

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dividerView.isForceDarkAllowed = false
        }

        dividerView.setBackgroundColor(getDividerColor(mIsDarkMode || mIsDefaultDarkMode))
        val dividerWidth =
            this.resources.getDimensionPixelSize(R.dimen.title_bar_title_divider_width)
        val dividerHeight =
            this.resources.getDimensionPixelSize(R.dimen.title_bar_title_divider_height)
        val dividerMarginStart =
            this.resources.getDimensionPixelSize(R.dimen.title_bar_divider_margin_start)
        val dividerParam = LayoutParams(dividerWidth, dividerHeight)
        dividerParam.addRule(END_OF, R.id.title_bar_back_iv)
        dividerParam.addRule(CENTER_VERTICAL)
        dividerParam.marginStart = dividerMarginStart
        dividerView.layoutParams = dividerParam
        this.addView(dividerView)
        this.mTitleDividerView = dividerView
    }

    /**
     * A null or blank title means no view is created. The title fills the width between its
     * anchors, stays on a single line and ends with an ellipsis.
     */
    fun addTitleText(context: Context, title: String?) {
        if (title.isNullOrBlank()) {
            return
        }
        val titleTv = TextView(context)
        TypeFaceUtil.setMediumStyle(titleTv)
        titleTv.id = R.id.title_bar_title_tv
        val textParam = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The start anchor is the close icon while mShowCloseButton is true, otherwise the back
        // icon. The end anchor is the right button when shown, otherwise the title_bar_my_page_iv
        // id.
        textParam.addRule(END_OF, if (this.mShowCloseButton) R.id.title_bar_close_iv else R.id.title_bar_back_iv)
        textParam.addRule(START_OF, if (this.showRightButton) R.id.title_bar_right_button else R.id.title_bar_my_page_iv)
        textParam.addRule(CENTER_VERTICAL)
        this.gravity = Gravity.START
        textParam.marginStart = titleMarginStart
        textParam.marginEnd = titleMarginEnd
        textParam.bottomMargin = titleMarginBottom
        titleTv.layoutParams = textParam
        titleTv.gravity = Gravity.START
        titleTv.setSingleLine()
        titleTv.ellipsize = TextUtils.TruncateAt.END
        titleTv.setTextColor(getTitleTextColor(context, mIsDarkMode || mIsDefaultDarkMode))
        titleTv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.resources.getDimension(R.dimen.title_bar_title_text_size)
        )
        titleTv.text = title
        this.addView(titleTv)
        this.titleText = titleTv
    }

    /**
     * The order of steps matters. The dark flags are read before any child view so that the icons
     * and colours match them, the title divider precedes the close button it anchors, and the
     * margins are read before the title.
     */
    private fun initView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        if (context == null) {
            return
        }
        this.tag = "pictorial_title_bar"

        if (LayoutUtils.isRtl()) {
            layoutDirection =
                    LAYOUT_DIRECTION_RTL
        }
        val attr = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        mSetMarginTop = attr.getBoolean(R.styleable.TitleBar_tb_setMarginTop, true)
        mIsDarkMode = UiUtils.isDarkMode(context.applicationContext)
        // A tb_defaultStyle value of 1 forces the dark icon and colour set, independent of the
        // system setting.
        mIsDefaultDarkMode = attr.getInt(R.styleable.TitleBar_tb_defaultStyle, 0) == 1
        val showBackButton = attr.getBoolean(R.styleable.TitleBar_tb_showBackButton, true)
        val backButtonResId = attr.getResourceId(R.styleable.TitleBar_tb_backButtonResId, 0)
        addBackButton(context, showBackButton, backButtonResId)
        // When the attribute is absent the value is -1, which addCloseButton treats as "use the
        // default dimen".
        this.mCloseButtonMarginStart =
            attr.getDimension(R.styleable.TitleBar_tb_closeButtonMarginStart, -1.0f).toInt()
        val showCloseButton = attr.getBoolean(R.styleable.TitleBar_tb_showCloseButton, true)
        addTitleDividerView(context, showCloseButton, showBackButton)
        addCloseButton(context, showCloseButton, showBackButton)
        val endTextButtonText = attr.getString(R.styleable.TitleBar_tb_endTextButtonText)
        addEndTextButton(context, endTextButtonText)
        val title = attr.getString(R.styleable.TitleBar_tb_title)
        val titleFontFamily = attr.getString(R.styleable.TitleBar_tb_title_font_family)
        this.titleFontFamily = titleFontFamily ?: this.titleFontFamily
        this.titleMarginEnd =
            attr.getDimension(R.styleable.TitleBar_tb_titleMarginEndParent, defaultEndMarginEnd.toFloat()).toInt()
        this.titleMarginStart =
            attr.getDimension(R.styleable.TitleBar_tb_drawableStart, defaultTitleMarginStart.toFloat()).toInt()
        addTitleText(context, title)
        var endButtonImageResId = attr.getResourceId(R.styleable.TitleBar_tb_endImageButtonResId, 0)
        // An end icon given as the mipmap ic_title_bar_about_me is replaced by the
        // icon_user_center drawable; any other id passes through.
        endButtonImageResId = when (endButtonImageResId) {
            R.mipmap.ic_title_bar_about_me -> R.drawable.icon_user_center
            else -> endButtonImageResId
        }
        this.endImageButtonResId = endButtonImageResId
        addEndImageButton(context, endButtonImageResId)
        // The red dot is added only when there is an end icon for it to align to.
        addEndImageRedDotView(context, endButtonImageResId > 0)
        val showBottomDivider = attr.getBoolean(R.styleable.TitleBar_tb_showBottomDivider, false)
        val showBottomDividerNoAnim = attr.getBoolean(R.styleable.TitleBar_tb_showBottomDividerNoAnim, false)
        addBottomDivider(
            context,
            showBottomDivider,
            showBottomDividerNoAnim,
            attr.getColor(
                R.styleable.TitleBar_tb_showBottomDividerColor,
                context.getColor(R.color.title_bar_bottom_divider_view_color)
            )
        )
        // This id is only stored here and is used on the first layout by bindScrollListener, when
        // the parent's children exist.
        bottomDividerAnimAttachId =
            attr.getResourceId(R.styleable.TitleBar_tb_bottomDividerAnimAttachId, 0)
        addRightButton(
            context,
            attrs,
            defStyleAttr,
            attr.getBoolean(R.styleable.TitleBar_tb_showRightButton, false)
        )

        addFilterView(attr.getBoolean(R.styleable.TitleBar_tb_showFilterTitle, false))

        // The TypedArray is recycled only after the last attribute read, because the add methods
        // before this point still consume values from it.
        attr.recycle()
        // Without a background set in XML, the bar gets a transparent one.
        if (background == null) {
            this.setBackgroundResource(R.color.transparent)
        }
        if (context is FragmentActivity) {
            activity = context
        }
        // Registration is posted to run after construction. Because registerLifecycleObserver
        // checks isDestroyed again, a release that lands before the post runs prevents the
        // observer from being added.
        if (!isDestroyed) {
            post {
                registerLifecycleObserver()
            }
        }
        // When OptionConfig.darkMode is set, the end icon and its dot are hidden right after
        // construction.
        if (OptionConfig.darkMode) {
            hideEndImageButton()
            hideRightRedDot()
        }
    }



    fun getCloseButtonIconRes(isDarkMode: Boolean): Int {
        return if (isDarkMode) {
            R.mipmap.ic_title_bar_close_dark
        } else {
            R.mipmap.ic_title_bar_close_light
        }
    }

    /**
     * This returns a resource id, so callers get the icon at full alpha; only
     * getBackButtonDrawable applies the dark-mode alpha.
     */
    fun getBackButtonIconRes(isDarkMode: Boolean): Int {
        val isRtl = LayoutUtils.isRtl()
        return if (isDarkMode) {
            if (isRtl) {
                R.mipmap.ic_title_bar_back_dark_rtl
            } else {
                R.mipmap.ic_title_bar_back_dark
            }
        } else {
            if (isRtl) {
                R.mipmap.ic_title_bar_back_light_rtl
            } else {
                R.mipmap.ic_title_bar_back_light
            }
        }
    }

    /**
     * The same four icons are chosen by dark mode and layout direction, and this version also sets
     * the alpha: 230 of 255 (about 90% opacity) in dark mode. mutate() lets the alpha change apply
     * to this drawable alone instead of its shared constant state.
     */
    fun getBackButtonDrawable(isDarkMode: Boolean): Drawable? {
        val isRtl = LayoutUtils.isRtl()
        val res = if (isDarkMode) {
            if (isRtl) {
                R.mipmap.ic_title_bar_back_dark_rtl
            } else {
                R.mipmap.ic_title_bar_back_dark
            }
        } else {
            if (isRtl) {
                R.mipmap.ic_title_bar_back_light_rtl
            } else {
                R.mipmap.ic_title_bar_back_light
            }
        }
        val alpha = if (isDarkMode) {
            230
        } else {
            255
        }
        return ContextCompat.getDrawable(context, res)?.apply {
            mutate().alpha = alpha
        }
    }

    fun getDividerColor(isDarkMode: Boolean): Int {
        return if (isDarkMode) {
            ContextCompat.getColor(context, R.color.title_bar_divider_default_dark_color)
        } else {
            ContextCompat.getColor(context, R.color.title_bar_divider_color)
        }
    }

    fun getTitleTextColor(context: Context, isDarkMode: Boolean): Int {
        return if (isDarkMode) {
            ContextCompat.getColor(context, R.color.title_bar_title_text_default_dark_color)
        } else {
            ContextCompat.getColor(context, R.color.title_bar_title_text_color)
        }
    }

    /**
     * This hides the divider and back icon, then re-applies the title's END_OF rule and reassigns
     * its params so the layout is recomputed.
     */
    fun hideTitleDecorations() {
        this.titleDividerView?.visibility = GONE
        this.backButton?.visibility = GONE
        this.titleText?.apply {
            (this@apply.layoutParams as? LayoutParams)?.apply {
                addRule(END_OF, if (mShowCloseButton) R.id.title_bar_close_iv else R.id.title_bar_back_iv)
                this@TitleBar.titleText?.layoutParams = this
            }
        }
    }

    /**
     * INVISIBLE keeps the slot, so the title stays where it is. GONE re-anchors the title after
     * the back icon, because mShowCloseButton has just been set to false.
     */
    fun hideCloseButton(setInvisible: Boolean = false) {
        this.mShowCloseButton = false
        titleDividerView?.visibility = GONE
        if (setInvisible) {
            closeButton?.visibility = INVISIBLE
        } else {
            closeButton?.visibility = GONE
            this.titleText?.apply {
                (this@apply.layoutParams as? LayoutParams)?.apply {
                    addRule(END_OF, if (mShowCloseButton) R.id.title_bar_close_iv else R.id.title_bar_back_iv)
                    this@TitleBar.titleText?.layoutParams = this
                }
            }
        }
    }

    fun hideTitle() {
        titleText?.visibility = INVISIBLE
    }

    fun showTitle() {
        titleText?.visibility = VISIBLE
    }

    /**
     * This is true only for a density of exactly 2.0; values such as 2.75 or 3.0 give false. It
     * logs on every read.
     */
    val isMiddleDensity: Boolean
        get() {
            val density = this.context.resources.displayMetrics.density
            PictorialLog.logDebug(TAG, "isMiddleDensity[] density =$density")
            return density == 2f
        }

    /**
     * Back and close clicks reach these properties through the lambdas attached in addBackButton
     * and addCloseButton, which read them when the click happens.
     */
    var mOnBackClickListener: ((View) -> Unit)? = null
    var mOnCloseClickListener: ((View) -> Unit)? = null
    private var onRightIconClickListener: ((View) -> Unit)? = null
    private var onEndTextButtonClickListener: ((View) -> Unit)? = null
    private var onRightButtonClickListener: ((View) -> Unit)? = null
    private var onMinorModeClickListener: ((View) -> Unit)? = null

    /**
     * Scrolling moves the divider from hidden, with full inset, to opaque and full width. The
     * offset comes from computeVerticalScrollOffset for a RecyclerView and from scrollY for any
     * other view.
     */
    fun updateBottomDividerAlpha(scrollView: View?) {
        if (scrollView == null || !showBottomDivider || null == this.bottomDividerView) {
            return
        }
        val maxOffset =
            this.resources.getDimensionPixelOffset(R.dimen.title_bar_bottom_divider_margin_start_end)
        var scrollOffset =
            if ((scrollView is RecyclerView)) scrollView.computeVerticalScrollOffset() else scrollView.scrollY
        // The offset is clamped to the range [0, maxOffset].
        if (scrollOffset <= 0) {
            scrollOffset = 0
        } else if (scrollOffset >= maxOffset) {
            scrollOffset = maxOffset
        }
        // An offset of 0 always runs the update, even when it repeats, so returning to the top
        // reliably hides the divider.
        if (lastScrollOffset != scrollOffset || scrollOffset <= 0) {
            lastScrollOffset = scrollOffset
            // With maxOffset at 24 px and an offset of 6, the fraction is 0.25, the margins are 18
            // px and the alpha is 1. An offset of 30 clamps to 24, giving 0 margins. An offset of
            // 0 gives alpha 0 and 24 px margins.
            val fraction = Math.abs(scrollOffset.toFloat()) / maxOffset
            bottomDividerView?.alpha = if (fraction <= 0f) 0f else 1f
            (bottomDividerView?.layoutParams as? LayoutParams)?.apply {
                val maxMargin = maxOffset * (1 - fraction)
                this.marginStart = maxMargin.toInt()
                this.marginEnd = maxMargin.toInt()
                bottomDividerView?.layoutParams = this
            }
        }
    }

    /**
     * This only delegates the end button refresh to the data source; it is a no-op without one.
     */
    fun refreshUi() {
        notifyEndImageButtonRefresh()
    }

    private fun notifyEndImageButtonRefresh() {
        titleBarSource?.refreshEndImageButtonUI()
    }

    override fun showRightRedDot() {
        mEndImageButtonRedDotView?.visibility = VISIBLE
    }

    override fun hideRightRedDot() {
        mEndImageButtonRedDotView?.visibility = INVISIBLE
    }

    /**
     * The height and top margin are set on every attach. The layout listener is added each time
     * and removes itself on its first callback.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateLayoutHeight()
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Click cleanup is handed to lifecycleHelper's disposeClicks.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleHelper?.disposeClicks()
    }

    /**
     * This fires once per attach. The no-animation divider skips binding because it stays static.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (showBottomDividerNoAnim) return
            bindScrollListener()
        }
    }

    /**
     * This is set in initView only when the bar is inflated with a FragmentActivity context. It is
     * used for the pause observer and the window insets.
     */
    var activity: FragmentActivity? = null
    /**
     * This stays 0 until setupGestureDetector runs.
     */
    private var screenWidth = 0
    private var showDeeplink: (() -> Unit)? = null
    private val lifecycleHelper: ViewClickHelper? = ViewClickHelper()
    /**
     * This is set by release and checked both before and inside the posted observer registration.
     */
    protected var isDestroyed = false

    /**
     * This refreshes the selection display. In child mode it also removes the filter's arrow from
     * layout, then asks the source to refresh the end button.
     */
    fun refreshFilter() {
        filterTitleView?.refreshSelectionUi()
        if (isChildMode2() == true) {
            filterTitleView?.ivArrowImageView?.visibility = GONE
        }
        notifyEndImageButtonRefresh()
    }

    fun setFilterClickListener(listener: FilterListener) {
        filterListener = listener
    }

    fun showBackButton() {
        backButton?.visibility = VISIBLE
    }

    /**
     * When either the divider or the close icon is missing, this hands off to the add methods,
     * which apply their own guards. Otherwise it makes both visible again (the divider unless
     * hideDivider is set) and re-anchors the title.
     */
    fun showCloseButton(hideDivider: Boolean = false) {
        this.mShowCloseButton = true
        if (null == titleDividerView || null == closeButton) {
            addTitleDividerView(context, true, true)
            addCloseButton(context, true, true)
        } else {
            if (!hideDivider) titleDividerView?.visibility = VISIBLE
            closeButton?.visibility = VISIBLE
            this.titleText?.apply {
                (this@apply.layoutParams as? LayoutParams)?.apply {
                    addRule(END_OF, if (mShowCloseButton) R.id.title_bar_close_iv else R.id.title_bar_back_iv)
                    this@TitleBar.titleText?.layoutParams = this
                }
            }
        }
    }

    /**
     * This only acts when the current params support margins, so it has no effect before the bar
     * has params. Reassigning layoutParams makes the new height and margin take effect.
     */
    open fun updateLayoutHeight() {
        val params = layoutParams
        if (params is MarginLayoutParams) {
            params.height = context.resources.getDimensionPixelSize(R.dimen.title_bar_height)
            if (mSetMarginTop) {
                // On Android 13 and later the status bar inset is read from the activity's window
                // metrics, ignoring visibility. Without an activity, 36.4 dp is used instead.
                params.topMargin = if (VersionUtil.isAndroid13OrLater()) {
                    activity?.windowManager
                        ?.currentWindowMetrics?.windowInsets?.getInsetsIgnoringVisibility(
                            WindowInsets.Type.statusBars()
                        )?.top ?: DensityUtils2.dp2px(context, 36.4f)
                } else {
                    ScreenUtils.getStatusBarHeight(context)
                }
                // Adaptive screens get an extra 11 dp above the bar.
                if (OptionConfig.isScreenAdaptive()) {
                    params.topMargin += DensityUtils2.dp2px(context, 11f)
                }
            }
            layoutParams = params
        }
    }

    /**
     * This replaces any existing touch listener, including the gesture detector installed by
     * setupGestureDetector, because whichever setter runs last wins.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun enableTouchConsume() {
        setOnTouchListener { _, _ ->
            true
        }
    }

    /**
     * The scroll source is found by id inside the parent, so it must be a sibling or deeper
     * descendant of that parent.
     */
    fun bindScrollListener() {
        val attachTo = parent as? ViewGroup
        if (attachTo == null || bottomDividerAnimAttachId == 0) return
        val scrollView = attachTo.findViewById<View?>(bottomDividerAnimAttachId)
        // Binding needs a found view that is not a WebView, plus an existing animated divider.
        if (scrollView != null && showBottomDivider && bottomDividerView != null && scrollView !is WebView) {
            // The divider starts hidden and only appears after the first scroll past offset 0.
            if (!isScrollBound) {
                isScrollBound = true
                bottomDividerView?.alpha = 0f
                scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                    updateBottomDividerAlpha(scrollView)
                }
            }
        } else if (bottomDividerAnimAttachId != 0) {
            // When an attach id is configured but binding is not possible, the divider is hidden.
            bottomDividerView?.alpha = 0f
        }
    }

    fun setFilterTitleVisible(show: Boolean) {
        filterTitleView?.setFollowRedDotVisible(show)
    }

    /**
     * This dismisses the stored tooltip if it is showing. The pause observer calls it whenever the
     * activity pauses.
     */
    override fun resetMinorMode() {
        if (mNearToolTips?.isShowing == true) {
            mNearToolTips?.dismiss()
        }
    }


    fun setFilterInterestName(channelId: Long, channelName: String) {
        filterTitleView?.selectRecommendInterest(channelId, channelName)
    }

    var mNearToolTips: NearToolTips? = null

    fun setNearToolTips(nearToolTips: NearToolTips?) {
        mNearToolTips = nearToolTips
    }

    /**
     * This takes effect only in debuggable apps. The gesture detector is also skipped when
     * isReleaseBuild() is false.
     */
    fun enableDeeplink(showDeeplink: (() -> Unit)?) {
        if (PackageUtils.isDebuggable(BaseApplication.getInstance().applicationContext)) {
            setupGestureDetector()
            this.showDeeplink = showDeeplink
        }
    }

    /**
     * This returns true, consuming the double tap, whenever the tap lands in the centre band, even
     * if there is no current item to copy.
     */
    fun handleDoubleTapCopy(event: MotionEvent?): Boolean {
        if (screenWidth > 0 && CommonMMKV.isTitleBarCopyEnabled()) {
            val rawX = event?.rawX ?: 0f
            val width = screenWidth
            // only a double tap near the horizontal center copies the current item info
            val halfRange = 100f
            // The band is 100 px either side of half the stored short side. With a 1080 px short
            // side, rawX must fall between 440 and 640.
            if (width / 2f - halfRange <= rawX && rawX <= width / 2f + halfRange) {
                val data = titleBarSource?.getCurrentDataForTitleBar()
                if (data != null) {
                    val clipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    var info = "gid: " + data.groupId + " iid: " + data.imageId + " img: " + data.downloadUrl
                    // Video and dynamic items also append their file URL, but only when the
                    // runtime type matches the flag.
                    if (data.isVideo && data is VideoData) {
                        info = info + " file: " + data.fileUrl
                    } else if (data.isDynamicRes && data is DynamicData) {
                        info = info + " file: " + data.fileUrl
                    }
                    // The clip label is "pictorial". The text is plain in debuggable apps and
                    // Base64-encoded otherwise.
                    clipboardManager.setPrimaryClip(
                        ClipData.newPlainText(
                            "pictorial",
                            if (!PackageUtils.isDebuggable(BaseApplication.getInstance())) Base64Utils.encode(info) else info
                        )
                    )
                }
                return true
            }
        }
        return false
    }

    fun isFilterExpanded(): Boolean {
        return filterTitleView?.expanded ?: false
    }

    /**
     * This marks the bar destroyed before removing the observer, so a registration still pending
     * from construction is skipped. It also clears the data source and the back and close
     * listeners.
     */
    fun release() {
        isDestroyed = true
        setTitleBarSource(null)
        activity?.lifecycle?.removeObserver(pauseObserver)
        activity = null
        mOnBackClickListener = null
        mOnCloseClickListener = null
    }

    private fun registerLifecycleObserver() {
        if (!isDestroyed) {
            activity?.lifecycle?.addObserver(pauseObserver)
        }
    }

    /**
     * This is created before the init block, so it exists when initView posts its registration.
     */
    private val pauseObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            PictorialLog.logDebug(TAG, "TitleBar attach activity onPause()")
            resetMinorMode()
        }
    }

    fun updateFilterInterest(channelId: Long, channelName: String) {
        filterTitleView?.setConfiguredChannel(channelId,channelName)
    }

    fun setFilterInterest(channelId: Long, channelName: String) {
        filterTitleView?.updateRecommendInterest(channelId, channelName)
    }

    /**
     * This collapses the filter before updating the recommended interest.
     */
    fun resetFilterInterest(channelId: Long, channelName: String) {
        filterTitleView?.expanded = false
        filterTitleView?.updateRecommendInterest(channelId, channelName)
    }

    /**
     * The pressed state shows the close icon in the back slot; otherwise it shows the back icon at
     * full alpha for the current dark flags.
     */
    fun setBackButtonCloseImage(isPress: Boolean) {
        if (isPress) {
            mBackButton?.setImageResource(getCloseButtonIconRes(mIsDarkMode || mIsDefaultDarkMode))
        } else {
            mBackButton?.setImageResource(getBackButtonIconRes(mIsDarkMode || mIsDefaultDarkMode))
        }
    }

    fun setConfigTabVisible(isVisible: Boolean) {
        filterTitleView?.setConfigTabVisible(isVisible)
    }

    /**
     * This does nothing when there is no end icon.
     */
    fun setEndImageButtonMarginEnd(marginEnd: Int) {
        val params = mEndImageButton?.layoutParams as? MarginLayoutParams
        params?.marginEnd = marginEnd
        mEndImageButton?.layoutParams = params
    }

    fun setEndTextButtonTextColor(color: Int) {
        endTextButtonTv?.setTextColor(color)
    }

    fun setEndTextButtonVisibility(isVisibility: Boolean) {
        endTextButtonTv?.visibility = if (isVisibility) VISIBLE else GONE
    }

    /**
     * The system dark setting is ORed in, so passing false cannot force light colours while the
     * system is dark. The stored dark flags, the end icon and the bottom divider are left
     * unchanged.
     */
    fun setForceDarkMode(isDarkMode: Boolean) {
        val isSystemDarkMode = UiUtils.isDarkMode(context.applicationContext)
        titleText?.setTextColor(getTitleTextColor(context, isSystemDarkMode || isDarkMode))
        endTextButtonTv?.setTextColor(getTitleTextColor(context, isSystemDarkMode || isDarkMode))
        mBackButton?.setImageResource(getBackButtonIconRes(isSystemDarkMode || isDarkMode))
        mTitleDividerView?.setBackgroundColor(getDividerColor(isSystemDarkMode || isDarkMode))
        mCloseButton?.setImageResource(getCloseButtonIconRes(isSystemDarkMode || isDarkMode))
    }

    override fun setMinorModeClickListener(listener: ((View) -> Unit)?) {
        onMinorModeClickListener = listener
    }

    override fun setRightIconClickListener(listener: ((View) -> Unit)?) {
        onRightIconClickListener = listener
    }

    fun setOnBackClickListener(onBackClickListener: ((View) -> Unit)?) {
        mOnBackClickListener = onBackClickListener
    }

    fun setOnCloseClickListener(onCloseClickListener: ((View) -> Unit)?) {
        mOnCloseClickListener = onCloseClickListener
    }

    fun setOnEndTextButtonClickListener(onEndTextButtonClickListener: ((View) -> Unit)?) {
        this.onEndTextButtonClickListener = onEndTextButtonClickListener
    }

    fun setOnRightButtonClickListener(onRightButtonClickListener: ((View) -> Unit)?) {
        this.onRightButtonClickListener = onRightButtonClickListener
    }

    /**
     * The listener is attached to the current title view only; with no title yet, the call has no
     * effect.
     */
    fun setOnTitleClickListener(onTitleClickListener: ((View) -> Unit)?) {
        titleText?.setOnClickListener {
            onTitleClickListener?.invoke(it)
        }
    }

    /**
     * Negative alphas are clamped to 0, matching titleAlpha.
     */
    fun setRightButtonAlpha(alpha: Float) {
        if (alpha < 0f) {
            nearRightButton?.alpha = 0f
        } else {
            nearRightButton?.alpha = alpha
        }
    }

    /**
     * Clearing the minimum sizes lets the background resource alone decide the button's size.
     */
    fun setRightButtonBg(resId: Int) {
        nearRightButton?.let {
            it.minWidth = 0
            it.minHeight = 0
            it.setBackgroundResource(resId)
        }
    }

    /**
     * Unlike setRightButtonBg, this gives the button a fixed minimum width and height around the
     * drawable.
     */
    @Suppress("DEPRECATION")
    fun setRightButtonDrawable(drawable: Drawable) {
        nearRightButton?.let {
            it.minWidth = resources.getDimensionPixelSize(R.dimen.dimen_52)
            it.minHeight = resources.getDimensionPixelSize(R.dimen.title_bar_right_button_height)
            it.setBackgroundDrawable(drawable)
        }
    }

    fun setRightButtonText(text: String) {
        nearRightButton?.text = text
    }

    fun setRightButtonTextColor(color: Int) {
        nearRightButton?.setTextColor(color)
    }

    fun setRightButtonTextSize(size: Float) {
        nearRightButton?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setRightButtonVisible(visible: Int) {
        nearRightButton?.visibility = visible
    }

    /**
     * When no title exists this creates one, which is skipped for null or blank text.
     */
    fun setTitle(title: String?) {
        if (titleText != null) {
            titleText?.text = title
        } else {
            addTitleText(context, title)
        }
    }

    /**
     * This replaces the title's params and does nothing without a title.
     */
    fun setTitleMaxWidth(maxWidth: Int) {
        val titleTv = titleText ?: return
        // Wrap-content width is needed for maxWidth to take effect; the match-parent width set by
        // addTitleText would size the title exactly to the space between its anchors. Long text is
        // then ellipsized in the middle.
        val textParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        textParam.addRule(END_OF, if (this.mShowCloseButton) R.id.title_bar_close_iv else R.id.title_bar_back_iv)
        textParam.addRule(START_OF, if (this.showRightButton) R.id.title_bar_right_button else R.id.title_bar_my_page_iv)
        textParam.addRule(CENTER_VERTICAL)
        titleTv.gravity = Gravity.START
        textParam.marginStart = titleMarginStart
        textParam.marginEnd = titleMarginStart
        textParam.bottomMargin = titleMarginBottom
        titleTv.layoutParams = textParam
        titleTv.ellipsize = TextUtils.TruncateAt.MIDDLE
        titleTv.maxWidth = maxWidth
    }

    fun setTitleTextColor(@ColorRes colorRes: Int) {
        titleText?.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    interface FilterListener {
        fun canShowFilter(): Boolean
        fun onFilterExpandChanged(needExpand: Boolean)
        fun onInterestSelected(
            interestBean: SimpleInterestBean,
            isSwitchView: Boolean,
            callBtnStateBack: (() -> Unit)?
        )
    }

    /**
     * Passing null, as release does, turns every source-dependent check into its "no data / not
     * child mode" branch.
     */
    fun setTitleBarSource(titleBarSource: TitleBarDataSource?) {
        this.titleBarSource = titleBarSource
    }

    /**
     * This is open so subclasses can supply the flag. The base version returns null whenever no
     * source is set.
     */
    open fun isChildMode2() = titleBarSource?.isChildMode()

    // runs after all property initializers so the views are built on a fully initialized instance
    init {
        initView(context, attrs, defStyleAttr)
    }

    companion object {
        private const val TAG = "TitleBar"
    }

    /** Hides the divider under the title bar. */
    fun hideBottomDivider() {
        bottomDividerView?.visibility = View.GONE
    }

    /** Shows the back button, under the name the subscription page calls. */
    fun showBackIcon() = showBackButton()
}
