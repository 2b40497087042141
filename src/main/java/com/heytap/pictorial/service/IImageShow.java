/*
 * Defines a cross-process contract for lock-screen image display calls, with two Binder halves.
 * Stub is subclassed by a service to receive calls. Proxy is what a client gets from
 * Stub.asInterface to send them. Each Proxy method writes the interface token and its arguments
 * into a Parcel, sends it with a transaction code, and reads back the exception status and any
 * result. Stub.onTransact reads the same fields in the same order and calls the matching method on
 * the implementation, so the codes and the field order must match exactly on both sides.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.heytap.pictorial.core.bean.UniqueImageKey;
import java.util.List;

/**
 * Binder the main process serves for the lock-screen image display: slide mirrors and the
 * image-shown callback of the UI process.
 */
public interface IImageShow extends IInterface {
    void clearMirrorFiles(String dir) throws RemoteException;

    void createMirror(List<UniqueImageKey> keys) throws RemoteException;

    int[] getBottomMaskColors(String imageId) throws RemoteException;

    void registerImageShowCallback(IImageShowCallback callback) throws RemoteException;

    void unRegisterImageShowCallback() throws RemoteException;

    abstract class Stub extends Binder implements IImageShow {
        /**
         * Token that every request carries and that every handler checks with enforceInterface. A
         * request carrying a different token is rejected before any argument is read, so client
         * and service must use the same string.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IImageShow";
        /**
         * Each code is FIRST_CALL_TRANSACTION plus the method's position, 0 to 4. Renumbering only
         * one side would route calls to the wrong method.
         */
        static final int TRANSACTION_clearMirrorFiles = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_createMirror = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getBottomMaskColors = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_registerImageShowCallback = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_unRegisterImageShowCallback = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface find it, which is
            // how asInterface skips the proxy inside the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local object itself when the binder lives in this
         * process. Any other binder is wrapped in a new Proxy that marshals each call.
         */
        public static IImageShow asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IImageShow) {
                return (IImageShow) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // This loader is used only when unmarshalling the createMirror list, so that its
            // UniqueImageKey elements can be rebuilt.
            ClassLoader cl = IImageShow.class.getClassLoader();
            switch (code) {
                // Framework query for the interface name, answered without a token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_clearMirrorFiles: {
                    data.enforceInterface(DESCRIPTOR);
                    String dir = data.readString();
                    clearMirrorFiles(dir);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_createMirror: {
                    data.enforceInterface(DESCRIPTOR);
                    // readArrayList mirrors the proxy's writeList, so a null list sent by the
                    // client arrives here as null.
                    List<UniqueImageKey> keys = (List<UniqueImageKey>) data.readArrayList(cl);
                    createMirror(keys);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getBottomMaskColors: {
                    data.enforceInterface(DESCRIPTOR);
                    String imageId = data.readString();
                    int[] result = getBottomMaskColors(imageId);
                    reply.writeNoException();
                    // The result follows the no-exception marker, matching the proxy's read order.
                    // A null array is written as a length of -1 and comes back to the client as
                    // null.
                    reply.writeIntArray(result);
                    return true;
                }
                case TRANSACTION_registerImageShowCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder from the client becomes a null callback, so the implementation
                    // may receive null.
                    IImageShowCallback callback = IImageShowCallback.Stub.asInterface(data.readStrongBinder());
                    registerImageShowCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterImageShowCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    unRegisterImageShowCallback();
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Any other code goes to Binder, which handles framework codes and returns
                    // false for unknown ones.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side for a binder in another process. Every call here uses flags 0, so the
         * calling thread waits for the service's reply.
         */
        private static class Proxy implements IImageShow {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void clearMirrorFiles(String dir) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token is written first because the stub's enforceInterface checks it
                    // before reading dir.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(dir);
                    remote.transact(TRANSACTION_clearMirrorFiles, data, reply, 0);
                    // Rethrows an exception that the service reported through the reply.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool whether the call succeeds or throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void createMirror(List<UniqueImageKey> keys) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeList(keys);
                    remote.transact(TRANSACTION_createMirror, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int[] getBottomMaskColors(String imageId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(imageId);
                    remote.transact(TRANSACTION_getBottomMaskColors, data, reply, 0);
                    reply.readException();
                    // The array is copied out of the reply before the finally block recycles it. A
                    // length of -1 yields null.
                    return reply.createIntArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerImageShowCallback(IImageShowCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder instead of failing on asBinder.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_registerImageShowCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unRegisterImageShowCallback() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_unRegisterImageShowCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
