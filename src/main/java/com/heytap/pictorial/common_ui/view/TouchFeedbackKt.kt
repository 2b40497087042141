package com.heytap.pictorial.common_ui.view

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

/**
 * View 的扩展函数：设置触摸反馈效果
 * 
 * @param noClickArea 可选的禁用点击区域
 * @param actionUpListener action up时的点击位置回调（x, y相对于targetView的坐标）
 */
fun View.setTouchFeedback(
    noClickArea: Rect? = null,
    actionUpListener: ((x: Int, y: Int) -> Unit)? = null
) {
    // A new helper per call, with long-press splitting off, so every UP clicks.
    val helper = TouchFeedbackHelper()
    helper.setupTouchFeedbackWithClickArea(this, noClickArea, actionUpListener)
}

/**
 * View 的扩展函数：设置触摸反馈效果，支持长按处理
 * 
 * @param isPressFeedback 是否启动按下反馈动画
 * @param interruptTouch 成功检测为长按时是否禁止父View拦截触摸事件
 * @param actionUpForShortClickListener 短按点击时的回调
 * @param actionUpForLongClickListener 长按时的回调
 * @param touchEventListener touch事件的自定义处理
 */
fun View.setTouchFeedbackWithPress(
    isPressFeedback: Boolean,
    interruptTouch: Boolean = false,
    actionUpForShortClickListener: ((x: Int, y: Int) -> Unit)? = null,
    actionUpForLongClickListener: (() -> Unit)? = null,
    touchEventListener: ((view: View, event: MotionEvent) -> Unit)? = null
) {
    // true enables the 150 ms split between short click and long press.
    val helper = TouchFeedbackHelper(true) // 启用长按检测
    helper.setupTouchFeedbackWithListener(
        this,
        isPressFeedback,
        interruptTouch,
        actionUpForShortClickListener,
        actionUpForLongClickListener,
        touchEventListener
    )
}
