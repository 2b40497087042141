package com.heytap.pictorial.details.detail_v10.ui.fragment

import com.heytap.pictorial.details.util.WeakServiceCardManager

/**
 * 弱应用服务
 */
internal val weakServiceCardManagerInit = { WeakServiceCardManager() }
