/*
 * Keeps at most one QuickCard per image id in a concurrent map. A stored card is replaced only
 * when it is missing or destroyed. clear and clearAll release each card before removing it, so a
 * card taken with getQuickCard must not be used after either call.
 */
package com.heytap.pictorial.lightapp.common

import com.heytap.pictorial.common.PictorialLog
import java.util.concurrent.ConcurrentHashMap
import app.lightapp.card.QuickCard

/**
 * Safe to share between threads for single calls, but a get followed by a put in putCard is not
 * atomic, so two concurrent puts for one id can both return true.
 */
class LightAppCardCache {
    /**
     * key: 唯一标识 value: card
     */
    private val cards = ConcurrentHashMap<String, QuickCard>()

    fun clear(imageId: String) {
        cards[imageId]?.let {
            // The card is released before its entry is removed, so a concurrent getQuickCard may
            // briefly return a released card.
            it.release()
            cards.remove(imageId)
            return
        }
        PictorialLog.logInfo("LightAppCardManager", "clear, imageId:$imageId, quickCard:null")
    }

    fun clearAll() {
        PictorialLog.logInfo("LightAppCardManager", "clearAll.")
        val iterator = cards.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val quickCard = next.value
            // Each card is released and then removed through the iterator; cards added while the
            // loop runs may or may not be visited.
            quickCard.release()
            iterator.remove()
        }
    }

    fun getQuickCard(imageId: String): QuickCard? {
        val card = cards[imageId]
        PictorialLog.logInfo(
            "LightAppCardManager",
            "getQuickCard, imageId:$imageId, quickCard:${card?.getDebugInfo()}"
        )
        return card
    }

    fun putCard(iQuickCard: QuickCard): Boolean {
        val imageId = iQuickCard.getLightAppData().imageId
        PictorialLog.logInfo(
            "LightAppCardManager",
            "putCard, imageId:$imageId"
        )
        val cacheCard = cards[imageId]
        // A live cached card wins: the new card is not stored and the caller still owns it. A
        // destroyed entry is overwritten without another release call.
        if (cacheCard != null && cacheCard.isDestroyed == false) {
            return false
        }
        cards[imageId] = iQuickCard
        return true
    }

    companion object {
    }
}
