/*
 * A push-style stream that keeps a thread-safe list of observers, passes each new one to its
 * OnSubscribe callback, and forwards values given to emit to every registered observer. map,
 * observeOn and subscribeOn each build a new Observable whose OnSubscribe subscribes back to this
 * one. Values then flow from this source through the transform or scheduler into the downstream
 * callback, and disposing the derived stream disposes this one. subscribeOn may be set only once
 * per instance, and map and observeOn apply an already set scheduler to the stream they return.
 */
package com.heytap.nearx.cloudconfig.observable

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 观察者，发布者
 *
 */
class Observable<T> private constructor(private val onSubscribe: OnSubscribe<T>,
                                        private val onDispose: (() -> Unit)?) {
    private val subscribers = CopyOnWriteArrayList<Observer<T>>()
    private var scheduler: Scheduler? = null

    fun dispose() {
        subscribers.clear()
        onDispose?.invoke()
    }

    /**
     * Each observer receives the value through the companion emit, so a null result reaches no
     * one; the return value is false when no observer is registered.
     */
    fun emit(result: T): Boolean {
        subscribers.forEach {
            emit(it, result)
        }
        return subscribers.isNotEmpty()
    }

    fun <R> map(transformer: (T) -> R): Observable<R> {
        return create<R>(object : OnSubscribe<R> {
            override fun call(subscriber: (R) -> Unit) {
                // Errors reach the downstream only if it implements ErrorHandler; otherwise they
                // are dropped.
                subscribeWithError({
                    emit(subscriber, transformer(it))
                }) {
                    if (subscriber is ErrorHandler) {
                        subscriber.onError(it)
                    }
                }
            }
        }) {
            dispose()
        }.also { target ->
            scheduler?.let { target.subscribeOn(it) }
        }
    }

    fun observeOn(scheduler: Scheduler): Observable<T> {
        return create(object : OnSubscribe<T> {
            override fun call(subscriber: (T) -> Unit) {
                subscribeWithError({
                    scheduler.createWorker().schedule {
                        emit(subscriber, it)
                    }
                }) {
                    if (subscriber is ErrorHandler) {
                        subscriber.onError(it)
                    }
                }
            }
        }) {
            dispose()
        }.also { target ->
            this.scheduler?.let { target.subscribeOn(it) }
        }

    }

    fun notifyError(e: Throwable) {
        subscribers.forEach { it.onError(e) }
    }

    fun subscribeInternal(subscriber: Observer<T>, attach: Boolean): Disposable {
        // The contains check keeps an observer from being added twice, so subscribing the same
        // instance again only reruns onSubscribe.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber)
        }
        try {
            onSubscribe.call(subscriber)
        } catch (e: Exception) {
            // An exception from onSubscribe goes to every registered observer, not only the new
            // one.
            notifyError(e)
        }

        val disposable = object : Disposable {
            override fun dispose() {
                synchronized(subscribers) {
                    if (subscribers.indexOf(subscriber) >= 0) {
                        subscribers.remove(subscriber)
                    }
                }

                // onDispose runs only once the last observer has been removed.
                if (subscribers.isEmpty()) {
                    onDispose?.invoke()
                }
            }
        }
        // With attach set, a CallbackSubscriber keeps the handle for later disposal, while any
        // other observer is removed at once.
        if (attach) {
            when (subscriber) {
                is CallbackSubscriber<*> -> {
                    subscriber.setDisposable(disposable)
                }
                else -> disposable.dispose()
            }
        }
        return disposable
    }

    fun subscribeOn(scheduler: Scheduler): Observable<T> {
        // A second call throws, because derived streams read this single field.
        if (this.scheduler != null) {
            throw IllegalArgumentException("you already had set target scheduler for subscriber!!")
        }
        this.scheduler = scheduler
        return Factory.create(object : OnSubscribe<T> {
            override fun call(subscriber: (T) -> Unit) {
                subscribeWithError({
                    // The field is read when each value arrives, and every value gets a fresh
                    // worker.
                    this@Observable.scheduler!!.createWorker().schedule {
                        emit(subscriber, it)
                    }
                }) {
                    if (subscriber is ErrorHandler) {
                        subscriber.onError(it)
                    }
                }
            }
        }) {
            dispose()
        }
    }

    fun subscribe(subscriber: (T) -> Unit): Disposable {
        return subscribeInternal(CallbackSubscriber(subscriber, null), false)
    }

    fun subscribeWithError(subscriber: (T) -> Unit, error: ((Throwable) -> Unit)?): Disposable {
        return subscribeInternal(CallbackSubscriber<T>(subscriber, error), false)
    }

    fun subscribeAndAttach(subscriber: (T) -> Unit): Disposable {
        return subscribeInternal(CallbackSubscriber(subscriber, null), true)
    }

    companion object Factory {
        @JvmOverloads
        fun <T> create(onSubscribe: OnSubscribe<T>, onDispose: (() -> Unit)? = null): Observable<T> {
            return Observable<T>(onSubscribe, onDispose)
        }

        private fun <T> emit(subscriber: ((T) -> Unit)?, result: T?) {
            // A null result is skipped, so a stream of nullable values never delivers null.
            result ?: return
            subscriber?.invoke(result)
        }
    }
}
