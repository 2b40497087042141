package com.heytap.mvvm.model;

import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.mvvm.webservice.XlogReportService;
import com.heytap.mvvm.webservice.XlogScreenShotService;
import com.heytap.pictorial.data.model.protobuf.response.PbFileUploadResponse;
import com.heytap.pictorial.network.domain.ApiUrls;

import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The developer log uploads: an xlog file goes to the log report server, a screenshot to the
 * magazine's file upload on the main server.
 */
public class XLogReportRepo {

    public Single<ResponseBody> uploadXlogForUrl(RequestBody body) {
        return ApiUrls.getXReportUrl().service(XlogReportService.class).uploadXlogForUrl(body);
    }

    public Single<PbFileUploadResponse.FileUploadResponse> uploadScreenshot(QueryParam param, RequestBody body) {
        return ApiUrls.getMainUrl().service(XlogScreenShotService.class).uploadScreenshot(param, body);
    }
}
