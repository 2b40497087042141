/*
 * Defines a cross-process Binder contract for a pull service with thirteen operations. It pairs
 * the contract with a Stub that decodes incoming transactions into calls on a local
 * implementation, and a Proxy2 that encodes calls into transactions on a remote IBinder. A client
 * turns a service IBinder into an IPullImageService with Stub.asInterface, getting the object
 * itself when it lives in the same process or a Proxy2 otherwise. Each proxy method writes the
 * interface token and arguments into a Parcel in a fixed order, and Stub.onTransact reads them
 * back in that same order under the matching integer code. Nine operations are sent one-way;
 * realtimePull, realtimePullWithCallback, getStatus and cancelSubscription wait for a reply
 * holding an exception marker and a result.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.PullStatus;
import com.heytap.pictorial.core.bean.TriggerData;

/**
 * The four methods that return a value block until the remote side replies. Every void method is
 * sent one-way by Proxy2, so it returns before the service has run it, and an exception thrown on
 * the service side for such a call does not reach the caller.
 */
public interface IPullImageService extends IInterface {
    void addStatusCallback(IPullStatusCallback statusCallback) throws RemoteException;

    void applyOnScreen(String str, IPullCallback iPullCallback) throws RemoteException;

    void cancelRealtimePull(String from) throws RemoteException;

    /**
     * The guideId crosses the boundary as a full 64-bit long, and the int returned is passed back
     * unchanged from the service's implementation.
     */
    int cancelSubscription(long guideId) throws RemoteException;

    void fullPull(String from) throws RemoteException;

    PullStatus getStatus() throws RemoteException;

    /**
     * isCache travels as an int, 1 for true and 0 for false, and the stub treats any nonzero int
     * as true.
     */
    boolean realtimePull(String from, boolean isCache) throws RemoteException;

    /**
     * A null triggerData is sent as a single 0 marker and arrives as null on the other side; a
     * null callback is sent as a null binder.
     */
    boolean realtimePullWithCallback(String from, TriggerData triggerData,
            IPullCallback callback) throws RemoteException;

    void removeStatusCallback(IPullStatusCallback statusCallback) throws RemoteException;

    void setCheckStatusCallBack(ICheckStatusCallback switchCheckStatusCallback)
            throws RemoteException;

    void subPull(String from) throws RemoteException;

    /**
     * The mode is sent as a raw int with no range check on either side here, so any value the
     * caller passes reaches the implementation unchanged.
     */
    void switchPullMode(int mode) throws RemoteException;

    void triggerLightAutoPullImage(String from) throws RemoteException;

