/*
 * Routes web links to one of several detail or H5 screens. preprocessLink picks a screen key from
 * the intent's request code, lets the V10 check override it, and stores the key in a
 * WebJumpResult. doJump later reads that key inside the callback passed to
 * UnlockH5Manager.handleH5Jump and opens the matching screen through the lazily resolved detail
 * service. On a match, the caller's callback hears success and click stats are reported. Otherwise
 * a failure is signalled, an open-result stat is fired and an error is logged.
 */
package com.heytap.pictorial.utils.jumplink

import android.content.Context
import android.content.Intent
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.utils.UnlockH5Manager
import com.heytap.pictorial.utils.CoreSettings

/**
 * 网页跳转中心
 * 处理各种类型的网页跳转逻辑 (H5页面、广告页等)
 */
object WebUrlJumpCenter : BaseJumpCenter() {

    /**
     * Builds a WebJumpResult so that the result carries an h5Type field, left at its default of
     * noHeaderDetail.
     */
    override fun createProcessResult(
        continueJump: Boolean,
        linkItem: LinkItem?
    ): ProcessResult {
        return WebJumpResult(continueJump, linkItem)
    }

    override fun preprocessLink(
        context: Context,
        linkItem: LinkItem?,
        jumpIntent: JumpIntent?
    ): ProcessResult {
        // Starts with continueJump true. The empty h5Type is replaced by every branch of the when
        // below.
        val processResult = WebJumpResult(true, linkItem)
        processResult.h5Type = ""
        // 根据 requestCode 确定 H5 类型
        when (jumpIntent?.requestCode) {
            121 -> {
                processResult.h5Type = "h5WebViewActivity"
            }

            255 -> {
                processResult.h5Type = "noHeaderDetailAnimation"
            }

            105 -> {
                processResult.h5Type = "h5AdWebView"
                // Only this branch copies the group id from the intent's picture data, falling
                // back to empty when any part of that chain is null.
                processResult.groupId = jumpIntent?.basePictorialData?.groupId ?: ""
            }

            else -> {
                // A null jumpIntent or a null request code also lands here.
                processResult.h5Type = "noHeaderDetail"
            }
        }

        // Checked after the request-code mapping, so it overrides every choice above. For example,
        // request code 121 with V10 enabled and a supported url ends as noHeaderDetailV10.
        if (CoreSettings.isV10Enabled() && CoreSettings.hasSupportV10Version(linkItem?.url)) {
            processResult.h5Type = "noHeaderDetailV10"
        }

        return processResult
    }

    /**
     * Only a non-null, non-blank url counts as valid. The request code is not consulted.
     */
    override fun isValidLink(linkItem: LinkItem?, requestCode: Int?): Boolean {
        return linkItem?.url?.isNotBlank() == true
    }

    override fun doJump(context: Context, processResult: ProcessResult, jumpIntent: JumpIntent?) {
        if (!processResult.continueJump || processResult is WebJumpResult) {
            val linkItem = processResult.linkItem
            val h5Type = (processResult as WebJumpResult).h5Type
            // A null link yields an empty url, which is still handed on to handleH5Jump.
            val webUrl = linkItem?.url ?: ""
            val jumpCallback = jumpIntent?.jumpCallback
            // The screen is opened only inside the lambda given to handleH5Jump, so whether and
            // when it runs is decided there.
            UnlockH5Manager.handleH5Jump(context, webUrl, jumpIntent?.referer) {
                var jumpResult = false
                when (h5Type) {
                    "h5WebViewActivity" -> {
                        val intent = Intent().apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("url", webUrl)
                            putExtra("referer", jumpIntent?.referer ?: "web_url_jump")
                        }
                        // Runs after the url and referer extras are set, so the intent's extra
                        // data is applied to the same Intent that is then launched.
                        applyExtraIntentData(intent, jumpIntent)
                        detailService.jumpToH5WebViewActivity(context, intent)
                        jumpResult = true
                    }

                    "h5AdWebView" -> {
                        // The request code defaults to 0 and the group id to empty when the intent
                        // lacks them.
                        detailService.openH5AdWebViewActivity(
                            context,
                            webUrl,
                            jumpIntent?.referer,
                            jumpIntent?.sceneid,
                            jumpIntent?.requestCode ?: 0,
                            jumpIntent?.basePictorialData?.groupId ?: ""
                        )
                        jumpResult = true
                    }

                    "noHeaderDetailAnimation" -> {
                        detailService.openNoHeaderDetailActivityWithAnimation(
                            context,
                            webUrl,
                            jumpIntent?.referer,
                            jumpIntent?.sceneid,
                            jumpIntent?.basePictorialData
                        )
                        jumpResult = true
                    }

                    "noHeaderDetail" -> {
                        // A missing useBottomUpAnimation is treated as false. The other optional
                        // values are passed through as null.
                        detailService.openNoHeaderDetailActivity(
                            context,
                            webUrl,
                            jumpIntent?.referer,
                            jumpIntent?.sceneid,
                            jumpIntent?.basePictorialData,
                            jumpIntent?.outTransparent,
                            jumpIntent?.fromButton,
                            jumpIntent?.useBottomUpAnimation ?: false
                        )
                        jumpResult = true
                    }

                    "noHeaderDetailV10" -> {
                        detailService.openNoHeaderDetailActivityV10(
                            context,
                            webUrl,
                            jumpIntent?.referer,
                            jumpIntent?.sceneid,
                            jumpIntent?.basePictorialData,
                            null,
                            jumpIntent?.outTransparent,
                            jumpIntent?.fromButton,
                            null,
                            jumpIntent?.useBottomUpAnimation ?: false
                        )
                        jumpResult = true
                    }
                }

                // jumpResult stays false only when h5Type matches none of the five keys above.
                when (jumpResult) {
                    true -> {
                        // Success is reported to the caller first, then the click stats are sent
                        // and the jump is logged.
                        jumpCallback?.onOpenSuccess()
                        reportClickTaskStat(jumpIntent, webUrl)
                        reportClickTrackingStat(jumpIntent)
                        PictorialLog.logInfo(
                            tag,
                            "[startJumpPage] jumpSuccess, h5Type: $h5Type, webUrl: $webUrl, jumpIntent: $jumpIntent"
                        )
                    }

                    false -> {
                        jumpCallback?.notifyOpenFailed()
                        // Records a failed open with code 0 and a message naming the link type.
                        ModelStatReporter.fireOpenResultStat(
                            0,
                            "${tag} openLink openType:${linkItem?.type}," +
                                    "startJumpPage jump false", linkItem, null, null, null
                        )
                        PictorialLog.logError(
                            tag,
                            "[startJumpPage] jumpFailed, h5Type: $h5Type, webUrl: $webUrl, jumpIntent: $jumpIntent"
                        )
                    }
                }
            }
        }
    }

    /**
     * Marks this center as the handler for WEB_VIEW links.
     */
    override val linkType: LinkType get() = LinkType.WEB_VIEW

    private val detailService: IDetailService by lazy {
        // Resolved on first access from the /detail/service path and cast. Later uses reuse that
        // same instance.
        ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    }

    override val tag: String
        get() = "WebUrlJumpCenter"

    /**
     * H5处理结果
     */
    class WebJumpResult(continueJump: Boolean, linkItem: LinkItem?) :
        ProcessResult(continueJump, linkItem) {
        /**
         * The noHeaderDetail default applies when createProcessResult builds the result.
         * preprocessLink overwrites it in every case.
         */
        var h5Type: String = "noHeaderDetail"
        /**
         * Set by preprocessLink only for request code 105, and otherwise left empty.
         */
        var groupId: String = ""
    }
}
