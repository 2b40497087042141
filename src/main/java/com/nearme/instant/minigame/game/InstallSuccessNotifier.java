/*
 * Runnable that tells the holder task's listener that installation has succeeded.
 */
package com.nearme.instant.minigame.game;

public final class InstallSuccessNotifier implements Runnable {

    public final CoreInstallTask holder;

    public InstallSuccessNotifier(CoreInstallTask h) {
        holder = h;
    }

    @Override
    public final void run() {
        holder.listener.onInstallSuccess();
    }
}
