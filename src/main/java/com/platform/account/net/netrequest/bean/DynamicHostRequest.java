/*
 * Request bean that signs itself in its constructor through BaseRequest2.sign. Its toString shows
 * the biz key, timestamp and signature.
 */
package com.platform.account.net.netrequest.bean;

import androidx.annotation.Keep;

import account.request.BaseRequest2;

@Keep
public class DynamicHostRequest extends BaseRequest2<DynamicHostRequest>  {

    public DynamicHostRequest() {
        super.sign(this);
    }

    @Override
    public String toString() {
        return "DynamicHostRequest{" +
                "bizk='" + getBizk() + '\'' +
                ", timestamp=" + getTimestamp() +
                ", sign='" + getSign() + '\'' +
                '}';
    }
}
