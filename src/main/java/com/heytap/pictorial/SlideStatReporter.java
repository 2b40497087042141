/*
 * Runnable that logs that the app is in the background and ends the process; AlarmScheduler posts
 * it 300 ms after the switch turns off.
 */
package com.heytap.pictorial;

import com.heytap.pictorial.common.PictorialLog;

public class SlideStatReporter implements Runnable {
    public final AlarmScheduler mediator;

    public SlideStatReporter(AlarmScheduler mediator) {
        this.mediator = mediator;
    }

    @Override
    public void run() {
        PictorialLog.logInfo("PictorialMediator", "pictorial is background");
        System.exit(0);
    }
}
