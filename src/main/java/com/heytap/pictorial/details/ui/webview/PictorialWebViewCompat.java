/*
 * Runs start-up work off the main thread and reports back on it. initAsync hands one task to the
 * config's executor. That task calls GridSpacingDecoration.prepare, optionally fetches the default
 * WebView user agent, and then posts the callback to the main looper with a DefaultResult.
 * startUpWebView only delegates to initAsync. ExperimentalAsyncStartUp is an opt-in marker, and
 * use without opt-in is reported as an error.
 */
package com.heytap.pictorial.details.ui.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresOptIn;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.Executor;

public class PictorialWebViewCompat {

    /**
     * 在后台线程完成启动准备，完成后在主线程回调
     */
    @AnyThread
    @ExperimentalAsyncStartUp
    public static void initAsync(
            @NonNull Context context,
            @NonNull AsyncStartUpConfig config,
            @NonNull Callback callback) {
        Executor executor = config.getExecutor();
        // The steps run in order on the executor's thread. If one of them throws, the callback is
        // never posted.
        executor.execute(() -> {
            GridSpacingDecoration.prepare();
            if (config.isPreloadUserAgent()) {
                // The returned string is dropped. The call is made only for the work it does on
                // this thread.
                WebSettings.getDefaultUserAgent(context.getApplicationContext());
            }
            // The callback always runs on the main thread, whatever thread the executor uses.
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.onResult(new DefaultResult()));
        });
    }

    @ExperimentalAsyncStartUp
    public interface Callback {

        void onResult(@NonNull StartUpResult result);
    }

    @Retention(RetentionPolicy.CLASS)
    @RequiresOptIn(level = RequiresOptIn.Level.ERROR)
    @Target({ ElementType.METHOD, ElementType.TYPE, ElementType.FIELD })
    public @interface ExperimentalAsyncStartUp {

    }

    public static class DefaultResult implements StartUpResult { }

    /** Starts the web view up off the main thread (see initAsync). */
    @AnyThread
    @ExperimentalAsyncStartUp
    public static void startUpWebView(
            @NonNull Context context,
            @NonNull AsyncStartUpConfig config,
            @NonNull Callback callback) {
        initAsync(context, config, callback);
    }
}
