package com.heytap.pictorial.details.ui.viewmodel

import com.heytap.pictorial.network.domain.ApiUrls
import api.SubscribeColumnApi

/**
 * Get service
 */
val SubscribeServiceProvider: () -> SubscribeColumnApi = {
    ApiUrls.getMainUrl().service(SubscribeColumnApi::class.java)
}
