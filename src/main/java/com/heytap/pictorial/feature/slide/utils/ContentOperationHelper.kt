/*
 * Drives one operation content entry on a slide card: it picks the link to use, opens it on click,
 * and sends show and click stats. Every entry point resolves the link the same way, through
 * resolveLink. onShowed records the start time (when the preference allows) and swaps in the data
 * that a later click passes on, so it must run before onClick for a click duration to be measured.
 * A valid click then uses up that start time. onShowed also remembers the last group id, so a deep
 * link wake-up is tried only when the group changes.
 */
package com.heytap.pictorial.feature.slide.utils

import android.content.Context
import androidx.preference.PreferenceManager
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.WakeUpManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.feature.slide.stat.OperationStatReporter
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.JumpTypeBean
import com.heytap.pictorial.operation._pojo.ContentOperationBean
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.LinkResolver
import com.heytap.pictorial.utils.JsEventTimestampUtil

/**
 * titleBox stays fixed for the helper's life, while currentData is replaced on every onShowed
 * call, so a click carries the most recently shown data.
 */
class ContentOperationHelper(
    private val context: Context,
    private val titleBox: ContentOperationBean,
    private val cardPosition: Int,
    private var currentData: BasePictorialData?
) {

    /**
     * -1 means no start time is recorded; onClick then reports a duration of -1.
     */
    private var enterGroupTime: Long = -1

    //标志是否回调停留时长
    private var durationReported = false

    companion object {
        const val TAG = "ContentOperationHelper"
        /**
         * Read with a default of true, so a missing preference still starts timing in onShowed.
         */
        private const val PREF_CONTENT_OPERATION_ENTER_NEW_GROUP = "ContentOperationEnterNewGroupFlag"

    }

    /**
     * Group id from the previous onShowed call; it is null before the first call and after showing
     * null data.
     */
    private var lastGroupId: String? = null

    /**
     * Falls back to the default type and URL when the primary link fails validation, but keeps the
     * primary weChatAppId and sets isJumpDefault so stats can tell the two apart. The fallback is
     * not validated here. The web view timestamp is set on each call, so shows and exposures set
     * it too, not only clicks.
     */
    private fun resolveLink(contentOperationBean: ContentOperationBean): JumpTypeBean {
        var linkType = contentOperationBean.linkType
        var linkUrl = contentOperationBean.linkUrl
        val weChatAppId = contentOperationBean.weChatAppId
        var jumpDefault = false

        if (!JumpLinkApiUtil.isValidLink(LinkItem(linkType, linkUrl, weChatAppId))) {
            jumpDefault = true
            linkType = contentOperationBean.defaultLinkType
            linkUrl = contentOperationBean.defaultLinkUrl
        }
        if (linkType == LinkType.WEB_VIEW) {
            JsEventTimestampUtil.setJsEventTimestamp(1 ,System.currentTimeMillis());
        }
        return JumpTypeBean(linkType, linkUrl, jumpDefault, weChatAppId)
    }


    /**
     *点击运营内容跳转
     */
    fun onClick(scene: String,cardPeriod: Int = 0){
        // The resolved link is validated again below because the fallback may also be invalid.
        val jumpFirst = resolveLink(titleBox)

        // The same sequence id goes into DelayOpenData and into the click stat, so both records
        // can be matched.
        var sequenceId = ClickSceneSeq.createSequenceId()
        //点击跳转到 APP / H5下载页
        val jumpIntent = JumpIntent().apply {
            this.referer = "operation"
            this.sceneid = scene
            //注入点击来源为『运营内容』
            delayOpenData = DelayOpenData(delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX, sceneId = scene, operationId = titleBox.operationId.toString(), clickSequenceId = sequenceId, position = cardPosition)
            this.basePictorialData = currentData
            this.operationId = titleBox.operationId.toString()
        }
        val isValidLink = JumpLinkApiUtil.isValidLink(LinkItem(jumpFirst.linkType, jumpFirst.linkUrl, jumpFirst.weChatAppId))
        if (isValidLink) {
            // Only the opened link is rewritten; the click stat below gets the URL as resolved.
            val linkUrlExpand = LinkResolver.rewriteDeepLink(currentData, jumpFirst.linkUrl)
            JumpLinkApiUtil.openLink(
                    context,
                    LinkItem(jumpFirst.linkType, linkUrlExpand, jumpFirst.weChatAppId),
                    jumpIntent
            )
            // Example: onShowed at 10000 ms and a click at 13500 ms gives 3500. A second click
            // before the next onShowed gives -1, because the lines after the report clear the
            // start time.
            val duration = if (!durationReported && enterGroupTime != -1L) System.currentTimeMillis() - enterGroupTime else -1L
            OperationStatReporter.fireContentClick(
                    titleBox, currentData,cardPosition, jumpFirst.linkType, jumpFirst.linkUrl, jumpFirst.weChatAppId,
                    jumpFirst.isJumpDefault, duration,scene,cardPeriod, sequenceId
            )
            durationReported = true
            enterGroupTime = -1
        } else {
            ModelStatReporter.fireFrameLaterDialogBase(
                    0,
                    "$TAG jumpLinkUrl not isValidLink",
                    LinkItem(jumpFirst.linkType, jumpFirst.linkUrl, jumpFirst.weChatAppId),
                    null,
                    jumpIntent.basePictorialData?.imageId,
                    jumpIntent.basePictorialData?.groupId
            )
        }
        // Runs for the first card whether or not the link was valid.
        if (cardPosition == 0) {
            SlideUtil.markConvertFinished(currentData)
        }
        PictorialLog.logInfo(
                TAG,
                "[onClick] jumpFirst: ${jumpFirst.isJumpDefault}" +
                        ", linkType:${jumpFirst.linkType}" +
                        ", + linkUrl:${jumpFirst.linkUrl}" +
                        ", contentOperation:$titleBox" +
                        ", isValidLink: $isValidLink"
        )
    }


    /**
     *覆盖化运营内容显示
     */
    fun onShowed(data: BasePictorialData?,scene: String,cardPeriod: Int = 1) {
        // Read on every call, so a change takes effect at the next show; when false, the previous
        // start time and reported flag are kept.
        val contentOperationEnterNewGroupFlag = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance()).getBoolean(PREF_CONTENT_OPERATION_ENTER_NEW_GROUP, true)
        if (contentOperationEnterNewGroupFlag) {
            enterGroupTime = System.currentTimeMillis()
            durationReported = false
        }
        PictorialLog.logInfo(TAG, "onShowed, data:${data?.toMinString()}")
        currentData = data

        val jumpFirst = resolveLink(titleBox)
        OperationStatReporter.fireContentShow(titleBox, data, cardPosition, jumpFirst,scene,cardPeriod)

        // Example: showing group A twice tries a wake-up only the first time, while A then B tries
        // twice; with no previous group it always tries, as long as the link type is DEEPLINK.
        val willWakeUp = (lastGroupId == null || lastGroupId != data?.groupId)
                && jumpFirst.linkType == LinkType.DEEPLINK
        lastGroupId = data?.groupId

        if (willWakeUp) {
            PictorialLog.logInfo(TAG, "[onShowed] try to wake up, linkUrl: ${jumpFirst.linkUrl}")
            WakeUpManager.wakeupIfSupportedItem(
                    LinkItem(
                            LinkType.DEEPLINK,
                            jumpFirst.linkUrl
                    )
            )
        }
    }

    /**
     *覆盖化运营内容显示
     *
     */
    fun reportExposure(data: BasePictorialData?,scene: String,cardPeriod: Int) {
        // Sends the show stat only: unlike onShowed it leaves timing, currentData, lastGroupId and
        // wake-up untouched.
        val jumpFirst = resolveLink(titleBox)
        OperationStatReporter.fireContentShow(titleBox, data, cardPosition, jumpFirst,scene,cardPeriod)
    }
}
