/*
 * Static file helpers for folders, copies, renames, deletes, listings, JSON reads and string
 * writes. Copy, JSON read and write catch I/O failures and return false or null, and the listing
 * helpers add nothing for a folder they can't list, so callers must check results rather than
 * catch exceptions.
 */
package com.nearme.instant.minigame.game.utils;

import org.json.JSONObject;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * File helpers of the mini-game package and core installs.
 */
public class FileUtils {

    /**
     * True when the folder exists or was just made with its missing parents; false when the path
     * is a plain file or creation fails.
     */
    public static boolean validateDirectory(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean copyFile(String from, String to) {
        File target = new File(to);
        File parent = target.getParentFile();
        if (parent != null) {
            validateDirectory(parent);
        }
        // An existing target is overwritten; a missing source or any read or write error returns
        // false, and a partly written target is left behind.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean renameFile(String from, String to) {
        return new File(from).renameTo(new File(to));
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // A missing path counts as deleted; a non-empty folder can't be removed by File.delete and
        // gives false.
        return !file.exists() || file.delete();
    }

    /**
     * Children go first because File.delete only removes an empty folder; the first failure stops
     * the walk and leaves the rest in place, and a null or missing file counts as success.
     */
    public static boolean deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                if (!deleteRecursive(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /** Deletes what the folder holds, except the files the filter keeps; the folder stays. */
    public static void deleteFilesInFolder(String folder, FileFilter keep) {
        File[] children = new File(folder).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A null filter keeps nothing, so the folder is emptied.
            if (keep == null || !keep.accept(child)) {
                deleteRecursive(child);
            }
        }
    }

    /**
     * A missing path or a plain file also counts as empty, since list() gives null for both.
     */
    public static boolean isDirectoryEmpty(String path) {
        String[] names = new File(path).list();
        return names == null || names.length == 0;
    }

    /**
     * Appends direct subfolders only, adding to the caller's list without clearing it.
     */
    public static void getCurrentPathAllSubDir(String path, List<String> out) {
        File[] children = new File(path).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                out.add(child.getAbsolutePath());
            }
        }
    }

    /**
     * With recursive false, subfolders are skipped rather than listed, so only plain files are
     * ever added.
     */
    public static void getCurrentPathAllSubFile(String path, List<String> out, boolean recursive) {
        File[] children = new File(path).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                if (recursive) {
                    getCurrentPathAllSubFile(child.getAbsolutePath(), out, true);
                }
            } else {
                out.add(child.getAbsolutePath());
            }
        }
    }

    public static JSONObject readJsonFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            // read may return fewer bytes than asked, so this loops until the buffer is full or
            // the stream ends; off then bounds the decoded text.
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            return new JSONObject(new String(data, 0, off, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject readJsonObjectFromFile(String path) {
        return readJsonFile(new File(path));
    }

    public static boolean writeStringToFile(File file, String content) {
        File parent = file.getParentFile();
        if (parent != null) {
            validateDirectory(parent);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String ensurePathEndsWithSlash(String path) {
        return path.endsWith("/") ? path : path + "/";
    }

    /**
     * Example: "/x/game.so.zip" without extension gives "game.so", as only the last dot is cut;
     * ".cfg", whose dot is at index 0, stays whole.
     */
    public static String getFileName(String path, boolean withExtension) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return withExtension || dot <= 0 ? name : name.substring(0, dot);
    }
}
