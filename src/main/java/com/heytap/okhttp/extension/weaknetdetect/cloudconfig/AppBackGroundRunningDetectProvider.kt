/*
 * Declares the cloud-config contract under code WeakNetDetect_AppBackRunningDetect, whose
 * observable emits the background detection entity that WeakNetLogic stores and applies.
 */
package com.heytap.okhttp.extension.weaknetdetect.cloudconfig

import com.heytap.nearx.tangramconfig.anotation.Config
import com.heytap.nearx.tangramconfig.observable.Observable

/**
 * app 进入后台，对网络监测
 */
@Config(
        configCode = "WeakNetDetect_AppBackRunningDetect"
)
interface AppBackGroundRunningDetectProvider {
    fun observeAppBackGroundEntity(): Observable<AppBackGroundRunningDetectEntity>
}
