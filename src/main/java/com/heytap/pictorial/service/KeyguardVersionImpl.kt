/*
 * Binder service that reports the isVersionRead flag of the VersionController singleton.
 */
package com.heytap.pictorial.service

import app.ralraren.VersionController

class KeyguardVersionImpl : IKeyguardVersion.Stub() {

    override fun isVersionInited(): Boolean {
        return VersionController.getInstance().isVersionRead
    }
}
