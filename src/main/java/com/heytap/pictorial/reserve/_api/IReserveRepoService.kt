/*
 * Declares an ARouter provider that maps a ReserveType to its ReserveController, or null, plus an
 * onDestroy hook.
 */
package com.heytap.pictorial.reserve._api

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.reserve._pojo.ReserveType
import reserve.ReserveController

interface IReserveRepoService: IProvider {

    fun getSpecificReserveService(reserveType: ReserveType): ReserveController?

    fun onDestroy()
}
