package com.nearme.instant.minigame.game;

/**
 * Calls onRemoveSuccess on the owning CoreRemoveTask's listener once posted to that task's
 * handler.
 */
public final class RemoveSuccessNotifier implements Runnable {
    public final CoreRemoveTask owner;

    public RemoveSuccessNotifier(CoreRemoveTask coreRemoveTask) {
        this.owner = coreRemoveTask;
    }

    @Override
    public final void run() {
        this.owner.listener.onRemoveSuccess();
    }
}
