/*
 * Declares the cloud config interface whose observable emits HubbleConfigEntity updates for this
 * config code.
 */
package com.heytap.okhttp.extension.hubble.cloudconfig

import com.heytap.nearx.tangramconfig.anotation.Config
import com.heytap.nearx.tangramconfig.observable.Observable

@Config(configCode = "HubbleConfig")
interface HubbleConfigApi {
    fun getConfigObservable(): Observable<HubbleConfigEntity>
}
