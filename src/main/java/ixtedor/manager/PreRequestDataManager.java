/*
 * Collects the device, app and environment values used when building ad requests and keeps them in
 * two caches held by one shared instance. prepare fills both caches on a background task and from
 * there hands two more tasks to the executor, one that loads the protocol message classes and one
 * that fetches the device and boot marks. ParamCache getters return their cached value for 15
 * seconds after the warmup timer starts and fetch a fresh value on every call after that.
 * ExtraParamCache getters fetch only when the cached value is empty.
 */
package ixtedor.manager;

import android.content.Context;
import android.text.TextUtils;

import com.ixtavio.ca.mixadpb.proto.Ad;
import com.ixtavio.ca.mixadpb.proto.AdPosData;
import com.ixtavio.ca.mixadpb.proto.AppInfo;
import com.ixtavio.ca.mixadpb.proto.AppReq;
import com.ixtavio.ca.mixadpb.proto.AppointmentInfo;
import com.ixtavio.ca.mixadpb.proto.BlockingTag;
import com.ixtavio.ca.mixadpb.proto.Data;
import com.ixtavio.ca.mixadpb.proto.FiveFigure;
import com.ixtavio.ca.mixadpb.proto.Interactive;
import com.ixtavio.ca.mixadpb.proto.Item;
import com.ixtavio.ca.mixadpb.proto.LBSInfo;
import com.ixtavio.ca.mixadpb.proto.LiveInfo;
import com.ixtavio.ca.mixadpb.proto.Mat;
import com.ixtavio.ca.mixadpb.proto.MixData;
import com.ixtavio.ca.mixadpb.proto.MixHeader;
import com.ixtavio.ca.mixadpb.proto.MixRequest;
import com.ixtavio.ca.mixadpb.proto.MixResponse;
import com.ixtavio.ca.mixadpb.proto.MixSortAd;
import com.ixtavio.ca.mixadpb.proto.OuterChannelReqExt;
import com.ixtavio.ca.mixadpb.proto.OuterChannelRespExt;
import com.ixtavio.ca.mixadpb.proto.StoreBiz;
import com.ixtavio.ca.mixadpb.proto.StoreExt;
import com.ixtavio.ca.mixadpb.proto.Track;
import com.ixtavio.cmn.nt.crypt.EncryptUtils;

import java.util.concurrent.TimeUnit;

import m30.ScreenUtils;
import n30.BackgroundExecutor2;
import u10.RequestParamUtils;
import u10.UserAgentUtils;
import v20.Logger2;

public class PreRequestDataManager {

    public volatile static PreRequestDataManager instance;

    public Context context;
    public volatile ParamCache paramCache;
    public volatile ExtraParamCache extraParamCache;
    /**
     * Holds values that can change while the app runs; ready switches the getters from caching to
     * always refetching.
     */
    public static class ParamCache {
        public Context context;
        public boolean ready;

        public volatile String regionCode;
        public volatile String countryCode;
        public volatile Boolean consentGranted;

        public volatile String clientId;
        public volatile String deviceId;
        public volatile String bootMark;
        public volatile String channelId;
        public volatile String buildNumber;
        public volatile String sessionId;
        public volatile Boolean testMode;
        public volatile Boolean debugMode;

        public volatile String networkType;

        public volatile String carrier;
        public volatile Integer screenDensity;
        public volatile String romVersion;
        public volatile String osVersion;

        /**
         * ready starts false, so until the startWarmupTimer task runs the getters fetch only
         * values that are empty or null.
         */
        public ParamCache(Context context) {
            this.ready = false;
            this.context = context;
        }

        // 15 秒后置为 true，此后各 getter 每次都重新获取最新值
        public final void startWarmupTimer() {
            // Resetting first means a second call reopens the caching window, which ends when its
            // own task runs; a task still pending from an earlier call sets ready sooner.
            this.ready = false;
            BackgroundExecutor2.schedule(new Runnable() {
                @Override
                public void run() {
                    ParamCache.this.ready = true;

                }
            }, 15000, TimeUnit.MILLISECONDS);
        }

        public String getDeviceId() {
            // Fetches when the window has ended or nothing is cached. For example, 5 s after the
            // timer starts a cached id is returned, and at 20 s a new id is fetched on every call.
            if (ready || TextUtils.isEmpty(deviceId)) {
                deviceId = RequestParamUtils.getDeviceId();
            }
            return deviceId;
        }

