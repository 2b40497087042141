/*
 * Declares the reports a third-party ad monitor takes: init with the app context, click, exposure
 * and video exposure, each also with an implType, plus switches for debug logging, log points and
 * tourist mode, and stop for a url.
 */
package com.ixtavio.monitor.third.core;

import android.content.Context;
import android.view.View;

/** The third-party (viewability) ad monitor: click, exposure and video-exposure reports. */
public interface IAdVAMonitor {

    void init(Context appContext);

    void onClick(Context context, String url);

    void onExpose(Context context, String url, View v);

    void onVideoExpose(Context context, String url, View v, int videoPlayType);

    void openDebugLog();

    void setLogBuriedPointSwitch(boolean isCloseLog);

    void setTouristModeSwitch(Context context, boolean isPrivacyMode);

    void stop(Context context, String url);

    void onClick(Context context, String url, int implType);

    void onExpose(Context context, String url, View v, int implType);

    void onVideoExpose(Context context, String url, View v, int implType, int videoPlayType);
}
