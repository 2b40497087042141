/*
 * Carries one download report between processes through Binder: whoever holds an
 * IFestivalCallback, local or remote, calls onDownloadResult with the scene types that succeeded
 * and those that failed. Stub is the receiving side. It decodes each incoming transaction and
 * hands the two lists to the subclass's onDownloadResult. Its nested Proxy is the sending side. It
 * packs the same two lists into a parcel and blocks on transact until the receiver returns. Both
 * sides must agree on the descriptor, the transaction code and the success-then-failed order.
 */
package com.heytap.pictorial.feature.slide.festival;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Told, across processes, which festival scenes finished downloading: the scene types (as strings)
 * that succeeded and those that failed.
 */
public interface IFestivalCallback extends IInterface {

    void onDownloadResult(List<String> successList, List<String> failedList) throws RemoteException;

    abstract class Stub extends Binder implements IFestivalCallback {
        /**
         * Written as the token of every call and checked by enforceInterface; both sides must hold
         * the same string or each call is rejected.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.feature.slide.festival.IFestivalCallback";

        static final int TRANSACTION_onDownloadResult = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IFestivalCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process the Stub itself comes back, so calls skip parceling; from
            // another process a new Proxy wraps the binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IFestivalCallback) {
                return (IFestivalCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onDownloadResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read in the order the Proxy wrote them; a list written as null comes back as
                    // null.
                    List<String> success = data.createStringArrayList();
                    List<String> failed = data.createStringArrayList();
                    this.onDownloadResult(success, failed);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IFestivalCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onDownloadResult(List<String> successList, List<String> failedList) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringList(successList);
                    data.writeStringList(failedList);
                    remote.transact(TRANSACTION_onDownloadResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
