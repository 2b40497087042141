/*
 * Defines a three-call cross-process contract for controlling an interval poll, with its Binder
 * halves. None of the calls takes arguments or returns a value. The proxy sends only the interface
 * token with a transaction code, waits, and checks the reply for an exception. The stub checks the
 * token and calls the matching method on the service's implementation, so both sides must use the
 * same codes.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Controls the interval poll of the main process: stop it, prime the next poll, reset the request count.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface IIntervalPoll extends IInterface {

    void disable() throws RemoteException;

    void setNextPollReady() throws RemoteException;

    void resetNetRequestTimes() throws RemoteException;

    abstract class Stub extends Binder implements IIntervalPoll {

        /**
         * Token checked by enforceInterface in each handler; a request with another token is
         * rejected.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IIntervalPoll";

        /**
         * The codes are FIRST_CALL_TRANSACTION plus 0, 1 and 2, in method order. Both halves must
         * agree on them.
         */
        static final int TRANSACTION_disable = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_setNextPollReady = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_resetNetRequestTimes = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface hand back this object to
            // callers in the same process, bypassing the proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out. A binder from the same process returns its local object
         * directly; any other binder is wrapped in a proxy.
         */
        public static IIntervalPoll asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            }
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if (iinterface instanceof IIntervalPoll) {
                return (IIntervalPoll) iinterface;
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
                case TRANSACTION_disable: {
                    data.enforceInterface(DESCRIPTOR);
                    disable();
                    // The marker is written only after disable returns, so the caller's
                    // readException sees success.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setNextPollReady: {
                    data.enforceInterface(DESCRIPTOR);
                    setNextPollReady();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_resetNetRequestTimes: {
                    data.enforceInterface(DESCRIPTOR);
                    resetNetRequestTimes();
                    reply.writeNoException();
                    return true;
                }
                // Framework query for the interface name, with no token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Other codes go to Binder, which answers framework codes and returns false for
            // unknown ones.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sends each call to the remote binder and blocks until it answers; a remote exception is
         * rethrown here.
         */
        private static class Proxy implements IIntervalPoll {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void disable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make the call synchronous: this thread waits until the service's
                    // handler has finished.
                    remote.transact(Stub.TRANSACTION_disable, _data, _reply, 0);
                    // Rethrows an exception that the service reported through the reply.
                    _reply.readException();
                } finally {
                    // The parcels return to the pool on success and on failure alike.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setNextPollReady() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The request holds the token and nothing else. Any effect on the poll comes
                    // from the service's implementation.
                    remote.transact(Stub.TRANSACTION_setNextPollReady, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void resetNetRequestTimes() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same shape as the other two calls: the token goes out, and the exception
                    // status comes back.
                    remote.transact(Stub.TRANSACTION_resetNetRequestTimes, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }
}
