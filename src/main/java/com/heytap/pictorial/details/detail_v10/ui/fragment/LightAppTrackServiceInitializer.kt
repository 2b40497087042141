package com.heytap.pictorial.details.detail_v10.ui.fragment

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.lightapp._api.ILightAppTrackService

/**
 * 轻应用数据分析路由服务
 */
// 轻应用数据分析路由服务
internal val lightAppTrackServiceInit = {
    ReadyGate.awaitInstance().build("/lightapp/track_service").navigation() as ILightAppTrackService
}
