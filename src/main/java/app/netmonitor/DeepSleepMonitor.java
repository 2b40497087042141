/*
 * Detects periods when the device slept, so later code can look them up by timestamp.
 * startMonitoring launches one background thread that repeatedly sleeps five seconds and compares
 * the elapsedRealtime clock, which keeps counting during deep sleep, before and after. Gaps longer
 * than six seconds are appended to sleepIntervals. isInDeepSleep then checks a timestamp on that
 * same clock against the stored intervals.
 */
package app.netmonitor;

import android.os.SystemClock;

import java.util.ArrayList;

import logging.AppLogger;

import app.util.SingletonHolder;

public class DeepSleepMonitor {

    public class SleepInterval {
        public long start, end;
        public SleepInterval(long s, long e) {
            start = s;
            end = e;
        }
    }

    static public SingletonHolder<DeepSleepMonitor, Void> FACTORY = new SingletonHolder<DeepSleepMonitor, Void>() {

        @Override
        public DeepSleepMonitor create(Void arg) {
            return new DeepSleepMonitor();
        }
    };
    static public DeepSleepMonitor getInstance() {
        return FACTORY.get(null);
    }

    /**
     * Bounds are inclusive: with an interval from 10000 to 25000, both 10000 and 25000 return
     * true. An exception during the scan is printed and the answer is false.
     */
    public boolean isInDeepSleep(long timestamp) {
        try {
            if (sleepIntervals == null) return false;
            for (int i = 0; i < sleepIntervals.size(); i++) {
                SleepInterval ds = sleepIntervals.get(i);
                if (timestamp >= ds.start && timestamp <= ds.end) {
                    return true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public Thread monitorThread = null;
    public ArrayList<SleepInterval> sleepIntervals = new ArrayList<SleepInterval>();

    public void startMonitoring() {
        // The null check keeps later calls from starting a second thread. The loop has no exit, so
        // the thread runs for the life of the process.
        if (monitorThread == null) {
            monitorThread = new Thread(){
                @Override
                public void run() {
                    while (true) {
                        long currentRealTimestamp = SystemClock.elapsedRealtime();
                        long currentNormalTimestamp = System.currentTimeMillis();
                        try {
                            Thread.sleep(5000);
                        } catch (Throwable e) {
                            
                        }
                        long nowRealTimestamp = SystemClock.elapsedRealtime();
                        long nowNormalTimestamp = System.currentTimeMillis();
                        long realDiff = nowRealTimestamp - currentRealTimestamp;
                        // A 5000 ms sleep that took more than 6000 ms on this clock counts as deep
                        // sleep. For example, a start of 10000 and an end of 25000 give 15000, so
                        // that interval is recorded.
                        if (realDiff > 6000) {
                            sleepIntervals.add(new SleepInterval(currentRealTimestamp, nowRealTimestamp));
                            // The log shows wall-clock times, while the stored interval uses
                            // elapsedRealtime values.
                            AppLogger.info("DeepsleepMonitor", "found deepsleep [" + currentNormalTimestamp + "," + nowNormalTimestamp + "], interval: " + (nowNormalTimestamp - currentNormalTimestamp));
                        }
                    }
                }
            };
            monitorThread.start();

        }
    }
}
