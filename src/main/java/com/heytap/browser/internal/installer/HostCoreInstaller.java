/*
 * Fills the share folder from the host app's own files so other apps can fetch the core.
 * installCore only records the force flag and, once the main thread's queue goes idle, posts
 * install to one background thread shared by every instance. Under the cross-process file lock,
 * install wipes the share folder, copies in dex files, native libraries, ext resources and the
 * checklist, and then writes the core info. It skips this when the existing files pass their
 * checklist and the version check says no update. Failures are logged and rethrown only in debug
 * builds.
 */
package com.heytap.browser.internal.installer;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.MessageQueue;
import android.util.Log;

import com.heytap.browser.export.extension.ObSdk;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.internal.SdkLogger;
import com.heytap.browser.utils.FileUtils;
import com.heytap.browser.utils.KernelConstantsUtils;
import com.heytap.browser.utils.SdkConstants;
import com.heytap.browser.utils.SdkUtils;
import com.heytap.browser.utils.ShareUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileLock;
import java.util.HashMap;

class HostCoreInstaller extends BaseCoreInstaller {
    private static final String TAG = "HostCoreInstaller";
    /**
     * Written by installCore and read when the work runs, so a later call made before the work
     * starts replaces the value.
     */
    private boolean mForceInstall;
    private static HandlerThread sWorkThread;
    private final Handler mWorkHandler;
    /**
     * The same Runnable is reused for every post, so each scheduled run calls install on this
     * instance.
     */
    private Runnable workRunnable;

