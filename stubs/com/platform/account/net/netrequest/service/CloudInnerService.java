// Stand-in for the account SDK's com.platform.account.net.netrequest.service.CloudInnerService (not
// served): the dynamic host query, posted as JSON to the base URL the service is made for (the SDK's
// own path is not known here). The query itself is NoDynamicHost: the host-config interceptors let it
// through instead of looking its host up again.
package com.platform.account.net.netrequest.service;

import com.platform.account.net.netrequest.annotation.NoDynamicHost;
import com.platform.account.net.netrequest.bean.DynamicHostRequest;
import com.platform.account.net.netrequest.uc.CoreResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CloudInnerService {

    @NoDynamicHost
    @POST(".")
    Call<CoreResponse> getDynamicHostConfig(@Body DynamicHostRequest request);
}
