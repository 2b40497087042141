package com.nearme.instant.minigame.game;

import android.os.Bundle;

/**
 * Passes the listed core bundles to the owning task's listener through onListSuccess; bundles is
 * null when no installed core was found.
 */
public final class ListSuccessNotifier implements Runnable {
    public final Bundle[] bundles;
    public final CoreListTask owner;

    public ListSuccessNotifier(CoreListTask coreListTask, Bundle[] bundleArr) {
        this.owner = coreListTask;
        this.bundles = bundleArr;
    }

    @Override
    public final void run() {
        this.owner.listener.onListSuccess(this.bundles);
    }
}
