/*
 * Drives one image pull's progress through the subject in DownloadStateManager. Each report builds
 * a new PullState, copies the fields it keeps from the subject's current value, changes one thing
 * and publishes it, so subscribers always get a whole snapshot. The expected order is
 * onAddressSuccess or reportAddressFailed, then reportDownloadStart, then one success or failure
 * per image, then reportPullFinished or reportNoImagesToDownload. Static id lists shared by these
 * calls drop repeat per-image events and feed the final statistics.
 */
package com.heytap.pictorial.core.download;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.repo.ImageGroup;
import com.heytap.pictorial.core.stat.PullImageStat;

import java.util.ArrayList;
import java.util.List;

public class PullImageHelper {
  /**
   * These are the values stored in PullState.state; elsewhere here 3 is used for "nothing to
   * download" and ACTION_DOWNLOAD_START + 1 (5) for per-image progress.
   */
  public static int ACTION_ADDRESS_OK = 1;
  public static int ACTION_ADDRESS_FAILED = 2;
  public static int ACTION_DOWNLOAD_START = 4;
  public static int ACTION_DOWNLOAD_DONE = 6;
  public static int ACTION_IDLE = 7;
  /**
   * onAddressSuccess sets this to true; while it is false, the per-image callbacks and
   * reportPullFinished return without publishing.
   */
  public static boolean pullEnabled = true;
  /**
   * Ids that have already had a success or a failure reported in this batch, so a second callback
   * for the same id is ignored; cleared by onAddressSuccess and reportDownloadStart.
   */
  public static List<String> processedImageIds = new ArrayList<>();
  /**
   * The successful subset of processedImageIds, used to count downloaded images and complete
   * groups when the pull finishes.
   */
  public static List<String> downloadedImageIds = new ArrayList<>();
  public static int statSessionId = 0;

  /**
   * A group counts only when every pictorial id in it is in downloadIds: the inner loop breaks at
   * the first missing id and increments only on reaching the last index. Example: groups [a,b,c]
   * and [d,e] with downloaded {a,c,d,e} gives 1, because the first group breaks at b. An empty
   * group never enters the loop, so it is not counted.
   */
  public static int countCompletedGroups(List<ImageGroup> imgGrps, List<String> downloadIds) {
    int found = 0;
    for (ImageGroup imgGrp : imgGrps) {
      for (int i = 0; i < imgGrp.getPictorials().size(); i++) {
        BasePictorialData pd = imgGrp.getPictorials().get(i);
        if (!downloadIds.contains(pd.getImageId())) {
          break;
        }
        if (i == imgGrp.getPictorials().size() - 1) {
          found++;
        }
      }
    }
    return found;
  }

  /**
   * Counts pictorials across all groups whose id is in downloadIds, so an id that appears in two
   * groups counts twice. Example: groups [a,b,c] and [d,e] with {a,c,d} gives 3.
   */
  public static int countDownloadedImages(List<ImageGroup> imgGrps, List<String> downloadIds) {
    int found = 0;
    for (ImageGroup imgGrp : imgGrps) {
      List<BasePictorialData> pictorials = imgGrp.getPictorials();
      for (BasePictorialData pictorial : pictorials) {
        if (downloadIds.contains(pictorial.getImageId())) {
          found++;
        }
      }
    }
    return found;
  }

