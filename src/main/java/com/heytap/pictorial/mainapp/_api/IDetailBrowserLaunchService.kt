/*
 * Checks browser support, launches a browser service for a scene, and opens LinkItem pages.
 */
package com.heytap.pictorial.mainapp._api

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.LinkItem

interface IDetailBrowserLaunchService : IProvider {

    fun isSupportPullBrowser(): Boolean

    fun launchBrowserService(context: Context, scene: String)

    /**
     * extra is a list of name-value pairs whose values may be null.
     */
    fun openBrowserPage(
        linkItem: LinkItem,
        context: Context,
        extra: ArrayList<Pair<String, Any?>>
    )

}
