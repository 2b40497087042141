/*
 * Binder contract with a single argumentless, synchronous call used as a liveness probe: the side
 * holding this binder calls onCheckExist through a Proxy and waits. Success needs nothing in the
 * reply but the empty exception header. If the process serving the binder has died, transact
 * throws DeadObjectException, which is a RemoteException. The caller therefore learns the answer
 * from whether the call throws.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder the UI process registers with the main process; a call that returns proves the UI process
 * is alive.
 */
public interface IUIProcessExist extends IInterface {
    void onCheckExist() throws RemoteException;

    abstract class Stub extends Binder implements IUIProcessExist {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IUIProcessExist";
        /**
         * The only code is 1, which equals FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_onCheckExist = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUIProcessExist asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IUIProcessExist) {
                return (IUIProcessExist) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onCheckExist:
                    data.enforceInterface(DESCRIPTOR);
                    // The caller stays blocked until the subclass's onCheckExist returns, so slow
                    // work here delays the probe's answer.
                    onCheckExist();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IUIProcessExist {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            public void onCheckExist() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this call wait for the server's reply rather than return as
                    // soon as the data is sent.
                    remote.transact(TRANSACTION_onCheckExist, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
