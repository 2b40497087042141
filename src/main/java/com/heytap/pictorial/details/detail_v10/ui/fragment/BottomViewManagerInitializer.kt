package com.heytap.pictorial.details.detail_v10.ui.fragment

import com.heytap.pictorial.details.detail_v10.ui.bottomview.viewmodel.DetailBottomViewManagerV10

/**
 * 底部View管理器
 */
// 底部View管理器
internal val bottomViewManagerInit = { DetailBottomViewManagerV10() }
