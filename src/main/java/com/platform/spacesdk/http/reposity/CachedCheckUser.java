/*
 * Loads the check-user result that CheckUserResource.saveCallResult stored. It reads preferences
 * under the same key of prefix, ssoId and spuId, passes the text through AsciiEncryptUtil.decrypt
 * with the same 8 used when saving, and parses the JSON into CheckUserResult.
 */
package com.platform.spacesdk.http.reposity;

import androidx.lifecycle.ComputableLiveData;

import storage.BrowseAnimations;

import com.platform.spacesdk.account.IAccountService;
import com.platform.spacesdk.core.ServiceManger;
import com.platform.spacesdk.http.response.CheckUserResult;
import com.platform.spacesdk.util.AsciiEncryptUtil;
import com.platform.spacesdk.util.GsonUtil;

/**
 * @Description check user cache
 */
public final class CachedCheckUser extends ComputableLiveData<CheckUserResult> {
    public final CheckUserResource resource;

    public CachedCheckUser(CheckUserResource resource) {
        this.resource = resource;
    }

    @Override
    public CheckUserResult compute() {
        IAccountService accountService = ServiceManger.get().getAccountService();
        // The resource's ssoId is refreshed here, so the keys that saveCallResult and shouldFetch
        // build later follow the signed-in account. With no account service or account bean, the
        // field keeps its current value, which is null if nothing has set it.
        if (null != accountService && null != accountService.getAccountBean(resource.context)) {
            resource.ssoId = accountService.getAccountBean(resource.context).ssoid;
        }
        String cacheData = BrowseAnimations.getPreferences(resource.context).getString("cache_USER_STATUS_" + resource.ssoId + resource.spuId, null);
        return GsonUtil.fromJson(AsciiEncryptUtil.decrypt(cacheData, 8), CheckUserResult.class);
    }
}
