package app.backup;

/**
 * One file of a backup item: its data type (the item decides what a type means), the name of its
 * file in the item's backup folder, and the path of the app's own data it is made from.
 */
public class BackupItemData {
    private final int dataType;
    private final String backupFileName;
    private final String originalDataFilePath;

    public BackupItemData(int dataType, String backupFileName, String originalDataFilePath) {
        this.dataType = dataType;
        this.backupFileName = backupFileName;
        this.originalDataFilePath = originalDataFilePath;
    }

    public int getDataType() {
        return dataType;
    }

    public String getBackupFileName() {
        return backupFileName;
    }

    public String getOriginalDataFilePath() {
        return originalDataFilePath;
    }

    @Override
    public String toString() {
        return "BackupItemData{type=" + dataType + ", file=" + backupFileName + ", from=" + originalDataFilePath + "}";
    }
}
