/*
 * Returns a new transformer on each call that subscribes upstream on the io scheduler and delivers
 * results on the main-thread scheduler.
 */
package syrotro.util

import background.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import schedulers.MainThreadSchedulers

object SchedulerTransformer {
    @JvmStatic
    fun <T> schedulerTransformer(): ObservableTransformer<T, T>? {
        return ObservableTransformer<T, T> { up: Observable<T> ->
            up.subscribeOn(SchedulerProvider.io())
                .observeOn(MainThreadSchedulers.getScheduler())
        }
    }
}
