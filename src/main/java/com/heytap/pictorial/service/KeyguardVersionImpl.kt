package com.heytap.pictorial.service

import keyguardversion.KeyguardVersionManager

/**
 * Binder stub that reports whether KeyguardVersionManager has finished initialising.
 */
class KeyguardVersionImpl : IKeyguardVersion.Stub() {

    override fun isVersionInited(): Boolean {
        return KeyguardVersionManager.get().isInited
    }
}
