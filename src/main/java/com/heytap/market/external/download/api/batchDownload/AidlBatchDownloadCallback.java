/*
 * Defines the Binder contract a remote download service uses to send one response back to a
 * client: an int code, a message string and a list of AppInfo. A local callback extends Stub,
 * whose onTransact unpacks incoming transaction 1 and calls onResponse. A caller in another
 * process holds a Proxy that writes the same three values in the same order and sends them through
 * the remote binder. A default implementation, stored statically and shared by every Proxy, takes
 * the call when the remote binder does not handle it.
 */
package com.heytap.market.external.download.api.batchDownload;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * The only method; it travels as transaction code 1, with its parameters written and read in this
 * order.
 */
public interface AidlBatchDownloadCallback extends IInterface {
    public abstract void onResponse(int code, String msg, List<AppInfo> appInfoList) throws RemoteException;

    public static abstract class Stub extends Binder implements AidlBatchDownloadCallback {
        private static final String DESCRIPTOR = "com.heytap.market.external.download.api.batchDownload.AidlBatchDownloadCallback";
        static final int TRANSACTION_onResponse = 1;

        /**
         * Registering this object as the local interface lets asInterface hand the same object
         * straight back when the caller is in the same process.
         */
        public Stub() {
            attachInterface(this, "com.heytap.market.external.download.api.batchDownload.AidlBatchDownloadCallback");
        }

        /**
         * A null binder gives null, a local object of this type is returned as is, and anything
         * else is wrapped in a Proxy so calls go through transact.
         */
        public static AidlBatchDownloadCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.market.external.download.api.batchDownload.AidlBatchDownloadCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof AidlBatchDownloadCallback)) {
                return new AidlBatchDownloadCallback.Stub.Proxy(iBinder);
            }
            return (AidlBatchDownloadCallback) queryLocalInterface;
        }

        public static AidlBatchDownloadCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * It may succeed only once, and any later call throws. A null argument returns false and
         * leaves the slot empty, so a later call can still set it.
         */
        public static boolean setDefaultImpl(AidlBatchDownloadCallback impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is onResponse, the second code makes the stub reply with its descriptor, and
            // every other code goes to Binder.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.heytap.market.external.download.api.batchDownload.AidlBatchDownloadCallback");
                return true;
            }
            // This checks the token the Proxy writes first, then reads int, string and list in the
            // order the Proxy wrote them; changing the order on only one side would corrupt the
            // values.
            data.enforceInterface("com.heytap.market.external.download.api.batchDownload.AidlBatchDownloadCallback");
            onResponse(data.readInt(), data.readString(), data.createTypedArrayList(AppInfo.CREATOR));
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements AidlBatchDownloadCallback {
            public static AidlBatchDownloadCallback sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.heytap.market.external.download.api.batchDownload.AidlBatchDownloadCallback
            public void onResponse(int code, String msg, List<AppInfo> appInfoList) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.heytap.market.external.download.api.batchDownload.AidlBatchDownloadCallback");
                    obtain.writeInt(code);
                    obtain.writeString(msg);
                    obtain.writeTypedList(appInfoList);
                    // If transact returns false and a default implementation is set, the call runs
                    // on that object instead. Otherwise readException rethrows any exception the
                    // remote side wrote into the reply.
                    if (this.mRemote.transact(1, obtain, obtain2, 0) || AidlBatchDownloadCallback.Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        AidlBatchDownloadCallback.Stub.getDefaultImpl().onResponse(code, msg, appInfoList);
                    }
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // the fallback throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
