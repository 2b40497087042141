/*
 * Defines the listener that receives a list of names from another process. The proxy writes the
 * interface token and the string list, makes a blocking transaction, and rethrows any exception
 * the listener reported. Stub.onTransact reads the list and calls onConfigChanged on the
 * implementing object. Listeners reach the other side through
 * IServerConfig.registerConfigCallback, which sends them as binders.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IServerConfigCallback extends IInterface {

    void onConfigChanged(List<String> bundleNames) throws RemoteException;


    abstract class Stub extends Binder implements IServerConfigCallback{

        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IServerConfigCallback";

        static final int TRANSACTION_onConfigChanged = IBinder.FIRST_CALL_TRANSACTION;


        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object when the binder belongs to this process, otherwise a proxy; a
         * null binder gives null.
         */
        public static IServerConfigCallback asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            } else {
                IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
                if (iinterface != null && iinterface instanceof IServerConfigCallback) {
                    return (IServerConfigCallback) iinterface;
                } else {
                    return new ServerConfigCallbackProxy(ibinder);
                }
            }
        }

        public static IServerConfigCallback getDefaultImpl()
        {
            return ServerConfigCallbackProxy.defaultImpl;
        }

        /**
         * Settable once per process: a second call while one is stored throws, and null returns
         * false and stores nothing.
         */
        public static boolean setDefaultImpl(IServerConfigCallback impl)
        {
            if (ServerConfigCallbackProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                ServerConfigCallbackProxy.defaultImpl = impl;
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
                case TRANSACTION_onConfigChanged:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the list written by writeStringList in the proxy; a null list sent by
                    // the caller arrives as null.
                    List<String> keys = data.createStringArrayList();
                    onConfigChanged(keys);
                    // Marks a normal return so the proxy's readException finds no exception.
                    reply.writeNoException();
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

        public static class ServerConfigCallbackProxy implements IServerConfigCallback{
            public static  IServerConfigCallback defaultImpl;
            public IBinder remoteBinder;
            public ServerConfigCallbackProxy(IBinder iBinder) {
                remoteBinder = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remoteBinder;
            }

            @Override
            public void onConfigChanged(List<String> bundleNames) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStringList(bundleNames);
                    // Flag 0 makes the sender wait until the listener's onConfigChanged has
                    // returned.
                    boolean _status = remoteBinder.transact(Stub.TRANSACTION_onConfigChanged, _data, _reply, 0);
                    // When transact returns false and a default implementation is set, the list is
                    // delivered to that default instead.
                    if (!_status && IServerConfigCallback.Stub.getDefaultImpl() != null) {
                        IServerConfigCallback.Stub.getDefaultImpl().onConfigChanged(bundleNames);
                        return;
                    }
                    // Rethrows on the sending side any exception the listener recorded in the
                    // reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
