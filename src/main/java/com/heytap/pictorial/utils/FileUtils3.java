/*
 * Static helpers for a picture app's local files: existence and emptiness checks, text and stream
 * reading, directory creation, moving and copying, recursive deletion, zip and unzip, FileProvider
 * URIs with permission grants, free-space queries, and lookups in the image disk cache. Every
 * method is stateless and keeps no fields beyond one constant name array, so calls can come in any
 * order. Many methods log failures and return false, null or "" instead of throwing. Larger
 * operations are built from smaller ones: moving falls back to copying, unzipping creates folders
 * first, and zipping recurses through a folder tree.
 */
package com.heytap.pictorial.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import model.UrlCacheKey;
import signature.EmptyKeySignature;
import util.HexUtils;

public class FileUtils3 {
    /**
     * Six fixed directory names. clearDirectoryContents does not read this array; it skips three
     * of these names by comparing literal strings.
     */
    public static String[] cacheDirNames = new String[]{".cache", ".config", "pictorial", "blockcanary", ".debug", ".default"};

    /**
     * 给所有前缀授权访问uri的权限
     * @param context 上下文
     * @param uri 需要授权的uri
     * @param grantPrefixesList 授权的前缀
     */
    public static Uri grantPrefixReadPermissions(Context context, Uri uri, List<String> grantPrefixesList) {
        // The grant happens only when the URI, the context and the list are all non-null. The URI
        // is returned unchanged in every case, so a call can be wrapped around a URI that is
        // already being passed along.
        if (uri != null && context != null && grantPrefixesList != null) {
            for (String prefix : grantPrefixesList) {
                // Each entry in the list gets read access. The persistable flag also lets a
                // receiver keep the grant after it restarts.
                context.grantUriPermission(prefix, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            }
        }
        return uri;
    }

    public static boolean isSdCardUnavailable() {
        return !FileUtils2.isSdCardMounted();
    }

    /**
     * 查看文件内容，如果包含avif头则为avif,否则为png
     * @param filePath 文件路径
     * @return true-为AVIF图片，false-非AVIF图片(如果文件不存在也为false)
     */
    public static boolean isAvifFile(String filePath) {
        // A null or empty path is not treated as an error. It is logged and counted as "not AVIF".
        if (filePath == null || filePath.isEmpty()) {
            PictorialLog.logDebug("FileUtils", "[isAvifFile] filePath is null");
            return false;
        }
        File file2 = new File(filePath);
        if (!file2.exists()) {
            PictorialLog.logInfo("FileUtils", "[isAvifFile] file is empty");
            return false;
        }
        // The try-with-resources block closes the stream on every return path, including the early
        // true.
        try (FileInputStream fileInputStream = new FileInputStream(file2)) {
            byte[] bytesArray = new byte[20];
            // A match is tested only when this single read returns all 20 bytes. So a file shorter
            // than 20 bytes always counts as not AVIF, even if it contains the text.
            if (fileInputStream.read(bytesArray) == 20) {
                String pathHeader = new String(bytesArray);
                // The 20 bytes are decoded with the platform charset and searched for "avif" at
                // any position. There is no check at a fixed offset.
                if (pathHeader.contains("avif")) {
                    PictorialLog.logDebug("FileUtils", "[isAvifFile] file is avif");
                    return true;
                }
            }
            PictorialLog.logDebug("FileUtils", "[isAvifFile] file is png");
            return false;
        } catch (FileNotFoundException fe) {
            PictorialLog.logVerbose("FileUtils", "[isAvifFile] FileNotFoundException  " + fe.getMessage() + "  " + filePath);
            return false;
        } catch (IOException e) {
            PictorialLog.logVerbose("FileUtils", "[isAvifFile] IOException  " + e.getMessage() + "   " + filePath);
            return false;
        }
    }

    /**
     * 判断文件夹是否为空
     * 当传入null或者空路径，均返回true
     *
     * @return true-文件夹不存在或者为空；false-情况相反
     */
    public static boolean isEmptyDirectory(final String path) {
        // A path that is null, empty, missing or points to a regular file all count as an empty
        // directory.
        if (path == null || path.isEmpty()) {
            return true;
        }
        File directory = new File(path);
        if (!directory.exists() || !directory.isDirectory()) {
            return true;
        }
        // listFiles returns null when the folder cannot be listed, for example on an I/O error.
        // That case also counts as empty.
        File[] files = directory.listFiles();
        return files == null || files.length == 0;
    }


    /**
     * 判断文件路径不可用或者文件内容为空
     *
     * @param filePath 文件路径
     * @return true-文件不可用或文件内容为空;false-文件可用且文件内容不为空
     */
    public static boolean isFileMissingOrEmpty(final String filePath) {
        if (filePath == null) {
            return true;
        }
        // A path accepted by CommonUtils.isInlayResPath is never checked on disk here, so it
        // always counts as present and non-empty.
        if (CommonUtils.isInlayResPath(filePath)) {
            return false;
        }
        // isFileAvailable fails for empty or missing paths. When it passes, a zero-length file
        // still counts as empty. Example: an existing 0-byte file returns true, and a 10-byte file
        // returns false.
        return !isFileAvailable(filePath) || new File(filePath).length() == 0;
    }

    /**
     * 判断文件路径是否可用
     *
     * @param filePath 文件路径
     * @return true-可用;false-不可用
     */
    public static boolean isFileAvailable(String filePath) {
        if (filePath == null) {
            return false;
        }
        // The same CommonUtils.isInlayResPath exemption applies here, so such paths count as
        // available without a File.exists call.
        return !TextUtils.isEmpty(filePath) && (CommonUtils.isInlayResPath(filePath) || new File(filePath).exists());
    }

    /**
     * 判断文件名中是否存在某个关键字
     *
     * @param path    文件夹路径
     * @param keyword 字符串
     * @return true-不存在，false-存在
     */
    public static boolean isNameAbsentInDirectory(String path, String keyword) {
        // An empty path, a missing folder or a plain file gives true, meaning "absent".
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                // The keyword is a case-sensitive substring of each direct child's name;
                // subfolders are not searched. Example: keyword "tmp" matches "a_tmp.jpg" but not
                // "TMP.jpg".
                if (files[i].getName().contains(keyword)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 读取文件内容
     *
     * @param filePath 文件路径
     */
    public static String readTextFile(String filePath) {
        // The elapsed time is measured only so it can be logged as json2String, the name of the
        // wrapper further down.
        long start = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The file is decoded as UTF-8 line by line. If an IOException occurs, the lines already
        // read are still returned, and a missing file gives "".
        try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(filePath))) {
            try (InputStreamReader inReader = new InputStreamReader(in, StandardCharsets.UTF_8); BufferedReader bufReader = new BufferedReader(inReader)) {
                String line = null;
                while ((line = bufReader.readLine()) != null) {
                    // The separator is added before each line, not after it. A file holding "a\nb"
                    // becomes separator + "a" + separator + "b".
                    stringBuilder.append(System.lineSeparator() + line);
                }
            }
        } catch (IOException e) {
            PictorialLog.logVerbose("FileUtils", "IOException=" + e.getMessage());
        }
        long end = System.currentTimeMillis();
        long time = end - start;
        PictorialLog.logInfo("FileUtils", "json2String operation took " + time + " ms");
        return stringBuilder.toString();
    }

    /**
     * Returns true only if the path is a directory once the call ends. The mkdirs result is
     * ignored and isDirectory is checked again, so a folder created at the same moment by someone
     * else still counts as success.
     */
    public static boolean ensureDirectory(File path) {
        if (path != null) {
            if (!path.isDirectory()) {
                path.mkdirs();
                return path.isDirectory();
            } else {
                return true;
            }
        }
        return false;
    }

    public static boolean ensureParentDirectory(File file) {
        // A file without a parent, such as a bare relative name, has a null getParentFile, and the
        // result is false.
        return file != null && ensureDirectory(file.getParentFile());
    }

    /**
     * Maps an absolute file path to a content URI through the named FileProvider authority. Any
     * exception, including the IllegalArgumentException thrown for a path outside the provider's
     * configured roots, is logged and gives null.
     */
    @Nullable
    public static Uri makeFileProviderUri(Context context, String filePath, String authority) {
        if (filePath == null) {
            PictorialLog.logInfo("FileUtils", "[makeUri] filePath is null and nothing to do.");
            return null;
        }
        Uri uri = null;
        try {
            File file = new File(filePath);
            uri = FileProvider.getUriForFile(context, authority, file);
        } catch (IllegalArgumentException e) {
            PictorialLog.logVerbose("FileUtils", "[makeUri] error = " + e);
        } catch (Exception e) {
            PictorialLog.logVerbose("FileUtils", "makeUri Exception=" + e);
        }
        return uri;
    }

    /**
     * 构建Uri并添加读写权限授权
     * 
     * @param context 上下文
     * @param filePath 文件路径
     * @param authority FileProvider的authority
     * @param enableWriteAssistantPackages 可读写第三方列表
     * @return 返回结果
     */
    @Nullable
    public static Uri makeUriWithPermission(Context context, String filePath, String authority, List<String> enableWriteAssistantPackages) {
        if (filePath == null) {
            PictorialLog.logInfo("FileUtils", "[makeUriWithPermission] filePath is null and nothing to do.");
            return null;
        }
        Uri uri = null;
        try {
            File file = new File(filePath);
            uri = FileProvider.getUriForFile(context, authority, file);
        } catch (IllegalArgumentException e) {
            PictorialLog.logVerbose("FileUtils", "[makeUriWithPermission] error = " + e);
        } catch (Exception e) {
            PictorialLog.logVerbose("FileUtils", "makeUriWithPermission Exception=" + e);
        }
        // Grants happen only when a URI was built. The package list must then be non-null, because
        // it is iterated without a check.
        if (uri != null) {
            for (String writePackage : enableWriteAssistantPackages) {
                // A package that already holds the grant is skipped, so calling this again for the
                // same file does not add duplicate grants.
                if (!UriPermissionUtil.isUriGranted(writePackage, uri)) {
                    UriPermissionUtil.grantUriPermission(writePackage, uri);
                }
            }
        }
        return uri;
    }

    /**
     * File.mkdir creates just this one level, so the parent must already exist for it to return
     * true.
     */
    public static boolean makeDirectory(File file, int mode) {
        return file.mkdir();
    }


    /**
     * createDirectoriesWithMode walks the path from the deepest level that exists downward, which
     * gives every call here a parent that is present.
     */
    public static boolean createDirectories(File dir) {
        return createDirectoriesWithMode(dir, 0755);
    }

    public static boolean createDirectoriesWithMode(File dir, int mode) {
        try {
            Stack<File> stack = new Stack<File>();
            // Missing levels are pushed from the deepest up to the first existing ancestor.
            // Example: if /a exists, creating /a/b/c pushes c, then b, and pops b before c.
            while (dir != null) {
                if (dir.exists()) {
                    break;
                } else {
                    stack.push(dir);
                    dir = dir.getParentFile();
                }
            }
            boolean success = true;
            while (!stack.isEmpty()) {
                dir = stack.pop();
                // After the first failure the remaining levels are popped but not created, and the
                // result stays false.
                if (success) {
                    success = makeDirectory(dir, mode);
                }
            }
            return success;
        } catch (Exception e) {
            return false;
        }
    }

    public static void moveFile(File source, File destination) throws IOException {
        // An existing destination is removed first. File.renameTo does not replace an existing
        // target on every platform.
        if (destination.exists()) {
            if (!destination.delete()) {
                throw new IOException("Unable to delete " + destination);
            }
        }
        // A rename can fail, for example across file systems. In that case the content is copied
        // and then the source is deleted.
        if (!source.renameTo(destination)) {
            copyFile(source, destination);
            if (!source.delete()) {
                // If the source cannot be deleted, the copy is removed again so the file is not
                // left in two places. Which path the exception names tells whether that cleanup
                // worked.
                if (destination.delete()) {
                    throw new IOException("Unable to delete " + source);
                } else {
                    throw new IOException("Unable to delete " + destination);
                }
            }
        }
    }

    /**
     * Missing or empty files short-circuit to "". Paths accepted by the CommonUtils.isInlayResPath
     * check still go on to readFile.
     */
    public static String readFileOrEmpty(final String filePath) {
        if (isFileMissingOrEmpty(filePath)) {
            return "";
        }
        return readFile(filePath);
    }

    /**
     * The whole stream is decoded as UTF-8 in 4096-char chunks. A null stream or an IOException
     * gives null, not a partial string.
     */
    public static String readStreamFully(InputStream in) {
        if (in == null) {
            return null;
        }
        char[] buffer = new char[4096];
        // Closing the reader also closes the stream passed in, so the caller must not reuse it.
        try (InputStreamReader inputStreamReader = new InputStreamReader(in, "UTF-8")) {
            StringBuilder out = new StringBuilder();
            int bytesRead;
            while ((bytesRead = inputStreamReader.read(buffer, 0, buffer.length)) != -1) {
                out.append(buffer, 0, bytesRead);
            }
            return out.toString();
        } catch (IOException e) {
            return null;
        }
    }


    public static String readFile(final String filePath) {
        File file = new File(filePath);
        // A missing file has length 0. Opening it then throws, the exception is caught below, and
        // the method returns "".
        int length = (int) file.length();
        StringBuilder build = new StringBuilder();
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[length];
            // The buffer is sized to the file length, which is truncated to an int. Reads fill it
            // until it is full or the stream ends, and only the bytes read are decoded.
            int offset = 0;
            int bytesRead;
            while (offset < length && (bytesRead = in.read(buffer, offset, length - offset)) != -1) {
                offset += bytesRead;
            }
            build.append(new String(buffer, 0, offset, StandardCharsets.UTF_8));
        } catch (Exception e) {
            PictorialLog.logVerbose("FileUtils", "readFile catch exception = " + e);
        }
        return build.toString();
    }

