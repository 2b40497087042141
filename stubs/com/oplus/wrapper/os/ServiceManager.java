// Stand-in for com.oplus.wrapper.os.ServiceManager (OS SDK wrapper, not served): looks system services up through android.os.ServiceManager.
package com.oplus.wrapper.os;

import android.os.IBinder;

public class ServiceManager {
    public static IBinder getService(String name) {
        return android.os.ServiceManager.getService(name);
    }
}
