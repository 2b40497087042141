/*
 * Defines a Binder interface of thirteen calls, with a client-side Proxy2 and an abstract
 * server-side Stub. Stub.asInterface hands a caller either the service object itself, when it
 * lives in the same process, or a Proxy2. The proxy writes the descriptor token and the arguments
 * into a Parcel and sends them under a fixed transaction code. Stub.onTransact checks the token,
 * reads the arguments in the same order, calls the method a subclass implements and writes any
 * result back. Nine calls are one-way; four block for a reply. A process-wide default
 * implementation, set at most once, takes over when the remote does not handle a code.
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
 * Callers hold this type whether the object is local or behind a proxy, and every method declares
 * RemoteException for transport failures.
 */
public interface IPullImageServiceV10 extends IInterface {
    /**
     * Server base: a subclass supplies the thirteen abstract methods, and incoming calls reach
     * onTransact, which decodes them and invokes those methods on this object.
     */
    public static abstract class Stub extends Binder implements IPullImageServiceV10 {

        /**
         * Client side: each method writes its arguments into a Parcel in a fixed order, and the
         * matching case in Stub.onTransact reads them back in that same order. Changing the order
         * on one side alone shifts every later field and corrupts the call.
         */
        public static class Proxy2 implements IPullImageServiceV10 {

            /**
             * Sends only the callback's Binder so the service can call back into this process; a
             * null callback crosses as a null Binder, which the receiving asInterface turns back
             * into null.
             */
            public void addStatusCallback(IPullStatusCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    // The token must be written before any argument, because the receiving
                    // enforceInterface reads it first and throws SecurityException when it does
                    // not match.
                    data.writeInterfaceToken("com.heytap.pictorial.service.IPullImageServiceV10");
                    IBinder iBinder;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    } else {
                        iBinder = null;
                    }

