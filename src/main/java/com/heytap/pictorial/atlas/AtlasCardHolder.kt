/*
 * Keeps one current card for the whole process and exposes its id, name and subscribe flag as
 * strings, each an empty string while no card is set.
 */
package com.heytap.pictorial.atlas

import com.heytap.pictorial.core.bean.AtlasCardInfo

object AtlasCardHolder {

    private var currentCard: AtlasCardInfo? = null

    fun getCardId() = currentCard?.let {
        it.id.toString()
    } ?: ""

    fun getCardName() = currentCard?.let {
        it.name.toString()
    } ?: ""

    fun getSubscribeState() = currentCard?.let {
        // Subscribe state is "1" or "0" while a card is set.
        if (it.isSubscribe) "1" else "0"
    } ?: ""

    fun setCard(card: AtlasCardInfo?) {
        currentCard = card
    }

    fun clearCard() {
        currentCard = null
    }
}
