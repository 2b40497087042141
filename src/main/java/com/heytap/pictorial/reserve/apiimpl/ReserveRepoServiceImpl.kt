/*
 * Hands out one ReserveController per ReserveType, created on first request and then cached in a
 * concurrent map. getSpecificReserveService is the entry point: a cache hit returns at once, and a
 * miss goes through initService. Types with no mapping yield null and are not cached. onDestroy
 * forwards to every controller created so far.
 */
package com.heytap.pictorial.reserve.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveType
import reserve.ReserveController
import java.util.concurrent.ConcurrentHashMap

@Route(path = "/reserve/reserve_repo", name = "ReserveRepoServiceImpl")
internal class ReserveRepoServiceImpl : IReserveRepoService {
    private val TAG = "ReserveRepoServiceImpl"

    private val reserveServiceMap = ConcurrentHashMap<ReserveType, ReserveController>()

    override fun init(context: Context?) {
    }

    /**
     * Maps the five supported types to new controller instances; any other type yields null.
     */
    private fun initService(reserveType: ReserveType): ReserveController? = when (reserveType) {
        ReserveType.GAME -> GameReserveServiceImpl()
        ReserveType.OPERATION_ACTIVITY -> ActivityReserveServiceImpl()
        ReserveType.VIDEO -> VideoReserveServiceImpl()
        ReserveType.BRAND_AD_CONTENT -> BrandAdReserveServiceImpl()
        ReserveType.DESKTOP_WIDGET -> DesktopWidgetReserveServiceImpl()
        else -> null
    }

    override fun getSpecificReserveService(reserveType: ReserveType): ReserveController? {
        var service = reserveServiceMap[reserveType]
        if (service != null) {
            return service
        }
        service = initService(reserveType)
        if (service != null) {
            // Only non-null services are stored, so an unsupported type reaches initService again
            // on every request.
            reserveServiceMap[reserveType] = service
            return service
        }
        return null
    }

    override fun onDestroy() {
        reserveServiceMap.entries.forEach {
            it.value.onDestroy()
        }
    }
}
