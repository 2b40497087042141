package com.heytap.msp.opos.cmn.interapi.monitor;

import com.heytap.msp.opos.cmn.interapi.monitor.mz.IMzMonitor;

/**
 * The monitor kit's entry, loaded by class name from the MSP kit
 * (com.heytap.msp.opos.cmn.kit.monitor.api.MonitorManager); it hands out the MZ monitor.
 */
public interface IMonitorManager {
    IMzMonitor getMzMonitor();
}
