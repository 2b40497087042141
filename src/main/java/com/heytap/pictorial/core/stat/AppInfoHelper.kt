package com.heytap.pictorial.core.stat

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.StatEventBuilder

/**
 * Adds the app a card promotes to a stat event, under the keys the ad stats use for it (app_name,
 * apk_name). A card without an app to download adds nothing.
 */
object AppInfoHelper {

    fun fillAppInfo(builder: StatEventBuilder, data: BasePictorialData?) {
        val downloadInfo = data?.jsonData?.imagePromoteInfo?.downloadInfo ?: return
        builder.putString("app_name", downloadInfo.appName)
        builder.putString("apk_name", downloadInfo.appPackage)
    }
}
