/*
 * Router-registered factory for reserve dialog view models: each call builds a new
 * OperationReserveViewModel, taking the reserve type from the passed ReserveData.
 */
package com.heytap.pictorial.reserve.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.reserve._api.IReserveViewModelService
import reserve.ReserveController2 as IReserveViewModel
import app.reserve.data.ReserveData
import app.reserve.data.ReserveDialogParams
import app.reserve.viewmodel.OperationReserveViewModel

@Route(path = "/reserve/reserve_view_model", name = "ReserveViewModelServiceImpl")
internal class ReserveViewModelServiceImpl : IReserveViewModelService {
    override fun init(context: Context?) {
    }

    override fun createReserveViewModel(
        reserveData: ReserveData,
        reserveContext: ReserveDialogParams
    ): IReserveViewModel {
        // No instance is cached, so every call constructs a fresh view model.
        return OperationReserveViewModel(reserveData.reserveType, reserveData, reserveContext)
    }
}
