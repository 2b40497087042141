/*
 * Builds a MagazineService from the main API URL, creating it anew on each invocation through
 * ApiUrls and its service factory.
 */
package com.heytap.pictorial.core.parse

import api.MagazineService
import com.heytap.pictorial.network.domain.ApiUrls

private object TestWebService : () -> MagazineService {

    override fun invoke(): MagazineService {
        return ApiUrls.getMainUrl().service(MagazineService::class.java)
    }

}
