/*
 * Defines the binder channel the service uses to call back into the client. Stub receives calls in
 * the client process and dispatches them to a subclass such as DiskCallback, while CallbackProxy
 * packs the same calls into parcels on the calling side. Both sides must agree on DESCRIPTOR and
 * the two transaction codes. enforceInterface checks the interface token written by the proxy
 * before any argument is read.
 */
package com.heytap.sdk.clouddisk.collection;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/***********************************************************
 * <p>
 * Description: 收集回调接口
 * ********************************************************
 */
public interface ICollectCallback extends IInterface {

    void onConditionPass() throws RemoteException;

    void onFileCollectSuccess(List<Uri> collectUriList) throws RemoteException;

    abstract class Stub extends Binder implements ICollectCallback {

        /**
         * Interface token written and checked on every call; both sides must use the identical
         * string.
         */
        private static final String DESCRIPTOR = "com.heytap.sdk.clouddisk.collection.ICollectCallback";

        /**
         * Codes are matched by value, so both ends must number the two calls the same way.
         */
        static final int TRANSACTION_onConditionPass = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onFileCollectSuccess = IBinder.FIRST_CALL_TRANSACTION +1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object when the binder lives in this process, which skips parceling;
         * otherwise it wraps the binder in a proxy. A null binder gives null.
         */
        public static ICollectCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof ICollectCallback) {
                return (ICollectCallback) iInterface;
            }
            return new CallbackProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION answers descriptor queries, and unknown codes fall through to
            // Binder's default handling.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onConditionPass: {
                    data.enforceInterface(DESCRIPTOR);
                    onConditionPass();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFileCollectSuccess:{
                    data.enforceInterface(DESCRIPTOR);
                    // Mirrors writeTypedList in the proxy; a null list written there arrives here
                    // as null.
                    List<Uri> uriList = data.createTypedArrayList(Uri.CREATOR);
                    onFileCollectSuccess(uriList);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class CallbackProxy implements ICollectCallback {

            private IBinder remote;

            CallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onConditionPass() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make the call synchronous, so it returns only after the receiver has
                    // handled it, and readException rethrows any exception the receiver reported.
                    remote.transact(TRANSACTION_onConditionPass, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool in finally, even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onFileCollectSuccess(List<Uri> collectUriList) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedList(collectUriList);
                    remote.transact(TRANSACTION_onFileCollectSuccess, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
