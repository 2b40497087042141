/*
 * Loads or frees each registered slide holder's image according to how far its item lies from a
 * given position, and resumes or pauses video cards to match. registerHolder adds holders to a
 * shared map, unregisterHolder removes them, and notifyViewHolders walks that map on each call.
 * The window size comes from getPreloadRange, which shrinks on devices under 8 GB and on auto-test
 * builds.
 */
package app.slide4

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.GraphicMemoryRecycler
import com.heytap.pictorial.common_ui.utils.MemoryUtils
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.SlideViewHolder2
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.VideoCardViewHolderV10

internal class SlideMemoryController {

    /**
     * Maps each holder to the position passed at registration, though notifyViewHolders places
     * holders by their own data's oneDimensionPosition instead.
     */
    private val holderPositions = mutableMapOf<SlideViewHolder2<NonImmGroupList>, Int>()
    private var selectedPosition = 1

    fun registerHolder(holder: SlideViewHolder2<NonImmGroupList>, position: Int) {
        // A holder with no data is never tracked, because notifyViewHolders could not place it.
        if (holder.data == null) return
        holderPositions[holder] = position
    }

    fun unregisterHolder(holder: SlideViewHolder2<NonImmGroupList>) {
        holderPositions.remove(holder)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun notifyViewHolders(position: Int) {
        holderPositions.forEach { holderPositions ->
            val holder = holderPositions.key
            val pos = holderPositions.value
            holder.data?.let { data ->

                val oneDIndex: Int = data.mainImage.oneDimensionPosition
                // Only BaseViewHolderV10 holders provide the source and image agent used below, so
                // any other holder is skipped.
                if (holder !is BaseViewHolderV10) return@let
                // The holder keeps suits private; pictorialSource is its public accessor.
                val canSlide = holder.pictorialSource.canSlide()
                val isNeedLoadImage: Boolean = when {
                    // Slidable sources keep one item behind and the preload range ahead: with
                    // position 5 and range 2, indices 4 to 7 load; otherwise it is the range
                    // behind and one ahead, so 3 to 6.
                    canSlide -> !(oneDIndex < (position - 1) || oneDIndex > (position + getPreloadRange()))
                    else -> !(oneDIndex < (position - getPreloadRange()) || oneDIndex > (position + 1))
                }
                // Logs details only for the holder whose item is the one at the given position.
                if (position == oneDIndex) {
                    PictorialLog.logDebug(TAG, "[notifyViewHolderLoadImages]" +
                            " holder: ${holder.hashCode()}" +
                            " selectPosition: $position" +
                            " oneDIndex: ${data.mainImage.oneDimensionPosition}" +
                            " isNeedLoadImage: $isNeedLoadImage" +
                            " hasLoad: ${holder.imageTextAgent.isImageLoaded()}" +
                            "  ${holder.data?.mainImage?.displayTitle}" +
                            " holder: $holder")
                }
                if (isNeedLoadImage) {
                    // Checks first so an image that is already held is not loaded again.
                    if (!holder.imageTextAgent.isImageLoaded()) {
                        holder.imageTextAgent.loadImage(data.mainImage, data.mainImage.oneDimensionPosition,
                                false, false)
                        PictorialLog.logDebug(TAG, "[notifyViewHolderLoadImages]" +
                                " load bitmap: " +
                                "" +
                                " selectPosition: $position" +
                                " oneDIndex: ${data.mainImage.oneDimensionPosition}" +
                                "  ${holder.data?.mainImage?.displayTitle}")
                    }
                    ((holder as? VideoCardViewHolderV10))?.apply {
                        // Video cards resume whenever they are inside the window, even if their
                        // image was already loaded.
                        holder.onResume()
                    }
                } else {
                    // Clears only a loaded image, which frees the bitmap of items outside the
                    // window.
                    if (holder.imageTextAgent.isImageLoaded()) {
                        holder.imageTextAgent.clearImage()
                        PictorialLog.logDebug(TAG, "[notifyViewHolderLoadImages]" +
                                " clear bitmap: " +
                                "" +
                                " selectPosition: $position" +
                                " oneDIndex: ${data.mainImage.oneDimensionPosition}" +
                                "  ${holder.data?.mainImage?.displayTitle}")
                    }
                    ((holder as? VideoCardViewHolderV10))?.apply {
                        holder.onPause()
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "SlideMemoryControllerV10"

        /**
         * Returns 1 under 8 GB of memory or on an auto-test build, else 2; it is read again for
         * each holder, so a change applies on the next notify.
         */
        fun getPreloadRange(): Int {
            if (MemoryUtils.isMemoryUnder8Gb()) {
                return 1
            }
            if (GraphicMemoryRecycler.isAutoTestBuild()) {
                return 1
            }
            return 2
        }
    }
}
