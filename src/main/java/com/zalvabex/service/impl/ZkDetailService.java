/*
 * Extends DetailService with logging and polling setup. onCreate reports a fixed version string
 * and code, sets ActivityView as the activity info and attaches the service to the
 * PollingController singleton, which onDestroy releases. When an intent given to applyIntentParams
 * sets create_by_systemui to true, the service registers with ListenerRegistry before
 * LockScreenManager receives that registry. startPolling starts PollingDispatcher with the channel
 * and the controller.
 */
package com.zalvabex.service.impl;

import android.content.Intent;
import android.os.IBinder;

import com.quadetia.remote.ActivityView;
import com.quadetia.remote.DetailService;

import polling.ListenerRegistry;
import polling.PollingController;

import manager.LockScreenManager;

import logging.Logger2;

import version.VersionReporter;

import polling.PollingDispatcher;

public class ZkDetailService extends DetailService {
    @Override
    public void applyIntentParams(Intent intent) {
        super.applyIntentParams(intent);
        try {
            // The extra defaults to false, so registration happens only when the intent sets it to
            // true.
            if (intent != null && intent.getBooleanExtra("create_by_systemui", false)) {
                // The registration must come first, because LockScreenManager is handed the
                // registry only after this listener is in it.
                ListenerRegistry.getInstance().register(this);
                //要在 listener 初始化完成后调用。
                LockScreenManager.getInstance().setListenerRegistry(ListenerRegistry.getInstance());
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger2.getInstance().d("ZkDetailService", "onBind");
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        Logger2.getInstance().d("ZkDetailService", "onCreate -");
        super.onCreate();
        VersionReporter.report("LK_A1010.21.12.20231009.release", 21);
        setActivityInfo(ActivityView.class.getName(), null);

        PollingController.getInstance().attach(this);
        Logger2.getInstance().d("ZkDetailService", "onCreate +");
    }

    @Override
    public void onDestroy() {
        // The base service shuts down first, and the shared polling controller is released
        // afterwards.
        super.onDestroy();
        PollingController.getInstance().release();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.getInstance().d("ZkDetailService", "onStartCommand");
        VersionReporter.report("LK_A1010.21.12.20231009.release", 21);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void startPolling() {
        // The flag is set before initPolling runs, so later calls on this instance skip
        // initialization.
        if (!initialized) {
            Logger2.getInstance().d("ZkDetailService", "doInitPolling mChannel =" + channel);
            initialized = true;
            //初始化轮询参数并开始轮询
            PollingDispatcher.getInstance().initPolling(this, null, channel, PollingController.getInstance());
        }
    }
}
