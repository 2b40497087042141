/*
 * Declares a binder interface with two calls that take no arguments and return nothing, with a
 * Stub that dispatches incoming transactions and a Proxy that sends them. asInterface returns the
 * in-process object when the binder lives here, else a Proxy. Both Proxy methods go through one
 * helper that differs only in the transaction code, sends it synchronously and rethrows any
 * reported exception. On the receiving side onTransact matches the code, checks the descriptor
 * token, runs the method and writes an empty success reply.
 */
package com.heytap.pictorial.setting;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The setting service's remote interface (AIDL form): asks the app to upload its log files, or to
 * check whether the desktop icon should show.
 */
public interface ISettingService extends IInterface {

    void uploadAppXlog() throws RemoteException;

    void checkDesktopIconVisibleWhenEachPage() throws RemoteException;

    abstract class Stub extends Binder implements ISettingService {
        private static final String DESCRIPTOR = "com.heytap.pictorial.setting.ISettingService";
        /**
         * Codes start at IBinder.FIRST_CALL_TRANSACTION and go up by one; the two sides must
         * number them alike, or a call would land on the other method.
         */
        static final int TRANSACTION_uploadAppXlog = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_checkDesktopIconVisibleWhenEachPage = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local service when the binder is in this process, otherwise a proxy that calls it.
         */
        public static ISettingService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISettingService) {
                return (ISettingService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_uploadAppXlog) {
                data.enforceInterface(DESCRIPTOR);
                uploadAppXlog();
                reply.writeNoException();
                return true;
            }
            if (code == TRANSACTION_checkDesktopIconVisibleWhenEachPage) {
                data.enforceInterface(DESCRIPTOR);
                checkDesktopIconVisibleWhenEachPage();
                reply.writeNoException();
                return true;
            }
            // Any other code, including the descriptor query INTERFACE_TRANSACTION, is left to
            // Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISettingService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void uploadAppXlog() throws RemoteException {
                call(TRANSACTION_uploadAppXlog);
            }

            @Override
            public void checkDesktopIconVisibleWhenEachPage() throws RemoteException {
                call(TRANSACTION_checkDesktopIconVisibleWhenEachPage);
            }

            /**
             * Flags 0 blocks until the remote method returns; both parcels are recycled in finally
             * even when transact throws.
             */
            private void call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(code, data, reply, 0);
                    // Rethrows here any exception the service side recorded in the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
