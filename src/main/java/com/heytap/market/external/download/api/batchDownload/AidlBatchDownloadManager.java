/*
 * Defines the Binder contract a client uses to ask a remote service to start a batch download,
 * passing a BatchDownloadRequest and an AidlBatchDownloadCallback. The Proxy writes a presence
 * flag, the request fields and the callback's binder into a parcel and sends it as transaction 1.
 * The service's Stub reads them back in that order and turns the binder into a callback through
 * AidlBatchDownloadCallback.Stub.asInterface, so the service can later report results into the
 * caller's process. As in the callback contract, a static default implementation shared by all
 * proxies takes the call when transact returns false.
 */
package com.heytap.market.external.download.api.batchDownload;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlBatchDownloadManager extends IInterface {
    /**
     * Either argument may be null: a null request is sent as flag 0, and a null callback as a null
     * binder.
     */
    public abstract void startBatch(BatchDownloadRequest batchDownloadRequest, AidlBatchDownloadCallback aidlBatchDownloadCallback) throws RemoteException;

    public static abstract class Stub extends Binder implements AidlBatchDownloadManager {
        private static final String DESCRIPTOR = "com.heytap.market.external.download.api.batchDownload.AidlBatchDownloadManager";
        static final int TRANSACTION_startBatch = 1;

        public Stub() {
            attachInterface(this, "com.heytap.market.external.download.api.batchDownload.AidlBatchDownloadManager");
        }

        /**
         * A local object of this type is returned directly, while any other binder is wrapped in a
         * Proxy that marshals each call.
         */
        public static AidlBatchDownloadManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.market.external.download.api.batchDownload.AidlBatchDownloadManager");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof AidlBatchDownloadManager)) {
                return new AidlBatchDownloadManager.Stub.Proxy(iBinder);
            }
            return (AidlBatchDownloadManager) queryLocalInterface;
        }

        public static AidlBatchDownloadManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * A non-null implementation can be set only once, since any call after that throws, and
         * null returns false without storing anything.
         */
        public static boolean setDefaultImpl(AidlBatchDownloadManager impl) {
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
            BatchDownloadRequest batchDownloadRequest;
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.heytap.market.external.download.api.batchDownload.AidlBatchDownloadManager");
                return true;
            }
            data.enforceInterface("com.heytap.market.external.download.api.batchDownload.AidlBatchDownloadManager");
            // The int flag mirrors what the Proxy writes: 1 means the request's fields follow, and
            // 0 means the request was null, so nothing is read for it.
            if (data.readInt() != 0) {
                batchDownloadRequest = BatchDownloadRequest.CREATOR.createFromParcel(data);
            } else {
                batchDownloadRequest = null;
            }
            // asInterface gives null for a null binder, the callback object itself when it lives
            // in this process, or a callback Proxy when it does not, so startBatch can call
            // onResponse either way.
            startBatch(batchDownloadRequest, AidlBatchDownloadCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements AidlBatchDownloadManager {
            /**
             * This is static, so setting it through Stub.setDefaultImpl affects every Proxy of
             * this interface.
             */
            public static AidlBatchDownloadManager sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.heytap.market.external.download.api.batchDownload.AidlBatchDownloadManager
            public void startBatch(BatchDownloadRequest request, AidlBatchDownloadCallback batchDownloadCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.heytap.market.external.download.api.batchDownload.AidlBatchDownloadManager");
                    if (request != null) {
                        obtain.writeInt(1);
                        request.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // A Stub callback returns itself as its binder and a callback Proxy returns
                    // its remote binder, so a forwarded callback still reaches the object that
                    // first created it.
                    obtain.writeStrongBinder(batchDownloadCallback != null ? batchDownloadCallback.asBinder() : null);
                    // When transact returns false and a default implementation exists, startBatch
                    // runs on it with the same arguments. Otherwise readException surfaces any
                    // exception the service wrote.
                    if (this.mRemote.transact(1, obtain, obtain2, 0) || AidlBatchDownloadManager.Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        AidlBatchDownloadManager.Stub.getDefaultImpl().startBatch(request, batchDownloadCallback);
                    }
                } finally {
                    // Both parcels are recycled on every path, including when transact throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
