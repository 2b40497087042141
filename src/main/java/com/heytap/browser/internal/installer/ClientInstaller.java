/*
 * Copies a browser core from another installed package into this app's shared folders, for an app
 * acting as a client. install takes a cross-process file lock, asks ShareUtils for candidate cores
 * sorted by version, and doInstall tries them one by one. Each candidate is fetched file by file
 * through its package's content provider into temp folders and checked against the checklist that
 * arrives with it. Only then is it copied into the share and ext-res folders. Which file lists are
 * used depends on whether the candidate carries a detailInfo JSON object (explicit lists) or not
 * (fixed SdkConstants lists), and the core info is written only when doInstall reports success.
 */
package com.heytap.browser.internal.installer;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.heytap.browser.export.extension.ObSdk;
import com.heytap.browser.internal.remote.config.RemoteConfigController;
import com.heytap.browser.utils.CrashChecker;
import com.heytap.browser.utils.FileUtils;
import com.heytap.browser.utils.SdkConstants;
import com.heytap.browser.utils.SdkUtils;
import com.heytap.browser.utils.ShareUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

class ClientInstaller extends BaseCoreInstaller {
    private static final String TAG = "ClientInstaller";

    public ClientInstaller(Context context) {
        super(context);
    }

    @Override // com.heytap.browser.internal.installer.ICoreInstaller
    public void installCore(boolean z) throws Exception {
        install(z);
    }

    /**
     * Steps for one candidate: installKernelFilesToTemp runs first and fills the temp folders, and
     * moveTempToShareFolder is called only after checkTempKernelFiles accepts what it fetched.
     */
    private interface ClientCoreInstaller {
        void installKernelFilesToTemp(Context context, CoreInfo coreInfo) throws Exception;

        void moveTempToShareFolder(Context context, CoreInfo coreInfo);
    }

    /**
     * Checks the core already installed, reading its core info from the share path; a missing
     * record or a failed file check counts as not valid.
     */
    private boolean checkCurrentCore(Context context) {
        return checkKernelFiles(context, ShareUtils.readCoreInfo(FileUtils.getSharePath(context)));
    }

    /**
     * Returns true only if the listed code files under the share path and the listed resources
     * under the ext-res path both pass against the checklist. A list absent from the core info
     * falls back to the SdkConstants defaults, and a null core info or checklist gives false.
     */
    private static boolean checkKernelFiles(Context context, CoreInfo coreInfo) {
        if (coreInfo == null) {
            Log.i("ClientInstaller", "checkKernelFiles: coreinfo is null");
            return false;
        }
        HashMap<String, Long> loadCheckList = ShareUtils.loadCheckList(context);
        if (loadCheckList == null) {
            Log.e("ClientInstaller", "checkKernelFiles loadCheckList return null");
            return false;
        }
        String[] kernelFiles = ShareUtils.getKernelFiles(coreInfo, "code_filepaths");
        String[] kernelFiles2 = ShareUtils.getKernelFiles(coreInfo, "extres_filepaths");
        if (SdkUtils.isEmpty(kernelFiles)) {
            kernelFiles = SdkConstants.KERNEL_CHECK_FILES_SHARE;
        }
        if (SdkUtils.isEmpty(kernelFiles2)) {
            kernelFiles2 = SdkConstants.KERNEL_CHECK_FILES_RES;
        }
        return ShareUtils.checkKernelFiles(FileUtils.getSharePath(context), loadCheckList, kernelFiles)
                && ShareUtils.checkKernelFiles(FileUtils.getExtResPath(context), loadCheckList, kernelFiles2);
    }

    /**
     * Same check as checkKernelFiles, but against the temp folders and the temp checklist, so a
     * freshly fetched core is judged by the checklist that came with it.
     */
    private static boolean checkTempKernelFiles(Context context, CoreInfo coreInfo) {
        if (coreInfo == null) {
            Log.i("ClientInstaller", "checkTempKernelFiles: coreinfo is null");
            return false;
        }
        HashMap<String, Long> loadTempCheckList = ShareUtils.loadTempCheckList(context);
        if (loadTempCheckList == null) {
            Log.e("ClientInstaller", "checkTempKernelFiles loadCheckList return null");
            return false;
        }
        String[] kernelFiles = ShareUtils.getKernelFiles(coreInfo, "code_filepaths");
        String[] kernelFiles2 = ShareUtils.getKernelFiles(coreInfo, "extres_filepaths");
        if (SdkUtils.isEmpty(kernelFiles)) {
            kernelFiles = SdkConstants.KERNEL_CHECK_FILES_SHARE;
        }
        if (SdkUtils.isEmpty(kernelFiles2)) {
            kernelFiles2 = SdkConstants.KERNEL_CHECK_FILES_RES;
        }
        return ShareUtils.checkKernelFiles(FileUtils.getShareTempPath(context), loadTempCheckList, kernelFiles)
                && ShareUtils.checkKernelFiles(FileUtils.getExtResTempPath(context), loadTempCheckList, kernelFiles2);
    }

