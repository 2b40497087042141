/*
 * Carries selection results across a Binder boundary: a sender calls a SelectionDataProxy, which
 * writes the arguments into a Parcel and makes a transaction. In the receiving process,
 * Stub.onTransact reads the arguments back in the same order and calls its own implementation.
 * Proxy and stub must agree on field order and transaction codes, because a Parcel carries no
 * field names. One static defaultImpl, shared by every proxy, receives calls that the remote
 * binder reports as unhandled.
 */
package com.heytap.pictorial.wallpaper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.pictorial.wallpaper.bean.ContentPoolWallPaper;
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean;

import java.util.List;

public interface ISelectionDataCallback extends IInterface {
    /**
     * The two lists can arrive as null, because the Parcel list writers encode a null list as a
     * negative length and the readers return null for it.
     */
    void onSelectionAtlasData(int versionCode, String action, String packageName,
        List<String> imagePath, List<WallPaperAtlasBean> payload) throws RemoteException;
    
    /**
     * data can be null; it then crosses the wire as a 0 presence flag with no body.
     */
    void onSelectionDailyData(int versionCode, String action,
        ContentPoolWallPaper data) throws RemoteException;
    
    public static abstract class Stub extends Binder implements ISelectionDataCallback {
        private static final String DESCRIPTOR = "com.heytap.pictorial.wallpaper.ISelectionDataCallback";
        /**
         * Proxy and stub share these codes as the wire contract, so changing either value breaks
         * calls from any peer that uses the current numbers.
         */
        static final int TRANSACTION_onSelectionAtlasData = 2;
        static final int TRANSACTION_onSelectionDailyData = 1;
        
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object when the binder lives in this process, so calls skip
         * marshalling. Otherwise the binder is wrapped in a proxy, and a null binder gives null.
         */
        public static ISelectionDataCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                return (ISelectionDataCallback)(localInterface != null && localInterface instanceof ISelectionDataCallback ? (ISelectionDataCallback)localInterface : new ISelectionDataCallback.Stub.SelectionDataProxy(binder));
            }
        }

        /**
         * Stores only the first non-null implementation. A null argument returns false and stores
         * nothing, and any call after a default is stored throws, even with null.
         */
        public static boolean setDefaultImpl(ISelectionDataCallback impl) {
            if (SelectionDataProxy.defaultImpl == null) {
                if (impl != null) {
                    ISelectionDataCallback.Stub.SelectionDataProxy.defaultImpl = impl;
                    return true;
                }
            } else {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }

            return false;
        }

        public static ISelectionDataCallback getDefaultImpl() {
            return ISelectionDataCallback.Stub.SelectionDataProxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the interface token, reads arguments in exactly the order the proxy
         * wrote them, and calls the implementation. It then writes the no-exception header that
         * the proxy's readException consumes.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onSelectionDailyData: {
                    data.enforceInterface(DESCRIPTOR);
                    int versionCode = data.readInt();
                    String action = data.readString();
                    // The presence flag is read first, and a ContentPoolWallPaper body follows
                    // only when it is non-zero.
                    ContentPoolWallPaper wallPaper = data.readInt() != 0 ?
                            ((ContentPoolWallPaper)ContentPoolWallPaper.CREATOR.createFromParcel(data)) : null;
                    this.onSelectionDailyData(versionCode, action, wallPaper);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSelectionAtlasData: {
                    data.enforceInterface(DESCRIPTOR);
                    int versionCode = data.readInt();
                    String action = data.readString();
                    String packageName = data.readString();
                    List<String> imagePath = data.createStringArrayList();
                    List<WallPaperAtlasBean> payload = data.createTypedArrayList(WallPaperAtlasBean.CREATOR);
                    this.onSelectionAtlasData(versionCode, action, packageName, imagePath, payload);
                    reply.writeNoException();
                    return true;
                }
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                default:
                    // Unknown codes go to Binder, which reports them as unhandled so the proxy's
                    // default-implementation fallback can apply.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class SelectionDataProxy
            implements ISelectionDataCallback {
            /**
             * The field is static, so one fallback serves every proxy instance in the process.
             */
            public static ISelectionDataCallback defaultImpl;
            public IBinder remote;
            
            public SelectionDataProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onSelectionDailyData(int versionCode, String action, ContentPoolWallPaper wallPaper) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    // This token must equal DESCRIPTOR, or enforceInterface on the receiving side
                    // rejects the call.
                    data.writeInterfaceToken("com.heytap.pictorial.wallpaper.ISelectionDataCallback");
                    data.writeInt(versionCode);
                    data.writeString(action);
                    if (wallPaper != null) {
                        data.writeInt(1);
                        wallPaper.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Flags of 0 make a blocking two-way call. handled is false when the remote
                    // did not process the code.
                    boolean handled = this.remote.transact(Stub.TRANSACTION_onSelectionDailyData, data, reply, 0);
                    // The local default runs only when the remote left the code unhandled and a
                    // default exists. Otherwise readException rethrows any exception the remote
                    // recorded.
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSelectionDailyData(versionCode, action, wallPaper);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Both Parcels come from a pool, so they are returned in finally even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onSelectionAtlasData(int versionCode, String action, String packageName, List<String> imagePath, List<WallPaperAtlasBean> payload) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.heytap.pictorial.wallpaper.ISelectionDataCallback");
                    data.writeInt(versionCode);
                    data.writeString(action);
                    data.writeString(packageName);
                    // The write order (versionCode, action, packageName, imagePath, payload) must
                    // match the reads in onTransact.
                    data.writeStringList(imagePath);
                    data.writeTypedList(payload);
                    boolean handled = this.remote.transact(Stub.TRANSACTION_onSelectionAtlasData, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSelectionAtlasData(versionCode, action, packageName, imagePath, payload);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
