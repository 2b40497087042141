/*
 * Turns a tap at (p1, p2) on an ad item into click stats and an ad link open. Taps within 800 ms
 * of the last accepted one are dropped; that time is kept in a Ref.LongRef the caller passes in.
 * The tap is tested against the ad name, title and cover views in that order, and anything else
 * counts as an other click. Every branch reports a picture click and an ad click, then opens the
 * ad link with one new sequence id.
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.isPointInView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.MediaStatReporter
import kotlin.jvm.internal.Ref

class ClickPositionListener(
    private val pressTime: Ref.LongRef,
    private val holder: MediaAdViewHolder,
    private val info: BasePictorialData,
    private val position: Int
) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        // Example: the last accepted press was at 10000 ms and a new tap comes at 10500 ms; 500 <
        // 800, so the tap is ignored. The stored time is not changed, so the window is still
        // measured from 10000.
        if (System.currentTimeMillis() - pressTime.element < 800) {
            PictorialLog.logDebug(holder.getTag(), "press too fast")
            return
        }
        pressTime.element = System.currentTimeMillis()

        // One id is made per accepted tap and passed to both the ad click report and
        // openAdLinkStatic.
        val sceneSeq = ClickSceneSeq.createSequenceId()

        // The ad name test is given an offset. It is the sum of the x and y of bottomView,
        // adNameLayout and adNameView, plus bottomView's start and top padding, with each null
        // part counting as 0. Example: x values 0, 40 and 12 plus padding 16 give 68.
        if (holder.adNameView.isPointInView(p1, p2,
                (holder.bottomView?.x?.toInt() ?: 0) +
                (holder.adNameLayout?.x?.toInt() ?: 0) +
                (holder.adNameView?.x?.toInt() ?: 0) +
                (holder.bottomView?.paddingStart ?: 0),
                (holder.bottomView?.y?.toInt() ?: 0) +
                (holder.adNameLayout?.y?.toInt() ?: 0) +
                (holder.adNameView?.y?.toInt() ?: 0) +
                (holder.bottomView?.paddingTop ?: 0))){
            MediaStatReporter.reportMediaPicClick(null, info, 0, 3)
            MediaStatReporter.reportAdPririNex(
                info,
                2,
                position,
                holder.downloadController,
                null,
                null,
                sceneSeq,
                false
            )
            holder.openAdLinkStatic(info, TrackingEvents.ClickPosition.CLICK_TYPE_BRAND, sceneSeq)
        } else if (holder.titleView.isPointInView(p1, p2)) {
            MediaStatReporter.reportMediaPicClick(null, info, 0, 6)
            MediaStatReporter.reportAdPririNex(
                info,
                2,
                position,
                holder.downloadController,
                null,
                null,
                sceneSeq,
                false
            )
            holder.openAdLinkStatic(info, TrackingEvents.ClickPosition.CLICK_TYPE_DESC, sceneSeq)
        } else if (holder.coverView.isPointInView(p1, p2)) {
            MediaStatReporter.reportMediaPicClick(null, info, 0, 1)
            MediaStatReporter.reportAdPririNex(
                info,
                2,
                position,
                holder.downloadController,
                null,
                null,
                sceneSeq,
                false
            )
            holder.openAdLinkStatic(info, TrackingEvents.ClickPosition.CLICK_TYPE_PIC, sceneSeq)
        } else {
            MediaStatReporter.reportMediaPicClick(null, info, 0, 0)
            MediaStatReporter.reportAdPririNex(
                info,
                2,
                position,
                holder.downloadController,
                null,
                null,
                sceneSeq,
                false
            )
            holder.openAdLinkStatic(info, TrackingEvents.ClickPosition.CLICK_TYPE_OTHER, sceneSeq)
        }
    }
}
