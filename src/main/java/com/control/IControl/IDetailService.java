/*
 * Declares the calls the lock-screen host makes on the detail service: registering and
 * unregistering callbacks and controls, passing channel, state and command strings, network
 * fetches and opening pages. The service side extends Stub and implements these methods, and a
 * client turns the binder back into this interface through Stub.asInterface. Every method declares
 * RemoteException, so callers handle it as they would for any binder call.
 */
package com.control.IControl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.heytap.pictorial.core.bean.BasePictorialData;
import com.remote.downloadcallback.IDownloadCallback;

import java.util.Map;

/**
 * The interface DetailService serves to the lock-screen host. The .aidl file (and with it the
 * transaction numbering) is not in the tree, so the Stub answers callers in the same process only.
 */
public interface IDetailService extends IInterface {
    void goHome() throws RemoteException;

    void registerListCallback(IListCallback callback) throws RemoteException;

    void unregisterListCallback() throws RemoteException;

    void setChannel(String channel) throws RemoteException;

    void setPendingData(String data) throws RemoteException;

    void setEndState(String data) throws RemoteException;

    void registerCallback(IDetailCallback callback) throws RemoteException;

    void registerEventCallback(IEventCallback callback) throws RemoteException;

    void unregisterAdControl() throws RemoteException;

    void unregisterRemoteControl(IRemoteControl remoteControl) throws RemoteException;

    void registerRemoteControl(IRemoteControl remoteControl) throws RemoteException;

    void turnScreenOff() throws RemoteException;

    void registerCollapseCallback() throws RemoteException;

    void registerTimerCallback(ITimerCallback callback) throws RemoteException;

    void registerPlayCallback(IPlayCallback callback) throws RemoteException;

    void closeBrowser(String closeType) throws RemoteException;

    void registerAdResponse(String key, IAdResponse response) throws RemoteException;

    void unregisterAdResponse(String key) throws RemoteException;

    void sendCommand(String command, String param) throws RemoteException;

    String downloadFile(String urlString, Map headerFields, String customerData) throws RemoteException;

    String post(String urlString, ParcelFileDescriptor data, ParcelFileDescriptor text, Map headerFields)
            throws RemoteException;

    String get(String urlString, Map headerFields, ParcelFileDescriptor pfd) throws RemoteException;

    void registerUrlCallback(String url, IUrlCallback callback) throws RemoteException;

    void registerAdControl(IAdControl adControl) throws RemoteException;

    void download(String url, Map headers, String dest, IDownloadCallback callback) throws RemoteException;

    void openInBrowser(String yellowPageAdData, int actionType, int downloadDialog, int barOrLine,
                       int refreshBalance, String extra, BasePictorialData pictorialData) throws RemoteException;

    void openInActivity(String url, String contentTitle, int actionType, int downloadDialog, int barOrLine,
                        int refreshBalance, ParcelFileDescriptor pfdHtml, String extra,
                        BasePictorialData pictorialData, boolean fullScreen) throws RemoteException;

    abstract class Stub extends Binder implements IDetailService {
        /**
         * attachInterface registers the Stub under this string, and asInterface looks it up by the
         * same string, so the two must stay equal.
         */
        public static final String DESCRIPTOR = "com.control.IControl.IDetailService";

        public Stub() {
            // Attaching this object lets queryLocalInterface hand it straight back to callers in
            // the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /** The service behind the binder when it lives in this process, else null. */
        public static IDetailService asInterface(IBinder binder) {
            // A null binder yields null rather than an exception.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A binder from another process returns null from queryLocalInterface, and no proxy is
            // built here, so such a caller gets null and must check for it.
            return local instanceof IDetailService ? (IDetailService) local : null;
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the binder, so asBinder returns this object.
            return this;
        }
    }
}
