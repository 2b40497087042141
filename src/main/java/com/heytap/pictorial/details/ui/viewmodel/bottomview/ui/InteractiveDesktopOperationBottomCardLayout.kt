/*
 * Shows an interactive desktop as the bottom operation card of a picture group, drawing title,
 * text and icon from a DesktopDetailBean. The constructor converts the bean into LayoutData
 * through the companion, because the superclass needs it before an instance exists. A tap builds
 * fresh stat data, reports the click and opens the bean's linkUrl as a deeplink. After
 * bindController registers this card as the controller's ViewUpdateListener, the controller can
 * replace the title, subtitle and icon through updateView, which also makes the card visible.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview.ui

import android.annotation.SuppressLint
import android.content.Context
import app.desktop.DesktopDetailBean
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.SelraTorButtonChangeState
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.multifuncbutton.interactivedesktop.InteractiveDesktopFuncController
import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomViewStat
import com.heytap.pictorial.operation._pojo.InteractiveDesktopOperationBean
import com.heytap.pictorial.utils.StatKeyConstants
import support.isContextAlive

/**
 **支持动效类型的底部文字图标区域，作为图组的底部运营
 */
@SuppressLint("ViewConstructor")
internal class InteractiveDesktopOperationBottomCardLayout(
    private val basePictorialData: BasePictorialData?,
    private val interactiveDesktopDetailBean: DesktopDetailBean,
    private val operation: InteractiveDesktopOperationBean,
    context: Context
) : DetailOperationBottomCardLayout(
    buildLayoutData(interactiveDesktopDetailBean), context, operation
), InteractiveDesktopFuncController.ViewUpdateListener {

    /**
     * Adding the hash code gives each card its own log tag.
     */
    override fun getTag(): String = "InteractiveDesktopOperationBottomCardLayout_${hashCode()}"

    override fun onCardClick() {
        val linkUrl = interactiveDesktopDetailBean.linkUrl
        PictorialLog.i(tag, "[handleClickEvent] linkUrl:$linkUrl")
        jumpAndStat(linkUrl)
    }

    fun bindController(controller: InteractiveDesktopFuncController) {
        // Only one listener is kept on the controller, so binding a second card replaces the
        // first.
        controller.viewUpdateListener = this
    }

    private fun jumpAndStat(linkUrl: String?) {
        // Stat data is built again on every tap, and the app name is read from the title currently
        // shown, which updateView may have changed.
        val statData = DetailBottomViewStat.StatData(
            data = basePictorialData,
            operation = operation,
            detailUrl = interactiveDesktopDetailBean.detailUrl,
            appName = tvTitle?.text.toString(),
            apkName = interactiveDesktopDetailBean.apkName,
            adId = null
        )
        // Scene id 224 goes on both the intent and its DelayOpenData, next to the operation id.
        val jumpIntent = JumpIntent().apply {
            sceneid = StatKeyConstants.reportCode224
            basePictorialData = statData.data
            delayOpenData = DelayOpenData().apply {
                sceneId = StatKeyConstants.reportCode224
                operationId = operation.operationInfo.operationId.toString()
                case = 3
            }
            jumpCallback = object : IJumpLinkCallback {
                override fun onOpenSuccess() {
                    super.onOpenSuccess()
                    PictorialLog.i(tag, "[jumpAndStat] onOpenSuccess")
                }

                override fun doOpenFailed(errorMsg: String?) {
                    super.doOpenFailed(errorMsg)
                    PictorialLog.v(tag, "[jumpAndStat] doOpenFailed errorMsg:$errorMsg")
                }
            }
        }
        // The click is reported before the link opens, with the type fixed to DEEPLINK, click area
        // 2 and the bean's button word.
        DetailBottomViewStat.statClick(
            statData,
            buttonChangeState = SelraTorButtonChangeState.JUMP_TO_JUMP,
            progress = 0.0F,
            jumpUrl = linkUrl,
            jumpType = LinkType.DEEPLINK,
            clickArea = 2,
            buttonWord = interactiveDesktopDetailBean.buttonWord
        )
        // The url is always wrapped as a deeplink, whatever form linkUrl has.
        JumpLinkApiUtil.openLink(context, LinkItem(LinkType.DEEPLINK, linkUrl), jumpIntent)
    }

    companion object {
        /**
         * Only title, desc and icon are taken from the bean; link and stat fields are read
         * straight from the bean when needed.
         */
        fun buildLayoutData(interactiveDesktopDetailBean: DesktopDetailBean): LayoutData = LayoutData(
            title = interactiveDesktopDetailBean.title,
            desc = interactiveDesktopDetailBean.desc,
            icon = interactiveDesktopDetailBean.icon
        )
    }

    /**
     * Link is not used here; taps still open the bean's linkUrl.
     */
    override fun updateView(title: String?, subtitle: String?, url: String?, link: String?) {
        tvTitle?.text = title
        tvDesc?.text = subtitle
        if (ivIcon != null) {
            val c = this.context
            // The icon load is skipped when the context is no longer alive, since Glide rejects a
            // destroyed activity; on a load error the thumbnail failure drawable is shown.
            if (c.isContextAlive()) {
                Glide.with(c)
                    .load(url)
                    .error(R.drawable.ic_thumb_load_failed)
                    .into(ivIcon!!)
            }
        }
        // The card becomes visible after every update, even when the icon load was skipped.
        super.setVisibility(VISIBLE)
    }
}
