// Stand-in for the OPlus backup & restore SDK's BRPluginService (com.oplus.backup.sdk): the service
// the phone's backup app binds to reach an app's backup and restore plugins.
package com.oplus.backup.sdk.component;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/** A bound service; the binder hands the service itself to a caller in the same process. */
public class BRPluginService extends Service {

    public class LocalBinder extends Binder {
        public BRPluginService getService() {
            return BRPluginService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
