/*
 * Loads the role resource result that RoleResResource.saveCallResult stored. It uses the same key
 * of prefix, ssoId and spuId, passes the text through AsciiEncryptUtil.decrypt with the same 8
 * used when saving, and parses the JSON as RoleResResult.
 */
package com.platform.spacesdk.http.reposity;

import androidx.lifecycle.ComputableLiveData;

import storage.BrowseAnimations;

import com.platform.spacesdk.account.IAccountService;
import com.platform.spacesdk.core.ServiceManger;
import com.platform.spacesdk.http.response.RoleResResult;
import com.platform.spacesdk.util.AsciiEncryptUtil;
import com.platform.spacesdk.util.GsonUtil;

/**
 * @Description role res cache
 */
public final class CachedRoleRes extends ComputableLiveData<RoleResResult> {
    public final RoleResResource resource;

    public CachedRoleRes(RoleResResource resource) {
        this.resource = resource;
    }

    @Override
    public RoleResResult compute() {
        IAccountService accountService = ServiceManger.get().getAccountService();
        // Refreshing ssoId from the current account here feeds the keys that saveCallResult and
        // shouldFetch build later. If there is no account service or bean, the field keeps what it
        // held, which is null by default.
        if (null != accountService && null != accountService.getAccountBean(resource.context)) {
            resource.ssoId = accountService.getAccountBean(resource.context).ssoid;
        }
        String cacheData = BrowseAnimations.getPreferences(resource.context).getString("cache_res_info_" + resource.ssoId + resource.spuId, null);
        return GsonUtil.fromJson(AsciiEncryptUtil.decrypt(cacheData, 8), RoleResResult.class);
    }
}
