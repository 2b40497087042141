/*
 * Caches the role resource reply per account and spu id through NetworkBoundResource. loadFromDb
 * reads the stored copy via CachedRoleRes, and shouldFetch compares its save time with a one-hour
 * limit. createCall sends the token, spu id, rounded-up memory size, package name and an installed
 * package's version code. saveCallResult stores each successful reply together with the current
 * time. ssoId is set only by CachedRoleRes.compute in the shown code and appears in both cache
 * keys.
 */
package com.platform.spacesdk.http.reposity;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import storage.BrowseAnimations;

import com.platform.spacesdk.account.IAccountService;
import com.platform.spacesdk.core.ServiceManger;
import com.platform.spacesdk.http.params.RoleResParam;
import com.platform.spacesdk.http.response.RoleResResult;
import com.platform.spacesdk.util.AsciiEncryptUtil;
import com.platform.spacesdk.util.GsonUtil;
import com.platform.spacesdk.util.SystemInfoUtils;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource;
import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.tools.log.UCLogUtil;

/**
 * @Description role res Resource
 */
public final class RoleResResource extends NetworkBoundResource<RoleResResult, CoreResponse<RoleResResult>> {
    public final Context context;
    public final int spuId;
    public final String packageName;
    public String ssoId;

    public RoleResResource(Context context, int spuId, String packageName) {
        this.context = context;
        this.spuId = spuId;
        this.packageName = packageName;
    }

    @Override
    public void saveCallResult(@NonNull CoreResponse<RoleResResult> item) {
        if (null != item && item.isSuccess() && item.data != null) {
            BrowseAnimations.putString(context, "cache_res_info_" + ssoId + spuId, AsciiEncryptUtil.encrypt(GsonUtil.toJson(item.data), 8));
            // Unlike the check-user cache, the time is refreshed on every successful save, so a
            // cached copy counts as fresh for at most an hour after its last fetch.
            BrowseAnimations.putLong(context, "cache_res_info_time_" + ssoId + spuId, System.currentTimeMillis());
        }
    }

    @Override
    public boolean shouldFetch(@Nullable RoleResResult data) {
        boolean shouldFetch = true;
        if (null != data) {
            long start = System.currentTimeMillis();
            long end = BrowseAnimations.getPreferences(context).getLong("cache_res_info_time_" + ssoId + spuId, 0);
            // A missing time reads as 0, which forces a fetch; a difference of exactly 3,600,000
            // ms still counts as fresh.
            if (start - end <= 3600000L) {
                shouldFetch = false;
            }
        }
        UCLogUtil.i(SpaceRepository.TAG, "getRoleRes shouldFetch = " + shouldFetch);
        return shouldFetch;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<CoreResponse<RoleResResult>>> createCall() {
        IAccountService accountService = ServiceManger.get().getAccountService();
        // deviceRamSizeGb 设备内存大小(GB), 向上取整
        int deviceRamSizeGb = (int) Math.ceil(SystemInfoUtils.getTotalRemainsMemoryCount(context) / 1.0737418E09F);
        // The memory value sent here is rounded up: a reading of 6,000,000,000 divided by about
        // 1.07e9 gives about 5.59, which becomes 6. The version code is looked up for the fixed
        // package name passed to ApkInfoHelper.
        return SpaceRepository.sSpaceApiService.getRoleRes(new RoleResParam(accountService == null ? "" : accountService.getToken(context), spuId, deviceRamSizeGb, packageName, ApkInfoHelper.getVersionCode(context, "com.heytap.colorfulengine")));
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public LiveData<RoleResResult> loadFromDb() {
        return new CachedRoleRes(this).getLiveData();
    }
}
