/*
 * Dispatches a LinkItem to the jump center for its LinkType, both to check validity and to open
 * it, and holds no state besides the log tag. The ad SDK entry point builds a LinkItem from an Int
 * type and a JumpIntent from a string map, then hands both to the LinkItem overload of openLink.
 * Failures are reported through ModelStatReporter, jumpCallback.doOpenFailed or both, though some
 * early returns in the Int-typed openLink do neither. delayOpenWindowJump and jumpSimple cover
 * fewer types than openLink and route WeChat links without its install check.
 */
package com.heytap.pictorial.utils.jumplink

import android.content.Context
import android.text.TextUtils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.DelayOpenHandler
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.utils.PackageUtils

import app.config3.MainHandler

object JumpLinkCentral {
    private const val TAG = "JumpLinkCentral"

    /**
     * 检查链接是否有效
     */
    @JvmStatic
    fun isValidLink(linkItem: LinkItem?, requestCode: Int? = null): Boolean {
        // A null linkItem gives a null type and lands in else, so the result is false; requestCode
        // is passed on only to the web, quick app, package and deeplink validators.
        val result = when(linkItem?.type) {
            LinkType.WEB_VIEW -> {
                WebUrlJumpCenter.isValidLink(linkItem, requestCode)
            }
            LinkType.QUICK_APP -> {
                DraneMexJumpCenter.instance.isValidLink(linkItem, requestCode)
            }
            LinkType.WECHAT -> {
                WeChatAppletJumpCenter.isValidLink(linkItem)
            }
            LinkType.WECHAT_NATIVE -> {
                WeChatNativeJumpCenter.isValidLink(linkItem)
            }
            // FOR_APP and PACKAGE_NAME share one validator here and one opener in openLink, both
            // in PackageNameJumpCenter.
            LinkType.FOR_APP, LinkType.PACKAGE_NAME -> {
                PackageNameJumpCenter.isValidLink(linkItem, requestCode)
            }
            // SYROTRO_APP is checked with isSyrotroApp, not isValidLink, and ignores requestCode.
            LinkType.SYROTRO_APP -> {
                DeepLinkJumpCenter.isSyrotroApp(linkItem)
            }
            LinkType.DEEPLINK -> {
                DeepLinkJumpCenter.isValidLink(linkItem, requestCode)
            }
            else -> {
                false
            }
        }
        PictorialLog.logInfo(TAG, "[isValidLink] result: $result requestCode: $requestCode linkItem: $linkItem")
        return result
    }
    /**
     * 检查链接是否有效，requestCode 为字符串形式，非纯数字时返回 false
     */
    @JvmStatic
    fun isValidLinkForReflection(linkItem: LinkItem?, requestCode: String?): Boolean {
        // A null requestCode skips this check and reaches isValidLink as null; "12" is forwarded
        // as 12, while "1a" fails here and isValidLink is never called.
        if (requestCode != null && !TextUtils.isDigitsOnly(requestCode)) {
            PictorialLog.logError(TAG, "[isValidLinkForReflection] request code is not digit, requestCode: $requestCode")
            return false
        }
        return isValidLink(linkItem, requestCode?.toInt())
    }

