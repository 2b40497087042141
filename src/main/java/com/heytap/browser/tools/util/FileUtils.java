/*
 * Static helpers for file system work: copying, moving and recursive deletion, reading files,
 * streams and app assets into bytes or text, writing text, bytes, bitmaps and streams to files,
 * and zipping or unzipping. The stream copy method is the shared core: it moves data in
 * BUFFER_SIZE chunks, and file copy, readFile into a stream, readFileData and writeInputStream all
 * route through it. Several writers first write to a sibling path ending in TMP_SUFFIX and then
 * move or rename it onto the target. Unzipping runs doUnzipFile, then writeZipEntry, then
 * writeInputStream, and the zip stream stays open across entries.
 */
package com.heytap.browser.tools.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.heytap.browser.tools.log.LogEx;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * 文件操作与读写的实现.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";
    /**
     * @hide
     */
    public static final String TMP_SUFFIX = ".tmp";
    /**
     * @hide
     */
    public static final String DAT_SUFFIX = ".dat";

    /**
     * Chunk size of 4096, used by the stream copy and by the character read in readFile(File).
     */
    private static final int BUFFER_SIZE = 1024 * 4;


    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private FileUtils() {
    }

    /**
     * 无异常的关闭，delegate {@link Closeable#close()}
     */
    public static void closeQuietly(Closeable closeable) {
        // Accepting null lets finally blocks pass streams whose opening threw before they were
        // assigned.
        if (closeable == null) {
            return;
        }
        // Catches Throwable, so runtime errors raised by close are swallowed as well as
        // IOException.
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }

    /**
     * 拷贝文件.
     */
    public static void copy(File src, File dest) throws IOException {
        // Both start as null so the finally block closes only whichever stream was actually
        // opened.
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(src);
            // FileOutputStream creates dest or truncates an existing dest before any bytes are
            // copied.
            fos = new FileOutputStream(dest);
            copy(fis, fos);
        } finally {
            closeQuietly(fis);
            closeQuietly(fos);
        }
    }

    /**
     * 拷贝内容，从输入流到输出流.
     */
    public static void copy(InputStream in, OutputStream out)
            throws IOException {
        // Neither stream is closed here; the caller keeps ownership of both.
        byte[] buf = new byte[BUFFER_SIZE];
        int n;
        // Only n bytes are written per pass, so the last partial chunk is handled: a 5000-byte
        // input is written as 4096 bytes and then 904 bytes.
        while (-1 != (n = in.read(buf, 0, buf.length))) {
            out.write(buf, 0, n);
        }
    }

    /**
     * 删除文件.
     */
    public static void deleteFile(File file) {
        if (file == null)
            return;
        // Children are deleted depth first because File.delete fails on a non-empty directory.
        if (file.isDirectory()) {
            // listFiles returns null on an I/O error, and then the children are skipped.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        // The result is ignored, so a failed deletion is silent.
        file.delete();
    }

    /**
     * 当文件存在时则删除.
     */
    public static boolean deleteIfExists(File file) {
        // A null or missing file counts as already deleted and returns true.
        if (file == null || !file.exists()) {
            return true;
        }
        // Not recursive: a non-empty directory makes this return false.
        return file.delete();
    }

    /**
     * 当文件存在时则删除.
     */
    public static boolean deleteIfExists(File file, boolean barid) {
        if (file == null || !file.exists()) {
            return true;
        }
        // When barid is true, directories are emptied recursively before they are deleted.
        if (barid && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    // Stops at the first child that cannot be deleted, so the children processed
                    // earlier are already gone.
                    if (!deleteIfExists(child, true)) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }

    public static boolean doUnzipFile(File input, File output) {
        ZipInputStream in = null;
        boolean result = true;
        // Any Throwable, including the IOException that writeZipEntry raises for an entry outside
        // output, ends the loop and gives false; entries already extracted stay on disk.
        try {
            in = new ZipInputStream(new FileInputStream(input));
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                writeZipEntry(in, entry, output);
            }
        } catch (Throwable e) {
            LogEx.e(TAG, e, "doUnzipFile");
            result = false;
        } finally {
            closeQuietly(in);
        }
        return result;
    }

    /**
     * Builds each entry name from the parent path: with a null base and a directory "dir" holding
     * "a.txt", the entry is "dir/a.txt". A directory with no files produces no entry.
     */
    public static void doZipImpl(ZipOutputStream zo, String base, File file) throws IOException {
        if (base == null) {
            base = "";
        }
        // The slash is added only for a non-empty base, so top-level names get no leading "/".
        if (base.length() > 0) {
            base = base + "/";
        }
        base = base + file.getName();

        if (file.isFile()) {
            zo.putNextEntry(new ZipEntry(base));
            // readFile closes only its own input stream, so zo stays open for the following
            // entries.
            readFile(file, zo);
            zo.closeEntry();
        } else if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File f : children) {
                    doZipImpl(zo, base, f);
                }
            }
        }
    }

    /**
     * Maps a unit name, ignoring case, to a byte multiplier; null or any unrecognised text gives
     * 1. 1024 * 1024 * 1024 is 1073741824, which still fits in int.
     */
    public static long getUnitFromString(String unit) {
        if ("kb".equalsIgnoreCase(unit)) {
            return 1024;
        }
        if ("mb".equalsIgnoreCase(unit)) {
            return 1024 * 1024;
        }
        if ("gb".equalsIgnoreCase(unit)) {
            return 1024 * 1024 * 1024;
        }
        if ("tb".equalsIgnoreCase(unit)) {
            return 0;
        }
        return 1;
    }

    /**
     * If file is a regular file, it is renamed onto tmp after tmp is deleted; if that rename
     * fails, file itself is returned. Otherwise tmp is returned, whether or not it exists.
     */
    public static File load(File file, File tmp) {
        if (file.isFile()) {
            tmp.delete();
            if (!file.renameTo(tmp)) {
                return file;
            }
        }
        return tmp;
    }

    public static boolean makeDirs(File dir) {
        if (dir == null) {
            return false;
        }
        // Success is judged by whether the directory exists after mkdirs, so a directory created
        // concurrently still counts.
        if (!dir.isDirectory()) {
            dir.mkdirs();
            return dir.isDirectory();
        }
        return true;
    }

    public static boolean makeParentDirs(File file) {
        // A file with no parent path gives a null parent, and makeDirs then returns false.
        return file != null && makeDirs(file.getParentFile());
    }

    /**
     * 移动源文件到目标文件.
     */
    public static void move(File src, File dest) throws IOException {
        // dest is removed first, because renameTo may fail when the target exists.
        if (dest.exists() && !dest.delete()) {
            throw new IOException("Unable to delete " + dest);
        }
        if (src.renameTo(dest)) {
            return;
        }
        // Copy fallback for when rename fails, such as across file systems.
        copy(src, dest);
        if (!src.delete()) {
            // If src cannot be deleted after the copy, dest is deleted too so that only one copy
            // remains, and the failure is reported against src.
            if (!dest.delete()) {
                throw new IOException("Unable to delete " + dest);
            }
            throw new IOException("Unable to delete " + src);
        }
    }

    public static ZipOutputStream newZipOutputStream(File dest)
            throws IOException {
            try {
                return new ZipOutputStream(new FileOutputStream(dest));
            } catch (FileNotFoundException e) {
                // The FileNotFoundException is replaced by an IOException that has no message.
                throw new IOException();
            }
    }

    /**
     * 通过Asset打开一个文本文件输入流.
     */
    public static InputStream openAssetInputStream(Context context, String assetPath) {
        // Returns null when the asset cannot be opened; the caller must close a non-null stream.
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(assetPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    /**
     * 通过Asset加载一个文本文件内容.
     */
    public static String readAssetFileText(Context context, String assetPath) {
        // A null or empty path returns null without touching the AssetManager.
        if (TextUtils.isEmpty(assetPath)) {
            return null;
        }
        AssetManager assetManager = context.getAssets();
        InputStream ins = null;
        String result = null;
        try {
            ins = assetManager.open(assetPath);
            // Decodes with the platform default charset; any failure leaves result null.
            result = new String(readStream(ins));
        } catch (Exception e) {
        } finally {
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static String readFile(File f) {
        // A null, non-regular or unreadable file returns null, as does any read error.
        if (f != null && f.isFile() && f.canRead()) {
            char[] buf = new char[BUFFER_SIZE];
            FileReader fr = null;
            try {
                fr = new FileReader(f);
                StringBuilder sb = new StringBuilder();
                int n;
                while (-1 != (n = fr.read(buf, 0, buf.length))) {
                    sb.append(buf, 0, n);
                }
                return sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeQuietly(fr);
            }
        }
        return null;
    }

    /**
     * 读取文件内容，输出到{@link OutputStream}中.
     */
    public static void readFile(File file, OutputStream os) throws IOException {
        FileInputStream fis = null;
        try {
            // Only fis is closed; os stays open for the caller, which is what lets doZipImpl
            // stream several files into one ZipOutputStream.
            fis = new FileInputStream(file);
            copy(fis, os);
        } finally {
            closeQuietly(fis);
        }
    }

    public static byte[] readFileData(File file) {
        byte[] result = null;

        // Returns null for a null or non-regular file and for any error during the read.
        if (file != null && file.isFile()) {
            ByteArrayOutputStream bos = null;
            FileInputStream fis = null;
            try {
                bos = new ByteArrayOutputStream();
                fis = new FileInputStream(file);
                copy(fis, bos);
                result = bos.toByteArray();
            } catch (Throwable e) {
            } finally {
                closeQuietly(bos);
                closeQuietly(fis);
            }
        }
        return result;
    }

    public static byte[] readStream(InputStream in) {
        // The input stream is not closed here.
        byte[] buffer = new byte[1024];
        int len;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            while ((len = in.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // Bytes read before the error are discarded and a zero-length array is returned.
            return "".getBytes();
        }
        return bos.toByteArray();
    }

    public static String readText(InputStream is) throws IOException {
        char[] buffer = new char[1024];
        StringBuilder builder = new StringBuilder();
        InputStreamReader reader = new InputStreamReader(is);
        try {
            int nRead;
            while (-1 != (nRead = reader.read(buffer))) {
                builder.append(buffer, 0, nRead);
            }
        } finally {
            // Closing the reader also closes is, so the caller must not reuse the stream.
            closeQuietly(reader);
        }
        return builder.toString();
    }

    public static String readTextNonException(InputStream is) {
        try {
            // Returns null instead of propagating an IOException.
            return readText(is);
        } catch (IOException ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    /**
     * Deletes everything inside dir but keeps dir itself; a null path or a non-directory does
     * nothing.
     */
    public static void removeAllChildren(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
    }

    /**
     * Moves the content of tmp into bak. If file is a regular file, bak is deleted, tmp is renamed
     * to bak and file is deleted. If not, and bak is missing, tmp is simply renamed to bak. If bak
     * exists, bak is first renamed to file, then tmp is renamed to bak and file is deleted.
     */
    public static boolean save(File file, File bak, File tmp) {
        if (file.isFile()) {
            bak.delete();
            if (tmp.renameTo(bak)) {
                return file.delete();
            }
            return false;
        }
        if (!bak.isFile()) {
            return tmp.renameTo(bak);
        }
        if (bak.renameTo(file)) {
            return tmp.renameTo(bak) && file.delete();
        }
        return false;
    }

    public static boolean writeAssetFile(Context context, String assetFile, String outputFile) {
        File output = new File(outputFile);
        // Stops early if the parent directories of the output cannot be created.
        if (!makeParentDirs(output)) {
            return false;
        }
        AssetManager assets = context.getAssets();
        boolean result = false;
        InputStream in = null;
        try {
            in = assets.open(assetFile);
            if (in != null) {
                // Stages the asset through a ".tmp" sibling and then moves it onto outputFile; a
                // failure is thrown as an IOException and leaves result false.
                writeInputStream(output, in);
                result = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        return result;
    }

    /**
     * The boolean result is discarded.
     */
    public static void writeBitmap(Bitmap bitmap, String outName) {
        writeBitmap(new File(outName), bitmap);
    }

    public static boolean writeBitmap(File file, Bitmap bitmap) {
        // An existing file that cannot be deleted gives false, so a stale image is never silently
        // kept.
        if (!deleteIfExists(file)) {
            return false;
        }
        makeParentDirs(file);
        boolean result = false;
        FileOutputStream fos = null;
        try {
            // createNewFile returns false if the file reappeared in the meantime, and result stays
            // false.
            if (file.createNewFile()) {
                fos = new FileOutputStream(file);
                result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }
        } catch (Throwable ignored) {
        } finally {
            closeQuietly(fos);
            // Any failure deletes the file, so no partial or empty image is left behind.
            if (!result) {
                file.delete();
            }
        }
        return result;
    }

    public static boolean writeBytes(File file, byte[] bytes) {
        return writeBytes(file, bytes, true);
    }

    public static boolean writeBytes(File file, byte[] bytes, boolean overwrite) {
        // With overwrite false, an existing file is left untouched and false is returned; with
        // true it must be deleted first.
        if (file.exists()) {
            if (!overwrite) {
                return false;
            }
            if (!file.delete()) {
                return false;
            }
        }
        makeParentDirs(file);

        boolean result = false;
        // Bytes are staged at the target path plus ".tmp" and then moved onto the target.
        File tmp = new File(file.getAbsolutePath() + TMP_SUFFIX);
        BufferedOutputStream fos = null;
        try {
            fos = new BufferedOutputStream(new FileOutputStream(tmp));
            fos.write(bytes);
            fos.flush();
            move(tmp, file);
            result = true;
        } catch (Exception e) {
            LogEx.e(TAG, e, "writeText");
        } finally {
            closeQuietly(fos);
            // Runs on success and on failure; after a successful move tmp no longer exists.
            tmp.delete();
        }
        return result;
    }

    public static void writeInputStream(File file, InputStream in) throws IOException {
        // Converts the boolean failure into an IOException and leaves in open.
        if (!writeInputStream(file, in, false)) {
            throw new IOException(String.format("writeInputStream:[%s] failure", file.getAbsolutePath()));
        }
    }

    /**
     * closeInput chooses whether in is closed; writeZipEntry needs it left open so the next entry
     * can be read.
     */
    public static boolean writeInputStream(File file, InputStream in, boolean closeInput) {
        makeParentDirs(file);

        boolean result = false;
        File tmp = new File(file.getAbsolutePath() + TMP_SUFFIX);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tmp);
            copy(in, fos);
            // move deletes any existing file first, so an existing target is replaced.
            move(tmp, file);
            result = true;
        } catch (Exception ignored) {
            ignored.printStackTrace();
        } finally {
            closeQuietly(fos);
            if (closeInput) {
                closeQuietly(in);
            }
            tmp.delete();
        }
        return result;
    }

    public static boolean writeText(File file, String text) {
        return writeText(file, text, true);
    }

    /**
     * Same overwrite rule as writeBytes, but tmp is renamed directly onto file, with no copy
     * fallback.
     */
    public static boolean writeText(File file, String text, boolean overwrite) {
        if (file.exists()) {
            if (!overwrite) {
                return false;
            }
            if (!file.delete()) {
                return false;
            }
        }
        boolean result = false;
        File tmp = new File(file.getAbsolutePath() + TMP_SUFFIX);
        FileWriter fw = null;
        try {
            makeParentDirs(tmp);
            fw = new FileWriter(tmp);
            // A null text writes an empty file instead of failing.
            if (text == null) {
                text = "";
            }
            fw.write(text);
            fw.flush();
            result = tmp.renameTo(file);
        } catch (Exception e) {
            LogEx.w(TAG, e, "writeText");
        } finally {
            closeQuietly(fw);
            // tmp is removed only when the rename did not happen.
            if (!result) {
                tmp.delete();
            }
        }
        return result;
    }

    /**
     * Writes straight into file with no temporary file, replacing any existing content.
     */
    public static boolean writeTextImmediately(File file, String text) {
        makeParentDirs(file);

        boolean result = false;
        FileWriter fw = null;
        try {
            fw = new FileWriter(file);
            if (text == null) {
                text = "";
            }
            fw.write(text);
            fw.flush();
            result = true;
        } catch (Exception e) {
            LogEx.w(TAG, e, "writeText");
        } finally {
            closeQuietly(fw);
        }
        return result;
    }

    public static void writeZipEntry(ZipInputStream in, ZipEntry entry, File outDir) throws IOException {
        if (entry == null) {
            return;
        }
        // Entry names come from the archive and may contain "..", so the resolved path has to be
        // checked.
        File targetFile = new File(outDir.getAbsolutePath() + File.separator + entry.getName());
        // 拒绝解压到目标目录之外的条目
        if (!targetFile.getCanonicalPath().startsWith(outDir.getCanonicalPath() + File.separator)) {
            throw new IOException(String.format("illegal zip entry:[%s]", entry.getName()));
        }
        if (entry.isDirectory()) {
            if (!makeDirs(targetFile)) {
                throw new IOException(String.format("makeDirs:[%s] failure", targetFile.getAbsolutePath()));
            }
            return;
        }
        if (!makeParentDirs(targetFile)) {
            throw new IOException(String.format("makeParentDirs:[%s] failure", targetFile.getAbsolutePath()));
        }
        // Writes through the two-argument writeInputStream, which leaves the zip stream open; the
        // copy ends at the end of the current entry.
        writeInputStream(targetFile, in);
    }
}
