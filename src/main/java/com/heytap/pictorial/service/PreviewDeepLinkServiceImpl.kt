/*
 * Exposes a deep-link preview entry point under an ARouter route. When the CommonMMKV jump-preview
 * flag is set, the URL is wrapped as a deep-link LinkItem and opened in DevelopJumpActivity.
 * Otherwise the call does nothing, and init is empty.
 */
package com.heytap.pictorial.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.mainapp._api.IPreviewDeepLinkService
import com.heytap.pictorial.view.developer.DevelopJumpActivity

@Route(path = "/mainapp/preview_deepLink", name = "PreviewDeepLinkServiceImpl")
class PreviewDeepLinkServiceImpl : IPreviewDeepLinkService {
    override fun init(context: Context?) {

    }

    override fun previewDeepLink(activity: Activity, url: String) {
        if (CommonMMKV.instance.isJumpPreview()) {
            // 跳转到预览页
            activity.startActivity(Intent(activity, DevelopJumpActivity::class.java).apply {
                // The extra key "linkItem" is the contract with the receiving activity.
                this.putExtra("linkItem", LinkItem(LinkType.DEEPLINK, url))
            })
        }
    }
}
