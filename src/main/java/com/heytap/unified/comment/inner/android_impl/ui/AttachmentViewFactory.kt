/*
 * Default provider of the views a comment list shows around its items and for its states. The top
 * bar, slot builder, header and footer hooks all return null, while the offline, no-network,
 * empty, error and loading states each inflate their own layout. The class is open so a subclass
 * can override individual hooks.
 */
package com.heytap.unified.comment.inner.android_impl.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.heytap.unified.comment.base.common.ui.android.EmptyAdapter
import com.heytap.unified.comment.base.common.ui.android.IAttachmentViewFactory
import com.heytap.unified.comment.base.common.ui.android.IUnifiedSlotViewBuilder
import com.heytap.unified.comment.inner.android_impl.R

open class AttachmentViewFactory : IAttachmentViewFactory {

    /**
     * Returns null without using fragment or root; a subclass overrides this to supply a top bar.
     */
    override fun createTopBarView(fragment: Fragment, root: View?): View? {
        return null
    }

    override fun createCommentItemSlotViewBuilder(context: Context): IUnifiedSlotViewBuilder? {
        return null
    }

    override fun createListHeaderView(context: Context): View? {
        return null
    }

    override fun createListHeaderViewHolder(context: Context, parent: ViewGroup?): EmptyAdapter.AbstractUnifiedViewHolderWrapper? {
        return null
    }

    override fun createListFooterView(context: Context): View? {
        return null
    }

    override fun createListFooterViewHolder(context: Context): EmptyAdapter.AbstractUnifiedViewHolderWrapper? {
        return null
    }

    /**
     * Inflated with a null parent and attachToRoot false, so the returned view is detached and the
     * layout_ attributes of its XML root are not applied; whoever receives it has to add it to a
     * container.
     */
    override fun createListSDKOfflineView(context: Context): View? {
        return LayoutInflater.from(context).inflate(R.layout.unified_comment_list_sdk_offline_layout, null, false)
    }

    override fun createListNoNetworkView(context: Context): View? {
        return LayoutInflater.from(context).inflate(R.layout.unified_comment_list_no_net_layout, null, false)
    }

    override fun createListEmptyView(context: Context): View? {
        return LayoutInflater.from(context)
            .inflate(R.layout.unified_comment_lh_list_data_empty_layout, null, false)
    }

    override fun createListErrorView(context: Context): View? {
        return LayoutInflater.from(context)
            .inflate(R.layout.unified_comment_list_error_layout, null, false)
    }

    override fun createListLoadingView(context: Context): View? {
        return LayoutInflater.from(context)
            .inflate(R.layout.unified_comment_list_loading_layout, null, false)
    }
}
