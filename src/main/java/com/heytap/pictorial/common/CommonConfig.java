package com.heytap.pictorial.common;

/**
 * Process-wide flags about the state of the app's storage; set when the old database could not be
 * opened (RoomDataBaseHelper.validateMigration).
 */
public final class CommonConfig {
    private static final CommonConfig INSTANCE = new CommonConfig();

    private volatile boolean databaseOpenFailed;

    private CommonConfig() {
    }

    public static CommonConfig getInstance() {
        return INSTANCE;
    }

    public void setDatabaseOpenFailed(boolean failed) {
        databaseOpenFailed = failed;
    }
}
