package app.net.race

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http3.QuicTimeoutRetryException

/**
 * Races two tasks; the first offer wins, and failure is reported once both tasks have failed or
 * timeoutMillis has passed without a winner.
 */
class RaceCoordinator : ResultSink {
  private val lock: Lock = ReentrantLock()
  private val condition: Condition = lock.newCondition()
  private var done = false
  private var failureCount = 0
  /**
   * No-op until a task offers a result or both tasks fail.
   */
  private var result = ConnectionAttempt.noOp()

  /**
   * Two threads, so the immediate and delayed tasks can run at the same time.
   */
  private var executor: ScheduledExecutorService = Executors.newScheduledThreadPool(2)

  override fun offer(task: ConnectionAttempt): Boolean {
    lock.withLock {
      // Rejects late results so the first winner is never overwritten.
      if (done) return false
      done = true
      result = task
      condition.signal()
    }

    return true
  }

  @Throws(IOException::class)
  fun race(
    timeoutMillis: Long,
    delayMillis: Long,
    immediateTask: RaceTask,
    delayedTask: RaceTask,
  ): ConnectionAttempt {
    executor.schedule(Runnable {
      Thread.currentThread().name = "Racing"
      try {
        immediateTask.run(this)
      } catch (e: Exception) {
        lock.withLock {
          // The second failure ends the race; a single failure leaves the other task free to win.
          if (++failureCount == 2) {
            result = ConnectionAttempt.failed(e)
            condition.signal()
          }
        }
      }
    }, 0, TimeUnit.MILLISECONDS)

    executor.schedule(Runnable {
      Thread.currentThread().name = "RacingFinished"
      // Reads done without the lock, so a race that has just finished may still start the delayed
      // task.
      if (done) return@Runnable
      try {
        delayedTask.run(this)
      } catch (e: Exception) {
        lock.withLock {
          if (++failureCount == 2) {
            // Once both tasks have failed, the delayed one's error is wrapped as a QUIC timeout
            // with the original as its cause.
            result = ConnectionAttempt.failed(
              QuicTimeoutRetryException(
                ErrorCode.QUIC_TIMEOUT,
              ).apply { initCause(e) },
            )
            condition.signal()
          }
        }
      }
    }, delayMillis, TimeUnit.MILLISECONDS)

    try {
      lock.withLock {
        // Waits only while nothing has decided the race yet, up to timeoutMillis in total. The
        // executor is shut down whether or not a wait happened.
        var remainingNanos = TimeUnit.MILLISECONDS.toNanos(timeoutMillis)
        while (!done && failureCount != 2 && remainingNanos > 0L) {
          remainingNanos = condition.awaitNanos(remainingNanos)
        }
        executor.shutdown()
        // Undecided after timeoutMillis: later results are rejected and the race fails as timed
        // out.
        if (!done && failureCount != 2) {
          done = true
          throw InterruptedIOException("timeout")
        }
      }
    } catch (_: InterruptedException) {
      // Restores the interrupt flag before it is turned into an IOException for callers.
      Thread.currentThread().interrupt()
      throw InterruptedIOException()
    }
    return result
  }
}
