/*
 * Tells a single tap from a burst of clickCount taps made within clickInterval milliseconds, using
 * a sliding array of tap times. A burst reports onRapidClick at once. Otherwise onClick is posted
 * on the main thread after the interval and is cancelled if the burst completes first. reset
 * cancels the pending tap and drops the listener, after which taps are ignored.
 */
package com.heytap.pictorial.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

public class MultiClickDetector {

  /**
   * Static, so a change here applies to every detector at once.
   */
  public static int clickInterval = 300;

  public interface ClickListener {

    void onClick(View view);

    void onRapidClick(View view);

    default boolean isRapidClickEnabled() {
      return true;
    }
  }

  public final static Handler mainHandler = new Handler(Looper.getMainLooper());

  public long[] clickTimes;

  public DelayedClickTask delayedTask = new DelayedClickTask();

  public ClickListener listener;

  public MultiClickDetector(int clickCount, ClickListener listener) {
    clickTimes = new long[clickCount];
    this.listener = listener;
  }

  public void reset() {
    mainHandler.removeCallbacks(delayedTask);
    listener = null;
  }

  public void onViewClick(View view) {
    if (listener == null) {
      return;
    }

    if (!listener.isRapidClickEnabled()) {
      // 如果不支持快速多重点击, 判定为普通单击事件
      listener.onClick(view);
      return;
    }

    // Shifts left so index 0 holds the oldest of the last clickCount tap times. With 3 taps at
    // 1000, 1100 and 1250 ms, 1000 + 300 is not below 1250, so the taps count as a burst.
    System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
    clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
    if (clickTimes[0] + clickInterval < clickTimes[clickTimes.length - 1]) {
      delayedTask.setView(view);
      // Each single-looking tap posts the same task again; removeCallbacks on a burst removes
      // every pending post.
      mainHandler.postDelayed(delayedTask, (clickInterval + 1));
    } else {
      mainHandler.removeCallbacks(delayedTask);
      if (listener != null) {
        listener.onRapidClick(view);
      }
    }
  }

  public class DelayedClickTask implements Runnable {

    public View view;

    public void setView(View view) {
      this.view = view;
    }

    @Override
    public void run() {
      if (getListener(MultiClickDetector.this) != null) {
        getListener(MultiClickDetector.this).onClick(view);
      }
    }
  }

  public static ClickListener getListener(MultiClickDetector detector) {
    return detector.listener;
  }

}
