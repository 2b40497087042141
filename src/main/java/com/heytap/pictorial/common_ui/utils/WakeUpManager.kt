/*
 * Finds the deep link for a picture or a link item and passes supported links to a
 * WakeupYoliAbstract implementation. That implementation is chosen lazily on first use and kept
 * for the life of the object. When both WakeupYoli4NewVersion checks pass it is
 * WakeupYoli4NewVersion, and otherwise it is WakeupYoliOldVersion. Every support check, link
 * rewrite, wakeup and group-id clear is delegated to that one instance.
 */
package com.heytap.pictorial.common_ui.utils

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType

object WakeUpManager {

    /**
     * The choice is made once; later changes in the results of the two checks do not switch the
     * implementation.
     */
    private val wakeupYoliDelegate = lazy<WakeupYoliAbstract> {
        if (WakeupYoli4NewVersion.isSupportYoliAndOplusVersion() && WakeupYoli4NewVersion.isSupportSwitch()) {
            WakeupYoli4NewVersion()
        } else {
            WakeupYoliOldVersion()
        }
    }

    fun resolveDeepLink(data: BasePictorialData): String? {
        var deeplink: String? = null

        // A bottom link is used only when its url is non-null and its type is DEEPLINK; otherwise
        // the click link item for "pic" is tried. The result is null when neither qualifies.
        val bottomLinkPair = data.bottomLinkPair
        if (bottomLinkPair != null && bottomLinkPair.url != null && bottomLinkPair.type == LinkType.DEEPLINK) {
            deeplink = (bottomLinkPair.url)
        } else {
            val bean = LinkResolver.getClickLinkItem(data, "pic")
            if (bean.url != null && bean.type == LinkType.DEEPLINK) {
                deeplink = (bean.url)
            }
        }

        return deeplink
    }

    fun resolveItemDeepLink(linkItem: LinkItem): String? {
        var deeplink: String? = null

        // Links whose type is not DEEPLINK give null, even when they have a url.
        if (linkItem.url != null && linkItem.type == LinkType.DEEPLINK) {
            deeplink = linkItem.url
        }

        return deeplink
    }

    private fun getWakeupYoliAbstract(): WakeupYoliAbstract {
        return wakeupYoliDelegate.value
    }

    fun isSupportedUrl(linkUrl: String): Boolean {
        return getWakeupYoliAbstract().isSupportDeepLink(linkUrl)
    }

    fun replaceDeepLink(deepLink: String): String {
        return getWakeupYoliAbstract().transformDeepLink(deepLink)
    }

    fun resetWakeup() {
        clearWakeupState()
    }

    /**
     * This does the same thing as resetWakeup: both end in clearGroupId on the chosen
     * implementation.
     */
    fun flushWakeupState() {
        getWakeupYoliAbstract().clearGroupId()
    }

    private fun clearWakeupState() {
        getWakeupYoliAbstract().clearGroupId()
    }

    fun wakeupIfSupported(data: BasePictorialData) {

        val deepLink = resolveDeepLink(data)

        // handlePictorialData is called only when a deep link was found and it starts with the
        // implementation's PREFIX; otherwise nothing happens.
        if (deepLink != null && deepLink.startsWith(getWakeupYoliAbstract().PREFIX)) {
            getWakeupYoliAbstract().handlePictorialData(data)
        }
    }

    fun wakeupIfSupportedItem(pair: LinkItem): Boolean {

        // Returns false when there is no deep link or the prefix does not match, and otherwise
        // returns the result of handleLinkItem.
        val deepLink = resolveItemDeepLink(pair) ?: return false

        if (deepLink.startsWith(getWakeupYoliAbstract().PREFIX)) {
            return getWakeupYoliAbstract().handleLinkItem(pair)
        }
        return false
    }

    /** A picture is shown: wakes up when supported (see [wakeupIfSupported]). */
    fun onDataShow(data: BasePictorialData) = wakeupIfSupported(data)
}
