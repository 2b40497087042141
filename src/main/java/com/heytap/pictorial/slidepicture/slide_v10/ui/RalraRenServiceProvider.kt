/*
 * Resolves the IRalraRenService from its route on every call, once ReadyGate is available; a
 * result of another type fails the cast.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.mainapp._api.IRalraRenService

object RalraRenServiceProvider : () -> IRalraRenService {

    override fun invoke(): IRalraRenService {
        return ReadyGate.awaitInstance().build("/mainapp/children_mode_function").navigation() as IRalraRenService
    }
}
