package com.heytap.pictorial.data.provider;

/**
 * The slide screen's session state that its stat reports read: whether a session is open and how
 * it was finished (1 when the screen closed itself).
 */
public final class DataProvider {
    private static final DataProvider INSTANCE = new DataProvider();

    private boolean initialized;
    private int finishType;

    private DataProvider() {
    }

    public static DataProvider getInstance() {
        return INSTANCE;
    }

    /** Opens a new session: no finish type yet. */
    public synchronized void init() {
        initialized = true;
        finishType = 0;
    }

    public void refresh() {
        init();
    }

    public synchronized void setFinishType(int finishType) {
        this.finishType = finishType;
    }
}