    /**
     * The result of the rename is ignored, and a missing source does nothing, so callers cannot
     * tell whether the file moved.
     */
    public static void renameFile(String srcFilePath, String destFilePath) {
        File srcFile = new File(srcFilePath);
        File destFile = new File(destFilePath);
        if (srcFile.exists()) {
            srcFile.renameTo(destFile);
        }
    }


    /**
     * JPEG is written at quality 100 by saveBitmapToFile.
     */
    public static boolean saveBitmapAsJpeg(Bitmap bitmap, String fileName) {
        return saveBitmapToFile(bitmap, fileName, Bitmap.CompressFormat.JPEG);
    }

    public static boolean saveBitmapToFile(Bitmap bitmap, String destFileName, Bitmap.CompressFormat format) {
        if (bitmap == null || destFileName == null) {
            return false;
        }
        File destFile = new File(destFileName);
        // Any existing file is deleted and created again, so the bitmap replaces the old content
        // instead of being appended to it.
        if (destFile.exists()) {
            PictorialLog.logInfo("FileUtils", "[saveBitmapTofile] delete File :" + destFile.delete());
        }

        FileOutputStream fileOutputStream = null;
        try {
            PictorialLog.logInfo("FileUtils", "[saveBitmapTofile] createNewFile File :" + destFile.createNewFile());
            try {
                fileOutputStream = new FileOutputStream(destFileName);
            } catch (FileNotFoundException e1) {
                PictorialLog.logInfo("FileUtils", "[saveBitmapTofile] " + destFileName + " is not found");
            }
            // The result is compress's own return value. Exceptions from creating or writing the
            // file are caught below and give false.
            return bitmap.compress(format, 100, fileOutputStream);
        } catch (Exception e) {
            PictorialLog.logVerbose("FileUtils", "[saveBitmapTofile] error:" + e.getMessage());
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Closing zos in finally also closes the outputStream passed in, because ZipOutputStream
     * forwards close.
     */
    public static boolean zipToStream(String srcFile, OutputStream outputStream, boolean needBaseFolder) {
        ZipOutputStream zos = null;
        boolean result = false;
        try {
            zos = new ZipOutputStream(outputStream);
            File srcfile = new File(srcFile);
            // The source's own name is the root entry name. addFileToZip then decides whether to
            // keep that root as a prefix.
            result = addFileToZip(srcfile, zos, srcfile.getName(), needBaseFolder);
        } catch (Exception e) {
            PictorialLog.logVerbose("FileUtils", "toZip, error:" + e.getMessage());
        } finally {
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException e) {
                    PictorialLog.logVerbose("FileUtils", "toZip, error1:" + e.getMessage());
                }
            }
        }
        return result;
    }

