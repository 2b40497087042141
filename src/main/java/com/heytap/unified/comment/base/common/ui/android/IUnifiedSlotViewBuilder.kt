/*
 * Per-item hook for comment rows. The first method decides by position and reply flag whether to
 * insert views, and the builders supply optional views above and below the item.
 */
package com.heytap.unified.comment.base.common.ui.android

import android.view.View
import android.view.ViewGroup

interface IUnifiedSlotViewBuilder {
    /**
     * 单条评论Item的是否允许插入View
     */
    fun shouldInsertViewOnItemRender(position: Int, isReply: Boolean): Boolean

    /**
     * 单条评论Item的顶部的插槽
     */
    fun buildSlotUpView(position: Int, parent: ViewGroup): View?

    /**
     * 单条评论Item的底部的插槽
     */
    fun buildSlotDownView(position: Int, parent: ViewGroup): View?
}
