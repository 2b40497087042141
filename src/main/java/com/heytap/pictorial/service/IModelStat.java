/*
 * Declares a binder interface for sending events: fireEvent carries two strings and a map of
 * values, and processEvent carries nothing. Both are one-way calls, so neither the Stub cases nor
 * the ModelStatProxy methods touch a reply, and the proxy returns without waiting. The proxy falls
 * back to a static default implementation only when the remote does not handle a code.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface IModelStat extends IInterface {
    void fireEvent(String str, String str2, Map map) throws RemoteException;

    void processEvent() throws RemoteException;

    abstract class Stub extends Binder implements IModelStat {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IModelStat";
        static final int TRANSACTION_fireEvent = 1;
        static final int TRANSACTION_processEvent = 2;

        public static IModelStat asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IModelStat)) {
                return new ModelStatProxy(obj);
            }
            return (IModelStat) iin;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    if (code != 1598968902) {
                        // Codes other than 1 and 2, and the descriptor query, go to Binder's
                        // default handling.
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                data.enforceInterface(DESCRIPTOR);
                processEvent();
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // Arguments are read in the order the proxy writes them: two strings, then the map.
            // readHashMap uses the class loader of this Stub's runtime class to rebuild custom
            // values, so value types must be loadable from it.
            fireEvent(data.readString(), data.readString(), data.readHashMap(getClass().getClassLoader()));
            return true;
        }

        public static class ModelStatProxy implements IModelStat {
            public static IModelStat defaultImpl;
            public IBinder binder;

            public ModelStatProxy(IBinder iBinder) {
                this.binder = iBinder;
            }

            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public void fireEvent(String appID, String eventID, Map dataMap) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(appID);
                    _data.writeString(eventID);
                    // writeMap accepts only values Parcel knows how to write. An unsupported value
                    // throws here in the caller, before anything is sent.
                    _data.writeMap(dataMap);
                    // Flag 1 makes this call one-way with a null reply. The default implementation
                    // is used only when transact returns false.
                    if (this.binder.transact(1, _data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().fireEvent(appID, eventID, dataMap);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void processEvent() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.binder.transact(2, _data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().processEvent();
                } finally {
                    _data.recycle();
                }
            }
        }

        public static IModelStat getDefaultImpl() {
            return ModelStatProxy.defaultImpl;
        }

        /**
         * A default can be set only once; a later call throws even with null, and null with none
         * set returns false.
         */
        public static boolean setDefaultImpl(IModelStat impl) {
            if (ModelStatProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                ModelStatProxy.defaultImpl = impl;
                return true;
            }
        }
    }
}
