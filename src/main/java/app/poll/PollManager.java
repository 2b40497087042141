package app.poll;

import com.heytap.pictorial.common.PictorialLog;

import io.reactivex.y_2;

import rxschedulers.SchedulerProvider;

public class PollManager implements PollScheduler.PollTask {


    public static volatile PollManager instance;

    public final PollScheduler scheduler;

    public PollManager() {
        // One shared scheduler with a 2-hour period (7200000 ms).
        this.scheduler = new PollScheduler(7200000L);

        // Registration and init run on the work scheduler, so startPoll() called right after
        // construction may find the scheduler not yet inited and return early.
        y_2.q(() -> {
            scheduler.addTask(this);
            scheduler.markInited();
            return true;
        })
                .C(SchedulerProvider.getWorkScheduler())
                .x();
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
        y_2.q(() -> {
            scheduler.addTask(task);
            return true;
        })
                .C(SchedulerProvider.getWorkScheduler())
                .x();
    }

    /**
     * Starts polling only when it is not already running, so repeated calls do not restart the
     * timer chain.
     */
    public void ensureStarted() {
        y_2.q(() -> {
            if (!scheduler.isRunning()) {
                scheduler.startPoll();
            }
            return true;
        })
                .C(SchedulerProvider.getWorkScheduler())
                .x();
    }
}
