/*
 * Declares a two-call binder contract for handing one callback binder to a service and later
 * dropping it. It also provides the Stub that a server subclasses and the Proxy that a client gets
 * from asInterface. A client call writes the interface token and arguments into a Parcel, and
 * transact sends it under a numeric code. The server's onTransact checks the token, unpacks the
 * arguments in the same order, runs the subclass's method and writes an empty exception header
 * that the Proxy reads back. Both sides share only DESCRIPTOR and the transaction codes, so those
 * must match in every process that uses this interface.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Main-process binder that holds the UI process's app-change callback.
 */
public interface ISoftwareChangedManager extends IInterface {
    void registerSoftwareCallback(ISoftwareCallback callback) throws RemoteException;

    void unRegisterSoftwareCallback() throws RemoteException;

    abstract class Stub extends Binder implements ISoftwareChangedManager {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.ISoftwareChangedManager";
        /**
         * Codes 1 and 2 start at IBinder.FIRST_CALL_TRANSACTION, which is 1; lower values are kept
         * for system transactions such as INTERFACE_TRANSACTION.
         */
        static final int TRANSACTION_registerSoftwareCallback = 1;
        static final int TRANSACTION_unRegisterSoftwareCallback = 2;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface in asInterface return this
            // object itself when caller and server share a process, so no Parcel is built.
            attachInterface(this, DESCRIPTOR);
        }

        public static ISoftwareChangedManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ISoftwareChangedManager) {
                return (ISoftwareChangedManager) iin;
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
                case TRANSACTION_registerSoftwareCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // The received binder is wrapped again as an ISoftwareCallback, so the server
                    // can call back through it into the process that registered it.
                    registerSoftwareCallback(ISoftwareCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unRegisterSoftwareCallback:
                    data.enforceInterface(DESCRIPTOR);
                    unRegisterSoftwareCallback();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ISoftwareChangedManager {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerSoftwareCallback(ISoftwareCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback travels as a null binder rather than failing here.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_registerSoftwareCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unRegisterSoftwareCallback() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent; the call carries no callback to match against.
                    remote.transact(TRANSACTION_unRegisterSoftwareCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
