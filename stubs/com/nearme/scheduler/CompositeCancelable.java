// Stand-in for com.nearme.scheduler.CompositeCancelable (task SDK, not served): cancels a group of cancelables together.
package com.nearme.scheduler;

import java.util.HashSet;
import java.util.Set;

public class CompositeCancelable implements Cancelable {
    private final Set<Cancelable> items = new HashSet<>();
    private volatile boolean canceled;

    public void add(Cancelable c) {
        boolean cancelNow;
        synchronized (this) {
            cancelNow = canceled;
            if (!cancelNow) {
                items.add(c);
            }
        }
        if (cancelNow) {
            c.cancel();
        }
    }

    /** Takes the item out of the group and cancels it. */
    public void remove(Cancelable c) {
        boolean removed;
        synchronized (this) {
            removed = items.remove(c);
        }
        if (removed) {
            c.cancel();
        }
    }

    @Override
    public void cancel() {
        Set<Cancelable> copy;
        synchronized (this) {
            if (canceled) {
                return;
            }
            canceled = true;
            copy = new HashSet<>(items);
            items.clear();
        }
        for (Cancelable c : copy) {
            c.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
