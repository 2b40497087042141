/*
 * Function that, each time it is invoked, looks up the light app file service by route and
 * initializes its download zip manager.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.lightapp._api.ILightAppFileService

private val lightDownZipManagerProvider =
    { (ReadyGate.awaitInstance().build("/lightapp/file_service").navigation() as ILightAppFileService).initLightAppDownZipManager() }
