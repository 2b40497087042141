/*
 * Defines a cross-process contract for fetching, listing and deleting ad groups and images, with a
 * Binder stub on the serving side and a proxy on the calling side. A caller obtains an IAdService
 * through Stub.asInterface. The proxy writes the interface token and the arguments into a Parcel,
 * sends them under a fixed transaction code, and reads back an exception marker and the result. On
 * the serving side, onTransact checks the token, reads the arguments in the same order, calls the
 * concrete implementation and writes the reply. Both sides must agree on the codes, the argument
 * order and the null markers, and addPlayedAd and clearWhenExitSlide are one-way and return
 * nothing.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.UniqueGroupKey;

import java.util.List;
import java.util.Map;

/**
 * A Stub subclass implements this in the serving process, and callers in other processes reach it
 * through AdServiceProxy. Every method throws RemoteException because the call may cross a process
 * boundary.
 */
public interface IAdService extends IInterface {
    /**
     * The callback travels as a strong Binder reference, so the server gets an object that calls
     * into the caller's process. A null callback is sent as a null Binder and arrives as null
     * through asInterface.
     */
    boolean getAdGroupFromNet(int queryType, int tabId, int pageIndex, String layoutId, String layoutType, String pkgName, IAdDataCallback callback) throws RemoteException;
    /**
     * Returns null when the implementation returns null, because the reply carries a 0/1 presence
     * flag ahead of the parcelled DataList.
     */
    DataList getAdGroup(String posId) throws RemoteException;
    DataList getFirstAdGroupFromLocal() throws RemoteException;
    DataList getAllLocalAdList() throws RemoteException;
    /**
     * A null list comes through as null, because writeTypedList writes -1 and createTypedArrayList
     * turns that back into null.
     */
    boolean deleteGroups(List<UniqueGroupKey> list) throws RemoteException;
    boolean deleteImages(List<String> list) throws RemoteException;
    /**
     * One-way call: the proxy returns right after sending the transaction, and no reply or server
     * exception reaches the caller.
     */
    void addPlayedAd(String adId) throws RemoteException;
    /**
     * Raw Map: its keys and values must be types that Parcel.writeMap can write, and they come
     * back in a HashMap.
     */
    Map getAdGroupFailMap() throws RemoteException;
    void clearWhenExitSlide() throws RemoteException;

