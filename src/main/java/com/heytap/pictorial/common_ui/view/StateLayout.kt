/*
 * A FrameLayout that shows one of three states by toggling its children's visibility: a loading
 * view, an empty or error view, or its own content children. Construction inflates both state
 * views from styleable attributes or default layouts, adds them as children, and reads the flags
 * and animation resources used later. Each load* method funnels into handleFailed, which shows
 * only the empty view, fills its texts and picks the Lottie or image view that shows the resource.
 * A retry click goes back to loading when handleLoading is set, then runs the registered callback.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.view.children
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil.setMediumStyle
import styling.DetailViewStyler

open class StateLayout : FrameLayout {

    /**
     * Assigned during construction; without attributes the default layouts are used.
     */
    lateinit var mLoadingView: View
    /**
     * Inflated after mLoadingView and added as the second child; handleFailed looks up
     * tv_exception, tv_exception_des, fb_retry, iv_empty, iv_exception and image_error inside it.
     */
    lateinit var mEmptyView: View

    /**
     * Raw resource ids for the state animations, taken from attributes; noLoadingSrc and
     * noConnectionSrc fall back to the same raw resource when no attribute is given.
     */
    internal var noContentSrc: Int = 0
    internal var noLoadingSrc: Int = 0
    internal var noConnectionSrc: Int = 0

    /**
     * From the desc_visibility attribute; loadNoLoading passes it on, and
     * loadNoConnectionWithRetry uses it as its default.
     */
    private var descVisibility: Boolean = false
    /**
     * When true, onFinishInflate starts in the loading state, and a retry click switches back to
     * loading before the callback runs.
     */
    private var handleLoading = true

    /**
     * Holds the last hint passed to loading(), so onRetryClick shows the same text again.
     */
    private var loadingText: String
    private var retryCallback: (() -> Unit)? = null

    /**
     * Set by setIntercept; while true, onInterceptTouchEvent claims every touch, so children get
     * none.
     */
    private var intercept = false

    /**
     * Each constructor sets loadingText first because it is a non-null property with no
     * initializer, then inflates the state views.
     */
    constructor(context: Context) : super(context) {
        loadingText = resources.getString(R.string.loading_text_hint)
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadingText = resources.getString(R.string.loading_text_hint)
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadingText = resources.getString(R.string.loading_text_hint)
        initAttributes(context, attrs)
    }

    /**
     * Runs during construction from initAttributes, so an override cannot rely on its own
     * subclass's properties, which are not yet initialized then.
     */
    open fun getEmptyLayoutId(typedArray: TypedArray): Int {
        return typedArray.getResourceId(
            R.styleable.StateLayout_empty_layout,
            R.layout.state_empty_layout
        )
    }


    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        run {
            // With null attrs the array still resolves, and each getter below falls back to its
            // default; it is recycled once all values are read.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateLayout)
            val inflater = LayoutInflater.from(context)
            // Inflated with this as parent but not attached, so the FrameLayout's layout params
            // apply; it is then added explicitly. Children declared in XML are added after
            // construction, so they follow the two state views.
            mLoadingView = inflater.inflate(
                typedArray.getResourceId(
                    R.styleable.StateLayout_loading_layout,
                    R.layout.state_loading_layout,
                ),
                this,
                false,
            )
            addView(mLoadingView)
            mEmptyView = inflater.inflate(getEmptyLayoutId(typedArray), this, false)
            addView(mEmptyView)
            descVisibility = typedArray.getBoolean(R.styleable.StateLayout_desc_visibility, false)
            // The description starts hidden unless the attribute is set; handleFailed changes this
            // per call.
            mEmptyView.findViewById<View>(R.id.tv_exception_des)?.visibility =
                if (descVisibility) View.VISIBLE else View.GONE
            handleLoading = typedArray.getBoolean(R.styleable.StateLayout_handle_loading, true)
            noContentSrc = typedArray.getResourceId(
                R.styleable.StateLayout_no_contentSrc,
                R.raw.no_content_layout,
            )
            noConnectionSrc = typedArray.getResourceId(
                R.styleable.StateLayout_no_connectionSrc,
                R.raw.no_network_scence,

                )
            noLoadingSrc =
                typedArray.getResourceId(
                    R.styleable.StateLayout_no_loadingSrc,
                    R.raw.no_network_scence,
                )
            typedArray.recycle()
        }
    }

    /**
     * The default is evaluated on every call that omits the argument. Only mLoadingView stays
     * visible; content children and the empty view are hidden.
     */
    fun loading(loadingText: String = this.resources.getString(R.string.loading_text_hint)) {
        PictorialLog.logVerbose(TAG, "state layout start loading")
        this.loadingText = loadingText
        children.forEach {
            it.visibility = if (it == mLoadingView) View.VISIBLE else View.GONE
        }
        // Looked up nullably, so a custom loading layout without this id just keeps its own text.
        val tv = mLoadingView.findViewById<TextView>(R.id.near_loading_text)
        tv?.text = loadingText
    }

    /**
     * Retry button shown, description visibility taken from the attribute, noLoadingSrc played in
     * iv_exception.
     */
    fun loadNoLoading(
        exceptionText: String = this.resources.getString(R.string.no_loading_tip),
        descText: String = this.resources.getString(R.string.no_loading_tip),
    ) {
        PictorialLog.logVerbose(TAG, "state layout load failed")
        handleFailed(true, exceptionText, descText, descVisibility, this.noLoadingSrc, false)
    }

    /**
     * No retry button, description hidden, noContentSrc played in iv_empty.
     */
    fun loadNoContent(exceptionText: String = this.resources.getString(R.string.no_content_new_tip)) {
        PictorialLog.logVerbose(TAG, "state layout load empty")
        handleFailed(false, exceptionText, "", false, this.noContentSrc, true)
    }

    /**
     * Only a positive resId replaces the animation: 0 or -1 falls back to noContentSrc. The button
     * text is set here, and handleFailed then shows the button because enableReload is true.
     */
    fun loadNoContentWithDesc(
        exc: String,
        desc: String = "",
        btnTxt: String = "",
        resId: Int,
    ) {
        PictorialLog.logVerbose(TAG, "state layout load empty with desc")
        val retryView: TextView = mEmptyView.findViewById<TextView>(R.id.fb_retry)
        DetailViewStyler.applyTo(retryView)
        retryView.text = btnTxt
        handleFailed(true, exc, desc, true, if (resId > 0) resId else this.noContentSrc, true)
    }

    /**
     * No retry button, description shown, noContentSrc played in iv_exception because isVisibility
     * is false.
     */
    fun loadNoMessageContent(
        exceptionText: String = this.resources.getString(R.string.no_likes_received),
        descText: String = "快和大家互动起来",
    ) {
        PictorialLog.logVerbose(TAG, "state layout load failed")
        handleFailed(false, exceptionText, descText, true, this.noContentSrc, false)
    }

    /** Nothing to show: the no-content tip with its default text. */
    fun loadNoContentTip() = loadNoContent()

    /** The load failed for another reason: the load-failed state with its retry button. */
    fun loadEmptyState() = loadNoLoading()

    /**
     * Retry button and description both shown, noConnectionSrc played in iv_exception.
     */
    fun loadNoConnection(
        exceptionText: String = this.resources.getString(R.string.update_network_error),
        descText: String = this.resources.getString(R.string.check_network),
    ) {
        PictorialLog.logVerbose(TAG, "state layout load failed")
        handleFailed(true, exceptionText, descText, true, this.noConnectionSrc, false)
    }

    /**
     * A null resId falls back to noConnectionSrc. With isImage true, the id is set as an image on
     * image_error instead of loaded as an animation, so it must then be a drawable.
     */
    fun loadNoConnectionWithRetry(
        exceptionText: String = this.resources.getString(R.string.update_network_error),
        descText: String = this.resources.getString(R.string.set_network),
        btnTxt: String = this.resources.getString(R.string.retry_load),
        descVisible: Boolean = descVisibility,
        resId: Int? = null,
        isImage: Boolean = false
    ) {
        PictorialLog.logVerbose(TAG, "state layout load failed")
        val retryView: TextView = mEmptyView.findViewById(R.id.fb_retry)
        DetailViewStyler.applyTo(retryView)
        retryView.text = btnTxt
        handleFailed(
            true,
            exceptionText,
            descText,
            descVisible,
            resId ?: this.noConnectionSrc,
            false,
            isImage
        )
    }

    /**
     * Shared by every empty and error state. enableReload toggles the retry button; isVisibility
     * picks iv_empty when true and iv_exception when false; isImage overrides both with the static
     * image. The descVisibility parameter shadows the field of the same name.
     */
    fun handleFailed(
        enableReload: Boolean,
        exceptionText: String,
        descText: String,
        descVisibility: Boolean,
        resId: Int,
        isVisibility: Boolean,
        isImage: Boolean = false,
    ) {
        /*是否点击刷新*/
        val retryView = mEmptyView.findViewById<TextView>(R.id.fb_retry)
        DetailViewStyler.applyTo(retryView)
        if (retryView != null) {
            retryView.setMediumStyle()
            retryView.visibility = if (enableReload) View.VISIBLE else View.GONE
            // Re-set on every call; clicks go to onRetryClick.
            retryView.setOnClickListener(::onRetryClick)
        }
        // Only mEmptyView stays visible; the loading view and all content children are hidden.
        children.forEach {
            it.visibility = when (it) {
                mEmptyView -> {
                    View.VISIBLE
                }
                else -> View.GONE
            }
        }
        mEmptyView.findViewById<TextView>(R.id.tv_exception)?.text = exceptionText

        val descView = mEmptyView.findViewById<TextView>(R.id.tv_exception_des)
        descView?.text = descText
        descView?.visibility = if (descVisibility) View.VISIBLE else View.GONE
        // These lookups are not null-checked, so the empty layout must contain all three views for
        // this branch, and the chosen Lottie view for the branch below.
        if (isImage) {
            val ivEmpty = mEmptyView.findViewById<LottieAnimationView>(R.id.iv_empty)
            val ivException = mEmptyView.findViewById<LottieAnimationView>(R.id.iv_exception)
            val ivImage = mEmptyView.findViewById<ImageView>(R.id.image_error)
            ivEmpty.visibility = GONE
            ivException.visibility = GONE
            ivImage.visibility = VISIBLE
            ivImage.setImageResource(resId)
        } else {
            mEmptyView.findViewById<ImageView>(R.id.image_error)?.visibility = GONE
            if (isVisibility) {
                mEmptyView.findViewById<LottieAnimationView>(R.id.iv_exception)?.visibility = GONE
                val ivEmpty = mEmptyView.findViewById<LottieAnimationView>(R.id.iv_empty)
                ivEmpty.visibility = VISIBLE
                ivEmpty.setAnimation(resId)
                ivEmpty.playAnimation()
            } else {
                mEmptyView.findViewById<LottieAnimationView>(R.id.iv_empty)?.visibility = GONE
                val ivException = mEmptyView.findViewById<LottieAnimationView>(R.id.iv_exception)
                ivException.visibility = VISIBLE
                ivException.setAnimation(resId)
                ivException.playAnimation()
            }
        }


    }

    /**
     * Runs after XML children are added, so with handleLoading set the content starts hidden
     * behind the loading view; setHandleLoading called later no longer affects this step.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (handleLoading) {
            loading()
        }
    }

    fun showLoading() = this.loading()

    /**
     * Every child except the two state views becomes visible, including content children that were
     * hidden one by one.
     */
    fun showContent() {
        children.forEach {
            it.visibility = when (it) {
                mEmptyView, mLoadingView -> {
                    View.GONE
                }
                else -> View.VISIBLE
            }
        }
    }

    /**
     * One color resource is applied to the loading text and both empty-view texts; the retry
     * button is colored separately by setRetryBtnTextColor.
     */
    fun setTextColor(@ColorRes textColor: Int) {
        mLoadingView.findViewById<TextView>(R.id.near_loading_text)?.setTextColor(
            context.getColor(textColor)
        )
        mEmptyView.findViewById<TextView>(R.id.tv_exception)?.setTextColor(
            context.getColor(
                textColor
            )
        )
        mEmptyView.findViewById<TextView>(R.id.tv_exception_des)?.setTextColor(
            context.getColor(
                textColor
            )
        )
    }

    /**
     * Unlike the text lookups, these expect container and ll_loading to exist. The loading
     * animation also switches to its night variant.
     */
    fun setBgColor(@ColorRes bgColor: Int) {
        mEmptyView.findViewById<RelativeLayout>(R.id.container)
            .setBackgroundColor(context.getColor(bgColor))
        mLoadingView.findViewById<LinearLayout>(R.id.ll_loading)
            .setBackgroundColor(context.getColor(bgColor))
        mLoadingView.findViewById<LoadingView>(R.id.near_color_loading)?.useNightAnimation()
    }

    fun setRetryBtnTextColor(@ColorRes textColor: Int) {
        mEmptyView.findViewById<TextView>(R.id.fb_retry)?.setTextColor(
            context.getColor(textColor)
        )
    }

    fun setHandleLoading(isHandle: Boolean) {
        handleLoading = isHandle
    }

    /**
     * Same night animation as setBgColor, with white loading text but no background change.
     */
    fun applyLoadingTheme() {
        mLoadingView.findViewById<LoadingView>(R.id.near_color_loading)?.useNightAnimation()
        mLoadingView.findViewById<TextView>(R.id.near_loading_text)
            ?.setTextColor(context.getColor(R.color.white))
    }

    /**
     * When intercept is false, the FrameLayout default decides.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (intercept) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setIntercept(isInterceptEvent: Boolean) {
        this.intercept = isInterceptEvent
    }

    fun setRetryCallback(retryCallback: () -> Unit) {
        this.retryCallback = retryCallback
    }

    /**
     * The stored loadingText makes a retry repeat the last hint. The callback runs even when
     * handleLoading is false and the view stays in its error state.
     */
    private fun onRetryClick(view: View) {
        if (handleLoading) {
            loading(loadingText = loadingText)
        }
        retryCallback?.invoke()
    }


    companion object {
        private const val TAG = "StateLayout"
    }

    /** The no-connection state with its default texts, under the name the replace page calls. */
    fun loadDefaultError() = loadNoConnection()

    /** The no-content state with its default text, under the name the replace page calls. */
    fun loadDefaultEmpty() = loadNoContent()
}
