/*
 * Defines a Binder contract that lets another process clear, list, read, remove, write and report
 * changes to named preference stores, with each call carried as a numbered transaction. The
 * serving side subclasses Stub, whose onTransact unpacks the arguments for a transaction code and
 * calls the matching abstract method. A client gets a Proxy from asInterface, which packs the same
 * arguments into a Parcel that starts with the interface token. Both ends must write and read
 * arguments in the same order, and a Bundle always travels behind an int flag that is 0 for null
 * and 1 otherwise.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Binder the main process serves so other processes read and write its shared preferences.
 */
public interface ISharedPreference extends IInterface {
    void clear(String name) throws RemoteException;

    Map<String, ?> getAll(String name) throws RemoteException;

    Bundle read(Bundle bundle) throws RemoteException;

    void remove(String name, String key) throws RemoteException;

    void valueChanged(String name, String key, Bundle value) throws RemoteException;

    void write(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements ISharedPreference {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.ISharedPreference";
        /**
         * The codes must stay contiguous from 1 to 6, because onTransact checks the range using
         * the clear and write codes, and both ends must agree on each value.
         */
        static final int TRANSACTION_clear = 1;
        static final int TRANSACTION_getAll = 2;
        static final int TRANSACTION_read = 3;
        static final int TRANSACTION_remove = 4;
        static final int TRANSACTION_valueChanged = 5;
        static final int TRANSACTION_write = 6;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. If queryLocalInterface finds an object registered under
         * DESCRIPTOR in this process, that object is returned and calls skip marshalling;
         * otherwise a Proxy wraps the binder.
         */
        public static ISharedPreference asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ISharedPreference) {
                return (ISharedPreference) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Reads the flag that writeBundle writes, so a nonzero int means a Bundle follows and zero
         * yields null without consuming anything more.
         */
        private static Bundle readBundle(Parcel data) {
            return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        }

        private static void writeBundle(Parcel data, Bundle bundle) {
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Descriptor queries are answered before the token check, since they carry no
            // interface token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside 1 to 6 are left to Binder's own handling.
            if (code < TRANSACTION_clear || code > TRANSACTION_write) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws if the caller's token does not match DESCRIPTOR, so a mismatched client is
            // stopped before any argument is read.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_clear:
                    clear(data.readString());
                    reply.writeNoException();
                    break;
                case TRANSACTION_getAll:
                    Map<String, ?> all = getAll(data.readString());
                    reply.writeNoException();
                    // The map is written after the no-exception header, which matches Proxy
                    // reading the exception first and then calling readHashMap.
                    reply.writeMap(all);
                    break;
                case TRANSACTION_read:
                    Bundle result = read(readBundle(data));
                    reply.writeNoException();
                    writeBundle(reply, result);
                    break;
                case TRANSACTION_remove:
                    remove(data.readString(), data.readString());
                    reply.writeNoException();
                    break;
                case TRANSACTION_valueChanged:
                    // Reads name, key and then the flagged Bundle, the same order valueChanged in
                    // Proxy writes them.
                    valueChanged(data.readString(), data.readString(), readBundle(data));
                    reply.writeNoException();
                    break;
                // Only the write code (6) can reach this branch, because the range check above has
                // already filtered out other values.
                default:
                    write(readBundle(data));
                    reply.writeNoException();
                    break;
            }
            return true;
        }

        private static class Proxy implements ISharedPreference {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            /**
             * Sends the request synchronously because the flags are 0, and readException rethrows
             * any exception the remote side reported. The request parcel is always recycled. The
             * reply is recycled here only on failure, and otherwise the caller owns it and must
             * recycle it.
             */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                return reply;
            }

            /**
             * Writes the interface token first because onTransact calls enforceInterface on it
             * before reading any argument.
             */
            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            public void clear(String name) throws RemoteException {
                Parcel data = start();
                data.writeString(name);
                call(TRANSACTION_clear, data).recycle();
            }

            @SuppressWarnings("unchecked")
            public Map<String, ?> getAll(String name) throws RemoteException {
                Parcel data = start();
                data.writeString(name);
                Parcel reply = call(TRANSACTION_getAll, data);
                try {
                    // Uses this class's loader to resolve parcelable values. The map has already
                    // been built by the time the finally block recycles the reply.
                    return reply.readHashMap(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                }
            }

            public Bundle read(Bundle bundle) throws RemoteException {
                Parcel data = start();
                writeBundle(data, bundle);
                Parcel reply = call(TRANSACTION_read, data);
                try {
                    return readBundle(reply);
                } finally {
                    reply.recycle();
                }
            }

            public void remove(String name, String key) throws RemoteException {
                Parcel data = start();
                data.writeString(name);
                data.writeString(key);
                call(TRANSACTION_remove, data).recycle();
            }

            public void valueChanged(String name, String key, Bundle value) throws RemoteException {
                Parcel data = start();
                data.writeString(name);
                data.writeString(key);
                writeBundle(data, value);
                call(TRANSACTION_valueChanged, data).recycle();
            }

            public void write(Bundle bundle) throws RemoteException {
                Parcel data = start();
                writeBundle(data, bundle);
                call(TRANSACTION_write, data).recycle();
            }
        }
    }
}
