/*
 * Manages kit APKs stored per kit and version under the app's files directory. Path helpers build
 * the layout, isKitInstalled checks it, and loadKit opens the APK with a FallbackClassLoader and
 * its own Resources, returning a (code, message, Kit) triple. Before loading, loadKit calls
 * scheduleReport, which runs reportKitInfo on a background thread when more than a day has passed
 * since a SharedPreferences timestamp. That report sends the APK MD5 and the native library MD5s
 * through KitSyncHelper. The file helpers report problems through false or null returns.
 */
package com.heytap.msp.kit.load.install;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import com.heytap.msp.kit.load.loader.FallbackClassLoader;
import com.heytap.msp.kit.load.sdk.Kit;
import com.heytap.msp.kit.load.sdk.KitContext;
import com.heytap.msp.kit.load.util.Triple2;
import com.heytap.msp.syncload.KitSyncHelper;
import com.heytap.msp.syncload.base.FileDigest;
import com.heytap.msp.syncload.base.KitInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class KitInstaller {

    public static String getKitRootDir(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separatorChar + "Kit";
    }

    public static String getKitDir(Context context, String kitName, int kitVersionCode) {
        return getKitRootDir(context) + File.separatorChar + kitName + File.separatorChar + kitVersionCode;
    }

    /**
     * Layout example: kit "demo" version 3 resolves to <filesDir>/Kit/demo/3/KitFile/demo_3.apk.
     * loadKit keeps KitODex and KitLib32 or KitLib64 beside KitFile in the same version directory.
     */
    public static String getApkPath(Context context, String kitName, int kitVersionCode) {
        return getKitDir(context, kitName, kitVersionCode) + File.separatorChar + "KitFile" + File.separatorChar + kitName + "_" + kitVersionCode + ".apk";
    }

    public static boolean fileExists(String filePath) {
        return (new File(filePath)).exists();
    }

    /**
     * Deletes children depth-first before the directory itself, and returns true for a path that
     * does not exist. The first failed delete stops the walk and returns false, leaving the tree
     * partly removed.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        } else {
            if (file.listFiles() != null) {
                for (File f : file.listFiles()) {
                    if (f.isDirectory()) {
                        if (!deleteRecursively(f)) {
                            return false;
                        }
                    } else if (f.isFile() && !f.delete()) {
                        return false;
                    }
                }
            }

            return file.delete();
        }
    }

    /**
     * Reads the ABI from the last segment of nativeLibraryDir: .../lib/arm64 gives "arm64" and
     * true, while .../lib/arm gives false. loadKit and reportKitInfo both choose their 32- or
     * 64-bit paths from this.
     */
    public static boolean is64BitHost(Context context) {
        String path = context.getApplicationInfo().nativeLibraryDir;
        String abi = path.substring(path.lastIndexOf(File.separator) + 1);
        return "arm64".equals(abi) || "x86_64".equals(abi) || "mips64".equals(abi);
    }

    /**
     * Copies in 48 KB chunks until read returns 0 or -1, then flushes; any exception yields false.
     * The streams are not closed here, so the caller owns them.
     */
    public static boolean copyStream(InputStream inputStream, OutputStream outputStream) {
        try {
            int bytes_read;
            byte[] buffer = new byte[49152];

            while((bytes_read = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytes_read);
            }

            outputStream.flush();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * File.mkdirs returns false when the directory already exists, so false does not by itself
     * mean failure.
     */
    public static boolean makeDirs(String path) {
        File folder = new File(path);
        return folder.mkdirs();
    }

    /**
     * Overwrites the target: an existing one is deleted and recreated, and parent directories are
     * made as needed. Returns false when the source is missing or any step fails; a copy that
     * fails midway can leave a partial target file.
     */
    public static boolean copyFile(String sourceFile, String targetFile) {
        File file = new File(sourceFile);
        File tfile = new File(targetFile);
        if (file.exists()) {
            if (tfile.exists() && !tfile.delete()) {
                return false;
            } else {
                try {
                    if (tfile.getParentFile() != null && !tfile.getParentFile().exists() && !tfile.getParentFile().mkdirs()) {
                        return false;
                    }

                    if (!tfile.createNewFile()) {
                        return false;
                    }
                } catch (IOException e) {
                    return false;
                }

                // Try-with-resources closes both streams whether or not copyStream succeeds.
                try (OutputStream fo = new FileOutputStream(targetFile);
                     InputStream inputStream = new FileInputStream(sourceFile)) {
                    return copyStream(inputStream, fo);
                } catch (Exception e) {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the MD5 as lowercase hex, or null when the path is not a regular file or when
     * reading or hashing throws.
     */
    public static String getFileMd5(File file) {
        if (file.exists() && file.isFile()) {
            byte[] buffer = new byte[1024];

            try (FileInputStream in = new FileInputStream(file)) {
                MessageDigest digest = MessageDigest.getInstance("MD5");

                int len;
                while((len = in.read(buffer, 0, 1024)) != -1) {
                    digest.update(buffer, 0, len);
                }

                BigInteger bigInt = new BigInteger(1, digest.digest());
                StringBuilder fileMD5Builder = new StringBuilder(bigInt.toString(16));

                // BigInteger drops leading zeros, so a digest whose first byte is 0x0a prints 31
                // digits and gets one '0' prefixed to reach the full 32.
                while(fileMD5Builder.length() < 32) {
                    fileMD5Builder.insert(0, '0');
                }

                return fileMD5Builder.toString();
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Checks only that the version directory and the APK exist; the file contents are not verified
     * here.
     */
    public static boolean isKitInstalled(Context context, String kitName, int kitVersionCode) {
        String kitDir = getKitDir(context, kitName, kitVersionCode);
        String apkPath = getApkPath(context, kitName, kitVersionCode);
        return fileExists(kitDir) && fileExists(apkPath);
    }

    public static void reportKitInfo(String kitName, int kitVersionCode, String kitFileName, String kitLibPath, Context context, SharedPreferences preferences) {
        KitInfo kitLoadInfo = new KitInfo();
        kitLoadInfo.setKitName(kitName);
        kitLoadInfo.setKitVersionCode(kitVersionCode);
        kitLoadInfo.setKitMD5(getFileMd5(new File(kitFileName)));
        ArrayList<FileDigest> fileDigests = new ArrayList<>();
        File kitLibDir = new File(kitLibPath);
        String kitLibName = "";
        kitLibName = kitLibName + "lib" + File.separator;
        if (is64BitHost(context)) {
            kitLibName = kitLibName + Build.SUPPORTED_64_BIT_ABIS[0];
        } else {
            kitLibName = kitLibName + Build.SUPPORTED_32_BIT_ABIS[0];
        }

        if (kitLibDir.listFiles() != null) {
            File[] files = kitLibDir.listFiles();
            int length = files.length;

            for(int i = 0; i < length; ++i) {
                File kitLibFile = files[i];
                FileDigest fileInfo = new FileDigest();
                fileInfo.setFilePath(kitLibName + File.separator + kitLibFile.getName());
                String md5 = getFileMd5(kitLibFile);
                fileInfo.setFileMD5(md5);
                fileDigests.add(fileInfo);
            }

            kitLoadInfo.setFileDigest(fileDigests);
        }

        // The timestamp is saved before KitSyncHelper.loadKit is called, so a report that fails
        // there still counts toward the one-day wait.
        preferences.edit().putLong("lastReportTime", System.currentTimeMillis()).apply();
        KitSyncHelper.loadKit(context, kitLoadInfo);
    }

    /**
     * Reports only when more than 86,400,000 ms have passed since lastReportTime. A missing key
     * reads as 0, so the first load reports.
     */
    public static void scheduleReport(Context context, String kitName, int kitVersionCode, String kitFileName, String kitLibPath) {
        long oneDayMillis = 86400L * 1000L;
        SharedPreferences preferences = context.getSharedPreferences("Kit_Load_SDK", 0);
        long lastTimeStamp = preferences.getLong("lastReportTime", 0L);
        long now = System.currentTimeMillis();
        if (now - lastTimeStamp > oneDayMillis) {
            // Each report gets its own single-thread executor, which is shut down once the task is
            // queued, so its thread ends when the report finishes.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                reportKitInfo(kitName, kitVersionCode, kitFileName, kitLibPath, context, preferences);
            });
            executorService.shutdown();
        }

    }

    /**
     * Result codes are 7001 when KitSyncHelper.isKitReady refuses the kit, 7000 when the APK's
     * package info cannot be read, 7002 with the throwable's message (possibly null) for any other
     * failure, and 0 with the Kit on success. scheduleReport runs before the class loader is
     * built, so a report can be queued even when loading then fails.
     */
    public static Triple2<Integer, String, Kit> loadKit(Context context, String kitName, int kitVersionCode) {
        if (!KitSyncHelper.isKitReady(context, kitName)) {
            return new Triple2<>(7001, "load kit check permission fail", null);
        } else {
            String pluginApkPath = getApkPath(context, kitName, kitVersionCode);
            String odexPath = getKitDir(context, kitName, kitVersionCode) + File.separatorChar + "KitODex";
            String pluginLibPath;
            // Uses the same 32/64-bit decision as is64BitHost, so the class loader looks for
            // native libraries in the matching KitLib directory.
            if (is64BitHost(context)) {
                pluginLibPath = getKitDir(context, kitName, kitVersionCode) + File.separatorChar + "KitLib64";
            } else {
                pluginLibPath = getKitDir(context, kitName, kitVersionCode) + File.separatorChar + "KitLib32";
            }

            scheduleReport(context, kitName, kitVersionCode, pluginApkPath, pluginLibPath);

            int kitVersion;
            String expectVersion;
            try {
                FallbackClassLoader pluginDelegateClassLoader = new FallbackClassLoader(pluginApkPath, odexPath, pluginLibPath, context.getClassLoader());
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageArchiveInfo(pluginApkPath, 128);
                if (null == packageInfo) {
                    Triple2<Integer, String, Kit> result = new Triple2<>(7000, "get kit package info fail", null);
                    return result;
                }

                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // Package info read from an archive does not point at the file, so sourceDir and
                // publicSourceDir are set to the APK path for getResourcesForApplication to load
                // the kit's resources from it.
                applicationInfo.sourceDir = pluginApkPath;
                applicationInfo.publicSourceDir = pluginApkPath;
                Resources resources = pm.getResourcesForApplication(applicationInfo);
                AssetManager assets = resources.getAssets();
                // The kit context combines the host Context with the kit's class loader and
                // resources. The same class loader, whose parent is the host's, is also passed to
                // Kit.
                KitContext pluginContext = new KitContext(context, pluginDelegateClassLoader, resources, assets);
                Kit kit = new Kit(context, pluginDelegateClassLoader, pluginContext, kitName, kitVersionCode);
                return new Triple2<>(0, "load success", kit);
            } catch (Throwable e) {
                // Catching Throwable also turns Errors into a 7002 result instead of propagating
                // them.
                e.printStackTrace();
                kitVersion = 7002;
                expectVersion = e.getMessage();
                return new Triple2<>(kitVersion, expectVersion, null);
            }
        }
    }
}
