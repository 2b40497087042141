// Stand-in for com.garberex.appcompat.panel.COUIBottomSheetDialog (COUI kit, not served): a dialog that shows its content in a panel at the bottom of the screen, with a drag handle, a settable height and outside-touch handling.
package com.garberex.appcompat.panel

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

open class COUIBottomSheetDialog @JvmOverloads constructor(
    context: Context?,
    theme: Int = 0,
    startY: Float = Float.MIN_VALUE,
    endY: Float = Float.MIN_VALUE
) : Dialog(context!!, theme) {

    interface OnDismissAnimationEndListener {
        fun onDismissAnimationEnd() {}
    }

    private var mAdjustResizeEnable = true
    private var mIsShowInDialogFragment = false
    private var showInMaxHeight = false
    private var inTinyScreen = false
    private var panelHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    private var cancelOnTouchOutside = true
    private var outSideViewTouchListener: View.OnTouchListener? = null
    private var dismissAnimationEndListener: OnDismissAnimationEndListener? = null
    private var userContent: View? = null
    private val mBehavior = COUIBottomSheetBehavior<FrameLayout>()
    private val root = FrameLayout(getContext())
    private val sheet = FrameLayout(getContext())
    private val panel = COUIPanelContentLayout(getContext())
    private val container = FrameLayout(getContext())
    private val panelBackground = GradientDrawable()

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val d = getContext().resources.displayMetrics.density
        panelBackground.cornerRadii = floatArrayOf(24 * d, 24 * d, 24 * d, 24 * d, 0f, 0f, 0f, 0f)
        panelBackground.setColor(Color.WHITE)
        panel.background = panelBackground
        panel.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        sheet.addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(sheet, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight, Gravity.BOTTOM))
        mBehavior.attach(sheet)
        root.setOnTouchListener { v, event -> onRootTouch(v, event) }
        super.setContentView(root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
            if (mAdjustResizeEnable) {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
        applyHeight(getContext().resources.configuration)
    }

    private fun onRootTouch(v: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_DOWN || event.y >= sheet.top) {
            return false
        }
        if (outSideViewTouchListener?.onTouch(v, event) == true) {
            return true
        }
        if (cancelOnTouchOutside && isShowing) {
            cancel()
        }
        return true
    }

    override fun setContentView(view: View) {
        userContent = view
        container.removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        setContentView(view)
    }

    override fun setContentView(layoutResID: Int) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, container, false))
    }

    val contentView: View?
        @JvmName("contentView") get() = userContent

    /** The content view set on the sheet, or its content container before one is set. */
    fun getContentView(): View = userContent ?: container

    val behavior: COUIBottomSheetBehavior<FrameLayout>
        @JvmName("behavior") get() = mBehavior

    fun getBehavior(): COUIBottomSheetBehavior<FrameLayout> = mBehavior

    val dragableLinearLayout: COUIPanelContentLayout
        @JvmName("dragableLinearLayout") get() = panel

    fun getDragableLinearLayout(): COUIPanelContentLayout = panel

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        cancelOnTouchOutside = cancel
    }

    fun setOutSideViewTouchListener(listener: View.OnTouchListener?) {
        outSideViewTouchListener = listener
    }

    fun setOnDismissAnimationEndListener(listener: OnDismissAnimationEndListener?) {
        dismissAnimationEndListener = listener
    }

    open fun setIsShowInMaxHeight(isShowInMaxHeight: Boolean) {
        showInMaxHeight = isShowInMaxHeight
        applyHeight(getContext().resources.configuration)
    }

    fun setIsInTinyScreen(isInTinyScreen: Boolean, isNeedAnim: Boolean) {
        inTinyScreen = isInTinyScreen
        applyHeight(getContext().resources.configuration)
    }

    fun setHeight(height: Int) {
        panelHeight = height
        applyHeight(getContext().resources.configuration)
    }

    fun setPanelBackground(drawable: Drawable?) {
        panel.background = drawable
    }

    fun setPanelBackgroundTintColor(color: Int) {
        panel.backgroundTintList = ColorStateList.valueOf(color)
    }

    /** Whether the panel may be pulled up past its height; the stand-in's panel never grows by dragging. */
    var canPullUp = true

    fun setPanelDragViewDrawable(drawable: Drawable?) {
        panel.dragView.background = drawable
    }

    /** Closes the panel; the stand-in has no slide-out animation, so both forms close at once. */
    fun dismiss(withAnim: Boolean) {
        dismiss()
    }

    fun setPanelDragViewDrawableTintColor(color: Int) {
        panel.setDragViewDrawableTintColor(color)
    }

    open fun updateLayoutWhileConfigChange(configuration: Configuration) {
        applyHeight(configuration)
    }

    private fun applyHeight(configuration: Configuration) {
        val lp = sheet.layoutParams ?: return
        val max = PanelUtils.getMaxPanelHeight(getContext(), configuration)
        lp.height = when {
            showInMaxHeight || inTinyScreen -> max
            panelHeight > 0 -> minOf(panelHeight, max)
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        (container.layoutParams as LinearLayout.LayoutParams).apply {
            height = if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            weight = if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) 0f else 1f
        }
        sheet.layoutParams = lp
    }

    override fun show() {
        super.show()
        mBehavior.state = COUIBottomSheetBehavior.STATE_EXPANDED
    }

    override fun dismiss() {
        val wasShowing = isShowing
        super.dismiss()
        mBehavior.state = COUIBottomSheetBehavior.STATE_HIDDEN
        if (wasShowing) {
            Handler(Looper.getMainLooper()).post { dismissAnimationEndListener?.onDismissAnimationEnd() }
        }
    }
}
