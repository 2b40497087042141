package com.heytap.pictorial.common_ui.utils

import app.poll.ServerConfigManager
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent

/**
 * Decides how the delay-open snack bar treats an ad click: whether the open came from an ad button
 * and whether the server turns on direct open or the new snack bar UI for ads (both off unless "1").
 */
object SnackBarAdUtils {

    fun isAdOpen(intent: JumpIntent?): Boolean =
        intent?.delayOpenData?.buttonType == DelayOpenData.BUTTON_TYPE_AD

    fun isAdOpenDirectly(): Boolean =
        ServerConfigManager.getInstance().getCachedConfigOrDefault("ad_snack_bar_open_directly", "0") == "1"

    fun isAdOpenNewUi(): Boolean =
        ServerConfigManager.getInstance().getCachedConfigOrDefault("ad_snack_bar_new_ui", "0") == "1"
}
