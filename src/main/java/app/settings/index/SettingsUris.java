package app.settings.index;

import android.net.Uri;

public class SettingsUris {
    public static Uri buildUri(String authority, String path, String key) {
        // appendPath encodes each segment, so a slash inside key stays within its segment.
        return new Uri.Builder().scheme("content").authority(authority).appendPath(path).appendPath(key).build();
    }
}
