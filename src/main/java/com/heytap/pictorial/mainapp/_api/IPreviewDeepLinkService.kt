/*
 * Declares one call that previews a deep link URL from an Activity.
 */
package com.heytap.pictorial.mainapp._api

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * deeplink预览跳转接口
 */
interface IPreviewDeepLinkService :IProvider {

    fun previewDeepLink(activity: Activity, url: String)

}
