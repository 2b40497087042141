/*
 * Builds the share service from the "/share/api" route on ReadyGate's awaited instance.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.share._api.ShareService

internal fun shareService(): ShareService {
    return ReadyGate.awaitInstance().build("/share/api").navigation() as ShareService
}
