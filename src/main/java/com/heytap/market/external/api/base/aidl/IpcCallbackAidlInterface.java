/*
 * Defines a one-method Binder interface, in the form AIDL generates, that carries a string
 * response from one process to another. The receiving process subclasses Stub and implements
 * onResponse. The sending process wraps the remote binder with asInterface and gets a
 * CallbackProxy, which writes the string into a Parcel and transacts code 1. Stub.onTransact then
 * unpacks that Parcel and calls onResponse. A shared default implementation, which can be set only
 * once, serves as a fallback when the remote does not handle the transaction.
 */
package com.heytap.market.external.api.base.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IpcCallbackAidlInterface extends IInterface {
    void onResponse(String response) throws RemoteException;

    public static abstract class Stub extends Binder implements IpcCallbackAidlInterface {
        private static final String DESCRIPTOR = "com.heytap.market.external.api.base.aidl.IpcCallbackAidlInterface";
        static final int TRANSACTION_onResponse = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object when the binder lives in this process, so calls skip
         * marshalling; otherwise it wraps the binder in a proxy. A null binder yields null.
         */
        public static IpcCallbackAidlInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof IpcCallbackAidlInterface)) {
                return new CallbackProxy(binder);
            }
            return (IpcCallbackAidlInterface) localInterface;
        }

        public static IpcCallbackAidlInterface getDefaultImpl() {
            return CallbackProxy.defaultImpl;
        }

        /**
         * Stores only the first non-null implementation. A null argument returns false and stores
         * nothing, and any call made after one is stored throws.
         */
        public static boolean setDefaultImpl(IpcCallbackAidlInterface impl) {
            if (CallbackProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                CallbackProxy.defaultImpl = impl;
                return true;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Code 1 is onResponse. INTERFACE_TRANSACTION is answered with the descriptor so callers
         * can check the interface, and every other code falls through to Binder's default
         * handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Rejects a parcel whose interface token differs from the descriptor the proxy writes,
            // before the string is read.
            data.enforceInterface(DESCRIPTOR);
            onResponse(data.readString());
            reply.writeNoException();
            return true;
        }

        public static class CallbackProxy implements IpcCallbackAidlInterface {
            public static IpcCallbackAidlInterface defaultImpl;
            public IBinder remote;

            public CallbackProxy(IBinder binder) {
                this.remote = binder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.heytap.market.external.api.base.aidl.IpcCallbackAidlInterface
            public void onResponse(String response) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(response);
                    // A false return from transact means the remote did not handle code 1. Only
                    // then, and only if a default implementation exists, the call is routed to
                    // that default locally; otherwise any exception the remote wrote into the
                    // reply is rethrown here.
                    if (this.remote.transact(1, data, reply, 0) || IpcCallbackAidlInterface.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        IpcCallbackAidlInterface.Stub.getDefaultImpl().onResponse(response);
                    }
                } finally {
                    // Both pooled parcels are returned on every path, even when transact or the
                    // fallback throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
