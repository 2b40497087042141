package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * Reports the "subscribe_success" event under category "10001": a column subscription went
 * through from the home tab's slide page.
 */
internal class SubscribeSuccessUnit : BaseStatUnit() {

    override val statId: String = "subscribe_success"

    override val category: String = "10001"

    var id: String? by string()

    var groupid: String? by string()

    var subscription_id: Long by long()

    var subscribe_type: Int by int()

    var update_time: String? by string()

    var location_version: Int by int()

    var transparent: String? by string()
}

/**
 * Reports the "cancel_sub_success" event under category "10001": a column subscription was
 * cancelled from the home tab's slide page.
 */
internal class CancelSubSuccessUnit : BaseStatUnit() {

    override val statId: String = "cancel_sub_success"

    override val category: String = "10001"

    var id: String? by string()

    var groupid: String? by string()

    var subscription_id: Long by long()

    var location_version: Int by int()

    var transparent: String? by string()
}
