package com.dalreren.perftest.lib.util;

import android.os.Environment;
import android.os.StatFs;

/** Device facts the issues carry, and the serial number the test platform hands over. */
public final class SystemUtil {
    private static volatile String sn;

    private SystemUtil() {
    }

    /** The serial number given with an order (PerfReceiver's info broadcast). */
    public static void setSn(String serialNumber) {
        sn = serialNumber;
    }

    public static String getSerialNumber() {
        return sn;
    }

    /** Free bytes of the data partition, 0 when it can't be read. */
    public static long getRomAvailableSize() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return stat.getAvailableBytes();
        } catch (Exception e) {
            return 0;
        }
    }
}
