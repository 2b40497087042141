package com.cyberia.haokan.lehualock.business.release_works.file;

import android.content.Context;

import java.io.File;

/**
 * Where the edit page writes the trimmed videos it makes for a release (files/release/video).
 */
public final class ReleaseFileManager {

    private ReleaseFileManager() {
    }

    public static File getVideoDir(Context context) {
        File dir = new File(new File(context.getFilesDir(), "release"), "video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
