/*
 * Declares the Binder contract for the parallel-stream data feature and implements both ends of
 * it. Callers fetch or push a DataList, start image downloads, count groups, delete by group ids
 * or by a UniqueGroupKey, switch the mode on or off, and query a mirror path. Three calls,
 * getDoubleStreamList, getGroupCount and getDoubleStreamMirrorPath, are synchronous: the proxy
 * waits for a reply, readException rethrows remote failures, and the result follows. The other
 * five are one-way, so the Stub writes no reply. Parcelable arguments and results are preceded by
 * an int marker, 1 for present and 0 for null, which both sides must read and write in the same
 * order.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.UniqueGroupKey;

import java.util.List;

/**
 * 该接口抽象--并行流-IPC方法
 *
 */
public interface IDoubleStreamInterface extends IInterface {
    /**
     * Synchronous; the result can be null, which travels as a 0 marker with no DataList body.
     */
    DataList getDoubleStreamList() throws RemoteException;

    /**
     * One-way, so the caller returns before the download work runs and cannot see its exceptions.
     */
    void downloadDoubleStreamImages(DataList dataList, boolean scanned) throws RemoteException;

    void updateLocalData(DataList datas) throws RemoteException;

    /**
     * Synchronous, returning the int written into the reply after the no-exception header.
     */
    int getGroupCount() throws RemoteException;

    void deleteDataByGroupId(List<String> groupIds) throws RemoteException;

    void deleteDataByGroupKey(UniqueGroupKey key) throws RemoteException;

    void enterDoubleStream(boolean enter) throws RemoteException;

    /**
     * Synchronous; the path travels as a Parcel string, so a null path comes back as null.
     */
    String getDoubleStreamMirrorPath() throws RemoteException;

    /**
     * These codes are the contract between onTransact's case labels and each proxy method's
     * transact call. Their declaration order is irrelevant, but changing a value on one side only
     * sends calls to the wrong method.
     */
    public abstract static class Stub extends Binder implements IDoubleStreamInterface {
        static final int TRANSACTION_deleteDataByGroupKey = 6;
        static final int TRANSACTION_deleteDataByGroupId = 5;
        static final int TRANSACTION_getGroupCount = 4;
        static final int TRANSACTION_updateLocalData = 3;
        static final int TRANSACTION_downloadDoubleStreamImages = 2;
        static final int TRANSACTION_getDoubleStreamList = 1;
        static final int TRANSACTION_enterDoubleStream = 7;
        static final int TRANSACTION_getDoubleStreamMirrorPath = 8;
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IDoubleStreamInterface";

        public Stub() {
            this.attachInterface(this, "com.heytap.pictorial.service.IDoubleStreamInterface");
        }

