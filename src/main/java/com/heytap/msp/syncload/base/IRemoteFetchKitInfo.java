/*
 * Binder callback interface for a kit-info lookup result, with the same wire layout as the
 * download callback: interface token, int result code, then a 0/1 flag and an optional parceled
 * KitInfo. Stub decodes incoming transaction 1 and calls its own callback. Proxy encodes the same
 * fields and sends them to the remote binder. A static default implementation, set at most once,
 * is called when the remote does not handle the transaction. Default is an empty implementation.
 */
package com.heytap.msp.syncload.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteFetchKitInfo extends IInterface {

    void callback(int resultCode, KitInfo kitInfo) throws RemoteException;

    public static abstract class Stub extends Binder implements IRemoteFetchKitInfo {

        private static final String DESCRIPTOR = "com.heytap.msp.syncload.base.IRemoteFetchKitInfo";
        /**
         * Has the value 1, the same code Proxy.callback passes to transact.
         */
        static final int TRANSACTION_callback = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from this process that already implements the interface is returned as is; any
         * other binder is wrapped in a new Proxy; null gives null.
         */
        public static IRemoteFetchKitInfo asInterface(IBinder iBinder) {
            IInterface intrf;
            if (iBinder == null) {
                return null;
            } else
                return ((intrf = iBinder.queryLocalInterface(DESCRIPTOR)) != null) && intrf instanceof
                        IRemoteFetchKitInfo ? (IRemoteFetchKitInfo) intrf : new Proxy(iBinder);

        }

        public static IRemoteFetchKitInfo getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Throws once a default is already set; passing null does nothing and returns false.
         */
        public static boolean setDefaultImpl(IRemoteFetchKitInfo iRemoteFetchKitInfo) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iRemoteFetchKitInfo != null) {
                Stub.Proxy.sDefaultImpl = iRemoteFetchKitInfo;
                return true;
            } else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Only transaction 1 and the descriptor query are handled here; every other code goes to
         * Binder.onTransact.
         */
        public boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
            if (n != IBinder.FIRST_CALL_TRANSACTION) {
                if (n == IBinder.INTERFACE_TRANSACTION) {
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                } else {
                    return super.onTransact(n, parcel, parcel2, n2);
                }
            } else {
                parcel.enforceInterface(DESCRIPTOR);
                int in32 = parcel.readInt();
                // A non-zero flag means a KitInfo was written and must be read next; a zero flag
                // gives a null KitInfo without consuming more data.
                KitInfo kitInfo = (parcel.readInt() != 0) ? (KitInfo) KitInfo.CREATOR.createFromParcel
                        (parcel) : null;
                this.callback(in32, kitInfo);
                parcel2.writeNoException();
                return true;
            }
        }

        public static class Proxy implements IRemoteFetchKitInfo {

            /**
             * Static, so a single fallback serves every Proxy instance in the process.
             */
            public static IRemoteFetchKitInfo sDefaultImpl;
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
                    // If the remote handled code 1, or there is no fallback, any exception
                    // recorded in the reply is rethrown. Only an unhandled transaction with a
                    // default set goes to the default.
                    if (this.mRemote.transact(1, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    } else {
                        Stub.getDefaultImpl().callback(n, kitInfo);
                        return;
                    }

                } finally {
                    // Recycled in finally so the pooled parcels go back on both the normal and the
                    // exception path.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                // Same string as Stub.DESCRIPTOR, written out as a literal.
                return "com.heytap.msp.syncload.base.IRemoteFetchKitInfo";
            }
        }
    }

    /**
     * Empty implementation; asBinder returns null.
     */
    class Default implements IRemoteFetchKitInfo {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void callback(int resultCode, KitInfo kitInfo) throws RemoteException {
        }
    }

}
