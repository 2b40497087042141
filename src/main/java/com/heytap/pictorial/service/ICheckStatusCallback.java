/*
 * Defines a Binder callback with two one-way notifications: one carries a package name and a check
 * status, the other a pull status string and a result code. A caller wraps a remote IBinder with
 * Stub.asInterface, which returns the local object for an in-process Stub and a
 * StatusCallbackProxy otherwise. The proxy writes the interface token, the string and the int into
 * a Parcel and sends it one-way. The receiving Stub's onTransact reads the values back in the same
 * order and calls the matching method. A process-wide default implementation, settable once, is
 * called only when the remote transact reports the code as unhandled.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICheckStatusCallback extends IInterface {
    void onCheckedStatus(String pkg, int checkStatus) throws RemoteException;

    void onPullResult(String status, int resCode) throws RemoteException;

    public abstract static class Stub extends Binder implements ICheckStatusCallback {


        static final int TRANSACTION_onCheckedStatus = 1;
        static final int TRANSACTION_onPullResult = 2;
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.ICheckStatusCallback";

        /**
         * Registering this object under the descriptor is what lets queryLocalInterface in
         * asInterface hand back this instance to same-process callers, so their calls skip
         * parceling entirely.
         */
        public Stub() {
            this.attachInterface(this, "com.heytap.pictorial.service.ICheckStatusCallback");
        }

        public static ICheckStatusCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.heytap.pictorial.service.ICheckStatusCallback");
                // A local interface that is not an ICheckStatusCallback falls through to a new
                // proxy around obj, so each call to asInterface on a remote binder builds a fresh
                // proxy.
                return (ICheckStatusCallback) (iin != null && iin instanceof ICheckStatusCallback ? (ICheckStatusCallback) iin : new StatusCallbackProxy(obj));
            }
        }

        public static ICheckStatusCallback getDefaultImpl() {
            return StatusCallbackProxy.sDefaultImpl;
        }

        /**
         * Only the first non-null impl is stored: once one is set any later call throws
         * IllegalStateException, and passing null returns false and leaves the field unchanged.
         */
        public static boolean setDefaultImpl(ICheckStatusCallback impl) {
            if (StatusCallbackProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                StatusCallbackProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Codes 1 and 2 must equal the codes the proxy passes to transact, and the reads must
         * mirror the proxy's write order, string then int. No reply is written because the proxy
         * sends both calls one-way. The other listed code answers with the descriptor, and unknown
         * codes go to Binder.onTransact.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = "com.heytap.pictorial.service.ICheckStatusCallback";
            switch (code) {
                case 1:
                    data.enforceInterface(descriptor);
                    this.onCheckedStatus(data.readString(), data.readInt());
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    this.onPullResult(data.readString(), data.readInt());
                    return true;
                case 1598968902:
                    reply.writeString(descriptor);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class StatusCallbackProxy implements ICheckStatusCallback {
            /**
             * Static, so every proxy of this interface in the process shares the one fallback set
             * through Stub.setDefaultImpl.
             */
            public static ICheckStatusCallback sDefaultImpl;
            public IBinder mRemote;

            public StatusCallbackProxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onCheckedStatus(String pkg, int checkStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.heytap.pictorial.service.ICheckStatusCallback");
                    _data.writeString(pkg);
                    _data.writeInt(checkStatus);
                    // Flag 1 is FLAG_ONEWAY, so the reply parcel is null and the call returns
                    // without waiting. The default implementation runs only when transact returns
                    // false, not when the remote method throws.
                    if (!this.mRemote.transact(1, _data, (Parcel) null, 1) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onCheckedStatus(pkg, checkStatus);
                    }
                } finally {
                    // Recycling in finally returns the parcel to the pool even if writing or
                    // transact throws.
                    _data.recycle();
                }

            }

            public void onPullResult(String status, int resCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.heytap.pictorial.service.ICheckStatusCallback");
                    _data.writeString(status);
                    _data.writeInt(resCode);
                    if (!this.mRemote.transact(2, _data, (Parcel) null, 1) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onPullResult(status, resCode);
                    }
                } finally {
                    _data.recycle();
                }

            }
        }
    }
}
