package com.heytap.pictorial.core.vm;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the slide screen's shared view data while the screen is active; the screen marks it
 * inactive when it goes and clears it a little later.
 */
public final class ViewModelHolder {
    private static final ViewModelHolder INSTANCE = new ViewModelHolder();
    private final Map<String, Object> data = new HashMap<>();
    private volatile boolean active;

    public static ViewModelHolder getInstance() {
        return INSTANCE;
    }

    public void setActive(boolean active) {
        this.active = active;
    }


    public synchronized void clearData() {
        // A screen opened again within the delay keeps its data.
        if (!active) {
            data.clear();
        }
    }

    public synchronized void release() {
        if (!active) {
            data.clear();
        }
    }
}