    /**
     * Entry point for callers that pass the link type as an Int plus ad tracking ids; a null
     * context returns at once without logging or any callback.
     */
    @JvmStatic
    fun openLink(
        context: Context?,
        type: Int,
        uri: String?,
        wechatId: String? = null,
        adIdData: HashMap<String, String>,
        successCallback : ((Int) -> Unit)?,
        failureCallback : ((Int, String) -> Unit)?
    ) {
        if (context == null) {
            return
        }
        PictorialLog.logInfo(TAG, "[openLink] type=$type, uri=$uri, wechatId=$wechatId, adIdData=$adIdData")
        // The Int is mapped by LinkType.valueOf; an INVALID result ends the call silently, before
        // any JumpIntent is built.
        val item = LinkItem(LinkType.valueOf(type), uri, wechatId)
        if (item.type == LinkType.INVALID) {
            return
        }

        // Reads four fixed keys from adIdData (adId, traceId, requestId, clickTraceId); a missing
        // key leaves that field null.
        val delayOpenData = DelayOpenData(delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_SDK).apply {
            this.adId = adIdData["adId"]
            this.traceID = adIdData["traceId"]
            this.requestID = adIdData["requestId"]
            this.clickTraceId = adIdData["clickTraceId"]
        }

        val jumpIntent = JumpIntent().apply {
            this.delayOpenData = delayOpenData
            this.isAdSdkOpen = true
            // An anonymous callback with no overrides, so later doOpenFailed calls run only the
            // interface's own default bodies.
            this.jumpCallback = object : IJumpLinkCallback {}
            // Ids are prefixed onto adId: adId "42" gives imageId "pad_i_42" and groupId
            // "pad_g_42"; with no adId key the string concatenation yields "pad_i_null" and
            // "pad_g_null".
            this.basePictorialData = BasePictorialData(imageId = "pad_i_" + this.delayOpenData?.adId, groupId = "pad_g_" + this.delayOpenData?.adId, businessType = BusinessType.AD)
        }
        // Continues in the LinkItem overload, which does the url check and the per-type dispatch.
        JumpLinkCentral.openLink(context, item, jumpIntent)
    }

    /**
     * 根据Link打开App
     */
    @JvmStatic
    fun openLink(context: Context?, linkItem: LinkItem?, jumpIntent: JumpIntent? = JumpIntent()) {
        val linkUrl = linkItem?.url
        val linkType = linkItem?.type
        val jumpCallback = jumpIntent?.jumpCallback
        PictorialLog.logInfo(TAG, "openAppLink linkType: $linkType linkUrl: $linkUrl,linkItem=$linkItem, jumpIntent: $jumpIntent")
        // WECHAT is the only type allowed through with a null or empty url; a null linkItem fails
        // here because its url is null.
        if (context == null || (linkType != LinkType.WECHAT && linkUrl.isNullOrEmpty())) {
            PictorialLog.logError(TAG, "[openLink] context or linkUrl is not valid")
            // Here the callback fires before the stats report; the unknown-type branch below does
            // the reverse.
            jumpIntent?.jumpCallback?.doOpenFailed()
            ModelStatReporter.reportLinkOpenFailure(0,
                "JumpLinkCentral openLink openType:${linkItem?.type},context or linkUrl is not valid",
                linkItem,
                null,
                imageId = jumpIntent?.basePictorialData?.imageId,
                groupId = jumpIntent?.basePictorialData?.groupId)
            return
        }
        when (linkType) {
            LinkType.WEB_VIEW -> {
                WebUrlJumpCenter.jump(
                    context,
                    linkItem,
                    jumpIntent
                )
            }
            LinkType.QUICK_APP -> {
                DraneMexJumpCenter.instance.jump(context, linkItem, jumpIntent)
            }
            // If WeChat is missing, no jump happens and jumpCallback is not notified; the user
            // sees a snackbar and the failure only goes to stats.
            LinkType.WECHAT -> {
                // 判断微信是否存在
                if (checkWechatInstalled(context, linkItem, jumpIntent)) {
                    WeChatAppletJumpCenter.jump(
                        context, linkItem, jumpIntent)
                }
            }
            LinkType.WECHAT_NATIVE -> {
                // 判断微信是否存在
                if (checkWechatInstalled(context, linkItem, jumpIntent)) {
                    WeChatNativeJumpCenter.jump(
                        context, linkItem, jumpIntent)
                }
            }
            LinkType.FOR_APP, LinkType.PACKAGE_NAME -> {
                PackageNameJumpCenter.jump(
                    context, linkItem, jumpIntent)
            }
            // SYROTRO_APP and DEEPLINK open the same way even though isValidLink checks them with
            // different DeepLinkJumpCenter methods.
            LinkType.SYROTRO_APP, LinkType.DEEPLINK -> {
                DeepLinkJumpCenter.jump(
                    context, linkItem, jumpIntent)
            }
            else -> {
                // Reached for INVALID or any type not listed above.
                ModelStatReporter.reportLinkOpenFailure(0,
                    "JumpLinkCentral openLink openType unknown",
                    linkItem,
                    null,
                    imageId = jumpIntent?.basePictorialData?.imageId,
                    groupId = jumpIntent?.basePictorialData?.groupId)
                jumpCallback?.doOpenFailed()
            }
        }
    }

