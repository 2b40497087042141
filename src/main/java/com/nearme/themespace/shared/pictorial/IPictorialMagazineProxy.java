/*
 * Defines a Binder interface for delivering magazine, image, channel and debug url results across
 * processes. Stub is the receiving side: onTransact matches each transaction code, checks the
 * interface token, reads arguments in the order the proxy wrote them and calls the implementation.
 * BinderProxy is the sending side: it writes the token and arguments into a Parcel, calls transact
 * synchronously and rethrows any exception sent back in the reply. Codes and argument order must
 * stay identical on both sides.
 */
package com.nearme.themespace.shared.pictorial;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Every method blocks its caller until the receiver replies, because the proxy passes flags 0 to
 * transact.
 */
public interface IPictorialMagazineProxy extends IInterface {
    void onMagazineReceived(List<LocalMagazineInfo> magazines) throws RemoteException;

    void onPullImageFailed(int errorCode, int role) throws RemoteException;

    void onSubscribedChannelListReceived(List<String> subscribeChannel) throws RemoteException;

    void onFavoriteImagesReceived(List<String> favs) throws RemoteException;

    void onDebugBaseUrlReceived(String baseUrl) throws RemoteException;

    void onAppliedMagazineReceived(List<LocalMagazineInfo2> applyMagazine) throws RemoteException;

    abstract class Stub extends Binder implements IPictorialMagazineProxy {
        /**
         * Codes start at 1, the value of IBinder.FIRST_CALL_TRANSACTION. Proxy and stub both use
         * these constants, so the sender and the receiver must agree on every number.
         */
        static final int TRANSACTION_onAppliedMagazineReceived = 6;
        static final int TRANSACTION_onDebugBaseUrlReceived = 5;
        static final int TRANSACTION_onFavoriteImagesReceived = 4;
        static final int TRANSACTION_onMagazineReceived = 1;
        static final int TRANSACTION_onPullImageFailed = 2;
        static final int TRANSACTION_onSubscribedChannelListReceived = 3;
        /**
         * Token written before every call's arguments and checked by enforceInterface, which
         * throws SecurityException if the caller wrote a different interface name.
         */
        private static final String DESCRIPTOR = "com.nearme.themespace.shared.pictorial.IPictorialMagazineProxy";

        public Stub() {
            // Registering itself lets queryLocalInterface return this object when the binder is
            // used in its own process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and the local object itself when it lives in this
         * process, so no parceling happens. Otherwise it returns a BinderProxy around the remote
         * binder.
         */
        public static IPictorialMagazineProxy asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IPictorialMagazineProxy))) {
                return ((IPictorialMagazineProxy) iin);
            }
            return new BinderProxy(obj);
        }

        public static IPictorialMagazineProxy getDefaultImpl() {
            return BinderProxy.sDefaultImpl;
        }

        /**
         * Once a fallback is stored, any further call throws, even with null; a null argument
         * while none is stored changes nothing and returns false.
         */
        public static boolean setDefaultImpl(IPictorialMagazineProxy impl) {
            if (BinderProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                BinderProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query with this interface's name.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onMagazineReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    List<LocalMagazineInfo> _arg0;
                    // Elements are rebuilt with LocalMagazineInfo.CREATOR, matching writeTypedList
                    // on the proxy side; a null list written by the proxy arrives as null.
                    _arg0 = data.createTypedArrayList(LocalMagazineInfo.CREATOR);
                    this.onMagazineReceived(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPullImageFailed: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // errorCode is read first and role second, the same order the proxy writes
                    // them.
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    this.onPullImageFailed(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSubscribedChannelListReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _arg0;
                    // Strings come back as a new ArrayList, or as null when the sender wrote a
                    // null list.
                    _arg0 = data.createStringArrayList();
                    this.onSubscribedChannelListReceived(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFavoriteImagesReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _arg0;
                    _arg0 = data.createStringArrayList();
                    this.onFavoriteImagesReceived(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDebugBaseUrlReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    this.onDebugBaseUrlReceived(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onAppliedMagazineReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    List<LocalMagazineInfo2> _arg0;
                    // Uses LocalMagazineInfo2.CREATOR, so the element type must match what the
                    // proxy wrote with writeTypedList.
                    _arg0 = data.createTypedArrayList(LocalMagazineInfo2.CREATOR);
                    this.onAppliedMagazineReceived(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes fall through to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Sender side used when the binder belongs to another process; each method packs its
         * arguments into a Parcel and sends them with transact.
         */
        private static class BinderProxy implements IPictorialMagazineProxy {
            /**
             * Process-wide fallback used when transact returns false; shared by every proxy
             * instance.
             */
            public static IPictorialMagazineProxy sDefaultImpl;
            private IBinder remote;

            BinderProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onMagazineReceived(List<LocalMagazineInfo> magazines)
                    throws RemoteException {
                // Both parcels come from the pool and are recycled in the finally block whether
                // the call returns, falls back or throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(magazines);
                    boolean _status = remote.transact(Stub.TRANSACTION_onMagazineReceived, _data,
                            _reply, 0);
                    // When transact returns false and a fallback is set, the same call runs on
                    // that local object and the reply is not read.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onMagazineReceived(magazines);
                        return;
                    }
                    // Reads the reply header and rethrows an exception the receiver reported, so
                    // remote failures surface here.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onPullImageFailed(int errorCode, int role) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written in the order onTransact reads them: errorCode, then role.
                    _data.writeInt(errorCode);
                    _data.writeInt(role);
                    boolean _status = remote.transact(Stub.TRANSACTION_onPullImageFailed, _data,
                            _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onPullImageFailed(errorCode, role);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSubscribedChannelListReceived(List<String> subscribeChannel)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A string list needs no CREATOR; the stub rebuilds it with
                    // createStringArrayList.
                    _data.writeStringList(subscribeChannel);
                    boolean _status = remote
                            .transact(Stub.TRANSACTION_onSubscribedChannelListReceived, _data,
                                    _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onSubscribedChannelListReceived(subscribeChannel);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFavoriteImagesReceived(List<String> favs) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStringList(favs);
                    boolean _status = remote.transact(Stub.TRANSACTION_onFavoriteImagesReceived,
                            _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onFavoriteImagesReceived(favs);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onDebugBaseUrlReceived(String baseUrl) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null url is carried as null by writeString and read back as null.
                    _data.writeString(baseUrl);
                    boolean _status = remote.transact(Stub.TRANSACTION_onDebugBaseUrlReceived,
                            _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onDebugBaseUrlReceived(baseUrl);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onAppliedMagazineReceived(List<LocalMagazineInfo2> applyMagazine)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same pattern as onMagazineReceived, with the list typed as
                    // LocalMagazineInfo2 to match the stub's CREATOR.
                    _data.writeTypedList(applyMagazine);
                    boolean _status = remote.transact(Stub.TRANSACTION_onAppliedMagazineReceived, _data,
                            _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onAppliedMagazineReceived(applyMagazine);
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
