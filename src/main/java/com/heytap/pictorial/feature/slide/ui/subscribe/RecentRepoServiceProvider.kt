/*
 * Resolves the recent-repo service by path through the ReadyGate instance on every call; any
 * result of another type becomes null.
 */
package com.heytap.pictorial.feature.slide.ui.subscribe

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.history._api.IRecentRepoService

object RecentRepoServiceProvider : () -> IRecentRepoService? {

    override fun invoke(): IRecentRepoService? {
        val service =
            ReadyGate.awaitInstance().build("/history/recent_repo").navigation()
        return service as? IRecentRepoService
    }
}
