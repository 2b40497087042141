/*
 * Runnable that tells the installer task's listener that installation has started.
 */
package com.nearme.instant.minigame.game;

public final class InstallStartNotifier implements Runnable {

    public final CoreInstallTask installer;

    public InstallStartNotifier(CoreInstallTask h) {
        installer = h;
    }

    @Override
    public final void run() {
        installer.listener.onInstallStart();
    }
}
