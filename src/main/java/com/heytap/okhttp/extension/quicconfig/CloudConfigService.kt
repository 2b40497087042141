/*
 * Declares the call that supplies the QUIC config as an observable stream.
 */
package com.heytap.okhttp.extension.quicconfig

import com.heytap.nearx.tangramconfig.observable.Observable

/**
 * 获取云控配置的接口
 */
interface CloudConfigService {

    fun fetchConfig(): Observable<QuicConfigEntity>
}