        public String getCountryCode() {
            if (ready || TextUtils.isEmpty(countryCode)) {
                countryCode = RequestParamUtils.getCountryCode(context);
            }
            return countryCode;
        }

        public String getRegionCode() {
            if (ready || TextUtils.isEmpty(regionCode)) {
                regionCode = RequestParamUtils.getRegionCode(context);
            }
            return regionCode;
        }

        public boolean isConsentGranted() {
            // null means not yet fetched; a null result from the fetch is reported as false
            // instead of failing on unboxing.
            if (ready || consentGranted == null) {
                consentGranted = RequestParamUtils.isConsentGranted(context);
            }
            return consentGranted != null ? consentGranted : false;
        }

        public String getBootMark() {
            if (ready || TextUtils.isEmpty(bootMark)) {
                bootMark = RequestParamUtils.getBootMark();
            }
            return bootMark;
        }

        public boolean isReady() {
            return this.ready;
        }
    }

    /**
     * Holds mostly static device values filled by prepare; only the locale tag and user agent have
     * getters, and these fetch again only while the cached string is null or empty.
     */
    public static class ExtraParamCache {
        public Context context;
        public volatile String pkgName;
        public volatile String brandName;
        public volatile String modelName;
        public volatile String manufacturer;

        public volatile String localeTag;
        public volatile Integer screenWidth;
        public volatile String userAgent;
        public volatile String imageVersion;
        public volatile Integer sdkLevel;
        public volatile String netSubtype;
        public volatile String serialNumber;
        public volatile Integer screenHeight;

        public ExtraParamCache(Context context) {
            this.context = context;
        }

        public String getLocaleTag() {
            if (TextUtils.isEmpty(localeTag)) {
                localeTag = RequestParamUtils.getLocaleTag(context);
            }
            return localeTag;
        }

        public String getUserAgent() {
            if (TextUtils.isEmpty(userAgent)) {
                userAgent = UserAgentUtils.getUserAgent(this.context);
            }
            return userAgent;
        }
    }

    public PreRequestDataManager(Context context) {
        // Both caches get the application context, not the caller's; a null context throws
        // NullPointerException here.
        this.context = context.getApplicationContext();
        this.extraParamCache = new ExtraParamCache(this.context);
        this.paramCache = new ParamCache(this.context);
    }

    public static PreRequestDataManager getInstance(Context context) {
        // The first caller's context is the one kept; contexts passed in later calls are ignored
        // once the instance exists.
        if (instance == null) {
            synchronized(PreRequestDataManager.class) {
                if (instance == null) {
                    instance = new PreRequestDataManager(context);
                }
            }
        }
        return instance;
    }

