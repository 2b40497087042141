// Stand-in for androidx.work.WorkManager (not served): runs enqueued workers on a background executor once their constraints hold.
package androidx.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkManager {
    private static final String TAG = "WorkManager";
    /**
     * Unmet constraints are polled again after this delay, and a retry waits this delay times the
     * attempt count (30 s, 60 s, 90 s). The real WorkManager reacts to constraint changes instead
     * and backs off exponentially by default.
     */
    private static final long RETRY_DELAY_MS = 30_000L;
    /**
     * After five attempts, a retry result ends the work here; the real WorkManager sets no such
     * cap.
     */
    private static final int MAX_RUN_ATTEMPTS = 5;
    private static WorkManager sInstance;

    private final Context mContext;
    private final ScheduledExecutorService mExecutor = Executors.newScheduledThreadPool(2);
    /**
     * Work is held only in memory, so it is lost with the process, unlike the real WorkManager,
     * which keeps work in its database.
     */
    private final Map<String, Job> mUniqueWork = new HashMap<>();

    private WorkManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WorkManager(context);
        }
        return sInstance;
    }

    public void enqueue(OneTimeWorkRequest request) {
        schedule(new Job(request), 0);
    }

    public synchronized void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        Job existing = mUniqueWork.get(uniqueWorkName);
        if (existing != null && !existing.finished) {
            if (policy == ExistingWorkPolicy.KEEP) {
                return;
            }
            if (policy == ExistingWorkPolicy.APPEND) {
                existing.next = new Job(request);
                mUniqueWork.put(uniqueWorkName, existing.next);
                return;
            }
            existing.cancel();
        }
        Job job = new Job(request);
        mUniqueWork.put(uniqueWorkName, job);
        schedule(job, 0);
    }

    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        Job existing = mUniqueWork.remove(uniqueWorkName);
        if (existing != null) {
            existing.cancel();
        }
    }

    private void schedule(Job job, long delayMs) {
        mExecutor.schedule(job, delayMs, TimeUnit.MILLISECONDS);
    }

    private boolean constraintsMet(Constraints constraints) {
        if (constraints.getRequiredNetworkType() == NetworkType.NOT_REQUIRED) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return false;
        }
        if (constraints.getRequiredNetworkType() == NetworkType.UNMETERED) {
            return !cm.isActiveNetworkMetered();
        }
        return true;
    }

    private final class Job implements Runnable {
        final OneTimeWorkRequest request;
        volatile boolean finished;
        volatile boolean cancelled;
        volatile Job next;
        ListenableWorker worker;
        int attempts;

        Job(OneTimeWorkRequest request) {
            this.request = request;
        }

        void cancel() {
            cancelled = true;
            finished = true;
            if (worker != null) {
                worker.stop();
            }
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            if (!constraintsMet(request.mConstraints)) {
                schedule(this, RETRY_DELAY_MS);
                return;
            }
            attempts++;
            ListenableWorker.Result result;
            try {
                WorkerParameters params = new WorkerParameters(request.getId(), request.mInputData, request.mTags);
                worker = request.mWorkerClass.getConstructor(Context.class, WorkerParameters.class).newInstance(mContext, params);
                result = worker.startWork().get();
            } catch (Exception e) {
                Log.e(TAG, "Work " + request.getId() + " failed", e);
                result = ListenableWorker.Result.failure();
            }
            if (result instanceof ListenableWorker.Result.Retry && attempts < MAX_RUN_ATTEMPTS && !cancelled) {
                schedule(this, RETRY_DELAY_MS * attempts);
                return;
            }
            finished = true;
            Job following = next;
            if (following != null && result instanceof ListenableWorker.Result.Success && !cancelled) {
                schedule(following, 0);
            }
        }
    }
}
