package com.heytap.pictorial.login;

import com.heytap.pictorial.network.domain.ApiUrls;
import com.heytap.struct.webservice.Domain;

/** The web service domains repositories build their services from (create(ServiceClass)). */
public final class ServiceFactory {
    private ServiceFactory() {
    }

    /** Requests to full URLs outside the magazine servers (monitoring links, static files). */
    public static Domain getThirdParty() {
        return ApiUrls.getThirdPartyUrl();
    }
}
