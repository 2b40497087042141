/*
 * Returns a new OnlineRepo on every invoke; nothing is cached here.
 */
package com.heytap.pictorial.core.stat

import com.heytap.pictorial.common_ui.repo.OnlineRepo

internal object OnlineRepoFactory : () -> OnlineRepo {
    override fun invoke(): OnlineRepo {
        return OnlineRepo()
    }
}
