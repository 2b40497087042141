/*
 * Persists log entries through a PicLogRepo, keyed by the log string, with a retry count for each
 * entry. recordFailure raises the stored count and drops the entry once the count exceeds three;
 * otherwise saveLog updates the existing row or inserts a new one.
 */
package pictorial.log;

import com.heytap.local.entity.PicLog;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.repo.PicLogRepo;

import io.reactivex.Maybe;

import java.util.List;

public class PicLogManager {

    public PicLogRepo repo;

    public PicLogManager() {
        this.repo = new PicLogRepo();
    }

    public void deleteLog(String log) {
        this.repo.deletePicLogByLog(log);
    }

    public void saveLog(PicLog newLog) {
        // blockingGet blocks the calling thread; an empty Maybe yields null, which leads to the
        // insert branch.
        PicLog log = this.repo.getPicLogByLog(newLog.getLog()).blockingGet();
        if (log != null) {
            // A null count on the new log is stored as 1.
            this.repo.updateLogRetryCount(newLog.getLog(), newLog.get_count() != null ? newLog.get_count() : 1);
        } else {
            this.repo.insertItem(newLog);
            PictorialLog.logInfo("LogManager", "[insertLogInfo] insert log success, " + newLog.getLog());
        }
    }

    public Maybe<List<PicLog>> getAllLogs() {
        return this.repo.queryAllLogInfos();
    }

    public Maybe<PicLog> getLog(String log) {
        return this.repo.getPicLogByLog(log);
    }

    public void recordFailure(PicLog log) {
        PicLog dbLog = getLog(log.getLog()).blockingGet();
        if (dbLog != null) {
            // For example, a stored count of 2 becomes 3 and the entry is kept; a stored count of
            // 3 becomes 4, which is greater than 3, so the entry is deleted.
            log.set_count(dbLog.get_count() + 1);
        } else {
            log.set_count(1);
        }
        if (log.get_count() > 3) {
            deleteLog(log.getLog());
        } else {
            saveLog(log);
        }
    }

}
