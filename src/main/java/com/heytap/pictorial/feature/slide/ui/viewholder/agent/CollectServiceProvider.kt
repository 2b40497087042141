/*
 * Supplies IUserCollectService by looking up "/slideviewpicture/user_collect" on every invoke; the
 * as cast throws if another type or null comes back.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture._api.IUserCollectService

class CollectServiceProvider : () -> IUserCollectService {
    override fun invoke() = ReadyGate.awaitInstance().build("/slideviewpicture/user_collect").navigation() as IUserCollectService
}
