/*
 * Opens the feedback screen and asks a settings service to upload its log files. openFeedback
 * launches the feedback helper and then calls bindSettingService. That method creates a fresh
 * one-shot ServiceConnection, registers an unbind-on-destroy observer when the context is an
 * AppCompatActivity, and binds by reflected class name. The connection makes one remote call and
 * unbinds itself. mConnection tracks the latest connection, so whichever path releases it first
 * clears the field.
 */
package com.heytap.syrotro.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.customer.feedback.sdk.FeedbackHelper;
import com.customer.feedback.sdk.log.FbLog;
import com.heytap.pictorial.setting.ISettingService;

public class FeedBackUtil {
    public static final String TAG = "FeedBackUtil";
    private ServiceConnection mConnection;

    public static void FbLogSetPath(String path) {
        FbLog.setPath(path);
    }

    private void createService(final Context context) {
        // A new connection per bind gives each call its own callback, which captures the context
        // it was created for.
        this.mConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                PictorialLog.i(FeedBackUtil.TAG, "onServiceConnected");
                com.heytap.pictorial.setting.ISettingService settingService = com.heytap.pictorial.setting.ISettingService
                        .Stub.asInterface(service);
                try {
                    settingService.uploadAppXlog();
                } catch (Exception e) {
                    PictorialLog.i(FeedBackUtil.TAG, " remote setting failed");
                }
                // Unbinds with this connection rather than the field, so an older connection still
                // releases its own binding after mConnection was replaced.
                context.unbindService(this);
                // Clears the field only while it still points at this connection, so a newer
                // binding started meanwhile stays tracked for the destroy observer.
                if (FeedBackUtil.this.mConnection == this) {
                    FeedBackUtil.this.mConnection = null;
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
    }

    public static void initFeedBackPath() {
    }

    public static void showFbLog(String tag) {
        // Null or empty tags are dropped before reaching the feedback log.
        if (!TextUtils.isEmpty(tag)) {
            FbLog.i(tag);
        }
    }

    public void bindSettingService(final Context context) {
        createService(context);
        if (context instanceof AppCompatActivity) {
            final AppCompatActivity act = (AppCompatActivity) context;
            act.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                void onDestory(LifecycleOwner owner) {
                    if (FeedBackUtil.this.mConnection != null) {
                        try {
                            // Catching Throwable keeps a failed unbind, such as
                            // IllegalArgumentException for a connection that was never bound, from
                            // crashing the destroy callback.
                            act.unbindService(FeedBackUtil.this.mConnection);
                            FeedBackUtil.this.mConnection = null;
                        } catch (Throwable th) {
                        }
                    }
                }
            });
        }
        try {
            context.bindService(new Intent(context, Class.forName("com.heytap.pictorial.settings.SettingService")),
                    this.mConnection, 1);
        } catch (Exception e) {
            PictorialLog.i(TAG, " find service failed");
        }
    }

    public void openFeedback(Context context) {
        // The feedback screen is opened first, and the log-upload bind is started right after it.
        FeedbackHelper.getInstance(context).openFeedBackUpLogWithCode(context, "20196", null);
        bindSettingService(context);
    }

}
