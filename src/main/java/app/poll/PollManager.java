/*
 * Singleton wrapping one PollScheduler with a two-hour interval, used to register tasks and to
 * start or stop polling. The constructor registers itself and marks the scheduler inited on the
 * work scheduler, so a startPoll() before that finishes is ignored. ensureStarted() starts the
 * scheduler only when it is not running. Registration is also asynchronous, so a new task may join
 * after the next tick.
 */
package app.poll;

import com.heytap.pictorial.common.PictorialLog;

import io.reactivex.Single;

import rxschedulers.SchedulerProvider;

public class PollManager implements PollScheduler.PollTask {


    public static volatile PollManager instance;

    public final PollScheduler scheduler;

    public PollManager() {
        this.scheduler = new PollScheduler(7200000L);

        Single.fromCallable(() -> {
            scheduler.addTask(this);
            scheduler.markInited();
            return true;
        })
                .subscribeOn(SchedulerProvider.getWorkScheduler())
                .subscribe();
    }

    public static PollManager getInstance() {
        if (instance == null) {
            synchronized (PollManager.class) {
                if (instance == null) {
                    instance = new PollManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onPollTime() {
        // 一次性拉取就够了
        scheduler.removeTask(this);
    }

    @Override
    public void onPollPaused() {

    }

    public void stopPoll() {
        scheduler.stopPoll();
    }

    public void startPoll() {
        PictorialLog.d("random", "start poll");
        scheduler.startPoll();
    }

    public void registerTask(PollScheduler.PollTask task) {
        Single.fromCallable(() -> {
            scheduler.addTask(task);
            return true;
        })
                .subscribeOn(SchedulerProvider.getWorkScheduler())
                .subscribe();
    }

    public void ensureStarted() {
        Single.fromCallable(() -> {
            if (!scheduler.isRunning()) {
                scheduler.startPoll();
            }
            return true;
        })
                .subscribeOn(SchedulerProvider.getWorkScheduler())
                .subscribe();
    }
}
