/*
 * Carries template and static-file requests across a process boundary over binder, with a Stub for
 * the serving side and a Proxy for the calling side. A caller gets an IHtmlTemplate from
 * asInterface: in the same process that is the Stub itself, otherwise a Proxy. The Proxy packs
 * each call into a Parcel with the interface token and at most one string argument, then transacts
 * with a numbered code. The Stub's onTransact checks the token, reads the argument in the same
 * order, runs the implementation and writes the result after a no-exception marker, which the
 * Proxy reads back. Both sides must agree on DESCRIPTOR, the transaction numbers and the field
 * order. initTemplateWithCallback also sends a callback binder that the serving side can call back
 * through IHtmlTemplateCallback.
 */
package com.heytap.pictorial.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.heytap.mvvm.pojo.HtmlStaticData;
import com.heytap.mvvm.pojo.NightModeUrl;
import com.heytap.mvvm.pojo.XhrList;

import java.util.List;

/**
 * Binder of the main process's page templates and offline static files, asked for by the UI
 * process through ServiceLocator.
 */
public interface IHtmlTemplate extends IInterface {
    /**
     * Passes the callback as a binder, so the serving process can call onTemplateSuccess on it
     * later; a null callback travels as a null binder and arrives as null.
     */
    void initTemplateWithCallback(String rule, IHtmlTemplateCallback callback) throws RemoteException;

    void initTemplate() throws RemoteException;

    String getTemplateMd5(String templateTag) throws RemoteException;

    String getTemplate(String templateTag) throws RemoteException;

    List<HtmlStaticData> getStaticFilesList() throws RemoteException;

    String getStaticFileMd5(String path) throws RemoteException;

    String getStaticFile(String path) throws RemoteException;

    List<XhrList> getXhrLists() throws RemoteException;

    List<NightModeUrl> getNightmodeWhiteList() throws RemoteException;

    void clearTemplateMap() throws RemoteException;

