/*
 * Carries one ad's package name, link, position id and trace id to an install or detail action, as
 * a mutable bean whose setters store each value unchecked.
 */
package com.ixtavio.overseas.ad.cmn.base.data;

/** The ad an install/detail action is asked for (ActionUtils hands it to the action delegate). */
public class AdItemData {
    /**
     * Every field starts null, so an action sees null for any value the caller never set.
     */
    private String pkgName;
    private String url;
    private String posId;
    private String traceId;

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
