/*
 * Binder contract for four synchronous calls: setting a festival wallpaper switch, reading whether
 * it is on, reading whether it is visible, and passing a group id to a conditional dislike.
 * Booleans cross the boundary as ints, 1 for true and 0 for false, and the two queries send their
 * answer back in the reply after the exception header. The Proxy and the Stub must agree on
 * DESCRIPTOR, the four codes and the order of each read and write. The Stub hands every decoded
 * call to its subclass.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Festival wallpaper switch and dislike handling, served by the main process to the UI.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface IUIFestivalWallpaperService extends IInterface {

    void setFestivalWallpaperSwitch(boolean newValue) throws RemoteException;

    boolean isFestivalWallpaperSwitchOn() throws RemoteException;

    boolean isFestivalWallpaperSwitchVisible() throws RemoteException;

    void dislikeGroupIfNeed(String groupId) throws RemoteException;

    abstract class Stub extends Binder implements IUIFestivalWallpaperService {

        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IUIFestivalWallpaperService";

        /**
         * Codes are 1 to 4 in declaration order; the Stub's cases and the Proxy's transact calls
         * both use these constants.
         */
        static final int TRANSACTION_setFestivalWallpaperSwitch = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_isFestivalWallpaperSwitchOn = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_isFestivalWallpaperSwitchVisible = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_dislikeGroupIfNeed = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out. A binder from the same process returns its local object
         * directly; any other binder is wrapped in a proxy.
         */
        public static IUIFestivalWallpaperService asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            }
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if (iinterface instanceof IUIFestivalWallpaperService) {
                return (IUIFestivalWallpaperService) iinterface;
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
                case TRANSACTION_setFestivalWallpaperSwitch: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int counts as true, so a sender writing 2 still turns the switch
                    // on; the Proxy writes only 1 or 0.
                    boolean newValue = data.readInt() != 0;
                    setFestivalWallpaperSwitch(newValue);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isFestivalWallpaperSwitchOn: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isFestivalWallpaperSwitchOn();
                    // The exception header goes first and the result after it, matching the Proxy,
                    // which reads the header and then the int.
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isFestivalWallpaperSwitchVisible: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isFestivalWallpaperSwitchVisible();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_dislikeGroupIfNeed: {
                    data.enforceInterface(DESCRIPTOR);
                    String groupId = data.readString();
                    // readString returns null for a string written as null, so groupId may be null
                    // here.
                    dislikeGroupIfNeed(groupId);
                    reply.writeNoException();
                    return true;
                }
                // Answers with the descriptor so a caller can check which interface this binder
                // serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Unknown codes go to Binder's own onTransact, which handles the remaining system
            // transactions and returns false for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sends each call to the remote binder and blocks until it answers; a remote exception is
         * rethrown here.
         */
        private static class Proxy implements IUIFestivalWallpaperService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void setFestivalWallpaperSwitch(boolean newValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encodes the boolean as 1 or 0, which the Stub turns back into a boolean with
                    // a nonzero test.
                    _data.writeInt(newValue ? 1 : 0);
                    remote.transact(Stub.TRANSACTION_setFestivalWallpaperSwitch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Recycled in finally so both pooled Parcels return to the pool even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isFestivalWallpaperSwitchOn() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_isFestivalWallpaperSwitchOn, _data, _reply, 0);
                    _reply.readException();
                    // readException throws before the int is read when the server recorded an
                    // exception, so a boolean comes back only after a successful call. For
                    // example, a reply holding no exception followed by 1 gives true.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isFestivalWallpaperSwitchVisible() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_isFestivalWallpaperSwitchVisible, _data, _reply, 0);
                    _reply.readException();
                    // Same decoding as the switch-on query: any nonzero int read after the header
                    // gives true.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void dislikeGroupIfNeed(String groupId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(groupId);
                    remote.transact(Stub.TRANSACTION_dislikeGroupIfNeed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }
}
