/*
 * Sends monitoring URLs over HTTP on a background executor, adding macro substitution, expiry
 * checks and retry caching. report and doReport check the context and URL, use an empty
 * MonitorEvent in place of null, and pass on to sendRequest. sendRequest may wait, then replaces
 * macros, builds a MonitorEntity through createRequest and runs it with HttpRequester.
 * createRequest takes retry eligibility, a validity time and a URL without the mix_in parameter
 * from the URL and the event's transparent map. Failed retryable entities get a higher retry count
 * and a new next retry time, and are saved through RandomNumberUtil.
 */
package app.monitor2;

import android.content.Context;
import android.text.TextUtils;

import com.ixtavio.cmn.biz.monitor.MonitorEvent;
import com.ixtavio.cmn.biz.monitor.a_2;
import com.ixtavio.cmn.biz.monitor.c_2;
import com.ixtavio.cmn.biz.monitor.net.IRequestResolver;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import monitor.cache.MonitorEntity;
import monitor.cache.RandomNumberUtil;

import callback.MonitorListener;

import executor.BackgroundExecutor;

import log.Logger;

import macro.ExtraInfoHelper;

import request.DefaultRequestResolver;
import request.HttpRequester;

public class MonitorManagerImpl implements MonitorManager{

    private static final String TAG = "MonitorMangerImpl";

    /**
     * A non-empty value of this query parameter makes a URL retryable by default. createRequest
     * removes it from the URL stored in the entity.
     */
    private static final String MIX_IN = "mix_in";

    /**
     * Passed to setMaxRedirectTime on each entity createRequest builds.
     */
    private static final int ENTITY_MAX_REDIRECT_TIME = 3;

    /**
     * Becomes true only after initMonitor runs with a non-null context. It is volatile so other
     * threads see the write.
     */
    public volatile boolean initialized = false;

    /**
     * Optional custom resolver. When null, getRequestResolver falls back to defaultResolver.
     */
    public IRequestResolver requestResolver;

    public IRequestResolver defaultResolver = new DefaultRequestResolver();

    public MonitorListener listener;

    /**
     * Static accessor that sendRequest's Runnable uses to read the current listener.
     */
    public static MonitorListener getListener(MonitorManagerImpl impl) {
        return impl.listener;
    }

    /**
     * Returns url unchanged when context is null, url is empty, or substitution throws. A null
     * event is replaced by an empty built event before ExtraInfoHelper is called.
     */
    @Override
    public String replaceMacros(Context context, String url, MonitorEvent monitorEvent) {
        ensureInit(context);
        if (context == null) {
            return url;
        }
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        try {
            if (null == monitorEvent) {
                monitorEvent = new MonitorEvent.Builder().build();
            }
            return ExtraInfoHelper.replaceMacros(context, url, monitorEvent);
        } catch (Exception e) {
            Logger.error(TAG, "", e);
        }
        return url;
    }

    /**
     * A null context only logs and leaves initialized false, so a later call can still succeed.
     * After success, further calls return early.
     */
    public void initMonitor(Context context, a_2 initParams) {
        if (context == null) {
            Logger.warn(TAG, "init monitor failed, context can not be null");
            return;
        }
        if (initialized) {
            return;
        }
        RandomNumberUtil.getInstance().init(context);
        initialized = true;
    }

    @Override
    public void init(Context context) {
        initMonitor(context, null);
    }

    @Override
    public void setListener(MonitorListener listener) {
        this.listener = listener;
    }

    /**
     * Builds default params through c_2.b_2 and delegates, so report shares doReport's checks and
     * send path.
     */
    @Override
    public void report(Context context, String url, MonitorEvent monitorEvent) {
        c_2 monitorParams = new c_2.b_2().e(true).c();
        doReport(context, url, monitorEvent, monitorParams);
    }

    @Override
    public IRequestResolver getRequestResolver() {
        return requestResolver != null ? requestResolver : defaultResolver;
    }

    /**
     * This method does not call ensureInit, so before init it only logs a warning.
     */
    @Override
    public void reportCacheIfNeed() {
        if (initialized) {
            RandomNumberUtil.getInstance().reportCache();
        } else {
            Logger.warn(TAG, "report cache failed, please init first");
        }
    }

    /**
     * ensureInit runs before the null check, so a null context only produces initMonitor's warning
     * and then returns here. The application context is passed on so the background task does not
     * hold a shorter-lived context.
     */
    public void doReport(Context context, String url, MonitorEvent monitorEvent, c_2 monitorParams) {
        ensureInit(context);
        if (context == null) {
            Logger.warn(TAG, "report with context null");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Logger.warn(TAG, "report with url null");
            return;
        }
        if (monitorEvent == null) {
            Logger.debug(TAG, "report with monitor event null");
            monitorEvent = new MonitorEvent.Builder().build();
        }

        // 发起监测上报
        sendRequest(context.getApplicationContext(), url, monitorEvent, monitorParams);
    }