    /**
     * Returns true when the WeChat package is installed; otherwise shows a download hint, reports
     * the failure and returns false without touching jumpIntent's callback.
     */
    private fun checkWechatInstalled(
        context: Context,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?
    ): Boolean {
        if (!PackageUtils.checkInstalled("com.tencent.mm")) {
            PictorialLog.logError(TAG, "[openLink] wechat not install!")
            // Posted through runOnMainThread so the snackbar is shown on the main thread whatever
            // thread openLink was called on.
            MainHandler.runOnMainThread {
                SnackBarUtils.showSnackBarRes(context, R.string.goto_app_store_to_download_wechat)
            }
            ModelStatReporter.reportLinkOpenFailure(0,
                "JumpLinkCentral openLink openType:${linkItem?.type},wechat not install",
                linkItem,
                null,
                imageId = jumpIntent?.basePictorialData?.imageId,
                groupId = jumpIntent?.basePictorialData?.groupId)
            return false
        }
        return true
    }

    /**
     * 判断是否需要延时打开
     *
     * @param type           linkType
     * @param uri          linkUrl
     * @return boolean true:需要延时打开，false:不需要延时打开
     */
    @JvmStatic
    fun isDelayOpenNeeded(type: Int, uri: String?, wechatId: String? = null): Boolean {
        // Stays false unless calculateDelayOpenState returns normally; any exception it throws is
        // logged at verbose level and read as no delay.
        var result = false
        // Builds the same LinkItem as the Int-typed openLink; an INVALID type returns false
        // without consulting DelayOpenHandler.
        val linkItem = LinkItem(LinkType.valueOf(type), uri, wechatId)
        if (linkItem.type == LinkType.INVALID) {
            PictorialLog.logError(TAG, "[isDelayOpenNeeded],type $linkItem is invalid.")
            return false
        }
        runCatching {
            val jumpIntent = JumpIntent()
            // Only the second element of the returned pair is used, computed with a fresh
            // JumpIntent and isUnlockFailed set to false.
            result = DelayOpenHandler.calculateDelayOpenState(linkItem, jumpIntent, isUnlockFailed = false).second
        }.onFailure { error ->
            PictorialLog.logVerbose(TAG, "[isDelayOpenNeeded],error message=${error.message}")
        }
        PictorialLog.logInfo(TAG, "[isDelayOpenNeeded] delayOpen=$result")
        return result
    }