    public static boolean unzipFile(File zipFile, File unzipDirectory) {
        java.util.zip.ZipFile zipFile2 = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            // Opening the archive fails for a missing or corrupt file before any directory is
            // created. The outer catch then returns false.
            zipFile2 = new java.util.zip.ZipFile(zipFile);
            if (!unzipDirectory.exists()) {
                createDirectories(unzipDirectory);
            }
            Enumeration<?> enumeration = zipFile2.entries();
            ZipEntry zipEntry = null;
            byte[] buffer = new byte[20 * 1024];
            while (enumeration.hasMoreElements()) {
                // 获取每个条目
                zipEntry = (ZipEntry) enumeration.nextElement();
                File loadFile = null;
                //防止压缩包出现'../../文件'这种路径，导致去操作外部文件
                String zipName = zipEntry.getName();
                // One entry whose name contains "../" makes the method return false at once.
                // Entries already extracted stay on disk.
                if (zipName.contains("../")) {
                    return false;
                }
                // The entry name is added to the target path as it is. Folder entries create the
                // full path, and file entries create their missing parents through createFile.
                loadFile = new File(unzipDirectory + "/" + zipEntry.getName());
                //如果条目是文件夹
                if (zipEntry.isDirectory()) {
                    // 创建或获取文件夹
                    createDirectories(loadFile);
                } else {
                    //如果条目为文件
                    createFile(loadFile);
                    out = new FileOutputStream(loadFile);
                    in = zipFile2.getInputStream(zipEntry);
                    while (true) {
                        //先判断读取文件内容的长度是否为0（表示无内容）
                        int length = in.read(buffer);
                        // A read that returns 0 is tried once more. A second 0 is treated as an
                        // error, and the output is closed before throwing so the partial file is
                        // not left open.
                        if (length == 0) {
                            //再读取，若读取到的长度为<0,表示读取结束；若为=0,表示异常
                            length = in.read(buffer);
                        }
                        // -1 marks the end of the entry. The data is flushed, and the loop ends
                        // before this file's output is closed and set to null.
                        if (length >= 0) {
                            if (length == 0) {
                                in.close();
                                out.flush();
                                out.close();
                                out = null;
                                throw new IOException("can't read when unzip " + zipFile.getName());
                            } else {
                                out.write(buffer, 0, length);
                            }
                        } else {
                            //刷新缓存数据到流里面
                            out.flush();
                            in.close();
                            break;
                        }
                    }
                    out.close();
                    out = null;
                }
            }
            // Every resource that is already closed is null, or is closed again harmlessly, so the
            // calls to closeQuietly in finally are safe on both the success path and the failure
            // path.
            zipFile2.close();
            return true;
        } catch (Exception e) {
            PictorialLog.logInfo("FileUtils", "unZipFile() error == " + e);
            return false;
        } finally {
            closeQuietly(zipFile2);
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    //将srcFiles路径对应的文件或文件夹压缩到zipFile
    public static boolean zipFiles(String srcFiles, File zipFile, boolean needBaseFolder) {
        FileOutputStream fos = null;
        boolean result = false;
        try {
            fos = new FileOutputStream(zipFile);
            // zipToStream closes the FileOutputStream through its ZipOutputStream. The second
            // close here has no effect on an already closed stream.
            result = zipToStream(srcFiles, fos, needBaseFolder);
        } catch (Exception e) {
            PictorialLog.logVerbose("FileUtils", "zipFiles, error:" + e.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    PictorialLog.logVerbose("FileUtils", "zipFiles, error1:" + e.getMessage());
                }
            }
        }
        return result;
    }

