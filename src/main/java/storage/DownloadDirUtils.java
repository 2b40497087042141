package storage;

import android.content.Context;

import java.io.File;

/** Where the space SDK keeps its downloads: a "space_download" folder in the app's files. */
public final class DownloadDirUtils {
    private DownloadDirUtils() {
    }

    public static String getDownloadDir(Context context) {
        File dir = new File(context.getFilesDir(), "space_download");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
