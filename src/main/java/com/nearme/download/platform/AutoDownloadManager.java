/*
 * Decides, whenever download conditions change, which downloads held by a CommonDownloadManager
 * should start, fail or be left alone. registerConditionListener installs default conditions on a
 * CommonConditionGroup and makes this object its listener, so each new snapshot arrives in
 * onSnapshotGroup and goes on to applyConditionSnapshot. A group-wide failure fails preparing and
 * running downloads that also miss their own conditions. Otherwise, with auto download enabled and
 * no unmet flexible condition, FAILED and RESERVED downloads that pass are restarted, and running
 * ones that fail are stopped. restartUnfinishedDownloads and startAllUnfinishedDownloads do a
 * similar restart on demand, and the condition group is cleared once no download is left in an
 * active state.
 */
package com.nearme.download.platform;

import android.content.Context;

import app.download.condition.CommonConditionGroup;
import com.nearme.download.platform.condition.base.ConditionSnapshotGroup;
import com.nearme.download.platform.condition.base.ConditionSnapshotListener;
import com.nearme.download.platform.condition.base.DownloadCondition;
import com.nearme.network.download.exception.DownloadException;
import download.log.DownloadLogger;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AutoDownloadManager implements ConditionSnapshotListener {
    public CommonDownloadManager downloadManager;
    public CommonConditionGroup conditionManager;

    public AutoDownloadManager(Context context, CommonDownloadManager manager) {
        this.downloadManager = manager;
        this.conditionManager = new CommonConditionGroup(context);
    }

    @Override
    public void onSnapshotGroup(ConditionSnapshotGroup snapshotGroup) {
        applyConditionSnapshot(snapshotGroup);
    }

    /**
     * Clears the conditions when the manager holds no downloads or none is PREPARE, STARTED,
     * FAILED or RESERVED; for example a map holding only FINISHED and PAUSED downloads clears
     * them, while one FAILED entry keeps them.
     */
    public void clearConditionIfIdle() {
        AbstractMap<String, CommonDownloadInfo> downloadInfos = downloadManager.getDownloadInfos();
        if (downloadInfos == null || downloadInfos.size() == 0) {
            conditionManager.clearConditions();
            return;
        }
        List<CommonDownloadInfo> downloadInfoList = new ArrayList(downloadInfos.values());
        boolean isListActive = false;
        for (int i = 0; i < downloadInfoList.size(); i++) {
            CommonDownloadInfo downloadInfo = downloadInfoList.get(i);
            if (
                    downloadInfo.getStatus() == CommonDownloadInfo.CommonDownloadStatus.PREPARE ||
                    downloadInfo.getStatus() == CommonDownloadInfo.CommonDownloadStatus.STARTED ||
                            downloadInfo.getStatus() == CommonDownloadInfo.CommonDownloadStatus.FAILED ||
                            isReserved(downloadInfo)
            ) {
                isListActive = true;
            }
        }
        if (!isListActive) {
            conditionManager.clearConditions();
        }
    }

    /**
     * A group-wide failure is acted on even when auto download is disabled; the disabled flag only
     * logs a warning here and skips the restart part below.
     */
    public final void applyConditionSnapshot(ConditionSnapshotGroup snapshotGroup) {

        if (!downloadManager.isAutoDownloadEnabled()) {
            DownloadLogger.warn("auto_download", "auto download is not allowed!");
        }

        // buildFailure gives one exception for the whole snapshot; when it exists,
        // pauseAllDownloads fails downloads with it and nothing is restarted in this pass.
        DownloadException commonFailException = snapshotGroup.buildFailure();
        if (commonFailException != null) {
            DownloadLogger.warn("auto_download", "common condition not satisfied : " + commonFailException.getMessage());
            pauseAllDownloads(commonFailException);
            return;
        }

        if (downloadManager.isAutoDownloadEnabled() && conditionManager.findUnmetFlexibleCondition() == null) {

            AbstractMap<String, CommonDownloadInfo> downloadInfos = downloadManager.getDownloadInfos();
            Map<String, CommonDownloadInfo> passConditionMap = new HashMap();
            Map<String, DownloadException> failConditionMap = new HashMap();
            // Each non-null entry goes into exactly one of two maps under its map key: with no
            // per-download failure into the pass map, otherwise its exception into the fail map.
            if (downloadInfos != null) {
                Iterator iterator = downloadInfos.keySet().iterator();
                while (iterator.hasNext()) {

                    String key = (String) iterator.next();
                    CommonDownloadInfo downloadInfo = (CommonDownloadInfo)downloadInfos.get(key);
                    if (downloadInfo == null) {
                        continue;
                    }
                    DownloadException failException = snapshotGroup.checkFailure(downloadInfo);
                    if (failException == null) {
                        passConditionMap.put(key, downloadInfo);
                    } else {
                        failConditionMap.put(key, failException);
                    }
                }
            }

            List<CommonDownloadInfo> passConditionList = new ArrayList(passConditionMap.values());
            List<String> activeDownloadIdList = downloadManager.getActiveKeys();
            List<String> reservedDownloadIdList = new ArrayList();
            // The reserved keys are copied into a new list, so the reserved-key loop below works
            // on the keys as they were before any start in this pass.
            reservedDownloadIdList.addAll(downloadManager.getReservedKeys());
            List<CommonDownloadInfo> writingDownloadInfoList = new ArrayList();

            int index;
            CommonDownloadInfo downloadInfo;
            for (index = 0; index < passConditionList.size(); ++index) {
                downloadInfo = passConditionList.get(index);
                // Read together, the clauses let a download through only when its status is FAILED
                // or RESERVED; for example STARTED is neither, so the last clause skips it, and
                // PAUSED is skipped by the middle clause.
                if (downloadInfo == null
                        || downloadInfo.getStatus() != CommonDownloadInfo.CommonDownloadStatus.PREPARE &&
                        downloadInfo.getStatus() != CommonDownloadInfo.CommonDownloadStatus.FAILED &&
                        downloadInfo.getStatus() != CommonDownloadInfo.CommonDownloadStatus.STARTED
                        && !isReserved(downloadInfo)
                        || downloadInfo.getStatus() != CommonDownloadInfo.CommonDownloadStatus.FAILED && !isReserved(downloadInfo)) {
                    continue;
                }

                // Downloads whose id is already an active key start at once; those neither active
                // nor reserved are gathered and started after the loop, and reserved, inactive
                // ones are left for the reserved-key loop.
                if (activeDownloadIdList.contains(downloadManager.getDownloadId(downloadInfo))) {
                    downloadManager.verifyAndStart(downloadInfo);
                } else if (!reservedDownloadIdList.contains(downloadManager.getDownloadId(downloadInfo))) {
                    writingDownloadInfoList.add(downloadInfo);
                }
            }

            for (int i = 0; i < writingDownloadInfoList.size(); ++i) {
                downloadInfo = writingDownloadInfoList.get(i);
                downloadManager.verifyAndStart(downloadInfo);
            }

            // A reserved id that is not active starts only if the same key passed its conditions
            // in passConditionMap; an id absent from that map is left as it is.
            for (String id : reservedDownloadIdList) {
                if (!activeDownloadIdList.contains(id) && passConditionMap.containsKey(id)) {
                    downloadInfo = passConditionMap.get(id);
                    downloadManager.verifyAndStart(downloadInfo);
                }
            }

            // Of the downloads that failed their own checks, only STARTED or PREPARE ones are
            // failed, each with its own exception; FAILED, PAUSED or RESERVED ones keep their
            // status.
            for (String id : failConditionMap.keySet()) {
                downloadInfo = downloadInfos.get(id);
                if (downloadInfo != null && (downloadInfo.getStatus() == CommonDownloadInfo.CommonDownloadStatus.STARTED ||
                        downloadInfo.getStatus() == CommonDownloadInfo.CommonDownloadStatus.PREPARE)) {
                    downloadManager.failDownload(downloadInfo, failConditionMap.get(id));
                }
            }

        }
    }

    /**
     * The body runs only while the group has no conditions, so repeated calls neither add the
     * defaults twice nor reset the listener; the manager's network checker, or null when it has
     * none, goes to addDefaultConditions.
     */
    public void registerConditionListener() {
        if (!conditionManager.hasConditions()) {
            if (downloadManager.getNetworkChecker() != null) {
                conditionManager.addDefaultConditions(downloadManager.getNetworkChecker());
            } else {
                conditionManager.addDefaultConditions(null);
            }

            conditionManager.setListener(this);
        }
    }

    /**
     * Returns false when no conditions are registered at all, even though none failed; for example
     * after clearConditions every download counts as not satisfied.
     */
    public boolean isConditionSatisfied(CommonDownloadInfo downloadInfo) {
        return conditionManager.hasConditions() && conditionManager.findFailedCondition(downloadInfo) == null;
    }

    public final boolean isReserved(CommonDownloadInfo downloadInfo) {
        return downloadInfo != null && downloadInfo.getStatus() == CommonDownloadInfo.CommonDownloadStatus.RESERVED;
    }

    /**
     * Only STARTED or PREPARE downloads that fail isConditionSatisfied are failed with the given
     * exception; since that check is false with no registered conditions, all of them fail in that
     * case.
     */
    public void pauseAllDownloads(DownloadException exception) {
        DownloadLogger.warn("auto_download", "pauseAllDownloadTask for : " + exception.getMessage());

        AbstractMap<String, CommonDownloadInfo> downloadInfos = downloadManager.getDownloadInfos();
        if (downloadInfos != null && downloadInfos.size() != 0) {
            List<CommonDownloadInfo> downloadInfoList = new ArrayList(downloadInfos.values());
            for (int index = 0; index < downloadInfoList.size(); ++index) {
                CommonDownloadInfo downloadInfo = downloadInfoList.get(index);
                if ((downloadInfo.getStatus() == CommonDownloadInfo.CommonDownloadStatus.STARTED ||
                        downloadInfo.getStatus() == CommonDownloadInfo.CommonDownloadStatus.PREPARE) && !isConditionSatisfied(downloadInfo)) {
                    downloadManager.failDownload(downloadInfo, exception);
                }
            }
        } else {
            DownloadLogger.debug("auto_download", "pauseDownloadTask not found task can be pause");
        }

    }

    /**
     * Starts the unfinished downloads only when auto download is enabled, at least one condition
     * is registered and no flexible condition is unmet; the two warnings only log and change
     * nothing.
     */
    public void restartUnfinishedDownloads() {
        boolean conditionExist = conditionManager.hasConditions();
        DownloadCondition notSatisfyCondition = conditionManager.findUnmetFlexibleCondition();

        boolean conditionSatisfied = conditionExist && (notSatisfyCondition == null);

        if (notSatisfyCondition != null) {
            DownloadLogger.warn("auto_download", "restartAllUnDownloadTask condition:" + notSatisfyCondition.getConditionName() + "#not satisfied");
        }

        if (!downloadManager.isAutoDownloadEnabled()) {
            DownloadLogger.warn("auto_download", "auto download is not allowed!");
        }

        if (downloadManager.isAutoDownloadEnabled() && conditionSatisfied) {
            startAllUnfinishedDownloads();
        }
    }


    /**
     * Unlike applyConditionSnapshot, the per-download check here is isConditionSatisfied, and the
     * reserved-key pass starts any reserved, inactive id present in the map without checking
     * conditions.
     */
    public void startAllUnfinishedDownloads() {
        DownloadLogger.warn("auto_download", "startAllUnFinishedDownloadInfo");
        AbstractMap<String, CommonDownloadInfo> downloadInfos = downloadManager.getDownloadInfos();
        if (downloadInfos != null && downloadInfos.size() != 0) {
            List<CommonDownloadInfo> downloadInfoList = new ArrayList(downloadInfos.values());
            List<String> activeDownloadIdList = downloadManager.getActiveKeys();
            List<String> reservedDownloadIdList = new ArrayList();
            reservedDownloadIdList.addAll(downloadManager.getReservedKeys());

            boolean isListActive = false;
            List<CommonDownloadInfo> writingDownloadInfoList = new ArrayList();
            for (int i = 0; i < downloadInfoList.size(); ++i) {
                CommonDownloadInfo downloadInfo = downloadInfoList.get(i);

                if (downloadInfo.getStatus() != CommonDownloadInfo.CommonDownloadStatus.PREPARE
                        && downloadInfo.getStatus() != CommonDownloadInfo.CommonDownloadStatus.FAILED
                        && downloadInfo.getStatus() != CommonDownloadInfo.CommonDownloadStatus.STARTED
                        && !isReserved(downloadInfo)) {
                    continue;
                }

                // Set for any PREPARE, FAILED, STARTED or RESERVED entry, before the narrower test
                // below, so running downloads alone keep the conditions from being cleared.
                isListActive = true;

                // Only FAILED or RESERVED downloads go on to be started; PREPARE and STARTED ones
                // have only been counted as active.
                if (downloadInfo.getStatus() != CommonDownloadInfo.CommonDownloadStatus.FAILED && !isReserved(downloadInfo)) {
                    continue;
                }

                // An active download that misses its conditions is not started here; unless its id
                // is reserved it drops into the deferred list, where it starts only if its status
                // is RESERVED.
                if (activeDownloadIdList.contains(downloadManager.getDownloadId(downloadInfo)) && isConditionSatisfied(downloadInfo)) {
                    downloadManager.verifyAndStart(downloadInfo);
                } else if (!reservedDownloadIdList.contains(downloadManager.getDownloadId(downloadInfo))) {
                    writingDownloadInfoList.add(downloadInfo);
                }
            }

            for (int i = 0; i < writingDownloadInfoList.size(); ++i) {
                CommonDownloadInfo downloadInfo = writingDownloadInfoList.get(i);
                if (isReserved(downloadInfo) || isConditionSatisfied(downloadInfo)) {
                    downloadManager.verifyAndStart(downloadInfo);
                }
            }

            for (String id : reservedDownloadIdList) {
                if (!activeDownloadIdList.contains(id) && downloadInfos.containsKey(id)) {
                    CommonDownloadInfo downloadInfo = downloadInfos.get(id);
                    downloadManager.verifyAndStart(downloadInfo);
                }
            }

            // With nothing preparing, running, failed or reserved, the conditions are cleared, as
            // with an empty map below.
            if (!isListActive) {
                DownloadLogger.warn("auto_download", "startAllUnFinishedDownloadInfo unfound clearCondition");
                conditionManager.clearConditions();
                return;
            }

        } else {
            DownloadLogger.warn("auto_download", "startAllUnFinishedDownloadInfo clearCondition");
            conditionManager.clearConditions();
            return;
        }
    }



}