                    data.writeStrongBinder(iBinder);
                    // FLAG_ONEWAY makes transact return without waiting for the service. That is
                    // why no reply Parcel is passed, and why no result or exception from the
                    // service can reach the caller.
                    boolean _status = remote.transact(TRANSACTION_addStatusCallback, data, null, IBinder.FLAG_ONEWAY);
                    // A false status means the remote did not handle this code. Only then, and
                    // only when a default implementation is registered, the call is repeated on
                    // it; with no default the call is dropped without any error.
                    if (!_status && IPullImageServiceV10.Stub.getDefaultImpl() != null) {
                        IPullImageServiceV10.Stub.getDefaultImpl().addStatusCallback(callback);
                        return;
                    }
                } finally {
                    // Recycling in finally returns the Parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }

            public void applyOnScreen(String mPlayerHolder, IPullCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.service.IPullImageServiceV10");
                    // The string goes before the callback Binder, matching the read order in the
                    // applyOnScreen case of onTransact.
                    data.writeString(mPlayerHolder);
                    IBinder iBinder;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    } else {
                        iBinder = null;
                    }

                    data.writeStrongBinder(iBinder);
                    boolean _status =
                            remote.transact(TRANSACTION_applyOnScreen, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && IPullImageServiceV10.Stub.getDefaultImpl() != null) {
                        IPullImageServiceV10.Stub.getDefaultImpl().applyOnScreen(mPlayerHolder, callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Returns the remote Binder, so passing this proxy into another call sends the
             * service's own Binder rather than a new object.
             */
            public IBinder asBinder() {
                return remote;
            }

            public void cancelPreloadPull(String mPlayerHolder) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.service.IPullImageServiceV10");
                    data.writeString(mPlayerHolder);
                    boolean _status =
                            remote.transact(TRANSACTION_cancelPreloadPull, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && IPullImageServiceV10.Stub.getDefaultImpl() != null) {
                        IPullImageServiceV10.Stub.getDefaultImpl().cancelPreloadPull(mPlayerHolder);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Synchronous: it passes a reply Parcel and flag 0, so the calling thread blocks until
             * the service's int result arrives.
             */
            public int cancelSubscription(long id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.service.IPullImageServiceV10");
                    data.writeLong(id);
                    boolean _status =
                            remote.transact(TRANSACTION_cancelSubscription, data, _reply, 0);
                    if (!_status && IPullImageServiceV10.Stub.getDefaultImpl() != null) {
                        return IPullImageServiceV10.Stub.getDefaultImpl().cancelSubscription(id);
                    } else {
                        // Rethrows an exception the service wrote in place of a result; on success
                        // it consumes the no-exception header so that the next read lands on the
                        // int.
                        _reply.readException();
                        return _reply.readInt();
                    }
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            public void fullPull(String mPlayerHolder) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.service.IPullImageServiceV10");
                    data.writeString(mPlayerHolder);
                    boolean _status =
                            remote.transact(TRANSACTION_fullPull, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && IPullImageServiceV10.Stub.getDefaultImpl() != null) {
                        IPullImageServiceV10.Stub.getDefaultImpl().fullPull(mPlayerHolder);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            public PullStatus getStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.service.IPullImageServiceV10");
                    boolean _status =
                            remote.transact(TRANSACTION_getStatus, data, _reply, 0);
                    if (!_status && IPullImageServiceV10.Stub.getDefaultImpl() != null) {
                        return IPullImageServiceV10.Stub.getDefaultImpl().getStatus();
                    } else {
                        _reply.readException();
                        PullStatus _result;
                        // The reply carries a presence int before the object. A 0 means the
                        // service returned null and nothing follows; any nonzero value means a
                        // PullStatus follows and is rebuilt by its CREATOR.
                        if (_reply.readInt() != 0) {
                            _result = com.heytap.pictorial.core.bean.PullStatus.CREATOR
                                    .createFromParcel(_reply);
                        } else {
                            _result = null;
                        }
                        return _result;
                    }
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            public boolean preloadPull(String mPlayerHolder, boolean mScrollDepth) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.service.IPullImageServiceV10");
                    data.writeString(mPlayerHolder);
                    // A boolean travels as an int: true as 1, false as 0.
                    data.writeInt(mScrollDepth ? 1 : 0);
                    boolean _status =
                            remote.transact(TRANSACTION_preloadPull, data, _reply, 0);
                    if (!_status && IPullImageServiceV10.Stub.getDefaultImpl() != null) {
                        return IPullImageServiceV10.Stub.getDefaultImpl().preloadPull(mPlayerHolder, mScrollDepth);
                    } else {
                        _reply.readException();
                        boolean _result;
                        // Any nonzero int counts as true, so a reply of 1 gives true and 0 gives
                        // false.
                        if (_reply.readInt() != 0) {
                            _result = true;
                        } else {
                            _result = false;
                        }
                        return _result;
                    }
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            public boolean preloadPullWithCallback(String mPlayerHolder, TriggerData triggerData, IPullCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.service.IPullImageServiceV10");
                    data.writeString(mPlayerHolder);
                    // Uses the same presence marker as results: a 1 followed by the object's
                    // fields, or a lone 0 for null. The writeToParcel flag 0 marks it as an
                    // argument rather than a return value.
                    if (triggerData != null) {
                        data.writeInt(1);
                        triggerData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    IBinder iBinder;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    } else {
                        iBinder = null;
                    }

                    data.writeStrongBinder(iBinder);
                    // The order is string, marker, TriggerData, then callback Binder, which is the
                    // order onTransact reads. Example: preloadPullWithCallback("a", null, cb)
                    // writes the token, "a", 0 and cb's Binder, and a reply int of 0 returns
                    // false.
                    boolean _status =
                            remote.transact(TRANSACTION_preloadPullWithCallback, data, _reply, 0);
                    if (!_status && IPullImageServiceV10.Stub.getDefaultImpl() != null) {
                        return IPullImageServiceV10.Stub.getDefaultImpl().preloadPullWithCallback(mPlayerHolder, triggerData, callback);
                    } else {
                        _reply.readException();
                        boolean _result;
                        if (_reply.readInt() != 0) {
                            _result = true;
                        } else {
                            _result = false;
                        }
                        return _result;
                    }
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the callback as a Binder exactly as addStatusCallback does; being one-way, the
             * caller gets no word on whether anything was removed.
             */
            public void removeStatusCallback(IPullStatusCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.service.IPullImageServiceV10");
                    IBinder iBinder;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    } else {
                        iBinder = null;
                    }

                    data.writeStrongBinder(iBinder);
                    boolean _status = remote.transact(TRANSACTION_removeStatusCallback, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && IPullImageServiceV10.Stub.getDefaultImpl() != null) {
                        IPullImageServiceV10.Stub.getDefaultImpl().removeStatusCallback(callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way like the other callback setters; a null callback is sent as a null Binder.
             */
            public void setCheckStatusCallBack(ICheckStatusCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.service.IPullImageServiceV10");
                    IBinder iBinder;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    } else {
                        iBinder = null;
                    }

                    data.writeStrongBinder(iBinder);
                    boolean _status =
                            remote.transact(TRANSACTION_setCheckStatusCallBack, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && IPullImageServiceV10.Stub.getDefaultImpl() != null) {
                        IPullImageServiceV10.Stub.getDefaultImpl().setCheckStatusCallBack(callback);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            public void subPull(String mPlayerHolder) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.service.IPullImageServiceV10");
                    data.writeString(mPlayerHolder);
                    boolean _status =
                            remote.transact(TRANSACTION_subPull, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && IPullImageServiceV10.Stub.getDefaultImpl() != null) {
                        IPullImageServiceV10.Stub.getDefaultImpl().subPull(mPlayerHolder);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * The int is sent unchanged; nothing on this side checks its range.
             */
            public void switchPullMode(int mPullType) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.service.IPullImageServiceV10");
                    data.writeInt(mPullType);
                    boolean _status = remote
                            .transact(TRANSACTION_switchPullMode, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && IPullImageServiceV10.Stub.getDefaultImpl() != null) {
                        IPullImageServiceV10.Stub.getDefaultImpl().switchPullMode(mPullType);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way: returns as soon as the string is handed to the transport.
             */
            public void triggerLightAutoPullImage(String mPlayerHolder) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.service.IPullImageServiceV10");
                    data.writeString(mPlayerHolder);
                    boolean _status =
                            remote.transact(TRANSACTION_triggerLightAutoPullImage, data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && IPullImageServiceV10.Stub.getDefaultImpl() != null) {
                        IPullImageServiceV10.Stub.getDefaultImpl().triggerLightAutoPullImage(mPlayerHolder);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Shared by every proxy and every Stub of this interface in the process.
             * Stub.setDefaultImpl writes it and each proxy method reads it when transact reports
             * an unhandled code.
             */
            public static IPullImageServiceV10 defaultImpl;

            /**
             * Handle to the service object; every call from this proxy goes through it.
             */
            public IBinder remote;

            /**
             * Stores the Binder as given; asInterface never passes null here.
             */
            public Proxy2(IBinder remote) {
                this.remote = remote;
            }
        }


        /**
         * Registers this object under the descriptor so that asInterface in the same process finds
         * it through queryLocalInterface and skips marshalling altogether.
         */
        public Stub() {
            attachInterface(this, "com.heytap.pictorial.service.IPullImageServiceV10");
        }

        /**
         * Returns null for a null Binder, the object itself when the Binder belongs to this
         * process and implements the interface, and otherwise a new Proxy2 on each call.
         */
        public static IPullImageServiceV10 asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            IInterface iInterface =
                    iBinder.queryLocalInterface("com.heytap.pictorial.service.IPullImageServiceV10");
            // The instanceof check keeps a local object of another type that happens to be
            // registered under the same descriptor from being cast; such an object falls through
            // to a proxy.
            if (iInterface != null && iInterface instanceof IPullImageServiceV10) {
                return (IPullImageServiceV10) iInterface;
            }

            return new Proxy2(iBinder);
        }

        /**
         * Returns null until setDefaultImpl has stored a non-null implementation.
         */
        public static IPullImageServiceV10 getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        /**
         * Allows one registration per process: once a default is set, any further call throws,
         * even with null. A null impl returns false and leaves the slot empty, so a later call can
         * still succeed. Example: setDefaultImpl(null) gives false, setDefaultImpl(a) gives true,
         * and setDefaultImpl(b) then throws.
         */
        public static boolean setDefaultImpl(IPullImageServiceV10 impl) {
            if (Proxy2.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }

            if (impl != null) {
                Proxy2.defaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        /**
         * The stub is its own Binder, so handing it to another process exposes this very object.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches on the transaction code i. Each case checks the token, reads the arguments in
         * the order the proxy wrote them and calls the subclass method; returning true marks the
         * code as handled, and unknown codes go to Binder.onTransact.
         */
        public boolean onTransact(int i, Parcel data, Parcel reply, int j) throws RemoteException {
            switch (i) {
                default:
                    return super.onTransact(i, data, reply, j);
                // Answers the framework's descriptor query; no token check is needed for it.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.heytap.pictorial.service.IPullImageServiceV10");
                    return true;

                // Synchronous case: writeNoException must come before the result so that the
                // proxy's readException finds the header before its readInt.
                case TRANSACTION_preloadPull:
                    data.enforceInterface("com.heytap.pictorial.service.IPullImageServiceV10");
                    String preloadHolder = data.readString();
                    boolean preloadFlag;
                    // Mirrors the proxy's encoding, reading any nonzero int as true.
                    if (data.readInt() != 0) {
                        preloadFlag = true;
                    } else {
                        preloadFlag = false;
                    }

                    boolean preloadResult = preloadPull(preloadHolder, preloadFlag);
                    reply.writeNoException();
                    reply.writeInt(preloadResult ? 1 : 0);
                    return true;

                case TRANSACTION_preloadPullWithCallback:
                    data.enforceInterface("com.heytap.pictorial.service.IPullImageServiceV10");
                    String callbackHolder = data.readString();
                    TriggerData localTriggerData;
                    // A zero marker means the caller passed null and no TriggerData bytes follow,
                    // so CREATOR is not called.
                    if (0 != data.readInt()) {
                        localTriggerData =
                                TriggerData.CREATOR.createFromParcel(data);
                    } else {
                        localTriggerData = null;
                    }
                    // asInterface gives back the local callback object when the Binder came from
                    // this process, or a proxy that calls back across processes; a null Binder
                    // stays null.
                    IPullCallback callback =
                            com.heytap.pictorial.service.IPullCallback.Stub.asInterface(data.readStrongBinder());
                    boolean callbackResult = preloadPullWithCallback(callbackHolder, localTriggerData, callback);
                    reply.writeNoException();
                    reply.writeInt(callbackResult ? 1 : 0);
                    return true;

                // One-way cases write nothing to reply, since the caller passed none and is not
                // waiting for one.
                case TRANSACTION_cancelPreloadPull:
                    data.enforceInterface("com.heytap.pictorial.service.IPullImageServiceV10");
                    String cancelHolder = data.readString();
                    cancelPreloadPull(cancelHolder);
                    return true;

                case TRANSACTION_applyOnScreen:
                    data.enforceInterface("com.heytap.pictorial.service.IPullImageServiceV10");
                    String screenHolder = data.readString();
                    IPullCallback pullCallback =
                            com.heytap.pictorial.service.IPullCallback.Stub.asInterface(data.readStrongBinder());
                    applyOnScreen(screenHolder, pullCallback);
                    return true;

                case TRANSACTION_fullPull:
                    data.enforceInterface("com.heytap.pictorial.service.IPullImageServiceV10");
                    String fullPullTag = data.readString();
                    fullPull(fullPullTag);
                    return true;

                case TRANSACTION_subPull:
                    data.enforceInterface("com.heytap.pictorial.service.IPullImageServiceV10");
                    String subPullTag = data.readString();
                    subPull(subPullTag);
                    return true;

                case TRANSACTION_getStatus:
                    data.enforceInterface("com.heytap.pictorial.service.IPullImageServiceV10");
                    PullStatus pullStatus = getStatus();
                    reply.writeNoException();
                    if (pullStatus != null) {
                        reply.writeInt(1);
                        // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, marking the object as a return
                        // value; the 1 written just before it tells the proxy that an object
                        // follows.
                        pullStatus.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

                case TRANSACTION_addStatusCallback:
                    data.enforceInterface("com.heytap.pictorial.service.IPullImageServiceV10");
                    IPullStatusCallback addedCallback = com.heytap.pictorial.service.IPullStatusCallback.Stub.asInterface(data.readStrongBinder());
                    addStatusCallback(addedCallback);
                    return true;

                case TRANSACTION_removeStatusCallback:
                    data.enforceInterface("com.heytap.pictorial.service.IPullImageServiceV10");
                    IPullStatusCallback statusCallback =
                            com.heytap.pictorial.service.IPullStatusCallback.Stub.asInterface(data.readStrongBinder());
                    removeStatusCallback(statusCallback);
                    return true;

                case TRANSACTION_triggerLightAutoPullImage:
                    data.enforceInterface("com.heytap.pictorial.service.IPullImageServiceV10");
                    String imageFileName = data.readString();
                    triggerLightAutoPullImage(imageFileName);
                    return true;

                case TRANSACTION_setCheckStatusCallBack:
                    data.enforceInterface("com.heytap.pictorial.service.IPullImageServiceV10");
                    ICheckStatusCallback checkStatusCallback =
                            com.heytap.pictorial.service.ICheckStatusCallback.Stub.asInterface(data.readStrongBinder());
                    setCheckStatusCallBack(checkStatusCallback);
                    return true;

                case TRANSACTION_switchPullMode:
                    data.enforceInterface("com.heytap.pictorial.service.IPullImageServiceV10");
                    int pullType = data.readInt();
                    switchPullMode(pullType);
                    return true;

                // The long id goes to the subclass unchanged, and its int result is returned after
                // the no-exception header.
                case TRANSACTION_cancelSubscription:
                    data.enforceInterface("com.heytap.pictorial.service.IPullImageServiceV10");
                    long subscriptionId = data.readLong();
                    int cancelResult = cancelSubscription(subscriptionId);
                    reply.writeNoException();
                    reply.writeInt(cancelResult);
                    return true;
            }
        }

        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IPullImageServiceV10";
        /**
         * Codes run from 1 to 13 and must be identical in the proxy and in the remote stub,
         * because the proxy sends these numbers and onTransact switches on them.
         */
        static final int TRANSACTION_addStatusCallback = 8;
        static final int TRANSACTION_applyOnScreen = 4;
        static final int TRANSACTION_cancelPreloadPull = 3;
        static final int TRANSACTION_cancelSubscription = 13;
        static final int TRANSACTION_fullPull = 5;
        static final int TRANSACTION_getStatus = 7;
        static final int TRANSACTION_preloadPull = 1;
        static final int TRANSACTION_preloadPullWithCallback = 2;
        static final int TRANSACTION_removeStatusCallback = 9;
        static final int TRANSACTION_setCheckStatusCallBack = 11;
        static final int TRANSACTION_subPull = 6;
        static final int TRANSACTION_switchPullMode = 12;
        static final int TRANSACTION_triggerLightAutoPullImage = 10;
    }


    /**
     * Methods a Stub subclass implements. Every void method here is one-way through a proxy, so it
     * returns before the service has run it.
     */
    public abstract void addStatusCallback(IPullStatusCallback iPullStatusCallback)
            throws RemoteException;

    public abstract void applyOnScreen(String mPlayerHolder, IPullCallback iPullCallback)
            throws RemoteException;

    public abstract void cancelPreloadPull(String mPlayerHolder) throws RemoteException;

    public abstract int cancelSubscription(long id) throws RemoteException;

    public abstract void fullPull(String tag) throws RemoteException;

    public abstract PullStatus getStatus() throws RemoteException;

    public abstract boolean preloadPull(String mPlayerHolder, boolean mScrollDepth)
            throws RemoteException;

    public abstract boolean preloadPullWithCallback(String mPlayerHolder,
            TriggerData data, IPullCallback callback) throws RemoteException;

    public abstract void removeStatusCallback(IPullStatusCallback iPullStatusCallback)
            throws RemoteException;

    public abstract void setCheckStatusCallBack(ICheckStatusCallback iCheckStatusCallback)
            throws RemoteException;

    public abstract void subPull(String tag) throws RemoteException;

    public abstract void switchPullMode(int pullType) throws RemoteException;

    public abstract void triggerLightAutoPullImage(String mCurImageFileName)
            throws RemoteException;
}
