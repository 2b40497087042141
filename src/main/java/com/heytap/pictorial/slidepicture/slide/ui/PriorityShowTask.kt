/*
 * Declares a prioritized task whose tryShow reports whether it showed.
 */
package com.heytap.pictorial.slidepicture.slide.ui

/**
 * 按优先级显示的任务
 */
interface PriorityShowTask {
    val priority: Int

    fun tryShow(onShowCallback: (() -> Unit)?): Boolean
}