    @JvmStatic
    fun delayOpenWindowJump(
        context: Context?,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?,
        jumpCallback: IJumpLinkCallback
    ) {
        // Only a null url fails here, unlike openLink, which also rejects an empty one; failures
        // go to the jumpCallback parameter rather than jumpIntent's callback.
        if (context == null || linkItem?.url == null) {
            jumpCallback.doOpenFailed("context = ${(context == null)},linkUrl=${(linkItem?.url == null)}")
            PictorialLog.logError(TAG, "[delayOpenWindowJump] failed, context: $context, linkItem: $linkItem")
            return
        }
        // FOR_APP, SYROTRO_APP and WEB_VIEW are not handled here and fall to the failure branch.
        when (linkItem.type) {
            LinkType.QUICK_APP -> {
                DraneMexJumpCenter.instance.jumpWithDelayOpen(context, linkItem, jumpIntent)
            }
            LinkType.WECHAT -> {
                // WeChat types go straight to unlockAndJump here, with no install check as
                // openLink makes.
                WeChatAppletJumpCenter.unlockAndJump(context, linkItem, jumpIntent, false)
            }
            LinkType.WECHAT_NATIVE -> {
                WeChatNativeJumpCenter.unlockAndJump(context, linkItem, jumpIntent, false)
            }
            LinkType.PACKAGE_NAME -> {
                PackageNameJumpCenter.unlockAndJumpAndTryOpenDelay(context, linkItem, jumpIntent, false, true)
            }
            LinkType.DEEPLINK -> {
                DeepLinkJumpCenter.unlockAndJump(context, linkItem, jumpIntent, false, true)
            }
            else -> {
                jumpCallback.doOpenFailed("invalid linkType,linkType=${linkItem.type}")
            }
        }
    }

    @JvmStatic
    fun jumpSimple(context: Context?, linkItem: LinkItem?, jumpIntent: JumpIntent?) {
        // Same null checks as delayOpenWindowJump, but failures go to jumpIntent's callback, so a
        // null jumpIntent leaves the caller unnotified.
        if (context == null || linkItem?.url == null) {
            jumpIntent?.jumpCallback?.doOpenFailed("context = ${(context == null)},linkUrl=${(linkItem?.url == null)}")
            PictorialLog.logError(TAG, "[unlockAndJump] failed, context: $context, linkItem: $linkItem")
            return
        }
        // Same type coverage as delayOpenWindowJump: FOR_APP, SYROTRO_APP and WEB_VIEW are treated
        // as invalid.
        when (linkItem.type) {
            LinkType.QUICK_APP -> {
                DraneMexJumpCenter.instance.jumpSimple(context, linkItem, jumpIntent)
            }
            LinkType.WECHAT -> {
                // WECHAT and WECHAT_NATIVE go through jumpWithDelayOpen here, whereas
                // delayOpenWindowJump sends them to unlockAndJump.
                WeChatAppletJumpCenter.jumpWithDelayOpen(context, linkItem, jumpIntent)
            }
            LinkType.WECHAT_NATIVE -> {
                WeChatNativeJumpCenter.jumpWithDelayOpen(context, linkItem, jumpIntent)
            }
            LinkType.PACKAGE_NAME -> {
                PackageNameJumpCenter.jumpWithDelayOpen(context, linkItem, jumpIntent)
            }
            LinkType.DEEPLINK -> {
                DeepLinkJumpCenter.jumpSimple(context, linkItem, jumpIntent)
            }

            else -> {
                jumpIntent?.jumpCallback?.doOpenFailed("invalid linkType,linkType=${linkItem.type}")
            }
        }
    }

    /**
     * Gives the same answer as draneMexNotUnLockOpen; both only return DraneMexJumpCenter's
     * isVerified for the item.
     */
    @JvmStatic
    fun isDraneMexOpenWithoutUnlockV10(linkItem: LinkItem): Boolean {
        return DraneMexJumpCenter.instance.isVerified(linkItem)
    }

    @JvmStatic
    fun draneMexNotUnLockOpen(linkItem: LinkItem): Boolean {
        return DraneMexJumpCenter.instance.isVerified(linkItem)
    }

    /**
     * Gives the same answer as deepLinkNotUnLockOpen; both only return
     * DeepLinkJumpCenter.isOpenWithoutUnlock for the item.
     */
    @JvmStatic
    fun isDeepLinkOpenWithoutUnlockV10(linkItem: LinkItem): Boolean {
        return DeepLinkJumpCenter.isOpenWithoutUnlock(linkItem)
    }

    @JvmStatic
    fun deepLinkNotUnLockOpen(linkItem: LinkItem): Boolean {
        return DeepLinkJumpCenter.isOpenWithoutUnlock(linkItem)
    }
}
