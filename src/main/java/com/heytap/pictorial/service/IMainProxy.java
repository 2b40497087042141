/*
 * Declares a binder interface for looking up binders by view name, one at a time or in a batch,
 * for asking whether the main core is initialised, and for sending notices about UI exit, UI style
 * change, process exit and an IUIProcessExist registration. Stub decodes transaction codes 1 to 7
 * into these methods and writes any replies. MainProxyRemote encodes the same arguments in the
 * same order on the calling side. The two lookups and the readiness query wait for a reply; the
 * other four calls are sent one-way without a reply parcel. All proxies share one static default
 * implementation, used when the remote lacks a code.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.IntConsumer;
import java.util.stream.IntStream;

public interface IMainProxy extends IInterface {
    void exitProcess(int status) throws RemoteException;

    IBinder getRealBinder(String viewName) throws RemoteException;

    Map<String, IBinder> getRealBinders(List<String> list) throws RemoteException;

    boolean isMainCoreInited() throws RemoteException;

    void notifyUIStyleChanged() throws RemoteException;

    void onUIExit() throws RemoteException;

    void registerUIExistObject(IUIProcessExist iUIProcessExist) throws RemoteException;

    abstract class Stub extends Binder implements IMainProxy {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IMainProxy";
        static final int TRANSACTION_exitProcess = 4;
        static final int TRANSACTION_getRealBinder = 1;
        static final int TRANSACTION_getRealBinders = 2;
        static final int TRANSACTION_isMainCoreInited = 7;
        static final int TRANSACTION_notifyUIStyleChanged = 6;
        static final int TRANSACTION_onUIExit = 3;
        static final int TRANSACTION_registerUIExistObject = 5;

        public static IMainProxy asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A same-process binder returns the Stub itself, so calls skip parceling entirely.
            // Otherwise it is wrapped in a fresh MainProxyRemote.
            if (iin == null || !(iin instanceof IMainProxy)) {
                return new MainProxyRemote(obj);
            }
            return (IMainProxy) iin;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // This code is answered with the descriptor alone, before any enforceInterface check.
            // Codes outside 1 to 7 fall to Binder's default handling.
            if (code != 1598968902) {
                switch (code) {
                    case TRANSACTION_getRealBinder:
                        data.enforceInterface(DESCRIPTOR);
                        // Reads the view name in the position the proxy wrote it, right after the
                        // interface token. A null result binder is written as null and read back
                        // as null.
                        IBinder _result = getRealBinder(data.readString());
                        reply.writeNoException();
                        reply.writeStrongBinder(_result);
                        return true;
                    case TRANSACTION_getRealBinders:
                        data.enforceInterface(DESCRIPTOR);
                        Map<String, IBinder> _arg_0 = getRealBinders(data.createStringArrayList());
                        reply.writeNoException();
                        // The map goes out as a count followed by key and binder pairs, with -1
                        // standing for a null map and 0 for an empty one. For example, two entries
                        // give 2, name1, binder1, name2, binder2. Pair order follows the map's
                        // iteration order; the proxy rebuilds a map, so it does not depend on that
                        // order.
                        if (_arg_0 == null) {
                            reply.writeInt(-1);
                        } else {
                            reply.writeInt(_arg_0.size());
                            _arg_0.forEach(new BiConsumer() {
                                @Override
                                public final void accept(Object obj, Object obj2) {
                                    reply.writeString((String) obj);
                                    reply.writeStrongBinder((IBinder) obj2);
                                }
                            });
                        }
                        return true;
                    case TRANSACTION_onUIExit:
                        // Codes 3 to 6 are sent by the proxy as one-way calls whose reply it never
                        // reads. These cases therefore write no exception header and return right
                        // after the method.
                        data.enforceInterface(DESCRIPTOR);
                        onUIExit();
                        return true;
                    case TRANSACTION_exitProcess:
                        data.enforceInterface(DESCRIPTOR);
                        exitProcess(data.readInt());
                        return true;
                    case TRANSACTION_registerUIExistObject:
                        data.enforceInterface(DESCRIPTOR);
                        // The incoming binder is wrapped through IUIProcessExist.Stub.asInterface
                        // before registration. This mirrors the proxy, which sends
                        // object.asBinder() or null.
                        registerUIExistObject(IUIProcessExist.Stub.asInterface(data.readStrongBinder()));
                        return true;
                    case TRANSACTION_notifyUIStyleChanged:
                        data.enforceInterface(DESCRIPTOR);
                        notifyUIStyleChanged();
                        return true;
                    case TRANSACTION_isMainCoreInited:
                        data.enforceInterface(DESCRIPTOR);
                        boolean _result2 = isMainCoreInited();
                        reply.writeNoException();
                        // The boolean travels as 1 or 0, and the proxy treats any nonzero int as
                        // true.
                        reply.writeInt(_result2 ? 1 : 0);
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static class MainProxyRemote implements IMainProxy {
            /**
             * Static, so one default serves every MainProxyRemote in the process. It is set once
             * through Stub.setDefaultImpl.
             */
            public static IMainProxy defaultImpl;
            public IBinder binder;

            public MainProxyRemote(IBinder iBinder) {
                this.binder = iBinder;
            }

            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public IBinder getRealBinder(String viewName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(viewName);
                    // A false return means the remote did not handle code 1; only then, and only
                    // if a default is set, does the lookup run on the default. Otherwise
                    // readException rethrows any remote failure before the binder is read.
                    if (this.binder.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readStrongBinder();
                    }
                    return Stub.getDefaultImpl().getRealBinder(viewName);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public Map<String, IBinder> getRealBinders(List<String> viewNames) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The list is written in the form the stub's createStringArrayList reads back
                    // into an ArrayList.
                    _data.writeStringList(viewNames);
                    if (this.binder.transact(2, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _size = _reply.readInt();
                        // A negative count means the stub had a null map, so the result is null.
                        // IntStream.range with a negative end is empty, so no put runs on the null
                        // map. A count of 2 reads two key and binder pairs, and a repeated key
                        // would keep the later binder.
                        Map<String, IBinder> _result = _size < 0 ? null : new HashMap<>();
                        IntStream.range(0, _size).forEach(new IntConsumer() {
                            public final void accept(int i2) {
                                _result.put(_reply.readString(), _reply.readStrongBinder());
                            }
                        });
                        return _result;
                    }
                    return Stub.getDefaultImpl().getRealBinders(viewNames);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onUIExit() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flag 1 makes the call one-way: no reply parcel is obtained and transact
                    // returns without waiting. A failure inside the remote onUIExit therefore
                    // never reaches this caller. The default is tried only when transact returns
                    // false.
                    if (this.binder.transact(3, _data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().onUIExit();
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void exitProcess(int exitCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(exitCode);
                    if (this.binder.transact(4, _data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().exitProcess(exitCode);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void registerUIExistObject(IUIProcessExist object) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Sends the callback's binder so the remote side can call back into it; a null
                    // object is sent as a null binder.
                    _data.writeStrongBinder(object != null ? object.asBinder() : null);
                    if (this.binder.transact(5, _data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().registerUIExistObject(object);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyUIStyleChanged() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.binder.transact(6, _data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().notifyUIStyleChanged();
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public boolean isMainCoreInited() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.binder.transact(7, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            _result = true;
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().isMainCoreInited();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static IMainProxy getDefaultImpl() {
            return MainProxyRemote.defaultImpl;
        }

        /**
         * Throws once a default exists, whatever impl is passed. With none set, null returns
         * false, so the default can be installed only once per process.
         */
        public static boolean setDefaultImpl(IMainProxy impl) {
            if (MainProxyRemote.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                MainProxyRemote.defaultImpl = impl;
                return true;
            }
        }
    }
}
