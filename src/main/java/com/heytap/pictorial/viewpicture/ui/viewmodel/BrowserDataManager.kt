/*
 * Lazily resolves the service registered under the "/history/recent_repo" route through the
 * service router.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import router.ServiceRouter as ServiceLocator
import com.heytap.pictorial.history._api.IRecentRepoService

class BrowserDataManager {

    companion object {
    }

    /**
     * The lookup runs once, on first access; a result that is not an IRecentRepoService leaves the
     * property null.
     */
    private val recentService: IRecentRepoService? by lazy {
        val obj = ServiceLocator.getInstance().build("/history/recent_repo").navigation()
        when (obj) {
            is IRecentRepoService -> obj
            else -> null
        }
    }

}