    public void prepare() {
        // All collection runs in a Runnable given to the executor, so the fields fill in later and
        // callers may meanwhile see null fields.
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    long startTime = System.currentTimeMillis();
                    // Each of these calls hands a Runnable to BackgroundExecutor2.submit and keeps
                    // no handle to it, so nothing here waits for that work.
                    prepareClassCodes();
                    preloadMarks();
                    paramCache.clientId = RequestParamUtils.getClientId(context);
                    paramCache.regionCode = RequestParamUtils.getRegionCode(context);
                    paramCache.countryCode = RequestParamUtils.getCountryCode(context);
                    paramCache.consentGranted = RequestParamUtils.isConsentGranted(context);
                    paramCache.sessionId = RequestParamUtils.getSessionId(context);
                    paramCache.buildNumber = RequestParamUtils.getBuildNumber();
                    paramCache.channelId = RequestParamUtils.getChannelId(context);
                    paramCache.romVersion = RequestParamUtils.getRomVersion(context);
                    paramCache.osVersion = RequestParamUtils.getOsVersion();
                    // The caching window starts here, after the initial ParamCache values have
                    // been stored.
                    paramCache.startWarmupTimer();
                    extraParamCache.pkgName = RequestParamUtils.getPkgName(context);
                    extraParamCache.brandName = RequestParamUtils.getBrandName();
                    extraParamCache.modelName = RequestParamUtils.getModelName();
                    extraParamCache.manufacturer = RequestParamUtils.getManufacturer();
                    extraParamCache.screenWidth = RequestParamUtils.getScreenWidth(context);
                    extraParamCache.screenHeight = ScreenUtils.getScreenHeight(context);
                    extraParamCache.imageVersion = RequestParamUtils.getImageVersion(context);
                    // sdkLevel and netSubtype take imageVersion as input, so imageVersion must be
                    // stored before them.
                    extraParamCache.sdkLevel = RequestParamUtils.getSdkLevel(context, extraParamCache.imageVersion);
                    extraParamCache.serialNumber = RequestParamUtils.getSerialNumber();
                    extraParamCache.netSubtype = RequestParamUtils.getNetSubtype(context, extraParamCache.imageVersion);
                    extraParamCache.userAgent = UserAgentUtils.getUserAgent(context);
                    Logger2.debug("PreRequestDataManager", "prepare costTime = " + (System.currentTimeMillis() - startTime));
                } catch (Throwable tr) {
                    Logger2.warn("PreRequestDataManager", "prepare: ", tr);
                }

            }
        });
    }



    /**
     * Encodes an empty message of each request type and decodes a zero-length buffer for each
     * response type, discarding the results, so these classes and their adapters are loaded and
     * initialised on a background task; errors are ignored.
     */
    public final void prepareClassCodes() {
        BackgroundExecutor2.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    long startMilliSeconds = System.currentTimeMillis();
                    MixData.ADAPTER.encode(new MixData.Builder().build());
                    MixHeader.ADAPTER.encode(new MixHeader.Builder().build());
                    MixRequest.ADAPTER.encode(new MixRequest.Builder().build());
                    // All three durations are measured from the same start, so they add up; with 5
                    // ms of encoding and 12 ms of main decoding, requestTime is 5 and
                    // mainResponseTime is 17.
                    long requestTime = System.currentTimeMillis() - startMilliSeconds;

                    MixResponse.ADAPTER.decode(new byte[0]);
                    Ad.ADAPTER.decode(new byte[0]);
                    AdPosData.ADAPTER.decode(new byte[0]);
                    Track.ADAPTER.decode(new byte[0]);
                    Mat.ADAPTER.decode(new byte[0]);
                    BlockingTag.ADAPTER.decode(new byte[0]);
                    AppInfo.ADAPTER.decode(new byte[0]);
                    LiveInfo.ADAPTER.decode(new byte[0]);
                    long mainResponseTime = System.currentTimeMillis() - startMilliSeconds;

                    AppointmentInfo.ADAPTER.decode(new byte[0]);
                    AppReq.ADAPTER.decode(new byte[0]);
                    Data.ADAPTER.decode(new byte[0]);
                    FiveFigure.ADAPTER.decode(new byte[0]);
                    Interactive.ADAPTER.decode(new byte[0]);
                    Item.ADAPTER.decode(new byte[0]);
                    LBSInfo.ADAPTER.decode(new byte[0]);
                    MixSortAd.ADAPTER.decode(new byte[0]);
                    OuterChannelReqExt.ADAPTER.decode(new byte[0]);
                    OuterChannelRespExt.ADAPTER.decode(new byte[0]);
                    StoreBiz.ADAPTER.decode(new byte[0]);
                    StoreExt.ADAPTER.decode(new byte[0]);
                    long otherResponseTime = System.currentTimeMillis() - startMilliSeconds;

                    // totalTime is read right after otherResponseTime, so the two differ only by
                    // the time between those reads.
                    long totalTime = System.currentTimeMillis() - startMilliSeconds;
                    Logger2.debugParts("PreRequestDataManager",
                            "prepareClassCode requestTime = ", requestTime,
                            ", mainResponseTime = ", mainResponseTime,
                            ", otherResponseTime = ", otherResponseTime,
                            ", totalTime: ", totalTime
                    );
                } catch (Throwable tr) {

                }

            }
        });
    }

    /**
     * Fetches the device id and boot mark into ParamCache and runs one encryption call on a
     * two-byte array, logging how long each step takes; any exception is ignored.
     */
    public final void preloadMarks() {
        BackgroundExecutor2.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    long startTime = System.currentTimeMillis();
                    // The values are stored directly, so a later getDeviceId or getBootMark call
                    // inside the caching window returns them without fetching again.
                    paramCache.deviceId = RequestParamUtils.getDeviceId();
                    paramCache.bootMark = RequestParamUtils.getBootMark();

                    Logger2.debug("PreRequestDataManager", "preload updateMark bootMark costTime:" + (System.currentTimeMillis() - startTime));

                    long encryptStart = System.currentTimeMillis();
                    EncryptUtils.executeEncryptBytesV2(new byte[]{1,1});
                    Logger2.debug("PreRequestDataManager", "preload encrypt costTime:" + (System.currentTimeMillis() - encryptStart));
                } catch (Throwable tr) {

                }
            }
        });
    }

}
