/*
 * Defines the Binder interface through which another process asks this app to open its share
 * screen, passing a ShareReqParams and an optional click listener. ShareServiceProxy writes the
 * params into a Parcel after a 1 or 0 presence flag and sends the listener as a binder. The Stub's
 * onTransact reverses those steps: it rebuilds the params through CREATOR and turns the binder
 * back into an IFunAreaClickListener before calling share. The reply carries no result, only an
 * exception slot. As with the listener interface, one process-wide default implementation takes
 * calls that go unhandled.
 */
package com.heytap.pictorial.share;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 分享的Binder，对外提供唤起分享的接口
 *
 */
public interface IShareService extends IInterface {

    /**
     * 调用分享
     *
     * @param params   请求参数. 此字段不允许为空.
     * @param listener 按钮点击监听器
     * @throws RemoteException 异常
     */
    void share(ShareReqParams params, IFunAreaClickListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IShareService {

        private static final String DESCRIPTOR = "com.heytap.pictorial.share.IShareService";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IShareService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A caller in the same process gets the Stub itself, so share runs directly without
            // any parceling.
            if (iin != null && iin instanceof IShareService) {
                return (IShareService) iin;
            }
            return new ShareServiceProxy(obj);
        }

        /**
         * The proxy and the stub must agree on this code for share.
         */
        static final int TRANSACTION_share = IBinder.FIRST_CALL_TRANSACTION;

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_share: {
                    data.enforceInterface(DESCRIPTOR);
                    ShareReqParams _arg0;
                    // A leading 0 means the caller passed null params, and null is handed to
                    // share. These reads must follow the order in which the proxy writes.
                    if (0 != data.readInt()) {
                        _arg0 = ShareReqParams.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    IFunAreaClickListener _arg1;
                    // A null binder becomes a null listener through asInterface. A listener from
                    // another process arrives as a FunAreaClickListenerProxy that calls back
                    // across Binder.
                    _arg1 = IFunAreaClickListener.Stub.asInterface(data.readStrongBinder());
                    this.share(_arg0, _arg1);
                    // This is written only after share returns normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class ShareServiceProxy implements IShareService {
            public IBinder remote;

            public ShareServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Shared by every proxy in the process and set through setDefaultImpl.
             */
            public static IShareService defaultImpl;

            @Override
            public void share(ShareReqParams params, IFunAreaClickListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (params != null) {
                        data.writeInt(1);
                        params.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Only the listener's binder is sent. Null is written when there is no
                    // listener, and the stub turns it back into null.
                    data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    // Flags of 0 make this a two-way call, so the calling thread waits for the
                    // reply.
                    boolean b = this.remote.transact(TRANSACTION_share, data, reply, 0);
                    // When the transaction is unhandled and a default is set, the default receives
                    // the original params and listener objects.
                    if (!b && getDefaultImpl() != null) {
                        getDefaultImpl().share(params, listener);
                        return;
                    }
                    // No result follows, so this only rethrows an exception that the remote side
                    // wrote.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }

        /**
         * The default can be set only once: a second call throws even with null, and a first call
         * with null returns false.
         */
        public static boolean setDefaultImpl(IShareService impl) {
            if (ShareServiceProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                ShareServiceProxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IShareService getDefaultImpl() {
            return ShareServiceProxy.defaultImpl;
        }

    }
}
