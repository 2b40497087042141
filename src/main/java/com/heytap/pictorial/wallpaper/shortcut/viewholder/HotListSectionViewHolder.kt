/*
 * Binds one hot-list card, which is either a skeleton placeholder or real content, depending on
 * HotListSectionData.isShowSkeletonDiagram. For content, bind stores the section data and its
 * ExplorationModelContent, sets the title, and feeds up to two detail entries into the
 * CardSwitchView. It also tints the mask view with a gradient built from a color in the first
 * detail's JSON and fills the update counter text. A debounced tap opens the series wallpaper
 * detail route through ReadyGate, notifies the callback and listener, and reports a stat.
 * onViewRecycled releases the adapter's current video, stops the scan light and drops the skeleton
 * bitmap.
 */
package com.heytap.pictorial.wallpaper.shortcut.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.garberex.appcompat.cardview.COUICardView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.shortcut.ShortcutStat
import com.heytap.pictorial.common_ui.utils.MaskUtils
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.common_ui.view.switchview.CardSwitchView
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.utils.ClickControlUtil
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.selection.adapter.SubscriptionCardItemAdapter
import com.heytap.pictorial.wallpaper.shortcut.bean.HotListSectionData
import com.heytap.pictorial.wallpaper.shortcut.bean.SectionItem
import com.heytap.pictorial.wallpaper.shortcut.ui.ShortcutRecommendView
import wallpaper.shortcut.adapter.ShortcutRecommendAdapter
import org.json.JSONException
import org.json.JSONObject

class HotListSectionViewHolder internal constructor(itemView: View, internal val clickListener: ShortcutRecommendView) : RecommendBaseViewHolder(itemView) {

    companion object {
        private const val TAG: String = "HotListSectionViewHolder"
    }

    private val cardView: COUICardView
    private val switchView: CardSwitchView
    private val skeletonView: ImageView
    private val scanLightView: ScanLightView
    private val updateView: TextView
    private val titleView: TextView
    private val maskView: View
    private val context: Context
    /**
     * Captured in init before any bind changes the card, so showContent can undo the transparent
     * color that showSkeleton sets.
     */
    private val defaultCardBackground: Drawable?

    private var content: ExplorationModelContent? = null
    /**
     * Assigned from outside; when null, a tap still navigates and reports, it just skips
     * onHotListClicked.
     */
    var callback: ShortcutRecommendAdapter.HotListListener? = null
    private var sectionData: HotListSectionData? = null
    /**
     * Rewritten on every bind and read inside the click lambda at tap time, so a recycled holder
     * showing a skeleton ignores taps.
     */
    private var isPlaceholder: Boolean = false

    init {
        cardView = itemView.findViewById(R.id.cv_parent)
        defaultCardBackground = cardView.background
        switchView = itemView.findViewById(R.id.card_switch)
        skeletonView = itemView.findViewById(R.id.iv_skeleton)
        scanLightView = itemView.findViewById(R.id.scan_iv_image)
        updateView = itemView.findViewById(R.id.tv_update)
        titleView = itemView.findViewById(R.id.tv_title)
        maskView = itemView.findViewById(R.id.mask_view)
        context = itemView.context

        // At construction this still holds its initial false, so click wiring is always installed
        // once here; placeholder state is then enforced per tap.
        if (!isPlaceholder) {
            onViewClicked(itemView)
            bindItemClickEvent()
        }
    }

