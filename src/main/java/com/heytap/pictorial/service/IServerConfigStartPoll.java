/*
 * Defines a binder interface with one argument-free command, startPoll, sent one-way to another
 * process. The proxy writes only the interface token and returns without waiting. Stub.onTransact
 * checks the token and calls startPoll on the implementing object, writing no reply. A default
 * implementation, settable once, takes over when transact returns false.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IServerConfigStartPoll extends IInterface {

    void startPoll() throws RemoteException;

    abstract class Stub extends Binder implements IServerConfigStartPoll{

        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IServerConfigStartPoll";

        static final int TRANSACTION_startPoll = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object when the binder belongs to this process, otherwise a proxy; a
         * null binder gives null.
         */
        public static IServerConfigStartPoll asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            } else {
                IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
                if (iinterface != null && iinterface instanceof IServerConfigStartPoll) {
                    return (IServerConfigStartPoll) iinterface;
                } else {
                    return new ServerConfigStartPollProxy(ibinder);
                }
            }
        }

        public static IServerConfigStartPoll getDefaultImpl()
        {
            return ServerConfigStartPollProxy.defaultImpl;
        }

        /**
         * Only one default per process: a second call while one is stored throws, and null returns
         * false without storing anything.
         */
        public static boolean setDefaultImpl(IServerConfigStartPoll impl)
        {
            if (ServerConfigStartPollProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                ServerConfigStartPollProxy.defaultImpl = impl;
                return true;
            }
            else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_startPoll: {
                    // The token is the only content of the parcel; no reply is written because the
                    // proxy sends with FLAG_ONEWAY.
                    data.enforceInterface(DESCRIPTOR);
                    startPoll();
                    return true;
                }
                case INTERFACE_TRANSACTION : {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class ServerConfigStartPollProxy implements IServerConfigStartPoll {
            public static  IServerConfigStartPoll defaultImpl;
            public IBinder remoteBinder;
            public ServerConfigStartPollProxy(IBinder iBinder) {
                remoteBinder = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remoteBinder;
            }

            @Override
            public void startPoll() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One-way call with a null reply parcel, so the caller does not wait for
                    // startPoll to run and cannot see its exceptions.
                    boolean _status = remoteBinder.transact(Stub.TRANSACTION_startPoll, _data, null, FLAG_ONEWAY);
                    // When transact returns false and a default implementation is set, startPoll
                    // runs on that default instead.
                    if (!_status && IServerConfigStartPoll.Stub.getDefaultImpl() != null) {
                        IServerConfigStartPoll.Stub.getDefaultImpl().startPoll();
                        return;
                    }
                } finally {
                    // Recycled in finally so the pooled parcel is returned even if transact
                    // throws.
                    _data.recycle();
                }
            }
        }

    }
}
