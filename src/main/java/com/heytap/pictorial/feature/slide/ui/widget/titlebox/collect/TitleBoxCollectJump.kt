/*
 * Opens a collect link as a web-view link item through JumpLinkApiUtil, attaching a callback for
 * the result. On success it looks up the user-collect service by route, asks it to dismiss its
 * tooltips, and logs; on failure it only logs the description it is given.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.collect

import android.content.Context
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.slidepicture._api.IUserCollectService

fun TitleBoxCollectView.openCollectLink(context: Context, linkUrl: String?) {
    val item = LinkItem(LinkType.WEB_VIEW, linkUrl)
    val intent = JumpIntent().apply {
        jumpCallback = object : IJumpLinkCallback {
            override fun onOpenSuccess() {
                // The as? cast gives null when the route resolves to anything other than
                // IUserCollectService; in that case dismissToolTips is skipped, but the success
                // log still runs.
                val service = ReadyGate.getInstance().build("/slideviewpicture/user_collect").navigation() as? IUserCollectService
                service?.dismissToolTips()
                PictorialLog.logInfo("ITitleBoxCollectAction", "[JumpCallback] open success")
            }

            override fun doOpenFailed(desc: String?) {
                PictorialLog.logInfo("ITitleBoxCollectAction", "[JumpCallback] open failed：$desc")
            }
        }
    }
    JumpLinkApiUtil.openLink(context, item, intent)
}
