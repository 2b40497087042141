/*
 * Does the same lookup as DetailServiceProvider but as a separate function, which the activity
 * holds as mDetailService for long-head detail and back handling.
 */
package com.heytap.pictorial.syrotro.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.details._api.IDetailService

/**
 * Provides the [IDetailService] instance from the router.
 */
internal object MDetailServiceProvider : () -> IDetailService {
    override fun invoke(): IDetailService {
        return ReadyGate.awaitInstance().b("/detail/service").navigation() as IDetailService
    }
}
