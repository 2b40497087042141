/*
 * Adapts an Android Handler to an Rx Scheduler by delegating every call to AndroidSchedulers.from
 * on the handler's looper; async marks the posted messages asynchronous, so sync barriers do not
 * hold them back.
 */
package schedulers;

import android.os.Handler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler that runs its work on the looper of the given handler.
 */
public final class AdRetCodeHandler extends Scheduler {
    private final Scheduler scheduler;

    public AdRetCodeHandler(Handler handler, boolean async) {
        // Only the looper is read here; the handler itself is not kept.
        scheduler = AndroidSchedulers.from(handler.getLooper(), async);
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return scheduler.scheduleDirect(run, delay, unit);
    }
}
