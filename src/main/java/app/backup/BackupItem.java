package app.backup;

import java.util.List;

/**
 * A backup item: its name (also the name of its folder under the backup root) and its files.
 */
public class BackupItem {
    private final String name;
    private final List<BackupItemData> itemDataList;

    public BackupItem(String name, List<BackupItemData> itemDataList) {
        this.name = name;
        this.itemDataList = itemDataList;
    }

    /** The name as one shared string, so paths built from it share it too. */
    public String getInternedName() {
        return name.intern();
    }

    public List<BackupItemData> getItemDataList() {
        return itemDataList;
    }

    @Override
    public String toString() {
        return "BackupItem{" + name + ", " + itemDataList + "}";
    }
}
