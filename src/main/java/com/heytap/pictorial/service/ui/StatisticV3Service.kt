/*
 * Binder service that forwards third-party statistics initialization and event data to
 * StatisticalV3Util unchanged. The event object may be null and is passed on as is.
 */
package com.heytap.pictorial.service.ui

import com.heytap.pictorial.core.bean.NearTrackV3StatData
import com.heytap.pictorial.service.IStatisticV3Service
import com.heytap.pictorial.stats.StatisticalV3Util

class StatisticV3Service : IStatisticV3Service.Stub() {
    override fun initForThirdParty(thirdPartyClass: Int) {
        StatisticalV3Util.initForThirdParty(thirdPartyClass)
    }

    override fun statForThirdParty(thirdParty: NearTrackV3StatData?) {
        StatisticalV3Util.statForThirdParty(thirdParty)
    }
}
