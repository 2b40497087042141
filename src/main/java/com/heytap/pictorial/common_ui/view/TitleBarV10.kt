/*
 * A title bar view that inflates its own layout, keeps references to its icons, title and red dot,
 * and routes their clicks to listeners that are set later. The shared flag modeChooseIsShowing
 * sends taps on both right icons to the title listener. setTitleBarVisibleWhenModeChoose hides or
 * restores icons from that state together with the red dot and default-mode flags. Each time the
 * view is attached to a window, it sets its own height and a top margin taken from the status bar
 * inset.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.garberex.appcompat.reddot.COUIHintRedDot
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import app.config3.OptionConfig

open class TitleBarV10 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TitleBarActions {
    companion object {
        /**
         * GONE frees the icons' space, unlike the INVISIBLE that hideRightRedDot uses.
         */
        private const val hiddenVisibility = View.GONE
    }

    val ivBack: ImageView
    val tvTitle: TextView
    val ivExpandArrow: ImageView
    val ivRight: ImageView
    val ivRightExt: ImageView
    val rightRedDot: COUIHintRedDot
    val llTitleContainer: LinearLayout

    private var onBackClickListener: (() -> Unit)? = null
    private var onTitleClickListener: (() -> Unit)? = null
    private var rightIconClickListener: ((View) -> Unit)? = null
    private var rightExtClickListener: ((View) -> Unit)? = null
    private var onSwitchLayoutClickListener: (() -> Unit)? = null

    /**
     * While true, taps on ivRight and ivRightExt call the title listener instead of their own.
     * Only outside code sets it; setTitleBarVisibleWhenModeChoose does not change it.
     */
    var modeChooseIsShowing: Boolean = false
    /**
     * Only decides whether ivRightExt may become visible in setTitleBarVisibleWhenModeChoose.
     */
    private var defaultMode = false

    init {
        // The layout must be attached before the lookups below, which find their views by id
        // inside it.
        LayoutInflater.from(context).inflate(R.layout.title_bar_v10, this, true)
        ivBack = findViewById(R.id.iv_back)
        tvTitle = findViewById(R.id.tv_title)
        ivExpandArrow = findViewById(R.id.iv_expand_arrow)
        ivRight = findViewById(R.id.iv_right)
        ivRightExt = findViewById(R.id.iv_right_ext)
        rightRedDot = findViewById(R.id.right_icon_red_dot)
        llTitleContainer = findViewById(R.id.ll_title_container)
        // The lambdas read the listener fields at click time, so setters called after construction
        // take effect without registering again.
        setupClickListeners()
    }

    fun setupClickListeners() {
        ivBack.setOnClickListener { onBackClickListener?.invoke() }
        ivRight.setOnClickListener {
            if (modeChooseIsShowing) {
                onTitleClickListener?.invoke()
            } else {
                rightIconClickListener?.invoke(it)
            }
        }
        ivRightExt.setClickWithTrigger(400) {
            if (modeChooseIsShowing) {
                onTitleClickListener?.invoke()
            } else {
                rightExtClickListener?.invoke(it)
            }
        }

        // The title container always calls the title listener, whatever modeChooseIsShowing is.
        llTitleContainer.setClickWithTrigger(300) {
            onTitleClickListener?.invoke()
        }
    }

    override fun resetMinorMode() {
    }

    override fun showRightRedDot() {
        // The dot is shown only while the right icon is visible. Otherwise the call is ignored and
        // rightRedDotVisible keeps its old value.
        if (ivRight.visibility == VISIBLE) {
            rightRedDot.visibility = VISIBLE
            rightRedDotVisible = true
        }
    }

    fun getIvExpandArrowView(): ImageView {
        return ivExpandArrow
    }

    override fun getRightIcon(): View {
        return ivRight
    }

    override fun hideRightRedDot() {
        // INVISIBLE keeps the dot's layout space, unlike the GONE used during mode choosing.
        rightRedDot.visibility = INVISIBLE
        rightRedDotVisible = false
    }

    /**
     * Remembered so that setTitleBarVisibleWhenModeChoose can bring the dot back once mode
     * choosing ends.
     */
    var rightRedDotVisible = false

    open fun updateTopMargin() {
        val layoutParams = layoutParams
        // Under any other kind of layout params nothing changes, not even the height.
        if (layoutParams is MarginLayoutParams) {
            this.layoutParams.height =
                context.resources.getDimensionPixelSize(R.dimen.title_bar_height)
            // On Android 13 and later the inset comes from the activity's window metrics and
            // ignores whether the status bar is currently shown. With no inset it falls back to
            // 36.4 dp converted to pixels.
            if (VersionUtil.isAndroid13OrLater()) {
                // A context that is not a FragmentActivity, such as a wrapped one, takes the run
                // branch below.
                val activity = context as? FragmentActivity
                activity?.let {
                    val windowInsets = it.windowManager?.currentWindowMetrics?.windowInsets
                    val insets =
                        windowInsets?.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars())
                    layoutParams.topMargin =
                        insets?.top ?: DensityUtils2.dpToPx(context, 36.4f)
                } ?: run {
                    // No hosting activity: fall back to the status bar height
                    val statusBarHeight = ScreenUtils.getStatusBarHeight(context)
                    layoutParams.topMargin = statusBarHeight
                }
            } else {
                val statusBarHeight = ScreenUtils.getStatusBarHeight(context)
                layoutParams.topMargin = statusBarHeight
            }
            // The topMargin is assigned fresh above, so this extra is added once per call and does
            // not pile up across calls.
            if (OptionConfig.isScreenAdaptive()) {
                layoutParams.topMargin += DensityUtils2.dpToPx(context, 11f)
            }
            // Assigning the params again requests a layout, so the new height and margin take
            // effect.
            setLayoutParams(layoutParams)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so the margin is worked out again each time the view rejoins a
        // window.
        updateTopMargin()
    }

    /**
     * Only the next setTitleBarVisibleWhenModeChoose call reads this; setting it does not change
     * visibility by itself.
     */
    fun setDefaultMode(defaultMode: Boolean) {
        this.defaultMode = defaultMode
    }

    override fun setMinorModeClickListener(listener: ((View) -> Unit)?) {
    }

    fun setOnBackClickListener(listener: (() -> Unit)?) {
        onBackClickListener = listener
    }

    fun setOnSwitchLayoutClickListener(listener: (() -> Unit)?) {
        onSwitchLayoutClickListener = listener
    }

    fun setOnTitleClickListener(listener: (() -> Unit)?) {
        onTitleClickListener = listener
    }

    fun setRightExtClickListener(listener: ((View) -> Unit)?) {
        rightExtClickListener = listener
    }

    override fun setRightIconClickListener(listener: ((View) -> Unit)?) {
        rightIconClickListener = listener
    }

    fun setTitleText(title: String) {
        tvTitle.text = title
    }

    fun setTitleBarVisibleWhenModeChoose(modeChooseShow: Boolean) {
        // For example, true makes back, the right icon, the dot and the extra icon all GONE. False
        // brings back the back and right icons, while the dot and the extra icon return only when
        // their own conditions hold.
        ivBack.visibility = if (modeChooseShow) hiddenVisibility else VISIBLE
        ivRight.visibility = if (modeChooseShow) hiddenVisibility else VISIBLE
        rightRedDot.visibility =
            if (modeChooseShow || !rightRedDotVisible) hiddenVisibility else VISIBLE
        // The extra icon needs defaultMode on and double stream allowed; with defaultMode false it
        // stays GONE even after mode choosing ends.
        ivRightExt.visibility =
            if (modeChooseShow || !defaultMode || DoubleStreamUtils.isDoubleStreamAllowed().not()) {
                hiddenVisibility
            } else {
                VISIBLE
            }
    }
}
