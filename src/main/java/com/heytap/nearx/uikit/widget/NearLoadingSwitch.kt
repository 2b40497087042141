/*
 * Extends NearSwitch with a loading phase. A touch or a hover exit starts loading, and a later
 * animateChecked call ends it and can toggle the switch. The loading flag guards both calls, so
 * each start pairs with one end. The listener hears each change after the delegate has acted.
 * Alpha, rotation and scale are kept in a LoadingParams object, which the delegate draws over the
 * switch in onDraw.
 */
package com.heytap.nearx.uikit.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.util.DrawableResolver
import com.heytap.nearx.uikit.internal.widget.DelegateFactory
import com.heytap.nearx.uikit.internal.widget.LoadingParams
import com.heytap.nearx.uikit.internal.widget.LoadingSwitchDelegate

/**
 * LoadingSwitch
 *
 *
 */
open class NearLoadingSwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NearSwitch(context, attrs, defStyleAttr) {
    /**
     * Declared before the init block, so it already exists when init asks it for the default
     * style.
     */
    private val switchDelegate: LoadingSwitchDelegate =
        DelegateFactory.createLoadingSwitchDelegate() as LoadingSwitchDelegate
    private var loading = false
    private var loadingStateListener: LoadingStateListener? = null
    private val loadingDrawable = LoadingParams()

    /**
     * 获取 NxLoadingSwitch 当前的透明度
     *
     */
    var loadingAlpha: Float
        get() = loadingDrawable.getAlpha()
        set(alpha) {
            // Each setter invalidates the view so that the next onDraw uses the new value.
            loadingDrawable.setAlpha(alpha)
            invalidate()
        }

    /**
     * 获取 NxLoadingSwitch 当前的旋转度
     *
     */
    var loadingRotation: Float
        get() = loadingDrawable.getRotation()
        set(rotation) {
            loadingDrawable.setRotation(rotation)
            invalidate()
        }

    /**
     * 获取 NxLoadingSwitch 当前的缩放比率
     *
     */
    var loadingScale: Float
        get() = loadingDrawable.getScale()
        set(scale) {
            loadingDrawable.setScale(scale)
            invalidate()
        }

    /**
     * 获取 NxLoadingSwitch 当前使用的状态改变监听
     *
     */
    var onLoadingStateChangedListener: LoadingStateListener?
        get() = loadingStateListener
        set(listener) {
            loadingStateListener = listener
        }

    init {
        // Attributes resolve from attrs, then defStyleAttr, then the delegate's default style. The
        // array is recycled right after the drawable is read, and the delegate is initialized
        // last, once the drawable is set.
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.NearLoadingSwitch, defStyleAttr,
            switchDelegate.getDefaultStyle()
        )
        val initLoadingDrawable = DrawableResolver.getDrawable(context, array, R.styleable.NearLoadingSwitch_nxLoadingDrawable)
        loadingDrawable.setDrawable(initLoadingDrawable)
        array.recycle()
        switchDelegate.init(this)
    }

    /**
     * Starts the loading animation if the switch is enabled and not already loading.
     */
    fun initialize() {
        // Does nothing when already loading or when disabled, so repeated touches start loading
        // only once.
        if (!loading && isEnabled) {
            loading = true
            switchDelegate.startLoading(loadingDrawable)

            loadingStateListener?.onLoadingStart()
        }
    }

    /**
     * Stops the loading animation and toggles the switch when [checked] is true.
     */
    fun animateChecked(checked: Boolean) {
        // Ignored unless loading. For example, animateChecked(true) while loading stops the
        // animation, toggles the checked state, then calls onLoadingEnd.
        if (loading) {
            loading = false
            switchDelegate.stopLoading(loadingDrawable)
            if (checked) {
                toggle()
            }
            loadingStateListener?.onLoadingEnd()
        }
    }

    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_HOVER_EXIT) {
            initialize()
        }
        return super.dispatchHoverEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        switchDelegate.drawLoading(canvas, loadingDrawable, circleRect)
    }

    /**
     * Returning false leaves the touch unconsumed and skips the parent's touch handling. A tap
     * therefore only starts loading and never toggles the switch by itself.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        initialize()
        return false
    }

    /**
     * 带有转圈的进度条状态
     */
    interface LoadingStateListener {
        fun onLoadingStart()
        fun onLoadingEnd()
    }

}
