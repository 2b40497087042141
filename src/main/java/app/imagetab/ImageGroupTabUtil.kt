/*
 * Keeps each pictorial item's image-group tab info in step with that item's position in a list.
 * setImageGroupTagInfo walks the list and creates or updates an ImageGroupTabInfo for each child
 * of multi-image non-ad groups, and for each other top-level item. It records the group index,
 * image index, count, whether an ad is present, and the ad positions. refreshTabImageIndex works
 * the other way: it copies a tab's stored image index back onto the item's index when the two
 * differ.
 */
package app.imagetab

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ImageGroupTabInfo
import com.heytap.pictorial.core.data.PictorialDataInfo

object ImageGroupTabUtil {

    /**
     * Items without tab info, or whose index already matches, are left alone; e.g. index 2 with
     * tab imageIndex 5 becomes 5 and is logged.
     */
    fun refreshTabImageIndex(items: List<PictorialDataInfo>) {
        for (item in items) {
            val tabIndex = item.data.imageGroupTabInfo?.imageIndex
            val index = item.index
            if (tabIndex != null && index != tabIndex) {
                item.index = tabIndex
                PictorialLog.logInfo(
                    "ImageGroupTabUtil",
                    "[refreshTabImageIndex] imageId: ${item.data.imageId}, imageIndex: $index, tabIndex: $tabIndex"
                )
            }
        }
    }

    fun setImageGroupTagInfo(items: List<PictorialDataInfo>) {
        val startTime = System.currentTimeMillis()
        // groupIndex is the item's position in the given list, not a value read from the item.
        for ((groupIndex, item) in items.withIndex()) {
            // Only non-ad items with more than one image are treated as groups whose children get
            // tab info; ads and single-image items are handled on the item itself in the else
            // branch.
            if (!item.data.isNewAd() && item.count > 1) {
                val childItems = item.children
                // One set per group, passed by reference to every child's tab info; because it
                // keeps growing during the loop, each child ends up seeing all of the group's ad
                // positions, not only those before it.
                val adIndices = mutableSetOf<Int>()
                val count = item.count
                // The first ad child, if any, decides each child's hasAd, so hasAd means the group
                // holds at least one ad.
                val adItem = childItems.find { it.data.isNewAd() }
                // imageIndex is the loop position and is what goes into adPositions, while the
                // tab's imageIndex comes from child.index, so the two can differ.
                for ((imageIndex, child) in childItems.withIndex()) {
                    val isAd = child.data.isNewAd()
                    if (isAd) {
                        adIndices.add(imageIndex)
                    }
                    val tabInfo = child.data.imageGroupTabInfo
                    if (tabInfo != null) {
                        tabInfo.groupIndex = groupIndex
                        tabInfo.imageIndex = child.index
                        tabInfo.count = count
                        tabInfo.hasAd = adItem != null
                        val groupData = child.data.group
                        // The indicator shows only for non-ad children whose group data exists and
                        // has no game card.
                        tabInfo.isNeedShowIndicator = groupData != null && !groupData.isContainGameCard && !isAd
                        tabInfo.adPositions = adIndices
                    } else {
                        // Same indicator rule as the update branch, computed for a newly created
                        // tab.
                        val needShow = !isAd && child.data.group.let { it != null && !it.isContainGameCard }
                        val newTab = ImageGroupTabInfo(groupIndex, child.index, count, adItem != null, needShow, adIndices)
                        child.data.imageGroupTabInfo = newTab
                    }
                }
            } else {
                // Standalone item: an ad is recorded at position 0; new tabs get a false
                // indicator, while existing tabs keep their previous indicator value.
                val isAd = item.data.isNewAd()
                val adIndices = mutableSetOf<Int>()
                if (isAd) {
                    adIndices.add(0)
                }
                val tabInfo = item.data.imageGroupTabInfo
                if (tabInfo != null) {
                    tabInfo.groupIndex = groupIndex
                    tabInfo.imageIndex = item.index
                    tabInfo.count = item.count
                    tabInfo.hasAd = isAd
                    tabInfo.adPositions = adIndices
                } else {
                    val newTab = ImageGroupTabInfo(groupIndex, item.index, item.count, isAd, false, adIndices)
                    item.data.imageGroupTabInfo = newTab
                }
            }
        }
        val elapsed = System.currentTimeMillis() - startTime
        PictorialLog.logInfo("ImageGroupTabUtil", "[setImageGroupTagInfo] cost=$elapsed")
    }
}
