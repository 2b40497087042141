/*
 * Each invoke looks up the user collect service through the router path and casts the navigation
 * result to IUserCollectService.
 */
package com.heytap.pictorial.cyvirix

import router.ServiceRouter as Router
import com.heytap.pictorial.slidepicture._api.IUserCollectService

/**
 * Kotlin function-type provider：延迟获取 [IUserCollectService]。
 * 通过路由 navigation 出服务实现。
 */
internal object CollectServiceProvider : () -> IUserCollectService {
    override fun invoke(): IUserCollectService {
        return Router.getInstance().build("/slideviewpicture/user_collect").navigation() as IUserCollectService
    }
}
