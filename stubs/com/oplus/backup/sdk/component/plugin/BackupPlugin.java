// Stand-in for the OPlus backup & restore SDK's BackupPlugin: a plugin that writes the app's data
// into the backup folder.
package com.oplus.backup.sdk.component.plugin;

import android.os.Bundle;

public abstract class BackupPlugin extends BRPlugin {
    public abstract void onBackup(Bundle bundle);
}
