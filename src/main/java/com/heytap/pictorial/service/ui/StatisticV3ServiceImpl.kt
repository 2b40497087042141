/*
 * Implements the IStatisticV3Service binder stub by passing each call, with its arguments
 * unchanged, to the matching StatisticalV3Util method, and keeps no state of its own.
 */
package com.heytap.pictorial.service.ui

import com.heytap.pictorial.core.bean.NearTrackV3StatData
import com.heytap.pictorial.service.IStatisticV3Service
import com.heytap.pictorial.stats.StatisticalV3Util

class StatisticV3ServiceImpl : IStatisticV3Service.Stub() {
    override fun statForThirdParty(thirdParty: NearTrackV3StatData?) {
        StatisticalV3Util.statForThirdParty(thirdParty)
    }

    override fun initForThirdParty(thirdPartyClass: Int) {
        StatisticalV3Util.initForThirdParty(thirdPartyClass)
    }
}
