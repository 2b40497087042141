/*
 * Declares the cloud-config stream that delivers the list of timeout entries.
 */
package com.heytap.okhttp.extension.timeouts

import com.heytap.nearx.tangramconfig.observable.Observable

internal interface TimeoutsConfigSource {

    fun getTimeoutsConfig(): Observable<List<TimeoutsEntity>>
}
