/*
 * Retrofit declaration of one POST call that sends a ticket request bean in the body and returns
 * the ticket response wrapped in the core response type.
 */
package com.calnotec;

import com.platform.account.net.netrequest.annotation.NoDynamicHost;
import com.platform.account.net.netrequest.uc.CoreResponse;
import com.platform.usercenter.movehome.ams.api.bean.AcGetTicketBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthnTicketApi {
    @NoDynamicHost
    @POST("api/transfer/generate-authn-ticket")
    Call<CoreResponse<AcGetTicketBean.Response>> generateAuthnTicket(@Body AcGetTicketBean.Request request);
}
