/*
 * Builds, at most once per instance, a wrapped Mz monitor taken from a monitor kit that is loaded
 * at runtime. The constructor asks KitLoaderManager for an instance of the kit's monitor-manager
 * class, using the application context, and wraps it in MonitorManagerDelegate.
 * getMzMonitorManager then resolves the IMzMonitor lazily under a lock, gated by
 * isKitVersionValid, and wraps it in MzMonitorManagerDelegate. Only the first call makes the
 * attempt. Its result is cached, including null, and the monitor is never rebuilt.
 */
package com.heytap.msp.opos.cmn.monitor;

import android.content.Context;
import android.os.Build;

import com.heytap.msp.kit.load.sdk.Kit;
import com.heytap.msp.opos.cmn.impl.kit.KitLoaderManager;
import com.heytap.msp.opos.cmn.monitor.delegate.MonitorManagerDelegate;
import com.heytap.msp.opos.cmn.monitor.delegate.MzMonitorManagerDelegate;
import com.heytap.msp.opos.cmn.interapi.monitor.IMonitorManager;
import com.heytap.msp.opos.cmn.interapi.monitor.mz.IMzMonitor;

import logging.Logger;

/**
 * 监测Manager实现类
 */
public class MonitorManagerImpl implements MzMonitorProvider {

    public Context context;
    public final Object lock = new Object();
    /**
     * Set before the kit is queried, so a failed or null lookup is remembered and never retried.
     */
    public volatile boolean initialized = false;
    public IMonitorManager monitorManager;
    public IMzMonitor mzMonitor;

    public MonitorManagerImpl(Context context) {
        try {
            // A null context throws here; the catch leaves monitorManager null, so
            // getMzMonitorManager later returns null.
            this.context = context.getApplicationContext();
            IMonitorManager manager = (IMonitorManager) KitLoaderManager.getInstance().getKitClassInstance(this.context, "com.heytap.msp.opos.cmn.kit.monitor.api.MonitorManager");
            // If the kit lookup returns null, the delegate still wraps it, and its getMzMonitor
            // then yields null.
            monitorManager = new MonitorManagerDelegate(manager);
        } catch (Throwable e) {
            Logger.error("MonitorManagerImpl", "getMonitorKitInstance", e);
        }
    }

    /**
     * 校验kit版本号
     */
    public final boolean isKitVersionValid() {
        // Only API level 36 and above is checked. For example, kit version 1003000 is rejected
        // while 1003001 passes. A missing kit also returns false, and lower API levels always
        // pass.
        if (Build.VERSION.SDK_INT >= 36) {
            Kit kit = KitLoaderManager.getInstance().getKit(context);
            if (kit != null) {
                Logger.info("MonitorManagerImpl", "checkKitVersionValid: kit version is " + kit.getKitVersion());
                if (kit.getKitVersion() > 1003000) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public IMzMonitor getMzMonitorManager() {
        synchronized (lock) {
            if (!initialized) {
                initialized = true;
                if (monitorManager != null && isKitVersionValid()) {
                    IMzMonitor monitor = monitorManager.getMzMonitor();
                    if (monitor != null) {
                        mzMonitor = new MzMonitorManagerDelegate(monitor);
                    }
                }
            }
        }
        // Holds null when the kit manager, the version check or the kit's monitor was unavailable.
        return mzMonitor;
    }

}
