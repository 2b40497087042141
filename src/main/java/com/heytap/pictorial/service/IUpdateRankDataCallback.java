/*
 * Declares a fire-and-forget binder callback carrying one string, with a Stub that receives it and
 * a Proxy that sends it. The Proxy sends transaction 1 with FLAG_ONEWAY and no reply parcel, so
 * the sender returns as soon as the data is queued and learns nothing of what the receiver does.
 * The Stub checks the descriptor token and passes the decoded string on.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * One-way binder callback that hands the refreshed search rank data (JSON, may be null) back to
 * the caller.
 */
public interface IUpdateRankDataCallback extends IInterface {
    void onRankUpdate(String rankJson) throws RemoteException;

    abstract class Stub extends Binder implements IUpdateRankDataCallback {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IUpdateRankDataCallback";
        static final int TRANSACTION_onRankUpdate = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUpdateRankDataCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IUpdateRankDataCallback) {
                return (IUpdateRankDataCallback) iin;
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
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onRankUpdate:
                    data.enforceInterface(DESCRIPTOR);
                    // readString mirrors writeString, so a null sent by the Proxy arrives as null.
                    onRankUpdate(data.readString());
                    // There is no writeNoException here because a one-way transaction has no reply
                    // to write into.
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IUpdateRankDataCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onRankUpdate(String rankJson) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(rankJson);
                    // With FLAG_ONEWAY and a null reply, an exception thrown by the receiver's
                    // onRankUpdate never reaches this caller.
                    mRemote.transact(TRANSACTION_onRankUpdate, _data, null, FLAG_ONEWAY);
                } finally {
                    // Only the data parcel is obtained, so only it is recycled.
                    _data.recycle();
                }
            }
        }
    }
}
