/*
 * Lazily creates one instance that hands out the IMzMonitor from a MonitorManagerImpl built with
 * the Context of the first getInstance call.
 */
package com.heytap.msp.opos.cmn.api.monitor;

import android.content.Context;

import com.heytap.msp.opos.cmn.monitor.MonitorManagerImpl;
import com.heytap.msp.opos.cmn.monitor.MzMonitorProvider;
import com.heytap.msp.opos.cmn.interapi.monitor.mz.IMzMonitor;

/**
 * @description 数据采集的入口类
 */
public class MonitorManager implements MzMonitorProvider {
    private volatile static MonitorManager instance;

    private MzMonitorProvider delegate;

    private MonitorManager(Context context) {
        delegate = new MonitorManagerImpl(context);
    }

    public static MonitorManager getInstance(Context context) {
        // Double-checked locking: only the first caller's context builds the delegate, and
        // contexts passed on later calls are ignored.
        if (instance == null) {
            synchronized (MonitorManager.class) {
                if (instance == null) {
                    instance = new MonitorManager(context);
                }
            }
        }
        return instance;
    }

    @Override
    public IMzMonitor getMzMonitorManager() {
        return delegate.getMzMonitorManager();
    }
}
