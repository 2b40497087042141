/*
 * Defines a Binder callback that hands a list of domain strings to the receiving process. Unlike
 * one-way callbacks, onDomains is synchronous. The proxy sends with flag 0 and a reply parcel. The
 * Stub writes a no-exception header after onDomains returns, and the proxy's readException
 * rethrows any exception the remote side recorded there. asInterface chooses between the local
 * object and a DomainCallbackProxy. A default implementation, settable once, serves calls whose
 * transact returns false.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IDomainCallback extends IInterface {
    void onDomains(List<String> domains) throws RemoteException;

    public abstract static class Stub extends Binder implements IDomainCallback {
        static final int TRANSACTION_onDomains = 1;
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IDomainCallback";

        public Stub() {
            this.attachInterface(this, "com.heytap.pictorial.service.IDomainCallback");
        }

        public static IDomainCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.heytap.pictorial.service.IDomainCallback");
                // Same-process callers get the Stub itself; any other binder is wrapped in a new
                // DomainCallbackProxy per call.
                return (IDomainCallback) (iin != null && iin instanceof IDomainCallback ? (IDomainCallback) iin : new Stub.DomainCallbackProxy(obj));
            }
        }

        public static IDomainCallback getDefaultImpl() {
            return Stub.DomainCallbackProxy.sDefaultImpl;
        }

        /**
         * The first non-null impl wins; a second call throws IllegalStateException, and null
         * returns false without storing anything.
         */
        public static boolean setDefaultImpl(IDomainCallback impl) {
            if (Stub.DomainCallbackProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Stub.DomainCallbackProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = "com.heytap.pictorial.service.IDomainCallback";
            if (code != 1) {
                if (code == 1598968902) {
                    reply.writeString(descriptor);
                    return true;
                } else {
                    return super.onTransact(code, data, reply, flags);
                }
            } else {
                data.enforceInterface(descriptor);
                // createStringArrayList reads the length-prefixed list that writeStringList
                // produced, so a null list sent by the proxy arrives as null rather than empty.
                this.onDomains(data.createStringArrayList());
                // The proxy always calls readException on the reply, so this header must be
                // written before returning true.
                reply.writeNoException();
                return true;
            }
        }

        public static class DomainCallbackProxy implements IDomainCallback {
            public static IDomainCallback sDefaultImpl;
            public IBinder mRemote;

            public DomainCallbackProxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onDomains(List<String> domains) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.heytap.pictorial.service.IDomainCallback");
                    _data.writeStringList(domains);
                    // Flag 0 makes the call block until onDomains finishes remotely. The early
                    // return skips readException, and the finally block still recycles both
                    // parcels.
                    if (!this.mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDomains(domains);
                        return;
                    }

                    // This must come before any other read of the reply; it throws here if the
                    // remote onDomains recorded an exception.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
}
