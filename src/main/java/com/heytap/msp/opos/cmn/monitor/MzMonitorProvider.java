/*
 * Single-method contract through which MonitorManagerImpl hands out its lazily built monitor.
 */
package com.heytap.msp.opos.cmn.monitor;

import com.heytap.msp.opos.cmn.interapi.monitor.mz.IMzMonitor;

public interface MzMonitorProvider {

    /**
     * 获取Mz监测实例，不可用时返回null
     */
    IMzMonitor getMzMonitorManager();
}
