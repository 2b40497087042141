/*
 * Holds the executor and user-agent preload flag that PictorialWebViewCompat.initAsync reads.
 * Builder copies its executor and its preload field, which starts as true, into a new config.
 */
package com.heytap.pictorial.details.ui.webview;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

@PictorialWebViewCompat.ExperimentalAsyncStartUp
public final class AsyncStartUpConfig {

    public final Executor executor;

    /**
     * When true, the start-up task also fetches the default user agent.
     */
    public final boolean preloadUserAgent;

    public AsyncStartUpConfig(@NonNull Executor executor, boolean preloadUserAgent) {
        this.executor = executor;
        this.preloadUserAgent = preloadUserAgent;
    }

    @NonNull
    public Executor getExecutor() {
        return executor;
    }

    public boolean isPreloadUserAgent() {
        return preloadUserAgent;
    }

    @PictorialWebViewCompat.ExperimentalAsyncStartUp
    public static final class Builder {

        public final Executor executor;

        public boolean preload = true;

        public Builder(@NonNull Executor executor) {
            this.executor = executor;
        }

        @NonNull
        public AsyncStartUpConfig build() {
            return new AsyncStartUpConfig(executor, preload);
        }
    }
}
