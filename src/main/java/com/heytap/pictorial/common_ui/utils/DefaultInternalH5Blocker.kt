/*
 * Decides whether a tap on the title or text, or an upward scroll, should skip opening one
 * particular built-in web page. Blocking happens only when every check passes, in order. The image
 * id must equal one fixed id, and the activity must be the push image browser started with a
 * matching boolean extra. Finally, the link resolved for the trigger must equal one fixed URL.
 */
package com.heytap.pictorial.common_ui.utils

import android.app.Activity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Blocking default internal h5 page when
 *   - the trigger's link is that page
 *   - actually in [PictorialActivityManager.isPushImageBrowserActivity]
 *   - the activity was started with the matching push extra
 */
object DefaultInternalH5Blocker {
    enum class Trigger {
        TITLE_CLICK,
        TEXT_CLICK,
        SCROLL_UP,
    }

    /**
     * Returns false at the first failing check, so a null activity or intent never blocks.
     */
    fun shouldBlock(activity: Activity?, data: BasePictorialData, trigger: Trigger): Boolean {
        if (data.imageId != "oppomagzine_0") return false
        if (!PictorialActivityManager.getInstance().isPushImageBrowserActivity(activity)) return false
        val imageActivity = activity ?: return false
        val intent = imageActivity.intent ?: return false
        if (!intent.getBooleanExtra("key_push_image_browser_from_v10_oppomagzine_0", false)) return false
        // Title and text read their link items; an upward scroll asks for the click URL with
        // action "slide" and a null third argument.
        val url = when (trigger) {
            Trigger.TITLE_CLICK -> PictorialLinkHelper.getLinkItem(data, "title").url
            Trigger.TEXT_CLICK -> PictorialLinkHelper.getLinkItem(data, "text").url
            Trigger.SCROLL_UP -> PictorialLinkHelper.getH5UrlForClick(data, "slide", null)
        }
        // Exact string comparison, so a null url, or one that differs in any character, does not
        // block.
        val shouldBlock = url == "https://images.example/userfiles/cms/magazine/magazine_new_introduction/index.html"
        if (shouldBlock) {
            val imageId = data.imageId
            PictorialLog.logInfo("DefaultInternalH5Blocker", "[shouldBlock] block. trigger=$trigger, imageId=$imageId, url=$url")
        }
        return shouldBlock
    }
}
