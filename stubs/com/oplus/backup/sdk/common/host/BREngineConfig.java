// Stand-in for the OPlus backup & restore SDK's BREngineConfig: where the backup app keeps this
// run's files (the backup and restore root folders).
package com.oplus.backup.sdk.common.host;

public class BREngineConfig {
    private String backupRootPath;
    private String restoreRootPath;

    public String getBackupRootPath() {
        return backupRootPath;
    }

    public void setBackupRootPath(String backupRootPath) {
        this.backupRootPath = backupRootPath;
    }

    public String getRestoreRootPath() {
        return restoreRootPath;
    }

    public void setRestoreRootPath(String restoreRootPath) {
        this.restoreRootPath = restoreRootPath;
    }

    @Override
    public String toString() {
        return "BREngineConfig{backup=" + backupRootPath + ", restore=" + restoreRootPath + "}";
    }
}
