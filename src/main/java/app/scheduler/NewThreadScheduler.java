/*
 * Singleton scheduler that builds a new ExecutorWorker for every worker it creates, with threads
 * made by the CokaNew- factory, so no two workers share an executor.
 */
package app.scheduler;

import com.nearme.scheduler.CokaThreadFactory;
import com.nearme.scheduler.ExecutorWorker;
import com.nearme.scheduler.Scheduler;

public final class NewThreadScheduler implements Scheduler {

  public final static CokaThreadFactory threadFactory =
      new CokaThreadFactory("CokaNew-");
  public final static NewThreadScheduler INSTANCE = new NewThreadScheduler();

  public static NewThreadScheduler getInstance() {
    return INSTANCE;
  }

  @Override
  public Scheduler.Worker createWorker() {
    return new ExecutorWorker(threadFactory);
  }
}
