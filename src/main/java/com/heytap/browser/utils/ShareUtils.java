/*
 * Helpers for locating, reading, validating and installing a shared web core that host packages
 * expose. Host packages are probed through a content provider call that returns a uri to their
 * info.json, and each result becomes a CoreInfo holding a version string and an optional
 * detail_info object. Versions are ordered by compareVersion, which drives both the
 * minimum-version check and the newer-than-installed filter used when choosing candidates.
 * Installed files are checked against checklist.dat, a JSON map of file name to byte length. Work
 * on the shared files is meant to run between getLockFileStream plus getFileLock and a final
 * releaseFileLock.
 */
package com.heytap.browser.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.heytap.browser.export.extension.ObSdk;
import com.heytap.browser.internal.installer.CoreInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareUtils {
    private static final String TAG = "ShareUtils";

    /**
     * Flattens every varargs array into one JSONArray in argument order, skipping null or empty
     * arrays; with no arrays at all the result is an empty JSONArray, never null.
     */
    public static JSONArray StringArrayToJsonArray(String[]... arrays) {
        JSONArray jSONArray = new JSONArray();
        if (SdkUtils.isEmpty(arrays)) {
            return jSONArray;
        }
        for (String[] array : arrays) {
            if (!SdkUtils.isEmpty(array)) {
                for (String put : array) {
                    jSONArray.put(put);
                }
            }
        }
        return jSONArray;
    }

    public static boolean checkCoreAvailable(Context context) {
        return checkCoreAvailable(getCoreInfo(context));
    }

    /**
     * The core is usable when its version is at least the required one. For example, a core
     * version of 70.7200.0.4.20200229080001 compares greater, so compareVersion returns -1 and the
     * result is true. A null core is always unavailable.
     */
    public static boolean checkCoreAvailable(CoreInfo core) {
        boolean z = false;
        if (core == null) {
            return false;
        }
        if (SdkUtils.isEmpty("70.7200.0.4.20200229080000") || compareVersion("70.7200.0.4.20200229080000", core.version) <= 0) {
            z = true;
        }
        String str = TAG;
        Log.i(str, "checkCoreAvailable available: " + z + " requiredKernel: 70.7200.0.4.20200229080000 core: " + core);
        return z;
    }

    /**
     * Every listed file must exist under parent, have an entry in checkList, and match that
     * entry's byte length exactly; the first failure returns false. An empty or null file list, or
     * a null checkList (which loadCheckList returns on any load error), also fails, so passing
     * needs at least one verified file.
     */
    public static boolean checkKernelFiles(String parent, HashMap<String, Long> checkList, String[] files) {
        if (SdkUtils.isEmpty(files) || checkList == null) {
            return false;
        }
        for (String file : files) {
            Log.i(TAG, "checkKernelFiles: parent:" + parent + " file:" + file);
            if (!FileUtils.fileExists(parent, file)) {
                return false;
            }
            Long len = (Long) checkList.get(file);
            if (len == null) {
                return false;
            }
            long fileLen = FileUtils.getFileLen(parent, file);
            String str = TAG;
            Log.i(str, "checkKernelFiles file:" + file + " len in map:" + len + " fileLen:" + fileLen);
            if (len.longValue() != fileLen) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns negative, zero or positive like a comparator. An empty version sorts below any
     * non-empty one, and two empty versions are equal. Parts are split on dots and missing or
     * blank parts count as "0", so "1.2" equals "1.2.0" and "1.10" is greater than "1.9".
     */
    public static int compareVersion(String version1, String version2) {
        if (SdkUtils.isEmpty(version2)) {
            return !SdkUtils.isEmpty(version1) ? 1 : 0;
        }
        if (SdkUtils.isEmpty(version1)) {
            return SdkUtils.isEmpty(version2) ? 0 : -1;
        }
        if (version1.trim().equals(version2.trim())) {
            return 0;
        }
        try {
            String[] version1Array = version1.split("\\.");
            String[] version2Array = version2.split("\\.");
            int len1 = version1Array.length;
            int len2 = version2Array.length;
            int max = Math.max(len1, len2);
            int compResult = 0;
            for (int i = 0; i < max; i++) {
                String v1 = i < len1 ? version1Array[i].trim() : "0";
                String v2 = i < len2 ? version2Array[i].trim() : "0";
                if (SdkUtils.isEmpty(v1)) {
                    v1 = "0";
                }
                if (SdkUtils.isEmpty(v2)) {
                    v2 = "0";
                }
                // Non-numeric parts only need to match exactly
                if (!v2.matches("\\d+") || !v1.matches("\\d+")) {
                    if (!v1.equals(v2)) {
                        return -1;
                    }
                    continue;
                }
                // BigInteger keeps long numeric parts such as 20200229080000 exact, because that
                // value is larger than an int can hold.
                BigInteger num1 = i < len1 ? new BigInteger(v1) : BigInteger.ZERO;
                BigInteger num2 = i < len2 ? new BigInteger(v2) : BigInteger.ZERO;
                compResult = num1.compareTo(num2);
                if (compResult != 0) {
                    return compResult;
                }
            }
            return 0;
        } catch (Exception e) {
            Log.e(TAG, "compareVersion failed", e);
            return -1;
        }
    }

    private static File ensureLockFile(Context context) {
        File lockFile = getLockFile(context);
        FileUtils.ensureFile(lockFile);
        return lockFile;
    }

    /**
     * Probes each known host package in list order. A missing provider or any other failure for
     * one host is logged and skipped, so the other hosts are still probed. A host that answers
     * without a usable uri is still added, with only its package name set.
     */
    public static ArrayList<CoreInfo> getAllHostCoreInfo(Context context) {
        ArrayList<CoreInfo> ret = new ArrayList();
        if (!SdkUtils.isEmpty((Object[]) SdkConstants.KERNEL_HOST_PACKAGE_NAMES)) {
            for (String pkg : SdkConstants.KERNEL_HOST_PACKAGE_NAMES) {
                try {
                    CoreInfo info = getHostCoreInfo(context, pkg);
                    if (info != null) {
                        ret.add(info);
                    }
                } catch (Exception e) {
                    String str = TAG;
                    Log.e(str, "getAllHostCoreInfo failed: " + pkg + " " + e.getMessage());
                }
            }
        }
        return ret;
    }

    /**
     * With fillAll, every available host core is kept. Otherwise a core is kept only if it is
     * available and strictly newer than the version in the local share path. For example, with a
     * local version of 1.2, a host at 1.3 stays and a host at 1.2 is removed. The current version
     * is not read when fillAll is set.
     */
    public static ArrayList<CoreInfo> getAllOptionalCoreInfos(Context context, boolean fillAll) {
        ArrayList<CoreInfo> infos = getAllHostCoreInfo(context);
        String currentVersion = fillAll ? "" : getCoreVersion(context);
        Iterator<CoreInfo> it = infos.iterator();
        while (it.hasNext()) {
            CoreInfo info = (CoreInfo) it.next();
            if (info != null) {
                String str = TAG;
                Log.i(str, "getAllOptionalCoreInfos: " + info);
                // Short-circuit order matters: when fillAll is set, isNewVersion is never called
                // with the empty currentVersion.
                boolean remove = (fillAll || isNewVersion(currentVersion, info.version)) ? !checkCoreAvailable(info) : true;
                if (remove) {
                    it.remove();
                    Log.i(TAG, "getAllOptionalCoreInfos remove core: " + info);
                }
            }
        }
        return infos;
    }

    /**
     * Reads the bundled core info from the app assets and returns its version, or "" when the
     * asset cannot be read or parsed.
     */
    public static String getAssetsCoreVersion(Context context) {
        CoreInfo coreInfo = null;
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            inputStream = context.getAssets().open(SdkConstants.ASSETS_CORE_INFO_PATH);
            byte[] buffer = new byte[1024];
            byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                int i = inputStream.read(buffer);
                if (i == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, i);
            }
            // The bytes are gathered in full before parsing, because a JSON document cannot be
            // parsed from a partial read.
            coreInfo = paserJsonVersionInfo(byteArrayOutputStream.toString());
        } catch (IOException e) {
            Log.e(TAG, "getAssetsCoreVersion failed", e);
        } finally {
            SdkUtils.close(TAG, byteArrayOutputStream, inputStream);
        }
        return coreInfo != null ? coreInfo.version : "";
    }

    public static JSONArray getCodeFilePaths() {
        return StringArrayToJsonArray(SdkConstants.KERNEL_DEXS, KernelConstantsUtils.getKernelLibs());
    }

    /**
     * Describes the core loaded in this process: the version comes from ObSdk, and the package
     * name is left unset when context is null.
     */
    public static CoreInfo getCoreInfo(Context context) {
        CoreInfo info = new CoreInfo();
        if (context != null) {
            info.packageName = context.getPackageName();
        }
        info.version = ObSdk.getFullCoreVersion();
        Log.i(TAG, "getCoreInfo: " + info);
        return info;
    }

    public static String getCoreVersion(Context context) {
        return getCoreVersion(FileUtils.getSharePath(context));
    }

    public static String getCoreVersion(String sharePath) {
        Log.i(TAG, "getCoreVersion path = [" + sharePath + "]");
        CoreInfo info = readCoreInfo(sharePath);
        return info != null ? info.version : "";
    }

    /**
     * FileChannel.lock() takes an exclusive lock on the whole file and blocks until it is granted,
     * so callers may wait here for another process to finish. A null return means no lock is held,
     * and the caller must not go on as if it were.
     */
    public static FileLock getFileLock(FileOutputStream outputStream) {
        Log.i(TAG, "getFileLock");
        if (outputStream == null) {
            return null;
        }
        try {
            FileLock lock = outputStream.getChannel().lock();
            if (lock == null || !lock.isValid()) {
                return null;
            }
            return lock;
        } catch (IOException e) {
            Log.e(TAG, "getFileLock failed", e);
        }
        return null;
    }

    /**
     * Asks the host's provider for the uri of its info.json, then reads that file through a
     * read-only descriptor and parses version and detail_info. The returned object always carries
     * pkg. Its version stays unset if the provider gives no uri, and also if reading or parsing
     * fails. The call on the resolver is outside the try, so a missing provider throws to the
     * caller.
     */
    public static CoreInfo getHostCoreInfo(Context context, String pkg) {
        CoreInfo info = new CoreInfo();
        info.packageName = pkg;
        if (SdkUtils.isEmpty(pkg)) {
            return info;
        }
        String authority = pkg + ".webview.fileprovider";
        Bundle arg = new Bundle();
        arg.putString("authority", authority);
        arg.putString("file_name", "info.json");
        ContentResolver resolver = context.getContentResolver();
        Bundle result = resolver.call(Uri.parse("content://" + authority), "get_file_uri", null, arg);
        if (result != null) {
            Object object = result.get("uri");
            String str = TAG;
            Log.i(str, "install result uri:" + object);
            if (object instanceof Uri) {
                Uri uri = (Uri) object;
                ParcelFileDescriptor fileDescriptor = null;
                InputStream stream = null;
                ByteArrayOutputStream outputStream = null;
                try {
                    fileDescriptor = resolver.openFileDescriptor(uri, "r");
                    FileDescriptor fdd = fileDescriptor.getFileDescriptor();
                    stream = new FileInputStream(fdd);
                    byte[] buffer = new byte[1024];
                    outputStream = new ByteArrayOutputStream();
                    while (true) {
                        int i = stream.read(buffer);
                        if (i == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, i);
                    }
                    JSONObject core = new JSONObject(outputStream.toString());
                    info.version = core.optString("version", "");
                    info.detailInfo = core.optJSONObject("detail_info");
                    String str2 = TAG;
                    Log.i(str2, "getHostCoreInfo version: " + info.version + " " + pkg);
                } catch (Exception e) {
                    String str3 = TAG;
                    Log.i(str3, "getHostCoreInfo failed" + e.getMessage());
                } finally {
                    // Closes the buffer, the stream and the descriptor even when reading fails
                    // partway.
                    SdkUtils.close(TAG, outputStream, stream, fileDescriptor);
                }
            }
            return info;
        }
        Log.e(TAG, "getHostCoreInfo failed result null");
        return info;
    }

    /**
     * Returns null when no listed host is both installed and able to serve its core info.
     */
    public static Context getHostPackageContext(Context context) {
        return getPackageContext(context, getValidHostPackageName(context));
    }

    /**
     * Collects the non-empty names from detail_info[key], in array order. It returns an empty
     * array, never null, when the core, its detail_info or the key is missing.
     */
    public static String[] getKernelFiles(CoreInfo core, String key) {
        if (core == null || core.detailInfo == null) {
            return new String[0];
        }
        JSONArray jSONArray = core.detailInfo.optJSONArray(key);
        if (jSONArray == null) {
            return new String[0];
        }
        List<String> kernels = new ArrayList();
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            String fileName = jSONArray.optString(i);
            if (!SdkUtils.isEmpty(fileName)) {
                kernels.add(fileName);
            }
        }
        return (String[]) kernels.toArray(new String[0]);
    }

    private static File getLockFile(Context context) {
        return new File(FileUtils.concatPath(FileUtils.getKernelPath(context), "install.lock"));
    }

    /**
     * Creates the lock file under the kernel path if needed, then opens it for writing. Opening
     * truncates the file, but only the lock on its channel matters, not its content.
     */
    public static FileOutputStream getLockFileStream(Context context) {
        Log.i(TAG, "getLockFileStream");
        File file = ensureLockFile(context);
        try {
            return new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "getLockFileStream failed", e);
            return null;
        }
    }

    /**
     * Flag 2 is Context.CONTEXT_IGNORE_SECURITY. An empty or uninstalled package name yields null
     * rather than an exception.
     */
    static Context getPackageContext(Context context, String packageName) {
        Log.i(TAG, "getPackageContext context = [" + context + "], packageName = [" + packageName + "]");
        if (SdkUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.createPackageContext(packageName, 2);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getPackageContext failed", e);
            return null;
        }
    }

    /**
     * Sorts in reverse of CoreInfo's natural ordering, so CoreInfo must be Comparable or sorting
     * throws.
     */
    public static ArrayList<CoreInfo> getSortedAllCoreInfo(Context context) {
        ArrayList<CoreInfo> infos = getAllHostCoreInfo(context);
        Collections.sort(infos, Collections.reverseOrder());
        return infos;
    }

    public static ArrayList<CoreInfo> getSortedAllOptionalCoreInfo(Context context, boolean fillAll) {
        ArrayList<CoreInfo> infos = getAllOptionalCoreInfos(context, fillAll);
        Collections.sort(infos, Collections.reverseOrder());
        return infos;
    }

    /**
     * Returns the first host in list order that is installed and whose provider returns a uri, or
     * "" when none qualifies.
     */
    public static String getValidHostPackageName(Context context) {
        if (!SdkUtils.isEmpty((Object[]) SdkConstants.KERNEL_HOST_PACKAGE_NAMES)) {
            for (String packetName : SdkConstants.KERNEL_HOST_PACKAGE_NAMES) {
                if (isPackageExists(context, packetName) && isCoreExists(context, packetName)) {
                    return packetName;
                }
            }
        }
        return "";
    }

    /**
     * Reports whether the current app is not itself a host package. A null context, a null host
     * list or a null package name all count as a client.
     */
    public static boolean isClientApp(Context context) {
        boolean z = true;
        if (context == null) {
            return true;
        }
        String[] packages = SdkConstants.KERNEL_HOST_PACKAGE_NAMES;
        if (packages == null) {
            return true;
        }
        String cur = context.getPackageName();
        if (cur == null) {
            return true;
        }
        for (String pn : packages) {
            if (cur.equals(pn)) {
                z = false;
                break;
            }
        }
        return z;
    }

    /**
     * Only checks that the provider answers with some uri value; unlike getHostCoreInfo, it does
     * not open or parse the file, and any exception means false.
     */
    private static boolean isCoreExists(Context context, String packageName) {
        try {
            Bundle arg = new Bundle();
            String authority = packageName + ".webview.fileprovider";
            arg.putString("authority", authority);
            arg.putString("file_name", "info.json");
            Bundle result = context.getContentResolver().call(Uri.parse("content://" + authority), "get_file_uri", null, arg);
            if (result != null) {
                Object object = result.get("uri");
                String str = TAG;
                Log.i(str, "install result uri:" + object);
                if (object != null) {
                    return true;
                }
            }
        } catch (Exception e) {
            String str2 = TAG;
            Log.e(str2, "isCoreExists failed packageName: " + packageName + " " + e.getMessage());
        }
        return false;
    }

    /**
     * True only when versionNew is strictly greater than current; an empty current makes any
     * non-empty versionNew newer.
     */
    public static boolean isNewVersion(String current, String versionNew) {
        return compareVersion(current, versionNew) < 0;
    }

    /**
     * Flags 0 request no extra application data; the lookup is used only to test that the package
     * is installed.
     */
    static boolean isPackageExists(Context pContext, String packageName) {
        ApplicationInfo info = null;
        try {
            info = pContext.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getValidHostPackageName failed " + packageName + " " + e.getMessage());
        }
        return info != null;
    }

    public static boolean isValidHost(Context context, String packetName) {
        return isPackageExists(context, packetName) && isCoreExists(context, packetName);
    }

    public static HashMap<String, Long> loadCheckList(Context context) {
        return loadCheckList(new File(FileUtils.concatPath(FileUtils.getSharePath(context), "checklist.dat")));
    }

    /**
     * Returns null when the file is missing, empty or not a JSON object; otherwise it maps each
     * file name to its expected byte length.
     */
    public static HashMap<String, Long> loadCheckList(File checkList) {
        if (!checkList.exists() || !checkList.isFile()) {
            Log.e(TAG, "loadCheckList file not exits " + checkList);
            return null;
        }
        String content = readFromFile(checkList);
        if (SdkUtils.isEmpty(content)) {
            Log.e(TAG, "loadCheckList load empty content");
            return null;
        }
        HashMap<String, Long> list = null;
        try {
            list = toHashMap(new JSONObject(content));
        } catch (JSONException e) {
            Log.e(TAG, "loadCheckList json to map failed", e);
        }
        return list;
    }

    /**
     * Same as loadCheckList but for the checklist in the temporary share path, so staged files can
     * be checked before use.
     */
    public static HashMap<String, Long> loadTempCheckList(Context context) {
        return loadCheckList(new File(FileUtils.concatPath(FileUtils.getShareTempPath(context), "checklist.dat")));
    }

    /**
     * An empty input or bad JSON gives null. A missing version becomes "" and a missing
     * detail_info becomes null, so a valid object always parses.
     */
    private static CoreInfo paserJsonVersionInfo(String content) {
        if (SdkUtils.isEmpty(content)) {
            return null;
        }
        try {
            JSONObject core = new JSONObject(content);
            CoreInfo coreInfo = new CoreInfo();
            coreInfo.version = core.optString("version", "");
            coreInfo.detailInfo = core.optJSONObject("detail_info");
            Log.i(TAG, "paserJsonVersionInfo result coreInfo: " + coreInfo);
            return coreInfo;
        } catch (Exception e) {
            Log.e(TAG, "paserJsonVersionInfo failed", e);
            return null;
        }
    }

    /**
     * readFromFile returns "" for a missing file, so a missing info.json gives a null CoreInfo
     * rather than an exception.
     */
    public static CoreInfo readCoreInfo(String sharePath) {
        CoreInfo info = paserJsonVersionInfo(readFromFile(new File(FileUtils.concatPath(sharePath, "info.json"))));
        Log.i(TAG, "readCoreInfo: " + info);
        return info;
    }

    /**
     * Returns "" when the file is absent. On an IOException it logs and returns whatever bytes
     * were read before the failure. Bytes are decoded with the platform default charset.
     */
    public static String readFromFile(File file) {
        if (file == null || !file.exists() || !file.isFile()) {
            return "";
        }
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            while (true) {
                int i = inputStream.read(buffer);
                if (i == -1) {
                    break;
                }
                outputStream.write(buffer, 0, i);
            }
        } catch (IOException e) {
            Log.e(TAG, "readFromFile failed", e);
        } catch (Throwable th) {
            SdkUtils.close(TAG, inputStream, outputStream);
            throw th;
        }
        SdkUtils.close(TAG, inputStream, outputStream);
        // ByteArrayOutputStream.close() has no effect, so the buffer is still readable after
        // close.
        return outputStream.toString();
    }

    /**
     * Releases the lock only while its channel is open, since releasing through a closed channel
     * throws. It then closes the stream, which also closes the channel and drops any lock still
     * held.
     */
    public static void releaseFileLock(FileLock fileLock, FileOutputStream outputStream) {
        Log.i(TAG, "releaseFileLock");
        try {
            if (!(fileLock == null || fileLock.channel() == null || !fileLock.channel().isOpen())) {
                fileLock.release();
                Log.i(TAG, "releaseFileLock inner");
            }
        } catch (Exception e) {
            Log.e(TAG, "releaseFileLock release lock failed", e);
        }
        if (outputStream != null) {
            SdkUtils.close(TAG, "releaseFileLock release lock failed", outputStream);
        }
    }

    /**
     * Non-numeric values become 0, so such an entry matches only a zero-length file in
     * checkKernelFiles.
     */
    private static HashMap<String, Long> toHashMap(JSONObject object) {
        HashMap<String, Long> map = new HashMap();
        Iterator<String> it = object.keys();
        while (it.hasNext()) {
            String key = (String) it.next();
            map.put(key, Long.valueOf(object.optLong(key, 0)));
        }
        return map;
    }

    private static JSONObject toJSONObject(Map map) {
        JSONObject object = new JSONObject();
        try {
            for (Object key : map.keySet()) {
                object.put(key.toString(), map.get(key));
            }
        } catch (JSONException e) {
            Log.e(TAG, "toJSONObject failed", e);
        }
        return object;
    }

    /**
     * Writes the same version and detail_info keys that paserJsonVersionInfo reads, so
     * readCoreInfo on the same path reads back this info. The file is truncated on each write, and
     * org.json drops any key whose value is null. A null info writes nothing, and a failure is
     * only logged, so callers cannot tell whether the write succeeded.
     */
    public static void writeCoreInfo(String sharePath, CoreInfo info) {
        if (info != null) {
            FileOutputStream fileOutputStream = null;
            try {
                File file = new File(FileUtils.concatPath(sharePath, "info.json"));
                FileUtils.ensureFile(file);
                JSONObject object = new JSONObject();
                object.put("version", info.version);
                object.put("detail_info", info.detailInfo);
                String json = object.toString();
                Log.i(TAG, "writeCoreInfo: " + json);
                fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(json.getBytes());
            } catch (Exception e) {
                Log.e(TAG, "writeCoreInfo failed", e);
            } finally {
                SdkUtils.close(TAG, fileOutputStream);
            }
        }
    }
}
