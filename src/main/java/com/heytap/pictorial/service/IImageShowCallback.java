/*
 * Defines a one-way callback, with its Binder halves, for reporting which image was shown along
 * with a light image's key and path. The proxy sends each call with FLAG_ONEWAY and no reply
 * parcel, so it returns at once and no exception or result comes back. The stub reads two nullable
 * keys and then a string, in the order the proxy wrote them, and calls onImageShow on the
 * implementation.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.UniqueImageKey;

/**
 * One-way callback the image-show service calls when a lock-screen image is shown: the image's key,
 * the key of the light image that goes with it, and that light image's path.
 */
public interface IImageShowCallback extends IInterface {

    void onImageShow(UniqueImageKey imageId, UniqueImageKey lightImageId, String lightImagePath) throws RemoteException;

    abstract class Stub extends Binder implements IImageShowCallback {

        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IImageShowCallback";

        /**
         * There is only one call, so its code is FIRST_CALL_TRANSACTION itself.
         */
        static final int TRANSACTION_onImageShow = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IImageShowCallback asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            }
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if (iinterface instanceof IImageShowCallback) {
                return (IImageShowCallback) iinterface;
            }
            return new Proxy(ibinder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onImageShow) {
                data.enforceInterface(DESCRIPTOR);
                // Each key is preceded by 1 when present and 0 when null. The flag is read first
                // to decide whether to rebuild a key from the parcel or pass null.
                UniqueImageKey imageId = data.readInt() != 0 ? UniqueImageKey.CREATOR.createFromParcel(data) : null;
                UniqueImageKey lightImageId = data.readInt() != 0 ? UniqueImageKey.CREATOR.createFromParcel(data) : null;
                // There is no writeNoException here, because a one-way call has no reply to carry
                // it.
                onImageShow(imageId, lightImageId, data.readString());
                return true;
            } else if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IImageShowCallback {
            private final IBinder remoteBinder;

            Proxy(IBinder iBinder) {
                remoteBinder = iBinder;
            }

            public IBinder asBinder() {
                return remoteBinder;
            }

            @Override
            public void onImageShow(UniqueImageKey imageId, UniqueImageKey lightImageId, String lightImagePath) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writeKey(data, imageId);
                    writeKey(data, lightImageId);
                    data.writeString(lightImagePath);
                    // With a null reply and FLAG_ONEWAY, the call is queued and this method
                    // returns without waiting for the callback to run.
                    remoteBinder.transact(TRANSACTION_onImageShow, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            /**
             * Writes the presence flag before the key body so that the stub can tell a null key
             * from a real one.
             */
            private static void writeKey(Parcel data, UniqueImageKey key) {
                if (key == null) {
                    data.writeInt(0);
                } else {
                    data.writeInt(1);
                    key.writeToParcel(data, 0);
                }
            }
        }
    }
}
