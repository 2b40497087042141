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

    public static File getVideoCacheDir(Context context) {
        File dir = new File(new File(context.getCacheDir(), "release"), "video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
