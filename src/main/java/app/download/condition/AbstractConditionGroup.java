/*
 * Keeps an ordered set of download conditions and registers itself as listener on each. It answers
 * which condition blocks a download: either the first one failing for a given download, or the
 * first self-checking one that is unmet. Subclasses supply onConditionChanged to react when any
 * registered condition changes.
 */
package app.download.condition;

import com.nearme.download.platform.CommonDownloadInfo;
import com.nearme.download.platform.condition.base.ConditionCheck;
import com.nearme.download.platform.condition.base.ConditionListener;
import com.nearme.download.platform.condition.base.ConditionSnapshotGroup;
import com.nearme.download.platform.condition.base.DownloadCondition;

import download.log.DownloadLogger;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractConditionGroup implements ConditionListener {

    /**
     * A copy-on-write list lets the loops below iterate over a stable snapshot even if conditions
     * are added or cleared from another thread meanwhile.
     */
    public CopyOnWriteArrayList<DownloadCondition> conditions = new CopyOnWriteArrayList<DownloadCondition>();

    public void addCondition(DownloadCondition condition) {
        // Duplicates are skipped in the list, but addListener below still runs on every call,
        // including repeated adds of the same condition.
        if (!containsCondition(condition)) {
            conditions.add(condition);
        }
        DownloadLogger.debug("auto_download", "addCondition:" + condition);
        condition.addListener(this);
    }

    public void clearConditions() {
        DownloadLogger.debug("auto_download", "clearCondition");
        // Each condition is unregistered before the list is emptied, so cleared conditions no
        // longer call onConditionChanged on this group.
        for (DownloadCondition condition : conditions) {
            if (condition != null) {
                condition.removeListener(this);
            }
        }
        conditions.clear();
    }


    public boolean containsCondition(DownloadCondition condition) {
        return conditions.contains(condition);
    }

    public ConditionSnapshotGroup snapshot() {
        return new ConditionSnapshotGroup(conditions);
    }

    public boolean hasConditions() {
        return !conditions.isEmpty();
    }

    public DownloadCondition findFailedCondition(CommonDownloadInfo downloadInfo) {
        // Checks in insertion order and returns the first failure; null means every condition
        // passed or the list is empty.
        for (DownloadCondition condition : conditions) {
            if (condition != null) {
                if (!condition.isSatisfied(downloadInfo)) {
                    return condition;
                }
            }
        }
        return null;
    }

    public DownloadCondition findUnmetFlexibleCondition() {
        for (DownloadCondition condition : conditions) {
            // Only ConditionCheck instances are tested, with their own parameterless isSatisfied;
            // other conditions are ignored, so an empty or check-free list yields null.
            if (condition instanceof ConditionCheck) {
                if (!((ConditionCheck) condition).isSatisfied()) {
                    return condition;
                }
            }
        }
        return null;
    }


}
