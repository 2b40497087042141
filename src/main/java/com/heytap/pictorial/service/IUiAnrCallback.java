/*
 * Declares a binder interface with one call that takes no arguments, along with the two ends that
 * carry it between processes. A holder of a raw IBinder goes through Stub.asInterface, which
 * returns the in-process object when there is one and otherwise a Proxy. The Proxy writes the
 * descriptor token, sends transaction 1 and waits. The Stub's onTransact checks that token, runs
 * the implementation and writes an empty success reply. Both ends rely on the same descriptor and
 * code.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder the UI process hands to the main process; the main process calls it to check that the UI process has finished waking up.
 */
public interface IUiAnrCallback extends IInterface {
    void notifyUiProcessExist() throws RemoteException;

    abstract class Stub extends Binder implements IUiAnrCallback {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IUiAnrCallback";
        /**
         * The Proxy and onTransact must agree on this code; 1 is IBinder.FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_notifyUiProcessExist = 1;

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface find this object in its
            // own process, so asInterface skips the parcel round trip.
            attachInterface(this, DESCRIPTOR);
        }

        public static IUiAnrCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IUiAnrCallback) {
                return (IUiAnrCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_notifyUiProcessExist:
                    // Throws SecurityException when the caller's token names another interface.
                    data.enforceInterface(DESCRIPTOR);
                    notifyUiProcessExist();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IUiAnrCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void notifyUiProcessExist() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call synchronous: the caller blocks until the other
                    // process's onTransact returns.
                    remote.transact(TRANSACTION_notifyUiProcessExist, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
