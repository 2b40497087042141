/*
 * Asks a settings service, bound by reflected class name, to re-check whether the desktop icon
 * should be visible, then disconnects. check stores the context and, when the context is an
 * AppCompatActivity, registers a lifecycle observer that unbinds on destroy; it then starts the
 * bind. The connection callback makes one remote call and unbinds itself. Both paths share the
 * single mConnection field, and nulling it marks the binding as released so the other path skips
 * its own unbind.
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

import com.heytap.pictorial.setting.ISettingService;

public class DesktopIconUtil {
    public static final String TAG = "DesktopIconUtil";
    private Context mContext;
    /**
     * Created once per instance and shared by the connect callback and the destroy observer.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PictorialLog.i(TAG, "onServiceConnected");
            com.heytap.pictorial.setting.ISettingService settingService = com.heytap.pictorial.setting.ISettingService
                    .Stub.asInterface(service);
            try {
                // Any exception from the remote call is logged and swallowed, so the unbind below
                // still runs.
                settingService.checkDesktopIconVisibleWhenEachPage();
            } catch (Exception e) {
                PictorialLog.i(TAG, " remote setting failed");
            }

            if (mConnection != null) {
                // Unbinds through the stored mContext, which is the context bindService was called
                // on.
                mContext.unbindService(mConnection);
                mConnection = null;
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    public void check(final Context context) {
        PictorialLog.i(TAG, "check desktop icon");
        mContext = context;
        if (context instanceof AppCompatActivity) {
            final AppCompatActivity act = (AppCompatActivity) context;
            act.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                void onDestory(LifecycleOwner owner) {
                    if (mConnection != null) {
                        try {
                            act.unbindService(mConnection);
                            mConnection = null;
                        } catch (Throwable t) {
                            // ignored
                        }
                    }
                }
            });
        }
        try {
            // Class.forName throws when the service class is absent from this process; that case
            // is only logged and nothing is bound. BIND_AUTO_CREATE starts the service if it is
            // not already running.
            context.bindService(new Intent(context, Class.forName("com.heytap.pictorial.settings.SettingService")),
                    mConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            PictorialLog.i(TAG, " find setting service failed");
        }
    }


}
