/*
 * Static helpers for app storage: building paths, creating files and folders, copying from files,
 * streams and the app's assets, deleting trees, and finding the app's private and external
 * folders. Each copy routine calls ensureFile on its target first, so parent folders and an empty
 * file exist before a FileOutputStream opens it. Data then moves in 1024-byte chunks, and streams
 * are closed through SdkUtils.close. Folder getters go through Context.getDir ("kernel",
 * "core_lib", "content_shell") or the external files folder, and give "" for a null context. I/O
 * errors in the copy and create routines are logged and turned into false, or ignored, instead of
 * being thrown.
 */
package com.heytap.browser.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.heytap.browser.internal.AndroidLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    private static final String TAG = "FileUtil";

    /**
     * Works depth-first, because File.delete fails on a folder that still has entries. With
     * removeSubPathOnly false the whole tree, root included, is removed. With true the flag is
     * passed down as well, so every file is deleted but every folder, nested ones included, stays.
     * Delete results are ignored. A null listFiles result stops the walk without deleting the
     * folder.
     */
    public static void clean(File file, boolean removeSubPathOnly) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isFile()) {
            file.delete();
            return;
        }

        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            clean(f, removeSubPathOnly);
        }
        if (!removeSubPathOnly) {
            file.delete();
        }
    }

    private static void close(Closeable... list) {
        SdkUtils.close(TAG, list);
    }

    /**
     * For example, ("core", "a.so") gives "core/a.so" on Android, while an empty folder gives just
     * "a.so". No separator is trimmed, so a folder that ends in "/" yields a double slash.
     */
    public static String concatPath(String folder, String filename) {
        if (SdkUtils.isEmpty(folder)) {
            return filename;
        }
        return folder + File.separator + filename;
    }

    /**
     * Keeps the asset's folder under targetDir.
     */
    private static void copyAssetsFile(Context context, String sourceFolder, String name, String targetDir) {
        copyAssetsFile(context, sourceFolder, name, targetDir, true);
    }

    /**
     * With addOriFilePath, folder "core", name "x.so" and target "/d" write to "/d/core/x.so".
     * Without it they write to "/d/x.so".
     */
    private static void copyAssetsFile(Context context, String sourceFolder, String name, String targetDir, boolean addOriFilePath) {
        InputStream inputStream = null;
        AssetManager assetManager;
        FileOutputStream fos = null;
        try {
            AndroidLogger.d(TAG, "copyAssetsFile originFilePath:" + sourceFolder + " fileName:" + name);

            assetManager = context.getAssets();
            String sourceFile = concatPath(sourceFolder, name);
            inputStream = assetManager.open(sourceFile);
            byte[] buffer = new byte[1024];
            int readBytes = 0;
            String targetFileName = concatPath(targetDir, addOriFilePath ? sourceFile : name);
            File targetFile = new File(targetFileName);
            // Creates any missing parent folders. The FileOutputStream that follows then truncates
            // the existing or newly made file.
            ensureFile(targetFile);
            fos = new FileOutputStream(targetFile);
            while ((readBytes = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, readBytes);
            }
        } catch (IOException e) {
            // Failures are only logged, so callers get no result to check.
            AndroidLogger.e(TAG, "copyAssetsFile failed", e);
        } finally {
            close(fos, inputStream);
        }
    }

    /**
     * Returns true only after the whole source has been read and written. A missing source or a
     * folder gives false, and the target is not touched.
     */
    private static boolean copyFile(File sourceFile, File targetFile) {

        boolean isSuccess = false;
        if (sourceFile.exists() && !sourceFile.isDirectory()) {

            // The result is only logged. If the target could not be made, opening the output
            // stream throws, and that is caught below.
            boolean ensurePathRet = ensureFile(targetFile);
            AndroidLogger.i(TAG, "ensurePath result: " + ensurePathRet);

            BufferedInputStream fis = null;
            BufferedOutputStream fos = null;
            try {
                fis = new BufferedInputStream(new FileInputStream(sourceFile));
                fos = new BufferedOutputStream(new FileOutputStream(targetFile));
                byte[] buffer = new byte[1024];
                int lenReaded = 0;
                // On a non-empty buffer, read returns -1 at the end and never 0, so this loop ends
                // exactly at end of stream.
                while ((lenReaded = fis.read(buffer)) > 0) {

                    fos.write(buffer, 0, lenReaded);
                }
                isSuccess = true;
            } catch (Exception e) {
                AndroidLogger.e(TAG, "", e);
            } finally {
                close(fos, fis);
            }
        }
        return isSuccess;
    }

    /**
     * newPath is a folder; the file keeps its name, so ("/a/b.so", "/lib") writes "/lib/b.so".
     */
    public static boolean copyFile(File sourceFile, String newPath) {
        if (sourceFile.exists() && !sourceFile.isDirectory()) {
            File targetFile = new File(newPath, sourceFile.getName());
            return copyFile(sourceFile, targetFile);
        }
        return false;
    }

    /**
     * Null or empty arguments are logged and give false without creating anything.
     */
    public static boolean copyFile(InputStream inputStream, String targetFileName) {
        AndroidLogger.i(TAG, "copyFile inputStream = [" + inputStream + "], targetFileName = [" + targetFileName + "]");
        boolean isSuccess = false;
        if (inputStream == null || SdkUtils.isEmpty(targetFileName)) {
            AndroidLogger.i(TAG, "copyFile param errorinputStream = [" + inputStream + "], targetFileName = [" + targetFileName + "]");
        } else {
            File targetFile = new File(targetFileName);
            ensureFile(targetFile);
            BufferedInputStream fis = null;
            BufferedOutputStream fos = null;
            try {
                fis = new BufferedInputStream(inputStream);

                fos = new BufferedOutputStream(new FileOutputStream(targetFile));
                byte[] buffer = new byte[1024];
                int lenReaded = 0;
                while ((lenReaded = fis.read(buffer)) > 0) {

                    fos.write(buffer, 0, lenReaded);
                }
                isSuccess = true;
            } catch (Exception e) {
                AndroidLogger.e(TAG, "", e);
            } finally {
                // Only the output is closed here; the caller's inputStream is not closed by this
                // method.
                close(fos);
            }
        }
        return isSuccess;
    }

    /**
     * The second argument is a target folder, not a file name: "a/x" with "b" ends up as "b/x".
     */
    public static boolean copyFile(String sourceFileName, String targetFileName) {
        return copyFile(new File(sourceFileName), targetFileName);
    }

    public static boolean copyFile(String sourcePath, String targetPath, String fileName) {

        return copyFile(new File(sourcePath, fileName), new File(targetPath, fileName));
    }

    /**
     * Copies each non-empty path into the private "core_lib" folder under its own name. An empty
     * list gives true, and a missing target folder gives false. Otherwise the result is true
     * whatever the single copies return.
     */
    public static boolean copyToLibPath(Context context, String[] sourcePaths) {
        AndroidLogger.d(TAG, "copyToLibPath");
        if (SdkUtils.isEmpty(sourcePaths)) {
            return true;
        }
        final String targetPath = getInnerLibPath(context);
        AndroidLogger.i(TAG, "copyToLibPath: targetPath:" + targetPath);
        if (SdkUtils.isEmpty(targetPath)) {
            return false;
        }
        for (String sourcePath : sourcePaths) {
            if (!SdkUtils.isEmpty(sourcePath)) {
                copyFile(sourcePath, targetPath);
            }
        }
        return true;
    }

    /**
     * Each asset path is split at its last separator. For example, "core/libx.so" becomes folder
     * "core" and name "libx.so", written to targetPath/core/libx.so. A path with no separator
     * gives index -1, so the folder stays "" and the whole path is the name.
     */
    public static boolean copyToPathFromAssets(Context context, String targetPath, String[] sourcePaths) {
        AndroidLogger.i(TAG, "copyToPathFromAssets");
        if (SdkUtils.isEmpty(sourcePaths)) {
            return true;
        }
        AndroidLogger.i(TAG, "copyToPathFromAssets: targetPath:" + targetPath);
        if (SdkUtils.isEmpty(targetPath)) {
            return false;
        }
        for (String sourcePath : sourcePaths) {
            if (!SdkUtils.isEmpty(sourcePath)) {
                String folder = "";
                String fileName = sourcePath;
                int sepindex = sourcePath.lastIndexOf(File.separator);
                // A path ending in a separator (index == length-1) names no file and is skipped.
                if (sepindex < sourcePath.length() - 1) {
                    if (sepindex >= 0) {
                        folder = sourcePath.substring(0, sepindex);
                        fileName = sourcePath.substring(sepindex + 1);
                    }
                    copyAssetsFile(context, folder, fileName, targetPath);
                }
            }
        }
        // True even if some asset copies failed, because copyAssetsFile reports nothing.
        return true;
    }

    public static boolean copyToPathFromAssets(Context context, String[] sourcePaths) {
        // Copies into the kernel folder's "share" subfolder.
        return copyToPathFromAssets(context, getSharePath(context), sourcePaths);
    }

    /**
     * Returns true if something already exists at the path, even a folder. Otherwise it makes the
     * parent folders and then an empty file. Because of the short-circuit, createNewFile is never
     * tried when the parents can't be made. A bare relative name has a null parent, so
     * ensurePath(null) makes this false.
     */
    public static boolean ensureFile(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            try {
                return ensurePath(file.getParentFile()) && file.createNewFile();
            } catch (IOException e) {
                AndroidLogger.e(TAG, "", e);
                return false;
            }
        }
        return true;
    }

    public static boolean ensureFile(String path) {
        if (SdkUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return ensureFile(file);
    }

    /**
     * True when anything, even a plain file, already exists at the path, or when mkdirs made the
     * whole chain.
     */
    public static boolean ensurePath(File file) {
        AndroidLogger.d(TAG, "ensurePath file" + file);
        if (file == null) {
            return false;
        }
        return (file.exists() ? true : file.mkdirs());
    }

    public static boolean ensurePath(String path) {
        AndroidLogger.d(TAG, "ensurePath path");
        if (SdkUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return ensurePath(file);
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static boolean fileExists(String parent, String fileName) {
        return new File(parent, fileName).exists();
    }

    /**
     * Gives "<external files folder>/core", or null when external storage isn't usable.
     */
    public static String geDefaultExternalCorePath(Context context) {
        return getExternalFilesDirPath(context, "core");
    }

    /**
     * A one-element array holding the asset-relative path "core/chromium.dex.jar".
     */
    public static String[] getAssetsDexPaths(Context context) {
        return new String[]{concatPath("core", "chromium.dex.jar")};
    }

    /**
     * Maps each name in SdkConstants.DEFAULT_LIB_NAMES to "core/<name>", keeping the order.
     */
    public static String[] getAssetsLibPaths(Context context) {
        String[] names = SdkConstants.DEFAULT_LIB_NAMES;
        String[] list = new String[names.length];
        for (int i = 0; i < list.length; i++) {
            list[i] = concatPath("core", names[i]);
        }
        return list;
    }

    public static String[] getDefaultExternalDexPaths(Context context) {
        String defaultPath = getExternalFilesDirPath(context, "core");
        AndroidLogger.i(TAG, "getDefaultExternalDexPaths: defaultPath:" + defaultPath);
        return new String[]{defaultPath + File.separator + "chromium.dex.jar"};
    }

    public static String[] getDefaultExternalLibPaths(Context context) {
        String[] names = SdkConstants.DEFAULT_LIB_NAMES;
        String[] list = new String[names.length];
        for (int i = 0; i < list.length; i++) {
            list[i] = getExternalFilesDirPath(context, "core") + File.separator + names[i];
        }
        return list;
    }

    public static String getExtResAssetsPath(Context context) {
        return concatPath(FileUtils.getExtResPath(context), "assets");
    }

    /**
     * getDir creates the private folder if it doesn't exist yet.
     */
    public static String getExtResPath(Context context) {
        AndroidLogger.d(TAG, "getExtResPath");
        if (context != null) {
            return context.getDir("content_shell", Context.MODE_PRIVATE).getAbsolutePath();
        }
        return "";
    }

    public static String getExtResTempPath(Context context) {
        AndroidLogger.d(TAG, "getExtResTempPath");
        return FileUtils.getShareTempPath(context);
    }

    /**
     * Only when the state is MEDIA_MOUNTED and getExternalFilesDir returns a folder is subPath
     * appended; otherwise this gives null. The subPath folder itself is not created.
     */
    public static String getExternalFilesDirPath(Context context, String subPath) {
        String externalStorageState = Environment.getExternalStorageState();
        AndroidLogger.i(TAG, "getExternalFilesDirPath externalStorageState: " + externalStorageState);
        File externalFilesDir = null;
        if (Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
            externalFilesDir = context.getExternalFilesDir(null);
        }
        AndroidLogger.i(TAG, "getExternalFilesDirPath: externalFilesDir:" + externalFilesDir);
        return externalFilesDir != null ? externalFilesDir.getAbsolutePath() + File.separator + subPath : null;
    }

    /**
     * File.length gives 0 for a missing file, so absence and emptiness look the same.
     */
    public static long getFileLen(String path, String fileName) {
        File file = new File(path, fileName);
        return file.length();
    }

    public static String getInnerLibPath(Context context) {
        AndroidLogger.d(TAG, "getInnerLibPath");
        if (context != null) {
            return context.getDir("core_lib", Context.MODE_PRIVATE).getAbsolutePath();
        }
        return "";
    }

    public static String getKernelPath(Context context) {
        AndroidLogger.d(TAG, "getKernelPath");
        if (context != null) {
            return context.getDir("kernel", Context.MODE_PRIVATE).getAbsolutePath();
        }
        return "";
    }

    public static String getShareExtResAssetsPath(Context context) {
        return concatPath(getShareExtResPath(context), "assets");
    }

    public static String getShareExtResPath(Context context) {
        AndroidLogger.d(TAG, "getShareExtResPath");
        return getSharePath(context);
    }

    /**
     * Gives "<kernel folder>/share", the default target for asset copies.
     */
    public static String getSharePath(Context context) {
        AndroidLogger.d(TAG, "geSharePath");
        if (context != null) {
            String kernelPath = context.getDir("kernel", Context.MODE_PRIVATE).getAbsolutePath();
            return concatPath(kernelPath, "share");
        }
        return "";
    }

    /**
     * Gives "<kernel folder>/temp", also returned by getExtResTempPath.
     */
    public static String getShareTempPath(Context context) {
        AndroidLogger.d(TAG, "getShareTempPath");
        if (context != null) {
            String kernelPath = context.getDir("kernel", Context.MODE_PRIVATE).getAbsolutePath();
            return concatPath(kernelPath, "temp");
        }
        return "";
    }

    /**
     * Renames in place: only the name changes, and the file stays in the same parent folder. False
     * for null or missing files, otherwise the result of File.renameTo.
     */
    public static boolean renameFile(File file, String name) {
        if (file == null || !file.exists()) {
            return false;
        }
        String path = file.getParent();
        String newPath = concatPath(path, name);
        return file.renameTo(new File(newPath));
    }
}
