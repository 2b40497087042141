// Stand-in for the MSP SDK's server-side global config (com.heytap.msp.bean.GlobalConfig): report
// frequencies and cost thresholds as the server's JSON gives them.
package com.heytap.msp.bean;

import java.io.Serializable;

public class GlobalConfig implements Serializable {
    private long accountFrequency;
    private long performanceFrequency;
    private long startBizFrequency;
    private String netCost;
    private String keyPathCost;

    public long getAccountFrequency() {
        return accountFrequency;
    }

    public long getPerformanceFrequency() {
        return performanceFrequency;
    }

    public long getStartBizFrequency() {
        return startBizFrequency;
    }

    public String getNetCost() {
        return netCost;
    }

    public String getKeyPathCost() {
        return keyPathCost;
    }
}
