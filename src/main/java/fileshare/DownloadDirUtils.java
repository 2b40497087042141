package fileshare;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a file of the space SDK with another app: a content URI from the SDK's file provider
 * (authority com.platform.spacesdk.file.spacefileprovider, in the manifest), with read access
 * granted to that app.
 */
public final class DownloadDirUtils {
    public static final String AUTHORITY = "com.platform.spacesdk.file.spacefileprovider";

    private DownloadDirUtils() {
    }

    public static String grantReadFileUri(Context context, String packageName, File file) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri.toString();
    }
}
