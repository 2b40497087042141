/*
 * Wraps a share service for callers that only need the basic share sheet. The constructor looks
 * the service up by route, resets its request parameters and installs a function-area listener.
 * Each setter then forwards one value into that service, and share() tags the request with the
 * "app" source and shows the sheet. Setters must run after construction, because the reset happens
 * there.
 */
package com.heytap.pictorial.share;

import android.content.Context;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.api.share.ShareContentType;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.share._api.ShareService;

import funarea.FunAreaClickListener;

public class PictorialShareApi {

    public ShareService shareService;

    public FunAreaClickListener funAreaClickListener;

    public PictorialShareApi() {
        // The path string is the same one declared in @Route on ShareServiceImp, and the cast
        // requires the looked-up object to implement ShareService.
        shareService = (ShareService) ReadyGate.awaitInstance().build("/share/api").navigation();
        // Replaces the service's accumulated request parameters, so values set through it before
        // this point are dropped.
        shareService.cleanEnv();
        // The listener only logs the view type and returns false. ShareServiceImp stores it in a
        // static field of ShareGridActivity, so the most recently constructed instance's listener
        // is the one in effect.
        funAreaClickListener = (typeView, shareViewHolder, shareReqParams, hostAct) -> {
            PictorialLog.logInfo("PictorialShareApi", "type:" + typeView);
            PictorialLog.logInfo("PictorialShareApi", "PictorialShareApi error mListener is null");
            return false;
        };
        shareService.setFunAreaClickListener(funAreaClickListener);
    }

    public void setContentType(ShareContentType type) {
        shareService.setContentType(type);
    }

    /**
     * 设置分享url
     */
    public void setShareUrl(String url) {
        shareService.setShareUrl(url);
    }

    /**
     * 设置显示功能区分享模块
     */
    public void setFuncGridVisible(boolean visible) {
        shareService.setFuncGridVisible(visible);
    }

    /**
     * 设置分享图的路径
     */
    public void setPicPath(String path) {
        shareService.setPicPath(path);
    }

    /**
     * 设置缩略图的路径
     */
    public void setThumbnailPath(String thumbnailPath) {
        shareService.setThumbnailPath(thumbnailPath);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        shareService.setTitle(title);
    }

    public void setSummary(String summary) {
        shareService.setSummary(summary);
    }

    public void setShareGridVisible(boolean visible) {
        shareService.setShareGridVisible(visible);
    }

    public void share(Context hostAct) {
        PictorialLog.logInfo("PictorialShareApi", "share show");
        // With appSource "app", ShareServiceImp.show keeps this value instead of defaulting to
        // "sp" and replaces the launch flags with NEW_TASK, SINGLE_TOP and MULTIPLE_TASK.
        shareService.setAppSource("app");
        shareService.show(hostAct);
    }
}
