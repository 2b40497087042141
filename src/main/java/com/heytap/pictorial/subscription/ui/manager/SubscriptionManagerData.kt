/*
 * Holds one row of the subscription manager list: a view type from the companion constants, a
 * subscription list, a header and an optional recommendation.
 */
package com.heytap.pictorial.subscription.ui.manager

import com.heytap.pictorial.core.bean.SubscribeInfo

data class SubscriptionManagerData(
    val viewType: Int,
    var mySubscriptionData: List<SubscribeInfo>,
    val header: String,
    var recommendData: SubscribeInfo?
) {
    companion object {
        const val MY_SUBSCRIPTION_HEADER = 0
        const val MY_SUBSCRIPTION_ITEM = 1
        const val HEADER_CARD = 2
    }
}
