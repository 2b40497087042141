/*
 * Asks the update service for a patch of the engine SDK core. The constructor fills one
 * AppUpdateInfoReq with the core's app id, versions and a JSON ext field. getRequestBody wraps
 * that stored request for sending, getUrl takes the endpoint from URLConfig, and getResultDtoClass
 * tells the base class how to parse the reply.
 */
package com.nearme.play.network.request;

import com.heytap.ie.common.hotupdate.domain.dto.AppEnum;
import com.nearme.play.network.URLConfig;

import transport.DownloadAddress;

import requestbase.AttiLikeImpl;

import network.request.SerializedContent;

import app.updateinfo.AppUpdateInfoReq;

import result.ResultDto;

import org.json.JSONObject;

public class CorePatchRequest extends AttiLikeImpl {

    public static final String EXT_RSP_KEY = "corePwd";

    /** 额外字段 --> 引擎sdk的版本号 */
    public static final String EXT_REQ_KEY = "engineSdkVersion";

    private AppUpdateInfoReq mReq;

    /**
     * The given version is sent as both app version and patch version, with update rule 1. If
     * building the ext JSON throws, the stack trace is printed and the request goes out with no
     * ext set.
     */
    public CorePatchRequest(String engineSdkVersion) {
        mReq = new AppUpdateInfoReq();
        mReq.setAppId(AppEnum.ENGINE_SDK_CORE.getAppId());
        mReq.setAppVersion(engineSdkVersion);
        mReq.setPatchVersion(engineSdkVersion);
        mReq.setUpdateRule(1);
        try {
            JSONObject extJson = new JSONObject();
            extJson.put(EXT_REQ_KEY, "1.2.12-dynamic");
            mReq.setExt(extJson.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Class<?> getResultDtoClass() {
        // Type arguments are erased at runtime, so this is the raw ResultDto class and carries
        // nothing about String.
        return new ResultDto<String>().getClass();
    }

    @Override
    public String getUrl() {
        return URLConfig.getCorePatchUrl();
    }

    @Override
    public DownloadAddress getRequestBody() {
        return new SerializedContent(mReq);
    }
}
