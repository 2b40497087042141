package com.heytap.pictorial.details.detail_v10.ui.fragment

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.stat.IStatService

/**
 * 统计路由服务
 */
// 统计路由服务
internal val statServiceInit = {
    ReadyGate.awaitInstance().build("/stat/service").navigation() as IStatService
}
