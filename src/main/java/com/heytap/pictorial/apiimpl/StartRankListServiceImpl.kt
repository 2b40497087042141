/*
 * Opens the rank list browser when asked through IStartRankListService. The class is registered
 * with ARouter under the path "/service/startranklist", and its call is forwarded to
 * RankListBrowserActivity.start.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.rank.IStartRankListService
import com.heytap.pictorial.feature.slide.bean.RankListItem
import com.heytap.pictorial.ranklist.RankListBrowserActivity

@Route(path = "/service/startranklist")
class StartRankListServiceImpl : IStartRankListService {

    override fun startRankListBrowserActivity(context: Context, item: Any, openAlphaAnim: Boolean,
            itemImageView: ImageView, coverUrl: String?) {
        // Any item that is not a RankListItem throws ClassCastException here. The call always
        // passes true for the animation flag and the item's own cover as the URL, whatever values
        // the caller gave.
        RankListBrowserActivity.start(context, item as RankListItem, true,
                itemImageView, item.cover)
    }

    override fun init(context: Context?) {
    }
}
