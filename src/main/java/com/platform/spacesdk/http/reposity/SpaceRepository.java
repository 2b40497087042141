/*
 * Gives static entry points to the space API, each returning LiveData. Five methods wrap a single
 * network request in BaseApiResponse with no cache. Two hand off to the NetworkBoundResource
 * classes of this package. Two build anonymous NetworkBoundResources whose caches sit in
 * preferences under fixed keys with a saved timestamp. The API service and TAG are package-visible
 * because CheckUserResource and RoleResResource use them for their own requests and logging.
 */
package com.platform.spacesdk.http.reposity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;

import storage.BrowseAnimations;

import com.platform.spacesdk.account.IAccountService;
import com.platform.spacesdk.core.ServiceManger;
import com.platform.spacesdk.http.SpaceApiService;
import com.platform.spacesdk.http.manager.SpaceNetworkManager;
import com.platform.spacesdk.http.params.AppInfoParam;
import com.platform.spacesdk.http.params.ChangeRoleParam;
import com.platform.spacesdk.http.params.ChargeBackParam;
import com.platform.spacesdk.http.params.ChargeParam;
import com.platform.spacesdk.http.params.CommodityDetailsParam;
import com.platform.spacesdk.http.params.FuncOptionsParam;
import com.platform.spacesdk.http.params.GlobalConfigParam;
import com.platform.spacesdk.http.response.ChargeBackResult;
import com.platform.spacesdk.http.response.ChargeResult;
import com.platform.spacesdk.http.response.CheckUserResult;
import com.platform.spacesdk.http.response.CommodityDetailsResult;
import com.platform.spacesdk.http.response.FuncOptionsResult;
import com.platform.spacesdk.http.response.GlobalConfigResult;
import com.platform.spacesdk.http.response.RoleResResult;
import com.platform.spacesdk.util.AppUtil;
import com.platform.spacesdk.util.AsciiEncryptUtil;
import com.platform.spacesdk.util.GsonUtil;
import com.platform.spacesdk.util.SystemInfoUtils;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.BaseApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tools.device.UCDeviceInfoUtil;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * @Description Data Repository : Api
 */
@Keep
public class SpaceRepository {
    static final String TAG = AppUtil.getCommonTag("SpaceRepository");
    /**
     * Both limits are milliseconds, 3,600,000 here and 86,400,000 for the global limit, and both
     * fit in an int.
     */
    private static final int CACHE_TIME_HOURS = 1 * 60 * 60 * 1000;
    private static final int CACHE_GLOBAL_TIME_HOURS = 24 * 60 * 60 * 1000;
    private static final int DISCRETE_TIME_HOURS = 3 * 60 * 60 * 1000;
    /**
     * Each cache in this class passes this same value to AsciiEncryptUtil when saving and when
     * reading back, as the resource classes do with their literal 8.
     */
    private static final int ERT_EXTRA = 8;
    // Spaceapi
    final static SpaceApiService sSpaceApiService =
            SpaceNetworkManager.getInstance().provideVipService(SpaceApiService.class);

    private static SecureRandom rand;

