/*
 * Hands one value from a producer thread to waiting threads. Waiters call await with a timeout in
 * milliseconds and then getResult, and a producer calls signal. Result and done are written under
 * lock, and condition wakes every waiter once signal stores the value. Only the first signal takes
 * effect, and an await that times out before any signal leaves getResult returning the initial
 * null.
 */
package app.storage4;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class BlockingResult<T> {
    public T result = null;
    public boolean done = false;
    public final boolean cancelable = false;
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();

    public void await(final long timeout) {
        if (done){
            return;
        }

        final long startTime = SystemClock.elapsedRealtime();
        try {
            log("await: " + timeout);
            lock.lock();
            long alreadyWait = 0;
            while (!done) {
                if (alreadyWait >= timeout) {
                    break;
                }

                // Remaining time is recomputed after each wakeup because condition.await can
                // return early: with timeout 1000 and a wakeup at 300, it waits at most 700 more.
                condition.await(timeout - alreadyWait, TimeUnit.MILLISECONDS);
                alreadyWait = Math.abs(SystemClock.elapsedRealtime() - startTime);
            }
        } catch (Throwable t) {
            // Interruption is swallowed after the flag is restored, so await returns normally and
            // getResult may still be null.
            if (t instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            t.printStackTrace();
        } finally {
            log("await: finish: " + timeout);
            lock.unlock();
        }
    }

    public void signal(final T t) {
        if (done){
            return;
        }

        try {
            log("signal: " + t);
            lock.lock();
            // Checked again under the lock so two racing signals cannot both pass the unlocked
            // check and overwrite the first value.
            if (!done) {
                this.result = t;
                done = true;
                condition.signalAll();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    public final void log(final String msg){
    }

    public T getResult() {
        log("getResult: " + result);
        return result;
    }
}
