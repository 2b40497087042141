/*
 * Sorts the device into a performance level, mainly from total RAM, using a CPU count read from
 * sysfs, and caches the memory figures and the level in static fields for the life of the process.
 * getDeviceLevel calls getTotalMemory, which fills the memory fields, and then getCpuCount.
 * getCpuCount tries the possible file, then the present file, then counts cpu directories.
 * isLowLevel and getScreenWidth use the application context, so callers need not pass one.
 */
package com.nearme.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.nearme.common.util.AppUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public class DeviceTools {

    public final static LEVEL defaultLevel = LEVEL.LOW;

    private static LEVEL level;

    /**
     * 获取本机可使用的内存总和
     */
    private static long totalMemory = 0;
    private static long memoryThreshold = 0;
    /**
     * Filled together with totalMemory by the first successful getTotalMemory call.
     */
    private static int memoryClass = 0;

    private static final FileFilter cpuDirFilter = new FileFilter() {
        @Override
        public boolean accept(File arg0) {
            // Matches only cpu0 through cpu9, so core directories numbered 10 or higher are not
            // counted.
            return Pattern.matches("cpu[0-9]", arg0.getName());
        }
    };

    /**
     * Returns the number of cpuN directories, or 0 when the directory cannot be listed or contains
     * none.
     */
    private static int countCpuDirs(String aFile) {
        int resultInt = 0;
        File dir = new File(aFile);
        File[] files = dir.listFiles(cpuDirFilter);
        if ((files != null) && (files.length > 0)) {
            resultInt = files.length;
        }
        return resultInt;
    }

    private static int readCpuCountFile(String aFile) {
        int resultInt = 0;
        try (InputStream is = new FileInputStream(aFile);
             BufferedReader buf = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            String fileContents = buf.readLine();
            // Only a range starting at 0 is accepted. For "0-7" the text after "0-" is 7, giving 8
            // CPUs, while a lone "0" or any other form gives 0 so the caller falls back to the
            // next source.
            if (fileContents != null && fileContents.matches("0-[\\d]+$")) {
                int endIndex = Integer.parseInt(fileContents.substring(2));
                resultInt = endIndex + 1;
            }
        } catch (IOException ignore) {
        }
        return resultInt;
    }

    private static int getCpuCount() {
        int cpuCount = 0;
        try {
            cpuCount = readCpuCountFile("/sys/devices/system/cpu/possible");
            if (0 == cpuCount) {
                cpuCount = readCpuCountFile("/sys/devices/system/cpu/present");
            }
            if (0 == cpuCount) {
                cpuCount = countCpuDirs("/sys/devices/system/cpu/");
            }
        } catch (Exception ignore) {
        }
        // When every source fails, the count is 1, so callers never see 0.
        if (0 == cpuCount) {
            cpuCount = 1;
        }
        return cpuCount;
    }

    public static long getTotalMemory(Context context) {
        // Only a non-zero total is cached, so a 0 from the system is queried again on the next
        // call.
        if (0 != totalMemory) {
            return totalMemory;
        }
        long currentTime = System.currentTimeMillis();
        ActivityManager.MemoryInfo _info = new ActivityManager.MemoryInfo();
        ActivityManager _activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        _activityManager.getMemoryInfo(_info);
        totalMemory = _info.totalMem;
        memoryThreshold = _info.threshold;
        long heapMemory = Runtime.getRuntime().maxMemory();
        // Long.MAX_VALUE means the heap has no limit, so the system memory class is used instead.
        // Otherwise the heap limit is counted in units of 1,000,000 bytes; for example, 268435456
        // bytes gives 268.
        if (heapMemory == Long.MAX_VALUE) {
            memoryClass = _activityManager.getMemoryClass();
        } else {
            memoryClass = (int) (heapMemory / 1000000);
        }

        return totalMemory;
    }


    public enum LEVEL {
        BEST(5), HIGH(4), MIDDLE(3), LOW(2), BAD(1), UN_KNOW(-1);
        /**
         * Ranking number: higher means a stronger device, and UN_KNOW ranks below all the others.
         */
        int value;
        // 构造函数，枚举类型只能为私有
        private LEVEL(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static LEVEL getDeviceLevel(Context context) {

        // The first computed level is kept for the rest of the process, so later calls return it
        // without reading memory again.
        if(level!=null) return level;

        long totalMemory = getTotalMemory(context);
        long currentTime = System.currentTimeMillis();
        int cpuCount = getCpuCount();
        if (totalMemory >= 7000000000L) {
            // 不判断cpu了,都是best
            level = LEVEL.BEST;
        } else if (totalMemory >= 5000000000L) {
            level = LEVEL.HIGH;
        } else if (totalMemory >= 3000000000L) {
            // Every CPU branch yields LOW, and getCpuCount returns at least 1, so totals from
            // 3,000,000,000 up to 5,000,000,000 bytes always give LOW.
            if (cpuCount >= 8) {
                level = LEVEL.LOW;
            } else if (cpuCount >= 2) {
                level = LEVEL.LOW;
            } else if (cpuCount > 0) {
                level = LEVEL.LOW;
            }
        } else if (totalMemory >= 1000000000L) {
            level = LEVEL.LOW;
        } else if (0 <= totalMemory && totalMemory < 1000000000) {
            // bad:0-1g
            level = LEVEL.BAD;
        } else {// 考虑没获取到 return unknow
            // Reached only for a negative total taken from the system memory info.
            level = LEVEL.UN_KNOW;
        }

        return level;
    }

    /** The width of the display in pixels. */
    public static int getScreenWidth() {
        return AppUtil.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isLowLevel(){
        LEVEL currentLevel = getDeviceLevel(AppUtil.getAppContext());
        // LOW, BAD and UN_KNOW all have values of 2 or less, so all three count as low. For
        // example, 4,000,000,000 bytes gives LOW and true, while 6,000,000,000 gives HIGH and
        // false.
        return (currentLevel.getValue() <= LEVEL.LOW.getValue());
    }

}
