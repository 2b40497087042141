/*
 * Registers the reservation ad entry service with ARouter under /slideviewpicture/reservation_ad.
 * Its only behaviour is init, which writes one info log line naming the class.
 */
package com.heytap.pictorial.slidepicture.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slidepicture._api.IReservationADEntryService

@Route(name = "ReservationADEntryServiceImpl", path = "/slideviewpicture/reservation_ad")
class ReservationADEntryServiceImpl : IReservationADEntryService {
    override fun init(context: Context?) {
        PictorialLog.logInfo(
            ReservationADEntryServiceImpl::class.java.name,
            "${ReservationADEntryServiceImpl::class.java.name} start init."
        )
    }
}
