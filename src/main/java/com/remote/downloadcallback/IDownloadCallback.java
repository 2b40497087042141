package com.remote.downloadcallback;

import android.os.IInterface;
import android.os.RemoteException;

/** Progress and end of a download that DetailService runs for the host; the host can pause or cancel it. */
public interface IDownloadCallback extends IInterface {
    boolean isCancelled() throws RemoteException;

    boolean isPaused() throws RemoteException;

    void onCancelled() throws RemoteException;

    void onPaused() throws RemoteException;

    void onProgress(long total, long received) throws RemoteException;

    void onFinished() throws RemoteException;

    void onFailed(String message) throws RemoteException;
}
