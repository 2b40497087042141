/*
 * Runs a bound background service that reacts to locale and screen-density changes by resetting
 * DataManager off the main thread. On create it clears the keyguard notify flag in NetworkConfig
 * on an io thread, registers a receiver for locale changes, and records the current density.
 * Locale broadcasts and density changes both go through reloadCacheViews, which resets data and,
 * for a right-to-left locale, stores a locale-changed flag. The receiver registered in onCreate is
 * released in onDestroy, so the two calls must stay paired.
 */
package com.heytap.pictorial;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.network.NetworkConfig;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class PictorialDecouplingAchieveService extends Service {

    private static final String TAG = "PictorialDecouplingService";
    /**
     * A locale change asks for both the reset and the right-to-left check, but passes false for
     * the density flag.
     */
    private BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @SuppressLint("CheckResult")
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger2.info(TAG, "onReceive action = " + action);
            if (Intent.ACTION_LOCALE_CHANGED.equals(action)) {
                reloadCacheViews(false, true, true);
            }
        }
    };
    private int lastDensityDpi = 0;

    /**
     * Emits a single value whose map step runs on an io thread because of subscribeOn. Any
     * exception from reset or putValue reaches the error callback and is only logged. The density
     * flag is not read in the body, so the outcome depends only on localeChanged and resetRequest.
     */
    @SuppressLint("CheckResult")
    private void reloadCacheViews(boolean densityChanged, boolean localeChanged, boolean resetRequest){
        Observable.just(true)
                .subscribeOn(Schedulers.io())
                .map(b -> {
                    if (resetRequest) {
                        DataManager.getInstance().reset();
                    }
                    if (localeChanged) {
                        Locale defaultLocale = Locale.getDefault();
                        int directionality = TextUtils.getLayoutDirectionFromLocale(defaultLocale);
                        // Only a right-to-left default locale writes the flag; switching to a
                        // left-to-right locale leaves any stored value as it is.
                        if (directionality == View.LAYOUT_DIRECTION_RTL) {
                            NetworkConfig.getInstance().putValue("key_locale_changed", "LocalRecords", true);
                        }
                    }
                    return b;
                })
                .subscribe(b -> {

                }, e -> {
                    Logger2.error(TAG, "[reloadCacheViews] error = " + e.getMessage());
                });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder with no methods, so a client gains only the connection and
        // no callable interface.
        return new LocalBinder();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // lastDensityDpi is set only in onCreate, so once the density has changed, every later
        // configuration change also counts as a density change. A density change alone resets
        // requests but does not write the locale flag.
        if(lastDensityDpi != newConfig.densityDpi){
            reloadCacheViews(true, false, true);
            Logger2.info(TAG, "[PictorialDecouplingService] newConfig.densityDpi " + newConfig.densityDpi);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.info(TAG, "[PictorialDecouplingService] service create");
        // observeOn moves the subscribe callback onto an io thread, so the NetworkConfig write
        // does not run on the main thread.
        Observable.just(true)
                .observeOn(Schedulers.io())
                .subscribe(b -> {
                    NetworkConfig.getInstance().putValue("keyguard_rule", "needNotifyKeyguard", false);
                }, e -> {
                    Logger2.info(TAG, "[PictorialDecouplingService] error = " + e.getMessage());
                });

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        registerReceiver(localeReceiver, filter);

        // If the display metrics are null the field stays 0, and the first configuration change
        // with a nonzero density then counts as a change.
        if (getResources().getDisplayMetrics() != null) {
            lastDensityDpi = getResources().getDisplayMetrics().densityDpi;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.info(TAG, "[PictorialDecouplingService] service destroy");
        // Undoes the registration made in onCreate.
        unregisterReceiver(localeReceiver);
    }

    private class LocalBinder extends Binder{

    }
}
