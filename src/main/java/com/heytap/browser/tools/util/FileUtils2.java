/*
 * File helpers for closing quietly, creating directories, reading a whole file as text, and
 * writing text. A write goes to a sibling ".tmp" file first and is then renamed over the target,
 * so the target changes only after the full content is flushed. Failures come back as null or
 * false rather than as exceptions.
 */
package com.heytap.browser.tools.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import log.Logger2;

public class FileUtils2 {

    public static final String TAG = "h";

    //关闭
    public static void closeQuietly(Closeable closeable) {
        // Null is ignored and any throwable from close is swallowed, so it can be called in a
        // finally block without hiding an earlier error.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {

            }
        }
    }

    /**
     * The result of mkdirs is ignored and the final isDirectory check decides, so a directory made
     * by another thread in the meantime still counts. Null gives false.
     */
    public static boolean ensureDirectory(File dir) {
        if (dir != null) {
            if (!dir.isDirectory()) {
                dir.mkdirs();
                return dir.isDirectory();
            } else
                return true;
        }
        return false;
    }

    public static boolean ensureParentDirectory(File f) {
        // A file whose getParentFile is null, such as a bare relative name, gives false.
        return f != null && ensureDirectory(f.getParentFile());
    }

    public static String readText(File srcFile) {
        // Gives null for a null, missing, non-regular or unreadable file and on any read error. It
        // reads with FileReader in the platform default charset, 4096 chars at a time.
        if (srcFile == null || !srcFile.isFile() || !srcFile.canRead()) {
            return null;
        }

        char[] buff = new char[4096];
        FileReader reader = null;
        try {
            reader = new FileReader(srcFile);
            StringBuilder sb = new StringBuilder();
            while (true) {
                int ret = reader.read(buff,0,buff.length);
                if (ret == -1) {
                    break;
                }
                sb.append(buff,0,ret);
            }
            return  sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(reader);
        }
        return null;
    }

    /**
     * 将一段字符串，写入到指定文件路径
     *
     * @param storeFile
     *            文件的绝对路径，可以包含不存在的目录
     * @param content
     *            写入内容
     * @return 是否写入成功
     */
    public static boolean writeText(File storeFile, String content) {
        return writeTextInternal(storeFile, content, true);
    }

    /**
     * With mustNew false an existing file is left untouched and false is returned; otherwise it is
     * replaced once the new content has been written.
     */
    public static boolean writeTextInternal(File storeFile, String content, boolean mustNew) {
        boolean succ = false;

        // 文件存在
        if ((storeFile.exists())) {
            if (!mustNew) {
                return succ;
            }
        }

        // 写入到临时文件
        File tmpFile = new File(storeFile.getAbsolutePath() + ".tmp");
        // The result is not checked. If the directory is still missing, the FileWriter throws,
        // which is logged and gives false.
        ensureParentDirectory(tmpFile);
        FileWriter writer = null;
        try {
            writer = new FileWriter(tmpFile);
            // Null content is written as an empty file.
            writer.write(content == null ? "" : content);
            writer.flush();
            // 写入临时文件之后，重命名为目标文件
            // 无法删除现有文件时不重命名
            if (!storeFile.exists() || storeFile.delete()) {
                succ = tmpFile.renameTo(storeFile);
            }
        } catch (Exception e) {
            Logger2.w(TAG, e, "writeText");
        } finally {
            closeQuietly(writer);
            if (!succ) {
                // 写入或重命名失败，删除临时文件
                tmpFile.delete();
            }
        }
        return succ;
    }
}
