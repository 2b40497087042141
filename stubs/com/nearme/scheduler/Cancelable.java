// Stand-in for com.nearme.scheduler.Cancelable (task SDK, not served): something scheduled that can be cancelled.
package com.nearme.scheduler;

public interface Cancelable {
    void cancel();

    boolean isCanceled();
}
