/*
 * Carries one OpStubInfo value, possibly null, from a caller to the process that owns a Stub
 * implementation. The caller wraps the binder with Stub.asInterface and calls onData. The Proxy
 * writes the descriptor token and the value with writeParcelable, then waits for the reply.
 * onTransact checks the token, rebuilds the value and passes it to onData.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.heytap.pictorial.core.bean.OpStubInfo;

/**
 * Answer of IOpStubService.refreshStubData: the refreshed stub info, or null.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface IOpStubDataCallback extends IInterface {

    void onData(OpStubInfo info) throws RemoteException;

    abstract class Stub extends Binder implements IOpStubDataCallback {

        /**
         * Token string checked by enforceInterface on every onData; caller and receiver must agree
         * on it.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IOpStubDataCallback";

        /**
         * The single call code; it equals IBinder.FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_onData = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out. A binder from the same process returns its local object
         * directly; any other binder is wrapped in a proxy.
         */
        public static IOpStubDataCallback asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            }
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if (iinterface instanceof IOpStubDataCallback) {
                return (IOpStubDataCallback) iinterface;
            }
            return new Proxy(ibinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onData: {
                    data.enforceInterface(DESCRIPTOR);
                    // getClass() here is the concrete Stub subclass, so that subclass's class
                    // loader must be able to load OpStubInfo. A null written by the caller comes
                    // back as null.
                    OpStubInfo info = (OpStubInfo) data.readParcelable(getClass().getClassLoader());
                    onData(info);
                    // Written only after onData returns, so the caller stays blocked for the whole
                    // callback.
                    reply.writeNoException();
                    return true;
                }
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sends each call to the remote binder and blocks until it answers; a remote exception is
         * rethrown here.
         */
        private static class Proxy implements IOpStubDataCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onData(OpStubInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 selects no special write mode; the class name written with the value
                    // tells the receiver which Parcelable to rebuild.
                    _data.writeParcelable(info, 0);
                    remote.transact(Stub.TRANSACTION_onData, _data, _reply, 0);
                    // The reply carries nothing after its header, because onData returns void.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }
}
