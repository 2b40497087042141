/*
 * Delivers one OperationPositionModel value, which may be null, to the process that subclasses
 * Stub. A sender wraps the binder with Stub.asInterface and calls onOperationChanged. The Proxy
 * writes the descriptor token and the model as a Parcelable, then blocks until the receiver
 * replies. onTransact checks the token, rebuilds the model, calls onOperationChanged, and only
 * then writes the empty success reply.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.heytap.pictorial.api.functionEntry.OperationPositionModel;

/**
 * Told by the main process when the operation position (drawer operation) changes.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface IOperationCallback extends IInterface {

    void onOperationChanged(OperationPositionModel model) throws RemoteException;

    abstract class Stub extends Binder implements IOperationCallback {

        /**
         * Must be identical on sender and receiver, since enforceInterface rejects a token that
         * differs.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IOperationCallback";

        /**
         * The only call code, equal to IBinder.FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_onOperationChanged = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out. A binder from the same process returns its local object
         * directly; any other binder is wrapped in a proxy.
         */
        public static IOperationCallback asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            }
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if (iinterface instanceof IOperationCallback) {
                return (IOperationCallback) iinterface;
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
                case TRANSACTION_onOperationChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // Uses the class loader of the concrete Stub subclass, which must be able to
                    // load OperationPositionModel; a null written by the sender is read back as
                    // null.
                    OperationPositionModel model = (OperationPositionModel) data.readParcelable(getClass().getClassLoader());
                    onOperationChanged(model);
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
        private static class Proxy implements IOperationCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onOperationChanged(OperationPositionModel model) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The model's class name is written with it, so the receiver knows which
                    // Parcelable to rebuild; flags 0 asks for no special write mode.
                    _data.writeParcelable(model, 0);
                    remote.transact(Stub.TRANSACTION_onOperationChanged, _data, _reply, 0);
                    // Nothing follows the header, because onOperationChanged returns void.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact throws, and are not used
                    // after this.
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }
}
