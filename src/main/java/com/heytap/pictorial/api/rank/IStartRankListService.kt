/*
 * Declares how another module opens the rank-list browser from a tapped item, passing the item's
 * ImageView and an optional cover URL.
 */
package com.heytap.pictorial.api.rank

import android.content.Context
import android.widget.ImageView

import com.alibaba.android.arouter.facade.template.IProvider

interface IStartRankListService : IProvider {

    fun startRankListBrowserActivity(
        context: Context,
        item: Any,
        openAlphaAnim: Boolean,
        itemImageView: ImageView,
        coverUrl: String?
    )
}
