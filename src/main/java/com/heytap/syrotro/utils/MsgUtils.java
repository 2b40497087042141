/*
 * Routes to message, comment and web screens through ARouter paths, and tells a message service,
 * bound by reflected class name, that a target was followed. bindMsgService builds a one-shot
 * ServiceConnection that captures the target. It registers an unbind-on-destroy observer when the
 * context is an AppCompatActivity, then binds. The connection makes one remote call and unbinds
 * itself. Both paths share the mConnection field, and whichever unbinds first nulls it so the
 * other skips unbinding.
 */
package com.heytap.syrotro.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.pictorial.message.IMsgService;

public class MsgUtils {
    private static final String TAG = "MsgUtils";
    private ServiceConnection mConnection;

    private void createService(final Context context, final String target) {
        // Each call replaces the field, so the callback and the observer both act on the most
        // recent connection.
        mConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                PictorialLog.i(MsgUtils.TAG, "onServiceConnected");
                IMsgService settingService = IMsgService.Stub.asInterface(service);
                try {
                    // Exceptions from the remote call are logged and swallowed, so the unbind
                    // below still runs.
                    settingService.notifyFollow(target);
                } catch (Exception e) {
                    PictorialLog.i(MsgUtils.TAG, " remote setting failed");
                }
                if (mConnection != null) {
                    context.unbindService(mConnection);
                    mConnection = null;
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
    }

    public static void jump2MsgList(int jumpType, String type) {
        // The string passed as type goes into the "url" extra, next to the jump_type int and
        // from_app set to true.
        ARouter.getInstance().build("/msg/list_activity").withInt("jump_type", jumpType).withString("url", type).withBoolean(
                "from_app", true).navigation();
    }

    public static void jump2WebView(String url) {
        // The given URL goes into "url", together with a fixed referer value.
        ARouter.getInstance().build("/common/webview_activity").withBoolean("from_app", true).withString(
                "referer", "webpage_app").withString("url", url).navigation();
    }

    public static void jumpComment(int jumpType, String originUrl, String sendUrl) {
        // Two URLs are carried: originUrl as "url" and sendUrl as "url_send".
        ARouter.getInstance().build("/msg/comment_activity").withInt("jump_type", jumpType).withString("url", originUrl).withString("url_send", sendUrl).withBoolean(
                "from_app", true).navigation();
    }

    public void bindMsgService(final Context context, String target) {
        createService(context, target);
        if (context instanceof AppCompatActivity) {
            final AppCompatActivity act = (AppCompatActivity) context;
            act.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                void onDestory(LifecycleOwner owner) {
                    if (mConnection != null) {
                        try {
                            act.unbindService(mConnection);
                            mConnection = null;
                        } catch (Throwable th) {
                        }
                    }
                }
            });
        }
        try {
            // Flag 1 is Context.BIND_AUTO_CREATE; a missing class makes Class.forName throw, which
            // is logged and leaves nothing bound.
            context.bindService(new Intent(context, Class.forName("com.heytap.pictorial.comment.MsgService")), mConnection, 1);
        } catch (Exception e) {
            PictorialLog.i(TAG, " find service failed");
        }
    }
}
