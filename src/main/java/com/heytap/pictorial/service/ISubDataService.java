/*
 * Binder contract with two synchronous calls: one sends a list of image ids and a parent id and
 * gets back a DataList, and the other sends a DataList to be stored. The Proxy writes the token
 * and arguments, blocks in transact, then reads the exception header and, for the query, the
 * returned DataList. The Stub mirrors those steps and calls the subclass's implementation.
 * DataList crosses the boundary through writeParcelable and readParcelable, so it must be
 * Parcelable and loadable from the class loader each side passes.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

/**
 * Main-process store of sub images (the pictures grouped under a parent) reached over binder:
 * the sub images of a parent by image ids, and writing sub data into the database.
 */
public interface ISubDataService extends IInterface {

    DataList getSubImages(List<String> imageIds, String parentId) throws RemoteException;

    void insertSubDataToDb(DataList dataList) throws RemoteException;

    abstract class Stub extends Binder implements ISubDataService {

        private static final String DESCRIPTOR = "com.heytap.pictorial.service.ISubDataService";

        static final int TRANSACTION_getSubImages = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_insertSubDataToDb = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out. A binder from the same process returns its local object
         * directly; any other binder is wrapped in a proxy.
         */
        public static ISubDataService asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            }
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if (iinterface instanceof ISubDataService) {
                return (ISubDataService) iinterface;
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
                case TRANSACTION_getSubImages: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null list written by writeStringList comes back as null here, so an
                    // implementation must accept null imageIds.
                    List<String> imageIds = data.createStringArrayList();
                    String parentId = data.readString();
                    DataList _result = getSubImages(imageIds, parentId);
                    reply.writeNoException();
                    // The exception header must come before the result because the Proxy calls
                    // readException before it reads the parcelable. A null result is written as a
                    // null class name and arrives as null.
                    reply.writeParcelable(_result, 0);
                    return true;
                }
                case TRANSACTION_insertSubDataToDb: {
                    data.enforceInterface(DESCRIPTOR);
                    // The class loader comes from the concrete Stub subclass, which must be able
                    // to load DataList for readParcelable to rebuild it.
                    DataList dataList = (DataList) data.readParcelable(getClass().getClassLoader());
                    insertSubDataToDb(dataList);
                    reply.writeNoException();
                    return true;
                }
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sends each call to the remote binder and blocks until it answers; a remote exception is
         * rethrown here.
         */
        private static class Proxy implements ISubDataService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public DataList getSubImages(List<String> imageIds, String parentId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStringList(imageIds);
                    _data.writeString(parentId);
                    remote.transact(Stub.TRANSACTION_getSubImages, _data, _reply, 0);
                    _reply.readException();
                    // Reads with the Proxy's own class loader; a null DataList returned by the
                    // server arrives as null.
                    return (DataList) _reply.readParcelable(getClass().getClassLoader());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void insertSubDataToDb(DataList dataList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 writes dataList as an argument, not as a return value.
                    _data.writeParcelable(dataList, 0);
                    remote.transact(Stub.TRANSACTION_insertSubDataToDb, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both pooled Parcels are recycled in finally, so they go back to the pool
                    // even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
