/*
 * Serializable pair of a URL and an MD5 value whose string form runs both through MaskUtil before
 * printing.
 */
package com.heytap.msp.sdk.bean;

import com.heytap.msp.sdk.base.common.util.MaskUtil;

import java.io.Serializable;

public class UpgradeBean implements Serializable {

    private String url;
    private String md5;


    public String getMd5() {
        return md5;
    }

    public String getUrl() {
        return url;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Only this string form is masked; the getters still return the raw url and md5.
        return "UpgradeBean{"
                + "url='" + MaskUtil.maskUrl(url) + '\''
                + ", md5='" + MaskUtil.maskMd5(md5) + '\''
                + '}';
    }
}
