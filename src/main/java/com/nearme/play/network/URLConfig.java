/*
 * Builds endpoint URLs by appending fixed paths to one of two mutable base hosts. BASE_URL serves
 * the platform, login, task and floating-view APIs; BASE_JIT_URL serves the just-in-time update,
 * popup, widget and cloud storage APIs. Every getter concatenates at call time, so after switchEnv
 * each later call returns the new host, while strings built earlier keep the old one. Most getters
 * take no arguments; the few that do append a query string directly.
 */
package com.nearme.play.network;

import com.nearme.play.utils.SLogger;

/**
 * 各个环境对应的url
 *
 */
public class URLConfig {

    private static final String TAG = "URLConfig";
    // ===================服务器环境环境================
    /**
     * 正式服务器域名
     */
    public static final String SERVER_HOST_NORMAL = "https://api.play-server.example";
    /**
     * 测试服务器环境
     */
    public static final String SERVER_HOST_DEV_CLOUD = "http://dev.game-server.example";

    /**
     * 测试服务器环境： cloud 运维
     */
    public static final String SERVER_HOST_TEST_CLOUD = "http://cloud-test.game-server.example";

    /**
     * 当前使用的服务器地址，可通过 switchEnv 切换
     */
    private static String BASE_URL = SERVER_HOST_NORMAL;
    /**
     * 元服务集群环境地址（线上 / 测试）
     */
    public static final String JIT_HOST_RELEASE = "https://api.instant-server.example";
    public static final String JIT_HOST_TEST = "http://jits-test.game-server.example";
    public static final String JIT_HOST_DEV = "http://dev.game-server.example";
    /**
     * Starts on the release JIT host; only switchEnv changes it, and always together with
     * BASE_URL.
     */
    private static String BASE_JIT_URL = JIT_HOST_RELEASE;


    /**
     * Path prefixes shared by several getters below; e.g. getGuestLoginServerUrl yields BASE_URL
     * followed by /instant-game-platform/login/tourist.
     */
    public static final String PATH_OPEN = "/instant-game-open";
    public static final String PATH_INSTANT_GAME = "/instant-game-platform";
    public static final String PATH_RES = "/gamelist";

    /**
     * Returns the same value as reading BASE_URL directly, and the getters use either form.
     */
    public static String getBaseUrl() {

        return BASE_URL;
    }


    //////////////////////////// 基础接口 START/////////////////////


    public static String getGuestLoginServerUrl() {
        return BASE_URL + PATH_INSTANT_GAME + "/login/tourist";
    }

    public static String getPayNotifyServerUrl() {
        return BASE_URL + PATH_OPEN + "/pay/callback";
    }

    public static String getPayOrderQueryServerUrl(String url) {
        return BASE_URL + PATH_OPEN + "/pay/result";
    }

    public static String getTrialGameInfo(String pkgName, long versionId) {
        // A null pkgName throws NullPointerException at trim; e.g. " com.a.b " with versionId 12
        // ends in ?pkg=com.a.b&vId=12.
        String domain = BASE_JIT_URL + "/update/instant/trialGameConfig";
        String url = domain + "?pkg=" + pkgName.trim() + "&vId=" + versionId;
        // Logs the full URL, including package and version, on every call.
        SLogger.d(TAG, "getTrialGameInfo: url: " + url);
        return url;
    }
    //////////////////////////// 基础接口 END /////////////////////

    //////////////////////////// jit 接口 START /////////////////////

    public static String getCorePatchUrl() {
        // Goes through getBaseUrl, so it follows switchEnv like the getters that read BASE_URL.
        return getBaseUrl() + "/hotupdate" + "/resource/hotfix";
    }

    public static String getConfigChannelUrl() {
        return getBaseUrl() + PATH_INSTANT_GAME + "/config/v1";
    }

    @Deprecated
    public static String getAntiAddictionUrl() {
        return getBaseUrl() + "/aegis/config/prevent/addiction/query";
    }

    public static String getAntiAddictionUrlII() {
        return getBaseUrl() + "/aegis/config/prevent/addiction/get/v2";
    }

    public static String getVipQueryUrl() {
        return getBaseUrl() + "/user/apk/vip/info/query";
    }


    /**
     * 访问JustInTime的各个环境
     * true:  测试环境
     * false: 正式环境
     *
     * @param inRelease
     */
    public static void switchEnv(boolean inRelease) {
        // With true, BASE_URL becomes the cloud test host rather than the dev host and the JIT
        // base becomes the JIT test host; false restores both release defaults, so the two groups
        // of getters always point at the same environment.
        if (inRelease) {
            BASE_URL = SERVER_HOST_TEST_CLOUD;
            BASE_JIT_URL = JIT_HOST_TEST;
        } else {
            BASE_URL = SERVER_HOST_NORMAL;
            BASE_JIT_URL = JIT_HOST_RELEASE;
        }
    }

    public static String getAnnouncementUrl() {
        return BASE_JIT_URL + "/jits/popup/getPopup";
    }

    public static String getChildrenRetfundUrl() {

        return BASE_JIT_URL + "/jits/popup/getBanPopup";
    }

    public static String getGameSubscribeUrl() {
        return BASE_JIT_URL + "/jits/popup/subscribe";

    }

    /**
     * just-in-time server
     */
    public static String getAppInfo(String pkgName, long versionId) {

        String domain = BASE_JIT_URL + "/update/instantV2";
        // Same query format as getTrialGameInfo but on the /update/instantV2 path and without
        // logging; a null pkgName likewise throws at trim.
        return domain + "?pkg=" + pkgName.trim() + "&vId=" + versionId;
    }

    public static String getBatchInfos() {
        return BASE_JIT_URL + "/update/instants";
    }