    /**
     * Base class for the serving side: a subclass supplies the nine methods, and the Binder it
     * inherits routes incoming transactions to onTransact.
     */
    abstract class Stub extends Binder implements IAdService {
        /**
         * Written as the first item of every request and checked by enforceInterface, so a Parcel
         * meant for another interface is rejected.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IAdService";

        /**
         * The codes are positional and must match in both processes. Inserting or reordering one
         * shifts every later code and sends calls to the wrong method.
         */
        static final int TRANSACTION_getAdGroupFromNet = IBinder.FIRST_CALL_TRANSACTION; // 1
        static final int TRANSACTION_getAdGroup = IBinder.FIRST_CALL_TRANSACTION + 1; // 2
        static final int TRANSACTION_getFirstAdGroupFromLocal = IBinder.FIRST_CALL_TRANSACTION + 2; // 3
        static final int TRANSACTION_getAllLocalAdList = IBinder.FIRST_CALL_TRANSACTION + 3; // 4
        static final int TRANSACTION_deleteGroups = IBinder.FIRST_CALL_TRANSACTION + 4; // 5
        static final int TRANSACTION_deleteImages = IBinder.FIRST_CALL_TRANSACTION + 5; // 6
        static final int TRANSACTION_addPlayedAd = IBinder.FIRST_CALL_TRANSACTION + 6; // 7
        static final int TRANSACTION_getAdGroupFailMap = IBinder.FIRST_CALL_TRANSACTION + 7; // 8
        static final int TRANSACTION_clearWhenExitSlide = IBinder.FIRST_CALL_TRANSACTION + 8; // 9

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface can return it
            // directly to callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Example: a Binder from the same process yields the Stub itself, so calls are plain Java
         * calls with no parcelling, while a Binder from another process yields a new
         * AdServiceProxy wrapping it. A null Binder gives null.
         */
        public static IAdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IAdService) {
                return (IAdService) iin;
            }
            return new AdServiceProxy(obj);
        }

        public static IAdService getDefaultImpl() {
            return AdServiceProxy.defaultImpl;
        }

        /**
         * Sets the shared fallback that every AdServiceProxy uses when transact returns false. It
         * can be set only once: any call after a successful one throws, even with null, and a null
         * impl returns false and leaves the fallback unset.
         */
        public static boolean setDefaultImpl(IAdService impl) {
            if (AdServiceProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                AdServiceProxy.defaultImpl = impl;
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
                case INTERFACE_TRANSACTION: {
                    // Answers a descriptor query from the other side without any token check.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getAdGroupFromNet: {
                    // Throws SecurityException if the token is not DESCRIPTOR, before any argument
                    // is read.
                    data.enforceInterface(DESCRIPTOR);
                    // The read order must mirror the proxy's writes exactly, since a Parcel
                    // carries no field names.
                    int queryType = data.readInt();
                    int tabId = data.readInt();
                    int pageIndex = data.readInt();
                    String layoutId = data.readString();
                    String layoutType = data.readString();
                    String pkgName = data.readString();
                    // A null Binder becomes a null callback, and a Binder from another process
                    // becomes an IAdDataCallback proxy.
                    IAdDataCallback _callback = IAdDataCallback.Stub.asInterface(data.readStrongBinder());
                    boolean _result = getAdGroupFromNet(queryType, tabId, pageIndex, layoutId, layoutType, pkgName, _callback);
                    // Written before the result so the proxy's readException finds no error marker
                    // and can then read the int.
                    reply.writeNoException();
                    // Booleans travel as an int: 1 for true, 0 for false.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getAdGroup: {
                    data.enforceInterface(DESCRIPTOR);
                    String posId = data.readString();
                    DataList _result = getAdGroup(posId);
                    reply.writeNoException();
                    // Presence flag: null writes only 0, otherwise 1 followed by the parcel, which
                    // the proxy reads back with DataList.CREATOR. Example: if getAdGroup returns
                    // null, the reply is just 0 and the proxy returns null.
                    if (_result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells the object it is being written as a
                        // return value, which some Parcelables use to release resources.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getFirstAdGroupFromLocal: {
                    data.enforceInterface(DESCRIPTOR);
                    DataList _result = getFirstAdGroupFromLocal();
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getAllLocalAdList: {
                    data.enforceInterface(DESCRIPTOR);
                    DataList _result = getAllLocalAdList();
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_deleteGroups: {
                    data.enforceInterface(DESCRIPTOR);
                    // Rebuilds each UniqueGroupKey with its CREATOR. The list arrives as a new
                    // ArrayList, or as null if the proxy sent null.
                    List<UniqueGroupKey> list = data.createTypedArrayList(UniqueGroupKey.CREATOR);
                    boolean _result = deleteGroups(list);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_deleteImages: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> list = data.createStringArrayList();
                    boolean _result = deleteImages(list);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_addPlayedAd: {
                    data.enforceInterface(DESCRIPTOR);
                    String adId = data.readString();
                    // No reply is written, because the proxy sends this code with FLAG_ONEWAY and
                    // passes no reply Parcel.
                    addPlayedAd(adId);
                    return true;
                }
                case TRANSACTION_getAdGroupFailMap: {
                    data.enforceInterface(DESCRIPTOR);
                    Map _result = getAdGroupFailMap();
                    reply.writeNoException();
                    // The whole map is written at once, and the proxy reads it with readHashMap.
                    reply.writeMap(_result);
                    return true;
                }
                case TRANSACTION_clearWhenExitSlide: {
                    data.enforceInterface(DESCRIPTOR);
                    clearWhenExitSlide();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side, used when the service lives in another process. It holds the remote Binder
         * and turns each call into one transaction.
         */
        public static class AdServiceProxy implements IAdService {
            /**
             * Shared by all proxies and set through Stub.setDefaultImpl. It is used only when
             * transact returns false.
             */
            public static IAdService defaultImpl;
            public IBinder remote;

            public AdServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean getAdGroupFromNet(int queryType, int tabId, int pageIndex, String layoutId, String layoutType, String pkgName, IAdDataCallback callback) throws RemoteException {
                // Both Parcels come from a pool and are returned in finally, so the result must be
                // read out before they are recycled.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(queryType);
                    data.writeInt(tabId);
                    data.writeInt(pageIndex);
                    data.writeString(layoutId);
                    data.writeString(layoutType);
                    data.writeString(pkgName);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flag 0 makes this a two-way call that blocks until the server's reply has
                    // arrived.
                    boolean _status = remote.transact(TRANSACTION_getAdGroupFromNet, data, reply, 0);
                    // transact returns false when the remote does not handle the code, and if a
                    // default impl is set the call is served locally instead.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getAdGroupFromNet(queryType, tabId, pageIndex, layoutId, layoutType,
                                pkgName, callback);
                    }
                    // Rethrows any exception the server wrote into the reply, so it surfaces here
                    // as if it had been thrown locally.
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public DataList getAdGroup(String posId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DataList _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(posId);
                    boolean _status = remote.transact(TRANSACTION_getAdGroup, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getAdGroup(posId);
                    }
                    reply.readException();
                    // Mirrors the stub's presence flag: 0 means the server returned null.
                    if ((reply.readInt() != 0)) {
                        _result = DataList.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public DataList getFirstAdGroupFromLocal() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DataList _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(TRANSACTION_getFirstAdGroupFromLocal, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getFirstAdGroupFromLocal();
                    }
                    reply.readException();
                    if ((reply.readInt() != 0)) {
                        _result = DataList.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public DataList getAllLocalAdList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DataList _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(TRANSACTION_getAllLocalAdList, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getAllLocalAdList();
                    }
                    reply.readException();
                    if ((reply.readInt() != 0)) {
                        _result = DataList.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean deleteGroups(List<UniqueGroupKey> list) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the size and then each element, or -1 for a null list.
                    data.writeTypedList(list);
                    boolean _status = remote.transact(TRANSACTION_deleteGroups, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().deleteGroups(list);
                    }
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean deleteImages(List<String> list) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Strings are written after a count, and a null list is sent as -1, which
                    // createStringArrayList reads back as null.
                    data.writeStringList(list);
                    boolean _status = remote.transact(TRANSACTION_deleteImages, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().deleteImages(list);
                    }
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void addPlayedAd(String adId) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(adId);
                    // FLAG_ONEWAY with a null reply: transact returns without waiting for the
                    // server, so nothing is read back.
                    boolean _status = remote.transact(TRANSACTION_addPlayedAd, data, null, FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().addPlayedAd(adId);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public Map getAdGroupFailMap() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                Map _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(TRANSACTION_getAdGroupFailMap, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getAdGroupFailMap();
                    }
                    reply.readException();
                    // The class loader of this proxy resolves any Parcelable values in the map, so
                    // those classes must be loadable in the calling process.
                    _result = reply.readHashMap(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void clearWhenExitSlide() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same one-way pattern as addPlayedAd, and the fallback runs only if transact
                    // reports failure.
                    boolean _status = remote.transact(TRANSACTION_clearWhenExitSlide, data, null, FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().clearWhenExitSlide();
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
