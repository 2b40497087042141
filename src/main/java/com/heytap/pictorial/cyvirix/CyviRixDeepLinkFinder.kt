/*
 * Walks the rows that a LinearLayoutManager currently shows and looks for link-only cards. These
 * have no images, no thumbnails, pool id 0, a non-empty link and a valid link type. It opens the
 * first one whose type resolves to DEEPLINK and that WakeUpManager accepts.
 */
package com.heytap.pictorial.cyvirix

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common_ui.utils.WakeUpManager
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.pullspace.viewholder.CyviRixDetailViewHolder
import com.heytap.pictorial.cyvirix.viewholder.selectedcolumn.BaseSelectedColumnVH

class CyviRixDeepLinkFinder {

    fun openDeepLinkOnVisibleItem(recyclerView: RecyclerView) {
        // The cast throws if the list does not use a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        for (position in firstVisiblePosition..lastVisiblePosition) {
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            val card = when (holder) {
                is BaseSelectedColumnVH -> holder.card
                is CyviRixDetailViewHolder -> holder.selectedCard
                else -> null
            } ?: continue

            // A card with images, thumbnails or a pool id is a content card, not a bare link, so
            // it is skipped.
            if (!card.imageUrls.isNullOrEmpty()) continue
            if (!card.thumbUrls.isNullOrEmpty()) continue
            if (card.poolId != 0L) continue

            val linkUrl = card.linkUrl
            if (linkUrl.isNullOrEmpty()) continue
            if (card.linkType == LinkType.INVALID.intType) continue

            val linkType = LinkType.getLinkTypeForJs(card.linkType)
            val deepLink = card.linkUrl
            if (linkType == LinkType.DEEPLINK && WakeUpManager.wakeupIfSupportedItem(LinkItem(linkType, deepLink))) {
                // Stops after the first successful wake-up, so at most one deep link is opened per
                // call.
                break
            }
        }
    }
}
