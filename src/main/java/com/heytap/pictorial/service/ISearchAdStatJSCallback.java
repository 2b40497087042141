/*
 * Defines a one-method binder callback that passes a single string to another process. The proxy
 * returned by Stub.asInterface writes the interface token and the string and makes a blocking
 * transaction. It then checks the reply for an exception raised on the remote side.
 * Stub.onTransact reads the string back and calls onLoadInjectJs on the implementing object.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISearchAdStatJSCallback extends IInterface {

    void onLoadInjectJs(String injectJs) throws RemoteException;


    abstract class Stub extends Binder implements ISearchAdStatJSCallback {

        private static final String DESCRIPTOR = "com.heytap.pictorial.service.ISearchAdStatJSCallback";

        static final int TRANSACTION_onLoadInjectJs = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object when the binder belongs to this process, otherwise a proxy; a
         * null binder gives null.
         */
        public static ISearchAdStatJSCallback asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            } else {
                IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
                if (iinterface != null && iinterface instanceof ISearchAdStatJSCallback) {
                    return (ISearchAdStatJSCallback) iinterface;
                } else {
                    return new SearchAdStatJSCallbackProxy(ibinder);
                }
            }
        }

        public static ISearchAdStatJSCallback getDefaultImpl()
        {
            return SearchAdStatJSCallbackProxy.defaultImpl;
        }

        /**
         * Settable once per process: a second call while one is stored throws, and null returns
         * false and stores nothing.
         */
        public static boolean setDefaultImpl(ISearchAdStatJSCallback impl)
        {
            if (SearchAdStatJSCallbackProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                SearchAdStatJSCallbackProxy.defaultImpl = impl;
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
                case TRANSACTION_onLoadInjectJs:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The string is read in the same position the proxy wrote it, right after the
                    // token; a null string sent by the caller arrives as null.
                    String json = data.readString();
                    onLoadInjectJs(json);
                    // Marks a normal return so the caller's readException finds no exception; an
                    // exception thrown by onLoadInjectJs skips this line and is handled by Binder.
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

        public static class SearchAdStatJSCallbackProxy implements ISearchAdStatJSCallback {
            public static  ISearchAdStatJSCallback defaultImpl;
            public IBinder remoteBinder;

            public SearchAdStatJSCallbackProxy(IBinder iBinder) {
                remoteBinder = iBinder;
            }

            public IBinder asBinder() {
                return remoteBinder;
            }

            @Override
            public void onLoadInjectJs(String injectJs) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(injectJs);
                    // Blocking call with flag 0: the sender waits until onLoadInjectJs returns on
                    // the other side.
                    boolean _status = remoteBinder.transact(Stub.TRANSACTION_onLoadInjectJs, _data, _reply, 0);
                    // When transact returns false and a default implementation is set, the string
                    // is handed to that default instead.
                    if (!_status && ISearchAdStatJSCallback.Stub.getDefaultImpl() != null) {
                        ISearchAdStatJSCallback.Stub.getDefaultImpl().onLoadInjectJs(injectJs);
                        return;
                    }
                    // Rethrows on the calling side any exception the receiver recorded in the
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
