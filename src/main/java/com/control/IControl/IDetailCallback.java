package com.control.IControl;

import android.os.IInterface;

/** The host's callback: errors, data and commands of the open detail page, and static actions. */
public interface IDetailCallback extends IInterface {
    void onError(String type, String message) throws android.os.RemoteException;

    void onData(String text, int code, String extra) throws android.os.RemoteException;

    void onCommand(String command) throws android.os.RemoteException;

    void onStaticAction(String action, String uid, String params) throws android.os.RemoteException;
}
