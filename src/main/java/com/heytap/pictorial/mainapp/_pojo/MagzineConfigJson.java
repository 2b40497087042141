/*
 * Holds the values of a magazine configuration read from JSON: a media name and domain, plus lists
 * of night-mode URL entries, XHR entries, static assets and templates. Each field has a plain
 * getter and setter with no checks or copying. Callers therefore get and replace the very list
 * instances stored here, and any list stays null until it is set.
 */
package com.heytap.pictorial.mainapp._pojo;

import com.heytap.local.entity.HtmlStaticAsset;
import com.heytap.mvvm.pojo.NightModeUrl;
import com.heytap.mvvm.pojo.XhrList;

import java.util.List;

/**
 * des:Magzine配置json对应的pojo类
 */
public class MagzineConfigJson {
    private String mediaName;
    private String media_domain;
    private List<NightModeUrl> nightmodeWhiteList;
    private List<XhrList> xhrList;
    private List<HtmlStaticAsset> staticFiles; //静态资源
    private List<HtmlStaticAsset> templates; //模板

    public String getMediaName() {
        return mediaName;
    }

    public String getMedia_domain() {
        return media_domain;
    }

    public List<NightModeUrl> getNightmodeWhiteList() {
        return nightmodeWhiteList;
    }

    public List<HtmlStaticAsset> getStaticFiles() {
        return staticFiles;
    }

    public List<HtmlStaticAsset> getTemplates() {
        return templates;
    }

    /**
     * The accessor pair for xhrList is named getXhrLists and setXhrLists. Tools that map by
     * property name see xhrLists, while tools that map by field see xhrList.
     */
    public List<XhrList> getXhrLists() {
        return xhrList;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMedia_domain(String media_domain) {
        this.media_domain = media_domain;
    }

    public void setNightmodeWhiteList(List<NightModeUrl> nightmodeWhiteList) {
        this.nightmodeWhiteList = nightmodeWhiteList;
    }

    public void setStaticFiles(List<HtmlStaticAsset> staticFiles) {
        this.staticFiles = staticFiles;
    }

    public void setTemplates(List<HtmlStaticAsset> templates) {
        this.templates = templates;
    }

    public void setXhrLists(List<XhrList> xhrList) {
        this.xhrList = xhrList;
    }
}
