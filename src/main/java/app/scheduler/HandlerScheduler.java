/*
 * Runs tasks on the thread of a given Android Looper by posting them through one Handler. Each
 * worker tags its messages with itself as the message object, so cancelling the worker removes all
 * of its pending messages in one call, while a single returned task can remove only itself. A task
 * that throws hands the error to the current thread's uncaught exception handler rather than
 * letting it escape the message dispatch.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nearme.scheduler.Cancelable;
import com.nearme.scheduler.Scheduler;

import java.util.concurrent.TimeUnit;

public class HandlerScheduler implements Scheduler {
  public final Handler handler;

  public HandlerScheduler(Looper looper) {
    handler = new Handler(looper);
  }

  @Override
  public Scheduler.Worker createWorker() {
    return new HandlerWorker(handler);
  }

  public static class HandlerWorker extends Scheduler.Worker {
    public final Handler handler;
    public volatile boolean canceled;

    public HandlerWorker(Handler handler) {
      this.handler = handler;
    }

    @Override
    public Cancelable schedule(Runnable task) {
      return schedule(task, 0L, TimeUnit.MILLISECONDS);
    }

    public Cancelable schedule(Runnable r, long delay, java.util.concurrent.TimeUnit unit) {
      if (canceled) {
        // Nothing is posted once the worker is cancelled; the caller gets a stub that already
        // reports cancelled.
        return new CanceledHandlerTask();
      }
      HandlerTask task = new HandlerTask(r, handler);
      Message message = Message.obtain(handler, task);
      // Tagging the message with this worker is what lets cancel's
      // removeCallbacksAndMessages(this) find it.
      message.obj = this;
      // The delay is converted to milliseconds, e.g. 2 seconds becomes 2000.
      handler.sendMessageDelayed(message, unit.toMillis(delay));
      // Checked again after posting: if cancel ran on another thread between the first check and
      // the send, its removal could have missed this message, so it is removed here.
      if (canceled) {
        handler.removeCallbacks(task);
        return new CanceledHandlerTask();
      }
      return task;
    }

    @Override
    public void cancel() {
      canceled = true;
      handler.removeCallbacksAndMessages(this); // Remove all tasks posted by this worker.
    }

    @Override
    public boolean isCanceled() {
      return canceled;
    }
  }

  public static final class HandlerTask implements Runnable, Cancelable {

    public final Runnable runnable;
    public final Handler handler;
    public volatile boolean canceled;

    public HandlerTask(Runnable runnable, Handler handler) {
      this.runnable = runnable;
      this.handler = handler;
    }

    @Override
    public void cancel() {
      canceled = true;
      handler.removeCallbacks(this); // Remove this task directly.
    }

    @Override
    public boolean isCanceled() {
      return canceled;
    }

    @Override
    public void run() {
      try {
        runnable.run();
      } catch (Throwable ex) {
        // The local named handler is the running thread, whose uncaught exception handler receives
        // the error.
        Thread handler = Thread.currentThread();
        handler.getUncaughtExceptionHandler().uncaughtException(handler, ex);
      }
    }
  }

  /**
   * Returned when scheduling on a cancelled worker; there is nothing to cancel, so cancel does
   * nothing.
   */
  public static final class CanceledHandlerTask implements Cancelable {
    @Override
    public void cancel() {
    }

    @Override
    public boolean isCanceled() {
      return true;
    }
  }
}
