/*
 * Base for tasks whose work goes in safeRun: run catches any Exception it throws, logs its type,
 * message, cause and the task, then calls doLast.
 */
package com.heytap.heymedia.player.ex.util.executor;

import com.heytap.heymedia.player.log.Logger;

public abstract class SafeRunnable implements Runnable {

  private static final String TAG = SafeRunnable.class.getSimpleName();

  @Override
  public void run() {
    // Only Exception is caught, so an Error still escapes run, though only after the finally block
    // has called doLast.
    try {
      safeRun();
    } catch (Exception e) {
      Logger.e(TAG, "SafeRunnable catch exception:%s, message:%s, cause:%s, runnable:%s", e.getClass().getSimpleName(),
          e.getMessage(), e.getCause(), toString());
    } finally {
      doLast();
    }
  }

  /**
   * run task
   */
  public abstract void safeRun();

  /**
   * Called after safeRun, even if it threw
   */
  public void doLast() {

  }
}