  public static void reportPullFinished() {
    if (!pullEnabled) {
      return;
    }
    PullState pullState = new PullState();
    pullState.setState(PullImageHelper.ACTION_DOWNLOAD_DONE);
    PullState preState = DownloadStateManager.getInstance().getStateSubject().getValue();
    // Makes finishing happen at most once per pull: if the latest state is already DONE, nothing
    // is published again and no statistics are sent twice.
    if (preState != null && preState.getState() == PullImageHelper.ACTION_DOWNLOAD_DONE) {
      PictorialLog.logInfo("pullNewImage", "pre postDownloadFinished already。。。。。");
      return;
    }
    // With no earlier state, DONE is published with empty default fields and no statistics are
    // sent.
    if (preState != null) {
      pullState.setImageIds(preState.getImageIds());
      pullState.setTotalCount(preState.getTotalCount());
      pullState.setSucceededCount(preState.getSucceededCount());
      pullState.setIgnoredCount(preState.getIgnoredCount());
      pullState.setFailedCount(preState.getFailedCount());
      pullState.setRemainingCount(preState.getRemainingCount());
      pullState.setImageGroups(preState.getImageGroups());
      // A failure while building the statistics is caught and logged, so the DONE state below is
      // still published.
      try {
       List<ImageGroup> imgGrps = preState.getImageGroups();
       List<BasePictorialData> pictorials = new ArrayList<>();
       if (imgGrps != null) {
         // count is the number of groups and imageCount is every pictorial, downloaded or not.
         // Example: two groups of three, where four images are downloaded and one group is full,
         // sends imageCount 6, count 2, downloadCount 4, groupCount 1.
         int count = imgGrps.size();
         imgGrps.forEach(imgGrp -> {pictorials.addAll(imgGrp.getPictorials());});
         int imageCount = pictorials.size();
         int groupCount = PullImageHelper.countCompletedGroups(imgGrps, downloadedImageIds);
         int downloadCount = PullImageHelper.countDownloadedImages(imgGrps, downloadedImageIds);
         PullImageStat.reportPullImage(imageCount, count, downloadCount, groupCount, statSessionId);
       }
      } catch (Exception e) {
        PictorialLog.logInfo("pullNewImage", "report pullImage stat failed。。。。。");
      }
    }
    DownloadStateManager.getInstance().publishState(pullState);
    // Clears the in-progress flag; the reset alarm may still be pending, but when it fires it sees
    // 0 and does nothing.
    DownloadStateManager.getInstance().setPullImageState(0);
    PictorialLog.logInfo("pullNewImage", "finish update image to adapter。。。。。");
  }

  /**
   * Publishes state 3, copying ids and counters but not image groups; unlike reportPullFinished it
   * does not check pullEnabled or clear the pull flag.
   */
  public static void reportNoImagesToDownload() {
    PullState pullState = new PullState();
    pullState.setState(3);
    PullState preState = DownloadStateManager.getInstance().getStateSubject().getValue();
    if (preState != null) {
      pullState.setImageIds(preState.getImageIds());
      pullState.setTotalCount(preState.getTotalCount());
      pullState.setSucceededCount(preState.getSucceededCount());
      pullState.setIgnoredCount(preState.getIgnoredCount());
      pullState.setFailedCount(preState.getFailedCount());
      pullState.setRemainingCount(preState.getRemainingCount());
    }
    DownloadStateManager.getInstance().publishState(pullState);
    PictorialLog.logInfo("pullNewImage",
            "downloadImages sendBusinessStateToDeepSleep 没有需要下载的图片 = ");
  }

  /**
   * Publishes state 2 built only from defaults, so earlier ids and counters are not carried into
   * this state.
   */
  public static void reportAddressFailed() {
    PullState pullState = new PullState();
    pullState.setState(ACTION_ADDRESS_FAILED);
    DownloadStateManager.getInstance().publishState(pullState);
    PictorialLog.logInfo("pullNewImage", "GET_NET_ADDRESS_FAILED....");
  }

  /**
   * Starts a new session: it stores the id used for statistics, re-enables the callbacks,
   * publishes ADDRESS_OK and empties both id lists.
   */
  public static void onAddressSuccess(int sessionId) {
    statSessionId = sessionId;
    pullEnabled = true;
    PullState pullState = new PullState();
    pullState.setState(ACTION_ADDRESS_OK);
    DownloadStateManager.getInstance().publishState(pullState);
    processedImageIds.clear();
    downloadedImageIds.clear();
    PictorialLog.logInfo("pullNewImage", "GET_NET_ADDRESS_SUCCESS....");
  }

