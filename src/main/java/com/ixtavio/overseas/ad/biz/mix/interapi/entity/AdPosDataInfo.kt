/*
 * Collects the ids of a list of ads into a mutable list, keeping their order.
 */
package com.ixtavio.overseas.ad.biz.mix.interapi.entity

import java.util.LinkedList

class AdPosDataInfo(ads: List<AdData>) {
    val adIDs: MutableList<String>

    init {
        val adIDsSrc: MutableList<String> = LinkedList<String>()
        adIDs = adIDsSrc
        for (ad in ads) {
            // Ads whose id is null are skipped, so adIDs can be shorter than ads.
            val adID: String? = ad.id
            if (adID != null) {
                adIDsSrc.add(adID)
            }
        }
    }
}
