/*
 * Supplies a new empty concurrent map from keys to weak references of CloudConfigCtrl on each
 * call.
 */
package com.heytap.nearx.cloudconfig

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

internal object CcMapInitializer : () -> ConcurrentHashMap<Any, WeakReference<CloudConfigCtrl>> {
    override fun invoke(): ConcurrentHashMap<Any, WeakReference<CloudConfigCtrl>> {
        return ConcurrentHashMap()
    }
}
