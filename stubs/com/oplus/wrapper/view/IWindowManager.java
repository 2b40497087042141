// Stand-in for com.oplus.wrapper.view.IWindowManager (OS SDK wrapper, not served): hands on to the window manager service's binder interface.
package com.oplus.wrapper.view;

import android.os.IBinder;
import android.os.RemoteException;

public class IWindowManager {
    private final android.view.IWindowManager target;

    private IWindowManager(android.view.IWindowManager target) {
        this.target = target;
    }

    public int getInitialDisplayDensity(int displayId) throws RemoteException {
        return target.getInitialDisplayDensity(displayId);
    }

    public static class Stub {
        public static IWindowManager asInterface(IBinder binder) {
            return new IWindowManager(android.view.IWindowManager.Stub.asInterface(binder));
        }
    }
}
