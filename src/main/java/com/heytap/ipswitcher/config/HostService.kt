/*
 * Declares the query that delivers stored host entries as an observable list.
 */
package com.heytap.ipswitcher.config

import com.heytap.nearx.tangramconfig.observable.Observable

interface HostService {
    fun fetchHosts(): Observable<List<HostEntity>>
}
