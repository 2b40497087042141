/*
 * Describes a preload zip, given by URL and MD5 string, and a list of URLs for web view
 * pre-connection, each with its own on/off switch, all tagged for protostuff. The switches and
 * their data are independent fields: nothing here clears the URL when a switch is false or checks
 * the MD5 format. It has no toString, so logging it shows only the default Object output.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

import java.util.List;

public class PreloadZipDto {
    @Tag(1)
    private boolean preloadZipSwitch;

    @Tag(2)
    private String preloadZipUrl;

    @Tag(3)
    private String preloadZipMD5;

    @Tag(4)
    private boolean webviewPreConnectSwitch;

    @Tag(5)
    private List<String> preConnectUrlList;

    public List<String> getPreConnectUrlList() {
        return preConnectUrlList;
    }

    public String getPreloadZipMD5() {
        return preloadZipMD5;
    }

    public String getPreloadZipUrl() {
        return preloadZipUrl;
    }

    public boolean isPreloadZipSwitch() {
        return preloadZipSwitch;
    }

    public boolean isWebviewPreConnectSwitch() {
        return webviewPreConnectSwitch;
    }

    public void setPreConnectUrlList(List<String> preConnectUrlList) {
        this.preConnectUrlList = preConnectUrlList;
    }

    public void setPreloadZipMD5(String preloadZipMD5) {
        this.preloadZipMD5 = preloadZipMD5;
    }

    public void setPreloadZipSwitch(boolean preloadZipSwitch) {
        this.preloadZipSwitch = preloadZipSwitch;
    }

    public void setPreloadZipUrl(String preloadZipUrl) {
        this.preloadZipUrl = preloadZipUrl;
    }

    public void setWebviewPreConnectSwitch(boolean webviewPreConnectSwitch) {
        this.webviewPreConnectSwitch = webviewPreConnectSwitch;
    }

}
