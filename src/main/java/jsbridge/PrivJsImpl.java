/*
 * Serves script calls that need host-side data: phone number checks, the SsoId, monitor URLs of
 * the current ad, download tracking updates and mini program launches. The phone calls keep their
 * JsCallback in callbacks until PhoneHelper answers. getSsoIdAsync and openMiniProgram run on
 * BackgroundExecutor2. trackManager stays null until setTrackManager is called, and until then
 * getMonitorUrlsSync returns an empty object. openMiniProgram routes through the hosting FeedAd's
 * interceptors when they are present.
 */
package jsbridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.web.api.view.WebLayout;
import com.ixtavio.ca.ui.web.view.WebViewApi;

import api.AdContent;
import api.MonitorSpec;
import ad.feed.ActionImpl;
import ad.unique.model.FeedAdBase;
import app.feed.util.DownloadEventLogger;
import app.feed.util.FeedUtilities;
import app.feed4.AdClickListener;
import app.feed4.AdDispatcher;
import app.feed4.DownloadTrack;
import app.feed4.FeedAd;
import app.feed4.PhoneHelper;
import app.feed4.Providers;
import executor.BackgroundExecutor2;
import logging.Logger2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PrivJsImpl
{
    public final Context context;
    public final WebViewApi webView;
    public final PhoneHelper phoneHelper;
    /**
     * Each request gets a new WeakReference key, and the value holds the callback itself. The
     * entry therefore keeps the callback reachable until the PhoneHelper result removes it.
     */
    public final ConcurrentHashMap<WeakReference<JsCallback>, JsCallback> callbacks = new ConcurrentHashMap<>();

    /**
     * Ad content read for monitor lookups and attached to missing-activity reports.
     */
    public AdContent trackManager;

    public PrivJsImpl(Context context, WebViewApi webView)
    {
        this.context = context;
        this.webView = webView;
        this.phoneHelper = Providers.getInstance(context).getAdManager();
    }


    /**
     * The answer goes back as code 0, an empty msg and the boolean canGet. The map entry is
     * removed before the callback is invoked.
     */
    public void checkCanGetPhoneNum(JsCallback callback)
    {
        final WeakReference<JsCallback> ref = new WeakReference<>(callback);
        callbacks.put(ref, callback);
        Activity activity = getCurrentActivity();
        // A null Activity is only reported; the PhoneHelper call still goes ahead with it.
        reportMissingActivity(activity, "canGetPhoneNum");
        phoneHelper.canGetPhoneNum(activity, new PhoneHelper.CanGetPhoneNumCallback() {
            @Override
            public void onResult(boolean canGet) {
                JsCallback cb = ref.get();
                callbacks.remove(ref);
                if (cb != null) {
                    cb.onResult(0, "", canGet);
                }
            }
        });
    }

    /**
     * Sends DownloadEventLogger event 124 with the tag as extra, only when activity is null;
     * trackManager may itself be null here.
     */
    public final void reportMissingActivity(Activity activity, String tag) {
        if (activity == null) {
            DownloadEventLogger.create(context, 124)
                    .setMessage("activity is null")
                    .setExtra(tag)
                    .setNativeAd(trackManager)
                    .report();
        }
    }

    @Nullable
    public final Activity getCurrentActivity() {
        Activity activity = FeedUtilities.getActivity(context);
        if (activity == null) {
            activity = Providers.getInstance(context).getNetworkHelper().getActivity();
        }
        return activity;
    }

    /**
     * 强同步
     */

    public JSONObject getMonitorUrlsSync(String jsonInfo)
    {
        // The type string is split on commas and each part parsed. Example: "1, 3,x" gives "1",
        // which is looked up, while " 3" and "x" fail to parse (parseInt does not trim) and are
        // skipped. Each type with a MonitorEntry adds a key under its original text, holding
        // trackTransparent and urls; types without an entry are left out.
        JSONObject result = new JSONObject();
        if (!TextUtils.isEmpty(jsonInfo) && trackManager != null)
        {
            try
            {
                JSONObject jsonObject = new JSONObject(jsonInfo);
                String types = jsonObject.optString("type", "");
                String[] typeArray = types.split(",");
                for (String typeStr : typeArray)
                {
                    int type = parseIntOrDefault(typeStr, -1);
                    if (type == -1) {
                        continue;
                    }
                    MonitorSpec.MonitorEntry spec = trackManager.getMonitors().getMonitor(type);
                    if (spec != null)
                    {
                        Map<String, String> params = spec.getTrackSdkTransparent();
                        JSONObject target = new JSONObject();
                        JSONArray urlsArray = new JSONArray();
                        for (String url : spec.getMonitorUrls())
                        {
                            urlsArray.put(url);
                        }
                        target.put("trackTransparent", FeedUtilities.mapToJsonObject(params));
                        target.put("urls", urlsArray);
                        // Repeated types such as "1,1" overwrite the same key.
                        result.putOpt(typeStr, target);
                    }
                }
            }
            catch (Throwable e)
            {
                Logger2.error("PrivJsImpl", "getMonitorUrlsSync error!", e);
            }
        }
        Logger2.info("PrivJsImpl", "getMonitorUrlsSync: json = " + jsonInfo+",result="+result);
        return result;
    }

    /**
     * Callers use -1 as the sentinel, so a literal "-1" is handled like unparsable or null text.
     */
    public static int parseIntOrDefault(String v, int defaultValue)
    {
        try
        {
            return Integer.parseInt(v);
        }
        catch (Throwable e)
        {
            return defaultValue;
        }
    }


    /**
     * Works like checkCanGetPhoneNum but forwards PhoneHelper's own code and number string.
     */
    public void getPhoneNum(JsCallback callback)
    {
        final WeakReference<JsCallback> ref = new WeakReference<>(callback);
        callbacks.put(ref, callback);
        Activity activity = getCurrentActivity();
        reportMissingActivity(activity, "getPhoneNum");
        phoneHelper.getPhoneNum(activity, new PhoneHelper.PhoneNumCallback() {
            @Override
            public void onResult(int code, String number) {
                JsCallback cb = ref.get();
                callbacks.remove(ref);
                if (cb != null) {
                    cb.onResult(code, "", number);
                }
            }
        });
    }

    /**
     * The callback fires on the executor thread. A thrown error still answers code 0, with an
     * empty string as the id.
     */
    public void getSsoIdAsync(final JsCallback callback) {
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String ssoid = Providers.getInstance(context).getSsoId();
                    Logger2.info("PrivJsImpl", "getSsoId:" + ssoid + ", jsCallback = " + callback);
                    if (callback != null) {
                        callback.onResult(0, "", ssoid);
                    }
                } catch (Throwable t) {
                    Logger2.warn("PrivJsImpl", "getSsoId", t);
                    if (callback != null) {
                        callback.onResult(0, "", "");
                    }
                }
            }
        });
    }

    /**
     * Runs getSsoId on the caller's thread.
     */
    public String getSsoIdSync() {
        return Providers.getInstance(context).getSsoId();
    }

    /**
     * Reads type (default 0), pkg and urls, dropping empty URL entries. Example: pkg "p" with urls
     * ["", "u"] updates the feed engine with one URL. An empty pkg or no usable URL updates
     * nothing but still logs.
     */
    public void onDownloadTrackChanged(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int type = jsonObject.optInt("type", 0);
            String pkg = jsonObject.optString("pkg");
            JSONArray jsonArray = jsonObject.optJSONArray("urls");
            List<String> urls = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    String url = jsonArray.optString(i);
                    if (!TextUtils.isEmpty(url)) {
                        urls.add(url);
                    }
                }
            }
            if (!TextUtils.isEmpty(pkg) && !urls.isEmpty()) {
                DownloadTrack trackInfo = new DownloadTrack(type, pkg, urls);
                Providers.getInstance(context).getFeedEngine().updateDownloadTrack(trackInfo);
            }
            Logger2.info("PrivJsImpl", "onDownloadTrackChanged: json = " + json);
        } catch (Exception e) {
            Logger2.warn("PrivJsImpl", "onDownloadTrackChanged: ", e);
        }
    }

    /**
     * JSON is parsed on the background executor. Bad JSON leaves programId null, which skips the
     * interceptor path, and the callback receives false.
     */
    public void openMiniProgram(final String json, final JsCallback callback) {
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String programId = null;
                String path = null;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    programId = jsonObject.optString("programId");
                    path = jsonObject.optString("programPath");
                } catch (Exception e) {
                    Logger2.warn("PrivJsImpl", "openMiniProgram: ", e);
                }
                final String finalId = programId;
                final String finalPath = path;
                // Reports matchesTag's boolean with code 0; an empty id skips the call and reports
                // false.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        boolean result = false;
                        if (!TextUtils.isEmpty(finalId)) {
                            result = Providers.getInstance(context).getDialogProvider().matchesTag(finalId, finalPath);
                        }
                        Logger2.info("PrivJsImpl",
                                "openMiniProgram: json = " + json + ", jsCallback = " + callback + ", result = " + result);
                        if (callback != null) {
                            callback.onResult(0, "", result);
                        }
                    }
                };
                WebLayout layout = webView.getLayout();
                // Interceptors are used only for a non-empty id. Event 5 is dispatched with the id
                // and path in the action and the launch runnable as the last listener, and the
                // return stops a second direct run.
                if (!TextUtils.isEmpty(programId) && layout != null) {
                    FeedAdBase adBase = layout.getFeedAd();
                    if (adBase instanceof FeedAd) {
                        List<AdClickListener> listeners = ((FeedAd) adBase).getInterceptors();
                        if (listeners != null && listeners.size() > 0) {
                            List<AdClickListener> listenerList = new ArrayList<>();
                            listenerList.addAll(listeners);
                            listenerList.add(new AdClickListener() {
                                @Override
                                public void onAdClick(@NonNull AdClickEvent event) {
                                    runnable.run();
                                }
                            });
                            AdDispatcher.dispatch(listenerList, 5,
                                    new ActionImpl.ActionBuilder().setWxMiniProgramId(programId)
                                            .setWxMiniProgramPath(path).build(), layout, null,
                                    "PrivJsImpl", adBase.getMaterialInfo());
                            return;
                        }
                    }
                }
                runnable.run();
            }
        });
    }

    /**
     * Reads urls as text and trackTransparent as an object, converts them with jsonToList and
     * jsonToMap, and passes both to sendReport. Empty input returns before parsing.
     */
    public void reportMonitorUrls(String jsonString)
    {
        Logger2.info("PrivJsImpl", "reportMonitorUrls: json = " + jsonString);
        if (TextUtils.isEmpty(jsonString))
        {
            return;
        }
        try
        {
            JSONObject jsonObject = new JSONObject(jsonString);
            String urls = jsonObject.optString("urls");
            JSONObject trackT = jsonObject.optJSONObject("trackTransparent");
            List<String> urlList = FeedUtilities.jsonToList(urls);
            Map<String, String> params = FeedUtilities.jsonToMap(trackT);
            FeedUtilities.sendReport(context, urlList, params);
        }
        catch (Throwable e)
        {
            Logger2.error("PrivJsImpl", "reportMonitorUrls error!", e);
        }
    }

    /**
     * getMonitorUrlsSync can return entries only after this call.
     */
    public void setTrackManager(AdContent trackManager)
    {
        this.trackManager = trackManager;
    }
}
