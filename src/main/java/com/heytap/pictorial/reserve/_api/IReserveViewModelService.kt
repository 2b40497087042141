/*
 * Declares an ARouter provider that builds a ReserveController2 from a ReserveData record together
 * with its ReserveDialogParams.
 */
package com.heytap.pictorial.reserve._api

import com.alibaba.android.arouter.facade.template.IProvider
import reserve.ReserveController2
import app.reserve.data.ReserveData
import app.reserve.data.ReserveDialogParams

interface IReserveViewModelService : IProvider {

    fun createReserveViewModel(reserveData: ReserveData, reserveContext: ReserveDialogParams): ReserveController2

}
