/*
 * Collects device and SIM facts: Android ID, CPU core count and name, a brand check, IMEI-derived
 * values, IMSI and ICCID, phone number, call state, Wi-Fi MAC and total memory. Values come from
 * system services, reflection on telephony classes, or files under /proc and /sys. Most getters
 * catch their failures and return a fallback, such as an all-zero placeholder, an empty string, 1
 * or -1. Several results are cached in static fields: the Android ID and CPU name use
 * double-checked locking, while the phone number, IMEI hashes and MAC use plain fields. The
 * IMEI-derived values return empty from Android Q on and otherwise start from getIMEI.
 */
package com.heytap.browser.tools.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.heytap.browser.tools.PrivateConstants;
import com.heytap.browser.tools.SystemFeature;
import com.heytap.browser.tools.ToolsConstant;
import com.heytap.browser.tools.log.LogEx;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Method;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtils {
    private static final String TAG = "PhoneUtils";
    /**
     * volatile so that the unlocked first read in getAndroidId sees a value another thread
     * published under the lock. An empty value counts as unset and is fetched again.
     */
    private static volatile String sAndroidId = null;

    /**
     * Time of the last phone-number query, 0 until the first one. getPhoneNum compares against it
     * to limit queries while the cached number is empty.
     */
    private static long sLastQueryPhoneNumTimeMillis;
    private static String sPhoneNum;
    /**
     * cpu名称。
     */
    public static String sCpuName;

    /**
     * Guards only the CPU name lookup.
     */
    private static final Object sLock = new Object();

    /**
     * Cached results of getImeiMd5 and getImeiEncrypt. An empty value is recomputed on the next
     * call.
     */
    private static String sImeiMd5 = null;
    private static String sImeiEncrypt = null;

    public static String getAndroidId(Context context) {
        if (sAndroidId == null || sAndroidId.length() == 0) {
            synchronized (PhoneUtils.class) {
                if (sAndroidId == null || sAndroidId.length() == 0) {
                    // Reads the Settings.Secure "android_id" key. A null or empty result leaves
                    // the cache unset, so the next call queries again.
                    sAndroidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                }
            }
        }
        return sAndroidId;
    }

    public static int getCpuCore() {
        int numOfCores;
        try {
            File dir = new File("/sys/devices/system/cpu/");
            File[] files = dir.listFiles(new FileFilter() {

                public boolean accept(File pathname) {
                    // Pattern.matches needs the whole name to match, so cpu0 through cpu9 are
                    // counted while entries such as cpufreq or cpuidle are not. Any exception,
                    // including a null listing when the directory can't be read, falls back to 1.
                    return Pattern.matches("cpu[0-9]", pathname.getName());
                }
            });
            numOfCores = files.length;
        } catch (Exception e) {
            numOfCores = 1;
        }
        return numOfCores;
    }

    public static String getCpuName() {
        String str = sCpuName;
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        synchronized (sLock) {
            String str1 = sCpuName;
            if (!TextUtils.isEmpty(str1)) {
                return str1;
            }
            str1 = null;
            BufferedReader bufferedReader = null;
            FileReader fileReader = null;
            try {
                fileReader = new FileReader("/proc/cpuinfo");
                bufferedReader = new BufferedReader(fileReader);
                // Scans for the first line containing "Hardware" and stops there, whether or not a
                // name could be extracted.
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    if (readLine.contains("Hardware")) {
                        // Keeps the text after the first colon, e.g. "Hardware : Qualcomm MSM
                        // 8974" becomes "Qualcomm MSM 8974". A line without a colon is used whole.
                        int colon = readLine.indexOf(":");
                        if (colon > 0) {
                            readLine = readLine.substring(colon + 1).trim();
                        }
                        if (readLine.contains("MSM")) {
                            // For MSM chips only the "MSM" token and the word after it are kept,
                            // with whitespace removed, so the example above yields "MSM8974". If
                            // the regex finds nothing, the text after the colon is kept.
                            String REGEX = "MSM\\s*\\w+";
                            Pattern F = Pattern.compile(REGEX);
                            Matcher m = F.matcher(readLine);
                            if (m.find()) {
                                str1 = m.group(0);
                                str1 = str1.replaceAll("\\s*", "");
                                break;
                            } else {
                                str1 = readLine;
                            }
                        } else {
                            str1 = readLine.trim();
                        }
                        break;
                    }
                }
            } catch (final Throwable e) {
                // ignore
            } finally {
                if (fileReader != null) {
                    try {
                        fileReader.close();
                    } catch (IOException e) {
                        // ignore
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        // ignore
                    }
                }
            }
            // A null result is stored, but the isEmpty checks above treat it as unset, so a failed
            // read is retried on the next call.
            sCpuName = str1;
        }
        return sCpuName;
    }

    public static boolean isOpPhone() {
        // True when the brand is empty or equals ToolsConstant.BRAND_OP, ignoring case.
        if (TextUtils.isEmpty(Build.BRAND) ||
                ToolsConstant.BRAND_OP.equalsIgnoreCase(Build.BRAND)) {
            return true;
        }
        return false;
    }

    public static String getIMEI(Context context) {
        // From Android Q on, returns an empty string. Otherwise it returns IdentityUtil's random
        // IMEI when that is enabled, or else the client id from ClientIdUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        if (IdentityUtil.isRandomImeiEnabled(context)) {
            return IdentityUtil.getRandomImei(context);
        }
        return ClientIdUtils.getClientId(context);
    }

    public static String getIMSI(Context context) {
        // Fifteen zeros mean unknown. They are returned for a null context, a null or empty
        // subscriber id, or a SecurityException; only SecurityException is caught.
        if (context == null) {
            return "000000000000000";
        }
        try {
            final TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            final String imsi = telephonyManager.getSubscriberId();
            if (imsi == null || imsi.length() <= 0) {
                return "000000000000000";
            }
            return imsi;
        } catch (SecurityException e) {
        }
        return "000000000000000";
    }

    public static String[] getIMSIAndICCID(Context context) {
        // Result layout: [0] IMSI and [1] ICCID of slot 0, [2] IMSI and [3] ICCID of slot 1. The
        // slots are preset to 15 and 20 zeros, so any slot that is not read keeps its placeholder.
        String[] strArr = new String[4];
        strArr[0] = "000000000000000";
        strArr[1] = "00000000000000000000";
        strArr[2] = "000000000000000";
        strArr[3] = "00000000000000000000";
        String[] iMSIandICCID = strArr;
        if (context == null) {
            return iMSIandICCID;
        }
        try {
            final TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // First attempt, only on Qualcomm- or MTK-based devices, using
            // TelephonyManager.isMultiSimEnabled through reflection. On other chips the
            // placeholders come back unchanged.
            boolean isQual = SystemFeature.isBasedOnQcom(context);
            boolean isMtk = SystemFeature.isBasedOnMtk(context);
            Class<?> clsTelephonyManager = Class.forName("android.telephony.TelephonyManager");
            Method isMultiSimEnabledMethod = clsTelephonyManager.getMethod("isMultiSimEnabled");
            isMultiSimEnabledMethod.setAccessible(true);
            boolean isMultiSimEnabled = ((Boolean) isMultiSimEnabledMethod.invoke(telephonyManager)).booleanValue();

            LogEx.d(TAG, "isQual =%b, isMtk =%b,isMultiSimEnabledMethod=%b", Boolean.valueOf(isQual), Boolean.valueOf(isMtk), Boolean.valueOf(isMultiSimEnabled));

            if (isQual || isMtk) {
                if (isMultiSimEnabled) {
                    // Multi-SIM devices use the class named by
                    // ToolsConstant.ANDROID_TELEPHONY_COOS_TELEPHONYMANAGER, obtained through its
                    // static getDefault(Context). Its Gemini methods are queried per slot, and
                    // only when hasIccCardGemini reports a card in that slot.
                    Class telephonyManagerClass = Class.forName(ToolsConstant.ANDROID_TELEPHONY_COOS_TELEPHONYMANAGER);
                    Object telephonyManagerObj = telephonyManagerClass.getMethod("getDefault", Context.class).invoke(telephonyManagerClass, context);
                    Method getSubscriberIdGemini = telephonyManagerClass.getMethod("getSubscriberIdGemini", Integer.TYPE);
                    getSubscriberIdGemini.setAccessible(true);
                    Method getSimSerialNumberGemini = telephonyManagerClass.getMethod("getSimSerialNumberGemini", Integer.TYPE);
                    getSimSerialNumberGemini.setAccessible(true);
                    Method hasIccCardGemini = telephonyManagerClass.getMethod("hasIccCardGemini", Integer.TYPE);
                    hasIccCardGemini.setAccessible(true);
                    if (((Boolean) hasIccCardGemini.invoke(telephonyManagerObj, 0)).booleanValue()) {
                        iMSIandICCID[0] = (String) getSubscriberIdGemini.invoke(telephonyManagerObj, 0);
                        iMSIandICCID[1] = (String) getSimSerialNumberGemini.invoke(telephonyManagerObj, 0);
                    }
                    if (((Boolean) hasIccCardGemini.invoke(telephonyManagerObj, 1)).booleanValue()) {
                        iMSIandICCID[2] = (String) getSubscriberIdGemini.invoke(telephonyManagerObj, 1);
                        iMSIandICCID[3] = (String) getSimSerialNumberGemini.invoke(telephonyManagerObj, 1);
                    }
                } else if (telephonyManager.hasIccCard()) {
                    String str4 = telephonyManager.getSubscriberId();
                    if (str4.length() <= 0) {
                        str4 = "000000000000000";
                    }
                    iMSIandICCID[0] = str4;
                    str4 = telephonyManager.getSimSerialNumber();
                    if (str4.length() <= 0) {
                        str4 = "00000000000000000000";
                    }
                    iMSIandICCID[1] = str4;
                }
            }
        } catch (Throwable th) {
            // Second attempt after any failure above. It repeats the multi-SIM or single-SIM reads
            // with the slot-indexed getSubscriberId, getSimSerialNumber and hasIccCard of
            // TelephonyManager itself. Values already written by the first attempt stay unless
            // they are overwritten here, and a failure here returns the array as it stands.
            try {
                TelephonyManager telephonyManager2 = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                Class<?> cls = Class.forName("android.telephony.TelephonyManager");
                Method declaredMethod = cls.getMethod("isMultiSimEnabled");
                declaredMethod.setAccessible(true);
                if (((Boolean) declaredMethod.invoke(telephonyManager2)).booleanValue()) {
                    Method declaredMethod2 = cls.getMethod("getSubscriberId", Integer.TYPE);
                    declaredMethod2.setAccessible(true);
                    Method declaredMethod3 = cls.getMethod("getSimSerialNumber", Integer.TYPE);
                    declaredMethod3.setAccessible(true);
                    Method declaredMethod4 = cls.getMethod("hasIccCard", Integer.TYPE);
                    declaredMethod4.setAccessible(true);
                    if (((Boolean) declaredMethod4.invoke(telephonyManager2, 0)).booleanValue()) {
                        iMSIandICCID[0] = (String) declaredMethod2.invoke(telephonyManager2, 0);
                        iMSIandICCID[1] = (String) declaredMethod3.invoke(telephonyManager2, 0);
                    }
                    if (((Boolean) declaredMethod4.invoke(telephonyManager2, 1)).booleanValue()) {
                        iMSIandICCID[2] = (String) declaredMethod2.invoke(telephonyManager2, 1);
                        iMSIandICCID[3] = (String) declaredMethod3.invoke(telephonyManager2, 1);
                    }
                } else if (telephonyManager2.hasIccCard()) {
                    String str4 = telephonyManager2.getSubscriberId();
                    if (str4.length() <= 0) {
                        str4 = "000000000000000";
                    }
                    iMSIandICCID[0] = str4;
                    str4 = telephonyManager2.getSimSerialNumber();
                    if (str4.length() <= 0) {
                        str4 = "00000000000000000000";
                    }
                    iMSIandICCID[1] = str4;
                }
            } catch (Throwable th2) {
                return iMSIandICCID;
            }
        }
        return iMSIandICCID;
    }

    private static boolean isInHour(long time) {
        // True when time lies within one hour (3,600,000 ms) of now, in either direction. With the
        // initial value 0 it is false, so the first getPhoneNum call queries.
        long cost = Math.abs(System.currentTimeMillis() - time);
        return cost < 1000 * 60 * 60;
    }

    public static String tryHardGetClientId(Context context) {
        return ClientIdUtils.tryHardGetClientId(context);
    }

    @SuppressLint({"MissingPermission"})
    public static String getPhoneNum(Context context) {
        // Queries only when nothing non-empty is cached and the last query is over an hour old. A
        // non-empty number is kept for the life of the process, while an empty result blocks new
        // queries for an hour.
        if (TextUtils.isEmpty(sPhoneNum)
                && !isInHour(sLastQueryPhoneNumTimeMillis)) {
            TelephonyManager telephonyManager = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            String num = null;
            try {
                // A permission failure raises SecurityException, which is treated like no number.
                num = telephonyManager.getLine1Number();
            } catch (SecurityException exception) {
            }
            if (num == null) {
                num = "";
            }
            int digitNum = num.length();
            // Numbers longer than 11 characters that start with +86 or 86 keep only their last 11
            // characters, e.g. "+8613900000000" (14 characters) becomes "13900000000". Other long
            // numbers stay whole.
            if (digitNum > 11) {
                if (num.startsWith("+86")) {
                    num = num.substring(digitNum - 11);
                } else if (num.startsWith("86")) {
                    num = num.substring(digitNum - 11);
                }
            }
            sLastQueryPhoneNumTimeMillis = System.currentTimeMillis();
            sPhoneNum = num;
            return num;
        } else {
            return sPhoneNum;
        }
    }

    public static String getImeiMd5(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        if (TextUtils.isEmpty(sImeiMd5)) {
            // Hashes getIMEI with Md5Utils.checkSum, places that digest into the fixed format
            // string and hashes the result again. The value is cached once it is non-empty.
            sImeiMd5 = Md5Utils.checkSum(String.format("^&ui%s47dr", new Object[]{Md5Utils.checkSum(getIMEI(context))}));
        }
        return sImeiMd5;
    }

    public static String getImeiEncrypt(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        if (TextUtils.isEmpty(sImeiEncrypt)) {
            // Encrypts getIMEI with CipherUtil, using the key from PrivateConstants.getKeyForKKUA,
            // and caches the result once it is non-empty.
            String key = PrivateConstants.getKeyForKKUA(context);
            sImeiEncrypt = CipherUtil.encrypt(getIMEI(context), key);
        }
        return sImeiEncrypt;
    }

    public static boolean isCallIdle(Context context) {
        try {
            // Any Throwable, such as a null service, is reported as idle (true).
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getCallState() == TelephonyManager.CALL_STATE_IDLE;
        } catch (Throwable e) {
            return true;
        }
    }

    private static String sMacAddress;

    public static String getMacAddress() {
        if (!TextUtils.isEmpty(sMacAddress)) {
            return sMacAddress;
        }
        String mac = null;
        InputStreamReader ipr = null;
        LineNumberReader lnr = null;
        Process process = null;
        try {
            // Runs cat in a child process to read the wlan0 interface address, keeps its first
            // line trimmed, and destroys the process in finally.
            String STR = "cat /sys/class/net/wlan0/address ";
            process = Runtime.getRuntime().exec(STR);
            ipr = new InputStreamReader(process.getInputStream());
            lnr = new LineNumberReader(ipr);
            String line = "";
            while (line != null) {
                line = lnr.readLine();
                if (line != null) {
                    mac = line.trim();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ipr != null) {
                try {
                    ipr.close();
                } catch (IOException e) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        // Stored even when null, but the isEmpty check above ignores a null or empty cache, so
        // failed reads are retried.
        sMacAddress = mac;
        return mac;
    }

    /**
     * 获取内存总大小，单位Byte
     *
     * @return 获取内存总大小，单位Byte
     */
    public static long getTotalMemorySize() {
        // Matches a /proc/meminfo line such as "MemTotal:  3809256 kB", capturing the number and
        // the unit. The first matching line ends the scan.
        final String REGEX = "\\s*MemTotal:\\s*(\\d+)\\s*(\\w+)\\s*";
        Pattern REGEX_PATTERN = Pattern.compile(REGEX);
        Scanner sc = null;
        Matcher matcher = null;
        try {
            File file = new File("/proc/meminfo");
            sc = new Scanner(file);
            while (true) {
                if (!sc.hasNextLine()) {
                    // Reaching the end of the file without a match leaves matcher null, which
                    // makes the method return -1; a missing file does the same.
                    matcher = null;
                    break;
                }
                String line = sc.nextLine();
                matcher = REGEX_PATTERN.matcher(line);
                if (matcher.matches()) {
                    break;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            matcher = null;
        } finally {
            if (sc != null) {
                sc.close();
            }
        }
        if (matcher == null) {
            return -1;
        }
        String valueStr = null;
        String unit = null;
        if (matcher.groupCount() >= 2) {
            valueStr = matcher.group(1);
            unit = matcher.group(2);
        }
        if (TextUtils.isEmpty(valueStr) || TextUtils.isEmpty(unit)) {
            return -1;
        }
        // 单位，默认使用Byte
        long valueUnit = FileUtils.getUnitFromString(unit);
        long value = -1;
        try {
            // A parse failure, such as overflow, leaves value at -1, which is returned as unknown.
            value = Long.parseLong(valueStr);
        } catch (NumberFormatException e) {
        }
        // unknown value
        if (value == -1) {
            return -1;
        }
        return value * valueUnit;
    }
}
