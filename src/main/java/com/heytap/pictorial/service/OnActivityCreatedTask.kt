/*
 * Per-activity task that initializes the distribution SDK if needed, sets dark mode from the
 * activity's current mode, starts expose counting and the feed ad SDK, then asks HkGlideModule to
 * recycle memory.
 */
package com.heytap.pictorial.service

import android.app.Activity
import com.heytap.pictorial.HkGlideModule
import com.heytap.pictorial.common_ui.ad.FeedAdSdkManager
import com.heytap.pictorial.common_ui.dark.DarkModeChangeManager
import com.heytap.pictorial.common_ui.utils.UiUtils

internal class OnActivityCreatedTask(
    private val owner: UIApplicationImpl,
    private val activity: Activity
) {
    fun execute() {
        owner.initUnifiedDistribution()
        DarkModeChangeManager.getInstance().setDarkMode(UiUtils.isDarkMode(activity))
        owner.spaceSdkService.startCountExpose()
        FeedAdSdkManager.start()
        HkGlideModule.recycleMemory()
    }
}
