package common;

import android.content.Context;

import java.io.File;

/** Paths of the remote SDK's files. */
public class NetworkUtils {
    /**
     * The folder the remote file provider serves: the app's external files folder, where the
     * detail service keeps its ad files (.adtemp).
     */
    public static String getRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getPath();
    }
}
