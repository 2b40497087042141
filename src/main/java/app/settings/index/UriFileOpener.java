/*
 * Opens a file descriptor for a URI in the given mode.
 */
package app.settings.index;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

public interface UriFileOpener {
    ParcelFileDescriptor openFile(Uri uri, String str) throws Exception;
}
