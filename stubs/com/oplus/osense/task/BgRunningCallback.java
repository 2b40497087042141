// Stand-in for the Oplus osense SDK's background-running callback (not served): told when a request is answered and when the system cancels a granted task.
package com.oplus.osense.task;

public abstract class BgRunningCallback {
    public abstract void requestRunningTaskInfo(int requestId, int resultCode);

    public abstract void cancelRunningTaskInfo(int requestId, int resultCode);
}
