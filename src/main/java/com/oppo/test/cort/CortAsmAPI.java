/*
 * Static entry points that pass an Application's context to CortAPI.INSTANCE's start methods. One
 * uses no options; the other forwards four extra strings unchanged.
 */
package com.oppo.test.cort;

import android.app.Application;

public class CortAsmAPI {

    public static void startMonitorWithApp(final Application application) {
        CortAPI.INSTANCE.startMonitorInThread(application.getApplicationContext());
    }

    public static void startMonitorWithAppWithParams(final Application application, String NVCent, String IPV6CentForAPi,String IPV4CentForAPI , String IPV4CentPort) {
        CortAPI.INSTANCE.startMonitorInThreadWithParams(application.getApplicationContext(), NVCent, IPV6CentForAPi, IPV4CentForAPI, IPV4CentPort);
    }
}
