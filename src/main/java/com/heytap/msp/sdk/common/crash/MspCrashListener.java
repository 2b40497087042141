/*
 * Listener contract told when an MSP process crashes, with error numbers, crash count and time,
 * and when it recovers.
 */
package com.heytap.msp.sdk.common.crash;

public interface MspCrashListener {
    void onMspProcessRecover(String processName, int crashCount, String exceptionTime);

    void onMspProcessCrash(
        int errorNumber, int crashCount, String processName, int lastCrashErrorNo, String exceptionTime);
}
