/*
 * Handles a tap on a rendered Taobao label. It opens the label's deeplink with the click time and
 * trace id attached for delayed opening. It then reports the click to the controller with the same
 * values.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import android.content.Context
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import taobao.label.TaobaoPicLabel

internal class RenderClickAction(
    private val host: SlideLabelHost,
    private val label: TaobaoPicLabel,
    private val context: Context,
    private val controller: TaoBaoPicSearchController,
    private val imageId: String,
    private val labelHost: SlideLabelHost,
    ) : Function0<Unit> {
    override fun invoke() {
        // Click time in epoch milliseconds as text, shared by the jump data and the report so both
        // carry an identical value.
        val timeDelay = System.currentTimeMillis().toString()
        // Click trace id is "<shortTraceId>-<click time>" when a short trace id exists
        val clickTraceId =
            host.getData().shortTraceId?.let { "$it-$timeDelay" }
        // Without a short trace id, clickTraceId stays null in both the jump data and the report.
        JumpLinkApiUtil.openLink(
            context,
            LinkItem(LinkType.DEEPLINK, label.labelDp),
            JumpIntent().apply {
                delayOpenData = DelayOpenData(
                    clickTimeDelay = timeDelay
                ).apply {
                    this.clickTraceId = clickTraceId
                }
            }
        )

        controller.reportLabelClick(
            imageId,
            labelHost.getPosition(),
            label,
            label.labelDp,
            timeDelay,
            clickTraceId
        )
    }
}
