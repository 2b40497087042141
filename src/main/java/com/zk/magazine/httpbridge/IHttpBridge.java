/*
 * Defines a Binder interface with three calls named post, get and downloadFile, each answered with
 * a string. On the calling side, Proxy2 writes the arguments into a Parcel in a fixed order and
 * sends them with transact. In the serving process, Stub.onTransact reads them back in the same
 * order and calls the concrete implementation, so the write order in each proxy method and the
 * read order in the matching case must stay in step. asInterface chooses between the local object
 * and a proxy, and a static default implementation can answer calls the remote side does not
 * handle.
 */
package com.zk.magazine.httpbridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.util.Map;

public interface IHttpBridge extends IInterface {
    public String downloadFile(String url, Map params, String savePath) throws RemoteException;
    public String get(String path, Map params, ParcelFileDescriptor fd) throws RemoteException;
    public String post(String path, ParcelFileDescriptor in, ParcelFileDescriptor out, Map params) throws RemoteException;

    public static abstract class Stub extends Binder implements IHttpBridge {

        /**
         * The proxy writes this same string first in every request, and enforceInterface on the
         * receiving side rejects a request whose token differs.
         */
        private static final String DESCRIPTOR = "com.zk.magazine.httpbridge.IHttpBridge";
        /**
         * Codes run post, get, downloadFile upward from FIRST_CALL_TRANSACTION; both processes
         * must use the same numbering, or a call lands in the wrong case.
         */
        public static final int TRANSACTION_downloadFile = FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_get = FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_post = FIRST_CALL_TRANSACTION + 0;

        /**
         * Registering under DESCRIPTOR lets queryLocalInterface hand this object back to callers
         * in the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local Stub itself when the binder lives in this
         * process, so those calls skip marshalling; otherwise it returns a new Proxy2 around the
         * remote binder.
         */
        public static IHttpBridge asInterface(IBinder b) {
            if (b == null) {
                return null;
            }
            IInterface iin = b.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IHttpBridge) {
                return (IHttpBridge) iin;
            }

            return new Stub.Proxy2(b);
        }

        public static IHttpBridge getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        /**
         * Accepts only the first non-null implementation; later calls or a null argument leave it
         * unchanged and return false.
         */
        public static boolean setDefaultImpl(IHttpBridge impl) {
            if (Proxy2.defaultImpl == null && impl != null) {
                Proxy2.defaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_post: {
                    data.enforceInterface(DESCRIPTOR);
                    String path;
                    ParcelFileDescriptor in;
                    ParcelFileDescriptor out;
                    Map params;
                    path = data.readString();
                    // Each descriptor is preceded by an int flag: 0 means null, and anything else
                    // means a descriptor follows; for example, flags 1 then 0 give a non-null in
                    // and a null out.
                    if (data.readInt() != 0) {
                        in = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                    } else {
                        in = null;
                    }
                    if (data.readInt() != 0) {
                        out = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                    } else {
                        out = null;
                    }
                    // The map is read with this Stub's class loader, which must be able to load
                    // any custom value types the map contains.
                    params = data.readHashMap(this.getClass().getClassLoader());
                    String _result = this.post(path, in, out, params);
                    reply.writeNoException();
                    reply.writeString(_result);

                    return true;
                }

                case TRANSACTION_get: {
                    data.enforceInterface(DESCRIPTOR);
                    String path;
                    ParcelFileDescriptor fd;
                    Map params;
                    path = data.readString();
                    // For get the map comes before the descriptor flag, the reverse of post,
                    // matching the order the proxy's get method writes.
                    params = data.readHashMap(this.getClass().getClassLoader());
                    if (0 != data.readInt()) {
                        fd = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                    } else {
                        fd = null;
                    }
                    String _result = this.get(path, params, fd);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }

                case TRANSACTION_downloadFile: {
                    data.enforceInterface(DESCRIPTOR);
                    String url;
                    Map params;
                    String path;
                    url = data.readString();
                    params = data.readHashMap(this.getClass().getClassLoader());
                    path = data.readString();
                    String _result = this.downloadFile(url, params, path);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }

                default: {
                    // INTERFACE_TRANSACTION is answered with the descriptor; every other unknown
                    // code falls through to Binder's own handling.
                    if (code == INTERFACE_TRANSACTION) {
                        reply.writeString(DESCRIPTOR);
                        return true;
                    }
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation that marshals each call into a Parcel and sends it through
         * the wrapped remote binder.
         */
        public static class Proxy2 implements IHttpBridge {
            private IBinder remote;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
            /**
             * Static and shared by every proxy; set through Stub.setDefaultImpl.
             */
            public static IHttpBridge defaultImpl;

            @Override
            public String post(String path, ParcelFileDescriptor in, ParcelFileDescriptor out, Map params) throws RemoteException {
                // Both parcels come from the pool and go back in the finally block, which also
                // runs when the call returns early through the default implementation.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken("com.zk.magazine.httpbridge.IHttpBridge");
                    data.writeString(path);
                    if ((in != null)) {
                        data.writeInt(1);
                        in.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if ((out != null)) {
                        data.writeInt(1);
                        out.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeMap(params);
                    // Flags 0 makes this a blocking two-way call; a false result means the remote
                    // side did not handle the code, and then the default implementation answers if
                    // one is set.
                    boolean _status = this.remote.transact(Stub.TRANSACTION_post, data, reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().post(path, in, out, params);
                    }
                    // Rethrows an exception the remote side recorded in the reply; otherwise the
                    // string result follows.
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String get(String path, Map params, ParcelFileDescriptor fd) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken("com.zk.magazine.httpbridge.IHttpBridge");
                    data.writeString(path);
                    data.writeMap(params);
                    if ((fd != null)) {
                        data.writeInt(1);
                        fd.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean _status = this.remote.transact(Stub.TRANSACTION_get, data, reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().get(path, params, fd);
                    }
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String downloadFile(String url, Map params, String savepath) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken("com.zk.magazine.httpbridge.IHttpBridge");
                    data.writeString(url);
                    data.writeMap(params);
                    // The save path is sent as a plain string, so only the path, not an open file,
                    // crosses the process boundary.
                    data.writeString(savepath);
                    boolean _status = this.remote.transact(Stub.TRANSACTION_downloadFile, data, reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().downloadFile(url, params, savepath);
                    }
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;

            }
        }

    }

    /**
     * Nested in the interface, so it is implicitly public and static; every method returns null,
     * giving a do-nothing implementation.
     */
    class Default implements IHttpBridge {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public String downloadFile(String url, Map params, String savePath) throws RemoteException {
            return null;
        }

        @Override
        public String get(String path, Map params, ParcelFileDescriptor fd) throws RemoteException {
            return null;
        }

        @Override
        public String post(String path, ParcelFileDescriptor in, ParcelFileDescriptor out, Map params) throws RemoteException {
            return null;
        }
    }
}
