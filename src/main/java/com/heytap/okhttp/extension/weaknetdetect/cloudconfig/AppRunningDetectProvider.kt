/*
 * Declares the cloud-config contract under code WeakNetDetect_AppRunningDetect, exposing an
 * observable of the foreground detection entity that WeakNetLogic consumes.
 */
package com.heytap.okhttp.extension.weaknetdetect.cloudconfig

import com.heytap.nearx.tangramconfig.anotation.Config
import com.heytap.nearx.tangramconfig.observable.Observable

/**
 * app 在前台，对网络监测
 */
@Config(
        configCode = "WeakNetDetect_AppRunningDetect"
)
interface AppRunningDetectProvider {
    fun observeAppRunningEntity(): Observable<AppRunningDetectEntity>
}
