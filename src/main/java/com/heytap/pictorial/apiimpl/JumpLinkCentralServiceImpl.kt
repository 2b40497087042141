/*
 * Routed jump service that passes link validation and link opening straight to JumpLinkCentral. It
 * keeps no state of its own.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.mainapp._api.IJumpLinkCentralService
import com.heytap.pictorial.utils.jumplink.JumpLinkCentral

/**
 * 跳转的实现服务
 */
@Route(path = "/mainapp/jump_link_central", name = "JumpLinkCentralServiceImpl")
class JumpLinkCentralServiceImpl : IJumpLinkCentralService {

    /**
     * This only logs start-up, using the class name both as the tag and as the message prefix.
     */
    override fun init(context: Context?) {
        PictorialLog.logInfo(JumpLinkCentralServiceImpl::class.java.name, JumpLinkCentralServiceImpl::class.java.name + " start init.")
    }

    /**
     * The Context argument is not passed on. The result depends only on the link item and the
     * request code.
     */
    override fun isValidLink(context: Context?, linkItem: LinkItem?, requestCode: Int?): Boolean {
        return JumpLinkCentral.isValidLink(linkItem, requestCode)
    }

    /**
     * openLink returns Unit, so this return simply passes that through.
     */
    override fun openLink(context: Context?, linkItem: LinkItem?, jumpIntent: JumpIntent?) {
        return JumpLinkCentral.openLink(context, linkItem, jumpIntent)
    }

}
