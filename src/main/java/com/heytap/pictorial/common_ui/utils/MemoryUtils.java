/*
 * Answers device-capability questions, such as total RAM, free external storage and whether the
 * device counts as low-end, and asks the system to release memory. The RAM checks read
 * ActivityManager.MemoryInfo. The 8 GB and low-end answers are cached in nullable static Booleans,
 * where null means not yet computed. scheduleTrimMemory builds a delayed RxJava chain that sends a
 * moderate trim-memory request to the app process and, half a second later, frees Canvas caches.
 * It keeps the subscription in the static trimDisposable so that a new call cancels a pending one.
 * scheduleTrimMemory and trimMemory2 use platform wrappers on new enough systems and reflection
 * otherwise.
 */
package com.heytap.pictorial.common_ui.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Build;
import android.os.StatFs;

import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.PictorialActivityManager;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.utils.FileUtils2;
import com.heytap.pictorial.utils.OplusVersionUtils;
import com.oplus.app.OplusActivityThread;
import com.oplus.wrapper.graphics.Canvas;
import com.oplus.wrapper.view.WindowManagerGlobal;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MemoryUtils {
    private static final long MEMORY_SIZE_8GB = 8 * 1024L * 1024L * 1024L;
    private static final long MEMORY_SIZE_4GB = 4 * 1024L * 1024L * 1024L;

    public static Boolean memoryUnder8GbFlag;
    public static Boolean lowEndFlag;
    public static Disposable trimDisposable;

    /**
     * Integer division truncates, so 7.6 GiB of reported total memory gives 7.
     */
    public static long getTotalMemoryGb() {
        ActivityManager activityManager = (ActivityManager)BaseApplication.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem / (1024L * 1024 * 1024);

    }

    /**
     * Check if the total memory is at most 8GB
     * @return true if memory is at most 8GB
     */
    public static boolean isMemoryUnder8Gb() {
        // Computed once and cached. The comparison is inclusive, so exactly 8 GiB counts as under.
        if (memoryUnder8GbFlag == null) {
            ActivityManager activityManager = (ActivityManager)BaseApplication.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            memoryUnder8GbFlag = memoryInfo.totalMem <= MEMORY_SIZE_8GB;
        }
        return memoryUnder8GbFlag;
    }

    /**
     * Check whether the sdcard has at least 10 MB available
     * @return true if there is enough space
     */
    public static boolean hasEnoughStorage(Context context) {
        int sdcardCriticalSize = 10;
        return isAvailableSize(context, sdcardCriticalSize);
    }

    public static boolean isAvailableSize(Context context, int definedSize) {
        boolean ret = FileUtils2.isSdcardMounted();
        if (ret) {
            String path = FileUtils2.getSdcardPath();
            StatFs stat = new StatFs(path);
            // Bytes are divided by 1,000,000, so both this value and definedSize are in decimal
            // megabytes. For example, 4096-byte blocks × 5000 free = 20,480,000 bytes, which gives
            // 20 and passes the 10 MB check.
            long totalAvailable = ((long) stat.getBlockSize() * (long) stat.getAvailableBlocks()) / 1000000;
            PictorialLog.logDebug("MemoryUtils", "[isAvailableSize] totalAvailable = " + totalAvailable);
            return totalAvailable >= definedSize;
        }
        else {
            // Reached only when the sdcard is not mounted, so the ret logged here is always false.
            PictorialLog.logInfo("MemoryUtils", "[isAvailableSize] sdcard state: " + ret);
            return false;
        }
    }

    /**
     * Checks run in order and the first match wins. At most 4 GiB is low-end; otherwise a screen
     * short side of 720 px or less is low-end. A wider screen is low-end only for one listed brand
     * and model pair, or below Android P. The answer is cached after the first call.
     */
    public static boolean isLowEndDevice() {
        if (lowEndFlag == null) {
            if (isMemoryUnder4Gb()) {
                lowEndFlag = true;
            }
            else if (ScreenUtils.getScreenShortSide(BaseApplication.getApplication()) > 720) {
                if ("OnePlus".equalsIgnoreCase(Build.BRAND) && "NE2210".equalsIgnoreCase(Build.MODEL)) {
                    lowEndFlag = true;
                }
                else {
                    lowEndFlag = Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
                }
            }
            else {
                lowEndFlag = true;
            }
        }
        return lowEndFlag;
    }

    /**
     * Unlike the 8 GiB check, this one is not cached and queries ActivityManager on every call.
     */
    public static boolean isMemoryUnder4Gb() {
        ActivityManager activityManager = (ActivityManager)BaseApplication.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return  memoryInfo.totalMem <= MEMORY_SIZE_4GB;
    }

    /**
     * Trim memory.
     */
    @MainThread
    public static void scheduleTrimMemory() {
        try {
            // Trimming is skipped while the details screen is showing, either as the top activity
            // or as a fragment of the top FragmentActivity, which is matched by its simple class
            // name.
            if (PictorialActivityManager.getInstance().isDetailsActivityOnTop()) {
                // Do not request trim memory if details activity on top.
                return;
            }
            Activity activity = PictorialActivityManager.getInstance().getTopActivity();
            if (activity != null && activity instanceof FragmentActivity) {
                List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
                for (Fragment f: fragments) {
                    if ((f != null) && "PictorialDetailFragment".equals(f.getClass().getSimpleName())) {
                        // Do not request trim memory if detail fragment is shown.
                        return;
                    }
                }
            }
            // Disposing a still-pending chain collapses rapid repeated calls into one trim, which
            // fires a second after the last call.
            if (trimDisposable != null && !trimDisposable.isDisposed()) {
                trimDisposable.dispose();
            }
            // The timer fires after 1000 ms on PDispatcher's single-thread scheduler. The first
            // map then sends TRIM_MEMORY_MODERATE to this process, either through the wrapper or
            // by reflecting into ActivityThread.
            trimDisposable = Observable.timer(1000, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .map(new Function<Long, Boolean>() {
                        @Override
                        public Boolean apply(Long t) throws Exception {
                    if (OplusVersionUtils.INSTANCE.isAtLeast(Build.VERSION_CODES.R, 4)) {
                        // Wrapper api for Android 11 and above
                        OplusActivityThread.scheduleTrimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE);
                    } else {
                        // Reflective path: currentActivityThread() yields the process's
                        // ActivityThread and getApplicationThread() yields its ApplicationThread,
                        // on which scheduleTrimMemory is invoked.
                        Class clsActivityThread = Class.forName("android.app.ActivityThread");
                        Method mtdCurrentActivityThread = clsActivityThread.getDeclaredMethod("currentActivityThread");
                        mtdCurrentActivityThread.setAccessible(true);
                        Object objCurrentActivityThread = mtdCurrentActivityThread.invoke(null);

                        Method mtdGetApplicationThread = clsActivityThread.getDeclaredMethod("getApplicationThread");
                        mtdGetApplicationThread.setAccessible(true);
                        Object objGetApplicationThread = mtdGetApplicationThread.invoke(objCurrentActivityThread);

                        Class clsApplicationThread = Class.forName("android.app.ActivityThread$ApplicationThread");
                        Method mtdScheduleTrimMemory = clsApplicationThread.getMethod("scheduleTrimMemory", int.class);
                        mtdScheduleTrimMemory.setAccessible(true);
                        mtdScheduleTrimMemory.invoke(objGetApplicationThread, ComponentCallbacks2.TRIM_MEMORY_MODERATE);
                    }

                            return true;
                        }
                    })
                    .delay(500, TimeUnit.MILLISECONDS)
                    .map(new Function<Boolean, Boolean>() {
                        @Override
                        public Boolean apply(Boolean t) throws Exception {
                            // Runs 500 ms after the trim request. RxJava's delay runs on the
                            // computation scheduler by default, so this step is not on
                            // PDispatcher's thread.
                            if (OplusVersionUtils.INSTANCE.isAtLeast(Build.VERSION_CODES.R, 4)) {
                                // Wrapper api for Android 11 and above
                                Canvas.freeCaches();
                            } else {
                                Class clsCanvas = Class.forName("android.graphics.Canvas");
                                Method mtdFreeCaches = clsCanvas.getDeclaredMethod("freeCaches");
                                mtdFreeCaches.setAccessible(true);
                                mtdFreeCaches.invoke(null);

                                // On the reflective path, text layout caches are also freed, but
                                // only up to Android R.
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                                    Method mtdFreeTextLayoutCaches = clsCanvas.getDeclaredMethod("freeTextLayoutCaches");
                                    mtdFreeTextLayoutCaches.setAccessible(true);
                                    mtdFreeTextLayoutCaches.invoke(null);
                            }
                        }

                        return true;
                    }
                })
                    .subscribe(new Consumer<Boolean>() {
                        // The emitted value is ignored, since the chain runs for its side effects.
                        @Override
                        public void accept(Boolean bleaked) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        // Exceptions thrown in either map step arrive here and are only logged.
                        // Failures before subscription, such as in the fragment scan, are caught
                        // by the outer catch.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            PictorialLog.logVerbose("MemoryUtils", "[scheduleTrimMemory] " + "error = " + throwable.getMessage());
                        }
                    });

        } catch (Throwable t ) {
            PictorialLog.logVerbose("MemoryUtils", "[scheduleTrimMemory] " + "error = " + t.getMessage());
        }
    }

    /**
     * Trim memory with level 80 through WindowManagerGlobal
     */
     public static void trimMemory2() {
        try {
            if (OplusVersionUtils.INSTANCE.isAtLeast(Build.VERSION_CODES.R, 4)) {
                // Wrapper api for Android 11 and above
                WindowManagerGlobal.getInstance().trimMemory(80);
            } else {
                // Reflective path: gets the WindowManagerGlobal singleton, then invokes the first
                // declared method named trimMemory with 80 and stops. If no such method exists,
                // nothing is called, and any exception is logged at debug level.
                Class clsWindowManagerGlobal = Class.forName("android.view.WindowManagerGlobal");
                Method mtdGetInstance = clsWindowManagerGlobal.getDeclaredMethod("getInstance");
                mtdGetInstance.setAccessible(true);
                Object objWmg = mtdGetInstance.invoke(null);

                for(Method m : clsWindowManagerGlobal.getDeclaredMethods()) {
                    if("trimMemory".equals(m.getName())){
                        m.setAccessible(true);
                        m.invoke(objWmg, 80);
                        break;
                    }
                }
            }
        } catch (Throwable t) {
            PictorialLog.logDebug("MemoryUtils", "[trimMemory] error = " + t.getMessage());
        }
    }
}
