package com.dalreren.perftest.lib.util;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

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

    /** The IMEI: apps can't read it, so it is empty. */
    public static String getImei() {
        return "";
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * The value as it leaves the device: a SHA-256 hex digest of the key name and the value, or ""
     * for an empty value.
     */
    public static String getEncryptData(String data, String key) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((key + ":" + data).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
