/*
 * Declares an observable list of retry entries that RetryLogic creates from a TangramConfigCtrl.
 */
package com.heytap.okhttp.extension.retry

import com.heytap.nearx.tangramconfig.observable.Observable

interface RetryConfigSource {

    fun observeRetryEntities(): Observable<List<RetryEntity>>

}
