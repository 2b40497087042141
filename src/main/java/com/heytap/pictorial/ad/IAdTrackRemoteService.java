/*
 * Defines a cross-process interface for counting, selecting, inserting, updating and deleting
 * AdTrackEntity records over Binder. On the client, Proxy2 writes each call's interface token and
 * arguments into a Parcel, sends it with a fixed transaction code and reads the reply. On the
 * service, Stub.onTransact switches on that code, reads the arguments in the same order and calls
 * the concrete implementation, then writes the reply. Both sides must agree on DESCRIPTOR, the
 * codes and the argument layout. A static defaultImpl, set at most once, handles calls that the
 * remote binder reports as unhandled.
 */
package com.heytap.pictorial.ad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.core.db.entity.ad.AdTrackEntity;

import java.util.List;

/**
 * 埋点插入查询
 */
public interface IAdTrackRemoteService extends IInterface {
    int queryCount() throws RemoteException;

    /**
     * Only the long argument crosses the process boundary; the list comes back as a typed list of
     * parcelled entities.
     */
    List<AdTrackEntity> selectByTime(long expiredTime) throws RemoteException;

    void insertTrackEntity(AdTrackEntity entity) throws RemoteException;

    void updateTrackEntity(AdTrackEntity entity) throws RemoteException;

    void deleteEntity(AdTrackEntity entity) throws RemoteException;

    void deleteExpired(long time) throws RemoteException;

    /**
     * Service-side base: a concrete subclass implements the six methods, and onTransact turns
     * incoming transactions into calls on them.
     */
    abstract class Stub extends Binder implements IAdTrackRemoteService {
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, which is 1, so queryCount is 1 and
         * updateTrackEntity is 6. They are not in declaration order (deleteEntity is +2,
         * insertTrackEntity +4), and changing one on only one side would route calls to the wrong
         * method.
         */
        static final int TRANSACTION_queryCount = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_selectByTime = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_deleteEntity = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_deleteExpired = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_insertTrackEntity = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_updateTrackEntity = (IBinder.FIRST_CALL_TRANSACTION + 5);

