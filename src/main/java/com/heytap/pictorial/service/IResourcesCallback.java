/*
 * Defines a binder callback that asks another process for its operation ids and in-use group ids,
 * and tells it which operations to delete. Stub.asInterface returns either the local object or a
 * ResourcesCallbackProxy. Each proxy method writes the token and any argument, then makes a
 * blocking transaction. It then reads an exception marker and the result from the reply, while
 * Stub.onTransact writes that same layout on the serving side. Unlike the one-way interfaces in
 * this package, every call here waits for the remote side and rethrows exceptions it reported.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IResourcesCallback extends IInterface {

    List<String> getAllOperationIds() throws RemoteException;

    void deleteOperations(List<String> deleteList) throws RemoteException;

    List<String> getInuseGroupIds() throws RemoteException;


    abstract class Stub extends Binder implements IResourcesCallback {

        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IResourcesCallback";

        /**
         * Codes start at IBinder.FIRST_CALL_TRANSACTION and follow declaration order; onTransact
         * dispatches on them, so both sides must number them identically.
         */
        static final int TRANSACTION_getAllOperationIds = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_deleteOperations = IBinder.FIRST_CALL_TRANSACTION+1;
        static final int TRANSACTION_getInuseGroupIds = IBinder.FIRST_CALL_TRANSACTION+2;


        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object when the binder belongs to this process, otherwise a proxy that
         * marshals each call; a null binder gives null.
         */
        public static IResourcesCallback asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            } else {
                IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
                if (iinterface != null && iinterface instanceof IResourcesCallback) {
                    return (IResourcesCallback) iinterface;
                } else {
                    return new ResourcesCallbackProxy(ibinder);
                }
            }
        }

        public static IResourcesCallback getDefaultImpl()
        {
            return ResourcesCallbackProxy.defaultImpl;
        }

        /**
         * Only one default per process: a second call while one is stored throws, and passing null
         * returns false without storing anything.
         */
        public static boolean setDefaultImpl(IResourcesCallback impl)
        {
            if (ResourcesCallbackProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                ResourcesCallbackProxy.defaultImpl = impl;
                return true;
            }
            else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_getAllOperationIds:
                {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _result = getAllOperationIds();
                    // writeNoException must precede the list because the proxy calls readException
                    // before reading the result; a null list from the implementation is written as
                    // a null marker and arrives as null.
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    return true;
                }
                case TRANSACTION_deleteOperations:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the list the proxy wrote with writeStringList; a null list sent by the
                    // caller arrives here as null, so the implementation has to accept null.
                    List<String> pathList = data.createStringArrayList();
                    deleteOperations(pathList);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getInuseGroupIds:
                {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _result = getInuseGroupIds();
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    return true;
                }
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class ResourcesCallbackProxy implements IResourcesCallback {
            public static  IResourcesCallback defaultImpl;
            public IBinder remoteBinder;

            public ResourcesCallbackProxy(IBinder iBinder) {
                remoteBinder = iBinder;
            }

            public IBinder asBinder() {
                return remoteBinder;
            }

            @Override
            public List<String> getAllOperationIds() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes this a blocking call that waits for the remote side to fill
                    // _reply.
                    boolean _status = remoteBinder.transact(Stub.TRANSACTION_getAllOperationIds, _data, _reply, 0);
                    // When transact returns false, which Binder reports if the remote onTransact
                    // does not handle the code, the answer comes from the default implementation
                    // if one is set.
                    if (!_status && IResourcesCallback.Stub.getDefaultImpl() != null) {
                        return IResourcesCallback.Stub.getDefaultImpl().getAllOperationIds();
                    }
                    // Rethrows locally any exception the remote side recorded, and consumes the
                    // marker so the following read lines up with the list.
                    _reply.readException();
                    List<String> _result = _reply.createStringArrayList();
                    return _result;
                } finally {
                    // Both parcels go back to the pool in finally, including when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void deleteOperations(List<String> pathList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStringList(pathList);
                    boolean _status = remoteBinder.transact(Stub.TRANSACTION_deleteOperations, _data, _reply, 0);
                    if (!_status && IResourcesCallback.Stub.getDefaultImpl() != null) {
                        IResourcesCallback.Stub.getDefaultImpl().deleteOperations(pathList);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<String> getInuseGroupIds() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remoteBinder.transact(Stub.TRANSACTION_getInuseGroupIds, _data, _reply, 0);
                    if (!_status && IResourcesCallback.Stub.getDefaultImpl() != null) {
                        return IResourcesCallback.Stub.getDefaultImpl().getInuseGroupIds();
                    }
                    _reply.readException();
                    List<String> _result = _reply.createStringArrayList();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
