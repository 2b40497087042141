package com.cyberia.haokan.lehualock.business.release_works.upload;

import android.content.Context;

import java.io.File;

/**
 * Where the release pages keep the files they make for an upload (video covers under
 * cache/release/video).
 */
public final class ReleaseFileManager {

    private ReleaseFileManager() {
    }

    /** The last upload left the home page: the files made for uploads (cache/release) go. */
    public static void clearFiles(Context context) {
        deleteTree(new File(context.getCacheDir(), "release"));
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    public static File getVideoCacheDir(Context context) {
        File dir = new File(new File(context.getCacheDir(), "release"), "video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
