/*
 * Carries a single callback from one process to another. The proxy sends an action string and
 * waits for the reply, while the stub on the receiving side checks the token, reads the string and
 * passes it to onBroadcastReceived. Unlike the dispatcher's calls, this one is two-way, so the
 * caller blocks until the handler returns and sees any exception it reports.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Implemented in the process that wants to be notified, and it reaches the sender as a Binder
 * through IBroadcastDispatcher.registerBroadcastCallback.
 */
public interface IBroadcastCallback extends IInterface {
    void onBroadcastReceived(String action) throws RemoteException;

    abstract class Stub extends Binder implements IBroadcastCallback {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IBroadcastCallback";

        /**
         * The only transaction, and its code must match in both processes.
         */
        static final int TRANSACTION_onBroadcastReceived = IBinder.FIRST_CALL_TRANSACTION; // 1

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBroadcastCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IBroadcastCallback) {
                return (IBroadcastCallback) iin;
            }
            return new BroadcastCallbackProxy(obj);
        }

        public static IBroadcastCallback getDefaultImpl() {
            return BroadcastCallbackProxy.defaultImpl;
        }

        /**
         * Fallback used when transact returns false. It can be set once, and a null impl returns
         * false without being stored.
         */
        public static boolean setDefaultImpl(IBroadcastCallback impl) {
            if (BroadcastCallbackProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                BroadcastCallbackProxy.defaultImpl = impl;
                return true;
            }
            return false;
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
                case TRANSACTION_onBroadcastReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    String action = data.readString();
                    onBroadcastReceived(action);
                    // Tells the waiting proxy that the call succeeded, so its readException
                    // returns normally.
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class BroadcastCallbackProxy implements IBroadcastCallback {
            public static IBroadcastCallback defaultImpl;
            public IBinder remote;

            public BroadcastCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onBroadcastReceived(String action) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(action);
                    // Flag 0 makes the call wait for the receiver's reply.
                    boolean _status = remote.transact(TRANSACTION_onBroadcastReceived, data, reply, 0);
                    // Falls back to the default impl only when the remote does not handle the
                    // code.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onBroadcastReceived(action);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
