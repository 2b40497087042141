/*
 * Caches the server's check-user answer per account and spu id through NetworkBoundResource.
 * loadFromDb reads the stored copy through CachedCheckUser, and shouldFetch checks whether a saved
 * timestamp is more than an hour old. createCall sends the token and ids, and saveCallResult
 * stores a successful reply. ssoId is shared mutable state: the shown code sets it only in
 * CachedCheckUser.compute, and both cache keys embed it.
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
import com.platform.spacesdk.http.params.CheckUserParam;
import com.platform.spacesdk.http.response.CheckUserResult;
import com.platform.spacesdk.util.AsciiEncryptUtil;
import com.platform.spacesdk.util.GsonUtil;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource;
import com.platform.usercenter.tools.log.UCLogUtil;

/**
 * @Description check user Resource
 */
public final class CheckUserResource extends NetworkBoundResource<CheckUserResult, CoreResponse<CheckUserResult>> {
    public final Context context;
    public final int spuId;
    public final String packageName;
    public final String uniqueId;
    /**
     * Not set by the constructor; with ssoid "abc" and spuId 12 the data key becomes
     * cache_USER_STATUS_abc12.
     */
    public String ssoId;

    public CheckUserResource(Context context, int spuId, String packageName, String uniqueId) {
        this.context = context;
        this.spuId = spuId;
        this.packageName = packageName;
        this.uniqueId = uniqueId;
    }

    @Override
    public void saveCallResult(@NonNull CoreResponse<CheckUserResult> item) {
        if (null != item && item.isSuccess() && item.data != null) {
            BrowseAnimations.putString(context, "cache_USER_STATUS_" + ssoId + spuId, AsciiEncryptUtil.encrypt(GsonUtil.toJson(item.data), 8));
            // The timestamp is written only when roleState equals VALUE_ROLE_STATE_FREE. For any
            // other state the data is replaced, but the time keeps its last value or stays absent.
            if (item.data.roleState == CheckUserResult.VALUE_ROLE_STATE_FREE) {
                BrowseAnimations.putLong(context, "cache_USER_STATUS_TIME_" + ssoId + spuId, System.currentTimeMillis());
            }
        }
    }

    @Override
    public boolean shouldFetch(@Nullable CheckUserResult data) {
        boolean shouldFetch = true;
        if (null != data) {
            long start = System.currentTimeMillis();
            // A missing time reads as 0, so now minus 0 far exceeds the limit and a fetch follows.
            // A copy saved at 1,000,000 and checked at 4,600,000 gives 3,600,000, which is within
            // the limit, so the cached data is kept; one millisecond later it is refetched.
            long end = BrowseAnimations.getPreferences(context).getLong("cache_USER_STATUS_TIME_" + ssoId + spuId, 0);
            if (start - end <= 3600000L) {
                shouldFetch = false;
            }
        }
        UCLogUtil.i(SpaceRepository.TAG, "checkUser shouldFetch = " + shouldFetch);
        return shouldFetch;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<CoreResponse<CheckUserResult>>> createCall() {
        IAccountService accountService = ServiceManger.get().getAccountService();
        return SpaceRepository.sSpaceApiService.checkUser(new CheckUserParam(accountService == null ? "" : accountService.getToken(context), spuId, packageName, uniqueId));
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public LiveData<CheckUserResult> loadFromDb() {
        return new CachedCheckUser(this).getLiveData();
    }
}
