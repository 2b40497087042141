/*
 * Defines a Binder IPC contract that lets one process drive image and magazine work in another:
 * initialize with a Bundle, request current magazines, trigger an image pull, query an integer
 * status, report an image status change and mark an image as not interesting. A client calls
 * through Proxy, which writes the interface token and arguments into a Parcel and transacts with a
 * numeric code. On the receiving side, Stub.onTransact checks the token, reads the arguments in
 * the same order and dispatches to the implementing subclass. If the remote side reports a
 * transaction as unhandled, Proxy reroutes the call to a process-wide default implementation,
 * which can be installed only once.
 */
package com.nearme.themespace.shared.pictorial;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IThemeMagazineProxy extends IInterface {
    void addNotInterestedImage(String str) throws RemoteException;

    void getCurrentMagazines() throws RemoteException;

    /**
     * The only method that returns data to the caller, so its reply carries an int after the
     * status header.
     */
    int getThemeStoreStatus(int i) throws RemoteException;

    void onImageStatusChanged(LocalImageInfo2 localImageInfo2) throws RemoteException;

    void onInitialize(Bundle bundle) throws RemoteException;

    void triggerPullImages(int i) throws RemoteException;

    /**
     * A server-side base class: a subclass supplies the six methods, and incoming Binder calls
     * reach them through onTransact.
     */
    public static abstract class Stub extends Binder implements IThemeMagazineProxy {
        private static final String DESCRIPTOR = "com.nearme.themespace.shared.pictorial.IThemeMagazineProxy";
        /**
         * These codes must match the literals used in onTransact and in each Proxy method;
         * changing one side only would send calls to the wrong method.
         */
        static final int TRANSACTION_addNotInterestedImage = 6;
        static final int TRANSACTION_getCurrentMagazines = 2;
        static final int TRANSACTION_getThemeStoreStatus = 4;
        static final int TRANSACTION_onImageStatusChanged = 5;
        static final int TRANSACTION_onInitialize = 1;
        static final int TRANSACTION_triggerPullImages = 3;

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface return this object in the
            // same process, which is what asInterface checks for.
            attachInterface(this, "com.nearme.themespace.shared.pictorial.IThemeMagazineProxy");
        }

        /**
         * A null binder gives null. A same-process binder gives the local object, so no parceling
         * happens. Anything else is wrapped in a new Proxy on every call.
         */
        public static IThemeMagazineProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.nearme.themespace.shared.pictorial.IThemeMagazineProxy");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IThemeMagazineProxy)) ? new Proxy(iBinder) : (IThemeMagazineProxy) queryLocalInterface;
        }

        public static IThemeMagazineProxy getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        /**
         * A one-shot setter. Once a default exists, any further call throws, even with a null
         * argument. A null argument while none is set returns false and leaves the default unset.
         */
        public static boolean setDefaultImpl(IThemeMagazineProxy iThemeMagazineProxy) {
            if (Proxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iThemeMagazineProxy == null) {
                return false;
            } else {
                Proxy.defaultImpl = iThemeMagazineProxy;
                return true;
            }
        }

        /**
         * Each branch enforces the token first, which throws if the caller wrote a different
         * descriptor. It then reads arguments in exactly the order Proxy wrote them, and returns
         * true once the call is handled.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int themeStoreStatus;
            LocalImageInfo2 localImageInfo2 = null;
            Bundle bundle = null;
            if (code == 1) {
                data.enforceInterface("com.nearme.themespace.shared.pictorial.IThemeMagazineProxy");
                // A presence flag of 0 means the caller passed null, so onInitialize receives null
                // rather than an empty Bundle.
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                }
                onInitialize(bundle);
                // The no-exception header must come before any result, because Proxy calls
                // readException before reading anything else.
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface("com.nearme.themespace.shared.pictorial.IThemeMagazineProxy");
                getCurrentMagazines();
                reply.writeNoException();
                return true;
            } else if (code == 3) {
                data.enforceInterface("com.nearme.themespace.shared.pictorial.IThemeMagazineProxy");
                triggerPullImages(data.readInt());
                reply.writeNoException();
                return true;
            } else if (code != 4) {
                if (code == 5) {
                    data.enforceInterface("com.nearme.themespace.shared.pictorial.IThemeMagazineProxy");
                    if (data.readInt() != 0) {
                        localImageInfo2 = LocalImageInfo2.CREATOR.createFromParcel(data);
                    }
                    onImageStatusChanged(localImageInfo2);
                    reply.writeNoException();
                    return true;
                } else if (code == 6) {
                    data.enforceInterface("com.nearme.themespace.shared.pictorial.IThemeMagazineProxy");
                    addNotInterestedImage(data.readString());
                    reply.writeNoException();
                    return true;
                } else if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("com.nearme.themespace.shared.pictorial.IThemeMagazineProxy");
                    return true;
                }
            } else {
                // Example: a caller sends 7. The implementation's result is written after the
                // header, and Proxy reads it back in the same order.
                data.enforceInterface("com.nearme.themespace.shared.pictorial.IThemeMagazineProxy");
                themeStoreStatus = getThemeStoreStatus(data.readInt());
                reply.writeNoException();
                reply.writeInt(themeStoreStatus);
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IThemeMagazineProxy {
            /**
             * Static, so every Proxy in the process shares one fallback. Only setDefaultImpl
             * writes it.
             */
            public static IThemeMagazineProxy defaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public void addNotInterestedImage(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.themespace.shared.pictorial.IThemeMagazineProxy");
                    data.writeString(str);
                    // Flag 0 makes this a two-way call that waits for the reply. The call is
                    // rerouted to the default only when transact returns false and a default
                    // exists. Otherwise readException rethrows any exception recorded by the
                    // remote side.
                    if (this.remote.transact(6, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().addNotInterestedImage(str);
                    }
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * This returns the wrapped remote binder, not the proxy object itself.
             */
            public IBinder asBinder() {
                return this.remote;
            }

            public void getCurrentMagazines() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.themespace.shared.pictorial.IThemeMagazineProxy");
                    if (this.remote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().getCurrentMagazines();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int getThemeStoreStatus(int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.themespace.shared.pictorial.IThemeMagazineProxy");
                    data.writeInt(i);
                    // The condition is the negation of the one in the other methods. When the
                    // fallback is used, its result is returned directly and the reply parcel is
                    // never read.
                    if (!this.remote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getThemeStoreStatus(i);
                    }
                    reply.readException();
                    // The reply is read in the order the Stub wrote it: status header first, then
                    // the int.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onImageStatusChanged(LocalImageInfo2 localImageInfo2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.themespace.shared.pictorial.IThemeMagazineProxy");
                    // Writing flag 1 followed by the object's own parcel form matches the flag
                    // check in onTransact for code 5; flag 0 alone stands for null.
                    if (localImageInfo2 != null) {
                        data.writeInt(1);
                        localImageInfo2.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.remote.transact(5, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onImageStatusChanged(localImageInfo2);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onInitialize(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.themespace.shared.pictorial.IThemeMagazineProxy");
                    // Bundle uses the same presence-flag layout, which the code 1 branch of
                    // onTransact reads back.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.remote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onInitialize(bundle);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void triggerPullImages(int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.themespace.shared.pictorial.IThemeMagazineProxy");
                    // A primitive int cannot be null, so it is written directly with no presence
                    // flag.
                    data.writeInt(i);
                    if (this.remote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().triggerPullImages(i);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