    /**
     * Skips init once the flag is set.
     */
    public final void ensureInit(Context context) {
        if (initialized) {
            return;
        }
        init(context);
    }

    public final void sendRequest(final Context context, final String url, final MonitorEvent monitorEvent, final c_2 monitorParams) {
        // The delay is in milliseconds and comes from monitorParams.c. Null params mean the
        // request is sent at once.
        long delay = monitorParams != null ? monitorParams.c : 0;

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Macros are replaced unless params exist with a set to false. Null params
                    // still get replacement. This work runs on the executor thread, not the
                    // caller's.
                    String finalUrl = (monitorParams != null && !monitorParams.a) ? url : ExtraInfoHelper.replaceMacros(context, url, monitorEvent);
                    Logger.info(TAG, "send request url:" + url + " monitorEvent:" + monitorEvent + ", monitorParams: " + monitorParams);
                    MonitorEntity monitorEntity = buildRequest(MonitorManagerImpl.this, finalUrl, monitorEvent);
                    // An entity whose expired time has passed is dropped without a request. The
                    // listener gets the original unsubstituted url and the event's stat map, and
                    // any exception it throws is caught so the return still happens.
                    if (monitorEntity.hasExpiredTime() && monitorEntity.getExpiredTime() < System.currentTimeMillis()) {
                        Logger.warn(TAG, "monitor url is expired, do not send, monitorEntity:" + monitorEntity);
                        try{
                            if(getListener(MonitorManagerImpl.this) != null){
                                getListener(MonitorManagerImpl.this).onReportExpire(url,
                                        monitorEntity.getExpiredTime(),
                                        null, (monitorEvent != null ? monitorEvent.getStatTransparentMap() : null));
                            }
                        }catch (Throwable e){
                            Logger.error(TAG, "onReportExpire", e);
                        }
                        return;
                    }
                    // The resolver is read when the task runs, not when report was called.
                    HttpRequester httpRequester = new HttpRequester(context, monitorEntity, getRequestResolver(), new HttpRequester.Callback() {
                        @Override
                        public void onSuccess(byte[] response) {
                            Logger.info(TAG, "onSuccess: "+monitorEntity);
                            // The response is checked only when the entity asks for it, and
                            // createRequest sets that flag to false.
                            if (monitorEntity.isNeedCheckCode()) {
                                boolean success = HttpRequester.isSuccess(response);
                                if (!success && monitorEntity.isNeedRetry()) {
                                    MonitorManagerImpl.cacheForRetry(MonitorManagerImpl.this, monitorEntity);
                                }

                            }
                            // Each success also calls reportCache, the same call reportCacheIfNeed
                            // makes.
                            RandomNumberUtil.getInstance().reportCache();
                        }

                        @Override
                        public void onFail() {
                            Logger.info(TAG, "onFail: "+monitorEntity);
                            // Only entities allowed to retry are cached. Others are dropped after
                            // the log.
                            if (monitorEntity.isNeedRetry()) {
                                MonitorManagerImpl.cacheForRetry(MonitorManagerImpl.this, monitorEntity);
                            }
                        }
                    });
                    httpRequester.execute();
                } catch (Throwable t) {
                    // Any error while building or sending ends here, so it never reaches the
                    // executor.
                    Logger.error(TAG, "sendRequest", t);
                }

            }
        };

        // A delayed task is handed back to the same executor that immediate sends use, so the
        // scheduled callback only queues the work. Example: c = 5000 waits five seconds, then
        // queues runnable.
        if (delay <= 0) {
            BackgroundExecutor.getExecutor().execute(runnable);
        } else {
            BackgroundExecutor.schedule(new Runnable() {
                @Override
                public void run() {
                    BackgroundExecutor.getExecutor().execute(runnable);
                }
            }, delay, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Static entry point used from the HttpRequester callbacks.
     */
    public static void cacheForRetry(MonitorManagerImpl impl, MonitorEntity monitorEntity) {
        impl.updateRetryCount(monitorEntity);
    }

    /**
     * Example: a first failure moves retryCount from 0 to 1, asks RandomNumberUtil for the next
     * retry time for 1, then saves the entity. A null entity is ignored.
     */
    public final void updateRetryCount(MonitorEntity monitorEntity) {
        if (monitorEntity == null) {
            return;
        }
        monitorEntity.setRetryCount(monitorEntity.getRetryCount() + 1);
        // 更新下次重试时间
        monitorEntity.setNextRetryTime(RandomNumberUtil.getInstance().getNextRetryTime(monitorEntity.getRetryCount()));
        RandomNumberUtil.getInstance().save(monitorEntity);
    }

    @Override
    public String macroReplaceUrl(Context context, String url) {
        return replaceMacros(context, url, null);
    }

    public static MonitorEntity buildRequest(MonitorManagerImpl impl, String url, MonitorEvent monitorEvent) {
        return impl.createRequest(url, monitorEvent);
    }

    /**
     * needRetry reads the raw url before getMixInUrl removes mix_in, so this order matters:
     * reversing it would lose the mix_in signal. Custom headers and expired time come from the
     * event. With a null event they keep MonitorEntity's defaults.
     */
    public final MonitorEntity createRequest(String url, MonitorEvent monitorEvent) {
        MonitorEntity entity = new MonitorEntity();
        entity.setNeedRetry(needRetry(url, monitorEvent));
        entity.setNeedCheckCode(false);
        entity.setValidTime(computeExpireTime(monitorEvent));
        entity.setRetryCount(0);
        // 下次重试时间
        entity.setNextRetryTime(RandomNumberUtil.getInstance().getNextRetryTime(0));
        entity.setUrl(getMixInUrl(url));
        entity.setMaxRedirectTime(ENTITY_MAX_REDIRECT_TIME);

        if (monitorEvent != null) {
            entity.setExtras(monitorEvent.getCustomHeaderMap());
            entity.setExpiredTime(monitorEvent.getExpireTime());
        }

        return entity;
    }

    /**
     * Reads retryExpiredTime from the transparent map as an absolute time in milliseconds. An
     * unparsable value is caught, and validTime stays 0.
     */
    public final long computeExpireTime(MonitorEvent monitorEvent) {
        long validTime = 0L;
        try {
            if (monitorEvent != null && monitorEvent.getTransparentMap() != null && monitorEvent.getTransparentMap().size() > 0) {
                Map<String, String> transparentMap = monitorEvent.getTransparentMap();
                String value = transparentMap.get("retryExpiredTime");
                if (!TextUtils.isEmpty(value)) {
                    validTime = Long.parseLong(value);
                }
            }
        } catch (Throwable e) {
            Logger.error(TAG, "getRetryValidTime", e);
        }
        final long DefaultVaildTime = System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000L;
        // Missing, non-positive, unparsable or later-than-one-week values all fall back to now
        // plus one week.
        if (validTime <= 0 || validTime > DefaultVaildTime) {
            validTime = DefaultVaildTime;
        }

        // An earlier positive event expire time wins. Example: with now = 1,000, retryExpiredTime
        // "5000" and expire time 3000, the result is 3000. With no map entry and expire time 0,
        // the result is 604,801,000.
        if (monitorEvent != null && monitorEvent.getExpireTime() > 0 && monitorEvent.getExpireTime() < validTime) {
            return monitorEvent.getExpireTime();
        } else {
            return validTime;
        }
    }

    /**
     * An explicit needRetry entry wins. It is parsed by Boolean.parseBoolean, so only a
     * case-insensitive "true" enables retries. Otherwise retry follows a non-empty mix_in query
     * value. Example: "a?mix_in=1" with no entry gives true, and the same url with needRetry "no"
     * gives false.
     */
    public final boolean needRetry(String url, MonitorEvent monitorEvent) {
        boolean needRetry = false;
        try {
            if (monitorEvent == null || monitorEvent.getTransparentMap() == null || monitorEvent.getTransparentMap().size() <= 0) {
                if (TextUtils.isEmpty(ExtraInfoHelper.getQueryParam(url, MIX_IN))) {
                    needRetry = false;
                } else {
                    needRetry = true;
                }
            } else {
                Map<String, String> transparentMap = monitorEvent.getTransparentMap();
                String value = transparentMap.get("needRetry");
                if (!TextUtils.isEmpty(value)) {
                    needRetry = Boolean.parseBoolean(value);
                } else {
                    if (TextUtils.isEmpty(ExtraInfoHelper.getQueryParam(url, MIX_IN))) {
                        needRetry = false;
                    } else {
                        needRetry = true;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception here falls back to no retry.
            Logger.error(TAG, "isNeedRetry", e);
            needRetry = false;
        }
        Logger.debug(TAG, "isNeedRetry="+needRetry);
        return needRetry;
    }

    /**
     * Returns the url without mix_in, and createRequest stores this as the entity's url.
     */
    public final String getMixInUrl(String url) {
        return ExtraInfoHelper.removeQueryParam(url, MIX_IN);
    }
}
