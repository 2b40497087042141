package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder the UI process registers to hear of apps installed, replaced or removed.
 */
public interface ISoftwareCallback extends IInterface {
    void onSoftwareChanged(String action, String packageName) throws RemoteException;

    abstract class Stub extends Binder implements ISoftwareCallback {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.ISoftwareCallback";
        static final int TRANSACTION_onSoftwareChanged = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when it is registered in this process
         * under DESCRIPTOR, and a Proxy around the binder otherwise.
         */
        public static ISoftwareCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ISoftwareCallback) {
                return (ISoftwareCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onSoftwareChanged:
                    // The token is checked before the strings are read, and they are read as
                    // action and then packageName to match the order Proxy writes them.
                    data.enforceInterface(DESCRIPTOR);
                    onSoftwareChanged(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ISoftwareCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onSoftwareChanged(String action, String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(action);
                    data.writeString(packageName);
                    // Flags 0 make this a blocking call that waits until the remote
                    // onSoftwareChanged returns, and readException rethrows any exception raised
                    // there. The finally block recycles both parcels even if transact throws.
                    remote.transact(TRANSACTION_onSoftwareChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
