// Stand-in for androidx.room.CoroutinesRoom (not served): runs a DAO callable off the caller's thread for suspending DAO methods.
package androidx.room

import android.os.CancellationSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            // inTransaction is ignored here. Room uses its transaction executor for it and calls
            // directly when already inside a transaction.
            val executor = db.queryExecutor ?: return withContext(Dispatchers.IO) { callable.call() }
            return withContext(executor.asCoroutineDispatcher()) { callable.call() }
        }

        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, cancellationSignal: CancellationSignal?, callable: Callable<R>): R {
            val executor = db.queryExecutor
            return suspendCancellableCoroutine { continuation ->
                val task = Runnable {
                    try {
                        continuation.resume(callable.call())
                    } catch (e: Throwable) {
                        continuation.resumeWithException(e)
                    }
                }
                continuation.invokeOnCancellation { cancellationSignal?.cancel() }
                if (executor != null) executor.execute(task) else Thread(task).start()
            }
        }
    }
}
