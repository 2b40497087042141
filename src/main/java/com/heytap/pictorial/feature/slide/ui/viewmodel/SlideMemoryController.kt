/*
 * Keeps large card images in memory only near the selected slide. View holders that already have
 * data are registered with addHolder and dropped with removeHolder. On each selection,
 * notifyViewHolderLoadImages walks all of them: it loads images inside a window around the
 * selected one-dimensional position and clears those outside it, while grouped items hand the
 * position to their child adapter. loadTargetPositionImage is a narrower pass that only loads the
 * exact target position. The window size comes from preloadRangeForDevice, which depends on device
 * memory and build type.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.utils.GraphicMemoryRecycler
import com.heytap.pictorial.common_ui.utils.MemoryUtils
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.AppCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.AtlasCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.LightAppViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.MusicCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.VideoViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.WeatherCardViewHolder

class SlideMemoryController {

    companion object {
        /**
         * Returns 1 on devices reported as having under 8 GB of memory or on auto-test builds, and
         * 2 otherwise; this sets how far the window reaches in the slide direction.
         */
        fun preloadRangeForDevice(): Int {
            return if (MemoryUtils.isMemoryUnder8Gb()) {
                1
            } else if (GraphicMemoryRecycler.isAutoTestBuild()) {
                1
            } else {
                2
            }
        }

        /** The device's preload range, under the name the slide adapter reads. */
        fun getDefaultPreloadRange(): Int = preloadRangeForDevice()
    }

    /**
     * Holders are kept in registration order; the list allows the same holder twice, and
     * removeHolder drops only one entry.
     */
    val holders = mutableListOf<SlideViewHolder<PictorialDataInfo>>()

    var enabled: Boolean = false
    var preloadRange: Int = 1

    /**
     * Loads only the holder whose position equals targetPosition and never clears others. Holders
     * without data are skipped, and a non-grouped holder that is not a BaseViewHolder is left
     * alone.
     */
    fun loadTargetPositionImage(targetPosition: Int) {
        for (holder in holders) {
            val matchHolder = holder
            val info = matchHolder.data ?: continue
            if (!info.hasChildren()) {
                val oneDIndex = info.data.oneDimensionPosition
                if (matchHolder is BaseViewHolder) {
                    if (oneDIndex == targetPosition) {
                        if (!matchHolder.largeImageAgent.hasLoaded()) {
                            matchHolder.largeImageAgent.initLargeImage(info.data, oneDIndex, false, false)
                            val oneIndex = matchHolder.data?.data?.oneDimensionPosition
                            val displayTitle = matchHolder.data?.data?.displayTitle
                            Logger2.logDebug(
                                "SlideMemoryController",
                                "[notifyOnlyTargetPositionLoadImage] " + "selectPosition: " + targetPosition + " oneDIndex: " + oneIndex + "  " + displayTitle
                            )
                        }
                    }
                }
            } else {
                // A grouped item gets the position so its child adapter can trim memory; a grouped
                // item whose holder is not a SlideGroupViewHolder is skipped.
                val groupHolder = matchHolder as? SlideGroupViewHolder ?: continue
                groupHolder.childAdapter?.trimMemoryAt(targetPosition)
            }
        }
    }

    fun notifyViewHolderLoadImages(selectPosition: Int) {
        for (holder in holders) {
            val matchHolder = holder
            val info = matchHolder.data ?: continue
            if (!info.hasChildren()) {
                val oneDIndex = info.data.oneDimensionPosition
                if (matchHolder is BaseViewHolder) {
                    val forward = matchHolder.dataManager.eventManager.isForwardSlide()
                    // a looping pager always keeps its images loaded
                    val loop = matchHolder.dataManager.getViewPager()?.getLoopable() ?: false
                    // The window reaches preloadRange items in the slide direction and one item
                    // behind. With range 2 and selectPosition 5, a forward slide keeps 4..7 and a
                    // backward slide keeps 3..6; with range 1 both directions give 4..6.
                    var isNeedLoadImage = if (forward) {
                        if (oneDIndex in (selectPosition - 1)..(selectPosition + preloadRangeForDevice())) {
                            true
                        } else {
                            false
                        }
                    } else {
                        if (oneDIndex in (selectPosition - preloadRangeForDevice())..(selectPosition + 1)) {
                            true
                        } else {
                            false
                        }
                    }
                    if (loop) {
                        isNeedLoadImage = true
                    }
                    // Logged only for the selected holder, to trace whether its image was loaded.
                    if (selectPosition == oneDIndex) {
                        val displayTitle = matchHolder.data?.data?.displayTitle
                        Logger2.logDebug(
                            "SlideMemoryController",
                            "[notifyViewHolderLoadImages] holder: ${matchHolder.hashCode()} " + "selectPosition: " + selectPosition + " oneDIndex: " + matchHolder.data?.data?.oneDimensionPosition + " isNeedLoadImage: " + isNeedLoadImage + " hasLoad: " + matchHolder.largeImageAgent.hasLoaded() + "  " + displayTitle + " holder: " + holder
                        )
                    }
                    // Loading is skipped when the image is already held, so repeated calls with
                    // the same selection do not reload it.
                    if (isNeedLoadImage) {
                        if (!matchHolder.largeImageAgent.hasLoaded()) {
                            matchHolder.largeImageAgent.initLargeImage(info.data, info.data.oneDimensionPosition, false, false)
                            val oneIndex = matchHolder.data?.data?.oneDimensionPosition
                            val displayTitle = matchHolder.data?.data?.displayTitle
                            Logger2.logDebug(
                                "SlideMemoryController",
                                "[notifyViewHolderLoadImages] load bitmap: " + " selectPosition: " + selectPosition + " oneDIndex: " + oneIndex + "  " + displayTitle
                            )
                        }
                        // For these card types, onRecycled is called on every pass inside the
                        // window, even when the image was already loaded.
                        when (matchHolder) {
                            is VideoViewHolder,
                            is WeatherCardViewHolder,
                            is AtlasCardViewHolder,
                            is LightAppViewHolder,
                            is MusicCardViewHolder,
                            is AppCardViewHolder -> {
                                matchHolder.onRecycled()
                            }
                        }
                    } else {
                        // Outside the window, image memory is released only if it was loaded; then
                        // the listed card types get onCleanup on every pass.
                        if (matchHolder.largeImageAgent.hasLoaded()) {
                            matchHolder.largeImageAgent.clearImageMemory()
                            val oneIndex = matchHolder.data?.data?.oneDimensionPosition
                            val displayTitle = matchHolder.data?.data?.displayTitle
                            Logger2.logDebug(
                                "SlideMemoryController",
                                "[notifyViewHolderLoadImages] clear bitmap: " + " selectPosition: " + selectPosition + " oneDIndex: " + oneIndex + "  " + displayTitle
                            )
                        }
                        when (matchHolder) {
                            is VideoViewHolder,
                            is WeatherCardViewHolder,
                            is AtlasCardViewHolder,
                            is LightAppViewHolder,
                            is MusicCardViewHolder,
                            is AppCardViewHolder -> {
                                matchHolder.onCleanup()
                            }
                        }
                    }
                }
            } else {
                // Grouped items always receive the selected position, whatever the slide direction
                // or loop state.
                val groupHolder = matchHolder as? SlideGroupViewHolder ?: continue
                groupHolder.childAdapter?.loadImagesAt(selectPosition)
            }
        }
    }

    /**
     * Holders whose data is still null are not registered, and they stay untracked after data is
     * bound unless they are added again.
     */
    fun addHolder(holder: SlideViewHolder<PictorialDataInfo>, position: Int) {
        if (holder.data != null) {
            holders.add(holder)
        }
    }

    fun removeHolder(holder: SlideViewHolder<PictorialDataInfo>) {
        holders.remove(holder)
    }

}
