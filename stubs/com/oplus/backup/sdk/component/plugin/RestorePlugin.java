// Stand-in for the OPlus backup & restore SDK's RestorePlugin: a plugin that reads the app's data
// back from the restore folder.
package com.oplus.backup.sdk.component.plugin;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

public abstract class RestorePlugin extends BRPlugin {
    public abstract void onRestore(Bundle bundle);

    /** The backup's files are only read. */
    @Override
    protected int defaultFileMode() {
        return ParcelFileDescriptor.MODE_READ_ONLY;
    }
}
