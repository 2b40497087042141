/*
 * Binder callback interface carrying one call, an int result code plus an optional KitInfo,
 * between processes. Stub is the receiving side: onTransact checks the interface token, unpacks
 * the code and a null-flagged KitInfo, and invokes callback on the local object. Proxy is the
 * sending side: it packs the same fields into a Parcel and sends them as transaction 1. If the
 * remote does not handle that transaction, a process-wide default implementation set once through
 * setDefaultImpl is called instead. Default is a no-op implementation with no binder.
 */
package com.heytap.msp.syncload.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteDownloadKit extends IInterface {

    void callback(int resultCode, KitInfo kitInfo) throws RemoteException;

    public static abstract class Stub extends Binder implements IRemoteDownloadKit {

        private static final String DESCRIPTOR = "com.heytap.msp.syncload.base.IRemoteDownloadKit";
        /**
         * Equals IBinder.FIRST_CALL_TRANSACTION, which is the code Proxy.callback sends as the
         * literal 1.
         */
        static final int TRANSACTION_callback = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object itself when the binder lives in this process and implements
         * this interface, so calls skip parceling; otherwise it wraps the binder in a Proxy. A
         * null binder yields null.
         */
        public static IRemoteDownloadKit asInterface(IBinder iBinder) {
            IInterface iInterface;
            if (iBinder == null) return null;
            return (iInterface = iBinder.queryLocalInterface(DESCRIPTOR)) != null && iInterface instanceof IRemoteDownloadKit ?
                    (IRemoteDownloadKit) iInterface : new Proxy(iBinder);
        }

        public static IRemoteDownloadKit getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Allowed once per process: a second call with any value throws, while a null argument
         * leaves nothing set and returns false.
         */
        public static boolean setDefaultImpl(IRemoteDownloadKit iRemoteDownloadKit) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iRemoteDownloadKit != null) {
                Stub.Proxy.sDefaultImpl = iRemoteDownloadKit;
                return true;
            } else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Answers INTERFACE_TRANSACTION with the descriptor and passes unknown codes to Binder.
         * The callback code must read fields in the order Proxy writes them.
         */
        public boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
            if (n != IBinder.FIRST_CALL_TRANSACTION) {
                if (n == IBinder.INTERFACE_TRANSACTION) {
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                }
                return super.onTransact(n, parcel, parcel2, n2);
            } else {
                parcel.enforceInterface(DESCRIPTOR);
                int in32 = parcel.readInt();
                // A leading int flag tells whether a KitInfo follows: 0 means null, any other
                // value means a parceled KitInfo.
                KitInfo kitInfo = (parcel.readInt() != 0) ? (KitInfo) KitInfo.CREATOR.createFromParcel(parcel) : null;
                this.callback(in32, kitInfo);
                parcel2.writeNoException();
                return true;
            }
        }

        /**
         * The default implementation is held here as a static, so it is shared by every Proxy in
         * the process.
         */
        public static class Proxy implements IRemoteDownloadKit {

            public static IRemoteDownloadKit sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void callback(int n, KitInfo kitInfo) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(n);
                    if (kitInfo != null) {
                        obtain.writeInt(1);
                        kitInfo.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // transact returns false when the remote does not handle code 1; only then,
                    // and only if a default is set, is the call handed to it instead.
                    if (!mRemote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().callback(n, kitInfo);
                        return;
                    }
                    // Rethrows on this side any exception the remote Stub wrote into the reply.
                    obtain2.readException();
                } finally {
                    // Both parcels are returned to the pool on every path, including the early
                    // return and any exception.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }


        }
    }

    /**
     * No-op implementation whose asBinder returns null.
     */
    class Default implements IRemoteDownloadKit {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void callback(int resultCode, KitInfo kitInfo) throws RemoteException {
        }
    }

}
