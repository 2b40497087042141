/*
 * Declares a binder interface that fetches a MediaData record by id string, inserts or updates one
 * with an int argument, and resets a flag. Stub decodes codes 1 to 3 on the serving side, and
 * MediaRepoProxy encodes them on the calling side. getMediaData waits for a reply, while
 * insertOrUpdateMedia and resetMediaHomeStartFlag are sent one-way. In both directions a MediaData
 * value follows an int presence marker, 1 for an object and 0 for null, and both sides must keep
 * that order. Calls the remote does not handle fall back to a shared static default
 * implementation.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.MediaData;

public interface IMediaRepo extends IInterface {
    MediaData getMediaData(String str) throws RemoteException;

    void insertOrUpdateMedia(MediaData mediaData, int i) throws RemoteException;

    void resetMediaHomeStartFlag() throws RemoteException;

    abstract class Stub extends Binder implements IMediaRepo {
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IMediaRepo";
        static final int TRANSACTION_getMediaData = 1;
        static final int TRANSACTION_insertOrUpdateMedia = 2;
        static final int TRANSACTION_resetMediaHomeStartFlag = 3;

        public static IMediaRepo asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A same-process binder returns the Stub itself, so MediaData objects pass by
            // reference without parceling. A remote binder gets a new proxy.
            if (iin == null || !(iin instanceof IMediaRepo)) {
                return new MediaRepoProxy(obj);
            }
            return (IMediaRepo) iin;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            MediaData _arg0;
            if (code != 1) {
                if (code == 2) {
                    data.enforceInterface(DESCRIPTOR);
                    // The presence marker decides whether CREATOR parses a MediaData from the
                    // bytes that follow. The entrance int is read after it, matching the proxy's
                    // write order, so a change to one side needs the same change on the other.
                    if (data.readInt() != 0) {
                        _arg0 = MediaData.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    insertOrUpdateMedia(_arg0, data.readInt());
                    return true;
                } else if (code == 3) {
                    data.enforceInterface(DESCRIPTOR);
                    resetMediaHomeStartFlag();
                    return true;
                } else if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            } else {
                data.enforceInterface(DESCRIPTOR);
                // writeNoException must come before the marker and payload, because the proxy
                // calls readException before reading them. writeToParcel gets flag 1, the
                // Parcelable flag for a return value.
                MediaData _result = getMediaData(data.readString());
                reply.writeNoException();
                if (_result != null) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
        }

        public static class MediaRepoProxy implements IMediaRepo {
            /**
             * One default is shared by every proxy and set through Stub.setDefaultImpl.
             */
            public static IMediaRepo defaultImpl;
            public IBinder binder;

            public MediaRepoProxy(IBinder iBinder) {
                this.binder = iBinder;
            }

            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public MediaData getMediaData(String id) throws RemoteException {
                MediaData _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(id);
                    // A false return from transact means code 1 was not handled remotely. With a
                    // default set, the lookup is then answered by the default instead of from the
                    // reply.
                    if (this.binder.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            _result = MediaData.CREATOR.createFromParcel(_reply);
                        } else {
                            _result = null;
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().getMediaData(id);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void insertOrUpdateMedia(MediaData media, int entrance) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (media != null) {
                        _data.writeInt(1);
                        // Request values are written with flag 0, unlike the reply in Stub, which
                        // uses the return-value flag.
                        media.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(entrance);
                    // Flag 1 sends the insert one-way, so the caller does not learn whether the
                    // remote insert succeeded.
                    if (this.binder.transact(2, _data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().insertOrUpdateMedia(media, entrance);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void resetMediaHomeStartFlag() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.binder.transact(3, _data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().resetMediaHomeStartFlag();
                } finally {
                    _data.recycle();
                }
            }
        }

        public static IMediaRepo getDefaultImpl() {
            return MediaRepoProxy.defaultImpl;
        }

        /**
         * Throws on any call once a default exists; with none set, null returns false.
         */
        public static boolean setDefaultImpl(IMediaRepo impl) {
            if (MediaRepoProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                MediaRepoProxy.defaultImpl = impl;
                return true;
            }
        }
    }
}
