/*
 * Title box for a SysaLinBean ad. The constructor wires the entry-row click, sets the open-button
 * text from the promote type, and hands this view, the image and the bean to a
 * SysaLinCardController. For promote type 1, the entry row is hidden and bindImage delegates to
 * the controller. For other types, bindImage fires the show stat and the show tracking itself. A
 * click fires a click stat, opens the resolved link with a JumpIntent, and then sends click
 * tracking, with one sequence id shared across all three.
 */
package com.heytap.pictorial.ad.ui.widget.titlebox

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.ad.R
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.ad._pojo.SysaLinBean
import com.heytap.pictorial.ad.track.AdTrackReportManager
import com.heytap.pictorial.ad.ui.viewmodel.titlebox.SysaLinCardController
import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.CardStatusBean
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.StatKeyConstants

@SuppressLint("ViewConstructor")
class SysaLinTitleBoxLayout(context: Context,
                             val sysaLin: SysaLinBean,
                             private val position: Int,
                             private val pictorialData: BasePictorialData?,
                             private val cardAdData: TitleBoxAdData?,
                             cardStatLiveData: MutableLiveData<CardStatusBean>?
) : AdTitleBoxLayout(context, sysaLin) {

    /**
     * Built with OperationSortIndex.EFFECT_AD and this view's position, ad data and status
     * LiveData. release hands cleanup to its release2.
     */
    private val cardController: SysaLinCardController = SysaLinCardController(
        OperationSortIndex.EFFECT_AD, context, position, cardAdData, cardStatLiveData
    )

    init {
        enterView.setClickWithTrigger { onEntryViewClick() }
        initOpenText()
        cardController.setEntryView(this)
        cardController.setImageInfo(pictorialData)
        cardController.setTitleBox(sysaLin)

        // This only hides the row further. The base class may already have hidden it for
        // screen-adaptive mode.
        if (sysaLin.getPromoteType() == 1) {
            enterView.visibility = View.INVISIBLE
        }
    }

    /**
     * Called per image. For types other than 1, it sends show stat kind 2 and tracking type 1 for
     * the image passed in, not the constructor's pictorialData.
     */
    override fun bindImage(image: BasePictorialData?) {
        if (sysaLin.getPromoteType() == 1)
            cardController.onPageSelected(sysaLin, image, this)
        else {
            eventStat.fireTopicShowStat(sysaLin, image, position, 2, null)
            reportToServer(image, sysaLin, 1)
        }

    }

    override fun release() {
        cardController.release2()
    }

    private fun onEntryViewClick() {
        // The same id feeds the click stat, the DelayOpenData traceId, the shortTraceId and the
        // click tracking URL, so all of them can be matched.
        val traceIdSuffix = ClickSceneSeq.createSequenceId()
        eventStat.fireTopicPririNex(sysaLin, pictorialData, position, traceIdSuffix = traceIdSuffix)
        val intent = JumpIntent()
        intent.referer = "operation"
        intent.sceneid = StatKeyConstants.getReportCode205()
        // shortTraceId is null when the bean has none. Otherwise it joins the two values, so "s1"
        // with suffix "42" gives "s1-42".
        val delayOpenData = DelayOpenData(
            openType = 2,
            delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX,
            specifyFrom = 2,
            actId = StatKeyConstants.getActId(),
            actModuleId = cardAdData?.operationId,
            actModuleSeq = position,
            actPosSeq = sysaLin.getId(),
            traceId = traceIdSuffix,
            shortTraceId = sysaLin.getShortTraceId()?.let { "$it-$traceIdSuffix" }
        )

        intent.delayOpenData = delayOpenData
        intent.basePictorialData = pictorialData
        val linkItem = PictorialLinkHelper.resolver.toLinkItem(sysaLin.promoteInfo)
        PictorialLog.logInfo(TAG, "[onEntryViewClick] linkItem=$linkItem")
        JumpLinkApiUtil.openLink(context, linkItem, intent)
        // Click tracking runs after the link is opened and uses the constructor's pictorialData.
        // If that data is null, nothing is tracked.
        reportToServer(pictorialData, sysaLin, 2, traceIdSuffix = traceIdSuffix)
    }

    private fun reportToServer(imageInfo: BasePictorialData?,
                               sysaLin: SysaLinBean,
                               type: Int,
                               traceIdSuffix: String? = null
    ) {
        PictorialLog.logDebug(TAG, "[reportToServer]: info: ${imageInfo?.displayContent}, type: $type, sysaLin: $sysaLin")
        // A null image is logged as an error and stops all reporting for this call.
        if (imageInfo == null) {
            PictorialLog.logError(TAG, "[reportToServer] invalid data. imageInfo is null")
            return
        }
        // Only the first tracking config whose type matches is used, and each of its URLs is
        // reported separately. A missing config or no match sends nothing.
        val data = sysaLin.getTrackingConfig()?.firstOrNull { it.type == type }
        if (data != null) {
            data.urls?.forEach {
                val url = when(type) {
                    2 -> {
                        // The link type comes from this.sysaLin, the property, rather than the
                        // parameter. Every call in this class passes that same object. With no
                        // short trace id, the traceId is an empty string.
                        val result = TrackingData.getClickResult(PictorialLinkHelper.resolver.toLinkItem(this.sysaLin.promoteInfo).type).toString()
                        val seqId = sysaLin.getShortTraceId()?.let { id -> "$id-$traceIdSuffix" } ?: ""
                        val params = TrackUrlBuilder.AdTrackParams("6", result, traceId = seqId)
                        TrackUrlBuilder.buildClickUrl(it, params)
                    }
                    1 -> TrackUrlBuilder.buildShowUrl(it)
                    3 -> {
                        val withCr = TrackUrlBuilder.appendParam(it, "cr", 6)
                        val withCp = TrackUrlBuilder.appendParam(withCr, "cp", 2)
                        TrackUrlBuilder.buildUrl(withCp)
                    }
                    else -> TrackUrlBuilder.buildUrl(it)
                }
                // One AdTrackBean is created and reported for each built URL, marked as coming
                // from pictorial data.
                AdTrackReportManager.report(AdTrackBean.createFromTracking(data, url, isPictorialDataTrackBean = true), null)
            }
        }
    }

    private fun initOpenText() {
        // Types 2 and 9 share the untranslated_download_open string, and 7 and 8 use
        // untranslated_quick_open. Any other type shows the bean's own btnText.
        val buttonText = when (sysaLin.getPromoteType()) {
            2 -> context.getString(R.string.untranslated_download_open)
            7, 8 -> context.getString(R.string.untranslated_quick_open)
            9 -> context.getString(R.string.untranslated_download_open)
            else -> sysaLin.promoteInfo.btnText
        }
        openTextView.text = buttonText
    }
}
