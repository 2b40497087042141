/*
 * Binder interface for one string query and one version push between processes. A caller turns an
 * IBinder into this interface with Stub.asInterface. In the serving process, a Stub subclass
 * implements both methods and onTransact unpacks each call. In other processes, Proxy writes each
 * call into a Parcel and blocks on transact. Both sides must agree on the descriptor, the
 * transaction codes and the order of values written and read.
 */
package com.heytap.pictorial.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The operation-config version across processes: the UI process asks the core process which
 * config version it holds, and tells it when the server announces a newer one.
 */
public interface IOperaCfgCallback extends IInterface {

    String getProductVersion() throws RemoteException;

    void forceUpdate(long version) throws RemoteException;

    abstract class Stub extends Binder implements IOperaCfgCallback {
        /**
         * Proxy writes this as the interface token and onTransact checks it with enforceInterface;
         * a mismatch makes enforceInterface throw instead of running the method.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.common.IOperaCfgCallback";
        /**
         * These codes are part of the wire contract: renumbering them on one side only sends calls
         * to the wrong case or to the Binder default.
         */
        static final int TRANSACTION_getProductVersion = 1;
        static final int TRANSACTION_forceUpdate = 2;

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface find it, so
            // callers in the same process get the object itself.
            attachInterface(this, DESCRIPTOR);
        }

        public static IOperaCfgCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process the Stub itself comes back and calls are plain method calls;
            // otherwise a Proxy marshals them.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IOperaCfgCallback) {
                return (IOperaCfgCallback) local;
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
                case TRANSACTION_getProductVersion:
                    data.enforceInterface(DESCRIPTOR);
                    String version = getProductVersion();
                    // The no-exception header is written before the result because the Proxy's
                    // readException reads that header first, then reads the string.
                    reply.writeNoException();
                    reply.writeString(version);
                    return true;
                case TRANSACTION_forceUpdate:
                    data.enforceInterface(DESCRIPTOR);
                    forceUpdate(data.readLong());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IOperaCfgCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getProductVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a two-way call, so the calling thread blocks until the
                    // serving process has run getProductVersion and replied.
                    remote.transact(TRANSACTION_getProductVersion, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void forceUpdate(long version) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(version);
                    remote.transact(TRANSACTION_forceUpdate, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
