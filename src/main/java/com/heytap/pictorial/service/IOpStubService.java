/*
 * Defines eight binder calls that query and update operation-stub data kept by the process that
 * subclasses Stub. A client gets an IOpStubService from Stub.asInterface and calls the Proxy. The
 * Proxy writes the descriptor token and the arguments in a fixed order, sends a two-way
 * transaction and decodes the reply. onTransact reads the same fields in the same order, calls the
 * implementation, and writes the no-exception header plus any result. Booleans travel as the ints
 * 1 or 0, string lists as counted string lists, and keys and results as Parcelables that may be
 * null. refreshStubData returns nothing itself; it only hands the server an IOpStubDataCallback
 * binder.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;
import com.heytap.pictorial.core.bean.OpStubInfo;
import com.heytap.pictorial.core.bean.UniqueGroupKey;
import com.heytap.pictorial.core.bean.UniqueImageKey;

/**
 * Operation stub (promoted slot) data held by the main process: query, preload, exposure and deletion marks.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface IOpStubService extends IInterface {

    boolean hasStubData() throws RemoteException;

    OpStubInfo getActiveDataOrPreDownLoad(int stubIndex, boolean isMobileNetworkAllowed) throws RemoteException;

    DataList getFirstStubActiveData(List<String> preGroupIds) throws RemoteException;

    void onImageExpose(int stubPos, UniqueImageKey key) throws RemoteException;

    void markDeleteImages(List<String> uuids) throws RemoteException;

    void markDeleteGroups(List<UniqueGroupKey> groups) throws RemoteException;

    void refreshStubData(int stubIndex, boolean isMobileNetworkAllowed, int refreshType, IOpStubDataCallback callback) throws RemoteException;

    int getStubState(int stubPos) throws RemoteException;

    abstract class Stub extends Binder implements IOpStubService {

        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IOpStubService";

        /**
         * Codes are offsets 0 through 7 from FIRST_CALL_TRANSACTION, in declaration order. Client
         * and server must use the same table, since a shifted code would run a different method on
         * misread arguments.
         */
        static final int TRANSACTION_hasStubData = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getActiveDataOrPreDownLoad = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getFirstStubActiveData = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onImageExpose = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_markDeleteImages = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_markDeleteGroups = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_refreshStubData = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getStubState = IBinder.FIRST_CALL_TRANSACTION + 7;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out. A binder from the same process returns its local object
         * directly; any other binder is wrapped in a proxy.
         */
        public static IOpStubService asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            }
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if (iinterface instanceof IOpStubService) {
                return (IOpStubService) iinterface;
            }
            return new Proxy(ibinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_hasStubData: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = hasStubData();
                    reply.writeNoException();
                    // The result goes back as 1 or 0 after the no-exception header; the Proxy
                    // takes any nonzero int as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getActiveDataOrPreDownLoad: {
                    data.enforceInterface(DESCRIPTOR);
                    // stubIndex is read before the flag because the Proxy writes it first; the
                    // flag was written as 1 or 0.
                    int stubIndex = data.readInt();
                    boolean isMobileNetworkAllowed = data.readInt() != 0;
                    OpStubInfo _result = getActiveDataOrPreDownLoad(stubIndex, isMobileNetworkAllowed);
                    reply.writeNoException();
                    // A null result is written as a null Parcelable, which the Proxy reads back as
                    // null.
                    reply.writeParcelable(_result, 0);
                    return true;
                }
                case TRANSACTION_getFirstStubActiveData: {
                    data.enforceInterface(DESCRIPTOR);
                    // createStringArrayList returns null when the sender wrote a null list and an
                    // empty list when it wrote an empty one, so the implementation can receive
                    // either.
                    List<String> preGroupIds = data.createStringArrayList();
                    DataList _result = getFirstStubActiveData(preGroupIds);
                    reply.writeNoException();
                    reply.writeParcelable(_result, 0);
                    return true;
                }
                case TRANSACTION_onImageExpose: {
                    data.enforceInterface(DESCRIPTOR);
                    int stubPos = data.readInt();
                    // The key is rebuilt with the class loader of the concrete Stub subclass; a
                    // null key from the Proxy arrives as null.
                    UniqueImageKey key = (UniqueImageKey) data.readParcelable(getClass().getClassLoader());
                    onImageExpose(stubPos, key);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_markDeleteImages: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same string-list decoding as getFirstStubActiveData: null and empty lists
                    // stay distinct.
                    List<String> uuids = data.createStringArrayList();
                    markDeleteImages(uuids);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_markDeleteGroups: {
                    data.enforceInterface(DESCRIPTOR);
                    // readArrayList rebuilds each element from its tagged value with the Stub
                    // subclass's loader. The generic cast checks nothing, so an element of another
                    // type would fail only where it is used.
                    List<UniqueGroupKey> groups = (List<UniqueGroupKey>) data.readArrayList(getClass().getClassLoader());
                    markDeleteGroups(groups);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_refreshStubData: {
                    data.enforceInterface(DESCRIPTOR);
                    // Four fields, read in the order the Proxy writes them: index, flag, refresh
                    // type, then the callback binder.
                    int stubIndex = data.readInt();
                    boolean isMobileNetworkAllowed = data.readInt() != 0;
                    int refreshType = data.readInt();
                    // A null binder gives a null callback through
                    // IOpStubDataCallback.Stub.asInterface. A binder from another process becomes
                    // a Proxy whose onData calls go back into that process.
                    IOpStubDataCallback callback = IOpStubDataCallback.Stub.asInterface(data.readStrongBinder());
                    // The reply is written as soon as refreshStubData returns, so any onData call
                    // made later reaches the client as a separate transaction.
                    refreshStubData(stubIndex, isMobileNetworkAllowed, refreshType, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getStubState: {
                    data.enforceInterface(DESCRIPTOR);
                    int stubPos = data.readInt();
                    int _result = getStubState(stubPos);
                    reply.writeNoException();
                    // The state int is passed back unchanged; no range is enforced on either side.
                    reply.writeInt(_result);
                    return true;
                }
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Codes outside the table are left to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sends each call to the remote binder and blocks until it answers; a remote exception is
         * rethrown here.
         */
        private static class Proxy implements IOpStubService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean hasStubData() throws RemoteException {
                // Both parcels are obtained before the try, so the finally block can recycle them
                // even when a write or transact fails.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_hasStubData, _data, _reply, 0);
                    _reply.readException();
                    // Decodes the 1 or 0 written by onTransact; any nonzero int counts as true.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public OpStubInfo getActiveDataOrPreDownLoad(int stubIndex, boolean isMobileNetworkAllowed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The write order, stubIndex then flag, must match the two reads in
                    // onTransact.
                    _data.writeInt(stubIndex);
                    _data.writeInt(isMobileNetworkAllowed ? 1 : 0);
                    remote.transact(Stub.TRANSACTION_getActiveDataOrPreDownLoad, _data, _reply, 0);
                    _reply.readException();
                    // Rebuilt with the Proxy class's own loader; returns null when the server
                    // returned null.
                    return (OpStubInfo) _reply.readParcelable(getClass().getClassLoader());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DataList getFirstStubActiveData(List<String> preGroupIds) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeStringList writes the count, or -1 for null, and then each string,
                    // which is the layout createStringArrayList on the server expects.
                    _data.writeStringList(preGroupIds);
                    remote.transact(Stub.TRANSACTION_getFirstStubActiveData, _data, _reply, 0);
                    _reply.readException();
                    // The DataList comes back as a Parcelable and may be null.
                    return (DataList) _reply.readParcelable(getClass().getClassLoader());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onImageExpose(int stubPos, UniqueImageKey key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(stubPos);
                    // The key follows the position int and may be null.
                    _data.writeParcelable(key, 0);
                    remote.transact(Stub.TRANSACTION_onImageExpose, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void markDeleteImages(List<String> uuids) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null uuids list is sent as count -1 and arrives as null, not as an empty
                    // list.
                    _data.writeStringList(uuids);
                    remote.transact(Stub.TRANSACTION_markDeleteImages, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void markDeleteGroups(List<UniqueGroupKey> groups) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeList writes each key as a tagged value, the form readArrayList on the
                    // server reads back.
                    _data.writeList(groups);
                    remote.transact(Stub.TRANSACTION_markDeleteGroups, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void refreshStubData(int stubIndex, boolean isMobileNetworkAllowed, int refreshType, IOpStubDataCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(stubIndex);
                    _data.writeInt(isMobileNetworkAllowed ? 1 : 0);
                    _data.writeInt(refreshType);
                    // A null callback is sent as a null binder. Otherwise the server receives this
                    // callback's binder and can call onData back into this process.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_refreshStubData, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getStubState(int stubPos) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(stubPos);
                    remote.transact(Stub.TRANSACTION_getStubState, _data, _reply, 0);
                    _reply.readException();
                    // The server's int is returned unchanged; its meaning is set by the
                    // implementation.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }
}
