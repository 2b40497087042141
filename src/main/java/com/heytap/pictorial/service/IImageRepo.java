/*
 * Exposes an image repository across processes through binder: the serving process subclasses
 * Stub, and callers obtain an IImageRepo from asInterface. Each Proxy method writes the interface
 * token and its arguments into a Parcel, transacts with its numbered code and reads the exception
 * status before the result. It recycles both parcels in finally. Stub.onTransact checks the token,
 * reads the arguments in the same order, calls the implementation and writes a no-exception marker
 * followed by the result. Keys and results cross as Parcelables or a Bundle, so both processes
 * need the same classes under the same names, loaded through this class's loader.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Bundle;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.UniqueImageKey;

/**
 * Main-process image repository reached over binder: image data by key or id, cached paths, and the subscribe state of a column.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface IImageRepo extends IInterface {

    DataParcel<BasePictorialData> getImageInfo(UniqueImageKey key) throws RemoteException;

    DataList getImageListByImageId(String imageId) throws RemoteException;

    String getMirrorPath(UniqueImageKey key) throws RemoteException;

    Bundle getLargePath(UniqueImageKey key) throws RemoteException;

    void updateSubscribeColumnState(long subscribeId, int subscribeState) throws RemoteException;

    abstract class Stub extends Binder implements IImageRepo {

        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IImageRepo";

        /**
         * Codes count up from FIRST_CALL_TRANSACTION, the first code free for user calls. Proxy
         * and Stub share these constants, so inserting a method shifts every later number, and
         * both sides must agree on them.
         */
        static final int TRANSACTION_getImageInfo = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getImageListByImageId = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getMirrorPath = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getLargePath = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_updateSubscribeColumnState = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            // Registers this object under DESCRIPTOR, which lets queryLocalInterface in
            // asInterface find it within the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out. A binder from the same process returns its local object
         * directly; any other binder is wrapped in a proxy.
         */
        public static IImageRepo asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            }
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if (iinterface instanceof IImageRepo) {
                return (IImageRepo) iinterface;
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
                case TRANSACTION_getImageInfo: {
                    // Throws SecurityException when the caller's token is not DESCRIPTOR, before
                    // any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // readParcelable reads the class name the Proxy wrote and loads that class
                    // through this class's loader, which can see UniqueImageKey; a null key sent
                    // by the caller comes back as null.
                    UniqueImageKey key = (UniqueImageKey) data.readParcelable(getClass().getClassLoader());
                    DataParcel<BasePictorialData> _result = getImageInfo(key);
                    reply.writeNoException();
                    // writeParcelable records the result's class name before its contents, so the
                    // Proxy can rebuild it without knowing the class in advance; a null result is
                    // written as null.
                    reply.writeParcelable(_result, 0);
                    return true;
                }
                case TRANSACTION_getImageListByImageId: {
                    data.enforceInterface(DESCRIPTOR);
                    String imageId = data.readString();
                    DataList _result = getImageListByImageId(imageId);
                    reply.writeNoException();
                    reply.writeParcelable(_result, 0);
                    return true;
                }
                case TRANSACTION_getMirrorPath: {
                    data.enforceInterface(DESCRIPTOR);
                    UniqueImageKey key = (UniqueImageKey) data.readParcelable(getClass().getClassLoader());
                    String _result = getMirrorPath(key);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getLargePath: {
                    data.enforceInterface(DESCRIPTOR);
                    UniqueImageKey key = (UniqueImageKey) data.readParcelable(getClass().getClassLoader());
                    Bundle _result = getLargePath(key);
                    reply.writeNoException();
                    // writeBundle sends the Bundle's contents; a null Bundle arrives as null on
                    // the Proxy side.
                    reply.writeBundle(_result);
                    return true;
                }
                case TRANSACTION_updateSubscribeColumnState: {
                    data.enforceInterface(DESCRIPTOR);
                    // The long is read before the int because the Proxy writes them in that order;
                    // the parcel carries no field names, so a mismatch would read the wrong bytes.
                    long subscribeId = data.readLong();
                    int subscribeState = data.readInt();
                    updateSubscribeColumnState(subscribeId, subscribeState);
                    reply.writeNoException();
                    return true;
                }
                // INTERFACE_TRANSACTION carries no interface token, so it is answered without
                // enforceInterface.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Codes not handled above go to Binder's default handling, which returns false for an
            // unknown user code.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sends each call to the remote binder and blocks until it answers; a remote exception is
         * rethrown here.
         */
        private static class Proxy implements IImageRepo {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public DataParcel<BasePictorialData> getImageInfo(UniqueImageKey key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeParcelable(key, 0);
                    // Flag 0 makes the call synchronous; the thread waits for the serving
                    // process's reply.
                    remote.transact(Stub.TRANSACTION_getImageInfo, _data, _reply, 0);
                    // Rethrows an exception recorded by the serving side before any result is
                    // read.
                    _reply.readException();
                    // readParcelable builds whatever class the Stub named in the reply; the cast
                    // to DataParcel is not checked against its type argument at run time.
                    return (DataParcel<BasePictorialData>) _reply.readParcelable(getClass().getClassLoader());
                } finally {
                    // Both parcels come from a shared pool and are returned to it on every path,
                    // including when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DataList getImageListByImageId(String imageId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(imageId);
                    remote.transact(Stub.TRANSACTION_getImageListByImageId, _data, _reply, 0);
                    _reply.readException();
                    return (DataList) _reply.readParcelable(getClass().getClassLoader());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getMirrorPath(UniqueImageKey key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeParcelable(key, 0);
                    remote.transact(Stub.TRANSACTION_getMirrorPath, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public Bundle getLargePath(UniqueImageKey key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeParcelable(key, 0);
                    remote.transact(Stub.TRANSACTION_getLargePath, _data, _reply, 0);
                    _reply.readException();
                    // The class loader is passed so that Parcelables stored in the returned Bundle
                    // resolve with this app's classes when its entries are read.
                    return _reply.readBundle(getClass().getClassLoader());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateSubscribeColumnState(long subscribeId, int subscribeState) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(subscribeId);
                    // subscribeId goes before subscribeState, matching the order in which the Stub
                    // reads them.
                    _data.writeInt(subscribeState);
                    remote.transact(Stub.TRANSACTION_updateSubscribeColumnState, _data, _reply, 0);
                    // No value follows; readException alone confirms that the update ran without
                    // an exception on the serving side.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }
}
