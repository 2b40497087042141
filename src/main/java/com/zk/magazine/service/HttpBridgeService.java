/*
 * Bound service that gives clients an IHttpBridge binder for HTTP posts, gets and file downloads.
 * Each call first checks that the device supports this path and returns null if it does not. Post
 * and get then swap certain request URLs for addresses from ZhangkuUrl. Every allowed call is
 * finally passed to HttpImpl, and its result is returned as is.
 */
package com.zk.magazine.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.feature.slide.utils.SlideSettingUtils;
import com.heytap.pictorial.ui.zhangku.HttpImpl;
import com.heytap.pictorial.ui.zhangku.ZhangkuUrl;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.pictorial.core.utils.VerifyUtil;
import com.heytap.pictorial.utils.DeviceStateHelper;
import com.zk.magazine.httpbridge.IHttpBridge;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 使用章酷网络框架进行请求
 */

public class HttpBridgeService extends Service {
    public static final String TAG = "HttpBridgeService";
    /**
     * One stub per service instance serves every bound client, since onBind hands back this same
     * object each time.
     */
    private IHttpBridge.Stub mBinder = new IHttpBridge.Stub(){

        @Override
        public String post(String url, ParcelFileDescriptor headr, ParcelFileDescriptor body, Map cookies) {
            // The return value is dropped; the call simply runs before the support check.
            BaseApplication.getInstance();
            if (!DeviceStateHelper.isZhangkuSupported()){
                return null;
            }
            Logger2.log(TAG,  "post url = %s",url);
            // 将 SDK 的请求地址替换为章酷对应地址
            if (url.contains("balance/getats")){
                url = ZhangkuUrl.getZkPollUrl();
            }else if (url.contains("monitorlog/rtlog")){
                try {
                    // The original URL is percent-encoded and passed as the serverUrl parameter;
                    // for example "a/monitorlog/rtlog?x=1" becomes
                    // "a%2Fmonitorlog%2Frtlog%3Fx%3D1". If encoding throws, url keeps its original
                    // value.
                    String encodedUrl = URLEncoder.encode(url, "utf-8");
                    url = ZhangkuUrl.getZkLogUploadUrl() + "?logType=normal&source=zhangku&serverUrl="+encodedUrl+"&httpMethod=post";
                } catch (UnsupportedEncodingException e) {
                }

            }else if (url.contains("api/sdkPullAds.do")){
                url = ZhangkuUrl.getZkAdRequest();
                // The check comes after the rewrite, so in verify mode ad pulls return null and no
                // request is sent.
                if (VerifyUtil.isInVerifyMode()){
                    return null;
                }
            }

            Logger2.log(TAG,"post swithch url ="+url);
            return HttpImpl.post(url,headr,body,cookies);
        }

        @Override
        public String get(String url, Map header, ParcelFileDescriptor cookies) {
            BaseApplication.getInstance();
            if (!DeviceStateHelper.isZhangkuSupported()){
                return null;
            }
            Logger2.log(TAG,  "getString url = %s", url);
            // Only ad notice requests are redirected; any other URL is fetched as given.
            if (url.contains("pp/ad/notice")){
                url = ZhangkuUrl.getZkAdStrategyUrl();
            }
            Logger2.log(TAG,  "getString swithch url =" + url);
            return HttpImpl.get(url, header, cookies);
        }

        @Override
        public String downloadFile(String url, Map header, String path) {
            BaseApplication.getInstance();
            if (!DeviceStateHelper.isZhangkuSupported()){
                return null;
            }
            // On a mobile data network, downloads are refused unless the mobile download setting
            // allows them. Download URLs are never rewritten.
            if (NetWorkController.getInstance(false).isDataNetwork() && !SlideSettingUtils.isMobileDownloadAllowed()){
                return null;
            }
            Logger2.log(TAG,"downloadFile url = %s",url);
            return HttpImpl.downloadFile(url,header,path);
        }
    };
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