    /**
     * 删除文件夹下符合过滤条件的文件或文件夹
     *
     * @return true-存在符合条件的文件；false-没有符合条件的文件
     */
    public static boolean deleteFilesByFilter(File directory, FileFilter filter) {
        if (directory != null && directory.isDirectory()) {
            File[] files = directory.listFiles(filter);
            // The result reports whether the filter matched anything, not whether the deletes
            // worked. Example: one matching file that cannot be deleted still gives true.
            if (files != null && files.length != 0) {
                for (File file : files) {
                    deleteRecursively(file);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Closing null does nothing. An IOException during close is logged and not rethrown, so this
     * can run in finally blocks.
     */
    public static void closeQuietly(Closeable zipFile) {
        try {
            if (zipFile != null) {
                zipFile.close();
            }
        } catch (IOException e) {
            PictorialLog.logInfo("FileUtils", "[closeQuietly] is error == " + e.getMessage());
        }
    }

    /**
     * Writes a file, or a folder's contents, into an open zip stream. needBaseFolder decides
     * whether names keep the folder path. Example: zipping folder "logs" with a.txt and sub/b.txt
     * gives "logs/a.txt" and "logs/sub/b.txt" when it is true, and "a.txt" and "b.txt" when it is
     * false.
     */
    public static boolean addFileToZip(File sourceFile, ZipOutputStream raf, String entryName, boolean needBaseFolder) {
        FileInputStream fis = null;
        try {
            byte[] buf = new byte[1024 * 400];
            int len;
            //待压缩的文件如果是文件，则直接写出文件
            if (sourceFile.isFile()) {
                // The entry is opened before the content is copied and closed afterwards.
                // ZipOutputStream throws on a duplicate entry name, which the outer catch turns
                // into false.
                raf.putNextEntry(new ZipEntry(entryName));
                fis = new FileInputStream(sourceFile);
                while ((len = fis.read(buf)) != -1) {
                    raf.write(buf, 0, len);
                }
                raf.closeEntry();
            } else {
                //如果目录中没有任何文件则直接打包,且需要包含根目录
                // 当前的文件包含其它文件或文件夹
                File[] listFiles = sourceFile.listFiles();
                if (listFiles == null || listFiles.length == 0) {
                    // An empty folder becomes a "name/" entry only when folder paths are kept.
                    // Otherwise it is left out and still counts as success.
                    if (needBaseFolder) {
                        //空文件夹的处理
                        raf.putNextEntry(new ZipEntry(entryName + "/"));
                        // 没有文件，不需要文件的copy
                        raf.closeEntry();
                    }
                    return true;
                }
                // 将文件夹添加到下一级打包目录
                //必须在有文件的情况下才需要加入文件夹对应的层级
                boolean result = true;
                // The && short-circuits, so once one child fails, the remaining siblings are not
                // added at all.
                for (File file : listFiles) {
                    if (needBaseFolder) {
                        result = result && addFileToZip(file, raf, entryName + "/" + file.getName(), needBaseFolder);
                    } else {
                        // Without the base folder, each level passes only the child's own name.
                        // Files in nested folders are therefore stored flat at the archive root.
                        result = result && addFileToZip(file, raf, file.getName(), needBaseFolder);
                    }
                }
                return result;
            }
        } catch (Exception e) {
            PictorialLog.logVerbose("FileUtils", "compress, error:" + e.getMessage());
            return false;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    PictorialLog.logVerbose("FileUtils", "compress, error1:" + e.getMessage());
                }
            }
        }
        return true;
    }

    public static void copyFile(File file1, File file2) throws IOException {
        // The destination's parent folders are created first. A failure there shows up as the
        // FileNotFoundException from opening the output.
        ensureParentDirectory(file2);
        try (InputStream is = new FileInputStream(file1); OutputStream os = new FileOutputStream(file2)) {
            copyStream(is, os);
        }
    }

    /**
     * Copies until end of stream in 4096-byte chunks. Neither stream is closed or flushed here;
     * that is left to the caller.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        int bytesRead;
        while ((bytesRead = in.read(buffer, 0, buffer.length)) != -1) {
            out.write(buffer, 0, bytesRead);
        }
    }

    public static void createFile(File file) throws IOException {
        createFileWithMode(file, 0755);
    }

    /**
     * Returns false when the file already exists. createFile drops that result, so the existing
     * file is simply reused and truncated when it is opened for writing afterwards.
     */
    public static boolean createFileWithMode(File file, int mode) throws IOException {
        File parent = file.getParentFile();
        // A failure to create the parents is not checked. createNewFile then throws an IOException
        // for the missing parent.
        if (parent != null && !parent.exists()) {
            createDirectoriesWithMode(parent, mode);
        }
        return file.createNewFile();
    }


    /**
     * Empties the folder but keeps the folder itself. The name checks apply at every depth, so the
     * listed names are kept in subfolders too.
     */
    public static void clearDirectoryContents(String path) {
        File sourceFile = new File(path);
        File[] contents = sourceFile.listFiles();
        if (contents != null) {
            for (File item : contents) {
                if (item.getName().equals(".config") || item.getName().equals(".debug") || item.getName().equals(".default")) {
                    continue;
                }
                // A subfolder is emptied first. Its delete fails silently if a protected child is
                // still inside it.
                if (item.isDirectory()) {
                    clearDirectoryContents(item.getAbsolutePath());
                    try {
                        item.delete();
                    } catch (Exception e) {
                    }
                } else if (item.exists()) {
                    try {
                        item.delete();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }


    /**
     * This function deletes a file or a directory. If it's a directory, the files
     * in the directory will be deleted first, then the directory itself will be
     * deleted. It returns true if the given file is successfully deleted.
     */
    public static boolean deleteRecursively(File file) {
        // A path that does not exist gives false, not true.
        if (!file.exists()) {
            return false;
        }

        if (file.isFile()) {
            return file.delete();
        }

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                return file.delete();
            }

            boolean isAllSuccess = true;
            for (File child : files) {
                // The && stops at the first child that fails, leaves its later siblings in place
                // and keeps the folder.
                isAllSuccess = isAllSuccess && deleteRecursively(child);
            }
            return isAllSuccess && file.delete();
        }
        // An existing path that is neither a file nor a directory is not removed and counts as
        // success.
        return true;
    }


    /**
     * Deletes one path with a single File.delete. A folder that is not empty fails, and null,
     * missing paths or exceptions all give false.
     */
    public static boolean deleteFile(String deleteFile) {
        try {
            if (deleteFile == null) {
                return false;
            }

            File deleteFileObject = new File(deleteFile);
            boolean result = false;
            if (deleteFileObject.exists()) {
                result = deleteFileObject.delete();
                if (!result) {
                    PictorialLog.logInfo("FileUtils", "[deleteFile] delete file " + deleteFileObject + ", result = " + result);
                }
            }
            return result;
        } catch (Exception e) {
            return false;
        }
    }

    public static void deleteFolder(String folderPath) {
        PictorialLog.logInfo("FileUtils", "deleteFolder, path = " + folderPath);
        File folder = new File(folderPath);
        if (folder.exists() && folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files != null && files.length != 0) {
                boolean result = false;
                for (File file : files) {
                    // Each direct child gets a single File.delete. A subfolder that is not empty
                    // survives, and then the folder delete below fails too; both results are only
                    // logged.
                    result = file.delete();
                    PictorialLog.logInfo("FileUtils", "deleteFolder," + file + ", result = " + result);
                }
            }
            boolean result = folder.delete();
            PictorialLog.logInfo("FileUtils", "deleteFolder," + folderPath + ", result = " + result);
        } else {
            PictorialLog.logError("FileUtils", "deleteFolder," + folderPath + " failed, because file doesn't exist.");
        }
    }

    //将文件流转换为String字符串类型
    public static String readStreamToString(InputStream in) {
        // Decodes with the platform default charset. The stream passed in is always closed, and an
        // IOException gives whatever text was read before it.
        InputStreamReader inputStreamReader = new InputStreamReader(in);
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[1024];
        int bytes = 0;
        try {
            while ((bytes = inputStreamReader.read(buffer)) != -1) {
                sb.append(buffer, 0, bytes);
            }
        } catch (IOException e) {
            PictorialLog.logVerbose("FileUtils", "[file2String] IOException: " + e.getMessage());
        } finally {
            try {
                in.close();
                inputStreamReader.close();
            } catch (IOException e) {
                PictorialLog.logVerbose("FileUtils", "[file2String] IOException: " + e.getMessage());
            }
        }
        return sb.toString();
    }

    /**
     * Searches depth-first for the first file whose absolute path fully matches the regex. Folders
     * are descended into but never matched. Example: ".*\\.json" matches "/data/x/a.json" but not
     * "/data/x".
     */
    public static File findFileByPath(String regex, File directory) {
        if (directory == null || !directory.exists()) {
            return null;
        }
        if (directory.isFile()) {
            return directory.getAbsolutePath().matches(regex) ? directory : null;
        }
        File[] files = directory.listFiles();
        if (files == null) {
            return null;
        }
        for (File file : files) {
            File result = findFileByPath(regex, file);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public static File findDirectoryByPath(String regex, File directory) {
        if (directory == null || !directory.exists() || !directory.isDirectory()) {
            return null;
        }
        File[] files = directory.listFiles();
        if (files == null) {
            return null;
        }
        for (File file : files) {
            // A child folder is tested against the regex before its own contents are searched. The
            // starting folder itself is never matched.
            if (file.isDirectory() && file.getAbsolutePath().matches(regex)) {
                return file;
            }
            File result = findDirectoryByPath(regex, file);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public static String readAssetFile(Context context, String fileName) {
        if (context == null) {
            return null;
        }
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            // readStreamFully already closes the asset stream. The call to closeQuietly in finally
            // covers the case where open throws after the stream was partly set up, and closing
            // twice is harmless.
            return readStreamFully(is);
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Returns the free space in mebibytes: block size times available blocks, divided by 1048576.
     * Example: 4096-byte blocks with 262144 available give 1073741824 bytes, which is 1024. An
     * empty path or one StatFs rejects gives Long.MAX_VALUE, so space checks always pass.
     */
    public static long getAvailableSize(String diskDir) {
        if (TextUtils.isEmpty(diskDir)) {
            return Long.MAX_VALUE;
        }
        try {
            StatFs sf = new StatFs(diskDir);
            return sf.getBlockSizeLong() * sf.getAvailableBlocksLong() / (1024 * 1024);
        } catch (IllegalArgumentException e) {
            PictorialLog.logDebug("FileUtils", "IllegalArgumentException availablesize");
            return Long.MAX_VALUE;
        }
    }

    public static long getDataAvailableSize() {
        // The same MB unit and the same Long.MAX_VALUE fallback apply when the FileUtils2 data
        // directory is empty or invalid.
        long availableSize = FileUtils3.getAvailableSize(FileUtils2.getDataDirectory());
        PictorialLog.logDebug("FileUtils", "getDataAvailableSize, availableSize = " + availableSize);
        return availableSize;
    }

    /**
     * Appends every file or folder whose absolute path fully matches the regex to the caller's
     * list. A matching folder is added as a whole and not descended into, so its contents never
     * appear twice.
     */
    public static void collectMatchingFiles(File directory, List<File> result, String regex) {
        if (directory == null || !directory.exists()) {
            return;
        }
        if (directory.isFile()) {
            if (directory.getAbsolutePath().matches(regex)) {
                result.add(directory);
                return;
            }
        } else if (directory.isDirectory()) {
            if (directory.getAbsolutePath().matches(regex)) {
                result.add(directory);
                return;
            }
            File[] files = directory.listFiles();
            if (files == null || files.length == 0) {
                return;
            }
            for (File file : files) {
                collectMatchingFiles(file, result, regex);
            }
        }
    }

    /**
     * Sums file lengths through all subfolders. A path that is not a directory has listFiles null
     * and adds 0.
     */
    public static long getDirectorySize(File directory) {
        long size = 0;
        // Folder entries add only the sizes of their contents, never their own size on disk.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    size += getDirectorySize(file);
                } else {
                    size += file.length();
                }
            }
        }
        return size;
    }

    /**
     * Blocks for at most 1500 ms while Glide resolves or downloads the url into its disk cache, so
     * it belongs on a background thread. Any failure, a timeout included, gives null.
     */
    public static String getCachedFilePath(String url) {
        try {
            // 最长只1.5秒查询
            return ((File) Glide.with(BaseApplication.getApplication()).downloadOnly().load(url).submit()
                    .get(1500, TimeUnit.MILLISECONDS)).getPath();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Same as getCachedFilePath, but the caller chooses the wait in milliseconds.
     */
    public static String getCachedFilePathWithTimeout(String url, long timeout) {
        try {
            return ((File) Glide.with(BaseApplication.getApplication())
                    .downloadOnly()
                    .load(url)
                    .submit()
                    .get(timeout, TimeUnit.MILLISECONDS)).getPath();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Builds the expected path from the app cache directory, a fixed folder name and getSafeKey.
     * It does not check that the file exists.
     */
    public static String getImageDiskCachePath(String url) {
        return BaseApplication.getApplication().getCacheDir() + File.separator + "image_manager_disk_cache" + File.separator + getSafeKey(url);
    }

    /**
     * A stat-safe text for the value: "" for null, the items joined by "," for a collection, the
     * value's own text otherwise.
     */
    public static String toSafeString(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof java.util.Collection) {
            StringBuilder sb = new StringBuilder();
            for (Object item : (java.util.Collection<?>) value) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(item);
            }
            return sb.toString();
        }
        return value.toString();
    }

    /**
     * The key is a SHA-256 digest fed first by EmptyKeySignature and then by UrlCacheKey for the
     * url. It is written as hex with ".0" added. Any exception gives null.
     */
    public static String getSafeKey(String key) {
        try {
            MessageDigest messageDigest
                    = MessageDigest.getInstance("SHA-256");
            // The order of the two updateDigest calls is part of the key. Swapping them gives a
            // different hash, so existing files would no longer be found.
            EmptyKeySignature.obtain().updateDigest(messageDigest);
            new UrlCacheKey(key).updateDigest(messageDigest);
            String safeKey = HexUtils.toHexString(messageDigest.digest());
            PictorialLog.logInfo("DiskLruCacheWrapper", "safekey: " + safeKey);
            return safeKey + ".0";
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Delegates formatting to JsonUtils.listToJson. A null result becomes "", so callers never get
     * null.
     */
    public static String joinPaths(List<String> paths) {
        String result = JsonUtils.listToJson(paths);
        return result == null ? "" : result;
    }

    public static long getPhoneStorageAvailableSize() {
        // Free space of the FileUtils2 phone storage directory, in MB, with the same
        // Long.MAX_VALUE fallback.
        long availableSize = FileUtils3.getAvailableSize(FileUtils2.getPhoneStorageDirectory());
        PictorialLog.logDebug("FileUtils", "getPhoneStorageAvailableSize, availableSize = " + availableSize);
        return availableSize;
    }

    public static Uri grantReadWritePermissions(Context context, Uri uri, List<String> grantPrefixesList) {
        if (uri != null && context != null && grantPrefixesList != null) {
            for (String prefix : grantPrefixesList) {
                // Prefix grants cover every URI under this one. Both read and write flags are
                // granted.
                context.grantUriPermission(prefix, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            }
        }
        return uri;
    }

    /** The disk cache path of the image at the url (see FileUtils2.getImageDiskCachePath). */
    public static String getGlideFilePath(String url) {
        // Only delegates to FileUtils2, so the path rules are defined there.
        return FileUtils2.getImageDiskCachePath(url);
    }

    /** Deletes a folder's children the filter picks, under the name the share controller calls. */
    public static boolean deleteFilteredChildren(File directory, FileFilter filter) {
        return deleteFilesByFilter(directory, filter);
    }

    /** A json file's text, under the name the light app util reads. */
    public static String json2String(String filePath) {
        return readTextFile(filePath);
    }
}
