/*
 * Inspects and kills this app's processes using ActivityManager.getRunningAppProcesses.
 * getProcessInfos collects name and pid pairs for processes whose names start with a prefix.
 * killProcesses kills each match that is not excluded, with the calling process killed last, and
 * killSelf applies this to the package name. isMainProcess first rules out isolated processes
 * through isIsolated, then compares the pid of the process named after the package with the
 * current pid. Lookup failures are swallowed and reported as null, false or the list built so far.
 */
package com.heytap.browser.tools.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.heytap.browser.tools.annotation.MainDex;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 进程工具
 */
@MainDex
public class ProcessUtils {
    /**
     * 获取指定进程名前缀的进程信息
     *
     * @param context 上下文
     * @param prefix  进程名前缀
     * @return 进程信息列表
     */
    public static List<ProcessInfo> getProcessInfos(Context context, String prefix) {
        // A null or empty prefix returns null. A failed or empty lookup instead returns the list
        // built so far, possibly empty.
        if (TextUtils.isEmpty(prefix)) {
            return null;
        }
        List<ProcessInfo> processInfoList = new ArrayList<>();
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> pseList = am.getRunningAppProcesses();
            if (pseList != null) {
                for (ActivityManager.RunningAppProcessInfo pse : pseList) {
                    if (pse.processName != null && pse.processName.startsWith(prefix)) {
                        processInfoList.add(new ProcessInfo(pse.processName, pse.pid));
                    }
                }
            }
        } catch (Throwable e) {
            // ignore
        }
        return processInfoList;
    }

    /**
     * 获取当前进程名
     *
     * @param context 上下文
     * @return 当前进程名
     */
    public static String getProcessName(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> pseList = am.getRunningAppProcesses();
            if (pseList != null) {
                for (ActivityManager.RunningAppProcessInfo pse : pseList) {
                    // Returns the name of the entry whose pid matches this process. The result is
                    // null when the list is missing, nothing matches, or the lookup throws.
                    if (pse.pid == Process.myPid()) {
                        return pse.processName;
                    }
                }
            }
        } catch (Throwable e) {
            // ignore
        }
        return null;
    }

    /**
     * 是否是孤立进程。
     * <p>
     * 需要区分沙盒进程，所以使用了一些hack方法来判断。
     *
     * @param context 上下文
     * @return 是否是孤立进程
     */
    public static boolean isIsolated(Context context) {
        try {
            // Calls Process.isIsolated through reflection and parses its result text with
            // Boolean.valueOf. If the lookup or call fails, the probe below treats the process as
            // isolated when it can't create a temp file in the cache dir.
            Method isIsolatedMethod = Process.class.getMethod("isIsolated");
            Object ret = isIsolatedMethod.invoke(null);
            return Boolean.valueOf(ret.toString());
        } catch (Throwable ex) {
            // fall back to checking whether the cache dir is writable
        }
        try {
            // The probe file is deleted right away; only whether it could be created matters.
            File file = File.createTempFile("test_isolated", ".tmp", context.getCacheDir());
            file.delete();
        } catch (Throwable ignore) {
            return true;
        }
        return false;
    }

    /**
     * 是否是应用主进程。
     * <p>
     * 需要区分沙盒进程，所以先判断进程名是否是当前app包名，并需要再次确认当前进程id是否和主进程一致。
     *
     * @param context 上下文
     * @return 是否是应用主进程
     */
    public static boolean isMainProcess(Context context) {
        // Isolated processes are rejected before any ActivityManager query.
        if (isIsolated(context)) {
            return false;
        }
        String packageName = context.getPackageName();
        try {
            int pid = Process.myPid();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) {
                return false;
            }
            List<ActivityManager.RunningAppProcessInfo> pseList = manager.getRunningAppProcesses();
            if (pseList != null) {
                for (ActivityManager.RunningAppProcessInfo pse : pseList) {
                    // The first entry named exactly like the package decides the answer: true only
                    // if its pid equals the current one. If no entry has that name, the method
                    // falls through to false.
                    if (packageName.equals(pse.processName)) {
                        return pid == pse.pid;
                    }
                }
            }
        } catch (Throwable e) {
            // ignore
        }
        return false;
    }

    /**
     * 是否有进程名为processName 的进程
     *
     * @param context     上下文
     * @param processName 进程名
     * @return 是否有进程名为processName 的进程
     */
    public static boolean isProcessRunning(Context context, String processName) {
        // An empty name, a null service or list, or any exception gives false.
        if (!android.text.TextUtils.isEmpty(processName)) {
            try {
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (manager != null) {
                    List<ActivityManager.RunningAppProcessInfo> pseList = manager.getRunningAppProcesses();
                    if (pseList != null) {
                        for (ActivityManager.RunningAppProcessInfo pse : pseList) {
                            if (processName.equals(pse.processName)) {
                                return true;
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // ignore
            }
        }
        return false;
    }

    /**
     * 杀掉进程
     *
     * @param context           上下文
     * @param pkgNamePrefix     进程名前缀
     * @param excludeProcessArr 排除的进程名列表
     */
    public static void killProcesses(Context context, String pkgNamePrefix, String... excludeProcessArr) {
        List<ProcessInfo> processInfoList = getProcessInfos(context, pkgNamePrefix);
        if (processInfoList == null || processInfoList.isEmpty()) {
            return;
        }
        String excludeProcess = "";
        // The excluded names are joined as ",a,b," and each process name is matched whole,
        // delimited by commas.
        if (excludeProcessArr != null && excludeProcessArr.length > 0) {
            // For example, excluding "app:push" and "app:web" builds ",app:push,app:web,". The
            // name "app:push" then matches ",app:push,", while "app:pus" does not match.
            StringBuilder sb = new StringBuilder(",");
            for (String anArrary : excludeProcessArr) {
                sb.append(anArrary).append(",");
            }
            sb.trimToSize();
            excludeProcess = sb.toString();
        }
        // The current process is killed only after every other match, because killing it inside
        // the loop would end the loop before the rest were reached.
        boolean shouldKillSelf = false;
        int mCurrentPid = Process.myPid();
        for (ProcessInfo processInfo : processInfoList) {
            if (!excludeProcess.contains("," + processInfo.processName + ",")) {
                if (processInfo.pid != mCurrentPid) {
                    Process.killProcess(processInfo.pid);
                } else {
                    shouldKillSelf = true;
                }
            }
        }
        if (shouldKillSelf) {
            Process.killProcess(mCurrentPid);
        }
    }

    /**
     * Targets every process whose name starts with the package name, minus the excluded names, so
     * the calling process itself may be killed.
     */
    public static void killSelf(Context context, String... excludeProcessArr) {
        killProcesses(context, context.getPackageName(), excludeProcessArr);
    }

    /**
     * 进程信息
     */
    public static class ProcessInfo {

        /**
         * Package-private, read directly by killProcesses.
         */
        final String processName;
        final int pid;

        public ProcessInfo(String processName, int pid) {
            this.processName = processName;
            this.pid = pid;
        }
    }
}
