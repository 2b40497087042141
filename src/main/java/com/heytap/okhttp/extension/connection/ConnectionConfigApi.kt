/*
 * Declares the config source that streams ConnectionEntity updates to subscribers.
 */
package com.heytap.okhttp.extension.connection

import com.heytap.nearx.tangramconfig.observable.Observable

interface ConnectionConfigApi {

    fun observe(): Observable<ConnectionEntity>

}
