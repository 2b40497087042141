/*
 * Exposes the log service through a router lookup under the key OplusLogComponent.
 */
package com.nearme.log

import com.heytap.cdo.component.annotation.RouterService
import com.heytap.pictorial.core.api.ILogService
import j5.b_2

@RouterService(interfaces = [b_2::class], key = "OplusLogComponent")
class OplusLogComponent : b_2 {
    /**
     * Each call builds a fresh LogServiceImp, so nothing is cached between calls.
     */
    override fun getProxy(): ILogService {
        return LogServiceImp()
    }

}
