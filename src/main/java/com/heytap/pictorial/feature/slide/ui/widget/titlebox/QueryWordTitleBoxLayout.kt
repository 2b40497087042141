/*
 * Shows a query-word operation in a title box inherited from TitleBoxLayout and opens its web page
 * on tap. The constructor fills the base views once. Show notifications and taps send stats for
 * the pictorialData given at construction, not the item passed to the show callback.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.feature.slide.stat.OperationStatReporter
import com.heytap.pictorial.operation._pojo.QueryWordOperationBean
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import gg.DataCallback2

@SuppressLint("ViewConstructor")
class QueryWordTitleBoxLayout(
    context: Context,
    private val operationBean: QueryWordOperationBean,
    private val pictorialData: BasePictorialData?,
    private val boxType: Int
) : TitleBoxLayout(context, operationBean, boxType, false) {

    init {
        bindContent()
    }

    /**
     * Puts a fixed prefix in the title and the bean's entryText in the reason view, making the
     * divider and reason visible.
     */
    private fun bindContent() {
        title.text = resources.getString(R.string.query_word_prefix)
        divider.visibility = VISIBLE
        reason.visibility = VISIBLE
        reason.text = operationBean.entryText
        icon.setImageResource(R.drawable.ic_query_word_operation)
    }

    override fun onDataShownWithInfo(
        data: BasePictorialData?,
        extraInfo: DataCallback2.ExtraShowInfo?
    ) {
        // Reports with the constructor's pictorialData rather than data, so every show of this
        // view reports the same item.
        OperationStatReporter.fireQueryWordShow(operationBean, pictorialData, boxType)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // One sequence id ties the click report to the DelayOpenData of the jump that follows.
        val clickTaskId = ClickSceneSeq.createSequenceId()
        OperationStatReporter.fireQueryWordClick(operationBean, pictorialData, boxType, clickTaskId)
        // With no pictorialData the click is still reported, but no page opens.
        pictorialData?.let {
            val intent = JumpIntent()
            intent.referer = "query_word_operation"
            // The jump carries a new BasePictorialData with only the image and group ids, plus the
            // operation's web URL set both as webUrl and as the detail web URL.
            val jumpData = BasePictorialData(it.imageId, it.groupId)
            jumpData.webUrl = operationBean.getWebUrl()
            LinkItemUtils.setDetailWebUrl(jumpData, operationBean.getWebUrl())
            intent.basePictorialData = jumpData
            val delayOpenData = DelayOpenData()
            delayOpenData.clickTaskId = clickTaskId
            intent.delayOpenData = delayOpenData
            intent.outTransparent = operationBean.transparent
            intent.fromButton = "1"
            JumpLinkApiUtil.openLink(context, LinkItem(LinkType.WEB_VIEW, operationBean.getWebUrl()), intent)
        }
    }

}
