// Stand-in for com.coloros.commons.service.RecoveryService (ColorOS commons, not served): the service
// that the system's "reset settings" binds; a call on its binder runs the app's recovery operation.
package com.coloros.commons.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RecoveryService extends Service {

    /** Puts the app's settings back; true when that worked. */
    public abstract boolean doRecoveryOperation(Context context);

    @Override
    public IBinder onBind(Intent intent) {
        return new RecoveryBinder();
    }

    /** The binder the settings app calls: its first call runs the recovery and answers its result. */
    public class RecoveryBinder extends Binder {
        public boolean recover() {
            return doRecoveryOperation(RecoveryService.this);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == FIRST_CALL_TRANSACTION) {
                boolean result = recover();
                if (reply != null) {
                    reply.writeInt(result ? 1 : 0);
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
