/*
 * Builds a game operation card that opens a link on tap and, once app developer info arrives,
 * shows a single clickable info line. onCardClick picks a link and hands it to jumpAndStat, which
 * reports the click through DetailBottomViewStat and then opens the link through JumpLinkApiUtil.
 * setAppInfo joins the privacy, permission, description, version and developer parts, ellipsizes
 * them to one line and makes each label with a url tappable. Callers must set statData before the
 * first click and showCloseIcon before setAppInfo, since both are read only at those points.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.SelraTorButtonChangeState
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.DownloadInfoUtil
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomViewStat
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.utils.StatKeyConstants

/**
 * 游戏运营卡片布局
 */
@SuppressLint("ViewConstructor")
class GameOperationBottomCardLayout protected constructor(
    private val operationBean: GameOperationBean, context: Context
) : DetailOperationBottomCardLayout(context, operationBean, operationBean.operationInfo) {

    /**
     * The hash code is part of the tag, so log lines from several cards on screen stay apart.
     */
    override val tag: String
        get() = "GameOperationBottomCardLayout_${hashCode()}"

    override fun onCardClick() {
        // The preferred button link wins; only when it is null does the code fall back to a
        // LinkItem built from the link fields of operationInfo.
        val fromLink = LinkItemUtils.pickPreferredLink(operationBean.operationInfo.buttonLinks)
        val fromBase = operationBean.operationInfo
        val linkItem = fromLink ?: LinkItem(
            type = fromBase.linkType,
            url = fromBase.linkUrl,
            weChatAppId = fromBase.weChatAppId
        )
        PictorialLog.d(tag, "handleClickEvent, linkItem: $linkItem")
        jumpAndStat(statData, linkItem)
    }

    private fun jumpAndStat(
        data: DetailBottomViewStat.StatData,
        linkItem: LinkItem?,
    ) {
        // Scene id 208 is set both on the intent and on its DelayOpenData, together with the
        // operation id, so a deferred open is tied to the same operation.
        val jumpIntent = JumpIntent().apply {
            sceneid = StatKeyConstants.reportCode208
            basePictorialData = data.basePictorialData
            delayOpenData = DelayOpenData().apply {
                sceneId = StatKeyConstants.reportCode208
                operationId = operationBean.operationInfo.operationId.toString()
                case = 3
            }
            // The callback only logs the outcome, and each method first calls the interface's
            // default.
            jumpCallback = object : IJumpLinkCallback {
                override fun onOpenSuccess() {
                    super.onOpenSuccess()
                    PictorialLog.i(tag, "jumpAndStat, open success.")
                }

                override fun doOpenFailed(errorMsg: String?) {
                    super.doOpenFailed(errorMsg)
                    PictorialLog.i(tag, "jumpAndStat, open fail:$errorMsg")
                }
            }
        }
        // The click is reported before openLink runs, so it is counted whether or not the open
        // later succeeds; with a null linkItem the type falls back to LinkType.INVALID.
        DetailBottomViewStat.report(
            data = data,
            currentState = SelraTorButtonChangeState.JUMP_TO_JUMP,
            progress = 0.0F,
            linkUrl = linkItem?.url,
            linkType = linkItem?.type ?: LinkType.INVALID,
            detailsType = 2,
            wechatAppId = linkItem?.weChatAppId
        )
        JumpLinkApiUtil.openLink(context, linkItem, jumpIntent)
    }

    /**
     * Nothing is shown until the info is valid and tvDesc exists; only after that is the close
     * icon set up and the info width fixed.
     */
    fun setAppInfo(appDeveloperInfo: AppDeveloperInfo) {
        val version = if (appDeveloperInfo.versionName.isNullOrBlank()) "" else "${context.getString(R.string.version_note)} ${appDeveloperInfo.versionName}"
        val developer = appDeveloperInfo.developer
        val privacyUrl = appDeveloperInfo.privacyUrl
        val permissionUrl = appDeveloperInfo.permissionUrl
        val descUrl = appDeveloperInfo.descUrl
        PictorialLog.i(
            "GameOperationBottomCardLayout",
            "[setBottomInfo] version: $version, " + "developer: $developer, " + "privacy: $privacyUrl, " + "permissionUrl: $permissionUrl, " + "tvDesc: ${tvDesc?.let { it.visibility == View.VISIBLE }}"
        )
        if (!appDeveloperInfo.isValid() || tvDesc == null) {
            return
        }
        tvDesc?.visibility = View.VISIBLE
        ivClose?.visibility = if (showCloseIcon) View.VISIBLE else View.GONE
        // The listener reads onCloseListener when the icon is tapped, so it may be assigned after
        // this call.
        ivClose?.setOnClickListener { onCloseListener?.invoke() }
        // ivClose是否显示决定信息区域的宽度
        rlInfo?.let { viewTag ->
            val targetViewWidth = if (ivClose?.visibility == View.VISIBLE) {
                // A visible close icon leaves 196dp for the info area, otherwise it gets 264dp.
                196f
            } else {
                264f
            }
            val layoutParams = viewTag.layoutParams
            layoutParams.width = DensityUtils2.dpToPx(viewTag.context, targetViewWidth)
        }

        tvDesc?.let { tvDescView ->
            val tvDescContext: Context = tvDescView.context
            val desktopPictorialGridHalfWidthDp = 27.0f
            // The version text is first cut to fit 27dp, converted to px, so it cannot push out
            // the other parts.
            val versionStr = DownloadInfoUtil.ellipsizeForTextView(
                tvDescView, version, DensityUtils2.dpToPx(tvDescContext, desktopPictorialGridHalfWidthDp)
            )
            val privacyStr = tvDescContext.getString(R.string.privacy_note)
            val permissionStr = tvDescContext.getString(R.string.permission_note)
            val descStr = tvDescContext.getString(R.string.desc_note)
            // Parts join in a fixed order, privacy, permission, description, version, developer,
            // with " | " before each part after privacy, and a part is left out when its url or
            // text is null or empty.
            val totalStr = StringBuilder().apply {
                if (!(privacyUrl.isNullOrEmpty())) {
                    append(privacyStr)
                }
                if (!(permissionUrl.isNullOrEmpty())) {
                    append(" | ").append(permissionStr)
                }
                if (!(descUrl.isNullOrEmpty())) {
                    append(" | ").append(descStr)
                }
                if (!versionStr.isNullOrEmpty()) {
                    append(" | ").append(versionStr)
                }
                if (!(developer.isNullOrEmpty())) {
                    append(" | ").append(developer)
                }
            }
            val width = run {
                // The full line gets 46dp times 4, which is 184dp, converted to px for the current
                // density.
                DensityUtils2.dpToPx(tvDescContext, 46.0f * 4)
            }
            val ellipsizeContent = tvDescView.let {
                DownloadInfoUtil.ellipsize6FactorsTextView(
                    it, totalStr.toString(), developer, width, 1
                )
            }
            // A null or empty result from the ellipsize call keeps the full string; otherwise the
            // same builder is refilled, so desc always points at totalStr.
            val desc: CharSequence = if (ellipsizeContent.isNullOrEmpty()) {
                totalStr
            } else {
                totalStr.clear()
                totalStr.append(ellipsizeContent)
                totalStr
            }
            PictorialLog.d("GameOperationBottomCardLayout", "[setAppInfo] content: $desc")
            val totalSpannable = SpannableString(desc)
            // The spannable gets a divider color before any click span is added.
            DownloadInfoUtil.setDivideLineColor(
                totalSpannable,
                tvDescContext.getColor(R.color.color_1e000000)
            )

            // A span is set only when that label has a url. The range comes from the first match
            // of the label in desc. If ellipsizing cut the label, no span is set for it.
            fun setSpanClick(
                clickUrl: String?,
                clickType: String,
            ) {
                if (!(clickUrl.isNullOrEmpty()) && desc.indexOf(clickType) >= 0) {
                    totalSpannable.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            PictorialLog.i("GameOperationBottomCardLayout", "type :$clickType onClickUrl : $clickUrl")
                            val hostCallback = Common.instance.config.hostCallback
                            // All three labels open their url through the host callback with the
                            // same "webpage_permission" tag; with no host callback the tap does
                            // nothing.
                            hostCallback?.openWebUrl(tvDescContext, clickUrl, "webpage_permission")
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // 去掉下划线
                            ds.isUnderlineText = false
                        }
                    }, desc.indexOf(clickType), desc.indexOf(clickType) + clickType.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            setSpanClick(privacyUrl, privacyStr)
            setSpanClick(permissionUrl, permissionStr)
            setSpanClick(descUrl, descStr)
            tvDescView.text = totalSpannable
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            tvDescView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    var onCloseListener: (() -> Unit)? = null
    var showCloseIcon: Boolean = false
    /**
     * This is lateinit, so onCardClick throws if it runs before this is assigned.
     */
    lateinit var statData: DetailBottomViewStat.StatData

    companion object {
    }
}
