/*
 * Rejection handler for a thread pool: a task the executor refuses is neither run nor rethrown,
 * and the warning names the executor and the task through their toString output.
 */
package com.heytap.heymedia.player.ex.util.executor;

import com.heytap.heymedia.player.log.Logger;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class DefaultDiscardPolicy implements RejectedExecutionHandler {

  private static final String TAG = DefaultDiscardPolicy.class.getSimpleName();

  @Override
  public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    // The rejected task is dropped; only a warning is logged
    Logger.w(TAG, "rejectedExecution executor:%s, runnable:%s", executor.toString(), r.toString());
  }
}
