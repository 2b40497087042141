/*
 * Defines a binder interface with one call, onReturn(Bundle). Stub unpacks the call in onTransact,
 * and Proxy packs it over an IBinder, falling back to a static default implementation when
 * transact returns false. The Bundle travels both ways. After onReturn runs, the stub writes the
 * same Bundle into the reply, and the proxy reads it back into the caller's Bundle, so changes the
 * receiver made to it reach the sender.
 */
package com.pribera.music;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMusicServiceApiCallback extends IInterface {
    void onReturn(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements IMusicServiceApiCallback {
        /**
         * Must match the token the proxy writes, or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.pribera.music.IMusicServiceApiCallback";

        static final int TRANSACTION_onReturn = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for null, the local object when the binder is in this process, and
         * otherwise a Proxy.
         */
        public static IMusicServiceApiCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IMusicServiceApiCallback) {
                return (IMusicServiceApiCallback) iin;
            }
            return new Proxy(binder);
        }

        public static IMusicServiceApiCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Stores a default at most once. A repeat call throws, and null returns false without
         * storing anything.
         */
        public static boolean setDefaultImpl(IMusicServiceApiCallback impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Code 1 delivers onReturn, the interface-query code returns the descriptor, and other
         * codes go to Binder.
         */
        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            String descriptor;
            if (code == 1) {
                descriptor = DESCRIPTOR;
                parcel.enforceInterface(descriptor);
                Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                // The receiver may change the Bundle. The write below sends its state after the
                // call, not as it arrived.
                onReturn(bundle);
                reply.writeNoException();
                // Written with PARCELABLE_WRITE_RETURN_VALUE so the proxy can copy it back into
                // the caller's Bundle.
                if (bundle != null) {
                    reply.writeInt(1);
                    bundle.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, parcel, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static class Proxy implements IMusicServiceApiCallback {
            /**
             * Shared by all proxies of this interface and used only when transact returns false.
             */
            public static IMusicServiceApiCallback sDefaultImpl;

            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.pribera.music.IMusicServiceApiCallback
            public void onReturn(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.pribera.music.IMusicServiceApiCallback");
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The reply is decoded unless transact failed while a default exists. In that
                    // case the call goes to the default, and no copy-back happens.
                    if (this.mRemote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            // readFromParcel replaces the caller's Bundle contents with the
                            // receiver's version, rather than returning a new object.
                            bundle.readFromParcel(reply);
                            return;
                        }
                        return;
                    }
                    Stub.getDefaultImpl().onReturn(bundle);
                } finally {
                    // Recycling in finally returns both parcels to the pool on every path.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
