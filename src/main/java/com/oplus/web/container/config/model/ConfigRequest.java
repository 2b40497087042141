/*
 * Request model that extends BaseRequest with a single country field, set once through the
 * constructor.
 */
package com.oplus.web.container.config.model;

import androidx.annotation.Keep;

import com.oplus.webcontainer.net.req.BaseRequest;

@Keep
public class ConfigRequest extends BaseRequest {
    public String country;

    public ConfigRequest(String country) {
        this.country = country;
    }
}
