/*
 * Exposes wallpaper image and switch operations across a Binder boundary. A client gets an
 * IWallpaperService from asInterface: the local implementation when it lives in the same process,
 * otherwise a WallpaperServiceProxy. Each proxy method writes an interface token and its
 * arguments, makes a blocking transact, and decodes any boolean reply from a non-zero int. On the
 * service side, Stub.onTransact maps each code to its abstract method and writes the result back.
 * Calls the remote leaves unhandled go to a single static defaultImpl, shared by all proxies and
 * set once through setDefaultImpl.
 */
package com.heytap.pictorial.wallpaper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IWallpaperService extends IInterface {
    /**
     * Nothing is returned to the caller; only an exception thrown by the implementation travels
     * back through the reply.
     */
    public void jumpToWallpaperPreview(String imageId, String source) throws RemoteException;

    public boolean isImageExist(String imageId) throws RemoteException;

    public boolean deleteImage(String imageId) throws RemoteException;

    public boolean isReachImageMaxCount() throws RemoteException;

    public void jump2WallpaperHomePage() throws RemoteException;

    /**
     * The flag crosses the wire as int 1 or 0, and the receiver treats any non-zero value as true.
     */
    public void setPictorialSwitchState(boolean enabled) throws RemoteException;

    public boolean getPictorialSwitchState() throws RemoteException;

    public static abstract class Stub extends Binder
            implements com.heytap.pictorial.wallpaper.IWallpaperService{
        private static final String DESCRIPTOR = "com.heytap.pictorial.wallpaper.IWallpaperService";
        /**
         * Codes 1 to 7 are the wire contract. onTransact matches them as literal numbers, so
         * changing a value here also means changing the matching case label, or calls reach the
         * wrong method.
         */
        static final int TRANSACTION_isImageExist = 1;
        static final int TRANSACTION_deleteImage = 2;
        static final int TRANSACTION_jumpToWallpaperPreview = 3;
        static final int TRANSACTION_isReachImageMaxCount = 4;
        static final int TRANSACTION_jump2WallpaperHomePage = 5;
        static final int TRANSACTION_setPictorialSwitchState = 6;
        static final int TRANSACTION_getPictorialSwitchState = 7;

        public Stub () {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is an IWallpaperService is
         * returned directly, so in-process calls skip Parcels. Any other binder gets a new proxy
         * on every call.
         */
        public static IWallpaperService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                return localInterface != null && localInterface instanceof IWallpaperService ?
                        (IWallpaperService)localInterface : new com.heytap.pictorial.wallpaper.IWallpaperService.Stub.WallpaperServiceProxy(binder);
            }
        }

        /**
         * Returns true only for the first non-null implementation. Null returns false, and any
         * call once a default is stored throws IllegalStateException.
         */
        public static boolean setDefaultImpl(IWallpaperService impl) {
            if (com.heytap.pictorial.wallpaper.IWallpaperService.Stub.WallpaperServiceProxy.defaultImpl == null) {
                if (impl != null) {
                    com.heytap.pictorial.wallpaper.IWallpaperService.Stub.WallpaperServiceProxy.defaultImpl = impl;
                    return true;
                }
            } else {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }

            return false;
        }

        public static com.heytap.pictorial.wallpaper.IWallpaperService getDefaultImpl() {
            return com.heytap.pictorial.wallpaper.IWallpaperService.Stub.WallpaperServiceProxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only cases 1 and 2 use imageId, and every case returns, so no value carries over
            // between transactions.
            String imageId;
            switch (code) {
                // Each case verifies the token, reads arguments in the proxy's write order, and
                // calls the implementation. The no-exception header is written before any result,
                // because the proxy calls readException before readInt.
                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    imageId = data.readString();
                    boolean imageExist = this.isImageExist(imageId);
                    reply.writeNoException();
                    // Booleans travel as ints: true becomes 1 and false becomes 0. For example, an
                    // existing image yields 1, which the proxy reads back as true.
                    reply.writeInt(imageExist ? 1 : 0);
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    imageId = data.readString();
                    boolean deleted = this.deleteImage(imageId);
                    reply.writeNoException();
                    reply.writeInt(deleted ? 1 : 0);
                    return true;
                }
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    // The id is read before the source, the same order in which the proxy's
                    // jumpToWallpaperPreview writes them.
                    String previewImageId = data.readString();
                    String source = data.readString();
                    this.jumpToWallpaperPreview(previewImageId, source);
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean reachImageMaxCount = this.isReachImageMaxCount();
                    reply.writeNoException();
                    reply.writeInt(reachImageMaxCount ? 1 : 0);
                    return true;
                }
                case 5: {
                    data.enforceInterface(DESCRIPTOR);
                    this.jump2WallpaperHomePage();
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int counts as enabled, although the proxy only ever sends 1 or
                    // 0.
                    boolean enabled = 0 != data.readInt();
                    this.setPictorialSwitchState(enabled);
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean switchState = this.getPictorialSwitchState();
                    reply.writeNoException();
                    reply.writeInt(switchState ? 1 : 0);
                    return true;
                }
                // Answers the framework's descriptor query without an interface check, using the
                // descriptor the constructor attached.
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Unknown codes are passed to Binder, whose unhandled result lets the proxy fall
                // back to defaultImpl.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class WallpaperServiceProxy
                implements IWallpaperService {
            /**
             * The field is static, so every proxy in the process shares it, and
             * Stub.setDefaultImpl is the only code shown that assigns it.
             */
            public static IWallpaperService defaultImpl;
            /**
             * remote holds the binder given to asInterface, and asBinder returns it, so the proxy
             * passes on the underlying binder rather than itself.
             */
            public IBinder remote;

            public WallpaperServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void jumpToWallpaperPreview(String imageId, String source) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.wallpaper.IWallpaperService");
                    data.writeString(imageId);
                    data.writeString(source);
                    // Flags of 0 make a synchronous call: transact returns after the remote has
                    // filled the reply, or returns false when the remote did not handle the code.
                    boolean handled = this.remote.transact(TRANSACTION_jumpToWallpaperPreview, data, reply, 0);
                    // When the remote left the code unhandled and a default exists, the call is
                    // repeated locally with the same arguments. Otherwise the reply is checked for
                    // a remote exception.
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().jumpToWallpaperPreview(imageId, source);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isImageExist(String imageId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.wallpaper.IWallpaperService");
                    data.writeString(imageId);
                    boolean handled = this.remote.transact(TRANSACTION_isImageExist, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isImageExist(imageId);
                    } else {
                        reply.readException();
                        // The exception header comes first. If the remote wrote an exception it is
                        // rethrown here and readInt is never reached; otherwise 1 gives true and 0
                        // gives false.
                        return 0 != reply.readInt();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean deleteImage(String imageId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.wallpaper.IWallpaperService");
                    data.writeString(imageId);
                    boolean handled = this.remote.transact(TRANSACTION_deleteImage, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().deleteImage(imageId);
                    } else {
                        reply.readException();
                        // Decodes the result the same way as isImageExist: the header first, then
                        // the int, where non-zero means the image was deleted.
                        return 0 != reply.readInt();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isReachImageMaxCount() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.wallpaper.IWallpaperService");
                    // Only the token is sent, matching case 4 in onTransact, which reads nothing
                    // after enforceInterface.
                    boolean handled = this.remote.transact(TRANSACTION_isReachImageMaxCount, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isReachImageMaxCount();
                    } else {
                        reply.readException();
                        return 0 != reply.readInt();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void jump2WallpaperHomePage() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.wallpaper.IWallpaperService");
                    boolean handled = this.remote.transact(TRANSACTION_jump2WallpaperHomePage, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        // The local default takes over only on an unhandled code, and since this
                        // method returns nothing, no result needs decoding.
                        Stub.getDefaultImpl().jump2WallpaperHomePage();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setPictorialSwitchState(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.wallpaper.IWallpaperService");
                    // The boolean is encoded as 1 or 0 and is the only argument case 6 reads.
                    data.writeInt(enabled ? 1 : 0);
                    boolean handled = this.remote.transact(TRANSACTION_setPictorialSwitchState, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setPictorialSwitchState(enabled);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getPictorialSwitchState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.wallpaper.IWallpaperService");
                    // Only the token is sent, and case 7 replies with the current state as an int
                    // after the no-exception header.
                    boolean handled = this.remote.transact(TRANSACTION_getPictorialSwitchState, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPictorialSwitchState();
                    } else {
                        reply.readException();
                        return 0 != reply.readInt();
                    }
                } finally {
                    // Recycled in finally so the pooled Parcels are returned even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