    /**
     * Each cleanup step catches its own exceptions, so a failure while releasing video cannot stop
     * the scan animation or the bitmap from being cleared.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        PictorialLog.logDebug(TAG, "[onViewRecycled]")
        clearVideoResources()
        stopScanAnimation()
        clearImageResources()
    }

    private fun clearImageResources() {
        try {
            skeletonView.setImageBitmap(null)
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "Failed to clear image resources", e)
        }
    }

    private fun stopScanAnimation() {
        try {
            scanLightView.stopScan()
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "Failed to stop scan animation", e)
        }
    }

    private fun clearVideoResources() {
        try {
            // Only a SubscriptionCardItemAdapter exposes a current video holder; with no adapter
            // or another type there is nothing to release.
            val adapter = switchView.getAdapter()
            if (adapter is SubscriptionCardItemAdapter) {
                adapter.currentVideoHolder?.release()
            }
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "Failed to clear video resources", e)
        }
    }

    /**
     * Fixed parameters handed to MaskUtils.createGradientDrawable; if that throws, the mask falls
     * back to a flat fill of the same resolved color.
     */
    private fun applyCardBackground() {
        val BlurValue = 40f
        val ChromaValue = 76f
        val hslLValue = 32f
        val AlphaValue = 0f
        val LevelValue = 0.5f
        val color = resolveCardColor()
        try {
            val resultDrawable = MaskUtils.createGradientDrawable(
                color,
                BlurValue,
                ChromaValue,
                hslLValue,
                AlphaValue,
                LevelValue
            )
            maskView.background = resultDrawable
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "Failed to generate gradient drawable", e)
            maskView.setBackgroundColor(color)
        }
    }

    /**
     * Reads cardColor from the first detail entry, parses it as a JSON object and takes its
     * "shortcutColor" hex string. For example, "{}" yields an empty string and falls to
     * defaultColor, and text that is not JSON throws JSONException and also ends at defaultColor.
     */
    private fun resolveCardColor(): Int {
        val rawColor = content
            ?.detailExamUrls
            ?.takeIf { it.isNotEmpty() }
            ?.getOrNull(0)
            ?.cardColor

        return try {
            // This return leaves the whole function, not just the try expression, when content,
            // details or cardColor are missing.
            if (rawColor.isNullOrEmpty()) return defaultColor

            val mainKey = "shortcutColor"
            val mainHex = JSONObject(rawColor).optString(mainKey, "")
            if (mainHex.isEmpty()) return defaultColor
            // A parsed value of 0 is treated as "no color" and replaced by the fallback.
            MaskUtils.parseHexColor(mainHex).takeIf { it != 0 } ?: defaultColor
        } catch (e: JSONException) {
            PictorialLog.logWarn(TAG, "Failed to parse card color JSON", e)
            defaultColor
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "Failed to extract dominant color", e)
            defaultColor
        }
    }

    /**
     * A fixed ARGB int used whenever no usable card color can be resolved.
     */
    private val defaultColor: Int get() = -13092808

    fun bindItemClickEvent() {
        itemView.setClickWithTrigger {
            if (!isPlaceholder && ClickControlUtil.isValidClick("HotListSection")) {
                // Order on tap is callback, navigation, listener and then stat, and all of it is
                // skipped for placeholders or debounced repeats.
                callback?.onHotListClicked()
                openSeriesWallpaperDetail()
                clickListener.onLoadError()
                reportSectionStat()
            }
        }
    }

    private fun reportSectionStat() {
        sectionData?.let { data ->
            val topicName = context.getString(data.titleResId)
            val topicOrder = data.topicOrder
            val topicType = 1
            // Uses the content id as text, or an empty string when content or its id is null.
            val trackId = content?.id?.toString() ?: ""
            val duplicated = false
            val recentWallpaperId = ""
            val contentOrder = data.contentOrder
            val relStatus = 1
            ShortcutStat.statVisionAppTopicClick(
                topicName, topicOrder, topicType,
                trackId, duplicated, recentWallpaperId, contentOrder, relStatus
            )
        }
    }

    private fun openSeriesWallpaperDetail() {
        // Does nothing when no content has been bound yet, because only a non-placeholder bind
        // sets content.
        content?.let { data ->
            PictorialLog.logInfo(TAG, "startSeriesWallpaperDetail: context=$context, data=$data")

            ReadyGate.awaitInstance()
                .build("/subscription/series_wallpaper_detail")
                .with(
                    bundleOf(
                        "seriesWallpaperId" to data.id?.toString(),
                        "title" to data.title,
                        "series_page_referer" to "8"
                    )
                )
                .navigation(context)
        }
    }

    override fun bind(itemData: SectionItem) {
        val data = (itemData as? HotListSectionData) ?: return
        isPlaceholder = data.isShowSkeletonDiagram

        // The skeleton path returns before sectionData and content are touched, so a recycled
        // holder keeps the previous card's values, and taps are blocked by isPlaceholder.
        if (isPlaceholder) {
            showSkeleton()
            return
        }

        sectionData = data
        showContent()

        // Bind card content
        val scale = 0.92f
        pressAnimateHelperProxy.setPressScale(scale)
        // content is reassigned on every non-placeholder bind, even when explorationModelContent
        // is null, which leaves the title empty.
        content = data.explorationModelContent
        titleView.text = content?.title ?: ""

        // Bind details
        content?.detailExamUrls?.takeIf { it.isNotEmpty() }?.take(2)?.let { details ->
            switchView.setAdapter(SubscriptionCardItemAdapter(itemView.context, details, position))
            switchView.refreshAdapter()
        }

        applyCardBackground()
        // matchType 2 or 3 formats dailyUpdateNum into the update string; any other value,
        // including a null content, uses issuedQuantity.
        updateView.text = when(content?.matchType) {
            2 -> itemView.context.getString(R.string.explore_add_list_text_update, content?.dailyUpdateNum.toString())
            3 -> itemView.context.getString(R.string.explore_add_list_text_update, content?.dailyUpdateNum.toString())
            else -> itemView.context.getString(R.string.explore_add_list_text_update, content?.issuedQuantity.toString())
        }
    }

    private fun showSkeleton() {
        // Text views are hidden with INVISIBLE rather than GONE, so the card layout keeps its size
        // while the skeleton shows.
        cardView.setCardBackgroundColor(itemView.resources.getColor(R.color.transparent))
        titleView.visibility = View.INVISIBLE
        updateView.visibility = View.INVISIBLE

        // Skeleton UI setup
        skeletonView.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_recommend_small_image_bg)
        }
        scanLightView.apply {
            visibility = View.VISIBLE
            // showContent and onViewRecycled both call stopScan to end this scan light.
            scheduleNextFrame()
        }
    }

    private fun showContent() {
        cardView.background = defaultCardBackground
        skeletonView.apply {
            visibility = View.GONE
            // Releases the placeholder drawable so the recycled content card does not keep it.
            setImageBitmap(null)
        }
        scanLightView.apply {
            stopScan()
            visibility = View.GONE
        }

        titleView.visibility = View.VISIBLE
        updateView.visibility = View.VISIBLE
        maskView.visibility = View.VISIBLE
    }
}