    /**
     * Empties the share temp folder so files left by an earlier candidate cannot mix with the next
     * one.
     */
    private void cleanTemp(Context context) {
        Log.i("ClientInstaller", "cleanTemp");
        FileUtils.clean(new File(FileUtils.getShareTempPath(context)), true);
    }

    private static void copySingleExtResFile(Context context, String str, String str2) throws Exception {
        copySingleFile(context, str, "get_ext_res_uri", str2, FileUtils.getExtResTempPath(context));
    }

    private static void copySingleFile(Context context, String str, String str2, String str3, String str4) throws Exception {
        Log.i("ClientInstaller", "copySingleFile authorities = [" + str + "], method = [" + str2 + "], fileName = [" + str3 + "], targetPath = [" + str4 + "]");
        // The name must resolve inside the target folder after canonicalisation; a null name, or
        // one like "../x" that climbs out, is rejected before the provider is asked.
        if (str3 == null || !isInsideFolder(str4, FileUtils.concatPath(str4, str3))) {
            Log.e("ClientInstaller", "copySingleFile invalid file name: " + str3);
            throw new Exception("copySingleFile invalid file name: " + str3);
        }
        Bundle bundle = new Bundle();
        bundle.putString("authority", str);
        bundle.putString("file_name", str3);
        ContentResolver contentResolver = context.getContentResolver();
        Bundle call = contentResolver.call(Uri.parse("content://" + str), str2, null, bundle);
        if (call == null) {
            Log.e("ClientInstaller", "copySingleFile fileprovider return null: " + str3);
            throw new Exception("copySingleFile fileprovider return null: " + str3);
        }
        Object obj = call.get("uri");
        Log.i("ClientInstaller", "install result uri:" + obj);
        if (obj instanceof Uri) {
            Uri uri = (Uri) obj;
            ParcelFileDescriptor parcelFileDescriptor = null;
            FileInputStream fileInputStream = null;
            try {
                parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r");
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                fileInputStream = new FileInputStream(fileDescriptor);
                FileUtils.copyFile(fileInputStream, FileUtils.concatPath(str4, str3));
            } catch (Exception e) {
                Log.e("ClientInstaller", "copy kernel file failed: " + str3);
                throw e;
            } finally {
                SdkUtils.close("ClientInstaller", parcelFileDescriptor, fileInputStream);
            }
        }
    }

