/*
 * Binds a card that shows today's selected-column image and, when several checks pass, an
 * update-guide overlay with a scanning-light animation. bindContent asks shouldShowUpdateGuide
 * whether to show the guide. That combines a server config flag, a stored guide-exposure day, a
 * column card dated today and a stored content-exposure time. It then sets the guide's visibility,
 * wires its click, reports a show statistic once per position, stores today's exposure day and
 * starts the scan. Checking for today's card also loads that card's image as a side effect.
 */
package com.heytap.pictorial.cyvirix.viewholder.selectedcolumn

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.imageview.COUIRoundImageView
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.cyvirix.CyviRixStatReporter
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.utils.CyviRixShowStatManager
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH
import com.heytap.pictorial.utils.DateUtils2

class SelectedColumnViewHolder(
    itemView: View,
    private val listener: CyviRixAdapter.CardListener?,
    private val statUpdateIconShow: ((callback: CyviRixAdapter.IconShowCallback) -> Unit)?
) : BaseCyviRixVH<CyviRixContent>(itemView) {

    /**
     * Read once when the holder is constructed, so config changes reach only holders created
     * later.
     */
    private val updateGuideEnabled =
        UIServerConfig.isConfigEnabled2("pull_space_update_guide_show", "1")
    /**
     * A count of days, default 1; isExposeAllowed multiplies it by a day in milliseconds.
     */
    private val updateGuideIntervalDays =
        UIServerConfig.getCacheIntValue2("pull_space_update_guide_show_interval", 1)

    override var logTag = "CyviRixColumnTitleVH"

    private var contentImageView: COUIRoundImageView = itemView.findViewById(R.id.content_image_view)
    private var updateGuideView: View = itemView.findViewById(R.id.content_update_guide)

    private val scanLightView = findView(R.id.scan_view) as ScanLightView

    /**
     * A null or empty URL returns before any Glide request, so no placeholder is applied and the
     * view keeps whatever it already showed. CenterCrop runs before the 3dp corner rounding.
     */
    private fun loadImage(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCornersTransformation(DensityUtils2.dip2px(imageView.context, 3f), 0)
                )
            )
            .placeholder(R.drawable.default_pull_space_column_bg)
            .into(imageView)
        PictorialLog.logDebug(logTag, "[loadImage], url=$url")
    }

    /**
     * Returns true at the first column whose startTime lies in [today start, tomorrow start) and
     * loads that column's icon. Later matches are ignored. Null data, a null list or no match
     * gives false without loading anything.
     */
    fun showTodayContent(data: CyviRixContent?): Boolean {
        val columns: List<CyviRixContent.SelectedColumn>? =
            data?.selectedColumnChronologicalCards
        columns?.forEach {
            PictorialLog.logInfo(
                logTag,
                "startTime=${it.startTime}, today=${DateUtils2.getTodayStart()}, afterDay=${DateUtils2.getTomorrowStart()}"
            )
            if (it.startTime >= DateUtils2.getTodayStart() && it.startTime < DateUtils2.getTomorrowStart()) {
                loadImage(contentImageView, it.icon)
                return true
            }
        }
        return false
    }

    /**
     * A stored value of -1 means no exposure has been recorded, so the guide is allowed.
     */
    fun isExposeAllowed(): Boolean {
        val currentTime: Long = DateUtils2.getTodayStart()
        val lastUpdateTime: Long = CommonMMKV.getCyviRixGuideExposeTime()
        PictorialLog.logDebug(
            logTag, "currentTime=" + currentTime +
                    ", lastExposeTime=" + lastUpdateTime
        )
        if (lastUpdateTime == -1L) {
            return true
        }
        // Shown again on the same day, or once the configured number of days has passed
        return if (currentTime == lastUpdateTime) {
            true
        } else currentTime - lastUpdateTime >= updateGuideIntervalDays * (24 * 60 * 60 * 1000L)
    }

    fun shouldShowUpdateGuide(data: CyviRixContent?): Boolean {
        // The log message runs each check once more, so showTodayContent can also start an image
        // load here.
        PictorialLog.logDebug(
            logTag, "allowExpose=${isExposeAllowed()}" +
                    ", hasTodayContent=${showTodayContent(data)}" +
                    ", isContentExpose=${ !isContentExposedToday() }"
        )
        // Short-circuit order means showTodayContent, and its image load, runs only when the flag
        // and the interval check pass.
        return updateGuideEnabled &&
                isExposeAllowed() &&
                showTodayContent(data) &&
                !isContentExposedToday()
    }

    /**
     * True only when the stored content-exposure time falls within today's window; -1 means
     * nothing is stored.
     */
    fun isContentExposedToday(): Boolean {
        val lastExposeTime: Long =
            CommonMMKV.getCyviRixUpdateContentExposeTime()
        if (lastExposeTime == -1L) {
            return false
        }
        return (lastExposeTime >= DateUtils2.getTodayStart()
                && lastExposeTime < DateUtils2.getTomorrowStart())
    }

    fun onViewRecycled() {
        stopScanAnimation()
    }

    /**
     * Guarded by visibility, so after a click sets the guide to INVISIBLE, later calls skip
     * stopScan.
     */
    fun stopScanAnimation() {
        if (updateGuideView.visibility == View.VISIBLE) {
            scanLightView.stopScan()
        }
    }

    override fun bindContent(data: CyviRixContent?, position: Int) {
        val showUpdateGuide = shouldShowUpdateGuide(data)
        updateGuideView.visibility = if (showUpdateGuide) View.VISIBLE else View.GONE
        // Set again on every bind, so the click uses this bind's data. INVISIBLE keeps the guide's
        // layout space, unlike the GONE used when binding.
        updateGuideView.setOnClickListener {
            data?.let { listener?.onContentUpdateGuideClick(it) }
            stopScanAnimation()
            updateGuideView.visibility = View.INVISIBLE
            PictorialLog.logInfo(logTag, "[onClick] content update guide")
            CyviRixStatReporter.fireUpdateIconPririNex()
        }
        if (showUpdateGuide) {
            val showStatManager = CyviRixShowStatManager
            // -1 means no show is recorded for this position, so the statistic fires at most once
            // per position while the manager keeps the record.
            if (showStatManager.findShowId(
                    4,
                    position
                ) == -1
            ) {
                // While the first welcome show is pending, reporting is handed to the caller's
                // callback. If statUpdateIconShow is null nothing is reported, but the show is
                // still recorded.
                if (!CommonMMKV.isFirstShowCyviRixWelcome()) {
                    CyviRixStatReporter.fireUpdateShowStat()
                } else {
                    statUpdateIconShow?.invoke(UpdateGuideIconShow())
                }
                showStatManager.recordShow(
                    4,
                    position
                )
            }
        }

        if (showUpdateGuide) {
            // Stores the day start, which is what isExposeAllowed compares for same-day equality.
            CommonMMKV.putCyviRixGuideExposeTime(DateUtils2.getTodayStart())
            scanLightView.scheduleNextFrame()
        }
    }

    /**
     * Deferred reporter handed to statUpdateIconShow; it fires the same show statistic once the
     * icon is reported shown.
     */
    private class UpdateGuideIconShow : CyviRixAdapter.IconShowCallback {
        override fun onIconShowed() {
            CyviRixStatReporter.fireUpdateShowStat()
        }
    }

}
