// Stands in for the nearme download platform SDK's downloadfile.DownloadFileCleaner: removes what a
// cancelled download left on disk (the file, its temp file and its v4 resume record).
package downloadfile;

import app.download6.DownloadTaskInfo;
import app.storage2.DownloadFiles;
import app.storage2.PersistenceFiles;

public final class DownloadFileCleaner {
    private DownloadFileCleaner() {
    }

    public static void delete(DownloadTaskInfo info) {
        if (info == null || info.dir == null || info.name == null) {
            return;
        }
        DownloadFiles.deleteFile(info.getFilePath());
        DownloadFiles.deleteTmpFile(info.dir, info.name);
        PersistenceFiles.deleteCfgV4(info.dir, info.name);
    }
}
