/*
 * Writes an HPROF heap dump to a given path. Above Android Q it dumps in the calling process.
 * Otherwise it forks: the parent suspends the VM first when the native fork-dump setup succeeded,
 * then resumes it and waits, while the child dumps and exits. Both paths delete the file when the
 * native write-error flag is set. setHprofPath runs native strip-dump setup once before passing
 * each name.
 */
package com.squareup.leakcanary;

import android.os.Build;
import android.os.Debug;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Java-side wrapper around the native heap dump helpers in "oapm-leak".
 * Dumps in a forked child process where possible.
 */
public class DumpUtil {
    private static final String TAG = "Perf.DumpUtil";

    public static final int ZERO = 0;

    /**
     * Set once at class load from the native setup, and it alone decides whether suspendVM and
     * resumeVM wrap the fork.
     */
    private static boolean result;

    static {
        System.loadLibrary("oapm-leak");
        result = initForkDump();
        CanaryLog.d("Perf.DumpUtil, result=" + result);
    }

    private static native int fork();

    private static native void exitProcess();

    private static native void waitPid(int pid);

    private static native void resumeVM();

    private static native void suspendVM();

    private static native boolean initForkDump();

    private static native int trySuspendVMThenFork();

    private static native boolean dumpHprofDataNative(String path);

    private static native void initStripDump();

    private static native void setOnline();

    private static native void hprofName(String name);

    private static native boolean isWriteError();

    private static native long getBitmapSize();

    private static native long getSumSize();

    public static void dumpInSubProcess(String filePath) throws IOException {
        CanaryLog.d(TAG + ", dumpInSubProcess path:" + filePath);
        // Newer versions skip forking, so this thread blocks for the whole dump.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            Debug.dumpHprofData(filePath);
            CanaryLog.d(TAG + ",SDK version is bigger than android Q,waitPid end");
            File file = new File(filePath);
            if (DumpUtil.isWriteError() && file.exists()) {
                file.delete();
                CanaryLog.d("Perf.DumpUtil,Dump error!! Hprof length is too long");
            }
            return;
        }
        if (result) {
            suspendVM();
        }
        int pid = fork();
        // fork returns 0 in the child and the child's pid in the parent. Only the parent calls
        // resumeVM, so the child starts from the suspended state.
        if (pid == 0) {
            // Child process: dump the heap, then exit.
            Log.i("Perf.DumpUtil", "dumpHprofData start");
            try {
                Debug.dumpHprofData(filePath);
                File file = new File(filePath);
                if( DumpUtil.isWriteError()==true &&file.exists()){
                    file.delete();
                    CanaryLog.d("Perf.DumpUtil,Dump error!! Hprof length is too long");
                }
            } finally {
                Log.i("Perf.DumpUtil", "exitProcess");
                // Running in finally makes the child exit even when dumping throws, so it never
                // returns into the caller's code.
                exitProcess();
            }
        } else {
            CanaryLog.d(TAG + ", dump process pid:" + pid);
            if (result) {
                resumeVM();
            }
            // Blocking here means the dump file is finished when the method returns.
            waitPid(pid);
            CanaryLog.d(TAG + ", waitPid end");
        }
    }


    /**
     * Makes the native strip-dump setup run only on the first setHprofPath call.
     */
    private static boolean initStripDump = false;
    public static void setHprofPath(String path){
        if ( ! initStripDump ){
            initStripDump();
            initStripDump = true;
        }
        setOnline();
        hprofName(path);
    }
}
