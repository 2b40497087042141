/*
 * Shows a title box for a video operation, reports its shows and clicks, and opens the operation's
 * link when tapped. The constructor applies the operation's text colour and a start margin. Each
 * show may restart a group timer, saves the shown data and fires a show stat. When the group
 * changes, a show also tries a deep-link wake-up. A click uses the saved data to build the jump
 * intent, rewrite the link and fill the stats. groupStartTime and hasClicked together decide
 * whether a click stat carries the time since the group was first shown.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.preference.PreferenceManager

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.WakeUpManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.feature.slide.stat.OperationStatReporter
import com.heytap.pictorial.feature.slide.utils.SlideUtil
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.LinkResolver
import com.heytap.pictorial.utils.StatKeyConstants

import gg.DataCallback2

@SuppressLint("ViewConstructor")
class VideoOperationTitleBoxLayout constructor(
    context: Context,
    private val operationBean: VideoOperationBean, private val operationType: Int,
    private var pictorialData: BasePictorialData?
) : TitleBoxLayout(context, operationBean, operationType) {

    /**
     * -1 means no timer is running. A show sets it when the preference flag is on, and a click
     * that opens a valid link clears it back to -1.
     */
    private var groupStartTime: Long = -1L // 记录分组开始时间

    /**
     * Set after a valid link opens and cleared only on a show with the preference flag on. If the
     * flag is off, later clicks report a duration of -1.
     */
    private var hasClicked: Boolean = false

    /**
     * Runs the superclass handling first, then resolves and opens the jump.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        click()
    }

    /**
     * Runs after the TitleBoxLayout constructor, so title and its layout params already exist when
     * styling is applied.
     */
    init {
        applyTitleStyle()
        groupStartTime = -1L
    }

    private fun applyTitleStyle() {
        setTextColor(operationBean.textColor)
        // The 4dp margin is applied only to LinearLayout params; other params, or null params, are
        // left unchanged.
        title.layoutParams?.let {
            if (it is LinearLayout.LayoutParams) {
                it.marginStart = DensityUtils2.dpToPx(context, 4f)
            }
        }
    }

    override fun onDataShownWithInfo(data: BasePictorialData?, extraInfo: DataCallback2.ExtraShowInfo?) {
        // The preference defaults to true, so when it was never written, every show restarts the
        // timer and allows a timed click again.
        if (PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance()).getBoolean("ContentOperationEnterNewGroupFlag", true)) {
            // 切分组，展示与分组开始时间
            groupStartTime = System.currentTimeMillis()
            hasClicked = false
        }
        PictorialLog.logInfo(TAG, "onShowed, data:" + data?.toMinString())
        // click() reads this saved data for the intent, the deep-link rewrite and the click stat.
        this.pictorialData = data

        // stat
        val jumpType = OperationStatReporter.resolveVideoJump(operationBean)

        OperationStatReporter.fireVideoShow(
            operationBean, data, operationType, jumpType,
            StatKeyConstants.reportCode272, 9
        )

        // 切换分组时尝试唤起深链
        if (lastGroupId == null || lastGroupId != data?.groupId) {
            // While data is null, groupId is null, so lastGroupId stays null and every such show
            // passes the group-change check again.
            lastGroupId = data?.groupId
            // Only deep links are handed to WakeUpManager; other link types skip the wake-up.
            if (jumpType.linkType == LinkType.DEEPLINK) {
                PictorialLog.logInfo(TAG, "[onShowed] try to wake up, linkUrl: ${jumpType.linkUrl}")
                WakeUpManager.wakeupIfSupportedItem(
                    LinkItem(
                        LinkType.DEEPLINK,
                        jumpType.linkUrl
                    )
                )
            }
        }
    }

    fun click() {
        val jumpType = OperationStatReporter.resolveVideoJump(operationBean)

        // 在点击事件上报唯一标识
        val clickSeq = ClickSceneSeq.createSequenceId()
        // The same clickSeq goes into both DelayOpenData and the click stat, which ties the opened
        // link to its report.
        val jumpIntent: JumpIntent = JumpIntent().also {
            it.referer = "operation"
            it.sceneid = StatKeyConstants.reportCode272
            it.delayOpenData = DelayOpenData(
                openType = 1,
                delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX,
                inAppAutoOpenDelay = 0,
                sceneId = StatKeyConstants.reportCode272,
                operationId = operationBean.operationId.toString(),
                operationType = operationType,
                clickSequenceId = clickSeq
            )
            it.basePictorialData = pictorialData
            it.operationId = operationBean.operationId.toString()
        }
        val item = LinkItem(jumpType.linkType, jumpType.linkUrl, jumpType.weChatAppId)
        // Validity is checked on the original URL, while the link actually opened uses the URL
        // returned by LinkResolver.rewriteDeepLink.
        if (JumpLinkApiUtil.isValidLink(item)) {
            val rewriteDeepLink =
                LinkResolver.rewriteDeepLink(pictorialData, jumpType.linkUrl)
            JumpLinkApiUtil.openLink(
                context, LinkItem(
                    jumpType.linkType,
                    rewriteDeepLink, jumpType.weChatAppId
                ), jumpIntent
            )
            // For example, if groupStartTime is 1000 and the first click comes at 4500, the stat
            // reports 3500. A second click before the next flagged show reports -1.
            OperationStatReporter.fireVideoClick(
                operationBean,
                pictorialData,
                operationType,
                jumpType.linkType,
                jumpType.linkUrl,
                jumpType.weChatAppId,
                if (!hasClicked && groupStartTime != -1L) System.currentTimeMillis() - groupStartTime else -1L,
                StatKeyConstants.reportCode272,
                clickSeq
            )
            hasClicked = true
            groupStartTime = -1L
        } else {
            // An invalid link is never opened; a failure record carrying the image and group ids
            // is reported instead.
            ModelStatReporter.fillFrameLaterDialogBase(
                0,
                "$TAG jumpLinkUrl not isValidLink",
                LinkItem(jumpType.linkType, jumpType.linkUrl, jumpType.weChatAppId),
                null,
                jumpIntent.basePictorialData?.imageId,
                jumpIntent.basePictorialData?.groupId
            )
        }

        // Runs whether or not the link was valid, so type-0 operations are marked as converted
        // even when nothing opened.
        if (operationType == 0) {
            SlideUtil.markConvertFinished(pictorialData)
        }

        PictorialLog.logInfo(
            TAG,
            "[onClick] jumpFirst: ${jumpType.isJumpDefault}, linkType:${jumpType.linkType}, +" + " linkUrl:${jumpType.linkUrl}, contentOperation:$operationBean"
        )
    }


}
