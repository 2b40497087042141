/*
 * Lets a client process hand two kinds of listener Binders to a serving process and later withdraw
 * them. Each proxy method writes the interface token and, for the register calls, the listener's
 * Binder, then sends a one-way transaction, so the caller never waits and never sees a result or a
 * server exception. The stub reads the Binder back, wraps it with the matching asInterface and
 * hands it to the implementation. The unregister calls take no argument, so which listener they
 * remove is left to the implementation.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Both register methods pass a listener object that the server can call into, while the unregister
 * methods carry nothing but the token.
 */
public interface IBroadcastDispatcher extends IInterface {
    void registerBroadcastCallback(IBroadcastCallback callback) throws RemoteException;
    void unRegisterBroadcastCallback() throws RemoteException;
    void registerAcrossBroadcast(IAcrossBroadcast iAcrossBroadcast) throws RemoteException;
    void unRegisterAcrossBroadcast() throws RemoteException;

    abstract class Stub extends Binder implements IBroadcastDispatcher {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IBroadcastDispatcher";
        /**
         * Positional codes shared by both processes, so the order must stay the same on each side.
         */
        static final int TRANSACTION_registerBroadcastCallback = IBinder.FIRST_CALL_TRANSACTION; // 1
        static final int TRANSACTION_unRegisterBroadcastCallback = IBinder.FIRST_CALL_TRANSACTION + 1; // 2
        static final int TRANSACTION_registerAcrossBroadcast = IBinder.FIRST_CALL_TRANSACTION + 2; // 3
        static final int TRANSACTION_unRegisterAcrossBroadcast = IBinder.FIRST_CALL_TRANSACTION + 3; // 4

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Callers in the same process get the Stub object itself, others get a
         * BroadcastDispatcherProxy, and null gives null.
         */
        public static IBroadcastDispatcher asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IBroadcastDispatcher) {
                return (IBroadcastDispatcher) iin;
            }
            return new BroadcastDispatcherProxy(obj);
        }

        public static IBroadcastDispatcher getDefaultImpl() {
            return BroadcastDispatcherProxy.defaultImpl;
        }

        /**
         * One-time fallback for every proxy of this interface, and a second call throws even when
         * it passes null.
         */
        public static boolean setDefaultImpl(IBroadcastDispatcher impl) {
            if (BroadcastDispatcherProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                BroadcastDispatcherProxy.defaultImpl = impl;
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
                case TRANSACTION_registerBroadcastCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null Binder gives a null callback, and a Binder from another process gives
                    // a BroadcastCallbackProxy, so calls on it go back across the boundary.
                    IBroadcastCallback iBroadcastCallback = IBroadcastCallback.Stub.asInterface(data.readStrongBinder());
                    registerBroadcastCallback(iBroadcastCallback);
                    // No reply is written, matching the proxy's FLAG_ONEWAY send with a null reply
                    // Parcel.
                    return true;
                }
                case TRANSACTION_unRegisterBroadcastCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    unRegisterBroadcastCallback();
                    return true;
                }
                case TRANSACTION_registerAcrossBroadcast:{
                    data.enforceInterface(DESCRIPTOR);
                    // Wrapped with IAcrossBroadcast.Stub.asInterface, so a listener from another
                    // process becomes its proxy and one from this process is used directly.
                    IAcrossBroadcast iAcrossBroadcast = IAcrossBroadcast.Stub.asInterface(data.readStrongBinder());
                    registerAcrossBroadcast(iAcrossBroadcast);
                    return true;
                }
                case TRANSACTION_unRegisterAcrossBroadcast:{
                    data.enforceInterface(DESCRIPTOR);
                    unRegisterAcrossBroadcast();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Caller-side object that turns each method into one one-way transaction on the remote
         * Binder.
         */
        public static class BroadcastDispatcherProxy implements IBroadcastDispatcher {
            public static IBroadcastDispatcher defaultImpl;
            public IBinder remote;

            public BroadcastDispatcherProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerBroadcastCallback(IBroadcastCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the callback's own Binder, so the server's calls reach this object in
                    // the caller's process, and a null callback is sent as a null Binder.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Returns as soon as the transaction is sent, and an exception thrown by the
                    // server is not reported back.
                    boolean _status = remote.transact(TRANSACTION_registerBroadcastCallback, data, null, FLAG_ONEWAY);
                    // If transact reports the code as unhandled, the shared default impl gets the
                    // same call instead.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().registerBroadcastCallback(callback);
                        return;
                    }
                } finally {
                    // Only the request Parcel is pooled here, since one-way calls have no reply.
                    data.recycle();
                }
            }

            @Override
            public void unRegisterBroadcastCallback() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(TRANSACTION_unRegisterBroadcastCallback, data, null, FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().unRegisterBroadcastCallback();
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void registerAcrossBroadcast(IAcrossBroadcast iAcrossBroadcast) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iAcrossBroadcast != null ? iAcrossBroadcast.asBinder() : null);
                    boolean _status = remote.transact(TRANSACTION_registerAcrossBroadcast, data, null, FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().registerAcrossBroadcast(iAcrossBroadcast);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void unRegisterAcrossBroadcast() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(TRANSACTION_unRegisterAcrossBroadcast, data, null, FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().unRegisterAcrossBroadcast();
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
