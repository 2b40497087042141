/*
 * Defines the binder contract between DiskCollectManager and the collection service. The client
 * gets a DiskCollectProxy from Stub.asInterface when CollectConnection connects. Each proxy method
 * writes the interface token and its arguments, makes a synchronous transact and reads back an
 * int, which the yes/no methods turn into a boolean. On the receiving side, Stub.onTransact checks
 * the token, reads the arguments in the same order, calls the implementation and writes the result
 * after writeNoException. Callbacks travel as binders and are rewrapped with
 * ICollectCallback.Stub.asInterface, so the receiver can call back into the client.
 */
package com.heytap.sdk.clouddisk.collection;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/***********************************************************
 * <p>
 * Description: 网盘收集 SDK 内部接口
 * ********************************************************
 */
public interface IDiskCollect extends IInterface {

    /**
     * 检查网盘收集模块的收集条件
     * @return 条件状态码
     */
    int checkCondition(String moduleId) throws RemoteException;

    /**
     * 收集文件到网盘
     * @return 收集状态码
     */
    int collect(String module, List<DiskCollectParams> paramsList) throws RemoteException;

    /**
     * 查询模块是否注册
     *
     * @param module
     */
    boolean hadRegister(String module) throws RemoteException;

    /**
     * 删除文件成功回调
     * @param deleteUriList
     */
    boolean onDeleteFileSuccess(List<Uri> deleteUriList) throws RemoteException;

    /**
     * 网盘收集注册
     *
     * @param callback
     * @param module
     */
    boolean register(ICollectCallback callback, String module) throws RemoteException;

    /**
     * 启动该模块条件检测
     * @param module
     */
    boolean startConditionCheck(String module) throws RemoteException;

    /**
     * 网盘收集注销
     *
     * @param callback
     */
    boolean unregister(ICollectCallback callback) throws RemoteException;

    /**
     * Receiving side: an implementation subclasses it, and onTransact maps each transaction code
     * to one of its methods.
     */
    abstract class Stub extends Binder implements IDiskCollect {
        /**
         * Token written by the proxy and checked by enforceInterface; a mismatch fails the call
         * before any argument is read.
         */
        private static final String DESCRIPTOR = "com.heytap.sdk.clouddisk.collection.IDiskCollect";

        /**
         * Codes are matched by value, not by method name. Both ends must use the same numbering,
         * and here it does not follow the order in which the methods are declared.
         */
        static final int TRANSACTION_collect = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_register = IBinder.FIRST_CALL_TRANSACTION+1;
        static final int TRANSACTION_unregister = IBinder.FIRST_CALL_TRANSACTION+2;
        static final int TRANSACTION_startConditionCheck = IBinder.FIRST_CALL_TRANSACTION+3;
        static final int TRANSACTION_checkCondition = IBinder.FIRST_CALL_TRANSACTION+4;
        static final int TRANSACTION_hadRegister = IBinder.FIRST_CALL_TRANSACTION+5;
        static final int TRANSACTION_onDeleteFileSuccess = IBinder.FIRST_CALL_TRANSACTION+6;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A same-process binder is returned directly, so calls skip parceling; a remote one gets a
         * proxy, and null gives null. DiskCollectManager calls this with the binder it receives in
         * onServiceConnected.
         */
        public static IDiskCollect asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IDiskCollect) {
                return (IDiskCollect) iInterface;
            }
            return new DiskCollectProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onDeleteFileSuccess:{
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as int 1 or 0, and the proxy reads any non-zero value as
                    // true.
                    boolean result = onDeleteFileSuccess(data.createTypedArrayList(Uri.CREATOR));
                    reply.writeNoException();
                    reply.writeInt(result?1:0);
                    return true;
                }
                case TRANSACTION_collect: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order the proxy wrote them: the module string
                    // first, then the typed list rebuilt through DiskCollectParams.CREATOR.
                    int result = collect(data.readString(), data.createTypedArrayList(DiskCollectParams.CREATOR));
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_register: {
                    data.enforceInterface(DESCRIPTOR);
                    // The binder is read before the module string, matching the proxy's write
                    // order; a null binder becomes a null callback.
                    boolean result = register(ICollectCallback.Stub.asInterface(data.readStrongBinder()), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result?1:0);
                    return true;
                }
                case TRANSACTION_unregister: {
                    data.enforceInterface(DESCRIPTOR);
                    // Carries only the callback binder, rewrapped the same way as in register.
                    boolean result = unregister(ICollectCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(result?1:0);
                    return true;
                }
                case TRANSACTION_startConditionCheck:{
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = startConditionCheck(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result?1:0);
                    return true;
                }
                case TRANSACTION_checkCondition:{
                    data.enforceInterface(DESCRIPTOR);
                    // Returns the implementation's status int unchanged; any mapping of status
                    // codes belongs to the implementation.
                    int result = checkCondition(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_hadRegister: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = hadRegister(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result?1:0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Calling side: each method obtains two parcels, transacts synchronously and recycles both
         * in finally, even when transact or readException throws.
         */
        private static class DiskCollectProxy implements IDiskCollect {

            private IBinder remote;

            DiskCollectProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so passing this proxy on forwards the original
                // service binder rather than a new object.
                return this.remote;
            }

            @Override
            public int checkCondition(String moduleId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleId);
                    remote.transact(TRANSACTION_checkCondition, data, reply, 0);
                    // Rethrows an exception reported by the receiver before the result is read; on
                    // success the int result follows in the reply.
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public int collect(String module, List<DiskCollectParams> paramsList) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(module);
                    // Writes a length and then each element through writeToParcel; a null list is
                    // written as -1 and arrives as null.
                    data.writeTypedList(paramsList);
                    remote.transact(TRANSACTION_collect, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean hadRegister(String module) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(module);
                    remote.transact(TRANSACTION_hadRegister, data, reply, 0);
                    reply.readException();
                    // Any non-zero int counts as true, matching the stub's 1/0 encoding.
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean onDeleteFileSuccess(List<Uri> deleteUriList) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Uses the same list encoding as collect, with Uri elements.
                    data.writeTypedList(deleteUriList);
                    remote.transact(TRANSACTION_onDeleteFileSuccess, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean register(ICollectCallback callback, String module) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // For a DiskCallback, asBinder returns the callback itself, so the receiver
                    // gets a binder to the object in this process. The binder is written before
                    // the module string.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(module);
                    remote.transact(TRANSACTION_register, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean startConditionCheck(String module) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(module);
                    remote.transact(TRANSACTION_startConditionCheck, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean unregister(ICollectCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the callback's binder is sent; no module id goes with it.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_unregister, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
