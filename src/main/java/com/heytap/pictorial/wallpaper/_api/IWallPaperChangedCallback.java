/*
 * Defines a one-method Binder interface that carries a Map across processes, with a Stub for the
 * receiving side and a proxy for the calling side. The proxy writes the interface token and the
 * Map into a Parcel and transacts with code 1. The Stub checks that token, reads the Map back and
 * calls onWallPaperInserted on its own implementation. asInterface uses a same-process object
 * directly and wraps a remote Binder in a proxy. A fallback implementation can be registered once
 * per process and is used when a transaction returns false.
 */
package com.heytap.pictorial.wallpaper._api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface IWallPaperChangedCallback extends IInterface {

    abstract class Stub extends Binder implements IWallPaperChangedCallback {

        /**
         * Written first by every proxy call and checked by enforceInterface, so both sides must
         * use this exact string.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.wallpaper._api.IWallPaperChangedCallback";
        static final int TRANSACTION_onWallPaperInserted = 1;

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface returns it and
            // asInterface skips the proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static IWallPaperChangedCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                // Non-null only when the Binder is in this process and was attached under the same
                // descriptor.
                IInterface local = binder.queryLocalInterface(DESCRIPTOR);
                if (local != null && local instanceof IWallPaperChangedCallback) {
                    return (IWallPaperChangedCallback) local;
                } else {
                    return new WallPaperChangedCallbackProxy(binder);
                }
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onWallPaperInserted:
                    data.enforceInterface(DESCRIPTOR);
                    // The Map is read with this subclass's class loader so that values of app
                    // classes can be rebuilt.
                    onWallPaperInserted(data.readHashMap(getClass().getClassLoader()));
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class WallPaperChangedCallbackProxy implements IWallPaperChangedCallback {

            public IBinder remote;

            public static IWallPaperChangedCallback sDefaultImpl;

            public WallPaperChangedCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onWallPaperInserted(Map map) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeMap(map);
                    boolean status = remote.transact(TRANSACTION_onWallPaperInserted, data, reply, 0);
                    // A false result from transact hands the same Map to the registered fallback,
                    // if there is one.
                    if (!status && getDefaultImpl() != null) {
                        getDefaultImpl().onWallPaperInserted(map);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Both Parcels are returned to the pool in this finally block, even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static IWallPaperChangedCallback getDefaultImpl() {
            return WallPaperChangedCallbackProxy.sDefaultImpl;
        }

        /**
         * A null argument returns false and leaves the slot open; any call after a successful one
         * throws IllegalStateException.
         */
        public static boolean setDefaultImpl(IWallPaperChangedCallback impl) {
            if (WallPaperChangedCallbackProxy.sDefaultImpl == null) {
                if (impl != null) {
                    WallPaperChangedCallbackProxy.sDefaultImpl = impl;
                    return true;
                }
            } else {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            return false;
        }
    }

    void onWallPaperInserted(Map map) throws RemoteException;
}
