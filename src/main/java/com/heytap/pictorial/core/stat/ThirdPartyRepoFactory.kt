/*
 * Returns a new ThirdPartyRepo on every invoke; nothing is cached here.
 */
package com.heytap.pictorial.core.stat

import com.heytap.pictorial.core.repo.ThirdPartyRepo

internal object ThirdPartyRepoFactory : () -> ThirdPartyRepo {
    override fun invoke(): ThirdPartyRepo {
        return ThirdPartyRepo()
    }
}
