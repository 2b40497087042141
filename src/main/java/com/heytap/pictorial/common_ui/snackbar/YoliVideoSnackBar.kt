package com.heytap.pictorial.common_ui.snackbar

import android.view.View
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.SnackBarStat
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stats.base.BaseFrameLaterStatUnit

/**
 * The bar shown after a Yoli video was reserved or followed: it says so and offers to open the
 * video in Yoli. A tap on its action is reported through [SnackBarStat].
 */
object YoliVideoSnackBar {

    private const val DURATION = 3000
    private const val FROM_OPERATION = 0
    private const val FROM_SUBSCRIBE = 1

    /** After a reserve (follow false) or a follow (follow true) from an operation slot. */
    fun show(view: View, follow: Boolean, statData: BaseFrameLaterStatUnit.StatData, fromDetail: Boolean = false) {
        showBar(view, follow, statData, FROM_OPERATION)
    }

    /** After a reserve or follow from a subscription button under a title. */
    fun showSubSnackBar(view: View, follow: Boolean, statData: BaseFrameLaterStatUnit.StatData, fromDetail: Boolean = false) {
        showBar(view, follow, statData, FROM_SUBSCRIBE)
    }

    private fun showBar(view: View, follow: Boolean, statData: BaseFrameLaterStatUnit.StatData, from: Int) {
        val context = view.context
        val text = context.getString(
            if (follow) R.string.video_under_title_followed else R.string.video_under_title_reserved
        )
        val snackBar = COUISnackBar.make(view, text, DURATION)
        snackBar.A(context.getString(R.string.look_over)) {
            SnackBarStat.fireStat(statData, "click", from)
            val intent = JumpIntent()
            intent.delayOpenData = DelayOpenData()
            intent.isFromSnackBar = true
            JumpLinkApiUtil.openLink(context, LinkItem(LinkType.DEEPLINK, statData.url), intent)
        }
        snackBar.B()
    }
}
