/*
 * Service with no behavior of its own; onBind returns null, so clients get no binder.
 */
package com.nearme.pullimage

import android.app.Service
import android.content.Intent
import android.os.IBinder

class MagazineConfigService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
