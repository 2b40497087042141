package com.heytap.pictorial.core.stat

import pictorial.log.PicLogManager

/**
 * Each invoke builds a new PicLogManager, so callers never share one instance through this
 * factory. ServerLogReport's log store (logManagerLazy) is built through it once.
 */
internal object PicLogManagerFactory : () -> PicLogManager {
    override fun invoke(): PicLogManager {
        return PicLogManager()
    }
}
