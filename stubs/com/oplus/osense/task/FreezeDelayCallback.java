// Stand-in for the Oplus osense SDK's freeze-delay callback (not served): told the request id, granted delay and result code of a freeze-delay request.
package com.oplus.osense.task;

public interface FreezeDelayCallback {
    void delayInfo(int requestId, long delayTime, int resultCode);
}
