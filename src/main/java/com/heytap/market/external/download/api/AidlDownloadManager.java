/*
 * Binder glue for the download contract: Stub, on the service side, decodes each transaction by
 * its code and calls the matching method, and Proxy, on the calling side, encodes each call. Both
 * sides must agree on the codes and on the order of fields in a parcel: the interface token, then
 * the first argument (a marked parcelable, a string or a string list), then the callback binder,
 * which SET_NOTIFY_INTERVAL omits. Proxy makes two-way transactions and recycles both parcels
 * afterwards.
 */
package com.heytap.market.external.download.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder contract of the app store's download service: start, pause and cancel answer through an
 * AidlDownloadOprationCallback, queries through the query callbacks, and observers are told of
 * every change of a package's download. Results arrive through the callbacks, not the reply.
 */
public interface AidlDownloadManager extends IInterface {
    /**
     * Proxy writes this as the interface token, Stub checks it with enforceInterface, and
     * queryLocalInterface looks it up, so both processes must use the same string.
     */
    String DESCRIPTOR = "com.heytap.market.external.download.api.AidlDownloadManager";

    void start(MarketDownloadRequest request, AidlDownloadOprationCallback callback) throws RemoteException;

    void pause(MarketDownloadRequest request, AidlDownloadOprationCallback callback) throws RemoteException;

    void cancel(MarketDownloadRequest request, AidlDownloadOprationCallback callback) throws RemoteException;

    void querySingle(String pkgName, AidlDownloadQueryCallback callback) throws RemoteException;

    void queryBatch(List<String> pkgNames, AidlDownloadQueryBatchCallback callback) throws RemoteException;

    void addObserver(String pkgName, AidlDownloadObserver observer) throws RemoteException;

    void removeObserver(String pkgName, AidlDownloadObserver observer) throws RemoteException;

    void setNotifyInterval(MarketDownloadNotifyInterval interval) throws RemoteException;

    /** Receiving side, implemented by the store's service. */
    abstract class Stub extends Binder implements AidlDownloadManager {
        /**
         * Codes run 1 to 8 without gaps. The range check in onTransact and the code <= CANCEL test
         * in Proxy.call rely on this grouping: 1 to 3 carry a request parcelable, 4, 6 and 7 a
         * string, 5 a string list, and 8 only a parcelable.
         */
        static final int START = 1, PAUSE = 2, CANCEL = 3, QUERY_SINGLE = 4, QUERY_BATCH = 5,
                ADD_OBSERVER = 6, REMOVE_OBSERVER = 7, SET_NOTIFY_INTERVAL = 8;

        public Stub() {
            // Registers this object under DESCRIPTOR, so asInterface in the same process returns
            // it directly with no Proxy or parcels.
            attachInterface(this, DESCRIPTOR);
        }

