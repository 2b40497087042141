/*
 * Lets a remote process register and unregister IResourcesCallback objects with the process that
 * subclasses Stub. Each callback crosses the boundary as its binder. The Proxy writes the
 * descriptor token and then the callback's binder. onTransact reads the binder back and rewraps it
 * with IResourcesCallback.Stub.asInterface before handing it to addResourceCallback or
 * removeResourceCallback. Both are two-way calls whose reply holds only the no-exception header.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Registers the callbacks through which the main process asks a client about its offline operation resources.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface IOfflineResourceService extends IInterface {

    void addResourceCallback(IResourcesCallback callback) throws RemoteException;

    void removeResourceCallback(IResourcesCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IOfflineResourceService {

        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IOfflineResourceService";

        /**
         * Offsets from FIRST_CALL_TRANSACTION: add is 0 and remove is 1. Client and server must
         * share this numbering, or a call runs the other method.
         */
        static final int TRANSACTION_addResourceCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_removeResourceCallback = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out. A binder from the same process returns its local object
         * directly; any other binder is wrapped in a proxy.
         */
        public static IOfflineResourceService asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            }
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if (iinterface instanceof IOfflineResourceService) {
                return (IOfflineResourceService) iinterface;
            }
            return new Proxy(ibinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_addResourceCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Across processes, asInterface builds a new Proxy on every call, so the same
                    // remote callback reaches add and remove as two different wrapper objects that
                    // share one underlying binder.
                    IResourcesCallback callback = IResourcesCallback.Stub.asInterface(data.readStrongBinder());
                    addResourceCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeResourceCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Decoded exactly as in the add case, so both methods see callbacks in the
                    // same wrapped form.
                    IResourcesCallback callback = IResourcesCallback.Stub.asInterface(data.readStrongBinder());
                    removeResourceCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                // Reserved Binder code for asking the descriptor; it is answered without a token
                // check, so any caller can identify the interface.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Codes this switch does not list are left to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sends each call to the remote binder and blocks until it answers; a remote exception is
         * rethrown here.
         */
        private static class Proxy implements IOfflineResourceService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void addResourceCallback(IResourcesCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is written as a null binder rather than skipped, which keeps
                    // the request layout fixed.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_addResourceCallback, _data, _reply, 0);
                    // Consumes the reply header; nothing follows it, because both methods return
                    // void.
                    _reply.readException();
                } finally {
                    // Both parcels return to the pool even when transact throws, and must not be
                    // touched afterwards.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeResourceCallback(IResourcesCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the callback's binder exactly as addResourceCallback does, so the
                    // server receives the same binder it got when the callback was added.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_removeResourceCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }
}
