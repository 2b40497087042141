/*
 * Declares a one-method binder callback, onNightJs, that passes a single string to an
 * implementation that may live in another process. Stub turns code 1 into the call.
 * NightJsCallbackProxy makes the call synchronously, blocking until the receiver has run, then
 * rethrows any exception the receiver reported. A static default implementation stands in when the
 * remote does not handle the code.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface INightJSCallback extends IInterface {
    void onNightJs(String str) throws RemoteException;

    abstract class Stub extends Binder implements INightJSCallback {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.INightJSCallback";
        static final int TRANSACTION_onNightJs = 1;

        public static INightJSCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof INightJSCallback)) {
                return new NightJsCallbackProxy(obj);
            }
            return (INightJSCallback) iin;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any code other than 1 and the descriptor query goes to Binder's default handling.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // The string is read right after the interface token, as the proxy writes it.
            // writeNoException runs only if onNightJs returns normally.
            onNightJs(data.readString());
            reply.writeNoException();
            return true;
        }

        public static class NightJsCallbackProxy implements INightJSCallback {
            public static INightJSCallback defaultImpl;
            public IBinder binder;

            public NightJsCallbackProxy(IBinder iBinder) {
                this.binder = iBinder;
            }

            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public void onNightJs(String click) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(click);
                    // Flag 0 waits for the reply even though no value comes back, so the caller
                    // learns of remote failures. A false return with a default set sends the
                    // string to the default instead.
                    if (this.binder.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().onNightJs(click);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static INightJSCallback getDefaultImpl() {
            return NightJsCallbackProxy.defaultImpl;
        }

        /**
         * The slot can be filled once per process. Later calls throw, and null with none set
         * returns false.
         */
        public static boolean setDefaultImpl(INightJSCallback impl) {
            if (NightJsCallbackProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                NightJsCallbackProxy.defaultImpl = impl;
                return true;
            }
        }
    }
}
