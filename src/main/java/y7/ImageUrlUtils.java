package y7;

import android.content.Context;

/**
 * Builds the url an image is requested from. No resizing rule of an image server is known here,
 * so the url goes out as given, whatever size is asked for.
 */
public class ImageUrlUtils {

    public static void init() {
    }

    public static String buildDefaultUrl(Context context, String url, int width, int height, int urlMode) {
        return url;
    }

    public static String buildUrl(Context context, String url, int width, int height, int urlMode,
            int urlOption, boolean dynamicWebp) {
        return url;
    }
}
