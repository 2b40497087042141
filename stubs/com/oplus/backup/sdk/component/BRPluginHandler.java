// Stand-in for the OPlus backup & restore SDK's BRPluginHandler: the plugin's channel back to the
// backup app (its progress reports).
package com.oplus.backup.sdk.component;

import android.os.Bundle;

/** Keeps the last progress a plugin reported; a host may subclass it to hear each report. */
public class BRPluginHandler {
    private volatile Bundle lastProgress;

    public void updateProgress(Bundle progress) {
        lastProgress = progress;
    }

    public Bundle getLastProgress() {
        return lastProgress;
    }
}