    /**
     * Compares canonical paths and appends a separator to the base, so a sibling such as
     * "/d/share2/f" is not taken as inside "/d/share". getCanonicalPath may throw IOException,
     * which propagates to the caller.
     */
    private static boolean isInsideFolder(String folder, String path) throws IOException {
        String base = new File(folder).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    private static void copySingleShareFile(Context context, String str, String str2) throws Exception {
        copySingleFile(context, str, "get_file_uri", str2, FileUtils.getShareTempPath(context));
    }

    /**
     * Tries candidates in list order and stops at the first one whose temp files pass the check
     * and are moved, returning true even if earlier candidates threw. When the list runs out, it
     * returns false only if some candidate threw. A list where nothing needed installing, or where
     * checks failed without an exception, still returns true. Temp is cleaned here only on a false
     * result.
     */
    private boolean doInstall(boolean z, ArrayList<CoreInfo> arrayList) {
        boolean z2 = true;
        Iterator<CoreInfo> it = arrayList.iterator();
        boolean z3 = true;
        while (true) {
            if (!it.hasNext()) {
                z2 = z3;
                break;
            }
            CoreInfo next = it.next();
            if (!needInstall(ObSdk.getSdkVersion(), next)) {
                Log.i("ClientInstaller", "no need Install from " + next);
            } else {
                Log.i("ClientInstaller", "needInstall from " + next);
                // Temp is cleared before every attempt so the check below sees only this
                // candidate's files.
                cleanTemp(this.mContext);
                try {
                    ClientCoreInstaller clientCoreInstaller = getClientCoreInstaller(next);
                    clientCoreInstaller.installKernelFilesToTemp(this.mContext, next);
                    if (checkTempKernelFiles(this.mContext, next)) {
                        clientCoreInstaller.moveTempToShareFolder(this.mContext, next);
                        // Crash records are reset only after a new core has been moved into place.
                        CrashChecker.resetRecord(this.mContext);
                        break;
                    }
                    Log.i("ClientInstaller", "install check failed!" + next);
                } catch (Exception e) {
                    Log.e("ClientInstaller", "install failed host: " + next.packageName, e);
                    z3 = false;
                }
            }
        }
        if (!z2) {
            cleanTemp(this.mContext);
        }
        return z2;
    }

    /**
     * A candidate with detailInfo is fetched by the file lists in that JSON; without it, the fixed
     * SdkConstants lists are used.
     */
    private ClientCoreInstaller getClientCoreInstaller(CoreInfo coreInfo) {
        if (coreInfo.detailInfo != null) {
            return new ClientCoreInstallerByKernelPath();
        }
        return new ClientCoreInstallerBySdkPath();
    }

    /**
     * The lock is requested before candidates are listed, but a null lock is only acted on
     * afterwards: the stream is closed and an exception thrown. The flag passed to
     * getSortedAllOptionalCoreInfo is true when forced or when the current core fails its check.
     * The lock is released in finally even if doInstall or the finish notification throws.
     */
    private void install(boolean z) throws Exception {
        boolean doInstall;
        Log.i("ClientInstaller", "install");
        FileOutputStream lockFileStream = ShareUtils.getLockFileStream(this.mContext);
        FileLock fileLock = ShareUtils.getFileLock(lockFileStream);
        ArrayList<CoreInfo> sortedAllOptionalCoreInfo = ShareUtils.getSortedAllOptionalCoreInfo(this.mContext, z || !checkCurrentCore(this.mContext));
        if (fileLock != null) {
            try {
                doInstall = doInstall(z, sortedAllOptionalCoreInfo);
                ObSdk.onClientIntallFinish();
            } finally {
                ShareUtils.releaseFileLock(fileLock, lockFileStream);
            }
            // writeCoreInfo runs after the lock has been released, and only on success.
            if (doInstall) {
                writeCoreInfo(this.mContext);
                return;
            }
            return;
        }
        SdkUtils.close("ClientInstaller", lockFileStream);
        throw new Exception("installer get filelock failed");
    }

    /**
     * The checklist is fetched into share temp in the same way as the code files.
     */
    private static void installCheckLists(Context context, String str) throws Exception {
        Log.i("ClientInstaller", "installCheckLists authorities = [" + str + "]");
        copySingleShareFile(context, str, "checklist.dat");
    }

    /**
     * A null candidate is never installed; otherwise the remote config decides whether this SDK
     * version may use the candidate's core version.
     */
    private boolean needInstall(String str, CoreInfo coreInfo) {
        boolean z = false;
        if (coreInfo == null) {
            return false;
        }
        if (RemoteConfigController.getInstance().isValid(str, coreInfo.version)) {
            z = true;
        }
        return z;
    }

    /**
     * Fetches exactly the files named in detailInfo under code_filepaths and extres_filepaths,
     * from the provider whose authority is packageName + ".webview.fileprovider".
     */
    private static class ClientCoreInstallerByKernelPath implements ClientCoreInstaller {
        private static final String TAG = "ClientInstallerByKernel";

        private ClientCoreInstallerByKernelPath() {
        }

        /**
         * A missing detailInfo or code_filepaths array throws, which aborts this candidate.
         * Entries are fetched into share temp in array order, and the first failure stops the
         * loop.
         */
        private void installCodeFiles(Context context, String str, JSONObject jSONObject) throws Exception {
            JSONArray optJSONArray;
            if (jSONObject != null) {
                optJSONArray = jSONObject.optJSONArray("code_filepaths");
            } else {
                optJSONArray = null;
            }
            if (optJSONArray == null) {
                throw new Exception("installCodeFiles value is null: code_filepaths");
            }
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                ClientInstaller.copySingleShareFile(context, str, optJSONArray.getString(i));
            }
        }

        /**
         * Works like installCodeFiles, but reads extres_filepaths and fetches into the ext-res
         * temp folder.
         */
        private void installExtRes(Context context, String str, JSONObject jSONObject) throws Exception {
            JSONArray optJSONArray;
            if (jSONObject != null) {
                optJSONArray = jSONObject.optJSONArray("extres_filepaths");
            } else {
                optJSONArray = null;
            }
            if (optJSONArray == null) {
                throw new Exception("installExtRes value is null: code_filepaths");
            }
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                ClientInstaller.copySingleExtResFile(context, str, optJSONArray.getString(i));
            }
        }

