/*
 * Fills a service-material row for a mini game from info.miniGameData and makes both the row and
 * its button open the game. bindView sizes the header image, sets the title, tags and button text,
 * and hides the description, score and six-factors views. It then sends an exposure stat. Clicks
 * go through jumpTo, which picks a link and builds a JumpIntent tagged with reportCode268 and a
 * fresh click sequence id. It then opens the link and reports the click with the same id.
 */
package com.heytap.pictorial.cyvirix.search.material

import android.content.Context
import android.view.View
import app.model.store.AppSummary
import app.model.store.ServiceMaterial
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.StatKeyConstants

class MiniGameController(context: Context) :
    BaseMaterialController(context) {

    override val moduleName: String = "MiniGame"

    override fun bindView(holder: ServiceMaterialViewHolder, info: ServiceMaterial) {
        // Without miniGameData, the holder is left exactly as it was.
        val data = info.miniGameData ?: return
        PictorialLog.logInfo(logTag, "[bindView] data: ${info.describe()}")

        holder.itemView.setOnClickListener {
            jumpTo(data, false)
        }

        // The header is set to a dimen_60 square before loading, and the image gets the large
        // 12-radius corners.
        holder.headerImage.apply {
            val params = layoutParams
            params.width = this.context.resources.getDimensionPixelSize(R.dimen.dimen_60)
            params.height = this.context.resources.getDimensionPixelSize(R.dimen.dimen_60)
            layoutParams = params
            loadRoundedImage(this, data.iconUrl, false)
        }
        holder.titleView.text = data.appName
        // Null labels leave the list empty, so buildTagText returns null and the tag view is
        // hidden.
        setTextOrHide(holder.tagInfoView, buildTagText(mutableListOf<String>().apply {
            data.labels?.let { addAll(it) }
        }))
        setTextOrHide(holder.descView, null)
        holder.scoreLayout.visibility = View.GONE
        holder.sixFactorsLayout.visibility = View.GONE
        holder.downloadButton.text = data.buttonText
        setButtonTextSize(holder.downloadButton, data.buttonText)
        holder.downloadButton.setOnClickListener {
            jumpTo(data, true)
        }

        // Exposure uses the url of the first QUICK_APP link, or null if there is none;
        // reportExposure sends it only once per controller.
        reportExposure(
            null,
            data.linkItems?.firstOrNull { it.type == LinkType.QUICK_APP }?.url,
            6,
            2,
            StatKeyConstants.reportCode268,
            query
        )
    }

    /**
     * Jump to mini page
     */
    private fun jumpTo(detail: AppSummary, isButton: Boolean) {
        var linkItem: LinkItem? = null
        // Prefers a QUICK_APP link, else the first link. For example, [other, QUICK_APP] picks the
        // second entry and [other] picks the first. A null or empty list leaves null, which
        // openDetail ignores.
        detail.linkItems?.let { links ->
            linkItem = links.find { it.type == LinkType.QUICK_APP }
            if (linkItem == null) {
                linkItem = links.firstOrNull()
            }
        }
        // The same id goes into delayOpenData and into the click report, which ties the two
        // together.
        val statTaskId = ClickSceneSeq.createSequenceId()
        val jumpIntent = JumpIntent().apply {
            sceneid = StatKeyConstants.reportCode268
            delayOpenData = DelayOpenData().apply {
                sceneId = StatKeyConstants.reportCode268
                case = 21
                clickTaskId = statTaskId
            }
        }
        openDetail(
            linkItem,
            jumpIntent
        )
        // The click is reported even when linkItem is null; clickArea is 1 for the button and 2
        // for the row.
        reportClick(
            null,
            linkItem,
            if (isButton) 1 else 2,
            statTaskId,
            "jump",
            0f,
            2,
            StatKeyConstants.reportCode268,
            query
        )
    }
}