    abstract class Stub extends Binder implements IHtmlTemplate {
        /**
         * Token written first into every request and checked by enforceInterface; it must be
         * identical in both processes, or every call is rejected with a SecurityException.
         */
        private static final String DESCRIPTOR = "com.heytap.pictorial.service.IHtmlTemplate";
        /**
         * Codes 1 to 10 form one contiguous range that onTransact uses to reject any other code,
         * so a new method needs the next number and a raised upper bound in that check.
         */
        static final int TRANSACTION_initTemplateWithCallback = 1;
        static final int TRANSACTION_initTemplate = 2;
        static final int TRANSACTION_getTemplateMd5 = 3;
        static final int TRANSACTION_getTemplate = 4;
        static final int TRANSACTION_getStaticFilesList = 5;
        static final int TRANSACTION_getStaticFileMd5 = 6;
        static final int TRANSACTION_getStaticFile = 7;
        static final int TRANSACTION_getXhrLists = 8;
        static final int TRANSACTION_getNightmodeWhiteList = 9;
        static final int TRANSACTION_clearTemplateMap = 10;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // finds it and asInterface returns it without a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static IHtmlTemplate asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Non-null only when the binder lives in this process and was attached under the same
            // DESCRIPTOR.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IHtmlTemplate) {
                return (IHtmlTemplate) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is answered before the range check because its code lies
            // outside 1 to 10; it reports the descriptor without reading any data.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Any other code goes to Binder's default handling before the token is checked.
            if (code < TRANSACTION_initTemplateWithCallback || code > TRANSACTION_clearTemplateMap) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException when the caller's token differs, so no method runs for a
            // foreign interface.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_initTemplateWithCallback:
                    String rule = data.readString();
                    // The callback binder goes through IHtmlTemplateCallback.Stub.asInterface,
                    // which gives the local stub in the same process, a proxy for another process
                    // and null for a null binder.
                    initTemplateWithCallback(rule, IHtmlTemplateCallback.Stub.asInterface(data.readStrongBinder()));
                    // Each case writes the no-exception marker before any result, because the
                    // Proxy calls readException first and only then reads the value.
                    reply.writeNoException();
                    break;
                case TRANSACTION_initTemplate:
                    initTemplate();
                    reply.writeNoException();
                    break;
                case TRANSACTION_getTemplateMd5:
                    String md5 = getTemplateMd5(data.readString());
                    reply.writeNoException();
                    reply.writeString(md5);
                    break;
                case TRANSACTION_getTemplate:
                    String template = getTemplate(data.readString());
                    reply.writeNoException();
                    reply.writeString(template);
                    break;
                case TRANSACTION_getStaticFilesList:
                    List<HtmlStaticData> files = getStaticFilesList();
                    reply.writeNoException();
                    // writeTypedList writes a length followed by each element; a null list is
                    // written as -1 and comes back as null on the Proxy side.
                    reply.writeTypedList(files);
                    break;
                case TRANSACTION_getStaticFileMd5:
                    String fileMd5 = getStaticFileMd5(data.readString());
                    reply.writeNoException();
                    reply.writeString(fileMd5);
                    break;
                case TRANSACTION_getStaticFile:
                    String file = getStaticFile(data.readString());
                    reply.writeNoException();
                    reply.writeString(file);
                    break;
                case TRANSACTION_getXhrLists:
                    List<XhrList> xhrLists = getXhrLists();
                    reply.writeNoException();
                    reply.writeTypedList(xhrLists);
                    break;
                case TRANSACTION_getNightmodeWhiteList:
                    List<NightModeUrl> whiteList = getNightmodeWhiteList();
                    reply.writeNoException();
                    reply.writeTypedList(whiteList);
                    break;
                // Only code 10 can reach default, because the range check above lets through just
                // 1 to 10, so this branch serves clearTemplateMap.
                default:
                    clearTemplateMap();
                    reply.writeNoException();
                    break;
            }
            // Returning true marks the code as handled, so the filled reply parcel is delivered to
            // the caller.
            return true;
        }

        private static class Proxy implements IHtmlTemplate {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Shared request path for calls with at most one string argument; hasArg false sends
             * the token alone. On success the reply is returned still open, and the caller must
             * recycle it after reading. If an exception is thrown, the reply is recycled here
             * before rethrowing. The request parcel is recycled in every case.
             */
            private Parcel call(int code, String arg, boolean hasArg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (hasArg) {
                        data.writeString(arg);
                    }
                    // Flag 0 makes the call synchronous: this thread blocks until the serving
                    // process returns its reply.
                    remote.transact(code, data, reply, 0);
                    // Rethrows in this thread an exception that the serving side recorded in the
                    // reply.
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private String callString(int code, String arg) throws RemoteException {
                Parcel reply = call(code, arg, true);
                try {
                    // Reads the single string the Stub wrote after its no-exception marker; this
                    // is null when the serving method returned null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            private <T> List<T> callList(int code, Parcelable.Creator<T> creator) throws RemoteException {
                Parcel reply = call(code, null, false);
                try {
                    // Rebuilds the list with the element type's CREATOR; a list written as null
                    // gives null, and an empty one gives an empty list.
                    return reply.createTypedArrayList(creator);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void initTemplateWithCallback(String rule, IHtmlTemplateCallback callback) throws RemoteException {
                // Written out without call because it sends both a string and a binder, and no
                // result is read back.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(rule);
                    // A null callback is sent as a null binder, so the Stub's asInterface yields
                    // null instead of failing.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_initTemplateWithCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void initTemplate() throws RemoteException {
                // No result is read, so the reply returned by call is recycled at once.
                call(TRANSACTION_initTemplate, null, false).recycle();
            }

            @Override
            public String getTemplateMd5(String templateTag) throws RemoteException {
                return callString(TRANSACTION_getTemplateMd5, templateTag);
            }

            @Override
            public String getTemplate(String templateTag) throws RemoteException {
                return callString(TRANSACTION_getTemplate, templateTag);
            }

            @Override
            public List<HtmlStaticData> getStaticFilesList() throws RemoteException {
                return callList(TRANSACTION_getStaticFilesList, HtmlStaticData.CREATOR);
            }

            @Override
            public String getStaticFileMd5(String path) throws RemoteException {
                return callString(TRANSACTION_getStaticFileMd5, path);
            }

            @Override
            public String getStaticFile(String path) throws RemoteException {
                return callString(TRANSACTION_getStaticFile, path);
            }

            @Override
            public List<XhrList> getXhrLists() throws RemoteException {
                return callList(TRANSACTION_getXhrLists, XhrList.CREATOR);
            }

            @Override
            public List<NightModeUrl> getNightmodeWhiteList() throws RemoteException {
                // The CREATOR passed here must match the type the Stub wrote with writeTypedList,
                // since typed-list elements carry no class name.
                return callList(TRANSACTION_getNightmodeWhiteList, NightModeUrl.CREATOR);
            }

            @Override
            public void clearTemplateMap() throws RemoteException {
                // As with initTemplate, only the exception status matters, so the reply is
                // recycled right away.
                call(TRANSACTION_clearTemplateMap, null, false).recycle();
            }
        }
    }
}