        @Override // com.heytap.browser.internal.installer.ClientInstaller.ClientCoreInstaller
        public void installKernelFilesToTemp(Context context, CoreInfo coreInfo) throws Exception {
            Log.i("ClientInstallerByKernel", "installKernelFilesToTempByKernelPath: " + coreInfo);
            if (coreInfo != null) {
                String str = coreInfo.packageName + ".webview.fileprovider";
                installCodeFiles(context, str, coreInfo.detailInfo);
                installExtRes(context, str, coreInfo.detailInfo);
                ClientInstaller.installCheckLists(context, str);
            }
        }

        @Override // com.heytap.browser.internal.installer.ClientInstaller.ClientCoreInstaller
        public void moveTempToShareFolder(Context context, CoreInfo coreInfo) {
            Log.i("ClientInstallerByKernel", "moveTempToShareFolder");
            String[] combine = SdkUtils.combine(ShareUtils.getKernelFiles(coreInfo, "code_filepaths"), "checklist.dat");
            String shareTempPath = FileUtils.getShareTempPath(context);
            String sharePath = FileUtils.getSharePath(context);
            for (String str : combine) {
                FileUtils.copyFile(new File(shareTempPath, str), sharePath);
            }
            String[] kernelFiles = ShareUtils.getKernelFiles(coreInfo, "extres_filepaths");
            String extResPath = FileUtils.getExtResPath(context);
            for (String str2 : kernelFiles) {
                FileUtils.copyFile(shareTempPath, extResPath, str2);
            }
        }
    }

    /**
     * Used when the candidate has no detailInfo; the files fetched are the fixed dex, library and
     * ext-res lists from SdkConstants.
     */
    private static class ClientCoreInstallerBySdkPath implements ClientCoreInstaller {
        private static final String TAG = "ClientInstallerBySdk";

        private ClientCoreInstallerBySdkPath() {
        }

        /**
         * A null or empty dex list fetches nothing rather than failing.
         */
        private void installDex(Context context, String str) throws Exception {
            Log.i("ClientInstallerBySdk", "installDex authorities = [" + str + "]");
            String[] strArr = SdkConstants.KERNEL_DEXS;
            if (!SdkUtils.isEmpty(strArr)) {
                for (String str2 : strArr) {
                    ClientInstaller.copySingleShareFile(context, str, str2);
                }
            }
        }

        private void installExtRes(Context context, String str) throws Exception {
            Log.i("ClientInstallerBySdk", "installExtRes authorities = [" + str + "]");
            String[] strArr = SdkConstants.KERNEL_EXT_RES_FILES;
            if (strArr != null) {
                for (String str2 : strArr) {
                    ClientInstaller.copySingleExtResFile(context, str, str2);
                }
            }
        }

        private void installSo(Context context, String str) throws Exception {
            Log.i("ClientInstallerBySdk", "installSo authorities = [" + str + "]");
            String[] strArr = SdkConstants.KERNEL_LIBS;
            if (strArr != null) {
                for (String str2 : strArr) {
                    ClientInstaller.copySingleShareFile(context, str, str2);
                }
            }
        }

        @Override // com.heytap.browser.internal.installer.ClientInstaller.ClientCoreInstaller
        public void installKernelFilesToTemp(Context context, CoreInfo coreInfo) throws Exception {
            Log.i("ClientInstallerBySdk", "installKernelFilesToTempBySdkPath: " + coreInfo);
            if (coreInfo != null) {
                String str = coreInfo.packageName + ".webview.fileprovider";
                installDex(context, str);
                installSo(context, str);
                installExtRes(context, str);
                ClientInstaller.installCheckLists(context, str);
            }
        }

        @Override // com.heytap.browser.internal.installer.ClientInstaller.ClientCoreInstaller
        public void moveTempToShareFolder(Context context, CoreInfo coreInfo) {
            Log.i("ClientInstallerBySdk", "moveTempToShareFolder");
            String[] strArr = SdkConstants.KERNEL_CODE_FILES_SHARE;
            String shareTempPath = FileUtils.getShareTempPath(context);
            String sharePath = FileUtils.getSharePath(context);
            for (String str : strArr) {
                FileUtils.copyFile(new File(shareTempPath, str), sharePath);
            }
            String[] strArr2 = SdkConstants.KERNEL_EXT_RES_FILES;
            String extResPath = FileUtils.getExtResPath(context);
            for (String str2 : strArr2) {
                FileUtils.copyFile(shareTempPath, extResPath, str2);
            }
        }
    }
}
