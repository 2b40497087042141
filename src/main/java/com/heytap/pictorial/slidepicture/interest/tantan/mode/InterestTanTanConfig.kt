package com.heytap.pictorial.slidepicture.interest.tantan.mode

import com.heytap.pictorial.data.model.protobuf.response.PbInterestTantanResponse

/**
 * The interest swipe page's config: its [title] ("title|tip") and one [items] entry per interest,
 * each with its name, its picture and the card text (id and tag of the interest).
 */
class InterestTanTanConfig(val title: String?, val items: List<Item>?) {

    class Item(val name: String?, val imageUrl: String?, val contents: List<Content>?)

    class Content(val text: String?, val id: Long?, val tag: String?)

    companion object {
        /**
         * Each interest of the response gives one item: its first picture is the card's picture and
         * its name is both the card text and the tag the page records as seen.
         */
        fun fromResponse(response: PbInterestTantanResponse.InterestTantanResponse): InterestTanTanConfig {
            val items = response.interactConfigsList.map { config ->
                Item(
                    config.name,
                    config.interestImagesList.firstOrNull()?.url,
                    listOf(Content(config.name, config.id, config.name))
                )
            }
            return InterestTanTanConfig(response.text, items)
        }
    }
}
