/*
 * Routes ad click and exposure URLs to one of two monitor singletons, AdMonitor or AdVAMonitor,
 * the latter used only on API 29 and above. init has to succeed once first; it sets up the
 * return-code handler, the download address and the monitors, and later calls return at once. Each
 * single-URL report picks its target from the type code and, for other codes, from whether
 * UrlUtils classes the URL as a viewability URL. The list and short overloads all feed into these
 * routed methods, and any exception during routing is logged rather than thrown.
 */
package com.ixtavio.monitor.manager;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.ixtavio.monitor.api.params.InitParams;
import com.ixtavio.monitor.own.api.AdMonitor;
import com.ixtavio.monitor.third.api.AdVAMonitor;
import com.ixtavio.monitor.url.UrlUtils;

import java.util.List;

import adcore.AdRetCodeHandler;
import adcore.DownloadAddress;
import logging.Logger2;

public class AdMonitorManagerImpl implements AdMonitorManager {
    private static final String TAG = "AdMonitorManagerImpl";
    /**
     * True only when SDK_INT is above P; fixed at construction.
     */
    private boolean canUseVideoMonitor;

    private volatile boolean initialized = false;

    public AdMonitorManagerImpl() {
        canUseVideoMonitor = Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }
    @Override
    public void init(Context context, String appId, String thirdAppId, InitParams initParams) {
        Logger2.info(TAG, "mCanUseMZ=" + canUseVideoMonitor);
        // A null context returns before initialized is set, so a later call can still initialize.
        if (context == null) {
            Logger2.error(TAG, "init monitor failed, context can not be null");
            return;
        }
        if (initialized) {
            //说明已经初始化过
            return;
        }

        // The flag is set only after all these calls return, so an exception here leaves the
        // manager uninitialized.
        AdRetCodeHandler.init(context, appId);
        DownloadAddress.init(context, thirdAppId);

        AdMonitor.getInstance().init(context);

        if(canUseVideoMonitor){
            AdVAMonitor.getInstance().init(context);
        }
        initialized = true;

    }
    @Override
    public void onClick(Context context, String clickUrl) {
        // Type 10000 matches neither 0 nor 1 or 2, so routing falls to the viewability URL check.
        reportMonitor(context, clickUrl, null, 10000);
    }
    @Override
    public void onVideoViewabilityExpose(Context context, String exposeUrl, View clickView, int second) {
        onVideoViewabilityExpose(context, exposeUrl, clickView, second, null, 10000);
    }
    @Override
    public void onViewabilityExpose(Context context, String exposeUrl, View clickView) {
        onViewabilityExpose(context, exposeUrl, clickView, null, 10000);
    }
    @Override
    public void openDebugLog() {
        AdMonitor.getInstance().openDebugLog();
        if (canUseVideoMonitor) {
            AdVAMonitor.getInstance().openDebugLog();
        }
    }

    @Override
    public void reportMonitor(Context context, String url, com.ixtavio.cmn.biz.monitor.MonitorEvent monitorEvent, int type) {
        // Type 0 always goes to AdMonitor; 1 or 2 go to AdVAMonitor with the type when it is
        // usable; anything else, including 1 or 2 without the video monitor, goes to AdVAMonitor
        // only for a viewability URL, using the URL UrlUtils returns, and otherwise to AdMonitor.
        try {
            // A null context throws here and is caught and logged below.
            Context ctx = context.getApplicationContext();
            if (type == 0) {
                AdMonitor.getInstance().reportMonitor(ctx, url, monitorEvent);
            }else if ((2 == type || 1 == type) && canUseVideoMonitor) {
                AdVAMonitor.getInstance().onClick(ctx, url, type);
            }else {
                UrlUtils.UrlResult urlResult = UrlUtils.isViewabilityUrl(url);
                if (urlResult.isViewability() && canUseVideoMonitor) {
                    AdVAMonitor.getInstance().onClick(ctx, urlResult.getUrl());
                } else {
                    AdMonitor.getInstance().reportMonitor(ctx, url, monitorEvent);
                }
            }
        } catch (Exception e) {
            Logger2.warn(TAG, "", e);
        }
    }
    @Override
    public void setTouristModeSwitch(Context context, boolean tourist) {
        // The logger switch is always set; AdVAMonitor gets it only when usable.
        Logger2.setTouristModeSwitch(context, tourist);

        if (canUseVideoMonitor) {
            AdVAMonitor.getInstance().setTouristModeSwitch(context, tourist);
        }
    }

    @Override
    public void setLogBuriedPointSwitch(boolean isOpenLogAndBuriedPoint) {
        Logger2.setLogBuriedPointSwitch(isOpenLogAndBuriedPoint);
    }

    @Override
    public void onClick(Context context, List<String> urls) {

        // Null or empty lists do nothing; each URL is routed separately, so a failure on one does
        // not stop the rest.
        if (urls != null && urls.size() > 0) {
            for (String url : urls) {
                onClick(context, url);
            }
        }
    }

    @Override
    public void onVideoViewabilityExpose(Context context, List<String> urls, View view, int second) {
        if (urls != null && urls.size() > 0) {
            for (String url : urls) {
                onVideoViewabilityExpose(context, url, view, second);
            }
        }
    }

    @Override
    public void onViewabilityExpose(Context context, List<String> urls, View view) {
        if (urls != null && urls.size() > 0) {
            for (String url : urls) {
                onViewabilityExpose(context, url, view);
            }
        }
    }

    @Override
    public void onVideoViewabilityExpose(Context context, String url, View view, int second, com.ixtavio.cmn.biz.monitor.MonitorEvent monitorEvent, int type) {
        // Same routing as reportMonitor, ending in AdVAMonitor.onVideoExpose with the view and the
        // seconds value.
        try {
            Context ctx = context.getApplicationContext();
            if (type == 0) {
                AdMonitor.getInstance().reportMonitor(ctx, url, monitorEvent);
            }else if ((2 == type || 1 == type) && canUseVideoMonitor) {
                AdVAMonitor.getInstance().onVideoExpose(ctx, url, view, second, type);
            }else {
                UrlUtils.UrlResult urlResult = UrlUtils.isViewabilityUrl(url);
                if (urlResult.isViewability() && canUseVideoMonitor) {
                    AdVAMonitor.getInstance().onVideoExpose(ctx, urlResult.getUrl(), view, second);
                } else {
                    AdMonitor.getInstance().reportMonitor(ctx, url, monitorEvent);
                }
            }
        } catch (Exception e) {
            Logger2.warn(TAG, "", e);
        }
    }

    @Override
    public void onViewabilityExpose(Context context, String url, View view, com.ixtavio.cmn.biz.monitor.MonitorEvent monitorEvent, int type) {

        // Same routing as reportMonitor, ending in AdVAMonitor.onExpose with the view.
        try {
            Context ctx = context.getApplicationContext();
            if (type == 0) {
                AdMonitor.getInstance().reportMonitor(ctx, url, monitorEvent);
            }else if ((2 == type || 1 == type) && canUseVideoMonitor) {
                AdVAMonitor.getInstance().onExpose(ctx, url, view, type);
            }else {
                UrlUtils.UrlResult urlResult = UrlUtils.isViewabilityUrl(url);
                if (urlResult.isViewability() && canUseVideoMonitor) {
                    AdVAMonitor.getInstance().onExpose(ctx, urlResult.getUrl(), view);
                } else {
                    AdMonitor.getInstance().reportMonitor(ctx, url, monitorEvent);
                }
            }
        } catch (Exception e) {
            Logger2.warn(TAG, "", e);
        }
    }



}
