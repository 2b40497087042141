/*
 * Shows a game app's details in a detail-page bottom card. The companion builds the base layout
 * data from the resource's app info. A card click opens the app's link and records a click stat.
 * setAppInfo fills the description line with privacy, permission and description links, plus the
 * version and developer. It returns early unless a version name or developer is present. Otherwise
 * it shows the description, sets the close button from a server flag that is read once at
 * construction, and sizes the info area to match. It then builds one ellipsized line with
 * clickable spans, and those spans open their URLs through the host callback.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isVisible
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.SelraTorButtonChangeState
import com.heytap.pictorial.common_ui.utils.DensityUtil
import com.heytap.pictorial.common_ui.utils.DownloadInfoUtil
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.DetailAppInfoBean
import com.heytap.pictorial.core.bean.DetailResourceContentInfo
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomViewStat
import com.heytap.pictorial.utils.StatKeyConstants

@SuppressLint("ViewConstructor")
class GameBottomCardLayout(
    private val statData: DetailBottomViewStat.StatData,
    context: Context,
    private val detailResourceContentInfo: DetailResourceContentInfo,
    private val detailBottomViewCallBack: (() -> Unit)?
) : DetailCardBottomCardLayout(create(detailResourceContentInfo), context) {
    /**
     * Read once when the card is built, so a later change of the server value does not affect this
     * instance.
     */
    private var closeShown = isCloseButtonShown()

    override fun onCardClick() {
        with(detailResourceContentInfo.appInfo) {
            // The default link is preferred, and the deep link is used only when the default one
            // is null. With a null appInfo the link item is null, and the jump still runs with it.
            val linkItem = this?.defaultLinkItem ?: this?.dpLinkItem
            PictorialLog.logDebug(getTag(), "handleClickEvent, linkItem: $linkItem")
            jumpAndStat(statData, linkItem)
        }
    }

    fun isCloseButtonShown(): Boolean {
        // Any nonzero value shows the close button, and 0 is passed here as the default value.
        return UIServerConfig.getIntValue2("detail_operation_bottom_card_close_show", 0) != 0
    }

    /**
     * 存在至少一项有值，返回true
     */
    fun hasDeveloperInfo(appDeveloperInfo: DetailAppInfoBean?) =
        !appDeveloperInfo?.versionName.isNullOrBlank()
                || !appDeveloperInfo?.developer.isNullOrBlank()

    fun jumpAndStat(statData: DetailBottomViewStat.StatData, linkItem: LinkItem?) {
        val jumpIntent = JumpIntent()
        // The same scene code is set on the intent and on its delayed-open data, so both report
        // the same scene.
        jumpIntent.sceneid = StatKeyConstants.reportCode236
        jumpIntent.basePictorialData = statData.data
        val delayOpenData = DelayOpenData()
        delayOpenData.sceneId = StatKeyConstants.reportCode236
        delayOpenData.case = 3
        jumpIntent.delayOpenData = delayOpenData
        jumpIntent.jumpCallback = object : IJumpLinkCallback {
            override fun doOpenFailed(errorMsg: String?) {
                super.doOpenFailed(errorMsg)
                PictorialLog.logInfo(getTag(), "jumpAndStat, open fail:$errorMsg")
            }

            override fun onOpenSuccess() {
                super.onOpenSuccess()
                PictorialLog.logInfo(getTag(), "jumpAndStat, open success.")
            }
        }
        // The click is recorded before the link is opened, so it is counted even when opening
        // fails. A null link item reports a null URL and LinkType.INVALID.
        DetailBottomViewStat.statClick(
            statData,
            SelraTorButtonChangeState.JUMP_TO_JUMP,
            0f,
            linkItem?.url,
            linkItem?.type ?: LinkType.INVALID,
            2,
            weChatAppId = linkItem?.weChatAppId
        )
        JumpLinkApiUtil.openLink(context, linkItem, jumpIntent)
    }

    override val logTag: String
        get() = TAG

    override fun getTag(): String {
        // Appending hashCode gives each instance its own tag, so logs from several cards can be
        // told apart. logTag returns the shared constant instead.
        return "GameBottomCardLayout_" + hashCode()
    }

    fun setAppInfo(appDeveloperInfo: DetailAppInfoBean?) {
        val softwareVersion = context.getString(R.string.version_note)
        val version =
            if (appDeveloperInfo?.versionName.isNullOrBlank()) "" else softwareVersion + " " + appDeveloperInfo?.versionName
        val developer = appDeveloperInfo?.developer
        val privacy = appDeveloperInfo?.privacyJump
        val permission = appDeveloperInfo?.permissionsUrl
        val desc = appDeveloperInfo?.descUrl
        PictorialLog.logInfo(
            TAG,
            "[setBottomInfo] version: $version, developer: $developer, privacy: $privacy, permissionUrl: $permission, tvDesc: ${tvDesc?.isVisible}"
        )
        // On this early return, tvDesc, ivClose and rlInfo are left untouched. The close button's
        // visibility and listener are therefore set only when there is developer info.
        if (!hasDeveloperInfo(appDeveloperInfo)) {
            return
        }
        tvDesc?.apply {
            visibility = View.VISIBLE
            ivClose?.apply {
                visibility = if (closeShown) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setOnClickListener {
                    detailBottomViewCallBack?.invoke()
                }
            }
            // 动态调整交互上右上角info区域的宽度
            rlInfo?.apply {
                // The width depends on the close button's visibility set just above: 196dp when it
                // is visible and 264dp when it is not. So this block must come after the ivClose
                // block.
                val width = if (ivClose?.isVisible == true) {
                    196f
                } else {
                    264f
                }
                layoutParams.width = DensityUtil.dp2px(context, width)
            }
            // The helper's result may be null or empty, in which case no version segment is
            // appended.
            val ellipsizedVersionName = DownloadInfoUtil
                .ellipsizeForTextView(
                    this,
                    version,
                    DensityUtil.dp2px(context, 27f)
                )
            val privacyNote = context.getString(R.string.privacy_note)
            val permissionNote = context.getString(R.string.permission_note)
            val descNote = context.getString(R.string.desc_note)
            val contentData = StringBuilder()
            // Only the privacy note is appended without a leading separator, and every later
            // segment is prefixed with " | ". For example, privacy plus developer "Acme" gives the
            // privacy note, then " | Acme".
            if (!privacy.isNullOrEmpty()) {
                contentData.append(privacyNote)
            }
            if (!permission.isNullOrEmpty()) {
                contentData.append(" | ").append(permissionNote)
            }
            if (!desc.isNullOrEmpty()) {
                contentData.append(" | ").append(descNote)
            }
            // The ellipsized text already starts with the version label.
            if (!ellipsizedVersionName.isNullOrEmpty()) {
                contentData.append(" | ")
                    .append(ellipsizedVersionName)
            }
            if (!developer.isNullOrEmpty()) {
                contentData.append(" | ").append(developer)
            }
            // The whole joined line is passed along with the developer name and a 184dp width. A
            // null or empty result keeps the unshortened text.
            val ellipsizedDeveloperName = DownloadInfoUtil
                .ellipsize6FactorsTextView(
                    this,
                    contentData.toString(),
                    developer,
                    DensityUtil.dp2px(context, 184f),
                    1
                )
            if (!ellipsizedDeveloperName.isNullOrEmpty()) {
                contentData.clear()
                contentData.append(ellipsizedDeveloperName)
            }
            PictorialLog.logDebug(TAG, "[setAppInfo] content: $contentData")

            // 2. 设置拼接数据
            val contentDescription = SpannableString(contentData)

            // 3. 设置 | 颜色
            DownloadInfoUtil.setDivideLineColor(
                contentDescription,
                context.getColor(R.color.color_1e000000)
            )

            // indexOf finds the first occurrence of the note. If the ellipsized text dropped or
            // cut the note, no span is set for it. A note that appears earlier in
            // the text would get the span on the wrong spot.
            fun setSpanClick(url: String?, note: String) {
                if (!url.isNullOrEmpty() && contentData.indexOf(note) >= 0) {
                    // The indexes come from contentData but are applied to contentDescription.
                    // They line up because contentDescription was built from contentData, and
                    // contentData is not changed after that copy.
                    contentDescription.setSpan(
                        PermissionClickSpan(note, url, context),
                        contentData.indexOf(note),
                        contentData.indexOf(note) + note.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // 7. 点击事件
            setSpanClick(privacy, privacyNote)
            setSpanClick(permission, permissionNote)
            setSpanClick(desc, descNote)

            // LinkMovementMethod lets the ClickableSpans receive taps. Without it, the notes would
            // be drawn but would not respond.
            text = contentDescription
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Opens its URL through the host callback, and does nothing when no callback is set. The type
     * is only written to the log.
     */
    private class PermissionClickSpan(
        private val type: String,
        private val url: String,
        private val context: Context
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            PictorialLog.logInfo(TAG, "type :" + type + " onClickUrl : " + url)
            Common.getInstance().config.hostCallback?.openWebUrl(
                context,
                url,
                "webpage_permission"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            // super is not called, so the default link styling is skipped. That means no link
            // color and no underline are applied to the span.
            ds.isUnderlineText = false
        }
    }

    companion object {
        private const val TAG = "GameBottomCardLayout"

        /**
         * Title and description both take the app name, and all three values are null when appInfo
         * is null.
         */
        fun create(detailResourceContentInfo: DetailResourceContentInfo): DetailCardBottomCardLayout.LayoutData =
            DetailCardBottomCardLayout.LayoutData(
                detailResourceContentInfo.appInfo?.appName,
                detailResourceContentInfo.appInfo?.appName,
                detailResourceContentInfo.appInfo?.iconUrl
            )
    }
}
