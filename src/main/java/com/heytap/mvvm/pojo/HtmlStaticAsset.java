/*
 * A plain record for a static HTML asset: a rule, an MD5 value, a CDN address, a path and a local
 * file path, an expiry time kept as a string, and two flags. The two flag getters return false
 * when the flag was never set. Every other getter returns its field as is, which may be null.
 */
package com.heytap.mvvm.pojo;

public class HtmlStaticAsset {
    /**
     * _id is public and can also be read and written through get_id and set_id.
     */
    public Integer _id;
    private String rule;
    private String md5;
    private String cdnUrl;
    private String path;
    private String filePath;
    private String expireTime;
    private Boolean force;
    private Boolean isLocalExist;

    public String getCdnUrl() {
        return cdnUrl;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMd5() {
        return md5;
    }

    public String getPath() {
        return path;
    }

    public String getRule() {
        return rule;
    }

    public Integer get_id() {
        return _id;
    }

    /**
     * The field is a boxed Boolean, but null maps to false, so callers can unbox the result
     * without checking for null.
     */
    public Boolean isForce() {
        return force == null ? false : force;
    }

    public Boolean isLocalExist() {
        return isLocalExist == null ? false : isLocalExist;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setForce(Boolean force) {
        this.force = force;
    }

    public void setLocalExist(Boolean localExist) {
        isLocalExist = localExist;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }
    
}
