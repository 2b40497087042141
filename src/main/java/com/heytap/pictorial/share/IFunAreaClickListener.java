/*
 * Defines a one-method Binder callback that sends a function-area button id across processes and
 * gets a boolean back. On the calling side, asInterface wraps a remote IBinder in
 * FunAreaClickListenerProxy, which writes the interface token and the id into a Parcel and
 * transacts. On the receiving side, Stub.onTransact checks the token, calls onBtnClick and writes
 * the result back as 1 or 0. When the binder is a Stub in the same process, asInterface returns it
 * directly, so no Parcel is involved. One process-wide default implementation, which can be set
 * only once, handles calls that the remote side does not handle.
 */
package com.heytap.pictorial.share;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 功能区域按钮点击事件的监听回调
 */
public interface IFunAreaClickListener extends IInterface {

    /**
     * 按钮点击的回调
     *
     * @param id FUNC AREA ID
     * @return 远端返回的结果
     */
    boolean onBtnClick(int id) throws RemoteException;

    abstract class Stub extends Binder implements IFunAreaClickListener {
        /**
         * The proxy writes this token first and enforceInterface checks it, so both sides must use
         * exactly this string or the call fails.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.share.IFunAreaClickListener";

        /**
         * The proxy and the stub must agree on this code for onBtnClick.
         */
        static final int TRANSACTION_onBtnClick = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IFunAreaClickListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A local interface is found only when the binder is a Stub living in this process,
            // and that object is then called directly.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof IFunAreaClickListener)) {
                return (IFunAreaClickListener) iin;
            }
            return new FunAreaClickListenerProxy(obj);
        }

        public static IFunAreaClickListener getDefaultImpl() {
            return FunAreaClickListenerProxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // A descriptor query is answered without a token check and without calling
                // onBtnClick.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onBtnClick: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    boolean _result = this.onBtnClick(_arg0);
                    reply.writeNoException();
                    // The boolean travels as an int, and the proxy reads any non-zero value as
                    // true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                default: {
                    // Codes other than these two go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static boolean setDefaultImpl(IFunAreaClickListener impl) {
            // Once a default exists, every further call throws, even with null; before that, a
            // null argument is refused by returning false.
            if (FunAreaClickListenerProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                FunAreaClickListenerProxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public static class FunAreaClickListenerProxy implements IFunAreaClickListener {
            /**
             * This field is static, so every proxy in the process falls back to the same object.
             */
            public static IFunAreaClickListener defaultImpl;
            public IBinder remote;

            public FunAreaClickListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean onBtnClick(int menuId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(menuId);
                    // transact returns false when the remote side did not handle the code. Only in
                    // that case, and only if a default is set, the call goes to the default
                    // instead of reading the reply.
                    boolean b = this.remote.transact(TRANSACTION_onBtnClick, data, reply, 0);
                    if (!b && getDefaultImpl() != null) {
                        return getDefaultImpl().onBtnClick(menuId);
                    }
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result int is read.
                    reply.readException();
                    int result = reply.readInt();
                    return result != 0;
                } finally {
                    // Both parcels came from the pool through obtain and are returned on every
                    // path, including the fallback return and any exception.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