    /**
     * A subclass supplies the thirteen methods, and onTransact routes each incoming transaction
     * code to one of them; asBinder returns the stub itself, so in-process clients call it
     * directly without parceling.
     */
    abstract class Stub extends Binder implements IPullImageService {
        /**
         * Each code identifies one method on the wire and must match both its case in onTransact
         * and the number Proxy2 passes to transact; changing one side alone makes calls reach the
         * wrong method or fall through to Binder's default handling.
         */
        static final int TRANSACTION_addStatusCallback = 8;
        static final int TRANSACTION_applyOnScreen = 4;
        static final int TRANSACTION_cancelRealtimePull = 3;
        static final int TRANSACTION_cancelSubscription = 13;
        static final int TRANSACTION_fullPull = 5;
        static final int TRANSACTION_getStatus = 7;
        static final int TRANSACTION_realtimePull = 1;
        static final int TRANSACTION_realtimePullWithCallback = 2;
        static final int TRANSACTION_removeStatusCallback = 9;
        static final int TRANSACTION_setCheckStatusCallBack = 11;
        static final int TRANSACTION_subPull = 6;
        static final int TRANSACTION_switchPullMode = 12;
        static final int TRANSACTION_triggerLightAutoPullImage = 10;
        /**
         * The descriptor is written first in every request and checked by enforceInterface before
         * any argument is read, so a Parcel built for a different interface is rejected rather
         * than misread.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IPullImageService";

        /**
         * attachInterface registers this object under the descriptor, which is what lets
         * queryLocalInterface in asInterface find it when client and service share a process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder instead of building a proxy around it.
         */
        public static IPullImageService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A local hit means the binder is this process's own Stub, so the caller gets the
            // implementation itself and no Parcel is ever built.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IPullImageService) {
                return (IPullImageService) iin;
            }
            // Otherwise a fresh Proxy2 is made on every call; a proxy holds nothing but the
            // binder, so separate instances for the same binder behave alike.
            return new Proxy2(obj);
        }

        public static IPullImageService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * The default implementation can be set once: after a non-null value is stored, another
         * call throws IllegalStateException. Passing null returns false and leaves the slot empty,
         * so a later call may still set it. The field lives on Proxy2 as a static, so it applies
         * to every proxy in the process.
         */
        public static boolean setDefaultImpl(IPullImageService impl) {
            if (Proxy2.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy2.sDefaultImpl = impl;
                return true;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches on the code: the thirteen listed codes call the matching method, and any
         * other code except the large constant goes to Binder.onTransact.
         */
        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // For the large constant the else branch writes only the descriptor into the reply,
            // with no interface check and no method call.
            if (code != 1598968902) {
                switch (code) {
                    case 1:
                        data.enforceInterface(DESCRIPTOR);
                        // Reads the string and then the int in the order the proxy wrote them; the
                        // reply holds the no-exception marker followed by 1 or 0.
                        boolean result = realtimePull(data.readString(), data.readInt() != 0);
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        String from = data.readString();
                        // A leading int says whether a TriggerData follows: nonzero means its
                        // fields come next and are rebuilt through its CREATOR, 0 means null with
                        // nothing further to read.
                        TriggerData triggerData = data.readInt() != 0
                                ? TriggerData.CREATOR.createFromParcel(data) : null;
                        boolean result2 = realtimePullWithCallback(from, triggerData,
                                IPullCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        reply.writeInt(result2 ? 1 : 0);
                        return true;
                    // Cases 3 through 6 and 8 through 12 write nothing to reply, matching the
                    // one-way sends in Proxy2 that pass no reply Parcel at all.
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        cancelRealtimePull(data.readString());
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        applyOnScreen(data.readString(),
                                IPullCallback.Stub.asInterface(data.readStrongBinder()));
                        return true;
                    case 5:
                        data.enforceInterface(DESCRIPTOR);
                        fullPull(data.readString());
                        return true;
                    case 6:
                        data.enforceInterface(DESCRIPTOR);
                        subPull(data.readString());
                        return true;
                    case 7:
                        data.enforceInterface(DESCRIPTOR);
                        PullStatus _result = getStatus();
                        reply.writeNoException();
                        // The reply carries the marker, then 1 followed by the PullStatus fields,
                        // or a lone 0 when the status is null; flag 1 on writeToParcel marks the
                        // object as a return value.
                        if (_result != null) {
                            reply.writeInt(1);
                            _result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 8:
                        data.enforceInterface(DESCRIPTOR);
                        addStatusCallback(
                                IPullStatusCallback.Stub.asInterface(data.readStrongBinder()));
                        return true;
                    case 9:
                        data.enforceInterface(DESCRIPTOR);
                        removeStatusCallback(
                                IPullStatusCallback.Stub.asInterface(data.readStrongBinder()));
                        return true;
                    case 10:
                        data.enforceInterface(DESCRIPTOR);
                        triggerLightAutoPullImage(data.readString());
                        return true;
                    case 11:
                        data.enforceInterface(DESCRIPTOR);
                        setCheckStatusCallBack(
                                ICheckStatusCallback.Stub.asInterface(data.readStrongBinder()));
                        return true;
                    case 12:
                        data.enforceInterface(DESCRIPTOR);
                        switchPullMode(data.readInt());
                        return true;
                    case 13:
                        data.enforceInterface(DESCRIPTOR);
                        // Read as a long to match writeLong in the proxy; the int result follows
                        // the no-exception marker.
                        int _result2 = cancelSubscription(data.readLong());
                        reply.writeNoException();
                        reply.writeInt(_result2);
                        return true;
                    default:
                        // Codes not listed here go to Binder's own handling.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Client side of the contract: each method serializes its call into a Parcel, sends it
         * through mRemote, and for the four methods with results decodes the reply in the order
         * the stub wrote it.
         */
        public static class Proxy2 implements IPullImageService {
            /**
             * Shared fallback set only through Stub.setDefaultImpl; a proxy uses it only when
             * transact returns false.
             */
            public static IPullImageService sDefaultImpl;
            /**
             * The remote service's binder; asBinder hands it back rather than the proxy.
             */
            public IBinder mRemote;

            public Proxy2(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public boolean realtimePull(String from, boolean isCache) throws RemoteException {
                boolean _result;
                // Both Parcels come from the pool and are recycled in the finally block on every
                // exit, including a RemoteException from transact or from readException.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IPullImageService.Stub.DESCRIPTOR);
                    _data.writeString(from);
                    _data.writeInt(isCache ? 1 : 0);
                    // Flag 0 makes this a blocking call that waits for the reply.
                    boolean _status = this.mRemote.transact(1, _data, _reply, 0);
                    // transact returning false means the remote side did not handle the code; only
                    // then, and only with a default implementation set, does the call go to that
                    // implementation, and otherwise the reply is parsed as usual.
                    if (_status || IPullImageService.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // readException throws if the service reported an exception, before any
                        // result is read; any nonzero int counts as true.
                        _result = _reply.readInt() != 0;
                        return _result;
                    }
                    boolean realtimePull = IPullImageService.Stub.getDefaultImpl()
                            .realtimePull(from, isCache);
                    return realtimePull;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean realtimePullWithCallback(String from, TriggerData triggerData,
                    IPullCallback callback) throws RemoteException {
                boolean _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IPullImageService.Stub.DESCRIPTOR);
                    _data.writeString(from);
                    // Writes 1 and then the TriggerData fields, or a lone 0 for null, which is the
                    // layout the stub's case 2 reads back.
                    if (triggerData != null) {
                        _data.writeInt(1);
                        triggerData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Only the callback's binder is sent; the receiving side rebuilds an interface
                    // from it with IPullCallback.Stub.asInterface.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = this.mRemote.transact(2, _data, _reply, 0);
                    if (_status || IPullImageService.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt() != 0;
                        return _result;
                    }
                    boolean realtimePullWithCallback =
                            IPullImageService.Stub.getDefaultImpl().realtimePullWithCallback(from,
                                    triggerData, callback);
                    return realtimePullWithCallback;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cancelRealtimePull(String from) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IPullImageService.Stub.DESCRIPTOR);
                    _data.writeString(from);
                    // Flag 1 is Binder's one-way flag and no reply Parcel is passed, so the call
                    // returns once the request is sent, without waiting for the service to run it,
                    // and only _data needs recycling.
                    boolean _status = this.mRemote.transact(3, _data, null, 1);
                    if (_status || IPullImageService.Stub.getDefaultImpl() == null) {
                        return;
                    }
                    // The fallback receives the same argument the transaction would have carried.
                    IPullImageService.Stub.getDefaultImpl().cancelRealtimePull(from);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void applyOnScreen(String ids, IPullCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IPullImageService.Stub.DESCRIPTOR);
                    _data.writeString(ids);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = this.mRemote.transact(4, _data, null, 1);
                    if (_status || IPullImageService.Stub.getDefaultImpl() == null) {
                        return;
                    }
                    IPullImageService.Stub.getDefaultImpl().applyOnScreen(ids, callback);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void fullPull(String from) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IPullImageService.Stub.DESCRIPTOR);
                    _data.writeString(from);
                    boolean _status = this.mRemote.transact(5, _data, null, 1);
                    if (_status || IPullImageService.Stub.getDefaultImpl() == null) {
                        return;
                    }
                    IPullImageService.Stub.getDefaultImpl().fullPull(from);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void subPull(String from) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IPullImageService.Stub.DESCRIPTOR);
                    _data.writeString(from);
                    boolean _status = this.mRemote.transact(6, _data, null, 1);
                    if (_status || IPullImageService.Stub.getDefaultImpl() == null) {
                        return;
                    }
                    IPullImageService.Stub.getDefaultImpl().subPull(from);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public PullStatus getStatus() throws RemoteException {
                PullStatus _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IPullImageService.Stub.DESCRIPTOR);
                    // Sends only the interface token, since getStatus takes no arguments, and
                    // blocks for the reply.
                    boolean _status = this.mRemote.transact(7, _data, _reply, 0);
                    if (_status || IPullImageService.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // A 0 marker yields null; otherwise the PullStatus is rebuilt from the
                        // reply through its CREATOR.
                        _result = _reply.readInt() != 0
                                ? PullStatus.CREATOR.createFromParcel(_reply) : null;
                        return _result;
                    }
                    PullStatus pullStatus = IPullImageService.Stub.getDefaultImpl().getStatus();
                    return pullStatus;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addStatusCallback(IPullStatusCallback statusCallback)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IPullImageService.Stub.DESCRIPTOR);
                    // A null callback is still sent, as a null binder, so the service receives the
                    // call rather than the proxy skipping it.
                    _data.writeStrongBinder(
                            statusCallback != null ? statusCallback.asBinder() : null);
                    boolean _status = this.mRemote.transact(8, _data, null, 1);
                    if (_status || IPullImageService.Stub.getDefaultImpl() == null) {
                        return;
                    }
                    IPullImageService.Stub.getDefaultImpl().addStatusCallback(statusCallback);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void removeStatusCallback(IPullStatusCallback statusCallback)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IPullImageService.Stub.DESCRIPTOR);
                    // Sent the same way as addStatusCallback: one-way, with only the callback's
                    // binder on the wire.
                    _data.writeStrongBinder(
                            statusCallback != null ? statusCallback.asBinder() : null);
                    boolean _status = this.mRemote.transact(9, _data, null, 1);
                    if (_status || IPullImageService.Stub.getDefaultImpl() == null) {
                        return;
                    }
                    IPullImageService.Stub.getDefaultImpl().removeStatusCallback(statusCallback);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void triggerLightAutoPullImage(String from) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IPullImageService.Stub.DESCRIPTOR);
                    _data.writeString(from);
                    boolean _status = this.mRemote.transact(10, _data, null, 1);
                    if (_status || IPullImageService.Stub.getDefaultImpl() == null) {
                        return;
                    }
                    IPullImageService.Stub.getDefaultImpl().triggerLightAutoPullImage(from);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setCheckStatusCallBack(ICheckStatusCallback callback)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IPullImageService.Stub.DESCRIPTOR);
                    // One-way like the other void methods; a null callback goes out as a null
                    // binder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = this.mRemote.transact(11, _data, null, 1);
                    if (_status || IPullImageService.Stub.getDefaultImpl() == null) {
                        return;
                    }
                    IPullImageService.Stub.getDefaultImpl().setCheckStatusCallBack(callback);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void switchPullMode(int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IPullImageService.Stub.DESCRIPTOR);
                    // The mode is written as given, with no check.
                    _data.writeInt(mode);
                    boolean _status = this.mRemote.transact(12, _data, null, 1);
                    if (_status || IPullImageService.Stub.getDefaultImpl() == null) {
                        return;
                    }
                    IPullImageService.Stub.getDefaultImpl().switchPullMode(mode);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.heytap.pictorial.service.IPullImageService
            public int cancelSubscription(long guideId) throws RemoteException {
                int _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IPullImageService.Stub.DESCRIPTOR);
                    _data.writeLong(guideId);
                    // Blocking like getStatus; writeLong keeps all 64 bits, so a guideId beyond
                    // int range arrives intact.
                    boolean _status = this.mRemote.transact(13, _data, _reply, 0);
                    if (_status || IPullImageService.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // The int is returned exactly as the service's cancelSubscription produced
                        // it.
                        _result = _reply.readInt();
                        return _result;
                    }
                    int cancelSubscription =
                            IPullImageService.Stub.getDefaultImpl().cancelSubscription(guideId);
                    return cancelSubscription;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