        public static IDoubleStreamInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.heytap.pictorial.service.IDoubleStreamInterface");
                // Returns the Stub itself for same-process callers; otherwise each call wraps obj
                // in a new DoubleStreamProxy.
                return (IDoubleStreamInterface) (iin != null && iin instanceof IDoubleStreamInterface ? (IDoubleStreamInterface) iin : new DoubleStreamProxy(obj));
            }
        }

        public static IDoubleStreamInterface getDefaultImpl() {
            return Stub.DoubleStreamProxy.sDefaultImpl;
        }

        /**
         * The first non-null impl is kept for the life of the process; a second call throws
         * IllegalStateException, and null returns false.
         */
        public static boolean setDefaultImpl(IDoubleStreamInterface impl) {
            if (Stub.DoubleStreamProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Stub.DoubleStreamProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the interface token, reads arguments in the proxy's write order and
         * calls the method. Cases 1, 4 and 8 then write a no-exception header and the result. The
         * one-way cases write nothing.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = "com.heytap.pictorial.service.IDoubleStreamInterface";
            DataList _result1;
            DataList _arg0;
            int _result2;
            switch (code) {
                case 1:
                    data.enforceInterface(descriptor);
                    _result1 = this.getDoubleStreamList();
                    reply.writeNoException();
                    // Writing 1 then the DataList, or just 0, lets the proxy tell a null result
                    // from an empty one. Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, marking this as
                    // a return value.
                    if (_result1 != null) {
                        reply.writeInt(1);
                        _result1.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    // The order is marker, DataList body if the marker is nonzero, then the
                    // scanned flag as an int. For example, the bytes 1, DataList body, 0 give a
                    // non-null list and scanned=false.
                    DataList _arg01 = data.readInt() != 0 ? (DataList) DataList.CREATOR.createFromParcel(data) : null;
                    boolean _arg1 = data.readInt() != 0;
                    this.downloadDoubleStreamImages(_arg01, _arg1);
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    // A 0 marker passes null to updateLocalData; no DataList bytes are read in
                    // that case.
                    _arg0 = data.readInt() != 0 ? (DataList) DataList.CREATOR.createFromParcel(data) : null;
                    this.updateLocalData(_arg0);
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    _result2 = this.getGroupCount();
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    // A null list written by the proxy arrives as null here, not as an empty list.
                    List<String> _arg02 = data.createStringArrayList();
                    this.deleteDataByGroupId(_arg02);
                    return true;
                case 6:
                    data.enforceInterface(descriptor);
                    // The same marker scheme as for DataList; with a 0 marker,
                    // deleteDataByGroupKey receives null.
                    UniqueGroupKey _arg03 = data.readInt() != 0 ? (UniqueGroupKey) UniqueGroupKey.CREATOR.createFromParcel(data) : null;
                    this.deleteDataByGroupKey(_arg03);
                    return true;
                case 7:
                    data.enforceInterface(descriptor);
                    // Any nonzero int reads as true, matching the proxy's 1 or 0 encoding.
                    boolean _arg04 = data.readInt() != 0;
                    this.enterDoubleStream(_arg04);
                    return true;
                case 8:
                    data.enforceInterface(descriptor);
                    String _result3 = this.getDoubleStreamMirrorPath();
                    reply.writeNoException();
                    // writeString accepts null, so a null path is carried through to the proxy
                    // unchanged.
                    reply.writeString(_result3);
                    return true;
                case 1598968902:
                    reply.writeString(descriptor);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class DoubleStreamProxy implements IDoubleStreamInterface {
            public static IDoubleStreamInterface sDefaultImpl;
            public IBinder mRemote;

            public DoubleStreamProxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Sends an empty request except for the token and blocks for the reply. It then reads,
             * in order, the exception header, the presence marker and, if the marker is nonzero, a
             * DataList.
             */
            public DataList getDoubleStreamList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                Object _result;
                try {
                    _data.writeInterfaceToken("com.heytap.pictorial.service.IDoubleStreamInterface");
                    // When transact returns false and a default implementation exists, its result
                    // is returned directly and the reply is never read; finally still recycles
                    // both parcels.
                    if (!this.mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getDoubleStreamList();
                        return (DataList) _result;
                    }

                    _reply.readException();
                    _result = null;
                    // A 0 marker leaves _result null, the counterpart of the Stub writing 0 for a
                    // null list.
                    if (_reply.readInt() != 0) {
                        _result = (DataList) DataList.CREATOR.createFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return (DataList) _result;
            }

            /**
             * One-way: flag 1 means no reply parcel, so this returns once the data is queued and
             * never sees remote exceptions.
             */
            public void downloadDoubleStreamImages(DataList dataList, boolean scanned) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.heytap.pictorial.service.IDoubleStreamInterface");
                    if (dataList != null) {
                        _data.writeInt(1);
                        // Flag 0 here, unlike the Stub's return path, because the DataList is an
                        // argument rather than a return value.
                        dataList.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Booleans go over the wire as 1 or 0 ints, read back on the Stub side with a
                    // nonzero test.
                    _data.writeInt(scanned ? 1 : 0);
                    if (!this.mRemote.transact(2, _data, (Parcel) null, 1) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().downloadDoubleStreamImages(dataList, scanned);
                        return;
                    }
                } finally {
                    _data.recycle();
                }

            }

            /**
             * One-way push of a DataList using the same null marker as downloadDoubleStreamImages,
             * with no boolean after it.
             */
            public void updateLocalData(DataList datas) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.heytap.pictorial.service.IDoubleStreamInterface");
                    if (datas != null) {
                        _data.writeInt(1);
                        datas.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.mRemote.transact(3, _data, (Parcel) null, 1) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().updateLocalData(datas);
                        return;
                    }
                } finally {
                    _data.recycle();
                }

            }

            /**
             * Blocks for the reply. readException must be read before the int, because the Stub
             * writes the no-exception header first.
             */
            public int getGroupCount() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.heytap.pictorial.service.IDoubleStreamInterface");
                    if (!this.mRemote.transact(4, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getGroupCount();
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * One-way. The list is written as is, so a null list arrives as null on the remote
             * side.
             */
            public void deleteDataByGroupId(List<String> groupIds) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.heytap.pictorial.service.IDoubleStreamInterface");
                    _data.writeStringList(groupIds);
                    if (!this.mRemote.transact(5, _data, (Parcel) null, 1) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().deleteDataByGroupId(groupIds);
                        return;
                    }
                } finally {
                    _data.recycle();
                }

            }

            /**
             * One-way. The UniqueGroupKey is preceded by a 1 marker, or replaced by a lone 0 when
             * the key is null.
             */
            public void deleteDataByGroupKey(UniqueGroupKey key) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.heytap.pictorial.service.IDoubleStreamInterface");
                    if (key != null) {
                        _data.writeInt(1);
                        key.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.mRemote.transact(6, _data, (Parcel) null, 1) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().deleteDataByGroupKey(key);
                        return;
                    }
                } finally {
                    _data.recycle();
                }

            }

            /**
             * One-way mode switch; true is encoded as 1 and false as 0.
             */
            public void enterDoubleStream(boolean enter) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.heytap.pictorial.service.IDoubleStreamInterface");
                    _data.writeInt(enter ? 1 : 0);
                    if (!this.mRemote.transact(7, _data, (Parcel) null, 1) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().enterDoubleStream(enter);
                        return;
                    }
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public String getDoubleStreamMirrorPath() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.heytap.pictorial.service.IDoubleStreamInterface");
                    if (!this.mRemote.transact(8, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getDoubleStreamMirrorPath();
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }
}
