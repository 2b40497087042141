/*
 * Base response type, inherited by each result class in this package.
 */
package com.platform.spacesdk.http.response;

import androidx.annotation.Keep;

@Keep
public class BaseResult {

    /**
     * 专有域名
     */
    public String transmissionConfig;
}
