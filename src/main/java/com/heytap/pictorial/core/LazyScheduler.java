/*
 * Hands out one shared database Scheduler from PDispatcher, created on first request, unless the
 * static disabled flag is set.
 */
package com.heytap.pictorial.core;

import com.heytap.pictorial.coroutine.PDispatcher;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

public final class LazyScheduler {

    /** Creates its value on first access and keeps it. */
    public static class LazyValue<T> {
        public final Callable<T> factory;
        public T value = null;

        public LazyValue(@NotNull Callable<T> factory) {
            this.factory = factory;
        }

        /**
         * synchronized so that concurrent first calls run the factory only once. A null result is
         * not cached, so the factory runs again on the next call.
         */
        public synchronized T get() {
            if (value == null) {
                try {
                    value = factory.call();
                } catch (Exception e) {
                    // Checked exceptions from the factory are rethrown unchecked.
                    throw new RuntimeException(e);
                }
            }
            return value;
        }
    }

    public static boolean disabled;

    @NotNull
    public static final LazyValue<Scheduler> scheduler = new LazyValue<>(PDispatcher::databaseScheduler);

    @NotNull
    public static final Scheduler getScheduler() {
        if (disabled) {
            return null;
        }
        return scheduler.get();
    }

    /** Same as getScheduler, under the name RealtimePreloadViewModelV10 calls. */
    public static final Scheduler getWriteDataScheduler() {
        return getScheduler();
    }
}
