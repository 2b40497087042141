/*
 * Routing helpers for the shortcut recommend page. One helper opens the subscription list route.
 * The other packs a picture item's group ids into a Bundle and starts the push image browser
 * through a service looked up by route.
 */
package com.heytap.pictorial.wallpaper.shortcut.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService

internal object ShortcutRecommendUtils {

    fun openAddSubscriptionList(context: Context) {
        PictorialLog.i("ShortcutRecommendUtils", "[startAddSubscriptionListActivity]")
        ReadyGate.awaitInstance().build("/subscription/add_subscription_list")
            .navigation(context)
    }

    fun startPushImageBrowserActivity(activity: Activity, data: BasePictorialData) {
        val groupIds =
            data.group?.subscribeInfo?.previousGroupIds?.joinToString(separator = ",")

        PictorialLog.i(
            "ShortcutRecommendUtils",
            "startPushImageBrowserActivity context=$activity, groupIds=$groupIds"
        )
        val pushImageBrowserService: IPushImageBrowserService by lazy {
            ReadyGate.awaitInstance().build("/slideviewpicture/push_image_browser").navigation() as IPushImageBrowserService
        }
        val bundle = Bundle()
        bundle.putString("groupId", groupIds ?: data.groupId)
        // The browser opens at the first item.
        bundle.putInt("current_index", 0)
        bundle.putInt(
            "current_case",
            29
        )
        pushImageBrowserService.startPushImageBrowserActivity(activity, bundle)
    }

    /** Opens the push image browser, under the name the shortcut recommend page calls. */
    fun startPushImageBrowserActivity2(activity: Activity, data: BasePictorialData) = startPushImageBrowserActivity(activity, data)
}
