package com.nearme.cloudgame;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The answer to a cloud-game start that the MSP app gives across processes: started, or failed
 * with a message. Stub is the local side handed to the app.
 */
public interface Callback extends IInterface {
    void onSuccess() throws RemoteException;

    void onFailed(String msg) throws RemoteException;

    abstract class Stub extends Binder implements Callback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