        /**
         * Written as the interface token by every proxy call, checked by enforceInterface, and
         * used as the key for the same-process lookup in asInterface.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.ad.IAdTrackRemoteService";

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in the same
            // process returns it directly instead of a proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.heytap.pictorial.ad.IAdTrackRemoteService interface,
         * generating a proxy if needed.
         */
        public static IAdTrackRemoteService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // When the binder lives in this process, the stub itself is returned, and calls skip
            // Parcel marshalling entirely.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IAdTrackRemoteService))) {
                return ((IAdTrackRemoteService) iin);
            }
            // Any other binder is wrapped in a new Proxy2 on each call; nothing is cached.
            return new IAdTrackRemoteService.Stub.Proxy2(obj);
        }

        public static IAdTrackRemoteService getDefaultImpl() {
            return IAdTrackRemoteService.Stub.Proxy2.defaultImpl;
        }

        public static boolean setDefaultImpl(IAdTrackRemoteService impl) {
            // A second call throws whenever a default is already set, even if the new impl is
            // null. A null impl on the first call returns false and leaves the default unset.
            if (IAdTrackRemoteService.Stub.Proxy2.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                IAdTrackRemoteService.Stub.Proxy2.defaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers the descriptor query without enforceInterface, since that request
                // carries no interface token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_queryCount:
                    // Each case first verifies the token written by writeInterfaceToken, then
                    // reads arguments in the exact order the proxy wrote them.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.queryCount();
                    // writeNoException must precede the result, because the proxy calls
                    // readException before reading any value.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case TRANSACTION_selectByTime:
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0 = data.readLong();
                    List<AdTrackEntity> _result2 = this.selectByTime(_arg0);
                    reply.writeNoException();
                    // Paired with createTypedArrayList in the proxy; a null list is written as
                    // length -1 and read back as null.
                    reply.writeTypedList(_result2);
                    return true;
                case TRANSACTION_deleteEntity:
                    data.enforceInterface(DESCRIPTOR);
                    AdTrackEntity _arg01;
                    // The proxy writes 1 before a parcelled entity or 0 for null, so a 0 flag
                    // passes null to the implementation without reading further.
                    if ((0 != data.readInt())) {
                        _arg01 = AdTrackEntity.CREATOR.createFromParcel(data);
                    } else {
                        _arg01 = null;
                    }
                    this.deleteEntity(_arg01);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_deleteExpired:
                    data.enforceInterface(DESCRIPTOR);
                    long _arg02 = data.readLong();
                    this.deleteExpired(_arg02);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_insertTrackEntity:
                    data.enforceInterface(DESCRIPTOR);
                    AdTrackEntity _arg03;
                    if ((0 != data.readInt())) {
                        _arg03 = AdTrackEntity.CREATOR.createFromParcel(data);
                    } else {
                        _arg03 = null;
                    }
                    this.insertTrackEntity(_arg03);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_updateTrackEntity:
                    data.enforceInterface(DESCRIPTOR);
                    AdTrackEntity _arg04;
                    if ((0 != data.readInt())) {
                        _arg04 = AdTrackEntity.CREATOR.createFromParcel(data);
                    } else {
                        _arg04 = null;
                    }
                    this.updateTrackEntity(_arg04);
                    reply.writeNoException();
                    return true;
            }
            // Unknown codes go to Binder's default handling, which returns false to the caller.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation that marshals each method call through the remote IBinder.
         */
        public static class Proxy2 implements IAdTrackRemoteService {
            /**
             * Static, so one fallback is shared by every proxy instance; it is assigned only
             * through Stub.setDefaultImpl.
             */
            public static IAdTrackRemoteService defaultImpl;
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int queryCount() throws RemoteException {
                // Both Parcels come from the pool and are recycled in finally, which also runs on
                // the early defaultImpl return or when an exception is thrown.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags of 0 make this a blocking call that waits for the reply Parcel to be
                    // filled.
                    boolean _status = this.remote.transact(IAdTrackRemoteService.Stub.TRANSACTION_queryCount, _data, _reply, 0);
                    // A false status means the remote did not handle the code; the call is then
                    // redirected to defaultImpl when one is set, and its result is returned
                    // instead of reading the reply.
                    if (((!_status) && (IAdTrackRemoteService.Stub.getDefaultImpl() != null))) {
                        return IAdTrackRemoteService.Stub.getDefaultImpl().queryCount();
                    }
                    // Rethrows an exception written by the remote side; otherwise it consumes the
                    // no-exception marker so the next read gets the int result.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public List<AdTrackEntity> selectByTime(long expiredTime) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<AdTrackEntity> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(expiredTime);
                    boolean _status = this.remote.transact(IAdTrackRemoteService.Stub.TRANSACTION_selectByTime, _data, _reply, 0);
                    if (((!_status) && (IAdTrackRemoteService.Stub.getDefaultImpl() != null))) {
                        return IAdTrackRemoteService.Stub.getDefaultImpl().selectByTime(expiredTime);
                    }
                    _reply.readException();
                    // Rebuilds each entity with AdTrackEntity.CREATOR, in the order the service
                    // wrote them.
                    _result = _reply.createTypedArrayList(AdTrackEntity.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void deleteEntity(AdTrackEntity entity) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The 1/0 presence flag lets a null entity cross the boundary; the entity's
                    // own writeToParcel follows the flag only when it is non-null.
                    if ((entity != null)) {
                        _data.writeInt(1);
                        entity.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = this.remote.transact(IAdTrackRemoteService.Stub.TRANSACTION_deleteEntity, _data, _reply, 0);
                    if (((!_status) && (IAdTrackRemoteService.Stub.getDefaultImpl() != null))) {
                        // The fallback receives the original object reference, not a parcelled
                        // copy.
                        IAdTrackRemoteService.Stub.getDefaultImpl().deleteEntity(entity);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void deleteExpired(long time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(time);
                    // Same pattern as the other calls: the timestamp goes after the token,
                    // matching the single readLong in onTransact.
                    boolean _status = this.remote.transact(IAdTrackRemoteService.Stub.TRANSACTION_deleteExpired, _data, _reply, 0);
                    if (((!_status) && (IAdTrackRemoteService.Stub.getDefaultImpl() != null))) {
                        IAdTrackRemoteService.Stub.getDefaultImpl().deleteExpired(time);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void insertTrackEntity(AdTrackEntity entity) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((entity != null)) {
                        _data.writeInt(1);
                        entity.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Uses code +4; the service's insert case reads the same flag-then-entity
                    // layout written above.
                    boolean _status = this.remote.transact(IAdTrackRemoteService.Stub.TRANSACTION_insertTrackEntity, _data, _reply, 0);
                    if (((!_status) && (IAdTrackRemoteService.Stub.getDefaultImpl() != null))) {
                        IAdTrackRemoteService.Stub.getDefaultImpl().insertTrackEntity(entity);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateTrackEntity(AdTrackEntity entity) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((entity != null)) {
                        _data.writeInt(1);
                        entity.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Uses code +5, the highest in this interface; a void call still waits for the
                    // reply so readException can surface remote failures.
                    boolean _status = this.remote.transact(IAdTrackRemoteService.Stub.TRANSACTION_updateTrackEntity, _data, _reply, 0);
                    if (((!_status) && (IAdTrackRemoteService.Stub.getDefaultImpl() != null))) {
                        IAdTrackRemoteService.Stub.getDefaultImpl().updateTrackEntity(entity);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
