/*
 * Resolves the detail service by its route path on every call, through ReadyGate, and casts the
 * result.
 */
package com.heytap.pictorial.history.ui.activity

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.details._api.IDetailService

/**
 * 从路由表获取详情服务
 * @return 详情服务对象
 */
private object DetailServiceLookup : () -> IDetailService {
    override fun invoke(): IDetailService {
        // The cast throws if the route yields null or a different type.
        return ReadyGate.awaitInstance()
            .build("/detail/service")
            .navigation() as IDetailService
    }
}
