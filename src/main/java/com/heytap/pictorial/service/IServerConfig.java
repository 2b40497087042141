/*
 * Defines a binder interface for adding and removing IServerConfigCallback listeners held by
 * another process. The proxy sends each listener as a binder object. The receiving Stub turns it
 * back into an IServerConfigCallback with that interface's asInterface, so the service can later
 * call the listener across processes. Both calls are one-way: the caller does not wait, no reply
 * is written, and remote exceptions do not reach it.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IServerConfig extends IInterface {

    void registerConfigCallback(IServerConfigCallback callback) throws RemoteException;

    void unRegisterConfigCallback(IServerConfigCallback callback) throws RemoteException;


    abstract class Stub extends Binder implements IServerConfig {

        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IServerConfig";

        static final int TRANSACTION_registerConfigCallback = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unRegisterConfigCallback = IBinder.FIRST_CALL_TRANSACTION+1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object when the binder belongs to this process, otherwise a proxy; a
         * null binder gives null.
         */
        public static IServerConfig asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            } else {
                IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
                if (iinterface != null && iinterface instanceof IServerConfig) {
                    return (IServerConfig) iinterface;
                } else {
                    return new ServerConfigProxy(ibinder);
                }
            }
        }

        public static IServerConfig getDefaultImpl()
        {
            return ServerConfigProxy.defaultImpl;
        }

        /**
         * Only one default per process: a second call while one is stored throws, and null returns
         * false without storing anything.
         */
        public static boolean setDefaultImpl(IServerConfig impl)
        {
            if (ServerConfigProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                ServerConfigProxy.defaultImpl = impl;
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
                case TRANSACTION_registerConfigCallback:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder yields the listener's binder, and asInterface turns it into
                    // a proxy, or into the object itself in the same process, or null when the
                    // caller sent null. A remote listener gets a new proxy on every call, so an
                    // implementation that pairs an unregister with an earlier register should
                    // compare asBinder() results, not the callback objects.
                    IBinder _iBinder = data.readStrongBinder();
                    IServerConfigCallback callback = IServerConfigCallback.Stub.asInterface(_iBinder);
                    // No writeNoException here because the proxy sends with FLAG_ONEWAY and passes
                    // no reply parcel.
                    registerConfigCallback(callback);
                    return true;
                }
                case TRANSACTION_unRegisterConfigCallback:
                {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _iBinder = data.readStrongBinder();
                    IServerConfigCallback callback = IServerConfigCallback.Stub.asInterface(_iBinder);
                    unRegisterConfigCallback(callback);
                    return true;
                }
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
        public static class ServerConfigProxy implements IServerConfig {
            public static  IServerConfig defaultImpl;
            public IBinder remoteBinder;

            public ServerConfigProxy(IBinder iBinder) {
                remoteBinder = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remoteBinder;
            }

            @Override
            public void registerConfigCallback(IServerConfigCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is written as a null binder instead of failing on asBinder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // When transact returns false and a default implementation is set,
                    // registration goes to that default instead.
                    boolean _status = remoteBinder.transact(Stub.TRANSACTION_registerConfigCallback, _data, null, FLAG_ONEWAY);
                    if (!_status && IServerConfig.Stub.getDefaultImpl() != null) {
                        IServerConfig.Stub.getDefaultImpl().registerConfigCallback(callback);
                        return;
                    }
                } finally {
                    // Recycled in finally so the pooled parcel is returned even if transact
                    // throws.
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterConfigCallback(IServerConfigCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = remoteBinder.transact(Stub.TRANSACTION_unRegisterConfigCallback, _data, null, FLAG_ONEWAY);
                    if (!_status && IServerConfig.Stub.getDefaultImpl() != null) {
                        IServerConfig.Stub.getDefaultImpl().unRegisterConfigCallback(callback);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