    static {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                rand = SecureRandom.getInstanceStrong();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * As in the other BaseApiResponse wrappers here, the token is fetched inside createCall, so it
     * reflects the account at request time. It becomes an empty string when no account service
     * exists.
     */
    public static LiveData<CoreResponse<Object>> changeRole(Context context, int appId, String packageName, int roleType) {
        return new BaseApiResponse<Object>() {
            @NonNull
            @Override
            public LiveData<ApiResponse<CoreResponse<Object>>> createCall() {
                IAccountService accountService = ServiceManger.get().getAccountService();
                return sSpaceApiService.changeRole(new ChangeRoleParam(accountService == null ? "" : accountService.getToken(context), appId, packageName, roleType));
            }
        }.asLiveData();
    }

    /**
     * Sends appId, spuId, paySource and source with the token; the reply is passed on without
     * being cached.
     */
    public static LiveData<CoreResponse<ChargeResult>> charge(Context context, int appId, int spuId, int paySource, String source) {
        return new BaseApiResponse<ChargeResult>() {
            @NonNull
            @Override
            public LiveData<ApiResponse<CoreResponse<ChargeResult>>> createCall() {
                IAccountService accountService = ServiceManger.get().getAccountService();
                return sSpaceApiService.charge(new ChargeParam(accountService == null ? "" : accountService.getToken(context), appId, spuId, paySource, source));
            }
        }.asLiveData();
    }

    public static LiveData<CoreResponse<ChargeBackResult>> checkChargeBack(Context context, int appId, int spuId, int paySource) {
        return new BaseApiResponse<ChargeBackResult>() {
            @NonNull
            @Override
            public LiveData<ApiResponse<CoreResponse<ChargeBackResult>>> createCall() {
                IAccountService accountService = ServiceManger.get().getAccountService();
                return sSpaceApiService.checkChargeBack(new ChargeBackParam(accountService == null ? "" : accountService.getToken(context), appId, spuId, paySource));
            }
        }.asLiveData();
    }

    /**
     * Delegates to CheckUserResource, whose cache is keyed by the account's ssoid and the spu id.
     */
    public static LiveData<Resource<CheckUserResult>> checkUser(Context context, int spuId, String packageName, String uniqueId) {
        return new CheckUserResource(context, spuId, packageName, uniqueId).asLiveData();
    }

    /**
     * Keeps one cached app info entry for the whole app: its data, the spu and app id pair it
     * belongs to, and its save time sit under fixed keys. A fetch for a different pair overwrites
     * the previous entry.
     */
    public static LiveData<Resource<RoleResResult.DownloadAppInfo>> getAppInfo(Context context, int spuId, String appId, String badgeId, boolean forceRefresh) {
        return new NetworkBoundResource<RoleResResult.DownloadAppInfo, CoreResponse<RoleResResult.DownloadAppInfo>>() {

            @Override
            public void saveCallResult(@NonNull CoreResponse<RoleResResult.DownloadAppInfo> item) {
                if (item != null && item.isSuccess() && item.data != null) {
                    BrowseAnimations.putString(context, "cache_app_info", AsciiEncryptUtil.encrypt(GsonUtil.toJson(item.data), ERT_EXTRA));
                    // Stored as spuId_appId, so 7 and "abc" become "7_abc"; loadFromDb compares
                    // this before returning cached data.
                    BrowseAnimations.putString(context, "cache_app_info_id", spuId + "_" + appId);
                    BrowseAnimations.putLong(context, "cache_app_info_time", System.currentTimeMillis());
                }
            }

            @Override
            public boolean shouldFetch(@Nullable RoleResResult.DownloadAppInfo data) {
                boolean shouldFetch = true;
                if (data != null) {
                    long start = System.currentTimeMillis();
                    long end = BrowseAnimations.getPreferences(context).getLong("cache_app_info_time", 0);
                    // CACHE_TIME_HOURS is 3,600,000 ms. A missing time reads as 0, so the
                    // difference far exceeds it and the request goes out.
                    if (start - end <= CACHE_TIME_HOURS) {
                        shouldFetch = false;
                    }
                }
                UCLogUtil.i(TAG, "getAppInfo shouldFetch = " + shouldFetch);
                return shouldFetch;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<CoreResponse<RoleResResult.DownloadAppInfo>>> createCall() {
                // Unlike the calls that carry a token, this request sends only the ids, badge id
                // and device name.
                AppInfoParam param = new AppInfoParam(spuId, appId, badgeId, UCDeviceInfoUtil.getDeviceName(context));
                return sSpaceApiService.getAppInfo(param);
            }

            @SuppressLint("RestrictedApi")
            @NonNull
            @Override
            public LiveData<RoleResResult.DownloadAppInfo> loadFromDb() {
                return new ComputableLiveData<RoleResResult.DownloadAppInfo>() {
                    @Override
                    public RoleResResult.DownloadAppInfo compute() {
                        // A missing entry yields null here; the result of decrypt and fromJson
                        // then decides whether shouldFetch sees null and goes to the network.
                        // An entry saved for another spu id or app id is treated as missing.
                        if (!(spuId + "_" + appId).equals(BrowseAnimations.getPreferences(context).getString("cache_app_info_id", null))) {
                            // If this null reaches shouldFetch, it returns true and a fetch is
                            // requested.
                            return null;
                        }
                        String cacheData = BrowseAnimations.getPreferences(context).getString("cache_app_info", null);
                        return GsonUtil.fromJson(AsciiEncryptUtil.decrypt(cacheData, ERT_EXTRA), RoleResResult.DownloadAppInfo.class);
                    }
                }.getLiveData();
            }
        }.asLiveData();
    }

    public static LiveData<CoreResponse<CommodityDetailsResult>> getCommodityDetails(Context context, int spuId) {
        return new BaseApiResponse<CommodityDetailsResult>() {
            @NonNull
            @Override
            public LiveData<ApiResponse<CoreResponse<CommodityDetailsResult>>> createCall() {
                IAccountService accountService = ServiceManger.get().getAccountService();
                return sSpaceApiService.getCommodityDetails(new CommodityDetailsParam(accountService == null ? "" : accountService.getToken(context), spuId));
            }
        }.asLiveData();
    }

    public static LiveData<CoreResponse<FuncOptionsResult>> getFuncOptions(Context context, int appId, boolean isMergeSwitch) {
        return new BaseApiResponse<FuncOptionsResult>() {
            @NonNull
            @Override
            public LiveData<ApiResponse<CoreResponse<FuncOptionsResult>>> createCall() {
                IAccountService accountService = ServiceManger.get().getAccountService();
                return sSpaceApiService.getFuncOptions(new FuncOptionsParam(accountService == null ? "" : accountService.getToken(context), appId, isMergeSwitch));
            }
        }.asLiveData();
    }

    /**
     * databaseId is forwarded as the resource's packageName argument.
     */
    public static LiveData<Resource<RoleResResult>> getRoleRes(Context context, int spuId, String databaseId) {
        return new RoleResResource(context, spuId, databaseId).asLiveData();
    }

    /**
     * Keeps a single global config cache shared across accounts, since neither key includes ssoId
     * or any parameter. A saved copy counts as fresh for 24 hours after a successful save.
     */
    public static LiveData<Resource<GlobalConfigResult>> globalThemeConfig(Context context, String appId, int appVer, String appVerName, String channel, boolean forceRefresh, String aaid) {
        return new NetworkBoundResource<GlobalConfigResult, CoreResponse<GlobalConfigResult>>() {

            @Override
            public void saveCallResult(@NonNull CoreResponse<GlobalConfigResult> item) {
                if (item != null && item.isSuccess() && item.data != null) {
                    UCLogUtil.d(TAG, "saveCallResult = " + item.data);
                    // The save time is written with the data on each success, which restarts the
                    // 24-hour window.
                    BrowseAnimations.putString(context, "cache_CACHE_GLOBAL_THEME_INFO_", AsciiEncryptUtil.encrypt(GsonUtil.toJson(item.data), ERT_EXTRA));
                    BrowseAnimations.putLong(context, "cache_CACHE_GLOBAL_TIME_", System.currentTimeMillis());
                }
            }

            @Override
            public boolean shouldFetch(@Nullable GlobalConfigResult data) {
                boolean shouldFetch = true;
                if (data != null) {
                    long start = System.currentTimeMillis();
                    long end = BrowseAnimations.getPreferences(context).getLong("cache_CACHE_GLOBAL_TIME_", 0);
                    // CACHE_GLOBAL_TIME_HOURS is 86,400,000 ms: a copy saved at 5,000 and checked
                    // at 86,405,000 is still fresh, and one millisecond later it is refetched.
                    if (start - end <= CACHE_GLOBAL_TIME_HOURS) {
                        shouldFetch = false;
                    }
                }
                UCLogUtil.d(TAG, "globalThemeConfig shouldFetch = " + shouldFetch);
                return shouldFetch;
            }

            @NonNull
            @Override
            public LiveData<ApiResponse<CoreResponse<GlobalConfigResult>>> createCall() {
                // deviceRamSizeGb 设备内存大小(GB), 向上取整
                int deviceRamSizeGb = (int) Math.ceil(SystemInfoUtils.getTotalRemainsMemoryCount(context) / 1.0737418E09F);
                // Memory is rounded up as in RoleResResource. With Build.MODEL and the app fields
                // it forms the request, and no account token is sent.
                UCLogUtil.d(TAG, "global cacheData = createCall");
                return sSpaceApiService.getGlobalThemeConfig(new GlobalConfigParam(appId, appVer, appVerName, channel, Build.MODEL, deviceRamSizeGb, aaid));
            }

            @SuppressLint("RestrictedApi")
            @NonNull
            @Override
            public LiveData<GlobalConfigResult> loadFromDb() {
                return new ComputableLiveData<GlobalConfigResult>() {
                    @Override
                    public GlobalConfigResult compute() {
                        // Unlike getAppInfo, no id check guards this read, so whatever was saved
                        // last is returned.
                        String cacheData = BrowseAnimations.getPreferences(context).getString("cache_CACHE_GLOBAL_THEME_INFO_", null);
                        GlobalConfigResult cacheResult = GsonUtil.fromJson(AsciiEncryptUtil.decrypt(cacheData, ERT_EXTRA), GlobalConfigResult.class);
                        UCLogUtil.d(TAG, "global cacheData = " + (cacheResult != null));
                        return cacheResult;
                    }
                }.getLiveData();
            }
        }.asLiveData();
    }
}
