/*
 * Defines a Binder IPC contract for reading and changing stored pictorial data organised in
 * groups, with paging by start index and count. Callers get an implementation through
 * Stub.asInterface: in the same process it returns the local Stub subclass, and otherwise it wraps
 * the IBinder in Proxy2, which writes each call's arguments into a Parcel and sends them under a
 * numeric transaction code. On the serving side, Stub.onTransact reads the arguments in the same
 * order and dispatches to the abstract methods, so the write order in each Proxy2 method and the
 * read order in its case must match. Void methods are sent one-way, query methods wait for a
 * reply, and Proxy2 falls back to a process-wide default implementation when a transaction is not
 * handled.
 */
package com.heytap.pictorial.history;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.UniqueGroupKey;
import com.heytap.pictorial.service.DataList;

import java.util.List;

/**
 * Each method here has a transaction code in Stub, so adding, removing or reordering methods means
 * editing the constants, the onTransact switch and the Proxy2 method together.
 */
public interface IRecentDataService extends IInterface {
    /**
     * Returns null when the service produced no list; the reply carries a presence marker before
     * the DataList.
     */
    DataList loadData(int startIndex, int itemCount) throws RemoteException;

    /**
     * Sent one-way: the caller returns without waiting, and an exception thrown by the service is
     * not reported back to it.
     */
    void insertOrUpdateGroup(UniqueGroupKey key, DataList list, int loadMoreStatus) throws RemoteException;

    void deleteDataByGroupId(List<String> groupIds) throws RemoteException;

    void deleteDataByGroupKey(UniqueGroupKey groupKey) throws RemoteException;

    void updateLiked(String id, int isLiked) throws RemoteException;

    void updateSubscribe(String pictorialId, int subscribeStatus) throws RemoteException;

    void updateLikeNum(String id, int likeNumAll) throws RemoteException;

    void updateSubscribeColumnState(long columnId, int subscribeStatus) throws RemoteException;

    /**
     * The count comes before the start index, the reverse of loadData and loadGroupIds; the proxy
     * and the stub both keep this order.
     */
    List<BasePictorialData> queryPictorialsByGroupId(String groupId, int itemCount, int startIndex) throws RemoteException;

    List<String> loadFirstGroupIdByShowTime() throws RemoteException;

    int getDataCount() throws RemoteException;

    DataList loadFirstPageByShowTime(int itemCount) throws RemoteException;

    List<String> loadGroupIds(int startIndex, int itemCount) throws RemoteException;

