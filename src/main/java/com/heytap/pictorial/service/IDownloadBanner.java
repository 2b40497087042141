/*
 * Defines a Binder callback that reports download progress for one DownloadBean: total, speed,
 * percent and an error code, sent one-way. Stub.asInterface returns the local object or a
 * DownloadBannerProxy. The proxy writes a presence marker and the bean, then the long, float and
 * two ints. onTransact reads them back in exactly that order and calls notifyBanner. A default
 * implementation, settable once, is used when the remote transact returns false.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.downapk.DownloadBean;

public interface IDownloadBanner extends IInterface {

    /**
     * One-way: the sender does not wait for the banner update and gets no exception if the
     * receiver's notifyBanner throws.
     */
    void notifyBanner(DownloadBean item, long total, float speed, int percent, int error) throws RemoteException;

    public abstract static class Stub extends Binder implements IDownloadBanner {
        static final int TRANSACTION_notifyBanner = 1;
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IDownloadBanner";

        public Stub() {
            this.attachInterface(this, "com.heytap.pictorial.service.IDownloadBanner");
        }

        public static IDownloadBanner asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.heytap.pictorial.service.IDownloadBanner");
                // In-process callers get the Stub itself; remote binders get a new
                // DownloadBannerProxy on each call.
                return (IDownloadBanner) (iin != null && iin instanceof IDownloadBanner ? (IDownloadBanner) iin : new Stub.DownloadBannerProxy(obj));
            }
        }

        public static IDownloadBanner getDefaultImpl() {
            return Stub.DownloadBannerProxy.sDefaultImpl;
        }

        /**
         * Accepts one non-null impl per process; a repeat call throws IllegalStateException, and
         * null returns false.
         */
        public static boolean setDefaultImpl(IDownloadBanner impl) {
            if (Stub.DownloadBannerProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Stub.DownloadBannerProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = "com.heytap.pictorial.service.IDownloadBanner";
            // Any code other than 1 either answers with the descriptor for the listed query code
            // or is passed to Binder.onTransact.
            if (code != 1) {
                if (code == 1598968902) {
                    reply.writeString(descriptor);
                    return true;
                } else {
                    return super.onTransact(code, data, reply, flags);
                }
            } else {
                data.enforceInterface(descriptor);
                // A 0 marker yields a null item and no bean bytes are consumed, so the next read
                // is the long total.
                DownloadBean _arg0 = data.readInt() != 0 ? (DownloadBean) DownloadBean.CREATOR.createFromParcel(data) : null;
                long _arg1 = data.readLong();
                float _arg2 = data.readFloat();
                // percent and error are both ints read by position. Swapping their order here or
                // in the proxy would misassign them silently, with no parse error.
                int _arg3 = data.readInt();
                int _arg4 = data.readInt();
                this.notifyBanner(_arg0, _arg1, _arg2, _arg3, _arg4);
                return true;
            }
        }

        public static class DownloadBannerProxy implements IDownloadBanner {
            public static IDownloadBanner sDefaultImpl;
            public IBinder mRemote;

            public DownloadBannerProxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Marshals the arguments in the order onTransact reads them, with item written under a
             * 1 or 0 presence marker, then sends the parcel one-way.
             */
            public void notifyBanner(DownloadBean item, long total, float speed, int percent, int error) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.heytap.pictorial.service.IDownloadBanner");
                    if (item != null) {
                        _data.writeInt(1);
                        item.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeLong(total);
                    _data.writeFloat(speed);
                    _data.writeInt(percent);
                    _data.writeInt(error);
                    // Flag 1 is FLAG_ONEWAY, so there is no reply. The default implementation is
                    // tried only when transact returns false, and finally recycles the parcel
                    // either way.
                    if (!this.mRemote.transact(1, _data, (Parcel) null, 1) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().notifyBanner(item, total, speed, percent, error);
                        return;
                    }
                } finally {
                    _data.recycle();
                }

            }
        }
    }
}
