/*
 * Declares the cloud-config stream of TLS reuse settings, bound to the same config code that
 * TlsConfigStore persists under.
 */
package com.heytap.okhttp.extension.tlsreuse

import com.heytap.nearx.tangramconfig.anotation.Config
import com.heytap.nearx.tangramconfig.observable.Observable

@Config(
    configCode = "TlsReuseConfig"
)
interface TlsConfigSource {
    fun getTlsConfig(): Observable<TlsConfigEntity>
}
