package app.feed4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import api.Action;
import ad.AdContent;
import logging.Logger2;

/**
 * Runs an ad click through its chain of listeners, in order. When the click passes the last link
 * with a redirect link set, the link is opened; then the callback gets the click's result.
 */
public final class AdDispatcher {

    private static final String TAG = "AdDispatcher";

    private AdDispatcher() {
    }

    /** Told how a click ended: its result (the click type that handled it), null when none did. */
    public abstract static class ClickOptions {
        public void onResult(@Nullable String result) {
        }
    }

    public abstract static class ResultCallback extends ClickOptions {
        @Override
        public abstract void onResult(@Nullable String result);
    }

    /** A callback that reports the result. */
    public abstract static class ReportListener extends ClickOptions {
        public abstract void report(@Nullable String result);

        @Override
        public final void onResult(@Nullable String result) {
            report(result);
        }
    }

    /** A callback that traces the result. */
    public abstract static class TraceCallback extends ClickOptions {
        public abstract void onTrace(@Nullable String result);

        @Override
        public final void onResult(@Nullable String result) {
            onTrace(result);
        }
    }

    public static void dispatch(@NonNull List<? extends AdClickListener> chain, int actionType, @NonNull Action action,
                                @Nullable View view, @Nullable ClickOptions callback, @Nullable String tag,
                                @Nullable AdContent adContent) {
        dispatch(chain, actionType, action, view, callback, tag, adContent, null);
    }

    public static void dispatch(@NonNull List<? extends AdClickListener> chain, int actionType, @NonNull Action action,
                                @Nullable View view, @Nullable ClickOptions callback, @Nullable String tag,
                                @Nullable AdContent adContent, @Nullable AdRequestParams requestParams) {
        AdClickListener.AdClickEvent event = new AdClickListener.AdClickEvent(chain, actionType, action, view,
                callback, tag, adContent, requestParams);
        Logger2.debug(TAG, "dispatch: " + event);
        event.proceed();
    }

    public static void dispatchWithRequestParams(@NonNull List<? extends AdClickListener> chain, int actionType,
                                                 @NonNull Action action, @Nullable View view,
                                                 @Nullable ClickOptions callback, @Nullable String tag,
                                                 @Nullable AdContent adContent, @Nullable AdRequestParams requestParams) {
        dispatch(chain, actionType, action, view, callback, tag, adContent, requestParams);
    }

    /** Ends a click once: opens its redirect link if one is left, then tells the callback. */
    static void finish(@NonNull AdClickListener.AdClickEvent event) {
        if (event.finished) {
            return;
        }
        event.finished = true;
        String result = event.result != null ? event.result : event.originalResult;
        if (!TextUtils.isEmpty(event.redirectUrl) && event.view != null) {
            if (openLink(event.view.getContext(), event.redirectUrl) && result == null) {
                result = event.redirectUrl;
            }
        }
        Logger2.debug(TAG, "finish: " + event);
        if (event.callback != null) {
            event.callback.onResult(result);
        }
    }

    private static boolean openLink(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            Logger2.warn(TAG, "openLink: " + url + ", " + e);
            return false;
        }
    }
}
