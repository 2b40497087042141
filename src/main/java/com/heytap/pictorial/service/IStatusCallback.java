/*
 * Binder callback with three notifications: a batch of picture status records with a real-time
 * flag and two strings, a batch of media status records with a real-time flag, and a single status
 * change given as type, id and value. The sending side obtains a Proxy through asInterface. Each
 * Proxy method flattens its arguments into a Parcel and fires it with FLAG_ONEWAY, so the caller
 * neither waits for the receiver nor learns of exceptions thrown there. The receiving Stub reads
 * the fields back in exactly the order they were written and dispatches to the subclass.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.PictorialMediaStatusData;
import com.heytap.pictorial.core.bean.PictorialStatusData;

import java.util.List;

/**
 * Binder callback through which the data process tells the UI process about changed like, comment
 * and follow states. All calls are one-way.
 */
public interface IStatusCallback extends IInterface {
    void onPictorialChanged(List<PictorialStatusData> statusList, boolean isRealTime, String source, String transParent) throws RemoteException;

    void onMediaChanged(List<PictorialMediaStatusData> statusList, boolean isRealTime) throws RemoteException;

    void onStatusChanged(int statusType, String id, int value) throws RemoteException;

    abstract class Stub extends Binder implements IStatusCallback {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IStatusCallback";
        /**
         * Codes 1 to 3 must agree with the sender's Proxy; any other code falls through to
         * Binder's default handling.
         */
        static final int TRANSACTION_onPictorialChanged = 1;
        static final int TRANSACTION_onMediaChanged = 2;
        static final int TRANSACTION_onStatusChanged = 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IStatusCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IStatusCallback) {
                return (IStatusCallback) iin;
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
                case TRANSACTION_onPictorialChanged:
                    data.enforceInterface(DESCRIPTOR);
                    // No reply is written because one-way calls arrive without a reply to fill.
                    // Java evaluates the argument expressions left to right, which keeps the reads
                    // in the order list, flag, source, transParent that the Proxy writes.
                    onPictorialChanged(data.createTypedArrayList(PictorialStatusData.CREATOR), data.readInt() != 0,
                            data.readString(), data.readString());
                    return true;
                case TRANSACTION_onMediaChanged:
                    data.enforceInterface(DESCRIPTOR);
                    onMediaChanged(data.createTypedArrayList(PictorialMediaStatusData.CREATOR), data.readInt() != 0);
                    return true;
                case TRANSACTION_onStatusChanged:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads type, id and value in write order. Swapping the two ints on only one
                    // side would silently mix them up, since both are plain ints.
                    onStatusChanged(data.readInt(), data.readString(), data.readInt());
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IStatusCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            public void onPictorialChanged(List<PictorialStatusData> statusList, boolean isRealTime, String source, String transParent) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null list is written as length -1 and comes back from createTypedArrayList
                    // as null, not as an empty list.
                    data.writeTypedList(statusList);
                    data.writeInt(isRealTime ? 1 : 0);
                    data.writeString(source);
                    data.writeString(transParent);
                    // Passing null for the reply works only because FLAG_ONEWAY is set; transact
                    // returns without waiting for the receiver to run the method.
                    remote.transact(TRANSACTION_onPictorialChanged, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            public void onMediaChanged(List<PictorialMediaStatusData> statusList, boolean isRealTime) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedList(statusList);
                    data.writeInt(isRealTime ? 1 : 0);
                    remote.transact(TRANSACTION_onMediaChanged, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            public void onStatusChanged(int statusType, String id, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(statusType);
                    data.writeString(id);
                    data.writeInt(value);
                    remote.transact(TRANSACTION_onStatusChanged, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
