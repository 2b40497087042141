/*
 * Carries the fields of an app update info request, which protostuff serializes according to the
 * field tags.
 */
package app.updateinfo;

import io.protostuff.Tag;

public class AppUpdateInfoReq {
    /**
     * Tag numbers fix each field's position in the encoded form, so renumbering or reusing one
     * breaks decoding of data written with the old numbers.
     */
    @Tag(1)
    public String appId;
    @Tag(2)
    public String appVersion;
    @Tag(3)
    public String patchVersion;
    /**
     * token has no setter and is assigned directly through the public field.
     */
    @Tag(4)
    public String token;
    @Tag(5)
    public int updateRule;
    @Tag(6)
    public String ext;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setPatchVersion(String patchVersion) {
        this.patchVersion = patchVersion;
    }

    public void setUpdateRule(int updateRule) {
        this.updateRule = updateRule;
    }

    public String toString() {
        return "AppUpdateInfoReq{appId='" + this.appId + '\'' + ", appVersion='" + this.appVersion + '\'' + ", patchVersion='" + this.patchVersion + '\'' + ", token='" + this.token + '\'' + ", updateRule=" + this.updateRule + ", ext='" + this.ext + '\'' + '}';
    }
}
