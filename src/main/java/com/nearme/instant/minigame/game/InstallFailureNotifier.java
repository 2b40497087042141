/*
 * Runnable that, when run, delivers an install error to the holder task's listener through
 * onInstallFailure.
 */
package com.nearme.instant.minigame.game;

public final class InstallFailureNotifier implements Runnable {

    public final CoreInstallTask holder;
    public final Throwable e;

    public InstallFailureNotifier(CoreInstallTask h, Exception error) {
        holder = h;
        e = error;
    }

    @Override
    public final void run() {
        holder.listener.onInstallFailure(e);
    }
}
