/*
 * Carries a config query serialized with protostuff: app id and version, a network type number and
 * the list of business names to fetch. The @Tag numbers fix each field's number in the encoded
 * form, so renumbering them breaks exchange with peers that use the current numbers.
 */
package app.config5;

import io.protostuff.Tag;

import java.util.List;

public class ConfigRequest {

    @Tag(1)
    public String appId;

    @Tag(2)
    public String appVersion;

    @Tag(3)
    public int netType;

    @Tag(4)
    public List<String> business;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBusiness(List<String> business) {
        this.business = business;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    @Override
    public String toString() {
        return "ConfigRequest{" +
                "appid=" + appId +
                ", appversion=" + appVersion +
                ", netType=" + netType +
                ", business=" + business +
                '}';
    }
}
