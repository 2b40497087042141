package com.heytap.msp.opos.cmn.interapi.monitor.mz;

import android.content.Context;
import android.view.View;

/**
 * The MZ (third-party ad monitoring) reporter of the MSP monitor kit: exposure, click and video
 * reports of a monitor url, each answered through its callback.
 */
public interface IMzMonitor {
    void init(Context context, String appId);

    void onExpose(String url, View view, int type, IMzCallBack callBack);

    void onExpose(String url, View view, IMzCallBack callBack);

    void onClick(String url, IMzCallBack callBack);

    void terminateSDK();

    void onTrackExpose(String url, View view, int type, IMzCallBack callBack);

    void setVisitorMode(boolean isVisitorMode);

    void initMsa(Context context);

    String getMsaOaid();

    void disPlayImp(String url, View view, int type, IMzCallBack callBack);

    void onVideoExpose(String url, View view, int type, IMzCallBack callBack);

    void videoImp(String url, View view, int type, int videoPlayType, IMzCallBack callBack);

    void stop(String url);

    void setLogState(boolean isTest);
}
