/*
 * Lets the template-serving process push a loaded template, its tag and its static-file list back
 * to the requester over binder. The requester implements Stub and passes it to
 * IHtmlTemplate.initTemplateWithCallback. The serving side gets a Proxy from asInterface, whose
 * onTemplateSuccess parcels the three values in order and transacts synchronously. The Stub's
 * onTransact reads them back in that same order before calling the implementation.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.mvvm.pojo.HtmlStaticData;

import java.util.List;

/**
 * Binder through which the main process hands a loaded page template back to the UI process.
 */
public interface IHtmlTemplateCallback extends IInterface {
    void onTemplateSuccess(String template, String templateTag, List<HtmlStaticData> localStaticFilesList) throws RemoteException;

    abstract class Stub extends Binder implements IHtmlTemplateCallback {
        /**
         * Must be identical on both sides; enforceInterface rejects a call whose token differs
         * with a SecurityException.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IHtmlTemplateCallback";
        static final int TRANSACTION_onTemplateSuccess = 1;

        public Stub() {
            // Registers this object under DESCRIPTOR, so asInterface in the same process returns
            // it directly.
            attachInterface(this, DESCRIPTOR);
        }

        public static IHtmlTemplateCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IHtmlTemplateCallback) {
                return (IHtmlTemplateCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Fields are read in the order the Proxy wrote them: template, tag, list; changing
                // the order on only one side misreads the strings and the list length.
                case TRANSACTION_onTemplateSuccess:
                    data.enforceInterface(DESCRIPTOR);
                    String template = data.readString();
                    String templateTag = data.readString();
                    // Null when the sender passed a null list, since writeTypedList writes -1 for
                    // it.
                    List<HtmlStaticData> list = data.createTypedArrayList(HtmlStaticData.CREATOR);
                    onTemplateSuccess(template, templateTag, list);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IHtmlTemplateCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onTemplateSuccess(String template, String templateTag, List<HtmlStaticData> localStaticFilesList) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(template);
                    data.writeString(templateTag);
                    data.writeTypedList(localStaticFilesList);
                    // Flag 0 blocks the serving side's thread until the requester's
                    // onTemplateSuccess returns, so a slow callback delays the sender.
                    remote.transact(TRANSACTION_onTemplateSuccess, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
