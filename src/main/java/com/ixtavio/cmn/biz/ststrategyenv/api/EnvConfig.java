/*
 * Resolves the server URL for the common strategy config by priority: a test URL first, then the
 * cloud URL, then the local preset. The other methods are one-line delegations for the region
 * check, rewriting the upload URL and storing cloud config.
 */
package com.ixtavio.cmn.biz.ststrategyenv.api;

import android.content.Context;
import android.text.TextUtils;

import com.ixtavio.acs.st.utils.LogUtil;
import com.ixtavio.cmn.biz.ststrategyenv.cloud.CloudConfigWriter;
import com.ixtavio.cmn.biz.ststrategyenv.cloud.CloudConfigReader;
import com.ixtavio.cmn.envdev.api.EnvDevConfig;

import appinfo.AppEnvInfo;

import stconfig.StConfigUrlProvider;

/**
 * @Desc: 环境配置接口
 */
public class EnvConfig {
    public static final String TAG = "EnvConfig";

    /**
     * 获取通用策略的服务器url，现在取参数依次为test url -> cloudConfig url -> local预制值url
     */
    public static String getSTConfigUrl(Context context) {
        String url = "";
        //最底层的预制配置url
        String localUrl = "";
        //云控获取到的路由url
        String cloudUrl = "";
        // With a null context every lookup is skipped and the method returns an empty string.
        if (context != null) {
            try {
                //testUrl
                url = EnvDevConfig.getSTConfigUrl(context);
                // Forces the test URL to https. If the lookup or the replace throws, url is left
                // empty or null, and both count as empty at the final choice.
                url = url.replace("http:", "https:");
                LogUtil.d(TAG, "getSTConfigUrl ====> test url is " + url);
            } catch (Throwable t) {
                //接测试工具的包时，请忽略这里的异常
            }

            cloudUrl = CloudConfigReader.getCloudConfigUrl(context, AppEnvInfo.getAppKey(context), true);
            LogUtil.d(TAG, "getSTConfigUrl ====> cloudConfig url is " + cloudUrl);
            localUrl = StConfigUrlProvider.getLocalUrl(context);
            LogUtil.d(TAG, "getSTConfigUrl ====> local StConfig url is " + localUrl);
            // A non-empty cloud URL overrides the local preset. For example, cloud "" with local
            // "L" gives "L", while cloud "C" gives "C".
            localUrl = TextUtils.isEmpty(cloudUrl) ? localUrl : cloudUrl;
        }
        // A non-empty test URL overrides both the cloud and the local result.
        url = TextUtils.isEmpty(url) ? localUrl : url;
        LogUtil.d(TAG, "getSTConfigUrl ====> final return url : " + url);
        return url;
    }

    /**
     * 是否是海外
     */
    public static boolean isOverseas() {
        return StConfigUrlProvider.isOverseas();
    }

    /**
     * 替换默认的配置上报url
     */
    public static String replaceDefaultConfigUploadUrl(Context context, String url) {
        return StConfigUrlProvider.replaceUploadUrl(context, url);
    }

    /**
     * 存储云控的配置
     */
    public static void updateCloudConfig(Context context, String cloudConfig) {
        CloudConfigWriter.write(context, cloudConfig);
    }
}
