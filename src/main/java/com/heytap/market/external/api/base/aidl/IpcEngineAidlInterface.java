/*
 * Defines the request side of the same Binder pattern: a client sends a string request together
 * with a callback object, and the serving process answers later through that callback. Stub
 * decodes transaction 1 into request(), turning the passed binder back into an
 * IpcCallbackAidlInterface. EngineProxy encodes the request string and then the callback binder,
 * in that order. Like the callback interface, it keeps one shared default implementation as a
 * fallback for transactions the remote does not handle.
 */
package com.heytap.market.external.api.base.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IpcEngineAidlInterface extends IInterface {
    void request(String request, IpcCallbackAidlInterface callback) throws RemoteException;

    public static abstract class Stub extends Binder implements IpcEngineAidlInterface {
        private static final String DESCRIPTOR = "com.heytap.market.external.api.base.aidl.IpcEngineAidlInterface";
        static final int TRANSACTION_request = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IpcEngineAidlInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof IpcEngineAidlInterface)) {
                return new EngineProxy(binder);
            }
            return (IpcEngineAidlInterface) localInterface;
        }

        public static IpcEngineAidlInterface getDefaultImpl() {
            return EngineProxy.defaultImpl;
        }

        /**
         * The fallback can be stored only once. A null argument is refused with false, and a
         * second store throws IllegalStateException.
         */
        public static boolean setDefaultImpl(IpcEngineAidlInterface impl) {
            if (EngineProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                EngineProxy.defaultImpl = impl;
                return true;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // Reads the fields in the order the proxy wrote them: the string first, then the
            // binder. A null binder gives a null callback, and a binder from another process
            // becomes a CallbackProxy, so calling onResponse on it crosses back over IPC.
            request(data.readString(), IpcCallbackAidlInterface.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        }

        public static class EngineProxy implements IpcEngineAidlInterface {
            public static IpcEngineAidlInterface defaultImpl;
            public IBinder remote;

            public EngineProxy(IBinder binder) {
                this.remote = binder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.heytap.market.external.api.base.aidl.IpcEngineAidlInterface
            public void request(String request, IpcCallbackAidlInterface callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(request);
                    // A null callback is sent as a null binder instead of failing, and asInterface
                    // on the reading side turns it back into null.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // If the remote does not handle code 1 and a default implementation is set,
                    // the call goes to that default with the original arguments. Otherwise, errors
                    // written by the remote are rethrown.
                    if (this.remote.transact(1, data, reply, 0) || IpcEngineAidlInterface.Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        IpcEngineAidlInterface.Stub.getDefaultImpl().request(request, callback);
                    }
                } finally {
                    // The parcels are recycled even when the call throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
