/*
 * Carries four calls across a Binder connection, each keyed by one or two strings: an integer
 * check, a yes/no pull-count test, a pull-count save and a read of today's pull count. A caller
 * turns an IBinder into an IDownloadDetect through Stub.asInterface, getting the local object when
 * it lives in this process and a DownloadDetectProxy otherwise. The proxy writes the interface
 * token and arguments into a Parcel and sends a numbered transaction. Stub.onTransact on the
 * receiving side reads them back in the same order, calls the matching method and writes the
 * result. A process-wide default implementation, set once, answers proxy calls whose transaction
 * is reported as not handled.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The download detect service interface
 */
public interface IDownloadDetect extends IInterface {
    /**
     * Receiving side: a concrete service extends this class and implements the four methods, and
     * onTransact turns incoming transactions into those calls.
     */
    public abstract static class Stub extends Binder implements IDownloadDetect {
        /**
         * Token written by every proxy call and checked by every handled transaction; both ends
         * must use the same string or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IDownloadDetect";
        /**
         * Transaction codes shared by proxy and stub; a call reaches the right method only when
         * both sides agree on each number, so renumbering breaks clients built against the old
         * values.
         */
        static final int TRANSACTION_check = 1;
        static final int TRANSACTION_checkPullImageCount = 2;
        static final int TRANSACTION_savePullCount = 3;
        static final int TRANSACTION_getTodayPullCount = 4;

        /**
         * Registers this object under DESCRIPTOR so queryLocalInterface in asInterface can hand it
         * straight to callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when the binder belongs to this process
         * and implements the interface, and a new proxy wrapping the binder in every other case.
         */
        public static IDownloadDetect asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IDownloadDetect) {
                return (IDownloadDetect) iin;
            }
            return new DownloadDetectProxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches by code; each case reads the arguments in exactly the order the proxy wrote
         * them, and returning true tells Binder the code was handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_check: {
                    // Fails the call if the Parcel does not start with this interface's token.
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    int _result = this.check(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_checkPullImageCount: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    boolean _result = this.checkPullImageCount(_arg0);
                    reply.writeNoException();
                    // Booleans travel as ints, 1 for true and 0 for false; the proxy reads any
                    // nonzero value as true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                // The proxy sends this one-way, so no reply is written and nothing goes back to
                // the caller, not even an exception.
                case TRANSACTION_savePullCount: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    this.savePullCount(_arg0);
                    return true;
                }
                case TRANSACTION_getTodayPullCount: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    int _result = this.getTodayPullCount(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Codes not listed above go to Binder's own handling, which returns false for codes it
            // does not know, letting the proxy fall back to the default implementation.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Caller side: each method packs its arguments into a Parcel, sends them to remote and
         * unpacks the reply, blocking until it arrives except in savePullCount.
         */
        public static class DownloadDetectProxy implements IDownloadDetect {
            /**
             * Shared by every proxy of this interface; set only through Stub.setDefaultImpl.
             */
            public static IDownloadDetect defaultImpl;
            public IBinder remote;

            public DownloadDetectProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            /**
             * Writes the token, then the package name and the second string in that order,
             * matching the two readString calls in onTransact.
             */
            @Override
            public int check(String pkgName, String url) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(pkgName);
                    _data.writeString(url);
                    boolean _status = remote.transact(TRANSACTION_check, _data, _reply, 0);
                    // Falls back to the default implementation only when transact reports the code
                    // unhandled and one has been set; otherwise the reply is read as normal.
                    if (!_status && IDownloadDetect.Stub.getDefaultImpl() != null) {
                        return IDownloadDetect.Stub.getDefaultImpl().check(pkgName, url);
                    }
                    // Rethrows any exception the service wrote in place of writeNoException,
                    // before the result int is read.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean checkPullImageCount(String url) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(url);
                    boolean _status = remote.transact(TRANSACTION_checkPullImageCount, _data, _reply, 0);
                    if (!_status && IDownloadDetect.Stub.getDefaultImpl() != null) {
                        return IDownloadDetect.Stub.getDefaultImpl().checkPullImageCount(url);
                    }
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void savePullCount(String url) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(url);
                    // FLAG_ONEWAY makes transact return without waiting for the service, so no
                    // reply Parcel is obtained and only the data Parcel is recycled.
                    boolean _status = remote.transact(TRANSACTION_savePullCount, _data, null, Binder.FLAG_ONEWAY);
                    if (!_status && IDownloadDetect.Stub.getDefaultImpl() != null) {
                        IDownloadDetect.Stub.getDefaultImpl().savePullCount(url);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public int getTodayPullCount(String url) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(url);
                    boolean _status = remote.transact(TRANSACTION_getTodayPullCount, _data, _reply, 0);
                    if (!_status && IDownloadDetect.Stub.getDefaultImpl() != null) {
                        return IDownloadDetect.Stub.getDefaultImpl().getTodayPullCount(url);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Can succeed once per process: a second call throws even if its argument is null, while a
         * first call with null returns false and leaves the slot empty. Example: set(null) returns
         * false, set(a) returns true, then set(b) throws.
         */
        public static boolean setDefaultImpl(IDownloadDetect impl) {
            if (DownloadDetectProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }

            if (impl != null) {
                DownloadDetectProxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IDownloadDetect getDefaultImpl() {
            return DownloadDetectProxy.defaultImpl;
        }
    }

    /**
     * 校验
     *
     * @param pkgName 包名
     * @param md5 MD5
     * @return 校验结果
     * @throws RemoteException 远程异常
     */
    int check(String pkgName, String md5) throws RemoteException;

    /**
     * 校验是否可以拉取图片
     *
     * @param pkgName 包名
     * @return 是否可以拉取图片
     * @throws RemoteException 远程异常
     */
    boolean checkPullImageCount(String pkgName) throws RemoteException;

    /**
     * 保存拉取图片次数
     *
     * @param pkgName 包名
     * @throws RemoteException 远程异常
     */
    void savePullCount(String pkgName) throws RemoteException;

    /**
     * 获取当天拉取次数
     *
     * @param pkgName 包名
     * @return 拉取次数
     * @throws RemoteException 远程异常
     */
    int getTodayPullCount(String pkgName) throws RemoteException;
}
