/*
 * Frame layout that claims every touch that reaches it, so touches its children leave unhandled do
 * not fall through to views beneath it.
 */
package com.heytap.pictorial.slidepicture.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class WelcomeGuideRootView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var viewCache = mutableMapOf<Int, View>()

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true // 拦截所有触摸事件
    }

}
