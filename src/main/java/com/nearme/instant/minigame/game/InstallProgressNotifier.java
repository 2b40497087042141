/*
 * Runnable that, when run, forwards one install progress value captured at construction to the
 * holder's listener.
 */
package com.nearme.instant.minigame.game;

public final class InstallProgressNotifier implements Runnable {

    public final CoreInstallTask holder;
    public final float progress;

    public InstallProgressNotifier(CoreInstallTask h, float p) {
        holder = h;
        progress = p;
    }

    @Override
    public final void run() {
        holder.listener.onInstallProgress(progress);
    }
}
