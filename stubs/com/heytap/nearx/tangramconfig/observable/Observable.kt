// Stand-in for com.heytap.nearx.tangramconfig.observable.Observable (cloud-config SDK, not served): a value source delivered to subscribers, optionally on a scheduler.
package com.heytap.nearx.tangramconfig.observable

class Observable<T> internal constructor(
    private val source: (onNext: (T) -> Unit, onError: (Throwable) -> Unit) -> Unit,
    private val scheduler: Scheduler? = null
) {

    fun observeOn(scheduler: Scheduler): Observable<T> = Observable(source, scheduler)

    fun <R> map(transform: (T) -> R): Observable<R> = Observable({ next, error ->
        source({ value ->
            val mapped = try {
                transform(value)
            } catch (t: Throwable) {
                error(t)
                return@source
            }
            next(mapped)
        }, error)
    }, scheduler)

    fun subscribe(onNext: (T) -> Unit) = subscribe(onNext) { }

    fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
        val run = {
            try {
                source(onNext, onError)
            } catch (t: Throwable) {
                onError(t)
            }
        }
        scheduler?.schedule(run) ?: run()
    }

    companion object {
        @JvmStatic
        fun <T> just(value: T): Observable<T> = Observable({ next, _ -> next(value) })

        @JvmStatic
        fun <T> fromCallable(producer: () -> T): Observable<T> = Observable({ next, _ -> next(producer()) })
    }
}
