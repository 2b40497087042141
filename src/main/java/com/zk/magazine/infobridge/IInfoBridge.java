/*
 * Defines a Binder interface with four calls, all returning void. Stub is the receiving side: a
 * subclass supplies the four methods, and onTransact unpacks each incoming parcel into a call to
 * one of them. Proxy2 is the calling side: it packs the interface token and arguments into a
 * parcel, sends it with a numeric code and reads any exception from the reply. The proxy's codes
 * and write order must match what onTransact reads. Default has empty methods and can be
 * registered as the shared fallback that the proxy uses when a transaction is not handled.
 */
package com.zk.magazine.infobridge;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method may throw RemoteException, and none of them returns data, so callers learn of remote
 * failure only through that exception.
 */
public interface IInfoBridge extends IInterface{

    /**
     * An implementer extends this class and fills in the four interface methods; the object is
     * then handed out as a Binder, and remote callers reach it through onTransact.
     */
    public abstract class Stub extends Binder implements IInfoBridge {
        /**
         * Every token write and enforce below repeats this same literal instead of the field, so
         * renaming the interface means changing each copy.
         */
        private static final java.lang.String DESCRIPTOR = "com.zk.magazine.infobridge.IInfoBridge";

        /**
         * Proxy2 passes the literal numbers 1 to 4 to transact rather than these constants, so the
         * values here must stay equal to those literals.
         */
        public static final int TRANSACTION_doAction = 1;

        public static final int TRANSACTION_startH5Detail = 2;

        public static final int TRANSACTION_startActivityAndUnlock = 3;

        public static final int TRANSACTION_startDraneMex = 4;


        public Stub() {
            // Registering this object under the descriptor makes queryLocalInterface in
            // asInterface return it when the caller is in the same process.
            this.attachInterface(this, "com.zk.magazine.infobridge.IInfoBridge");
        }

        /**
         * A null binder gives null. A binder from the same process is cast and called directly,
         * with no parceling. Any other binder is wrapped in a new Proxy2 on each call.
         */
        public static IInfoBridge asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.zk.magazine.infobridge.IInfoBridge");
            if (iInterface != null && iInterface instanceof IInfoBridge) {
                return (IInfoBridge)iInterface;
            }
            return new Proxy2(binder);
        }

        /**
         * Each method obtains two parcels, writes the token and then the arguments, calls transact
         * with flags 0 so the call waits for the reply, and recycles both parcels in finally even
         * when transact throws.
         */
        public static class Proxy2 implements IInfoBridge {
            /**
             * This fallback is static, so one instance is shared by every proxy. It is written
             * only through setDefaultImpl and read through getDefaultImpl.
             */
            public static IInfoBridge defaultImpl;
            private IBinder binder;

            public Proxy2(IBinder binder) {
                this.binder = binder;
            }


            public void doAction(String param) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.zk.magazine.infobridge.IInfoBridge");
                    // The string is the only payload, and onTransact reads it back with readString
                    // in the same position.
                    parcel.writeString(param);
                    boolean transact = binder.transact(1, parcel, reply, 0);
                    // When transact returns false and a fallback is registered, the call goes to
                    // the fallback and returns early, skipping readException on the unused reply.
                    if (!transact && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().doAction(param);
                        return ;
                    }
                    // readException rethrows on this side any exception the receiver wrote into
                    // the reply.
                    reply.readException();
                } finally {

                    reply.recycle();
                    parcel.recycle();
                }
            }


            @Override
            public void startActivityAndUnlock(Intent intent) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.zk.magazine.infobridge.IInfoBridge");
                    // A 1 or 0 marker goes ahead of the Intent so the receiver knows whether one
                    // follows; a null intent writes 0 and arrives as null.
                    if (intent != null) {
                        parcel.writeInt(1);
                        intent.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    boolean transact = binder.transact(3, parcel, reply, 0);
                    if (!transact && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().startActivityAndUnlock(intent);
                        return ;
                    }
                    reply.readException();
                } finally {

                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }

            @Override
            public void startH5Detail() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.zk.magazine.infobridge.IInfoBridge");
                    // This call carries only the interface token, with no arguments.
                    boolean transact = binder.transact(2, parcel, reply, 0);
                    if (!transact && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().startH5Detail();
                        return ;
                    }
                    reply.readException();
                } finally {

                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void startDraneMex(String param) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.zk.magazine.infobridge.IInfoBridge");
                    parcel.writeString(param);
                    boolean transact = binder.transact(4, parcel, reply, 0);
                    if (!transact && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().startDraneMex(param);
                        return ;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel reply, int i2) throws RemoteException {
            switch (i) {
                case TRANSACTION_startDraneMex:
                    parcel.enforceInterface("com.zk.magazine.infobridge.IInfoBridge");
                    String url = parcel.readString();
                    startDraneMex(url);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startActivityAndUnlock:
                    parcel.enforceInterface("com.zk.magazine.infobridge.IInfoBridge");
                    Intent intent = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
                    startActivityAndUnlock(intent);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startH5Detail:
                    parcel.enforceInterface("com.zk.magazine.infobridge.IInfoBridge");
                    startH5Detail();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_doAction:
                    parcel.enforceInterface("com.zk.magazine.infobridge.IInfoBridge");
                    String string = parcel.readString();
                    doAction(string);
                    reply.writeNoException();
                    return true;
                // This code is answered with the descriptor string alone and returns true, with no
                // token check and no call into the implementation.
                case 1598968902:
                    reply.writeString("com.zk.magazine.infobridge.IInfoBridge");
                    return true;
            }
            // Any other code is passed to Binder's own handling.
            return super.onTransact(i, parcel, reply, i2);
        }


        /**
         * Only the first non-null implementation is kept. Later calls, and any call with null,
         * return false and leave the current fallback unchanged.
         */
        public static boolean setDefaultImpl(IInfoBridge impl) {
            if (Proxy2.defaultImpl == null && impl != null) {
                Proxy2.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IInfoBridge getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    void doAction(String p1) throws RemoteException;

    void startActivityAndUnlock(Intent p1) throws RemoteException;

    void startH5Detail() throws RemoteException;

    void startDraneMex(String p1) throws RemoteException;


    /**
     * Each method does nothing, and asBinder returns null because this object is not backed by a
     * Binder.
     */
    public class Default implements IInfoBridge {
        @Override
        public void doAction(String p1) throws RemoteException {

        }

        @Override
        public void startActivityAndUnlock(Intent p1) throws RemoteException {

        }

        @Override
        public void startH5Detail() throws RemoteException {

        }

        @Override
        public void startDraneMex(String p1) throws RemoteException {

        }
        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
