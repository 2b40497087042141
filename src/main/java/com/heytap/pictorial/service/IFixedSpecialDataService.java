/*
 * Carries a single call, expose, across a Binder connection: a package name, a foreground flag, a
 * URL and a validity flag go in, and a boolean comes back. Stub.asInterface gives callers the
 * local object or a FixedSpecialDataServiceProxy. The proxy writes the token and arguments, waits
 * for the reply and reads the result, while Stub.onTransact does the reverse on the receiving
 * side. A default implementation, settable once, answers calls whose transaction is reported as
 * not handled.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The special data service interface
 *
 */
public interface IFixedSpecialDataService extends IInterface{
    /**
     * Exposure
     *
     * @return result of the exposure
     * @throws RemoteException
     */
    boolean expose(String pkgName, boolean isForeground, String url,
            boolean isUrlValid) throws RemoteException;
    /**
     * A service extends this class and implements expose; onTransact turns transaction 1 into that
     * call.
     */
    public abstract static class Stub extends Binder implements IFixedSpecialDataService {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IFixedSpecialDataService";
        static final int TRANSACTION_expose = 1;
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Null stays null, a same-process binder registered under DESCRIPTOR is returned as
         * itself, and any other binder gets a new proxy.
         */
        public static IFixedSpecialDataService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IFixedSpecialDataService) {
                return ((IFixedSpecialDataService) iin);
            }
            return new FixedSpecialDataServiceProxy(obj);
        }
        public static IFixedSpecialDataService getDefaultImpl() {
            return FixedSpecialDataServiceProxy.defaultImpl;
        }
        /**
         * One successful set per process: a second call throws, even with null, and null on the
         * first call returns false and leaves the default empty.
         */
        public static boolean setDefaultImpl(IFixedSpecialDataService impl) {
            if (FixedSpecialDataServiceProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                FixedSpecialDataServiceProxy.defaultImpl = impl;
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
                case  INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_expose: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    // Each boolean arrives as an int, and any nonzero value reads as true, so the
                    // proxy's 1 and 0 map back to true and false.
                    boolean arg1 = (0 != data.readInt());
                    String arg2 = data.readString();
                    boolean arg3 = (0 != data.readInt());
                    // The result is written only after writeNoException, which the proxy reads
                    // first.
                    boolean result = this.expose(arg0, arg1, arg2, arg3);
                    reply.writeNoException();
                    reply.writeInt((result ? 1 : 0));
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
        /**
         * Caller side; expose blocks until the service replies.
         */
        public static class FixedSpecialDataServiceProxy implements IFixedSpecialDataService {
            public static IFixedSpecialDataService defaultImpl;
            public IBinder remote;
            public FixedSpecialDataServiceProxy(IBinder remote) {
                this.remote = remote;
            }
            @Override
            public IBinder asBinder() {
                return remote;
            }
            @Override
            public boolean expose(String pkgName, boolean isForeground, String url,
                    boolean isUrlValid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pkgName);
                    // The order string, int, string, int must match the reads in onTransact.
                    data.writeInt((isForeground ? 1 : 0));
                    data.writeString(url);
                    data.writeInt((isUrlValid ? 1 : 0));
                    boolean status = remote.transact(TRANSACTION_expose, data, reply, 0);
                    // Falls back to the default implementation only if transact reports the call
                    // unhandled and one is set.
                    if (!status && IFixedSpecialDataService.Stub.getDefaultImpl() != null) {
                        return IFixedSpecialDataService.Stub.getDefaultImpl().expose(pkgName, isForeground, url, isUrlValid);
                    }
                    // Rethrows an exception written by the service in place of a result.
                    reply.readException();
                    result = (0 != reply.readInt());
                } finally {
                    // Both Parcels return to the pool on every path, including the fallback
                    // return.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
