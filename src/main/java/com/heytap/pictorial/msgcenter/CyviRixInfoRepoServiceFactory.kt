/*
 * Resolves the info repository service from its route path and casts it; used as a lazy
 * initializer so lookup waits for first use.
 */
package com.heytap.pictorial.msgcenter

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.cyvirix._api.ICyviRixInfoRepoService

internal object CyviRixInfoRepoServiceFactory : () -> ICyviRixInfoRepoService {
    override fun invoke(): ICyviRixInfoRepoService {
        return ReadyGate.awaitInstance().build("/cyviRix/cyviRixInfoRepoService").navigation() as ICyviRixInfoRepoService
    }
}
