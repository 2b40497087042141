/*
 * Holds display settings for a role's client UI, copied field by field from either a
 * RoleResResult.AppData or a CheckUserResult. Both constructors copy the same thirteen fields,
 * storing the source's btnText as btnTxt, and a null source throws NullPointerException.
 */
package com.platform.spacesdk.ui.progress;

import androidx.annotation.Keep;

import com.platform.spacesdk.http.response.CheckUserResult;
import com.platform.spacesdk.http.response.RoleResResult;

@Keep
public class UiConfig {

    /**
     * Style identifier copied from the source, like every field here.
     */
    public String styleID;

    public String bannerLink;

    /**
     * 图标
     */
    public String icon;
    /**
     * 描述
     */
    public String desc;
    /**
     * 样式按钮文本
     */
    public String styleBtnText;
    /**
     * 白名单包列表
     */
    public String whitePackages;
    /**
     * 是否先显示样式的单选框
     */
    public boolean showDialogFirst;
    /**
     * 客户端图标
     */
    public String appIcon;
    /**
     * 客户端title1
     */
    public String appTitle1;
    /**
     * 客户端title2
     */
    public String appTitle2;
    /**
     * 按钮文本
     */
    public String btnTxt;
    /**
     * 客户端配置的服务端option配置
     */
    public String serverOption;

    public String roleName;

    /**
     * Copies from resource-info app data; values are assigned as they are, so any string left null
     * in the source stays null here.
     */
    public UiConfig(RoleResResult.AppData appData) {
        styleID = appData.styleID;
        icon = appData.icon;
        desc = appData.desc;
        styleBtnText = appData.styleBtnText;
        whitePackages = appData.whitePackages;
        showDialogFirst = appData.showDialogFirst;
        appIcon = appData.appIcon;
        appTitle1 = appData.appTitle1;
        appTitle2 = appData.appTitle2;
        // The source names this field btnText.
        btnTxt = appData.btnText;
        serverOption = appData.serverOption;
        bannerLink = appData.bannerLink;
        roleName = appData.roleName;
    }
    /**
     * Same mapping as the other constructor, with the fields taken from a user-check result.
     */
    public UiConfig(CheckUserResult appData) {
        styleID = appData.styleID;
        icon = appData.icon;
        desc = appData.desc;
        styleBtnText = appData.styleBtnText;
        whitePackages = appData.whitePackages;
        showDialogFirst = appData.showDialogFirst;
        appIcon = appData.appIcon;
        appTitle1 = appData.appTitle1;
        appTitle2 = appData.appTitle2;
        btnTxt = appData.btnText;
        serverOption = appData.serverOption;
        bannerLink = appData.bannerLink;
        roleName = appData.roleName;
    }
}
