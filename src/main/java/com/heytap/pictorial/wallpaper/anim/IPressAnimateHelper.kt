/*
 * Contract for adding a press-down scale animation and touch handling to a view, with card and
 * icon variants. Each init must be paired with release.
 */
package com.heytap.pictorial.wallpaper.anim

import android.view.MotionEvent
import android.view.View

interface IPressAnimateHelper {

    enum class ViewType {
        CARD,
        ICON
    }

    /**
     * 设置你按下这个View的缩放比例，Range: 0.92 to 1.0
     */
    fun setPressScale(scale: Float)

    /**
     * 为View设置按压动画及触摸监听，需与[release]配合使用
     */
    fun init(view: View, onTouch: (v: View, ev: MotionEvent) -> Boolean = { _, _ -> false })

    /**
     * 释放View及动画监听
     */
    fun release()
}
