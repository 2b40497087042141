package com.heytap.pictorial.details._interface

import android.content.Context

interface IOutJsProcessor {
    val focusArticleInfoToJs: String
    /**
     * 处理事件并返回结果
     *
     * @param event
     * @param objects 额外参数
     * @return
     */
    fun dealWithResult(context: Context?, event: Event, vararg objects: Any?): Any?

    /**
     * 处理主题相关内容
     * @param objects 额外参数
     * @return
     */
    fun dealWithThemeContent(context: Context?, event: Event, vararg objects: Any?): Any?

    /**
     * 分发事件
     *
     * @param context
     * @param event      分发的类型
     * @param objects    分发参数
     */
    fun dispatch(context: Context?, event: Event, vararg objects: Any?)

    enum class Event {
        RECOMMENT_IMAGE_LIST_LOADED,
        RECOMMENT_IMAGE_CLICK_WITH_RESULT
    }

    /**
     * Called with the partial-feed state; the interface itself reads nothing back.
     */
    fun isPartialFeed(value: Boolean)
}
