/*
 * Holds the server's reply on whether a user may pay for or use a role. Callers compare isShowBuy
 * and roleState with the static constants, and use the string fields for the texts, icons and
 * ad-page wording of the buy and ad screens. showDialogFirst starts as true on every new instance.
 */
package com.platform.spacesdk.http.response;

import androidx.annotation.Keep;

/**
 * 判断用户是否由付费资格
 */
@Keep
public class CheckUserResult extends BaseResult {

    /**
     * An isShowBuy equal to this value means the buy page should be shown.
     */
    public static int VALUE_SHOW_BUY = 1;

    /**
     * Values for roleState, matching its field comment. VALUE_ROLE_STATE_AD below adds 3.
     */
    public static int VALUE_ROLE_STATE_BUY = 0;
    public static int VALUE_ROLE_STATE_FREE = 1;
    public static int VALUE_ROLE_STATE_TRY = 2;
    // 使用广告机制
    public static int VALUE_ROLE_STATE_AD = 3;

    //是否显示购买页
    public int isShowBuy;

    //角色状态，0需要购买，1免费，2尝试，3使用广告机制。默认为0
    public int roleState;

    public String roleName;

    // payPro的背景图
    public String bgUrl;

    //角色描述
    public String roleDesc;

    //按钮文字内容
    public String btnText;

    //角色图标的链接地址
    public String roleIcon;

    //付费样式ID
    public String styleID;

    // 付费样式支付按钮中icon的链接地址
    public String icon;

    //app列表中标签内容
    public String desc;

    //付费页样式文字
    public String styleBtnText;

    //白名单app的包名
    public String whitePackages;

    //默认显示付费推送页
    public boolean showDialogFirst = true;

    //播放时悬浮icon
    public String appIcon;

    //广告播放页标题一
    public String appTitle1;

    //广告播放页标题二
    public String appTitle2;

    //播放时按钮文字
    public String appBtnTxt;

    //播放时验证成功按钮文字
    public String appBtnBigTxt;

    // 服务器拼装option字段
    public String serverOption;

    // 游戏介绍页banner
    public String bannerLink;

    /**
     * Prints every field this class declares but not the inherited transmissionConfig. String
     * values are wrapped in single quotes, so a null string appears as 'null'.
     */
    @Override
    public String toString() {
        return "CheckUserResult{" +
                "isShowBuy=" + isShowBuy +
                ", roleState=" + roleState +
                ", roleName='" + roleName + '\'' +
                ", bgUrl='" + bgUrl + '\'' +
                ", roleDesc='" + roleDesc + '\'' +
                ", btnText='" + btnText + '\'' +
                ", roleIcon='" + roleIcon + '\'' +
                ", styleID='" + styleID + '\'' +
                ", icon='" + icon + '\'' +
                ", desc='" + desc + '\'' +
                ", styleBtnText='" + styleBtnText + '\'' +
                ", whitePackages='" + whitePackages + '\'' +
                ", showDialogFirst=" + showDialogFirst +
                ", appIcon='" + appIcon + '\'' +
                ", appTitle1='" + appTitle1 + '\'' +
                ", appTitle2='" + appTitle2 + '\'' +
                ", appBtnTxt='" + appBtnTxt + '\'' +
                ", appBtnBigTxt='" + appBtnBigTxt + '\'' +
                ", serverOption='" + serverOption + '\'' +
                ", bannerLink='" + bannerLink + '\'' +
                '}';
    }
}
