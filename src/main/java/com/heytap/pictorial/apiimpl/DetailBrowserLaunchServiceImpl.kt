/*
 * ARouter-registered service that forwards browser checks and launches directly to
 * BrowserLauncher; it keeps no state, and init only logs.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.mainapp._api.IDetailBrowserLaunchService
import com.heytap.pictorial.utils.BrowserLauncher

@Route(path = "/mainapp/detail_browser", name = "DetailBrowserLaunchServiceImpl")
class DetailBrowserLaunchServiceImpl : IDetailBrowserLaunchService {

    override fun init(context: Context?) {
        PictorialLog.logInfo(this::class.java.name, DetailBrowserLaunchServiceImpl::class.java.name + " start init.")
    }

    override fun isSupportPullBrowser(): Boolean {
        // The answer is whatever BrowserLauncher's launch switch reports at call time.
        return BrowserLauncher.isLaunchSwitchEnabled()
    }

    override fun launchBrowserService(context: Context, scene: String) {
        // Whether a launch happens for the scene is decided inside launchIfEligible; the result is
        // Unit.
        return BrowserLauncher.launchIfEligible(context, scene)
    }

    override fun openBrowserPage(
        linkItem: LinkItem,
        context: Context,
        extra:ArrayList<Pair<String, Any?>>
    ) {
        // The extra key-value pairs go to BrowserLauncher unchanged.
        BrowserLauncher.openBrowserPage(linkItem, context, extra)
    }
}
