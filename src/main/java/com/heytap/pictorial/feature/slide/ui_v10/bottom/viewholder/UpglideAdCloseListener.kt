/*
 * Forwards each ad close event to the owning NormalBottomViewHolder's dismissAdItem, passing the
 * closed view and the reason code. The ad, the message and the extra map are ignored.
 */
package com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder

import android.view.View
import com.heytap.pictorial.common_ui.ad.BaseAdController
import com.ixtavio.feed.api.ad.UniqueAd

/**
 * 广告关闭监听器 - 只负责处理广告关闭的内部逻辑
 */
class UpglideAdCloseListener constructor(
    private val holder: NormalBottomViewHolder
) : BaseAdController.AdCloseListener {
    override fun onAdClosed(
        view: View,
        ad: UniqueAd,
        reasonCode: Int,
        reasonMsg: String?,
        extra: Map<String, String>?
    ) {
        // 交由外部 ViewHolder 处理广告关闭
        holder.dismissAdItem(view, reasonCode)
    }
}
