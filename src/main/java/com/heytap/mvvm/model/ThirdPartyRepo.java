/*
 * Requests raw string bodies for caller-supplied URLs through a service built by the third-party
 * ServiceFactory. Both methods pass the URL through unchanged and return the service's Observable.
 */
package com.heytap.mvvm.model;

import io.reactivex.Observable;

import com.heytap.mvvm.webservice.ThirdPartyService;
import com.heytap.pictorial.login.ServiceFactory;

public class ThirdPartyRepo {
    private ThirdPartyService mThirdPartyService;

    public ThirdPartyRepo() {
        // The proxy is built from getThirdParty, not from the getDefault factory that OnlineRepo
        // uses.
        mThirdPartyService = ServiceFactory.getThirdParty().create(ThirdPartyService.class);
    }

    public Observable<String> getStaticFileString(String url) {
        return mThirdPartyService.getStaticFileString(url);
    }

    public Observable<String> getThirdPartyMonitoring(String url) {
        return mThirdPartyService.getThirdPartyMonitoring(url);
    }
}