        /** Null for a null binder, the local object in the same process, else a Proxy. */
        public static AidlDownloadManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof AidlDownloadManager) {
                return (AidlDownloadManager) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answered before the token check, because a descriptor query carries no interface
            // token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // For example, code 9 falls through to Binder's own handling.
            if (code < START || code > SET_NOTIFY_INTERVAL) {
                return super.onTransact(code, data, reply, flags);
            }
            // Reads the token Proxy wrote first; if it does not match DESCRIPTOR, Binder throws a
            // SecurityException and no method runs.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case START:
                case PAUSE:
                case CANCEL: {
                    // The read order mirrors Proxy.call: the marked parcelable first, then the
                    // callback binder.
                    MarketDownloadRequest request = readParcelable(data, MarketDownloadRequest.CREATOR);
                    AidlDownloadOprationCallback callback = AidlDownloadOprationCallback.Stub.asInterface(data.readStrongBinder());
                    if (code == START) {
                        start(request, callback);
                    } else if (code == PAUSE) {
                        pause(request, callback);
                    } else {
                        cancel(request, callback);
                    }
                    break;
                }
                case QUERY_SINGLE:
                    querySingle(data.readString(), AidlDownloadQueryCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case QUERY_BATCH:
                    // Pairs with the writeStringList in Proxy.queryBatch.
                    queryBatch(data.createStringArrayList(), AidlDownloadQueryBatchCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case ADD_OBSERVER:
                    addObserver(data.readString(), AidlDownloadObserver.Stub.asInterface(data.readStrongBinder()));
                    break;
                case REMOVE_OBSERVER:
                    removeObserver(data.readString(), AidlDownloadObserver.Stub.asInterface(data.readStrongBinder()));
                    break;
                // Only code 8 reaches this branch, since the range check limited codes to 1 to 8
                // and 1 to 7 are handled above.
                default:
                    setNotifyInterval(readParcelable(data, MarketDownloadNotifyInterval.CREATOR));
                    break;
            }
            // Lets the Proxy's readException return normally.
            reply.writeNoException();
            return true;
        }

        /** A 0 marker stands for null, anything else for a parcelled object that follows. */
        static <T> T readParcelable(Parcel data, Parcelable.Creator<T> creator) {
            // For example, a marker of 1 makes the creator read the object; a marker of 0 gives
            // null with nothing more read.
            return data.readInt() != 0 ? creator.createFromParcel(data) : null;
        }

        /**
         * Writes the marker that readParcelable expects before any object bytes.
         */
        static void writeParcelable(Parcel data, Parcelable value) {
            if (value != null) {
                data.writeInt(1);
                value.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
        }

        /** Calling side: writes each call into a transaction on the remote binder. */
        public static class Proxy implements AidlDownloadManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Shared encoder for every call except queryBatch. The code decides how first is cast:
             * codes 1 to 3 and 8 cast it to Parcelable, and codes 4, 6 and 7 to String. An
             * argument of the wrong type throws ClassCastException before anything is sent.
             */
            private void call(int code, Object first, IInterface callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (code <= CANCEL || code == SET_NOTIFY_INTERVAL) {
                        writeParcelable(data, (Parcelable) first);
                    } else {
                        data.writeString((String) first);
                    }
                    // Must match the default branch of onTransact, which reads no binder for code
                    // 8.
                    if (code != SET_NOTIFY_INTERVAL) {
                        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    }
                    // Flags 0 make a two-way call that returns once the service has written its
                    // reply.
                    mRemote.transact(code, data, reply, 0);
                    // Rethrows an exception the service side wrote into the reply; otherwise it
                    // returns normally.
                    reply.readException();
                } finally {
                    // Runs in finally, so both parcels go back to the pool even when transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void start(MarketDownloadRequest request, AidlDownloadOprationCallback callback) throws RemoteException {
                call(START, request, callback);
            }

            @Override
            public void pause(MarketDownloadRequest request, AidlDownloadOprationCallback callback) throws RemoteException {
                call(PAUSE, request, callback);
            }

            @Override
            public void cancel(MarketDownloadRequest request, AidlDownloadOprationCallback callback) throws RemoteException {
                call(CANCEL, request, callback);
            }

            @Override
            public void querySingle(String pkgName, AidlDownloadQueryCallback callback) throws RemoteException {
                call(QUERY_SINGLE, pkgName, callback);
            }

            @Override
            public void queryBatch(List<String> pkgNames, AidlDownloadQueryBatchCallback callback) throws RemoteException {
                // Written out separately because call can encode only a parcelable or a string as
                // the first argument, not a list.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringList(pkgNames);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(QUERY_BATCH, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addObserver(String pkgName, AidlDownloadObserver observer) throws RemoteException {
                call(ADD_OBSERVER, pkgName, observer);
            }

            @Override
            public void removeObserver(String pkgName, AidlDownloadObserver observer) throws RemoteException {
                call(REMOVE_OBSERVER, pkgName, observer);
            }

            @Override
            public void setNotifyInterval(MarketDownloadNotifyInterval interval) throws RemoteException {
                // Passes no callback, since code 8 sends only the interval.
                call(SET_NOTIFY_INTERVAL, interval, null);
            }
        }
    }
}
