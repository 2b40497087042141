/*
 * Collects WebView timing and state metrics for one UwsWebExtFragment and uploads them as
 * monitoring events. The constructor registers the observer on the fragment's lifecycle, and
 * onCreate stamps the start time. onPageFinish then reports the load time for the page currently
 * shown, and onPreDestroy reports stay time and gray status before dropping the fragment
 * reference. Both reports go through uploadData, which reads a cloud sampling rate, decides by
 * sampling whether to send, and adds the shared event tags. Failures inside the upload path are
 * caught and only logged.
 */
package com.platform.usercenter.bizuws.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.account.api.provider.ICommonExtProvider;
import com.platform.usercenter.account.api.provider.IPublicServiceProvider;
import com.platform.usercenter.bizuws.gray.UwsGrayHelper;
import com.platform.usercenter.tools.algorithm.SampleHelper;
import com.platform.usercenter.tools.datastructure.StringUtil;
import com.platform.usercenter.tools.device.UCDeviceInfoUtil;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.uws.view.UwsWebExtFragment;
import com.platform.usercenter.uws.view.observer.UwsBaseObserver;

import router.ServiceRouter;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class UwsMonitorObserver extends UwsBaseObserver {
    private final String TAG = "UwsMonitorObserver";
    //	日志数据打点渠道标识
    private final String LOG_TAG_TAG = "tech";
    //  日志数据打点-web与nw的唯一event_id标识
    private final String LOG_EVENT_ID_MONITOR = "monitor";
    /**
     * Fallback sampling rate used when the cloud config is empty, cannot be parsed, or has no
     * usable webview entry.
     */
    private final double DEFAULT_SAMPLE_RATE = 1.0;
    /**
     * Threshold in milliseconds from which every load falls into the top time_rank bucket "5".
     */
    private final int LOAD_TIME_RANK = 5000;
    /**
     * System.nanoTime() stamp taken in onCreate; page_stay_time is measured from it.
     */
    private long mCreateTime = 0;
    /**
     * Set in the constructor and cleared in onPreDestroy; both collectors return null once it is
     * null, so no report is built after destroy.
     */
    private UwsWebExtFragment mFragment;

    public UwsMonitorObserver(UwsWebExtFragment fragment) {
        this.mFragment = fragment;
        mFragment.addLifecycleObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        mCreateTime = System.nanoTime();
    }

    //page加载结束
    public void onPageFinish(String url) {
        // Only a finish for the URL the WebView currently shows is reported. getUrlString yields
        // an empty string rather than null, so a missing fragment or WebView makes this return for
        // any non-empty url, and a null url always returns here.
        if (!getUrlString().equals(url)) {
            return;
        }
        // 当前页面的时间耗时
        HashMap<String, String> map = collectLoadData(url);
        if (map != null) {
            uploadData(map);
        }
    }

    //fragment生命周期销毁
    public void onPreDestroy() {
        // Data is collected before mFragment is cleared because the collector reads the fragment
        // and its WebView; after this line later calls upload nothing.
        HashMap<String, String> map = collectMonitorData();
        mFragment = null;
        if (map != null) {
            uploadData(map);
        }
    }

    /**
     * 采集数据
     *
     * @param url webview加载url
     * @return 采集数据
     */
    private HashMap<String, String> collectLoadData(String url) {
        // Returns null after onPreDestroy so onPageFinish skips the upload.
        if (mFragment == null) {
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        // 业务唯一标识
        params.put("business", "h5_time_consume");
        // 打开的url地址
        params.put("url_path", url);
        // 内部跳转的url,也就是用户当前实时url
        params.put("url_current_path", mFragment.mWebView.getCurShowUrl());
        // 网络类型
        params.put("net_type", UCDeviceInfoUtil.getNetworkName(mFragment.requireContext().getApplicationContext()));
        // 运营商
        params.put("operate_id", UCDeviceInfoUtil.getOperators(mFragment.requireContext()));
        // 从pageStart开始的耗时
        long cost = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - mFragment.getPageStartTime());
        // cost is milliseconds since the fragment's page-start stamp, and time_rank buckets it by
        // whole seconds: 3200 ms gives "3", 4999 ms gives "4", and anything from 5000 ms up gives
        // "5".
        params.put("time_ms", String.valueOf(cost));
        //分段
        params.put("time_rank", cost >= LOAD_TIME_RANK ? "5" : String.valueOf(cost / 1000));
        params.put("pid", mFragment.getClass().getSimpleName());
        return params;
    }

    /**
     * 采集数据
     *
     * @return 采集数据
     */
    private HashMap<String, String> collectMonitorData() {
        if (mFragment == null) {
            return null;
        }
        if (mFragment.mWebView == null) {
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        // 业务唯一标识
        params.put("business", "webview_monitor");
        boolean isNull = mFragment.mWebView == null;
        // webview是否为null 1表示null;0表示正常
        params.put("webview_is_null", isNull ? "1" : "0");
        String activity_url = getUrlString();
        //检查此页面是否走灰度
        boolean isGrayUrl = !isNull && !activity_url.equals(UwsGrayHelper.getGrayUrl(activity_url));
        params.put("url_path", activity_url);
        // 是否走灰度链接 1表示灰度；0表示没有
        params.put("gray", isGrayUrl ? "1" : "0");
        //  从onCreate开始的页面停留时长
        long elapsedTime = System.nanoTime() - mCreateTime;
        // Stay time runs from the onCreate stamp to the moment of destroy, converted from
        // nanoseconds to milliseconds.
        long elapsedTimeMs = TimeUnit.NANOSECONDS.toMillis(elapsedTime);
        params.put("page_stay_time", String.valueOf(elapsedTimeMs));
        // fragment的class name
        params.put("fragment_path", mFragment.getClass().getSimpleName());
        //  是否记录了pageStart时间
        boolean isStarted = mFragment.getPageStartTime() > 0;
        // Stored as the string "true" only when the fragment's page-start time is positive.
        params.put("page_start", String.valueOf(isStarted));
        return params;
    }

    /**
     * 从云端配置中获取采集率
     *
     * @param settings 云端配置内容
     * @return 采集率
     */
    private double getSampleRateByConfig(String settings) {
        //如果配置为空，则返回默认值为100%
        if (StringUtil.isEmpty(settings)) {
            return DEFAULT_SAMPLE_RATE;
        }
        //容错，解析失败时为100%
        double sampleRate = DEFAULT_SAMPLE_RATE;
        // Reads the numeric webview field, so {"webview":0.1} gives 0.1. A missing or non-numeric
        // field keeps 1.0 through optDouble's fallback, and malformed JSON is logged and also
        // yields 1.0.
        try {
            JSONObject jsonObject = new JSONObject(settings);
            sampleRate = jsonObject.optDouble("webview", sampleRate);
        } catch (JSONException e) {
            UCLogUtil.d(TAG, e.getMessage());
        }
        return sampleRate;
    }

    @NonNull
    private String getUrlString() {
        String url = "";
        if (mFragment != null && mFragment.mWebView != null && mFragment.mWebView.getCurShowUrl() != null) {
            url = mFragment.mWebView.getCurShowUrl();
        }
        return url;
    }

    private void uploadData(HashMap<String, String> params) {
        try {
            // The provider is resolved by route path on every upload; if resolving it or reading
            // the cloud config throws, the Throwable is caught and logged and nothing is sent.
            IPublicServiceProvider service = (IPublicServiceProvider) ServiceRouter.getInstance().build("/PublicService/provider").navigation();
            String key = "monitorSample";
            double sampleRate = getSampleRateByConfig(service.getCloudConfig(key));
            // The sampling decision is made per report, so load and destroy reports are kept or
            // dropped independently of each other.
            boolean isUpload = SampleHelper.isSampled(sampleRate);
            if (isUpload) {
                uploadDataInner(params);
            }

        } catch (Throwable throwable) {
            UCLogUtil.d(TAG, "uploadData:" + throwable.getMessage());
        }
    }

    private void uploadDataInner(HashMap<String, String> params) {
        try {
            // Adds the shared tags into the caller's map itself, so every event from this observer
            // carries the same log_tag, event_id and obus_id.
            params.put("log_tag", LOG_TAG_TAG);
            params.put("event_id", LOG_EVENT_ID_MONITOR);
            // 打点业务OBUSID
            params.put("obus_id", "127900");
            ICommonExtProvider provider = (ICommonExtProvider) ServiceRouter.getInstance().build("/CommonBusiness/CommonExtProvider").navigation();
            provider.upload(params);
        } catch (Throwable throwable) {
            UCLogUtil.d(TAG, "uploadDataInner:" + throwable.getMessage());
        }
    }
}
