/*
 * Supplies the download view-model service by fetching it from the ReadyGate instance's service
 * lookup each time it is invoked.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.download._api.IDownloadViewModelService

internal object DownloadVmServiceFactory : () -> IDownloadViewModelService {
    override fun invoke(): IDownloadViewModelService {
        val vmService = ReadyGate.awaitInstance().getService(IDownloadViewModelService::class.java)
        return vmService
    }
}
