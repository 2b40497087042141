/*
 * Defines a binder contract with one call that returns a boolean across processes. The server
 * subclasses Stub and implements isVersionInited. The client passes the binder it received to
 * Stub.asInterface, which returns the local object when the Stub is in the same process and a new
 * Proxy otherwise. The Proxy writes the descriptor token, sends a two-way transaction and reads
 * the answer as an int. onTransact checks the token, calls the implementation, then writes the
 * no-exception header followed by the int, the order in which the Proxy reads them.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder the main process serves so another process can ask whether the keyguard version is known.
 */
public interface IKeyguardVersion extends IInterface {
    boolean isVersionInited() throws RemoteException;

    abstract class Stub extends Binder implements IKeyguardVersion {
        /**
         * Both sides must hold this exact string: the Proxy writes it as the token, and
         * enforceInterface throws SecurityException on a mismatch.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IKeyguardVersion";
        /**
         * Equal to IBinder.FIRST_CALL_TRANSACTION, the first code open to user calls.
         */
        static final int TRANSACTION_isVersionInited = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IKeyguardVersion asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IKeyguardVersion) {
                return (IKeyguardVersion) iin;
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
                case TRANSACTION_isVersionInited:
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isVersionInited();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IKeyguardVersion {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            public boolean isVersionInited() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isVersionInited, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
