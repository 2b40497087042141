/*
 * Takes one snapshot of each given condition so that checks run against one fixed state, and turns
 * a failing snapshot into a DownloadException. checkFailure tests each snapshot's flag against an
 * info and converts the first unmet one; buildFailure instead uses the parameterless
 * ConditionCheck test. A snapshot named NetworkCondition yields a NoNetWorkException subtype that
 * carries the flag, so callers can catch it as a network error.
 */
package com.nearme.download.platform.condition.base;

import com.nearme.download.platform.CommonDownloadInfo;
import com.nearme.network.download.exception.DownloadException;
import com.nearme.network.download.exception.NoNetWorkException;

import java.util.ArrayList;
import java.util.List;

/**
 * 用来保存当时所有状态快照
 */
public class ConditionSnapshotGroup {
    public final List<ConditionSnapshot> snapshots = new ArrayList<>();

    /**
     * A null list gives an empty group, for which both checks find nothing and return null.
     */
    public ConditionSnapshotGroup(List<DownloadCondition> list) {
        if (list != null) {
            for (DownloadCondition dc : list) {
                snapshots.add(dc.createSnapshot());
            }
        }
    }


    /**
     * Null in gives null out, meaning no unmet condition; other names give a plain
     * DownloadException with message "name#detail".
     */
    public static DownloadException createException(ConditionSnapshot condition, CommonDownloadInfo info) {
        final DownloadException downloadException = new DownloadException();

        if (condition == null) {
            return null;
        } else {
            if (condition.getName().equals("NetworkCondition")) {
                final NoNetworkExceptionWithCondition e2 = new NoNetworkExceptionWithCondition();
                e2.setMessage(condition.getDetail(info));
                e2.setStateFlagSnapshot(condition.getFlag());
                return e2;
            } else {
                downloadException.setMessage(condition.getName() + "#" + condition.getDetail(info));
                return downloadException;
            }
        }
    }

    /**
     * The list order decides which unmet condition is reported when several fail.
     */
    public ConditionSnapshot findUnmet(CommonDownloadInfo info) {
        for (ConditionSnapshot snapshot : snapshots) {
            if (!snapshot.isSatisfied(info)) {
                return snapshot;
            }
        }
        return null;
    }

    /**
     * Snapshots made by DownloadCondition.createSnapshot are plain ConditionSnapshot objects and
     * are skipped here. When several fail, each overwrites the last, so the final failing one in
     * list order is returned, with "name#flags" as its message.
     */
    public DownloadException buildFailure() {
        DownloadException e = null;
        for (ConditionSnapshot snapshot : snapshots) {
            if (snapshot instanceof ConditionCheck && (!((ConditionCheck) snapshot).isSatisfied())) {
                if (snapshot.getName().equals("NetworkCondition")) {
                    final NoNetworkExceptionWithCondition e2 = new NoNetworkExceptionWithCondition();
                    e2.setStateFlagSnapshot(snapshot.getFlag());
                    e = e2;
                } else {
                    e = new DownloadException();
                }
                e.setMessage(snapshot.toString());
            }
        }
        return e;
    }

    public DownloadException checkFailure(CommonDownloadInfo info) {
        return createException(findUnmet(info), info);
    }

    /**
     * The private constructor means only this group creates it; getMessage returns the custom
     * message set here.
     */
    public static class NoNetworkExceptionWithCondition extends NoNetWorkException {
        private int realCondition;
        private String customMessage;

        private NoNetworkExceptionWithCondition() {

        }

        @Override
        public String getMessage() {
            return customMessage;
        }

        public int getStateFlagSnapshot() {
            return realCondition;
        }

        @Override
        public void setMessage(String customMessage) {
            this.customMessage = customMessage;
        }

        public void setStateFlagSnapshot(int realCondition) {
            this.realCondition = realCondition;
        }
    }

}
