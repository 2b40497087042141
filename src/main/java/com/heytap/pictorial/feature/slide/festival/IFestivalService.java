/*
 * Lets one process drive the festival-scene work served by another through Binder. A client can
 * start resource downloads with a callback for the result, read and bump per-key daily counts,
 * read today's slide-entry count, and ask for a mirror refresh or a festival update. Stub decodes
 * each incoming transaction by its code and calls the subclass's method of the same name. Proxy is
 * what a client gets from asInterface for a remote binder, and it packs each call's arguments in
 * the same order the Stub reads them. Every call passes flags 0, so the client thread blocks until
 * the server method returns or throws.
 */
package com.heytap.pictorial.feature.slide.festival;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig;
import java.util.List;

/**
 * Binder the main process serves for festival scenes: resource downloads, slide mirrors and the
 * per-day counters.
 */
public interface IFestivalService extends IInterface {
    void downloadFestivalResources(List<FestivalScenesConfig> dataList, List<String> removeList, IFestivalCallback callback) throws RemoteException;

    int getEnterSlideCountToday() throws RemoteException;

    int getTodayCount(String key) throws RemoteException;

    void refreshSlideMirrors() throws RemoteException;

    void removeFestivalCallback(IFestivalCallback callback) throws RemoteException;

    void saveTodayCount(String key) throws RemoteException;

    void updateFestival() throws RemoteException;

    abstract class Stub extends Binder implements IFestivalService {
        /**
         * Sent as the interface token on each call; enforceInterface in onTransact rejects a
         * parcel whose token differs.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.feature.slide.festival.IFestivalService";
        /**
         * Each method is one code counted up from FIRST_CALL_TRANSACTION; client and server must
         * use the same table, since a code landing on the wrong case reads arguments of another
         * shape.
         */
        static final int TRANSACTION_downloadFestivalResources = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getEnterSlideCountToday = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getTodayCount = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_refreshSlideMirrors = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_removeFestivalCallback = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_saveTodayCount = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_updateFestival = IBinder.FIRST_CALL_TRANSACTION + 6;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IFestivalService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A local Stub is returned as is, so its methods run directly on the calling thread; a
            // remote binder gets a fresh Proxy each time this is called.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IFestivalService) {
                return (IFestivalService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Needed by readArrayList to rebuild the FestivalScenesConfig elements, which are
            // looked up through this interface's class loader.
            ClassLoader cl = IFestivalService.class.getClassLoader();
            switch (code) {
                // Answers a peer asking which interface this binder serves.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_downloadFestivalResources: {
                    data.enforceInterface(DESCRIPTOR);
                    // The casts are unchecked: readArrayList yields whatever the sender's
                    // writeList put in, and a list written as null arrives as null.
                    List<FestivalScenesConfig> dataList = (List<FestivalScenesConfig>) data.readArrayList(cl);
                    List<String> removeList = (List<String>) data.readArrayList(cl);
                    // A null binder gives a null callback; from another process the callback is a
                    // Proxy whose onDownloadResult is itself a blocking transact back to the
                    // caller.
                    IFestivalCallback callback = IFestivalCallback.Stub.asInterface(data.readStrongBinder());
                    downloadFestivalResources(dataList, removeList, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getEnterSlideCountToday: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getEnterSlideCountToday();
                    // The no-exception marker precedes the int because the Proxy calls
                    // readException before readInt; swapping them would read the marker as the
                    // count.
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getTodayCount: {
                    data.enforceInterface(DESCRIPTOR);
                    // The key may be null; writeString and readString carry null through.
                    String key = data.readString();
                    int result = getTodayCount(key);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_refreshSlideMirrors: {
                    data.enforceInterface(DESCRIPTOR);
                    refreshSlideMirrors();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeFestivalCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // When the callback lives in another process a new Proxy is made here each
                    // time, so the implementation can match it to the callback given to
                    // downloadFestivalResources only by comparing asBinder(), not the wrapper.
                    IFestivalCallback callback = IFestivalCallback.Stub.asInterface(data.readStrongBinder());
                    removeFestivalCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_saveTodayCount: {
                    data.enforceInterface(DESCRIPTOR);
                    String key = data.readString();
                    saveTodayCount(key);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateFestival: {
                    data.enforceInterface(DESCRIPTOR);
                    updateFestival();
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Other codes, including Binder's own system ones, are left to the base class.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IFestivalService {
            /**
             * The binder of the serving process; every method sends one transaction through it.
             */
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void downloadFestivalResources(List<FestivalScenesConfig> dataList, List<String> removeList, IFestivalCallback callback) throws RemoteException {
                // Parcels come from a pool and go back in the finally block, both on success and
                // when transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeList writes each element by its runtime type, so FestivalScenesConfig
                    // must be a type Parcel can write; the Stub reads the two lists in this order,
                    // then the callback.
                    data.writeList(dataList);
                    data.writeList(removeList);
                    // A null callback is sent as a null binder, which the Stub turns back into
                    // null.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_downloadFestivalResources, data, reply, 0);
                    // Rethrows an exception the server wrote into the reply; with none, the call
                    // simply returns.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getEnterSlideCountToday() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getEnterSlideCountToday, data, reply, 0);
                    reply.readException();
                    // Read only after readException, mirroring the Stub's write order.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getTodayCount(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    remote.transact(TRANSACTION_getTodayCount, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void refreshSlideMirrors() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_refreshSlideMirrors, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removeFestivalCallback(IFestivalCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the same binder object that downloadFestivalResources sent for this
                    // callback, which is what lets the server match the two.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_removeFestivalCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void saveTodayCount(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    remote.transact(TRANSACTION_saveTodayCount, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void updateFestival() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Carries no arguments and no result, yet the client still waits for the
                    // server method to finish before returning.
                    remote.transact(TRANSACTION_updateFestival, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