    HostCoreInstaller(Context context) {
        super(context);
        this.workRunnable = new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                HostCoreInstaller.this.install();
            }
        };
        // One background thread is shared by all instances and started on first use.
        synchronized (HostCoreInstaller.class) {
            if (sWorkThread == null) {
                sWorkThread = new HandlerThread("CoreInstallThread");
                sWorkThread.start();
            }
        }
        // The handler targets the shared thread's looper, so installs from all instances run one
        // after another.
        this.mWorkHandler = new Handler(sWorkThread.getLooper());
    }

    @Override // com.heytap.browser.internal.installer.ICoreInstaller
    public void installCore(boolean z) {
        this.mForceInstall = z;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // Looper.myQueue returns the calling thread's queue, which is why this runs inside
                // a post to the main looper. Returning false removes the idle handler after its
                // single call.
                Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    @Override // android.os.MessageQueue.IdleHandler
                    public boolean queueIdle() {
                        HostCoreInstaller.this.mWorkHandler.post(HostCoreInstaller.this.workRunnable);
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Deletes the whole share folder; it is called only under the lock, right before fresh files
     * are copied in.
     */
    private void clean(Context context) {
        Log.i(this.mTag, "clean");
        FileUtils.clean(new File(FileUtils.getSharePath(context)), true);
    }

    /**
     * Removes each assets resource under the ext-res assets path. This runs on every install, even
     * when nothing is reinstalled.
     */
    private void cleanOldFile(Context context) {
        String extResAssetsPath = FileUtils.getExtResAssetsPath(context);
        String[] kernelAssetsResFiles = KernelConstantsUtils.getKernelAssetsResFiles();
        if (!SdkUtils.isEmpty(kernelAssetsResFiles)) {
            for (String str : kernelAssetsResFiles) {
                FileUtils.clean(new File(FileUtils.concatPath(extResAssetsPath, str)), true);
            }
        }
    }

    /**
     * Checks code files under the share path and resources under the share ext-res path against
     * the checklist; a missing checklist gives false.
     */
    private boolean checkKernelFiles(Context context) {
        HashMap<String, Long> loadCheckList = ShareUtils.loadCheckList(context);
        if (loadCheckList == null) {
            Log.e("HostCoreInstaller", "checkKernelFiles loadCheckList return null");
            return false;
        }
        return ShareUtils.checkKernelFiles(FileUtils.getSharePath(context), loadCheckList, KernelConstantsUtils.getKernelCodeCheckFiles())
                && ShareUtils.checkKernelFiles(FileUtils.getShareExtResPath(context), loadCheckList, KernelConstantsUtils.getKernelResCheckFiles());
    }

    private void copyCheckList(String str) {
        SdkLogger.i("HostCoreInstaller", "copyCheckList sharePath = [" + str + "]");
        FileUtils.copyToPathFromAssets(this.mContext, str, new String[]{"checklist.dat"});
    }

    /**
     * Each compressed resource is copied from str into the parent folder of its own path under
     * str2, so a name such as "a/b.pak" lands in str2/a.
     */
    private void copyCompressedExtRes(String str, String str2) {
        SdkLogger.i("HostCoreInstaller", "copyCompressedExtRes sharePath = [" + str2 + "]");
        String[] kernelExtResCompressedFiles = KernelConstantsUtils.getKernelExtResCompressedFiles();
        if (!SdkUtils.isEmpty(kernelExtResCompressedFiles)) {
            for (String str3 : kernelExtResCompressedFiles) {
                FileUtils.copyFile(FileUtils.concatPath(str, str3), new File(FileUtils.concatPath(str2, str3)).getParent());
            }
        }
    }

    /**
     * For each name N in KERNEL_DEXS plus KERNEL_DEXS_NEW, copies N.so from the lib folder to the
     * target and renames the copy using N without a "lib" prefix, so "libabc" becomes "abc". The
     * copy and rename results are only logged.
     */
    private void copyDex(String str, String str2) {
        SdkLogger.i("HostCoreInstaller", "copyDex srcPath = [" + str + "], targetPath = [" + str2 + "]");
        String[] combine = SdkUtils.combine(SdkConstants.KERNEL_DEXS, SdkConstants.KERNEL_DEXS_NEW);
        if (combine != null) {
            for (String str3 : combine) {
                String concatPath = FileUtils.concatPath(str, str3 + ".so");
                SdkLogger.i("HostCoreInstaller", "copyDex copy file result: " + FileUtils.copyFile(new File(concatPath), str2));
                File file = new File(FileUtils.concatPath(str2, str3 + ".so"));
                SdkLogger.i("HostCoreInstaller", "copyDex rename file result: " + FileUtils.renameFile(file, getFinalDexFileName(str3)));
            }
        }
    }

    private void copyExtRes(String str, String str2) {
        copyCompressedExtRes(str, str2);
        copyUnCompressedExtRes(str2);
    }

    private void copyLib(String str, String str2) {
        SdkLogger.i("HostCoreInstaller", "copyLib srcPath = [" + str + "], targetPath = [" + str2 + "]");
        String[] kernelLibs = KernelConstantsUtils.getKernelLibs();
        if (kernelLibs != null) {
            for (String str3 : kernelLibs) {
                FileUtils.copyFile(new File(FileUtils.concatPath(str, str3)), str2);
            }
        }
    }

    /**
     * Copies the listed asset files from the APK assets into an "assets" subfolder of the share
     * path.
     */
    private void copyUnCompressedExtRes(String str) {
        SdkLogger.i("HostCoreInstaller", "copyUnCompressedExtRes sharePath = [" + str + "]");
        String[] kernelAssetsResFiles = KernelConstantsUtils.getKernelAssetsResFiles();
        FileUtils.copyToPathFromAssets(this.mContext, FileUtils.concatPath(str, "assets"), kernelAssetsResFiles);
    }

    /**
     * Strips a leading "lib": "libabc" gives "abc", while "abc" and null come back unchanged.
     */
    private String getFinalDexFileName(String str) {
        return (str == null || !str.startsWith("lib")) ? str : str.substring(3);
    }

    /**
     * Runs on the background thread. Dex files and libraries come from the "lib" folder of the
     * app's data dir, and compressed resources come from the ext-res path. Copying goes in the
     * order dex, libraries, resources, checklist, then core info. releaseFileLock is called in
     * finally, including when the lock came back null.
     */
    private void install() {
        SdkLogger.i("HostCoreInstaller", "install mForceInstall:" + this.mForceInstall);
        cleanOldFile(this.mContext);
        if (this.mForceInstall || needInstall(this.mContext)) {
            FileOutputStream lockFileStream = ShareUtils.getLockFileStream(this.mContext);
            FileLock fileLock = ShareUtils.getFileLock(lockFileStream);
            try {
                if (fileLock != null) {
                    clean(this.mContext);
                    String concatPath = FileUtils.concatPath(this.mContext.getApplicationInfo().dataDir, "lib");
                    String sharePath = FileUtils.getSharePath(this.mContext);
                    String extResPath = FileUtils.getExtResPath(this.mContext);
                    copyDex(concatPath, sharePath);
                    copyLib(concatPath, sharePath);
                    copyExtRes(extResPath, sharePath);
                    copyCheckList(sharePath);
                    writeCoreInfo(this.mContext);
                } else {
                    Log.e("HostCoreInstaller", "install get lock null");
                }
            } catch (Exception e) {
                Log.e("HostCoreInstaller", "install failed", e);
                // In debug builds the exception propagates out of install on the background
                // thread.
                if (ObSdkConfig.isDebug()) {
                    throw e;
                }
            } finally {
                ShareUtils.releaseFileLock(fileLock, lockFileStream);
            }
        }
        SdkLogger.i("HostCoreInstaller", "installImpl: end");
    }

    /**
     * Missing or mismatching files always cause an install. Otherwise it installs only when
     * ShareUtils.isNewVersion returns true for the recorded share core version and the SDK's full
     * core version.
     */
    private boolean needInstall(Context context) {
        boolean checkKernelFiles = checkKernelFiles(context);
        SdkLogger.i("HostCoreInstaller", "needInstall checkKernelFiles result: " + checkKernelFiles);
        if (!checkKernelFiles) {
            return true;
        }
        return ShareUtils.isNewVersion(ShareUtils.getCoreVersion(FileUtils.getSharePath(context)), ObSdk.getFullCoreVersion());
    }
}
