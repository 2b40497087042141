package com.heytap.cdo.jits.domain.dto.trial;

import io.protostuff.Tag;

/**
 * Plain protostuff DTO. Tag numbers run 1 to 8 and then 10; tag 9 is unused, and existing numbers
 * must keep their meaning to stay compatible with serialized data.
 */
public class TrialGameDto {
    @Tag(1)
    private int id;
    @Tag(2)
    private long vId;
    @Tag(3)
    private String appName;
    @Tag(4)
    private String pkgName;
    @Tag(5)
    private String url;
    @Tag(6)
    private String md5;
    @Tag(7)
    private String iconUrl;
    @Tag(8)
    private String realPkgName;
    /**
     * Tag 10, not 9. Changing it would alter the wire format.
     */
    @Tag(10)
    private int state; // 状态

    /**
     * No-arg constructor, so serializers can create the object and fill it through setters.
     * Numeric fields start at 0 and strings at null.
     */
    public TrialGameDto() {
    }

    /**
     * @return 返回 appName
     */
    public String getAppName() {
        return appName;
    }

    /**
     * @return 返回 iconUrl
     */
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * @return 返回 id
     */
    public int getId() {
        return id;
    }

    /**
     * @return 返回 md5
     */
    public String getMd5() {
        return md5;
    }

    /**
     * @return 返回 pkgName
     */
    public String getPkgName() {
        return pkgName;
    }

    /**
     * @return 返回 realPkgName
     */
    public String getRealPkgName() {
        return realPkgName;
    }

    /**
     * @return 返回 state
     */
    public int getState() {
        return state;
    }

    /**
     * @return 返回 url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @return 返回 vId
     */
    public long getVId() {
        return vId;
    }

    /**
     * @param appName 对 appName 进行赋值
     */
    public void setAppName(final String appName) {
        this.appName = appName;
    }

    /**
     * @param iconUrl 对 iconUrl 进行赋值
     */
    public void setIconUrl(final String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * @param id 对 id 进行赋值
     */
    public void setId(final int id) {
        this.id = id;
    }

    /**
     * @param md5 对 md5 进行赋值
     */
    public void setMd5(final String md5) {
        this.md5 = md5;
    }

    /**
     * @param pkgName 对 pkgName 进行赋值
     */
    public void setPkgName(final String pkgName) {
        this.pkgName = pkgName;
    }

    /**
     * @param realPkgName 对 realPkgName 进行赋值
     */
    public void setRealPkgName(final String realPkgName) {
        this.realPkgName = realPkgName;
    }

    /**
     * @param state 对 state 进行赋值
     */
    public void setState(final int state) {
        this.state = state;
    }

    /**
     * @param url 对 url 进行赋值
     */
    public void setUrl(final String url) {
        this.url = url;
    }

    /**
     * @param vId 对 vId 进行赋值
     */
    public void setVId(final long vId) {
        this.vId = vId;
    }

    /**
     * @return the toString
     */
    @Override
    public String toString() {
        // The label printed here differs from the class name, and state is printed in quotes even
        // though it is an int. Anything parsing this text must expect both.
        return "GameDemoDto{" +
                "id=" + id +
                ", vId=" + vId +
                ", appName='" + appName + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", url='" + url + '\'' +
                ", md5='" + md5 + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", realPkgName='" + realPkgName + '\'' +
                ", state='" + state + '\'' +
                '}';
    }
}
