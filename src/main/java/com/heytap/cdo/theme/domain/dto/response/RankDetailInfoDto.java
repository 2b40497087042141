/*
 * Holds one entry of a ranking list as a mutable bean: its type, numeric id, name, icon address,
 * link, open mode and a free-form extension map. The fields carry protostuff @Tag numbers 1 to 7,
 * which fix their order on the wire. The getters and setters do no checks, so any field may be
 * null except appId, which is a primitive long and reads 0 until set.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

import java.util.Map;

/**
 * 应用信息
 *
 */
public class RankDetailInfoDto {

    /**
     * 应用类别
     */
    @Tag(1)
    private Integer type;


    /**
     * 应用Id
     */
    @Tag(2)
    private long appId;


    /**
     * app名称
     */
    @Tag(3)
    private String appName;


    /**
     * 应用icon
     */
    @Tag(4)
    private String iconUrl;

    /**
     * app link
     */
    @Tag(5)
    private String link;


    /**
     * 打开应用方式
     */
    @Tag(6)
    private Integer openType;

    /**
     * 扩展字段
     */
    @Tag(7)
    private Map<String,Object> ext;

    public long getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLink() {
        return link;
    }

    public Integer getOpenType() {
        return openType;
    }

    public Integer getType() {
        return type;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOpenType(Integer openType) {
        this.openType = openType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Text fields and ext are wrapped in single quotes and numbers are printed bare; ext goes
     * through the map's own toString, so a null map prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "RankDetailInfoDto{" +
                "type=" + type +
                ", appId=" + appId +
                ", appName='" + appName + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", link='" + link + '\'' +
                ", openType=" + openType +
                ", ext='" + ext + '\'' +
                '}';
    }
}