  public static void reportDownloadStart(List<DownloadTask> tasks, List<ImageGroup> imgGrps) {
    // Sets the flag to 1, which arms the ten-minute reset alarm in DownloadStateManager.
    DownloadStateManager.getInstance().setPullImageState(1);
    PullState pullState = new PullState();
    pullState.setState(ACTION_DOWNLOAD_START);
    // totalCount is the number of tasks, so duplicate tag ids count more than once here, while the
    // per-image callbacks count each id only once.
    pullState.setTotalCount(tasks.size());
    pullState.setImageGroups(imgGrps);
    PictorialLog.logInfo("pullNewImage", "toatal download size: " + tasks.size());
    processedImageIds.clear();
    downloadedImageIds.clear();
    List<String> imageIds = new ArrayList<>();
    for (DownloadTask task : tasks) {
      imageIds.add(task.getTag().getImageId());
    }
    pullState.setImageIds(imageIds);
    PullState preState = DownloadStateManager.getInstance().getStateSubject().getValue();
    // The succeeded, ignored, failed and remaining counters are carried over from the latest state
    // rather than set to zero.
    if (preState != null) {
      pullState.setSucceededCount(preState.getSucceededCount());
      pullState.setIgnoredCount(preState.getIgnoredCount());
      pullState.setFailedCount(preState.getFailedCount());
      pullState.setRemainingCount(preState.getRemainingCount());
    }
    DownloadStateManager.getInstance().publishState(pullState);
  }

  /**
   * Counts a success only for an id in the current batch that has not been processed yet. It
   * publishes state 5 with succeededCount raised by one. Example: with ids [a,b,c], a first call
   * for a gives succeeded 1, and a repeat call for a is ignored.
   */
  public static void onImageDownloaded(String imageId) {
    if (!pullEnabled) {
      return;
    }
    PullState preState = DownloadStateManager.getInstance().getStateSubject().getValue();
    if (preState == null || !preState.getImageIds().contains(imageId) || processedImageIds.contains(imageId)) {
      return;
    }
    processedImageIds.add(imageId);
    downloadedImageIds.add(imageId);
    PullState pullState = new PullState();
    pullState.setState(ACTION_DOWNLOAD_START + 1);
    pullState.setImageIds(preState.getImageIds());
    pullState.setTotalCount(preState.getTotalCount());
    pullState.setSucceededCount(preState.getSucceededCount() + 1);
    pullState.setIgnoredCount(preState.getIgnoredCount());
    pullState.setFailedCount(preState.getFailedCount());
    pullState.setRemainingCount(preState.getRemainingCount());
    pullState.setImageGroups(preState.getImageGroups());
    DownloadStateManager.getInstance().publishState(pullState);
  }

  /**
   * Works like onImageDownloaded under the same guards, but raises failedCount instead of
   * succeededCount.
   */
  public static void onImageDownloadFailed(String imageId) {
    if (!pullEnabled) {
      return;
    }
    PullState preState = DownloadStateManager.getInstance().getStateSubject().getValue();
    if (preState == null || !preState.getImageIds().contains(imageId) || processedImageIds.contains(imageId)) {
      return;
    }
    // A failed id is not added to downloadedImageIds, so it counts toward neither completed
    // groups nor downloaded images in the final stat, while success adds it.
    processedImageIds.add(imageId);
    PullState pullState = new PullState();
    // Success and failure publish the same state value, so subscribers tell them apart by
    // comparing the counters.
    pullState.setState(ACTION_DOWNLOAD_START + 1);
    pullState.setImageIds(preState.getImageIds());
    pullState.setTotalCount(preState.getTotalCount());
    pullState.setSucceededCount(preState.getSucceededCount());
    pullState.setIgnoredCount(preState.getIgnoredCount());
    pullState.setFailedCount(preState.getFailedCount() + 1);
    pullState.setRemainingCount(preState.getRemainingCount());
    pullState.setImageGroups(preState.getImageGroups());
    DownloadStateManager.getInstance().publishState(pullState);
  }
}