    /**
     * Base class for the service side: a concrete service extends it and implements the interface
     * methods, and Binder routes incoming calls into onTransact.
     */
    public abstract class Stub extends Binder implements IRecentDataService {
        /**
         * Interface token that each proxy call writes first and each case checks with
         * enforceInterface; if the strings differ, enforceInterface throws and the call is
         * rejected.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.history.IRecentDataService";
        /**
         * Codes 1 to 13 match the literal cases in onTransact and the codes passed to transact in
         * Proxy2.
         */
        static final int TRANSACTION_loadData = 1;
        static final int TRANSACTION_insertOrUpdateGroup = 2;
        static final int TRANSACTION_deleteDataByGroupId = 3;
        static final int TRANSACTION_deleteDataByGroupKey = 4;
        static final int TRANSACTION_updateLiked = 5;
        static final int TRANSACTION_updateSubscribe = 6;
        static final int TRANSACTION_updateLikeNum = 7;
        static final int TRANSACTION_updateSubscribeColumnState = 8;
        static final int TRANSACTION_queryPictorialsByGroupId = 9;
        static final int TRANSACTION_loadFirstGroupIdByShowTime = 10;
        static final int TRANSACTION_getDataCount = 11;
        static final int TRANSACTION_loadFirstPageByShowTime = 12;
        static final int TRANSACTION_loadGroupIds = 13;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // can find it when client and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IRecentDataService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A local hit skips parcelling entirely and calls methods directly; any other
                // binder, such as one from another process, is wrapped in a Proxy2.
                return iin != null && iin instanceof IRecentDataService ? (IRecentDataService) iin : new IRecentDataService.Stub.Proxy2(obj);
            }
        }

        /**
         * Once a default is set, any further call throws, even with null; before that, a null
         * argument returns false and leaves the field unset.
         */
        public static boolean setDefaultImpl(IRecentDataService impl) {
            if (IRecentDataService.Stub.Proxy2.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                IRecentDataService.Stub.Proxy2.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IRecentDataService getDefaultImpl() {
            return IRecentDataService.Stub.Proxy2.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // Each case checks the token first, so a parcel meant for another interface
                    // throws before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int loadStart = data.readInt();
                    int loadCount = data.readInt();
                    DataList loadedData = this.loadData(loadStart, loadCount);
                    // writeNoException comes before the payload because Proxy2 calls readException
                    // first; the int 1 or 0 then tells the proxy whether a DataList follows. The
                    // flag 1 passed to writeToParcel is PARCELABLE_WRITE_RETURN_VALUE.
                    reply.writeNoException();
                    if (loadedData != null) {
                        reply.writeInt(1);
                        loadedData.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;

                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    UniqueGroupKey groupKey;
                    // A nullable parcelable arrives as an int marker, 0 meaning null, followed by
                    // the object; this mirrors Proxy2.insertOrUpdateGroup, so the key is read
                    // before the list and the status int comes last.
                    if (data.readInt() != 0) {
                        groupKey = (UniqueGroupKey) UniqueGroupKey.CREATOR.createFromParcel(data);
                    } else {
                        groupKey = null;
                    }

                    DataList groupData;
                    if (data.readInt() != 0) {
                        groupData = (DataList) DataList.CREATOR.createFromParcel(data);
                    } else {
                        groupData = null;
                    }

                    int loadMoreStatus = data.readInt();
                    this.insertOrUpdateGroup(groupKey, groupData, loadMoreStatus);
                    // Cases 2 to 8 write no reply, because the proxy sends those calls one-way
                    // without a reply parcel.
                    return true;

                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    // createStringArrayList returns null when the caller wrote a null list, so
                    // deleteDataByGroupId can receive null.
                    List<String> groupIds = data.createStringArrayList();
                    this.deleteDataByGroupId(groupIds);
                    return true;

                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    UniqueGroupKey deleteKey;
                    if (data.readInt() != 0) {
                        deleteKey = (UniqueGroupKey) UniqueGroupKey.CREATOR.createFromParcel(data);
                    } else {
                        deleteKey = null;
                    }

                    this.deleteDataByGroupKey(deleteKey);
                    return true;

                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    String likedId = data.readString();
                    int isLiked = data.readInt();
                    this.updateLiked(likedId, isLiked);
                    return true;

                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    String pictorialId = data.readString();
                    int subscribeStatus = data.readInt();
                    this.updateSubscribe(pictorialId, subscribeStatus);
                    return true;

                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    String likeNumId = data.readString();
                    int likeNumAll = data.readInt();
                    this.updateLikeNum(likeNumId, likeNumAll);
                    return true;

                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    long columnId = data.readLong();
                    int columnSubscribeStatus = data.readInt();
                    this.updateSubscribeColumnState(columnId, columnSubscribeStatus);
                    return true;

                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    String groupId = data.readString();
                    int queryCount = data.readInt();
                    // Reading count and then start matches the proxy's write order; swapping these
                    // reads would silently swap the paging arguments.
                    int queryStart = data.readInt();
                    List<BasePictorialData> pictorials = this.queryPictorialsByGroupId(groupId, queryCount, queryStart);
                    reply.writeNoException();
                    // writeTypedList writes a length of -1 for a null list, which
                    // createTypedArrayList on the proxy side turns back into null.
                    reply.writeTypedList(pictorials);
                    return true;

                case 10:

                    data.enforceInterface(DESCRIPTOR);
                    List<String> firstGroupIds = this.loadFirstGroupIdByShowTime();
                    reply.writeNoException();
                    reply.writeStringList(firstGroupIds);
                    return true;

                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    int dataCount = this.getDataCount();
                    reply.writeNoException();
                    reply.writeInt(dataCount);
                    return true;

                case 12:
                    data.enforceInterface(DESCRIPTOR);
                    int firstPageCount = data.readInt();
                    DataList firstPage = this.loadFirstPageByShowTime(firstPageCount);
                    reply.writeNoException();
                    if (firstPage != null) {
                        reply.writeInt(1);
                        firstPage.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;

                case 13:
                    data.enforceInterface(DESCRIPTOR);
                    int groupIdsStart = data.readInt();
                    int groupIdsCount = data.readInt();
                    List<String> loadedGroupIds = this.loadGroupIds(groupIdsStart, groupIdsCount);
                    reply.writeNoException();
                    reply.writeStringList(loadedGroupIds);
                    return true;

                // INTERFACE_TRANSACTION is the system's describe request; answering with
                // DESCRIPTOR lets a client read the interface name.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                default:
                    // Any other code is left to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation used when the service sits behind a remote IBinder; each
         * method builds a request parcel, calls transact, and for synchronous calls reads the
         * reply in the order onTransact writes it.
         */
        public static class Proxy2 implements IRecentDataService {
            /**
             * Static, so it is shared by every proxy; it is set only through Stub.setDefaultImpl.
             */
            public static IRecentDataService sDefaultImpl;
            public IBinder mRemote;

            public Proxy2(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public DataList loadData(int startIndex, int itemCount) throws RemoteException {
                // Both parcels come from the pool and are recycled in the finally block, including
                // when the default implementation is used or an exception is thrown.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                DataList _result;
                try {
                    _data.writeInterfaceToken(IRecentDataService.Stub.DESCRIPTOR);
                    _data.writeInt(startIndex);
                    _data.writeInt(itemCount);
                    // _status is true when the binder handled the call or no default exists; only
                    // a false transact with a registered default sends the call to getDefaultImpl
                    // instead. Flag 0 makes the call synchronous, so _reply is filled before it is
                    // read.
                    boolean _status = this.mRemote.transact(1, _data, _reply, 0) || IRecentDataService.Stub.getDefaultImpl() == null;
                    if (!_status) {
                        _result = IRecentDataService.Stub.getDefaultImpl().loadData(startIndex, itemCount);
                        return _result;
                    }

                    // readException rethrows an exception the service reported; otherwise the 1 or
                    // 0 marker decides between unparcelling a DataList and returning null.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = (DataList) DataList.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public void insertOrUpdateGroup(UniqueGroupKey key, DataList dataList, int loadMoreStatus) throws RemoteException {
                // Only a request parcel is obtained, because flag 1 below is FLAG_ONEWAY: transact
                // returns immediately and there is no reply to read.
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(IRecentDataService.Stub.DESCRIPTOR);
                    if (key != null) {
                        _data.writeInt(1);
                        // The flag is 0 here, not the stub's return-value flag, because this write
                        // is an argument.
                        key.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (dataList != null) {
                        _data.writeInt(1);
                        dataList.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeInt(loadMoreStatus);
                    // Returns early when the binder accepted the call or no default exists;
                    // otherwise the same arguments go to the default implementation.
                    boolean _status = this.mRemote.transact(2, _data, null, 1) || IRecentDataService.Stub.getDefaultImpl() == null;
                    if (_status) {
                        return;
                    }

                    IRecentDataService.Stub.getDefaultImpl().insertOrUpdateGroup(key, dataList, loadMoreStatus);
                } finally {
                    _data.recycle();
                }

            }

            public void deleteDataByGroupId(List<String> groupIds) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(IRecentDataService.Stub.DESCRIPTOR);
                    // A null list is written as a null marker and arrives at the stub as null.
                    _data.writeStringList(groupIds);
                    boolean _status = this.mRemote.transact(3, _data, null, 1) || IRecentDataService.Stub.getDefaultImpl() == null;
                    if (_status) {
                        return;
                    }

                    IRecentDataService.Stub.getDefaultImpl().deleteDataByGroupId(groupIds);
                } finally {
                    _data.recycle();
                }

            }

            public void deleteDataByGroupKey(UniqueGroupKey groupKey) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(IRecentDataService.Stub.DESCRIPTOR);
                    if (groupKey != null) {
                        _data.writeInt(1);
                        groupKey.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    boolean _status = this.mRemote.transact(4, _data, null, 1) || IRecentDataService.Stub.getDefaultImpl() == null;
                    if (_status) {
                        return;
                    }

                    IRecentDataService.Stub.getDefaultImpl().deleteDataByGroupKey(groupKey);
                } finally {
                    _data.recycle();
                }

            }

            public void updateLiked(String id, int isLiked) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(IRecentDataService.Stub.DESCRIPTOR);
                    _data.writeString(id);
                    _data.writeInt(isLiked);
                    boolean _status = this.mRemote.transact(5, _data, null, 1) || IRecentDataService.Stub.getDefaultImpl() == null;
                    if (_status) {
                        return;
                    }

                    IRecentDataService.Stub.getDefaultImpl().updateLiked(id, isLiked);
                } finally {
                    _data.recycle();
                }

            }

            public void updateSubscribe(String pictorialId, int subscribeStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(IRecentDataService.Stub.DESCRIPTOR);
                    _data.writeString(pictorialId);
                    _data.writeInt(subscribeStatus);
                    boolean _status = this.mRemote.transact(6, _data, null, 1) || IRecentDataService.Stub.getDefaultImpl() == null;
                    if (_status) {
                        return;
                    }

                    IRecentDataService.Stub.getDefaultImpl().updateSubscribe(pictorialId, subscribeStatus);
                } finally {
                    _data.recycle();
                }

            }

            public void updateLikeNum(String id, int likeNumAll) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(IRecentDataService.Stub.DESCRIPTOR);
                    _data.writeString(id);
                    _data.writeInt(likeNumAll);
                    boolean _status = this.mRemote.transact(7, _data, null, 1) || IRecentDataService.Stub.getDefaultImpl() == null;
                    if (_status) {
                        return;
                    }

                    IRecentDataService.Stub.getDefaultImpl().updateLikeNum(id, likeNumAll);
                } finally {
                    _data.recycle();
                }

            }

            public void updateSubscribeColumnState(long columnId, int subscribeStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(IRecentDataService.Stub.DESCRIPTOR);
                    // columnId is a long and is read with readLong on the other side; the type of
                    // each write and read must agree, or every later value is misread.
                    _data.writeLong(columnId);
                    _data.writeInt(subscribeStatus);
                    boolean _status = this.mRemote.transact(8, _data, null, 1) || IRecentDataService.Stub.getDefaultImpl() == null;
                    if (_status) {
                        return;
                    }

                    IRecentDataService.Stub.getDefaultImpl().updateSubscribeColumnState(columnId, subscribeStatus);
                } finally {
                    _data.recycle();
                }

            }

            public List<BasePictorialData> queryPictorialsByGroupId(String groupId, int itemCount, int startIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                List<BasePictorialData> _result;
                try {
                    _data.writeInterfaceToken(IRecentDataService.Stub.DESCRIPTOR);
                    _data.writeString(groupId);
                    _data.writeInt(itemCount);
                    _data.writeInt(startIndex);
                    boolean _status = this.mRemote.transact(9, _data, _reply, 0) || IRecentDataService.Stub.getDefaultImpl() == null;
                    if (!_status) {
                        _result = IRecentDataService.Stub.getDefaultImpl().queryPictorialsByGroupId(groupId, itemCount, startIndex);
                        return _result;
                    }

                    _reply.readException();
                    // A null list written by the stub comes back as null, not as an empty list.
                    _result = _reply.createTypedArrayList(BasePictorialData.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public List<String> loadFirstGroupIdByShowTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                List<String> _result;
                try {
                    _data.writeInterfaceToken(IRecentDataService.Stub.DESCRIPTOR);
                    // Only the token is sent; the reply carries just the exception header and the
                    // string list.
                    boolean _status = this.mRemote.transact(10, _data, _reply, 0) || IRecentDataService.Stub.getDefaultImpl() == null;
                    if (!_status) {
                        _result = IRecentDataService.Stub.getDefaultImpl().loadFirstGroupIdByShowTime();
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public int getDataCount() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken(IRecentDataService.Stub.DESCRIPTOR);
                    boolean _status = this.mRemote.transact(11, _data, _reply, 0) || IRecentDataService.Stub.getDefaultImpl() == null;
                    if (!_status) {
                        _result = IRecentDataService.Stub.getDefaultImpl().getDataCount();
                        return _result;
                    }

                    _reply.readException();
                    // The count follows the exception header directly with no presence marker, so
                    // this result is never null.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public DataList loadFirstPageByShowTime(int itemCount) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                DataList _result;
                try {
                    _data.writeInterfaceToken(IRecentDataService.Stub.DESCRIPTOR);
                    // A single paging argument is sent, and the reply uses the same 1 or 0
                    // DataList marker as loadData.
                    _data.writeInt(itemCount);
                    boolean _status = this.mRemote.transact(12, _data, _reply, 0) || IRecentDataService.Stub.getDefaultImpl() == null;
                    if (!_status) {
                        _result = IRecentDataService.Stub.getDefaultImpl().loadFirstPageByShowTime(itemCount);
                        return _result;
                    }

                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = (DataList) DataList.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public List<String> loadGroupIds(int startIndex, int itemCount) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                List<String> _result;
                try {
                    _data.writeInterfaceToken(IRecentDataService.Stub.DESCRIPTOR);
                    // Start comes before count, matching case 13; queryPictorialsByGroupId uses
                    // the opposite order.
                    _data.writeInt(startIndex);
                    _data.writeInt(itemCount);
                    boolean _status = this.mRemote.transact(13, _data, _reply, 0) || IRecentDataService.Stub.getDefaultImpl() == null;
                    if (!_status) {
                        _result = IRecentDataService.Stub.getDefaultImpl().loadGroupIds(startIndex, itemCount);
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }
}
