/*
 * Room entity for the html_static_asset table, describing one static asset by its md5, match rule,
 * CDN prefix, relative and full paths, expiry and three flags. The two static copy methods build
 * instances from HtmlStaticData and turn them back, copying all ten fields. The Boolean flags are
 * stored as nullable objects, but their getters report null as false. A round trip through toData
 * therefore turns an unset flag into an explicit false.
 */
package com.heytap.local.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.heytap.mvvm.pojo.HtmlStaticData;

@Entity(tableName = "html_static_asset")
public class HtmlStaticAsset {
    /**
     * 对应本地数据库_id
     */
    @PrimaryKey(autoGenerate = true)
    public Integer _id;

    // md5
    private String md5;

    // 匹配规则
    private String rule;

    // 前缀地址
    private String cdnUrl;

    // 缓存相对路径
    private String path;

    // 本地是否存在
    private Boolean isLocalExist;

    // 全路径
    private String filePath;

    // 文件过期时间
    private String expireTime;

    // 页面是否强制更新
    private Boolean force;
    // 是否缓存到系统内存
    private Boolean memoryCache;


    public String getCdnUrl() {
        return cdnUrl;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    /**
     * Null is reported as false; isMemoryCache and isLocalExist follow the same rule.
     */
    public Boolean isForce() {
        return force != null && force;
    }

    public void setForce(Boolean force) {
        this.force = force;
    }

    public Boolean isMemoryCache() {
        return memoryCache != null && memoryCache;
    }

    public void setMemoryCache(Boolean memoryCache) {
        this.memoryCache = memoryCache;
    }

    public Integer get_id() {
        return _id;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public Boolean isLocalExist() {
        return isLocalExist != null && isLocalExist;
    }

    public void setLocalExist(Boolean localExist) {
        isLocalExist = localExist;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }


    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public String toString() {
        // Prints only the id and four text fields; file path, expiry and the flags are left out.
        return "HtmlStaticAsset{" +
                "_id=" + _id +
                ", md5='" + md5 + '\'' +
                ", rule='" + rule + '\'' +
                ", cdnUrl='" + cdnUrl + '\'' +
                ", path='" + path + '\'' +
                '}';
    }

    /**
     * Copies every field, the id included, so the asset refers to the same row as data; data must
     * not be null.
     */
    public static HtmlStaticAsset toAsset(HtmlStaticData data) {
        HtmlStaticAsset asset = new HtmlStaticAsset();
        asset._id = data.get_id();
        asset.setCdnUrl(data.getCdnUrl());
        asset.setExpireTime(data.getExpireTime());
        asset.setFilePath(data.getFilePath());
        asset.setForce(data.isForce());
        asset.setLocalExist(data.isLocalExist());
        asset.setMd5(data.getMd5());
        asset.setPath(data.getPath());
        asset.setRule(data.getRule());
        asset.setMemoryCache(data.isMemoryCache());
        return asset;
    }

    /**
     * Reverse copy; the flags pass through the null-to-false getters, so data receives false
     * wherever the asset held null.
     */
    public static HtmlStaticData toData(HtmlStaticAsset asset) {
        HtmlStaticData data = new HtmlStaticData();
        data.set_id(asset.get_id());
        data.setCdnUrl(asset.getCdnUrl());
        data.setExpireTime(asset.getExpireTime());
        data.setFilePath(asset.getFilePath());
        data.setForce(asset.isForce());
        data.setLocalExist(asset.isLocalExist());
        data.setMd5(asset.getMd5());
        data.setPath(asset.getPath());
        data.setRule(asset.getRule());
        data.setMemoryCache(asset.isMemoryCache());
        return data;
    }

}
