/*
 * Hands out one stateless Runner under three getter names and one Schedulers holder whose io and
 * background objects are made once per class load. A Runner chooses how to start a transaction by
 * comparing the scheduler it is given with the io object by identity, so only that exact instance
 * takes the IO path. Both schedulers are PoolScheduler instances.
 */
package task;

import com.nearme.scheduler.Scheduler;
import com.nearme.transaction.BaseTransaction;

/**
 * Where the app's background transactions run: the transaction manager starts a transaction on
 * the named scheduler (io or background), both backed by the task SDK's TransactionManager pool.
 */
public final class TaskScheduler {
    /**
     * The executor, manager and transaction-manager getters all return this single Runner; it
     * keeps no state, so callers can share it freely.
     */
    private static final Runner RUNNER = new Runner();
    private static final Schedulers SCHEDULERS = new Schedulers();

    private TaskScheduler() {
    }

    public static Runner getExecutor() {
        return RUNNER;
    }

    public static Runner getManager() {
        return RUNNER;
    }

    public static Runner getTransactionManager() {
        return RUNNER;
    }

    public static Schedulers getSchedulers() {
        return SCHEDULERS;
    }

    /** Starts transactions. */
    public static final class Runner {
        public void execute(BaseTransaction<?> transaction, Scheduler scheduler) {
            startTransaction(transaction, scheduler);
        }

        public void startTransaction(BaseTransaction<?> transaction, Scheduler scheduler) {
            // A null transaction is dropped quietly, with no error.
            if (transaction == null) {
                return;
            }
            // This is a reference comparison: only the object from Schedulers.io() matches, while
            // background(), any other scheduler or null goes to execute().
            if (scheduler == SCHEDULERS.io) {
                transaction.executeAsIO();
            } else {
                transaction.execute();
            }
        }
    }

    /** The schedulers a transaction can be started on. */
    public static final class Schedulers {
        private final Scheduler io = new PoolScheduler();
        private final Scheduler background = new PoolScheduler();

        public Scheduler io() {
            return io;
        }

        public Scheduler background() {
            return background;
        }
    }

    private static final class PoolScheduler implements Scheduler {
        @Override
        public Worker createWorker() {
            // Each createWorker call builds a new worker whose threads are daemon threads named
            // "task-scheduler".
            return new com.nearme.scheduler.ExecutorWorker(r -> {
                Thread t = new Thread(r, "task-scheduler");
                t.setDaemon(true);
                return t;
            });
        }
    }
}
