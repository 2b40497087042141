/*
 * Holds one media source as fetched from the network: its id, short name, extra parameters,
 * request position, detail data, image list, keywords and the picture queue built from them. Every
 * field is public and is also reachable through plain getters and setters.
 */
package com.heytap.pictorial.data.media;

import android.text.TextUtils;

import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.data.model.PictureQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * 畅阅号信息(网络)封装
 */

public class MediaEntry {
    /**
     * 畅阅号id
     */
    public String sourceId;
    /**
     * 图片来源简称
     */
    public String sourceName;
    /**
     * 附带参数
     */
    public String extraInfo = "";

    /**
     * 请求位置
     */
    public int position;
    /**
     * 畅阅号detail信息
     */
    public MediaData mediaData;

    /**
     * 图片列表
     */
    public List<MediaItem> pictorialList = new ArrayList<>();

    /**
     * Keywords start empty and grow through addKeyword; the getter returns this same list, not a
     * copy.
     */
    public List<String> keywords = new ArrayList<>();
    /**
     * 生成的队列
     */
    public PictureQueue pictureQueue;

    /**
     * Null or empty keywords are dropped, while duplicates are kept.
     */
    public void addKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            keywords.add(keyword);
        }
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public MediaData getMediaData() {
        return mediaData;
    }

    public List<MediaItem> getPictorialList() {
        return pictorialList;
    }

    /**
     * pictureQueue starts null and stays null until setPictureQueue is called.
     */
    public PictureQueue getPictureQueue() {
        return pictureQueue;
    }

    public String getSourceName() {
        return sourceName;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public int getPosition() {
        return position;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setMediaData(MediaData mediaData) {
        this.mediaData = mediaData;
    }

    /**
     * The given list replaces the initial empty one as is, so passing null makes getPictorialList
     * return null.
     */
    public void setPictorialList(List<MediaItem> pictorialList) {
        this.pictorialList = pictorialList;
    }

    public void setPictureQueue(PictureQueue pictureQueue) {
        this.pictureQueue = pictureQueue;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
