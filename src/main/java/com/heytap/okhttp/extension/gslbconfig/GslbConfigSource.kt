/*
 * Declares the cloud-config source that emits lists of GSLB entries.
 */
package com.heytap.okhttp.extension.gslbconfig

import com.heytap.nearx.tangramconfig.observable.Observable

interface GslbConfigSource {
    fun observeGslbEntities(): Observable<List<GslbEntity>>
}
