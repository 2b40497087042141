package com.heytap.pictorial.details.ui.viewmodel

import api.MagazineService
import com.heytap.pictorial.network.domain.ApiUrls

/**
 * 获取magazine service
 */
val WebServiceProvider: () -> MagazineService = {
    ApiUrls.getMainUrl().service(MagazineService::class.java)
}
