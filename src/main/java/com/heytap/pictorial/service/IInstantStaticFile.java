/*
 * Defines the cross-process contract for static-file services, with two Binder halves. A caller
 * gets a Proxy from Stub.asInterface; its methods write the interface token and the arguments into
 * a Parcel and send them with a transaction code. Stub.onTransact checks the token, reads the same
 * fields, calls the matching method on the service's implementation, and writes back the exception
 * status and any result. Five kinds of callback travel as binders. Each register call hands one
 * over, while each matching unregister call takes no argument, so which callback it drops is left
 * to the implementation.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;
import com.heytap.pictorial.api.functionEntry.OperationPositionModel;

/**
 * Static files served by the main process to the UI: poll start, server domains, and the callbacks for domains, the night-mode script, the emoji config, the operation position and the search-ad stat script.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface IInstantStaticFile extends IInterface {

    void onDoPollStart(String referer) throws RemoteException;

    List<String> getServerDomain() throws RemoteException;

    void registerDomainCallback(IDomainCallback callback) throws RemoteException;

    void unRegisterDomainCallback() throws RemoteException;

    void registerNewNightJSCallback(INightJSCallback callback) throws RemoteException;

    void unRegisterNewNightJSCallback() throws RemoteException;

    void registerEmojiCallback(IRedBookEmojiCallback callback) throws RemoteException;

    void unregisterEmojiCallback() throws RemoteException;

    void registerOperationCallback(IOperationCallback callback) throws RemoteException;

    void unRegisterOperationCallback() throws RemoteException;

    OperationPositionModel getOperation() throws RemoteException;

    void registerSearchAdStatCallback(ISearchAdStatJSCallback callback) throws RemoteException;

    void unRegisterSearchAdStatCallback() throws RemoteException;

    abstract class Stub extends Binder implements IInstantStaticFile {

        /**
         * Token that every request carries. enforceInterface in each handler rejects a request
         * with a different token before any argument is read.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IInstantStaticFile";

        /**
         * The codes are FIRST_CALL_TRANSACTION plus 0 to 12, in method order. The proxy and the
         * stub must use the same numbers, or calls land on the wrong method.
         */
        static final int TRANSACTION_onDoPollStart = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getServerDomain = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_registerDomainCallback = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_unRegisterDomainCallback = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_registerNewNightJSCallback = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_unRegisterNewNightJSCallback = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_registerEmojiCallback = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_unregisterEmojiCallback = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_registerOperationCallback = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_unRegisterOperationCallback = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getOperation = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_registerSearchAdStatCallback = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_unRegisterSearchAdStatCallback = IBinder.FIRST_CALL_TRANSACTION + 12;

        public Stub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface return this object to
            // callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out. A binder from the same process returns its local object
         * directly; any other binder is wrapped in a proxy.
         */
        public static IInstantStaticFile asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            }
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if (iinterface instanceof IInstantStaticFile) {
                return (IInstantStaticFile) iinterface;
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
                // The referer string is the only argument. The reply carries only the exception
                // status.
                case TRANSACTION_onDoPollStart: {
                    data.enforceInterface(DESCRIPTOR);
                    String referer = data.readString();
                    onDoPollStart(referer);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getServerDomain: {
                    data.enforceInterface(DESCRIPTOR);
                    // The implementation runs before the marker is written, so the no-exception
                    // marker and the list are written only after it returns.
                    List<String> _result = getServerDomain();
                    reply.writeNoException();
                    // The list is written after the no-exception marker. A null list is written as
                    // a length of -1, and the proxy gets null back.
                    reply.writeStringList(_result);
                    return true;
                }
                case TRANSACTION_registerDomainCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder from the client becomes a null callback, so
                    // registerDomainCallback may receive null.
                    IDomainCallback callback = IDomainCallback.Stub.asInterface(data.readStrongBinder());
                    registerDomainCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterDomainCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Nothing follows the token for any of the unregister calls. Each handler only
                    // calls through and writes the marker.
                    unRegisterDomainCallback();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerNewNightJSCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same as the domain case: the night-mode script callback is rebuilt from the
                    // binder and may be null.
                    INightJSCallback callback = INightJSCallback.Stub.asInterface(data.readStrongBinder());
                    registerNewNightJSCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterNewNightJSCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    unRegisterNewNightJSCallback();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerEmojiCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The emoji callback is rebuilt with its own Stub.asInterface, which keeps a
                    // local callback local and wraps a remote one.
                    IRedBookEmojiCallback callback = IRedBookEmojiCallback.Stub.asInterface(data.readStrongBinder());
                    registerEmojiCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterEmojiCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    unregisterEmojiCallback();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerOperationCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same binder-to-callback step for the operation callback; a null binder
                    // yields null.
                    IOperationCallback callback = IOperationCallback.Stub.asInterface(data.readStrongBinder());
                    registerOperationCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterOperationCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    unRegisterOperationCallback();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getOperation: {
                    data.enforceInterface(DESCRIPTOR);
                    // The model is fetched before the marker, and a null model is allowed.
                    OperationPositionModel _result = getOperation();
                    reply.writeNoException();
                    // writeParcelable writes the class name before the body. A null model writes
                    // only a null name and is read back as null.
                    reply.writeParcelable(_result, 0);
                    return true;
                }
                case TRANSACTION_registerSearchAdStatCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same binder-to-callback step for the search-ad stat callback.
                    ISearchAdStatJSCallback callback = ISearchAdStatJSCallback.Stub.asInterface(data.readStrongBinder());
                    registerSearchAdStatCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterSearchAdStatCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    unRegisterSearchAdStatCallback();
                    reply.writeNoException();
                    return true;
                }
                // Framework query for the interface name, answered without a token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Any other code goes to Binder, which handles framework codes and returns false for
            // unknown ones.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sends each call to the remote binder and blocks until it answers; a remote exception is
         * rethrown here.
         */
        private static class Proxy implements IInstantStaticFile {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onDoPollStart(String referer) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token comes first because the stub checks it before reading the referer.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(referer);
                    remote.transact(Stub.TRANSACTION_onDoPollStart, _data, _reply, 0);
                    // Rethrows an exception that the service reported through the reply.
                    _reply.readException();
                } finally {
                    // Both parcels return to the pool whether the call succeeds or throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<String> getServerDomain() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getServerDomain, _data, _reply, 0);
                    _reply.readException();
                    // createStringArrayList builds a new list from the reply before the finally
                    // block recycles it. A length of -1 yields null.
                    return _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerDomainCallback(IDomainCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder instead of failing on asBinder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_registerDomainCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterDomainCallback() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent, matching the stub's handler, which reads nothing
                    // after enforceInterface.
                    remote.transact(Stub.TRANSACTION_unRegisterDomainCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerNewNightJSCallback(INightJSCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same null handling as registerDomainCallback; only the transaction code
                    // differs.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_registerNewNightJSCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterNewNightJSCallback() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Token-only request; the reply holds just the exception status.
                    remote.transact(Stub.TRANSACTION_unRegisterNewNightJSCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerEmojiCallback(IRedBookEmojiCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The emoji callback is passed as its binder, so the service side talks back
                    // to this process through it.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_registerEmojiCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterEmojiCallback() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Token-only request, like the other unregister calls.
                    remote.transact(Stub.TRANSACTION_unregisterEmojiCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerOperationCallback(IOperationCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same binder handling as the other register calls.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_registerOperationCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterOperationCallback() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_unRegisterOperationCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public OperationPositionModel getOperation() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getOperation, _data, _reply, 0);
                    _reply.readException();
                    // The class name written by the stub is resolved with this proxy's class
                    // loader, so OperationPositionModel must be loadable from it. A null name
                    // returns null.
                    return (OperationPositionModel) _reply.readParcelable(getClass().getClassLoader());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerSearchAdStatCallback(ISearchAdStatJSCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same null handling as the other register calls; the code is
                    // FIRST_CALL_TRANSACTION plus 11.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_registerSearchAdStatCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterSearchAdStatCallback() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // This is the last code in the table, FIRST_CALL_TRANSACTION plus 12. It is
                    // sent with the token only.
                    remote.transact(Stub.TRANSACTION_unRegisterSearchAdStatCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }
}
