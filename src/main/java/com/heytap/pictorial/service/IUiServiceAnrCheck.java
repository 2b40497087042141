/*
 * Declares the binder interface through which one process hands another a callback binder, with a
 * Stub for the receiving side and a Proxy for the sending side. The Proxy writes the descriptor
 * token and the callback's binder, sends transaction 1 synchronously and rethrows any exception
 * the receiver reported. The Stub checks the token, reads the binder back, wraps it with
 * IUiAnrCallback.Stub.asInterface and passes the result to its implementation. The callback
 * travels as a strong binder, so the receiver can call it later across the process boundary.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Main-process binder with which the UI process registers its ANR check callback.
 */
public interface IUiServiceAnrCheck extends IInterface {
    void registAnrCheckCallback(IUiAnrCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IUiServiceAnrCheck {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IUiServiceAnrCheck";
        static final int TRANSACTION_registAnrCheckCallback = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUiServiceAnrCheck asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IUiServiceAnrCheck) {
                return (IUiServiceAnrCheck) iin;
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
                case TRANSACTION_registAnrCheckCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // On the receiving side asInterface yields a Proxy for a binder from another
                    // process, the object itself for one from this process, and null when null was
                    // sent.
                    registAnrCheckCallback(IUiAnrCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IUiServiceAnrCheck {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registAnrCheckCallback(IUiAnrCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback goes out as a null binder rather than failing here.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_registAnrCheckCallback, data, reply, 0);
                    // Rethrows in this process any exception the receiving side recorded in the
                    // reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