    public static String getBatchSubPackageInfos() {
        return BASE_JIT_URL + "/jits/widget/check4Update";
    }

    public static String getWidgetsUrl() {
        return BASE_JIT_URL + "/jits/widget/detail";

    }

    public static String getAppInfoWithUnpublished(String pkgName) {

        // Sends only pkg, with no version parameter.
        String domain = BASE_JIT_URL + "/jits/instant";

        return domain + "?pkg=" + pkgName.trim();
    }

    public static String getConfig() {
        return BASE_JIT_URL + "/config/v1";
    }

    public static String getPriv() {
        return BASE_JIT_URL + "/priva/v1/auth";
    }

    public static String getXGameRecommendGameCardSvrUrl() {
        // Gives the same result as BASE_URL + PATH_RES + /quit/guide/query, with the path written
        // out literally.
        String domain = getBaseUrl();
        return domain + "/gamelist/quit/guide/query";
    }

    public static String getCouponNewGrantUrl() {
        return BASE_URL + "/activity/welfare/grant/reward/popup";
    }

    //////////////////////////// jit 接口 END   /////////////////////


    //////////////////////////// 新接口 START /////////////////////

    public static String getGameCenterLoginServerUrl() {
        return BASE_URL + PATH_INSTANT_GAME + "/login/platUser";
    }

    public static String getUserCenterLoginServerUrl() {
        return BASE_URL + PATH_INSTANT_GAME + "/login/standAloneG";
    }

    public static String getGuestDevClearImeiUrl(String imei) {
        // imei is appended as given, followed by a fixed key parameter.
        return BASE_URL + PATH_INSTANT_GAME + "/login/tourist?imei=" + imei + "&key=TOURIST_KEY_PLACEHOLDER";
    }

    public static String getRecommendGameServerUrl() {
        return BASE_URL + PATH_RES + "/quit/guide/recommend/games";

    }

    public static String getForcePromoteGameUrl() {
        return BASE_URL + PATH_RES + "/quit/guide/recommend/force";
    }

    public static String getGameConfigServerUrl() {
        return BASE_URL + PATH_INSTANT_GAME + "/config/v1";
    }

    public static String getSnippetContentUrl() {
        return BASE_URL + "/snippet/query";
    }

    public static String getAdConfigFilterUrl() {
        return BASE_URL + PATH_RES + "/common/config/engine/getAdConfig";
    }

    /**
     * 获取长时任务配置
     *
     * @return 长时任务配置的服务器地址 string
     */
    public static String getGameTimerTaskUrl() {
        // Task endpoints sit under /user-task/v1 on BASE_URL, not on the JIT host.
        return BASE_URL + "/user-task/v1/task/instant";
    }

    /**
     * 汇报游戏时长到服务器
     *
     * @return 汇报时长 string
     */
    public static String getTaskReportUrl() {
        return BASE_URL + "/user-task/v1/event/report";
    }


    public static String getShortcutStrategyUrl() {
        return BASE_URL + "/aegis/shortcut/query";
    }

    public static String getShortcutStrategyByTypeUrl() {
        return BASE_URL + "/aegis/shortcut/query/by/type";
    }

    public static String getFloatingTicketConsume() {
        return BASE_URL + "/voucher/user/consume";
    }

    /**
     * Floating-view endpoints are spread across the /gamelist, /user/apk and /voucher paths, all
     * on BASE_URL.
     */
    public static String getFloatingViewFrameDataUrl() {
        return BASE_URL + "/gamelist/card/instant/buoy/v2";
    }

    public static String getFloatingViewWhiteListUrl() {
        return BASE_URL + "/gamelist/common/engine/buoy";
    }

    public static String getFloatingViewUpdateUrl() {
        return BASE_URL + "/user/apk/voucher/displayInfoByPkg";
    }

    public static String getFloatingViewPlatformAdFreeTimeUrl() {
        return BASE_URL + "/voucher/vip/query/user/voucher/summary";
    }

    public static String getFighterRelationUrl() {
        return BASE_URL + "/im/apk/friends/query/battleUserInfo";
    }

    public static String getFighterAddFriendUrl() {
        return BASE_URL + "/im/apk/friends/apply/addFriend";
    }


    public static String getOVoiceTokenInsideUrl() {
        // The two OVoice token endpoints differ only in the last segment, /by/token or /by/cp, on
        // the JIT host.
        return BASE_JIT_URL + "/jits/ovoice/by/token";
    }

    public static String getOVoiceTokenOutsideUrl() {
        return BASE_JIT_URL + "/jits/ovoice/by/cp";
    }


    public static String getHapGameShortcutAuth() {
        // Ends with a question mark, so query parameters the caller appends follow it directly.
        return BASE_JIT_URL + "/jits/auth/createIcon?";
    }

    /**
     * 获取agora的token
     *
     * @return agora token 请求地址 string
     */
    public static String getAgoraTokenRequestUrl() {
        return BASE_JIT_URL + "/jits/agora/getAgoraToken";
    }

    public static String getApkDownloadToken() {
        return BASE_JIT_URL + "/jits/auth/apk/query/token";
    }

    // 获取CloudStorage
    public static String getGetUserCloudStorage() {
        // The three cloud storage getters share the /jits/cloudStorage prefix on the JIT host and
        // differ only in the final action name.
        return BASE_JIT_URL + "/jits/cloudStorage/getUserCloudStorage";
    }

    // 移除CloudStorage
    public static String getRemoveUserCloudStorage() {
        return BASE_JIT_URL + "/jits/cloudStorage/removeUserCloudStorage";
    }

    // 设置CloudStorage
    public static String getSetUserCloudStorage() {
        return BASE_JIT_URL + "/jits/cloudStorage/setUserCloudStorage";
    }

}
