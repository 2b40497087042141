/*
 * Reports over binder whether the keyguard version is ready, answering with VersionController's
 * decoupling-support flag.
 */
package com.heytap.pictorial.service

import app.ralraren.VersionController

class KeyguardVersionServiceImpl : IKeyguardVersion.Stub() {
  override fun isVersionInited(): Boolean {
    return VersionController.getInstance().isSupportDecoupling();
  }
}
