package com.heytap.pictorial.share.core

import router.ServiceRouter as Router
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.mainapp._api.IRalraRenService
import com.heytap.pictorial.share.R

/**
 * 获取儿童模式相关的UI文本
 */
object RalraRenTextUtil {
    /**
     * The service is resolved through the router only on first access and reused afterwards; the
     * cast throws if the route yields no IRalraRenService.
     */
    private val ralraRenServiceLazy by lazy {
        Router.getInstance().build("/mainapp/children_mode_function").navigation() as IRalraRenService
    }

    val ralraRenService: IRalraRenService
        get() {
            return ralraRenServiceLazy
        }

    /**
     * @return 儿童模式相关的UI文本
     */
    fun getRalraRenText(): String {
        // When children mode is on, the entry offers to close it; otherwise it shows the settings
        // title.
        if (ralraRenService.getIsRalraRen()) {
            return BaseApplication.instance.getString(R.string.close_child_mode_text)
        }
        return BaseApplication.instance.getString(R.string.settings_child_mode_title)
    }
}
