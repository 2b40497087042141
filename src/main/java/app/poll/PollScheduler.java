/*
 * Drives a self-rescheduling poll loop over a list of PollTask listeners. startPoll() sets running
 * and runs pollRunnable on the work scheduler, and PollTrigger then hands off to timeRunnable.
 * timeRunnable calls each task's onPollTime() and arms a timer that runs pollRunnable again after
 * intervalMillis. stopPoll() clears running and cancels that timer. A trigger already in flight
 * then reaches onPollPaused() instead and arms no new timer, which ends the chain.
 */
package app.poll;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.coroutine.PDispatcher;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Single;

import rxschedulers.SchedulerProvider;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class PollScheduler {
    public static final String TAG = "i";

    public interface PollTask {
        /**
         * 到拉取时间
         */
        void onPollTime();

        /**
         * 轮询被暂停
         */
        void onPollPaused();
    }

    /**
     * Each branch re-posts to the work scheduler, and the posted runnable reads running again when
     * it runs, since the flag can change in between.
     */
    public class PollTrigger implements Runnable {

        public final PollScheduler outer;

        public PollTrigger(PollScheduler outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            if (isRunningFor(outer)) {
                Single.fromCallable(() -> {
                    getTimeRunnable(outer).run();
                    return true;
                })
                        .subscribeOn(SchedulerProvider.getWorkScheduler())
                        .subscribe();
            } else {
                Single.fromCallable(() -> {
                    getPauseRunnable(outer).run();
                    return true;
                })
                        .subscribeOn(SchedulerProvider.getWorkScheduler())
                        .subscribe();
            }
        }
    }

    public final Runnable pollRunnable = new PollTrigger(this);

    public final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRunningFor(PollScheduler.this)) {
                invokePollTime(PollScheduler.this);
            } else {
                invokePollPaused(PollScheduler.this);
            }
        }
    };

    /**
     * Notifies only if polling is still stopped when this runs.
     */
    public final Runnable pauseRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isRunningFor(PollScheduler.this)) {
                invokePollPaused(PollScheduler.this);
            }
        }
    };

    /**
     * Static accessors used by PollTrigger, which holds the outer instance in its own field.
     */
    public static Runnable getPauseRunnable(PollScheduler outer) {
        return outer.pauseRunnable;
    }

    public static Runnable getTimeRunnable(PollScheduler outer) {
        return outer.timeRunnable;
    }

    public static boolean isRunningFor(PollScheduler outer) {
        return outer.running;
    }

    public static void invokePollPaused(PollScheduler outer) {
        outer.notifyPollPaused();
    }

    public static void invokePollTime(PollScheduler outer) {
        outer.notifyPollTime();
    }

    public Disposable timerDisposable;

    /**
     * Set by markInited(); until then startPoll() returns without starting.
     */
    public volatile boolean inited = false;
    /**
     * Volatile because startPoll() and stopPoll() write it while scheduler threads read it.
     */
    public volatile boolean running = false;
    public final long intervalMillis;
    /**
     * Guarded by locking the list itself. Notifications iterate a copy taken under that lock, so a
     * task may add or remove tasks, itself included, from inside a callback.
     */
    public final ArrayList<PollTask> tasks = new ArrayList<>();

    public PollScheduler(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public boolean isRunning() {
        return running;
    }

    public void markInited() {
        inited = true;
        PictorialLog.d(TAG, "markInited poll is inited");
    }

    public final void notifyPollPaused() {
        PictorialLog.d(TAG, "onPollPaused");

        ArrayList<PollTask> tl;
        synchronized (tasks) {
            tl = new ArrayList<>(tasks);
        }

        // An exception from one task is logged and does not stop the rest.
        for (PollTask t : tl) {
            try {
                t.onPollPaused();
            } catch (Throwable e) {
                PictorialLog.w(TAG, "onPollPaused Exception happened. task: %s, msg: %s",
                        t.getClass().getName(), e.toString());
            }
        }

        tl.clear();
    }

    public final void notifyPollTime() {
        PictorialLog.d(TAG, "onPollTime");

        ArrayList<PollTask> tl;
        synchronized (tasks) {
            tl = new ArrayList<>(tasks);
        }

        for (PollTask t : tl) {
            try {
                t.onPollTime();
            } catch (Throwable e) {
                PictorialLog.w(TAG, "onPollTime Exception happened. task: %s, msg: %s",
                        t.getClass().getName(), e.toString());
            }
        }

        tl.clear();

        // Cancels any pending timer before arming the next, so ticks from startPoll() and the
        // timer chain do not stack up.
        cancelTimer();

        // Counts on the single-thread scheduler, then runs pollRunnable on the work scheduler;
        // with PollManager's 7200000 the next tick comes two hours after this notification pass
        // ends.
        timerDisposable = Observable.timer(this.intervalMillis, TimeUnit.MILLISECONDS,
                PDispatcher.singleThreadScheduler())
                .observeOn(SchedulerProvider.getWorkScheduler())
                .map((k) -> {
                    pollRunnable.run();
                    return true;
                })
                .subscribe();
    }

    public void addTask(PollTask task) {
        // Null is ignored and duplicates are kept, so a task added twice is called twice per tick.
        if (task != null) {
            synchronized (tasks) {
                tasks.add(task);
            }
        }
    }

    public final void cancelTimer() {
        if ((timerDisposable != null) && (!timerDisposable.isDisposed())) {
            timerDisposable.dispose();
        }
    }

    public void startPoll() {
        // startPoll() returns early until markInited() has run and does not start on its own
        // afterwards; running stays false then, so a later ensureStarted() still starts the chain.
        if(!inited) {
            PictorialLog.d(TAG, "startPoll poll is not inited");
            return;
        }

        running = true;

        PictorialLog.d(TAG, "poll start");

        // Drops a pending timer so it does not fire alongside the immediate tick below.
        cancelTimer();

        Single.fromCallable(() -> {
            pollRunnable.run();
            return true;
        })
                .subscribeOn(SchedulerProvider.getWorkScheduler())
                .subscribe();
    }

    public void stopPoll() {
        running = false;
        cancelTimer();
        PictorialLog.d(TAG, "poll stop");
    }

    public void removeTask(PollTask task) {
        // Removes only the first occurrence; null is ignored.
        if (task != null) {
            synchronized (tasks) {
                tasks.remove(task);
            }
        }
    }
}
