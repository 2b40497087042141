package com.heytap.pictorial.details.detail_v10.ui.fragment

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.details._api.IDetailService

/**
 * Detail路由服务
 */
// Detail路由服务
internal val detailServiceInit = {
    ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
}
