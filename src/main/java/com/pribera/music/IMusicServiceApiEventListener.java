/*
 * Defines a binder interface with one call, onEvent(String, Bundle). It uses the same Stub and
 * Proxy layout and the same static fallback as the other interfaces in the package. The Bundle
 * travels both ways: the stub writes it back after onEvent, and the proxy copies that state into
 * the caller's Bundle, so the receiver's changes reach the sender. The string is read before the
 * Bundle flag on both sides, and that order must be kept.
 */
package com.pribera.music;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMusicServiceApiEventListener extends IInterface {
    void onEvent(String string, Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements IMusicServiceApiEventListener {
        /**
         * Must match the token the proxy writes, or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.pribera.music.IMusicServiceApiEventListener";

        static final int TRANSACTION_onEvent = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for null, the local object when the binder is in the same process, and
         * otherwise a Proxy that marshals calls.
         */
        public static IMusicServiceApiEventListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IMusicServiceApiEventListener) {
                return (IMusicServiceApiEventListener) iin;
            }
            return new Proxy(binder);
        }

        public static IMusicServiceApiEventListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * A default can be stored only once. A repeat call throws, and a null impl returns false.
         */
        public static boolean setDefaultImpl(IMusicServiceApiEventListener impl) {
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
        public  IBinder asBinder() {
            return this;
        }

        /**
         * Code 1 delivers onEvent, the interface-query code answers with the descriptor, and all
         * other codes go to Binder's default handling.
         */
        @Override // android.os.Binder
        public  boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            String descriptor;
            String event;
            if (code == 1) {
                descriptor = DESCRIPTOR;
                parcel.enforceInterface(descriptor);
                // The string is read first because the proxy writes it before the Bundle flag.
                // Swapping the order would misread both fields.
                String readEvent = parcel.readString();
                Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                event = readEvent;
                // The Bundle written below is the one onEvent may have changed, not a copy of what
                // arrived.
                onEvent(event, bundle);
                reply.writeNoException();
                // The flag tells the proxy whether to copy state back. With flag 0 it reads
                // nothing further.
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

        public static class Proxy implements IMusicServiceApiEventListener {
            /**
             * Static and shared by all proxies of this interface, and used only when transact
             * returns false.
             */
            public static IMusicServiceApiEventListener sDefaultImpl;

            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public  IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.pribera.music.IMusicServiceApiEventListener
            public void onEvent(String string, Bundle bundle) throws RemoteException {
                // Parcels from the pool are recycled in finally, whichever way the method exits.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.pribera.music.IMusicServiceApiEventListener");
                    data.writeString(string);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The reply is decoded unless transact failed while a default exists.
                    // Otherwise the call is repeated on the default, and the Bundle is not updated
                    // from a reply.
                    if (this.mRemote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            // Overwrites the caller's Bundle with the state the receiver wrote
                            // back after onEvent.
                            bundle.readFromParcel(reply);
                            return;
                        }
                        return;
                    }
                    Stub.getDefaultImpl().onEvent(string, bundle);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
