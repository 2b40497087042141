package com.heytap.unified.comment.base.common.ui.android

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Description: 评论相关UI构造工厂
 */
internal interface IAttachmentViewFactory {

    /**
     * 创建评论列表Header的View Holder
     */
    fun createListHeaderViewHolder(
        context: Context,
        parent: ViewGroup?
    ): EmptyAdapter.AbstractUnifiedViewHolderWrapper?

    fun createListFooterViewHolder(
        context: Context
    ): EmptyAdapter.AbstractUnifiedViewHolderWrapper?

    /**
     * 创建评论列表Header的View
     */
    fun createListHeaderView(context: Context): View?

    fun createListFooterView(context: Context): View?


    /**
     * 创建评论列表无网络时的View
     */
    fun createListNoNetworkView(context: Context): View?

    /**
     * 创建评论列表Loading的View
     */
    fun createListLoadingView(context: Context): View?

    /**
     * 创建异常页面时的View
     */
    fun createListErrorView(context: Context): View?

    /**
     * 创建评论列表为空时的View
     */
    fun createListEmptyView(context: Context): View?

    /**
     * 创建评论列表sdk下线的时View
     */
    fun createListSDKOfflineView(context: Context): View?

    /**
     * 单条评论Item的Slot插槽
     */
    fun createCommentItemSlotViewBuilder(context: Context): IUnifiedSlotViewBuilder?

    /**
     * 创建 Top bar
     */
    fun createTopBarView(fragment: Fragment, root: View?): View?
}
