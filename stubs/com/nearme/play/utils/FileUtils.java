// Stand-in for com.nearme.play.utils.FileUtils (mini-game SDK, not served): file helpers; the plain ones come from the engine's FileUtils.
package com.nearme.play.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils extends com.nearme.instant.minigame.game.utils.FileUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    private static boolean copy(InputStream in, OutputStream out) {
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    public static boolean copyFile(File from, File to) {
        try {
            File parent = to.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            return copy(new FileInputStream(from), new FileOutputStream(to));
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyFile(Context context, String from, Uri to) {
        if (to == null) {
            return false;
        }
        try {
            OutputStream out = context.getContentResolver().openOutputStream(to);
            return out != null && copy(new FileInputStream(from), out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies a file or a folder tree; with overwrite false, files already at the target stay. */
    public static boolean copyRF(File from, File to, boolean overwrite) {
        if (from.isDirectory()) {
            if (!to.exists() && !to.mkdirs()) {
                return false;
            }
            File[] children = from.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!copyRF(child, new File(to, child.getName()), overwrite)) {
                        return false;
                    }
                }
            }
            return true;
        }
        if (to.exists() && !overwrite) {
            return true;
        }
        return copyFile(from, to);
    }

    public static String getFileFromContentUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static Uri insertImageFileByMediaStore(Context context, String fileName, String imageType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + imageType);
        try {
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            return null;
        }
    }

    /** Reads length bytes, or all of the stream when length is 0 or less. */
    public static byte[] readStreamAsBytes(InputStream in, int length, boolean close) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int total = 0;
            int n;
            while ((length <= 0 || total < length)
                    && (n = in.read(buf, 0, length <= 0 ? buf.length : Math.min(buf.length, length - total))) != -1) {
                out.write(buf, 0, n);
                total += n;
            }
            return out.toByteArray();
        } finally {
            if (close) {
                closeQuietly(in);
            }
        }
    }

    public static String readStreamAsString(InputStream in, boolean close) throws IOException {
        return new String(readStreamAsBytes(in, 0, close), StandardCharsets.UTF_8);
    }

    public static byte[] readFileAsBytes(File file) throws IOException {
        return readStreamAsBytes(new FileInputStream(file), 0, true);
    }

    public static String readFileAsString(String path) throws IOException {
        return readStreamAsString(new FileInputStream(path), true);
    }

    public static boolean saveToFile(byte[] data, File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(data);
                return true;
            } finally {
                closeQuietly(out);
            }
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean saveToFile(String content, File file) {
        return saveToFile(content.getBytes(StandardCharsets.UTF_8), file);
    }
}
