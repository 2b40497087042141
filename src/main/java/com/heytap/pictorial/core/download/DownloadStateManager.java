/*
 * Holds the state of an image pull for the whole process. A BehaviorSubject replays the latest
 * PullState to subscribers, and helpers read it back with getValue. An int flag marks a pull in
 * progress. Setting the flag to 1 arms a ten-minute wall-clock alarm that resets it to 0 if it is
 * still 1, so a pull that never reports an end does not leave it stuck. A single instance is
 * created lazily behind double-checked locking.
 */
package com.heytap.pictorial.core.download;

import android.app.AlarmManager;
import android.content.Context;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.CoreHolder;
import com.heytap.pictorial.utils.AlarmStat;

import app.config3.MainHandler;

public class DownloadStateManager {

  /**
   * volatile lets the unsynchronized first null check in getInstance see a fully built instance.
   */
  public static volatile DownloadStateManager INSTANCE;

  public int pullImageState = 0;

  /**
   * getValue on this subject is null until the first publishState, which is why callers check the
   * previous state for null.
   */
  public io.reactivex.subjects.BehaviorSubject<PullState> stateSubject = io.reactivex.subjects.BehaviorSubject.create();
  /**
   * Runs on the main handler when the alarm fires; a flag already moved off 1 (for example to 0 by
   * a finished pull) is left untouched.
   */
  public AlarmManager.OnAlarmListener resetAlarmListener = (() -> {
    AlarmStat.INSTANCE.logAlarmFired("DownloadProgress_setPullImageState");
    if (pullImageState == 1) {
      pullImageState = 0;
      PictorialLog.logInfo("pullNewImage", "setPullImageState reset state = " + pullImageState);
    }
  });

  public DownloadStateManager() {
  }

  public static DownloadStateManager getInstance() {
    if (INSTANCE == null) {
      synchronized (DownloadStateManager.class) {
        if (INSTANCE == null) {
          INSTANCE = new DownloadStateManager();
        }
      }
    }
    return INSTANCE;
  }

  public io.reactivex.subjects.BehaviorSubject<PullState> getStateSubject() {
    return stateSubject;
  }

  public int getPullImageState() {
    return pullImageState;
  }

  public void publishState(PullState state) {
    stateSubject.onNext(state);
  }

  public void setPullImageState(int pullState) {
    PictorialLog.logInfo("pullNewImage", "setPullImageState...... " + pullState);
    pullImageState = pullState;
    // Only the value 1 arms the alarm; setting 0 leaves any pending alarm in place, and when it
    // fires it simply finds the flag is not 1.
    if (pullState == 1) {
      AlarmManager alarmManager = (AlarmManager) CoreHolder.INSTANCE.getApplication().getSystemService(Context.ALARM_SERVICE);
      // Cancelling first keeps a single pending reset, so each new 1 moves the deadline to ten
      // minutes from now instead of keeping an earlier one.
      alarmManager.cancel(resetAlarmListener);
      // 10 × 60 × 1000 = 600000 ms.
      long delay = 10 * 60 * 1000; // 10分钟
      alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + delay, "setPullImageState", resetAlarmListener, MainHandler.getHandler());
      AlarmStat.INSTANCE.logAlarmSet("DownloadProgress_setPullImageState", System.currentTimeMillis() + delay);
    }
  }
}
