/*
 * Waits on the ready gate, then looks up the share service by its route and casts it.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.share._api.ShareService

internal val ShareServiceLoader: () -> ShareService = {
    ReadyGate.awaitInstance().build("/share/api").navigation() as ShareService
}
