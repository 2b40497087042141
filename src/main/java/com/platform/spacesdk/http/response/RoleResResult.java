/*
 * Response describing a role's resources. colorData and appData describe installable apps together
 * with their payment and ad-page texts. resData describes a downloadable resource file. accountID,
 * openId and deepLink identify the account and a link target. AppData extends BaseResult itself,
 * so each nested app record carries its own transmissionConfig next to the outer one.
 */
package com.platform.spacesdk.http.response;

import androidx.annotation.Keep;

@Keep
public class RoleResResult extends BaseResult {

    public AppData colorData;

    public AppData appData;

    public ResData resData;

    public long accountID;

    public String openId;

    public String deepLink;

    /**
     * Holds the same two AppData fields as the outer class, without the resource, account or link
     * fields.
     */
    @Keep
    public static class DownloadAppInfo {
        public AppData colorData;
        public AppData appData;
    }

    /**
     * version is a number used to find duplicates, while appShowVersion is only the string shown
     * to users. Like CheckUserResult, this class starts showDialogFirst as true.
     */
    @Keep
    public static class AppData extends BaseResult {
        /** app 包名 */
        public String packageName;

        /** 包名签名 */
        public String packageSign;

        /** app版本号, 用于排重 */
        public long version;

        /** app 安装包下载地址 */
        public String appUrl;

        /** 游戏名 */
        public String appName;

        /** 应用展示版本号 */
        public String appShowVersion;

        public String developer;

        public String policyUrl;

        public String permissionsUrl;

        // 付费用的
        public String btnText;

        // 付费样式ID
        public String styleID;

        // 付费样式图标的链接地址
        public String icon;

        // app列表中标签内容
        public String desc;

        // 付费页样式文字
        public String styleBtnText;

        // 白名单app的包名
        public String whitePackages;

        // 默认显示付费推送页
        public boolean showDialogFirst = true;

        // 播放时悬浮icon
        public String appIcon;

        // 广告播放页标题一
        public String appTitle1;

        // 广告播放页标题二
        public String appTitle2;

        // 播放时按钮文字
        public String appBtnTxt;

        // 播放时验证成功按钮文字
        public String appBtnBigTxt;

        // 服务器拼装option字段
        public String serverOption;

        // 游戏介绍页banner
        public String bannerLink;

        public String roleName;

        /**
         * Prints every field AppData declares, but not the inherited transmissionConfig. String
         * values are quoted, so a null string appears as 'null'.
         */
        @Override
        public String toString() {
            return "AppData{" +
                    "packageName='" + packageName + '\'' +
                    ", packageSign='" + packageSign + '\'' +
                    ", version=" + version +
                    ", appUrl='" + appUrl + '\'' +
                    ", appName='" + appName + '\'' +
                    ", appShowVersion='" + appShowVersion + '\'' +
                    ", developer='" + developer + '\'' +
                    ", policyUrl='" + policyUrl + '\'' +
                    ", permissionsUrl='" + permissionsUrl + '\'' +
                    ", btnText='" + btnText + '\'' +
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
                    ", roleName='" + roleName + '\'' +
                    '}';
        }
    }

    /**
     * ResData is an inner class, not a static nested one, so each instance is bound to an
     * enclosing RoleResResult. It does not extend BaseResult.
     */
    @Keep
    public class ResData {
        /** 资源 MD5 */
        public String resMd5;

        /** 资源名称 */
        public String resName;

        /** 资源大小 */
        public long resSize;

        /** 下载地址 */
        public String resUrl;

        /** 资源版本号 */
        public int resVersion;

        public String resSct;

        /**
         * Prints all six ResData fields. resSize is a long, while resVersion is an int.
         */
        @Override
        public String toString() {
            return "ResData{" +
                    "resMd5='" + resMd5 + '\'' +
                    ", resName='" + resName + '\'' +
                    ", resSize=" + resSize +
                    ", resUrl='" + resUrl + '\'' +
                    ", resVersion=" + resVersion +
                    ", resSct='" + resSct + '\'' +
                    '}';
        }
    }
}
