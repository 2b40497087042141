package app.download;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feed4.AdClickListener;
import app.feed4.FeedAd;
import logging.Logger2;

/**
 * First link of an ad's click chain when the ad may not act over the lock screen: while the
 * keyguard is locked it asks the user to unlock, and passes the click on only once the keyguard
 * is gone. A cancelled or failed unlock ends the click unhandled (result null).
 */
public class LockScreenInterceptor extends AdClickListener {
    private static final String TAG = "LockScreenInterceptor";
    private final Context context;
    private final FeedAd feedAd;

    public LockScreenInterceptor(Context context, FeedAd feedAd) {
        this.context = context != null ? context.getApplicationContext() : null;
        this.feedAd = feedAd;
    }

    @Override
    public void intercept(@NonNull final AdClickEvent event) {
        KeyguardManager keyguardManager = context != null
                ? (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE) : null;
        if (keyguardManager == null || !keyguardManager.isKeyguardLocked()) {
            event.proceed();
            return;
        }
        Activity activity = event.getView() != null ? findActivity(event.getView().getContext()) : null;
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger2.info(TAG, "keyguard locked and no activity to unlock from, click ends: " + feedAd);
            event.complete(null);
            return;
        }
        keyguardManager.requestDismissKeyguard(activity, new KeyguardManager.KeyguardDismissCallback() {
            @Override
            public void onDismissSucceeded() {
                event.proceed();
            }

            @Override
            public void onDismissCancelled() {
                Logger2.info(TAG, "unlock cancelled: " + feedAd);
                event.complete(null);
            }

            @Override
            public void onDismissError() {
                Logger2.warn(TAG, "unlock failed: " + feedAd);
                event.complete(null);
            }
        });
    }

    @Nullable
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
