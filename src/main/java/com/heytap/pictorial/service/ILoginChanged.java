/*
 * Declares a binder interface with two argument-less notifications, loginChanged and buuidChanged,
 * plus the code to call them across processes. A service extends Stub, whose onTransact turns
 * codes 1 and 2 into those method calls. A client passes the binder to asInterface and gets either
 * the local object, when it lives in the same process, or a LoginChangedProxy. The proxy blocks on
 * each call and falls back to a process-wide default implementation only when the remote side does
 * not handle the code.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILoginChanged extends IInterface {
    void loginChanged() throws RemoteException;

    void buuidChanged() throws RemoteException;

    abstract class Stub extends Binder implements ILoginChanged {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.ILoginChanged";
        static final int TRANSACTION_buuidChanged = 2;
        static final int TRANSACTION_loginChanged = 1;

        public static ILoginChanged asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Looks up the object that Stub's constructor attached under DESCRIPTOR. A null or
            // foreign result means the binder is remote, and a new proxy is built on every such
            // call.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof ILoginChanged)) {
                return new LoginChangedProxy(obj);
            }
            return (ILoginChanged) iin;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    // Code 1598968902 is answered with the descriptor string alone, so a caller
                    // can ask which interface the binder implements. Any other unknown code goes
                    // to Binder's default handling.
                    if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // enforceInterface throws if the caller's leading token is not DESCRIPTOR.
                // writeNoException lets the proxy's readException return normally.
                data.enforceInterface(DESCRIPTOR);
                buuidChanged();
                reply.writeNoException();
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            loginChanged();
            reply.writeNoException();
            return true;
        }

        public static class LoginChangedProxy implements ILoginChanged {
            public static ILoginChanged defaultImpl;
            public IBinder binder;

            public LoginChangedProxy(IBinder iBinder) {
                this.binder = iBinder;
            }

            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public void loginChanged() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // transact returns false when the remote did not handle code 1. Only then, and
                    // only with a default set, does the call run on the default instead. Flag 0
                    // waits for the reply, and readException rethrows any exception it reports.
                    if (this.binder.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().loginChanged();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void buuidChanged() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.binder.transact(2, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().buuidChanged();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static ILoginChanged getDefaultImpl() {
            return LoginChangedProxy.defaultImpl;
        }

        /**
         * The set-check comes before the null check, so any call after a successful set throws,
         * even with null. With nothing set, null returns false.
         */
        public static boolean setDefaultImpl(ILoginChanged impl) {
            if (LoginChangedProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                LoginChangedProxy.defaultImpl = impl;
                return true;
            }
        }
    }
}
